package ccg.angelina.game.model.control.ai;

import ccg.angelina.game.model.object.Entity;

import org.newdawn.slick.state.BasicGameState;

/**
 * This AI moves an Entity horizontally, turning around whenever it stops moving.
 * 
 * 
 */
public class PatrolLeftRightAI extends AbstractAI {

	public boolean left = true;
	public int speed;
	
	public PatrolLeftRightAI(int speed) {
		this.speed = speed;
	}
	
	@Override
	public void update(BasicGameState game, Entity e) {
		
		//check to see if we need to turn around
		
		if(e.getVelocity().x == 0) {
			// A zero x velocity means the entity stopped, so the direction flips before the speed
			// is reapplied. With speed 0 it flips on every update.
			System.out.println("About turn.");
			left = !left;
		}
		
			if(left) {
				e.setVelocity(-speed, 0);
			} else {
				e.setVelocity(speed, 0);
			}
		
		
		
	}

	@Override
	public void init(BasicGameState game, Entity e) {
		// Starts moving left, which matches the initial value of left.
		e.setVelocity(-speed, 0);
	}

	@Override
	public AbstractAI copy() {
		// Only speed is copied, so the copy's direction starts as left again.
		return new PatrolLeftRightAI(speed);
	}



}
