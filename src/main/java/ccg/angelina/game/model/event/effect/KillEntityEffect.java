/*
 * Removes entities when its trigger fires: all those the trigger matched in slot 0 or 1, or one
 * random entity chosen by gameState; PLAYER and NONE kill nothing.
 */
package ccg.angelina.game.model.event.effect;

import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.model.object.Entity;
import ccg.angelina.game.playable.MainGamePlayable;

public class KillEntityEffect extends AbstractEffect {
	private TARGET target;
	
	public KillEntityEffect(AbstractTrigger t, TARGET target) {
		super(t);
		this.target = target;
	}

	@Override
	public void fire(MainGamePlayable gameState) {
		switch (target) {
		case FIRST_TYPE:
			for (Entity e : parentTrigger.getEntities(0))
				gameState.kill(e);
			break;
		case SECOND_TYPE:
			for (Entity e : parentTrigger.getEntities(1))
				gameState.kill(e);
			break;
		case SELECT_RANDOM:
			// The type is read from the shared SELECT_RANDOM constant, not from a copy held by
			// this effect.
			gameState.kill(gameState.selectRandom(target.targetingType));
		default:
			break;
		}
	}
}
