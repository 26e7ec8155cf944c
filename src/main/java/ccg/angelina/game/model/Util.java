package ccg.angelina.game.model;

/**
 * Miscellaneous functions that don't fit anywhere else.
 *
 */
public class Util
{
	/** 
	 * Calculates a new velocity based on the given velocity plus the product
	 * of the given acceleration and the frame time delta. The drag value is
	 * currently not applied.
	 * @param velocity = The current velocity.
	 * @param acceleration = The current acceleration.
	 * @param delta = The current frame time difference.
	 * @return A new velocity, based on the above values.
	 */
	public static float computeVelocity(float velocity, float acceleration, float drag, float delta)
	{
		// The drag argument is not used. Example: velocity 10, acceleration 5, delta 0.5 gives
		// 12.5.
		if(acceleration != 0)
			velocity = velocity + (acceleration * delta);
		return velocity;
	}
	
	/**
	 * Math.random() is in [0,1), so bound 3 gives 0, 1 or 2; bound 0 always gives 0.
	 */
	public static int randomInt(int bound)
	{
		return (int)Math.floor(Math.random() * bound);
	}
}
