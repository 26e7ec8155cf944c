/*
 * Creates a new entity from a Registry archetype next to a reference entity when its trigger
 * fires. fire first picks the reference entity from the target, then offsets the reference's
 * centre by the chosen SPAWN_LOCATION. It builds the instance at that point and records that point
 * as its original location, so later resets return it there. The new entity is added to the game
 * group named by the spawned type.
 */
package ccg.angelina.game.model.event.effect;

import ccg.angelina.blueprint.Event;
import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.model.object.Entity;
import ccg.angelina.game.playable.MainGamePlayable;

public class SpawnEffect extends AbstractEffect {
	
	private String spawnedType; 
	private TARGET spawnTarget;
	// Copied here, as the next effect built from SELECT_RANDOM overwrites the shared enum field.
	private String targetingType;
	private SPAWN_LOCATION spawnLocation;
	
	public SpawnEffect(AbstractTrigger t, TARGET spawnTarget, SPAWN_LOCATION loc, String typeToSpawn) {
		super(t);
		this.spawnTarget = spawnTarget;
		this.targetingType = spawnTarget.targetingType;
		this.spawnedType = typeToSpawn;
		this.spawnLocation = loc;
	}

	@Override
	public void fire(MainGamePlayable gameState) {
		int spawn_x = 0;
		int spawn_y = 0;
		Entity target = null;
		Entity template = Registry.archetypes.get(spawnedType);
		
		switch (spawnTarget) {
		case FIRST_TYPE:
			if (parentTrigger.getEntities(0) != null)
				target = parentTrigger.getEntities(0).get(0);
			break;
		case SECOND_TYPE:
			if (parentTrigger.getEntities(1) != null)
				target = parentTrigger.getEntities(1).get(0);
			break;
		case PLAYER:
			target = gameState.getPlayerEntity();
			break;
		case SELECT_RANDOM:
			target = gameState.selectRandom(targetingType);
			break;
		default:
			break;
		}
		
		// With no reference entity, as with NONE or a null slot list, nothing is spawned.
		if (target == null)
			return;
		spawn_x = (int) target.getShape().getCenterX();
		spawn_y = (int) target.getShape().getCenterY();
		switch (spawnLocation) {
		case ABOVE:
			// Example: a centre y of 100, reference height 20 and template height 10 give 70 for
			// ABOVE and 120 for BELOW; ON keeps the centre through default.
			spawn_y -= target.getShape().getHeight() + template.getHeight();
			break;
		case BELOW:
			spawn_y += target.getShape().getHeight();
			break;
		case LEFT:
			spawn_x -= target.getShape().getWidth() + template.getWidth();
			break;
		case RIGHT:
			spawn_x += target.getShape().getWidth();
			break;
		default:
			break;
		}
		
		System.out.println("Spawning new " + spawnedType);
		Entity e = template.newInstance(spawn_x, spawn_y);
		e.setOriginalLocation(spawn_x, spawn_y);
		gameState.getGroup(spawnedType).add(e);
	}
	
	public enum SPAWN_LOCATION {
		ABOVE,
		BELOW,
		LEFT,
		RIGHT,
		ON
		;
		public static SPAWN_LOCATION fromBlueprint(Event.SPAWN_POS spawnPosition) {
			switch (spawnPosition) {
			case ABOVE_SPAWNER: return ABOVE;
			case BELOW_SPAWNER: return BELOW;
			case LEFT_SPAWNER: return LEFT;
			case RIGHT_SPAWNER: return RIGHT;
			case ON_SPAWNER: return ON;
			default: return null;
			}
		}
	}
}
