/*
 * Holds a single mutable value of type T that subclasses change through applyAction.
 */
package ccg.angelina.game.model.data;

import ccg.angelina.game.model.control.Action;

/**
 * A generic variable
 * 
 * 
 */
public abstract class Variable<T> {

	
	protected T value;
	
	public T getValue() {
		return value;
	}
	
	public void setValue(T newValue) {
		this.value = newValue;
	}
	
	public abstract void applyAction(Action<T> action);
}
