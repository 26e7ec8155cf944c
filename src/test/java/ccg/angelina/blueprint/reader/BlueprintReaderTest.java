/*
 * Checks that BlueprintReader turns a path prefix into a Blueprint. It covers the bundled
 * example's names, tags, triggers and events, and the refusal of a unit operation that lacks a
 * trigger.
 */
package ccg.angelina.blueprint.reader;

import static org.junit.jupiter.api.Assertions.*;

import ccg.angelina.blueprint.Blueprint;
import ccg.angelina.blueprint.Event;
import ccg.angelina.blueprint.Trigger;
import ccg.angelina.blueprint.UnitOperation;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlueprintReaderTest
{
	@Test
	void readsTheExample() throws Exception
	{
		// The prefix names the example's files, and the blueprint's name is expected to be its
		// last segment.
		Blueprint b = BlueprintReader.readBlueprint("examples/spaceinvaders");
		assertEquals("spaceinvaders", b.name);
		assertEquals(List.of("ship", "alien", "shot", "bomb", "score", "lives"), b.definitions.stream().map(d -> d.name).toList());
		assertEquals("space_invaders", b.definitions.get(0).tags.get("controls"));

		// Unit operations keep file order: index 1 drops a bomb below a random alien every 1000
		// ms.
		UnitOperation bombing = b.unitOperations.get(1);
		assertEquals(Trigger.TYPE.AT_INTERVALS, bombing.trigger.type);
		assertEquals(1000, bombing.trigger.interval);
		Event drop = bombing.events.getFirst();
		assertEquals(Event.SPAWNER.SELECT_RANDOM, drop.spawner);
		assertEquals("alien", drop.spawnerType);
		assertEquals(Event.SPAWN_POS.BELOW_SPAWNER, drop.spawnPosition);

		// Index 3 is a bomb touching the ship: event 0 acts on the bomb (first type), event 1
		// changes a variable by -1, and event 2 acts on the player.
		UnitOperation shipHit = b.unitOperations.get(3);
		assertEquals("bomb", shipHit.trigger.collisionTypeOne);
		assertEquals("ship", shipHit.trigger.collisionTypeTwo);
		assertEquals(List.of(Event.EFFECT_TARGET.FIRST_TYPE, Event.EFFECT_TARGET.PLAYER),
				List.of(shipHit.events.get(0).target, shipHit.events.get(2).target));
		assertEquals(-1, shipHit.events.get(1).change);
		assertEquals(Event.EFFECT_TARGET.SECOND_TYPE, b.unitOperations.get(2).events.get(1).target);
		assertEquals("alien", b.unitOperations.get(4).trigger.typePopulationToCheck);
		assertEquals("lives", b.unitOperations.get(5).trigger.guiVarToCheck);
	}

	@Test
	void unitOperationWithoutTriggerIsRefused(@TempDir Path dir) throws Exception
	{
		Files.writeString(dir.resolve("g_defs.yaml"), "ship: {width: 1, height: 1}\n");
		// The unit operation "win" has an event but no trigger key, so reading must fail with that
		// message.
		Files.writeString(dir.resolve("g_unops.yaml"), "win:\n  w: {type: instance_win}\n");
		Exception e = assertThrows(IllegalArgumentException.class, () -> BlueprintReader.readBlueprint(dir + "/g"));
		assertTrue(e.getMessage().contains("Unit Operation with no trigger"));
	}
}
