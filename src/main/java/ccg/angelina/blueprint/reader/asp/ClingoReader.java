package ccg.angelina.blueprint.reader.asp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class ClingoReader
{
	public static void main(String[] args)
	{
		runSolverOnFile("experiment_csi.ans");
	}
	
	/**
	 * Runs ./clingo from the working directory on the file. Returns the parsed atoms, or an empty
	 * list if the result is UNSATISFIABLE or the run fails.
	 */
	public static LinkedList<Assertion> runSolverOnFile(String filename)
	{
		String[] cmd = {"./clingo", "-V0", filename};
		LinkedList<Assertion> assertionList = new LinkedList<>();
		
		try
		{
			Process proc = Runtime.getRuntime().exec(cmd);
			
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			BufferedReader stdError = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
						
			String line;
			while((line = stdInput.readLine()) != null)
			{
				// With -V0 clingo prints only the answer's atom line, then SATISFIABLE or
				// UNSATISFIABLE; only lines starting with a lowercase letter are atom lines.
				if(line.startsWith("UNSATISFIABLE"))
					return assertionList;
				else if(line.length() == 0)
					continue;
				
				boolean firstCharIsLowerCase = Character.isLowerCase(line.charAt(0));
				if(!firstCharIsLowerCase)
					continue;

				// Atoms are split on single spaces, so an atom containing a space would be cut in
				// two.
				String[] predicateArray = line.split(" ");
				for(String part : predicateArray)
				{
					Assertion a = parseAssertion(part);
					assertionList.add(a);
				}	
			}
			
			// stderr is read only after stdout has ended.
			while((line = stdError.readLine()) != null)
			{
				System.out.println(line);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		for(Assertion assertion : assertionList)
		{
			assertion.print();
		}
		
		return assertionList;
	}
	
	/**
	 * Example: "pos(1, 2)" gives predicate "pos" and arguments "1", "2"; "done" gives predicate
	 * "done" with no arguments. Only up to the first ')' is read.
	 */
	public static Assertion parseAssertion(String text)
	{
		if(text.indexOf('(') < 0)
			return new Assertion(text);
		String predicate = text.substring(0, text.indexOf('('));
		LinkedList<String> args = new LinkedList<>();
		// A gap over 1 means at least one character lies between the brackets.
		if(text.indexOf(')') - text.indexOf('(') > 1)
		{
			String inner = text.substring(text.indexOf('(') + 1, text.indexOf(')'));
			String[] argarray = inner.split(",");
			for(String arg : argarray)
				args.add(arg.trim());
			
			return new Assertion(predicate, args);
		}
		else
			return new Assertion(predicate);
	}
}
