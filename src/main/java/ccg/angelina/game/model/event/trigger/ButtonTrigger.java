/*
 * Matches a pressed key code against the one given at construction.
 */
package ccg.angelina.game.model.event.trigger;

import ccg.angelina.game.playable.MainGamePlayable;

import org.newdawn.slick.Input;

/**
 * Fires once a press of its key, through EventHandler.checkInputEvent.
 */
public class ButtonTrigger extends AbstractTrigger {

	private int key;
	
	public ButtonTrigger(int key) {
		this.key = key;
	}
	
	@Override
	public boolean checkTrigger(Input i, int delta, MainGamePlayable state) {
		// Always false, so the per-frame check never fires it; only checkTrigger(int) below does.
		return false;
	}
	
	public boolean checkTrigger(int key) {
		return key == this.key;
	}
}
