/*
 * Tests every pair drawn from its two types' live entities for overlapping shapes, and records
 * each side that touched.
 */
package ccg.angelina.game.model.event.trigger;

import ccg.angelina.game.model.object.Entity;
import ccg.angelina.game.playable.MainGamePlayable;

import java.util.LinkedList;

import org.newdawn.slick.Input;

/**
 * Holds while entities of the first type touch entities of the second; both are recorded.
 */
public class CollisionTrigger extends AbstractTrigger {

	private String typeOne;
	private String typeTwo;
	
	public CollisionTrigger(String typeOne, String typeTwo) {
		this.typeOne = typeOne;
		this.typeTwo = typeTwo;
	}
	
	@Override
	public boolean checkTrigger(Input i, int delta, MainGamePlayable state) {
		// New lists on each check, so getEntities returns only this frame's collisions.
		first = new LinkedList<Entity>();
		second = new LinkedList<Entity>();
		for(Entity a : state.getGroup(typeOne)) {
			for(Entity b : state.getGroup(typeTwo)) {
				if(a.getShape().intersects(b.getShape())) {
					// contains keeps each entity once, so a ship hit by two bombs is listed once
					// in second.
					if(!first.contains(a))
						first.add(a);
					if(!second.contains(b))
						second.add(b);
				}
			}
		}
		return !first.isEmpty();
	}
}
