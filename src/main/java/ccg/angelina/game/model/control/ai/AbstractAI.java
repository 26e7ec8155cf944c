package ccg.angelina.game.model.control.ai;

import ccg.angelina.game.model.object.Entity;

import org.newdawn.slick.state.BasicGameState;

/**
 * This is the highest level abstraction of an AI component.
 * 
 *
 */
public abstract class AbstractAI {

	//some pre-defined behaviour
	
	/**
	 * The AI_TYPE enum is a list of common AI permutations.
	 * 
	 *
	 */
	public enum AI_TYPE {
		/**
		 * Each constant names a preset behaviour, but adding one here creates no AI class; a
		 * matching AbstractAI subclass is still needed to supply init, update and copy.
		 */
		NULL,
		PATROL_LR
	}
	
	
	//control
	
	/**
	 * This method describes the initialisation step for a behaviour.
	 * 
	 * @param game - the containing GameState
	 * @param e - the behaviour holder
	 */
	public abstract void init(BasicGameState game, Entity e);
	
	/**
	 * This method describes the update step for a behaviour
	 * 
	 * @param game - the containing GameState
	 * @param e - the behaviour holder
	 */
	public abstract void update(BasicGameState game, Entity e);
	
	
	/**
	 * This method produces a copy of this AI.
	 * 
	 * @return - a copy of this AI.
	 */
	public abstract AbstractAI copy();
	
}
