package ccg.angelina.blueprint;

import java.util.LinkedList;

/**
 * A rule of the game: when its trigger holds, its events happen in order.
 */
public class UnitOperation
{
	public String name;
	public Trigger trigger;
	public LinkedList<Event> events = new LinkedList<>();

	public UnitOperation(String name)
	{
		this.name = name;
	}
}
