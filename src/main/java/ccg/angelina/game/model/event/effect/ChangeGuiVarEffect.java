/*
 * Adds a fixed signed amount to a named GUI variable held in the Registry each time its trigger
 * fires.
 */
package ccg.angelina.game.model.event.effect;

import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.playable.MainGamePlayable;

public class ChangeGuiVarEffect extends AbstractEffect {
	private String guivar;
	private int change;
	
	public ChangeGuiVarEffect(AbstractTrigger t, String guivar, int change) {
		super(t);
		this.guivar = guivar;
		this.change = change;
	}

	@Override
	public void fire(MainGamePlayable gameState) {
		System.out.println("Setting " + guivar);

		// Reads the value, adds change and writes it back: with a stored 5 and a change of -2 the
		// variable becomes 3, and repeated fires accumulate.
		Registry.guiVariables.get(guivar).setValue(Registry.guiVariables.get(guivar).getValue() + change);
	}
}
