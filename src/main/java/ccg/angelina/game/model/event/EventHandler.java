package ccg.angelina.game.model.event;

import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.model.event.trigger.ButtonTrigger;
import ccg.angelina.game.playable.MainGamePlayable;

import java.util.LinkedList;

import org.newdawn.slick.Input;

/**
 * This class collects together Events and processes them :)
 * 
 *
 */
public class EventHandler {

	/**
	 * Triggers are checked and fired in the order they were added. Adding to this list while
	 * either loop runs throws ConcurrentModificationException.
	 */
	public static LinkedList<AbstractTrigger> events = new LinkedList<AbstractTrigger>();
	
	public static void addEvent(AbstractTrigger t) {
		events.add(t);
	}
	
	public static void checkEvents(Input i, int delta, MainGamePlayable state) {
		
		//for each event, see if condition is true - if so, execute actions.
		
		for(AbstractTrigger t: events) {
			if(t.checkTrigger(i, delta, state)) {
				t.fireEvents(state);
			}
		}		
	}
	
	public static void checkInputEvent(int key, MainGamePlayable state) {
		
		//check only ButtonEvents attached to the given key
		
		for(AbstractTrigger t: events) {
			
			// Only ButtonTrigger instances matching the key fire here. Every trigger, including
			// buttons, is still checked by checkEvents.
			if(t instanceof ButtonTrigger && ((ButtonTrigger)t).checkTrigger(key)) {
				t.fireEvents(state);
			}
		}
		
	}
}
