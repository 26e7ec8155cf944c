/*
 * Holds a game as read: its definitions and unit operations in reading order, plus a name set
 * afterwards through setName. print writes all of it to standard output, one line per definition,
 * unit operation and event.
 */
package ccg.angelina.blueprint;

import java.util.LinkedList;

/**
 * A game read from its definitions and unit operations.
 */
public class Blueprint
{
	public String name;
	public LinkedList<Definition> definitions;
	public LinkedList<UnitOperation> unitOperations;

	public Blueprint(LinkedList<Definition> definitions, LinkedList<UnitOperation> unitOperations)
	{
		this.definitions = definitions;
		this.unitOperations = unitOperations;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void print()
	{
		System.out.println("Blueprint " + name);
		for(Definition d : definitions)
			System.out.println("Definition " + d.name + " " + d.tags);
		for(UnitOperation op : unitOperations)
		{
			System.out.println("Unit operation " + op.name + ": trigger " + op.trigger);
			for(Event e : op.events)
				System.out.println("\tevent " + e);
		}
	}
}
