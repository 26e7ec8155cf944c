/*
 * Converts one event map into an Event of the named type and appends it to the unit operation's
 * event list. Only the four handled types read extra fields; any other type adds an Event carrying
 * just its type.
 */
package ccg.angelina.blueprint.reader;

import ccg.angelina.blueprint.Event;
import ccg.angelina.blueprint.UnitOperation;

import java.util.Map;

public class EventParser
{

	public static void addEvent(UnitOperation unop, Map<String, Object> eventData)
	{
		if(eventData.get("type") == null)
			throw new IllegalArgumentException("Incomplete trigger data - no type field.");

		// The type text is upper-cased before the enum lookup, so "spawn" matches SPAWN; an
		// unknown name makes valueOf throw IllegalArgumentException.
		Event.TYPE eventType = Event.TYPE.valueOf(((String)eventData.get("type")).toUpperCase());
		Event e = new Event(eventType);

		switch(eventType)
		{
			case SPAWN:
				String spawner = (String)eventData.get("spawner");
				String spawnPosition = (String)eventData.get("spawn_pos");
				String objectToSpawn = (String)eventData.get("object_to_spawn");
				// Random spawners also pass the "fromtype" field.
				if(spawner.equalsIgnoreCase("select_random"))
					e.addSpawn(spawner, (String)eventData.get("fromtype"), spawnPosition, objectToSpawn);
				else
					e.addSpawn(spawner, spawnPosition, objectToSpawn);
				break;
			case CHANGE_GUIVAR:
				e.addVarChange((String)eventData.get("varname"), (Integer)eventData.get("change"));
				break;
			case RESET_LOCATION:
				e.addResetEntity((Integer)eventData.get("target"));
				break;
			case KILL_ENTITY:
				e.addKillEntity((Integer)eventData.get("target"));
				break;
			default:
				break;
		}

		unop.events.add(e);
	}

}
