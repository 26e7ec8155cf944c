/*
 * Builds the runtime action a trigger performs when it fires. It turns a blueprint Event into one
 * concrete subclass and translates the blueprint targeting enums into TARGET. Each effect keeps
 * the trigger that owns it, so that fire can read the entities that trigger matched.
 */
package ccg.angelina.game.model.event.effect;

import ccg.angelina.blueprint.Event;
import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.playable.MainGamePlayable;

public abstract class AbstractEffect {
	public enum TARGET {
		SELECT_RANDOM,
		FIRST_TYPE,
		SECOND_TYPE,
		PLAYER,
		NONE,
		;
		public String targetingType;
		/**
		 * Any blueprint target other than the three named ones maps to NONE, which the targeting
		 * effects skip in fire.
		 */
		public static TARGET fromBlueprint(Event.EFFECT_TARGET target) {
			switch (target) {
			case FIRST_TYPE: return FIRST_TYPE;
			case SECOND_TYPE: return SECOND_TYPE;
			case PLAYER: return PLAYER;
			default: return NONE;
			}
		}
		public static TARGET fromBlueprint(Event e, Event.SPAWNER spawner) {
			switch (spawner) {
			case PLAYER: return PLAYER;
			// Enum constants are singletons, so this writes targetingType onto the one
			// SELECT_RANDOM shared by every effect built from it; SpawnEffect keeps a copy.
			case SELECT_RANDOM: SELECT_RANDOM.targetingType = e.spawnerType; return SELECT_RANDOM;
			default: return NONE;
			}
		}
	}
	
	public AbstractTrigger parentTrigger;
	
	public AbstractEffect(AbstractTrigger t) {
		parentTrigger = t;
	}
	
	/**
	 * Dispatches on the event type; any type not listed here, not only a lose type, becomes an
	 * InstanceLoseEffect.
	 */
	public static AbstractEffect fromBlueprint(AbstractTrigger t, Event e) {
		switch (e.type) {
		case SPAWN: return new SpawnEffect(t, TARGET.fromBlueprint(e, e.spawner), SpawnEffect.SPAWN_LOCATION.fromBlueprint(e.spawnPosition), e.objectToSpawn);
		case CHANGE_GUIVAR: return new ChangeGuiVarEffect(t, e.varname, e.change);
		case RESET_LOCATION: return new ResetLocationEffect(t, TARGET.fromBlueprint(e.target));
		case KILL_ENTITY: return new KillEntityEffect(t, TARGET.fromBlueprint(e.target));
		case INSTANCE_WIN: return new InstanceWinEffect(t);
		default: return new InstanceLoseEffect(t);
		}
	}
	
	public abstract void fire(MainGamePlayable gameState);
}
