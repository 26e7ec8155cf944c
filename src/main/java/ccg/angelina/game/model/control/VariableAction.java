package ccg.angelina.game.model.control;

import ccg.angelina.game.model.data.Variable;

/**
 * The action the game builds from a blueprint: a verb applied to one variable.
 */
public class VariableAction<T> extends Action<T>
{
	public VariableAction(VERB v, Variable<T> target)
	{
		super(v, target);
	}

	public VariableAction(VERB v, T value, Variable<T> target)
	{
		super(v, value, target);
	}
}
