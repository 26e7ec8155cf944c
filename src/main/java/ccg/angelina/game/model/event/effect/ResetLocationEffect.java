/*
 * Moves entities back to their stored original location when its trigger fires: all entities
 * matched in trigger slot 0 or 1, or the player entity; SELECT_RANDOM and NONE do nothing.
 */
package ccg.angelina.game.model.event.effect;

import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.model.object.Entity;
import ccg.angelina.game.playable.MainGamePlayable;

public class ResetLocationEffect extends AbstractEffect {

	public TARGET target;
	
	public ResetLocationEffect(AbstractTrigger t, TARGET target) {
		super(t);
		this.target = target;
	}
	
	@Override
	public void fire(MainGamePlayable gameState) {
		switch (target) {
		case FIRST_TYPE:
			// A slot with no matched list is skipped rather than iterated.
			if (parentTrigger.getEntities(0) != null)
				for (Entity e : parentTrigger.getEntities(0)) {
					e.resetLocation();
				}
			break;
		case SECOND_TYPE:
			if (parentTrigger.getEntities(1) != null)
				for (Entity e : parentTrigger.getEntities(1)) {
					e.resetLocation();
				}
			break;
		case PLAYER:
			gameState.getPlayerEntity().resetLocation();
			break;
		default:
		}
	}

}
