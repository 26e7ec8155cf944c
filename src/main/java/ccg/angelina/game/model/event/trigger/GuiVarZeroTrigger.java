/*
 * Looks up its GUI variable by name in the Registry on each frame.
 */
package ccg.angelina.game.model.event.trigger;

import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.playable.MainGamePlayable;

import org.newdawn.slick.Input;

/**
 * Holds when its GUI variable's value is 0.
 */
public class GuiVarZeroTrigger extends AbstractTrigger {

	private String guivar;
	
	public GuiVarZeroTrigger(String guivar) {
		this.guivar = guivar;
	}
	
	@Override
	public boolean checkTrigger(Input i, int delta, MainGamePlayable state) {
		// Only exactly 0 holds, so a value that jumped below 0 does not fire it.
		return Registry.guiVariables.get(guivar).getValue() == 0;
	}
}
