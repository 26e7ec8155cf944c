package ccg.angelina.game.model.control.ai;

import ccg.angelina.game.model.object.Entity;

import org.newdawn.slick.state.BasicGameState;

/**
 * This is a do-nothing AI for an immobile Entity.
 * 
 * 
 */
public class NullAI extends AbstractAI {

	@Override
	public void update(BasicGameState game, Entity e) {
		
		
	}

	@Override
	public void init(BasicGameState game, Entity e) {
		
	}

	@Override
	public AbstractAI copy() {
		// NullAI holds no state, so a fresh instance is a full copy.
		return new NullAI();
	}



}
