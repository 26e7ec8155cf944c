package ccg.angelina.game.model.object;

import ccg.angelina.game.model.Util;
import ccg.angelina.game.model.control.ControlScheme;
import ccg.angelina.game.model.control.ai.AbstractAI;
import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.data.Registry.MOVELEGALITY;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.geom.Vector2f;
import org.newdawn.slick.state.BasicGameState;

/**
 * A box in the game area with a type, a velocity, an acceleration and an AI. The archetypes in
 * Registry.archetypes are copied with newInstance.
 */
public class Entity {

	public String type;
	public AbstractAI ai;
	public ControlScheme controls;
	
	private Rectangle shape;
	private Vector2f velocity = new Vector2f();
	private Vector2f acceleration = new Vector2f();
	//an entity with a starting velocity (a shot) is not held inside the game area
	private Vector2f startVelocity;
	private float originalX;
	private float originalY;
	
	public Entity(String type, float width, float height, AbstractAI ai, Vector2f startVelocity) {
		this.type = type;
		this.ai = ai;
		this.startVelocity = startVelocity;
		shape = new Rectangle(0, 0, width, height);
		if(startVelocity != null) {
			velocity.set(startVelocity);
		}
	}
	
	public Entity newInstance(float x, float y) {
		Entity e = new Entity(type, getWidth(), getHeight(), ai.copy(), startVelocity);
		e.shape.setLocation(x, y);
		return e;
	}
	
	/**
	 * One frame: the AI steers, the acceleration changes the velocity, then the entity moves.
	 * An entity held inside the game area does not move along a blocked axis, and its velocity
	 * there becomes 0.
	 */
	public void update(BasicGameState game, int delta) {
		ai.update(game, this);
		float d = delta / Registry.DELTA_RESOLUTION;
		velocity.set(Util.computeVelocity(velocity.x, acceleration.x, 0, d), Util.computeVelocity(velocity.y, acceleration.y, 0, d));
		float x = shape.getX() + velocity.x * d;
		float y = shape.getY() + velocity.y * d;
		if(startVelocity == null) {
			MOVELEGALITY legality = Registry.isLegalPosition(x, y, x + getWidth(), y + getHeight());
			if(legality == MOVELEGALITY.BLOCKEDX || legality == MOVELEGALITY.BLOCKEDXY) {
				x = shape.getX();
				velocity.x = 0;
			}
			if(legality == MOVELEGALITY.BLOCKEDY || legality == MOVELEGALITY.BLOCKEDXY) {
				y = shape.getY();
				velocity.y = 0;
			}
		}
		shape.setLocation(x, y);
	}
	
	/**
	 * True once an entity that is not held in has wholly left the game area.
	 */
	public boolean hasLeft() {
		return startVelocity != null && Registry.isOutsideBounds(shape.getMinX(), shape.getMinY(), shape.getMaxX(), shape.getMaxY());
	}
	
	public void render(Graphics g) {
		g.fill(shape);
	}
	
	public Rectangle getShape() {
		return shape;
	}
	
	public float getWidth() {
		return shape.getWidth();
	}
	
	public float getHeight() {
		return shape.getHeight();
	}
	
	public void setOriginalLocation(float x, float y) {
		originalX = x;
		originalY = y;
	}
	
	public void resetLocation() {
		shape.setLocation(originalX, originalY);
	}
	
	public Vector2f getVelocity() {
		return velocity;
	}
	
	public Vector2f getAcceleration() {
		return acceleration;
	}
	
	public void setVelocity(float x, float y) {
		velocity.set(x, y);
	}
	
	public void setAcceleration(float x, float y) {
		acceleration.set(x, y);
	}
	
	public void addControlScheme(ControlScheme c) {
		controls = c;
	}
}
