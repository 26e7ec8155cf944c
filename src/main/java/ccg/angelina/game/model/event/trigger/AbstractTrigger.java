package ccg.angelina.game.model.event.trigger;

import ccg.angelina.blueprint.Trigger;
import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.event.effect.AbstractEffect;
import ccg.angelina.game.model.object.Entity;
import ccg.angelina.game.playable.MainGamePlayable;

import java.util.LinkedList;

import org.newdawn.slick.Input;

/**
 * A condition checked each frame; when it holds, its effects fire in order.
 */
public abstract class AbstractTrigger {

	public LinkedList<AbstractEffect> effects = new LinkedList<AbstractEffect>();
	
	//the entities of the first and second class that caused the trigger, null where it records none
	protected LinkedList<Entity> first;
	protected LinkedList<Entity> second;
	
	public static AbstractTrigger fromBlueprint(Trigger t) {
		switch (t.type) {
		case AT_INTERVALS: return new IntervalTrigger(t.interval);
		case COLLISION: return new CollisionTrigger(t.collisionTypeOne, t.collisionTypeTwo);
		case POP_CHECK_ZERO: return new PopulationZeroTrigger(t.typePopulationToCheck);
		case GUIVAR_CHECK_ZERO: return new GuiVarZeroTrigger(t.guiVarToCheck);
		case BUTTON_ONE: return new ButtonTrigger(Registry.BUTTON_ONE);
		default: return new ButtonTrigger(Registry.BUTTON_TWO);
		}
	}
	
	public abstract boolean checkTrigger(Input i, int delta, MainGamePlayable state);
	
	public void fireEvents(MainGamePlayable state) {
		for(AbstractEffect e : effects) {
			e.fire(state);
		}
	}
	
	/**
	 * Slot 0 holds the entities of the first class that caused the trigger, slot 1 the second.
	 */
	public LinkedList<Entity> getEntities(int slot) {
		return slot == 0 ? first : slot == 1 ? second : null;
	}
}
