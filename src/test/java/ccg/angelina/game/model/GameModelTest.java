/*
 * Exercises the model without a running game: control schemes reacting to keys, verbs clamped by a
 * variable's bounds, and the patrol AI moving an entity.
 */
package ccg.angelina.game.model;

import static org.junit.jupiter.api.Assertions.*;

import ccg.angelina.game.model.control.Action.VERB;
import ccg.angelina.game.model.control.ControlScheme;
import ccg.angelina.game.model.control.ControlScheme.CONTROL_TYPE;
import ccg.angelina.game.model.control.VariableAction;
import ccg.angelina.game.model.control.ai.NullAI;
import ccg.angelina.game.model.control.ai.PatrolLeftRightAI;
import ccg.angelina.game.model.data.FloatVariable;
import ccg.angelina.game.model.data.IntegerVariable;
import ccg.angelina.game.model.object.Entity;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

class GameModelTest
{
	ControlScheme controls(CONTROL_TYPE type, boolean xaxis)
	{
		// No game is passed and the y axis stays on; each scheme controls a 10 by 10 ship with no
		// start velocity.
		ControlScheme c = new ControlScheme(null, type, xaxis, true);
		c.addPlayer(new Entity("ship", 10, 10, new NullAI(), null));
		return c;
	}

	@Test
	void eachControlTypeHandlesItsKeys()
	{
		ControlScheme pacman = controls(CONTROL_TYPE.PACMAN, true);
		pacman.keyPressed(Input.KEY_UP, ' ');
		pacman.keyReleased(Input.KEY_UP, ' ');
		// Pac-Man movement keeps its velocity after the key is released: up leaves y at -15, then
		// right sets x to 15 and clears y.
		assertEquals(-15, pacman.p.getVelocity().y);
		pacman.keyPressed(Input.KEY_RIGHT, ' ');
		assertEquals(15, pacman.p.getVelocity().x);
		assertEquals(0, pacman.p.getVelocity().y);

		ControlScheme pong = controls(CONTROL_TYPE.PONG, true);
		pong.keyPressed(Input.KEY_LEFT, ' ');
		pong.keyPressed(Input.KEY_DOWN, ' ');
		// Pong keys set acceleration, 25 per axis. Releasing one clears that axis's acceleration
		// but leaves the velocity that was set by hand.
		assertEquals(-25, pong.p.getAcceleration().x);
		assertEquals(25, pong.p.getAcceleration().y);
		pong.p.setVelocity(5, 5);
		pong.keyReleased(Input.KEY_LEFT, ' ');
		assertEquals(0, pong.p.getAcceleration().x);
		assertEquals(5, pong.p.getVelocity().x);

		ControlScheme invaders = controls(CONTROL_TYPE.SPACE_INVADERS, false);
		invaders.keyPressed(Input.KEY_LEFT, ' ');
		assertEquals(0, invaders.p.getVelocity().x);
		invaders.keyPressed(Input.KEY_DOWN, ' ');
		invaders.keyReleased(Input.KEY_DOWN, ' ');
		assertEquals(0, invaders.p.getVelocity().y);
	}

	@Test
	void verbsStopAtTheirLimits()
	{
		// Value 15 with bounds 100 and 0: factor 4 gives 60, the default factor reaches the cap of
		// 100, and a part of 150 stops at 0.
		FloatVariable f = new FloatVariable(15, 100, 0);
		new VariableAction<Float>(VERB.INCREASE_BYFACTOR, 4f, f).apply();
		assertEquals(60, f.getValue());
		new VariableAction<Float>(VERB.INCREASE_BYFACTOR, f).apply();
		assertEquals(100, f.getValue());
		new VariableAction<Float>(VERB.DECREASE_BYPART, 150f, f).apply();
		assertEquals(0, f.getValue());

		IntegerVariable i = new IntegerVariable(7, 10, 2);
		// 7 falls to 3 with the default factor, and removing 5 from 3 stops at the minimum of 2.
		new VariableAction<Integer>(VERB.DECREASE_BYFACTOR, i).apply();
		assertEquals(3, i.getValue());
		new VariableAction<Integer>(VERB.DECREASE_BYPART, 5, i).apply();
		assertEquals(2, i.getValue());
		new VariableAction<Integer>(VERB.INCREASE_BYPART, i).apply();
		assertEquals(3, i.getValue());
	}

	@Test
	void patrolTurnsAtTheEdge()
	{
		Entity alien = new Entity("alien", 10, 10, new PatrolLeftRightAI(5), null).newInstance(2, 50);
		alien.ai.init(null, alien);
		// The first frame of 100 ms leaves it at x 2 with velocity 0; the second gives velocity 5
		// and x 7.
		alien.update(null, 100);
		assertEquals(0, alien.getVelocity().x);
		assertEquals(2, alien.getShape().getX());
		alien.update(null, 100);
		assertEquals(5, alien.getVelocity().x);
		assertEquals(7, alien.getShape().getX());
	}
}
