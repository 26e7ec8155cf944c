/*
 * Holds a predicate name and its ordered string arguments, and prints them as a fact ended by a
 * period.
 */
package ccg.angelina.blueprint.reader.asp;

import java.util.Collection;
import java.util.LinkedList;

public class Assertion
{
	public String predicate;
	public LinkedList<String> arguments = new LinkedList<>();
	
	public Assertion(String predicateName)
	{
		predicate = predicateName;
	}
	
	public Assertion(String predicateName, String... args)
	{
		predicate = predicateName;
		for(String s : args)
			arguments.add(s);
	}
	
	public Assertion(String predicateName, Collection<String> args)
	{
		predicate = predicateName;
		arguments.addAll(args);
	}
	
	public boolean hasArguments()
	{
		if(arguments.size() != 0)
			return true;
		return false;
	}
	
	public void print()
	{
		// Example: predicate "pos" with "1","2" prints "pos(1,2)."; with no arguments the
		// parentheses still appear, as "done().".
		System.out.print(predicate + '(');
		for(int i = 0; i < arguments.size(); i++)
		{
			System.out.print(arguments.get(i));
			if(i < arguments.size() - 1)
				System.out.print(",");
		}
		System.out.println(").");
	}
}
