package ccg.angelina.game.model.event.trigger;

import ccg.angelina.game.playable.MainGamePlayable;

import org.newdawn.slick.Input;

/**
 * Holds when no entity of its type is left.
 */
public class PopulationZeroTrigger extends AbstractTrigger {

	private String type;
	
	public PopulationZeroTrigger(String type) {
		this.type = type;
	}
	
	@Override
	public boolean checkTrigger(Input i, int delta, MainGamePlayable state) {
		return state.getGroup(type).isEmpty();
	}
}
