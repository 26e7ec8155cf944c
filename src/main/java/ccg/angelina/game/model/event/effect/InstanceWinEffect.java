/*
 * Ends the game instance as a win when its trigger fires, without looking at the owning trigger's
 * matched entities.
 */
package ccg.angelina.game.model.event.effect;

import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.playable.MainGamePlayable;

public class InstanceWinEffect extends AbstractEffect {

	public InstanceWinEffect(AbstractTrigger t) {
		super(t);
	}

	@Override
	public void fire(MainGamePlayable gameState) {
		gameState.setGameWin();
	}
}
