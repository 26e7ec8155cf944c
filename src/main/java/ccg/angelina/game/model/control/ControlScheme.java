/*
 * Turns arrow-key events into movement of one player entity, in a style set by the control type.
 * PACMAN and SPACE_INVADERS set a fixed velocity on one axis and zero the other, while PONG sets
 * acceleration on one axis and leaves the other alone. On release, PONG zeroes that axis's
 * acceleration, SPACE_INVADERS zeroes both its acceleration and velocity, and PACMAN changes
 * nothing, so the entity keeps moving. The spacebar and left-shift handlers each apply their own
 * list of actions.
 */
package ccg.angelina.game.model.control;

import ccg.angelina.game.model.data.FloatVariable;
import ccg.angelina.game.model.object.Entity;
import ccg.angelina.game.playable.PlayableGame;

import java.util.LinkedList;

import org.newdawn.slick.Input;
import org.newdawn.slick.KeyListener;

public class ControlScheme implements KeyListener
{
	public enum CONTROL_TYPE
	{
		PACMAN, PONG, SPACE_INVADERS
	}
	
	public CONTROL_TYPE controlType;
	public boolean hasXAxis = true;
	public boolean hasYAxis = true;
	
	public FloatVariable fixedVelocity_x;
	public FloatVariable fixedVelocity_y;
	public FloatVariable accelerationChange_x;
	public FloatVariable accelerationChange_y;
	
	/**
	 * Must be set through addPlayer before any arrow key arrives, since the movement handlers
	 * dereference it.
	 */
	public Entity p;
	public PlayableGame g;
	
	public LinkedList<Action> spacebarActions;
	public LinkedList<Action> shiftActions;
	
	public boolean isNull()
	{
		return false;
	}
	
	public ControlScheme(PlayableGame g, CONTROL_TYPE ct, boolean xaxis, boolean yaxis)
	{
		this.controlType = ct;
		this.hasXAxis = xaxis;
		this.hasYAxis = yaxis;
		// Speeds and accelerations live in FloatVariable objects read with getValue at each key
		// press, so a change to them applies from the next press.
		fixedVelocity_x = new FloatVariable(15, 100, 0);
		fixedVelocity_y = new FloatVariable(15, 100, 0);
		accelerationChange_x = new FloatVariable(25, 100, 0);
		accelerationChange_y = new FloatVariable(25, 100, 0);
		spacebarActions = new LinkedList<>();
		shiftActions = new LinkedList<>();
	}
	
	public void addPlayer(Entity e)
	{
		p = e;
		// Links both ways: the entity is also given this scheme.
		p.addControlScheme(this);
	}
	
	public boolean hasPlayer()
	{
		if(p != null)
			return true;
		return false;
	}
	
	public void onDirectionKeyDown(int key)
	{
		switch(controlType)
		{
			case PACMAN:
			// Space Invaders shares the Pac-Man press handling and differs only on release.
			case SPACE_INVADERS:
				handlePacmanMovement(key);	
				break;
			case PONG:
				handlePongMovement(key);
				break;
			default:
				break;
		}
	}
	
	private void handlePongMovement(int key)
	{
		switch(key)
		{
			case Input.KEY_UP:
				//Accelerate upwards.
				if(hasYAxis)
					p.setAcceleration(p.getAcceleration().x, -accelerationChange_y.getValue());
				break;
			case Input.KEY_DOWN:
				if(hasYAxis)
					p.setAcceleration(p.getAcceleration().x, accelerationChange_y.getValue());
				break;
			// Pressing up and then left gives both accelerations at once, since each key keeps the
			// other axis's value.
			case Input.KEY_LEFT:
				if(hasXAxis)
					p.setAcceleration(-accelerationChange_x.getValue(), p.getAcceleration().y);
				break;
			case Input.KEY_RIGHT:
				if(hasXAxis)
					p.setAcceleration(accelerationChange_x.getValue(), p.getAcceleration().y);
				break;
		}
	}
	
	private void handlePacmanMovement(int key)
	{
		switch(key)
		{
			case Input.KEY_UP:
				//Move up the Y axis at the fixed velocity.
				if(hasYAxis)
					p.setVelocity(0, 0 - fixedVelocity_y.getValue());
				break;
			case Input.KEY_DOWN:
				if(hasYAxis)
					p.setVelocity(0, fixedVelocity_y.getValue());
				break;
			case Input.KEY_LEFT:
				if(hasXAxis)
					p.setVelocity(0 - fixedVelocity_x.getValue(), 0);
				break;
			case Input.KEY_RIGHT:
				if(hasXAxis)
					p.setVelocity(fixedVelocity_x.getValue(), 0);
				break;
		}
	}
	
	public void onDirectionKeyUp(int key)
	{
		if(controlType == CONTROL_TYPE.PONG)
		{
			switch(key)
			{
				case Input.KEY_UP:
				case Input.KEY_DOWN:
					p.setAcceleration(p.getAcceleration().x, 0);
					break;
				case Input.KEY_LEFT:
				case Input.KEY_RIGHT:
				{
					//Set horizontal acceleration to zero.
					p.setAcceleration(0, p.getAcceleration().y);
					break;
				}
				default:
					break;
			}
		}
		else if(controlType == CONTROL_TYPE.SPACE_INVADERS)
		{
			switch(key)
			{
				case Input.KEY_UP:
				case Input.KEY_DOWN:
					p.setAcceleration(p.getAcceleration().x, 0);
					// Velocity is zeroed as well, so the entity stops at once instead of drifting.
					p.setVelocity(p.getVelocity().x, 0);
					break;
				case Input.KEY_LEFT:
				case Input.KEY_RIGHT:
				{
					//Stop horizontal movement immediately.
					p.setAcceleration(0, p.getAcceleration().y);
					p.setVelocity(0, p.getVelocity().y);
					break;
				}
				default:
					break;
			}
		}
	}
	
	public void onSpacebar(int key)
	{
		System.out.println("Spacebar pressed.");
		// Actions run in list order; each asks its target variable to apply it.
		for(Action a : spacebarActions)
			a.apply();
	}
	
	public void onLeftShift(int key)
	{
		for(Action a : shiftActions)
			a.apply();
	}
	
	@Override
	public void inputEnded()
	{
	}

	@Override
	public void inputStarted()
	{
	}

	@Override
	public boolean isAcceptingInput()
	{
		return true;
	}

	@Override
	public void setInput(Input input)
	{
	}

	@Override
	public void keyPressed(int key, char c)
	{
		// Only arrow keys reach the movement handlers; other keys are ignored here.
		if(key == Input.KEY_UP || key == Input.KEY_DOWN || key == Input.KEY_LEFT || key == Input.KEY_RIGHT)
			onDirectionKeyDown(key);
	}

	@Override
	public void keyReleased(int key, char c)
	{
		if(key == Input.KEY_UP || key == Input.KEY_DOWN || key == Input.KEY_LEFT || key == Input.KEY_RIGHT)
			onDirectionKeyUp(key);
	}
}
