package ccg.angelina.blueprint;

import java.util.LinkedHashMap;

/**
 * A named thing of the game with its tags, in the order they were read.
 */
public class Definition
{
	public String name;
	public LinkedHashMap<String, Object> tags = new LinkedHashMap<>();

	public Definition(String name)
	{
		this.name = name;
	}

	public void set(String tag, Object value)
	{
		tags.put(tag, value);
	}
}
