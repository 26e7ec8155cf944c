/*
 * Each test rebuilds the example from its blueprint, which resets the shared Registry. It then
 * checks shooting, spawning, shift speed, bomb timing, winning and losing through the state's
 * groups and flags.
 */
package ccg.angelina.game.playable;

import static org.junit.jupiter.api.Assertions.*;

import ccg.angelina.blueprint.Event;
import ccg.angelina.blueprint.reader.BlueprintReader;
import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.event.effect.AbstractEffect;
import ccg.angelina.game.model.object.Entity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

/**
 * The example game, driven through MainGamePlayable's key and update path without a window.
 */
class PlayableGameTest
{
	MainGamePlayable state;
	Entity ship;

	@BeforeEach
	void build() throws Exception
	{
		PlayableGame game = new PlayableGame(BlueprintReader.readBlueprint("examples/spaceinvaders"));
		state = game.mainState;
		// init with a null container puts the level's entities into their groups and starts their
		// AIs.
		state.init(null, game);
		ship = state.getPlayerEntity();
	}

	int guivar(String name)
	{
		return Registry.guiVariables.get(name).getValue();
	}

	@Test
	void shotFiredWithSpaceKillsAnAlienAndScores()
	{
		state.keyPressed(Input.KEY_SPACE, ' ');
		assertEquals(1, state.getGroup("shot").size());
		for(int frame = 0; frame < 100 && guivar("score") == 0; frame++)
			state.update(null, 16);
		assertEquals(10, guivar("score"));
		assertEquals(5, state.getGroup("alien").size());
		assertTrue(state.getGroup("shot").isEmpty());
	}

	@Test
	void eachSpawnKeepsItsSpawnerTypeAndPosition()
	{
		Event e = new Event(Event.TYPE.SPAWN);
		e.addSpawn("select_random", "ship", "on_spawner", "shot");
		AbstractEffect shotOnShip = AbstractEffect.fromBlueprint(null, e);
		// 1000 ms makes the interval trigger drop one bomb, which sits at y 82 under a random
		// alien.
		state.update(null, 1000);
		assertEquals(82, state.getGroup("bomb").getFirst().getShape().getY());
		shotOnShip.fire(state);
		assertEquals(320, state.getGroup("shot").getFirst().getShape().getX());
		assertEquals(457, state.getGroup("shot").getFirst().getShape().getY());
	}

	@Test
	void shiftDoublesTheShipsSpeed()
	{
		state.keyPressed(Input.KEY_LSHIFT, ' ');
		state.keyPressed(Input.KEY_RIGHT, ' ');
		assertEquals(30, ship.getVelocity().x);
		state.keyReleased(Input.KEY_RIGHT, ' ');
		assertEquals(0, ship.getVelocity().x);
	}

	@Test
	void bombsFallEverySecondAndLeave()
	{
		state.kill(ship);
		// The ship is killed first so no collision interferes. 999 ms stays under the 1000 ms
		// interval, and 1 more ms reaches it.
		state.update(null, 999);
		assertTrue(state.getGroup("bomb").isEmpty());
		state.update(null, 1);
		assertEquals(1, state.getGroup("bomb").size());
		Entity bomb = state.getGroup("bomb").getFirst();
		// 150 frames of 20 ms is 3000 ms, enough for the bomb to pass the bottom and be removed by
		// hasLeft.
		for(int frame = 0; frame < 150; frame++)
			state.update(null, 20);
		assertTrue(bomb.getShape().getY() > Registry.GAME_AREA_HEIGHT);
		assertFalse(state.getGroup("bomb").contains(bomb));
	}

	@Test
	void noAlienLeftWins()
	{
		// Copied to an array because kill removes from the very group being iterated.
		for(Entity alien : state.getGroup("alien").toArray(new Entity[0]))
			state.kill(alien);
		state.update(null, 16);
		assertTrue(state.won);
		state.keyPressed(Input.KEY_LEFT, ' ');
		// Once the game is won, update returns at once, so the ship stays at 305.
		state.update(null, 16);
		assertEquals(305, ship.getShape().getX());
	}

	@Test
	void threeBombsOnTheShipLose()
	{
		for(int life = 2; life >= 0; life--)
		{
			state.keyPressed(Input.KEY_LEFT, ' ');
			// 100 ms with left pressed moves the ship 15 to 290. At 101 ms per life, the three
			// lives total 303 ms, so the bombing interval never fires.
			state.update(null, 100);
			assertEquals(290, ship.getShape().getX());
			state.getGroup("bomb").add(Registry.archetypes.get("bomb").newInstance(ship.getShape().getX(), ship.getShape().getY()));
			state.update(null, 1);
			assertEquals(life, guivar("lives"));
			// Each hit costs a life and puts the ship back at 305, and the third hit sets lost.
			assertEquals(305, ship.getShape().getX());
			assertEquals(life == 0, state.lost);
		}
	}
}
