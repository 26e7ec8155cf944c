/*
 * Builds a Blueprint for one game from two YAML files that share a path prefix. The definitions
 * file yields one Definition per top-level key, with its sub-keys copied in as tags. The
 * unit-operations file yields one UnitOperation per key, whose trigger map goes to TriggerParser
 * and whose other entries each go to EventParser. The blueprint's name is the last path segment of
 * the prefix.
 */
package ccg.angelina.blueprint.reader;

import ccg.angelina.blueprint.Blueprint;
import ccg.angelina.blueprint.Definition;
import ccg.angelina.blueprint.UnitOperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class BlueprintReader
{
	public static void main(String args[])
	{
		try
		{
			readBlueprint(args.length > 0 ? args[0] : "/Programs/Git/spaceinvaders");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public static Blueprint readBlueprint(String gamename) throws IOException
	{
		// Example: "/Programs/Git/spaceinvaders" gives "spaceinvaders"; with no '/' the index is
		// -1, so the whole string is kept.
		String gameName = gamename.substring(gamename.lastIndexOf('/') + 1);
		// The prefix gets a suffix added, e.g. "/Programs/Git/spaceinvaders_defs.yaml".
		InputStream defsFile = new FileInputStream(new File(gamename + "_defs.yaml"));
		InputStream unopsFile = new FileInputStream(new File(gamename + "_unops.yaml"));

		LinkedList<Definition> defs = new LinkedList<>();
		LinkedList<UnitOperation> unops = new LinkedList<>();

		Yaml parser = new Yaml();

		// Each YAML document in the stream must be a map of names to maps of tags, or the casts
		// fail with ClassCastException.
		for(Object data : parser.loadAll(defsFile))
		{
			@SuppressWarnings("unchecked")
			Map<String, Object> listOfDefinitions = (Map<String, Object>)data;
			for(String key : listOfDefinitions.keySet())
			{
				Definition d = new Definition(key);
				@SuppressWarnings("unchecked")
				Map<String, Object> definitionDetails = (Map<String, Object>)listOfDefinitions.get(key);
				for(String tag : definitionDetails.keySet())
					d.set(tag, definitionDetails.get(tag));

				defs.add(d);
			}
		}
		defsFile.close();

		for(Object data : parser.loadAll(unopsFile))
		{
			@SuppressWarnings("unchecked")
			Map<String, Object> listOfUnops = (Map<String, Object>)data;
			for(String key : listOfUnops.keySet())
			{
				UnitOperation op = new UnitOperation(key);
				@SuppressWarnings("unchecked")
				Map<String, Object> unopDetails = (Map<String, Object>)listOfUnops.get(key);

				// A unit operation must have a trigger, and it is parsed before any of its events.
				if(unopDetails.get("trigger") == null)
					throw new IllegalArgumentException("Error when parsing unit operations: Unit Operation with no trigger.");

				@SuppressWarnings("unchecked")
				Map<String, Object> triggerData = (Map<String, Object>)unopDetails.get("trigger");
				TriggerParser.addTrigger(op, triggerData);

				for(String unopDetail : unopDetails.keySet())
				{
					// Every key other than the trigger is read as an event map, whatever its name.
					if(unopDetail.equalsIgnoreCase("trigger"))
						continue;

					@SuppressWarnings("unchecked")
					Map<String, Object> eventData = (Map<String, Object>)unopDetails.get(unopDetail);
					EventParser.addEvent(op, eventData);
				}

				unops.add(op);
			}
		}
		unopsFile.close();

		Blueprint p = new Blueprint(defs, unops);
		p.setName(gameName);
		p.print();
		return p;
	}
}
