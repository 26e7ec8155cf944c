/*
 * Records the condition of one unit operation. The constructor fixes its TYPE, and the setter
 * matching that type fills its field while the others stay null. toString appends each filled
 * field, so a trigger prints only what its type uses.
 */
package ccg.angelina.blueprint;

/**
 * The condition of a unit operation. BUTTON_ONE and BUTTON_TWO stand for Registry.BUTTON_ONE and
 * BUTTON_TWO and carry no fields.
 */
public class Trigger
{
	public enum TYPE
	{
		AT_INTERVALS, COLLISION, POP_CHECK_ZERO, GUIVAR_CHECK_ZERO, BUTTON_ONE, BUTTON_TWO
	}

	public TYPE type;
	/**
	 * Milliseconds for AT_INTERVALS, handed to IntervalTrigger as is.
	 */
	public Integer interval;
	public String collisionTypeOne;
	public String collisionTypeTwo;
	public String typePopulationToCheck;
	public String guiVarToCheck;

	public Trigger(TYPE type)
	{
		this.type = type;
	}

	public void setInterval(Integer interval)
	{
		this.interval = interval;
	}

	public void setCollisionTypeOne(String type)
	{
		collisionTypeOne = type;
	}

	public void setCollisionTypeTwo(String type)
	{
		collisionTypeTwo = type;
	}

	public void setTypePopulationToCheck(String type)
	{
		typePopulationToCheck = type;
	}

	public void setGuiVarToCheck(String varname)
	{
		guiVarToCheck = varname;
	}

	@Override
	public String toString()
	{
		String s = type.toString();
		if(interval != null)
			s += " interval " + interval;
		// A collision prints as "COLLISION bomb with ship"; the second type is printed even when
		// it is null.
		if(collisionTypeOne != null)
			s += " " + collisionTypeOne + " with " + collisionTypeTwo;
		if(typePopulationToCheck != null)
			s += " class " + typePopulationToCheck;
		if(guiVarToCheck != null)
			s += " varname " + guiVarToCheck;
		return s;
	}
}
