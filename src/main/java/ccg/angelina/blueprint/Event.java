/*
 * Records one effect read from a unit operation. The constructor fixes its TYPE, and one of the
 * add methods fills the fields that type uses, leaving the rest null. String arguments become enum
 * constants by upper-casing, and toString prints only the filled groups, which is how
 * Blueprint.print shows each event.
 */
package ccg.angelina.blueprint;

/**
 * One effect of a unit operation. Names are read like the type field: upper-cased enum names.
 */
public class Event
{
	public enum TYPE
	{
		SPAWN, CHANGE_GUIVAR, RESET_LOCATION, KILL_ENTITY, INSTANCE_WIN, INSTANCE_LOSE
	}

	public enum EFFECT_TARGET
	{
		PLAYER, FIRST_TYPE, SECOND_TYPE, NONE
	}

	public enum SPAWNER
	{
		PLAYER, SELECT_RANDOM
	}

	public enum SPAWN_POS
	{
		ABOVE_SPAWNER, BELOW_SPAWNER, LEFT_SPAWNER, RIGHT_SPAWNER, ON_SPAWNER
	}

	public TYPE type;
	public SPAWNER spawner;
	/** The type a SELECT_RANDOM spawner is picked from. */
	public String spawnerType;
	public SPAWN_POS spawnPosition;
	public String objectToSpawn;
	public String varname;
	public Integer change;
	public EFFECT_TARGET target;

	public Event(TYPE type)
	{
		this.type = type;
	}

	public void addSpawn(String spawner, String spawnPosition, String objectToSpawn)
	{
		// valueOf needs an exact constant once the word is upper-cased, so "select_random" works
		// but an unknown word throws IllegalArgumentException.
		this.spawner = SPAWNER.valueOf(spawner.toUpperCase());
		this.spawnPosition = SPAWN_POS.valueOf(spawnPosition.toUpperCase());
		this.objectToSpawn = objectToSpawn;
	}

	public void addSpawn(String spawner, String fromType, String spawnPosition, String objectToSpawn)
	{
		addSpawn(spawner, spawnPosition, objectToSpawn);
		// Set after the three-argument call, which leaves spawnerType untouched.
		spawnerType = fromType;
	}

	public void addVarChange(String varname, Integer change)
	{
		this.varname = varname;
		this.change = change;
	}

	public void addResetEntity(Integer target)
	{
		// The Integer is unboxed for targetOf, so a null target throws NullPointerException.
		this.target = targetOf(target);
	}

	public void addKillEntity(Integer target)
	{
		this.target = targetOf(target);
	}

	/**
	 * 0 is the player, 1 the trigger's first class, 2 its second; any other number is NONE.
	 */
	private static EFFECT_TARGET targetOf(int target)
	{
		switch(target)
		{
			case 0: return EFFECT_TARGET.PLAYER;
			case 1: return EFFECT_TARGET.FIRST_TYPE;
			case 2: return EFFECT_TARGET.SECOND_TYPE;
			default: return EFFECT_TARGET.NONE;
		}
	}

	@Override
	public String toString()
	{
		String s = type.toString();
		// For example, a bomb dropped below a random alien prints "SPAWN bomb BELOW_SPAWNER of
		// SELECT_RANDOM alien".
		if(spawner != null)
			s += " " + objectToSpawn + " " + spawnPosition + " of " + spawner + (spawnerType == null ? "" : " " + spawnerType);
		if(varname != null)
			s += " " + varname + " by " + change;
		if(target != null)
			s += " target " + target;
		return s;
	}
}
