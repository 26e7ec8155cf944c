package ccg.angelina.game.model.control;

import ccg.angelina.game.model.data.Variable;

/**
 * An action pairs a verb with the variable it changes; the variable decides how the verb alters
 * its value.
 */
public abstract class Action<T>
{	
	public enum VERB
	{
		NULL, INCREASE_BYFACTOR, INCREASE_BYPART, DECREASE_BYFACTOR, DECREASE_BYPART, RESET;
	}

	protected VERB verb;
	protected boolean hasParameter = true;
	protected T parameter;
	protected Variable<T> target;
	
	/**
	 * Constructor for an action without a parameter.
	 */
	public Action(VERB v, Variable<T> target)
	{
		verb = v;
		hasParameter = false;
		this.target = target;
	}
	
	/**
	 * Regular constructor.
	 * @param v
	 * @param value
	 */
	public Action(VERB v, T value, Variable<T> target)
	{
		verb = v;
		hasParameter = true;
		parameter = value;
		this.target = target;
	}
	
	/**
	 * Get the verb (enum) associated with the Action.
	 * @return VERB
	 */
	public VERB getVerb()
	{
		return verb;
	}
	
	public boolean hasParameter()
	{
		return hasParameter;
	}
	
	public T getParameter()
	{
		return parameter;
	}
	
	/**
	 * Delegating lets each Variable type interpret the verb and parameter itself.
	 */
	public void apply()
	{
		//The target variable applies this action to itself.
		target.applyAction(this);
	}
}
