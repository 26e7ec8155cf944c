/*
 * Converts a trigger map into a Trigger of the named type, fills the fields that type needs, and
 * stores it as the unit operation's trigger, replacing any earlier one.
 */
package ccg.angelina.blueprint.reader;

import ccg.angelina.blueprint.Trigger;
import ccg.angelina.blueprint.UnitOperation;

import java.util.Map;

public class TriggerParser
{

	public static void addTrigger(UnitOperation unop, Map<String, Object> triggerData)
	{
		if(triggerData.get("type") == null)
			throw new IllegalArgumentException("Incomplete trigger data - no type field.");

		Trigger.TYPE trigType = Trigger.TYPE.valueOf(((String)triggerData.get("type")).toUpperCase());
		Trigger t = new Trigger(trigType);

		switch(trigType)
		{
			case AT_INTERVALS:
				// Numeric fields are cast to Integer, so the YAML value must be a whole number.
				t.setInterval((Integer)triggerData.get("interval"));
				break;
			case COLLISION:
				t.setCollisionTypeOne((String)triggerData.get("coll_class_1"));
				t.setCollisionTypeTwo((String)triggerData.get("coll_class_2"));
				break;
			case POP_CHECK_ZERO:
				t.setTypePopulationToCheck((String)triggerData.get("class"));
				break;
			case GUIVAR_CHECK_ZERO:
				t.setGuiVarToCheck((String)triggerData.get("varname"));
				break;
			default:
				break;
		}

		unop.trigger = t;
	}

}
