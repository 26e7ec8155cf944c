/*
 * A control scheme that reports isNull as true and ignores key press and release, so arrow keys
 * never move an entity.
 */
package ccg.angelina.game.model.control;

import ccg.angelina.game.playable.PlayableGame;

public class NullControlScheme extends ControlScheme
{
	
	@Override
	public boolean isNull()
	{
		return true;
	}

	public NullControlScheme()
	{
		// No control type, and both axes disabled.
		super(null, null, false, false);
	}
	
	public NullControlScheme(PlayableGame g, CONTROL_TYPE ct, boolean xaxis, boolean yaxis)
	{
		super(g, ct, xaxis, yaxis);
	}
	
	@Override
	public void keyPressed(int key, char c)
	{
	}

	@Override
	public void keyReleased(int key, char c)
	{
	}

}
