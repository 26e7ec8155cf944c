/*
 * Keeps an int between an upper and a lower limit, along with an original value set at
 * construction. applyAction picks the change from the action's verb, using the action's parameter
 * when it has one and otherwise a factor of 2 or a step of 1. It then clamps the result against
 * the limit in the direction of the change.
 */
package ccg.angelina.game.model.data;

import ccg.angelina.game.model.control.Action;

public class IntegerVariable extends Variable<Integer> {
	
	private int originalValue;
	private int upperLimit;
	private int lowerLimit;
	
	public IntegerVariable(int value, int upperLimit, int lowerLimit) {
		this.value = value;
		originalValue = value;
		this.upperLimit = upperLimit;
		this.lowerLimit = lowerLimit;
		
		// Enforced only when assertions are enabled; the constructor takes the upper limit before
		// the lower one.
		assert (upperLimit >= lowerLimit);
		assert (upperLimit >= value && value >= lowerLimit);
		assert (upperLimit >= originalValue && originalValue >= lowerLimit);
	}
	
	public IntegerVariable(int value, int originalValue, int upperLimit, int lowerLimit) {
		this.value = value;
		this.originalValue = originalValue;
		this.upperLimit = upperLimit;
		this.lowerLimit = lowerLimit;
		
		assert (upperLimit >= lowerLimit);
		assert (upperLimit >= value && value >= lowerLimit);
		assert (upperLimit >= originalValue && originalValue >= lowerLimit);
	}
	
	
	/* (non-Javadoc)
	 * @see Variable#applyAction(Action)
	 */
	@Override
	public void applyAction(Action<Integer> action) {
		Action.VERB verb = action.getVerb();
		if(action.hasParameter()) {
			switch(verb) {
			case INCREASE_BYFACTOR:
				value = Math.min(upperLimit, value * action.getParameter());
				break;
			case INCREASE_BYPART:
				value = Math.min(upperLimit, value + action.getParameter());
				break;
			case DECREASE_BYFACTOR:
				// Integer division truncates toward zero, so value 7 divided by a parameter of 3
				// gives 2 before clamping.
				value =  Math.max(lowerLimit, value / action.getParameter());
				break;
			case DECREASE_BYPART:
				value = Math.max(lowerLimit, value - action.getParameter());
				break;
			default:
				break;
			}
		} else {
			switch(verb) {
			case INCREASE_BYFACTOR:
				value = Math.min(upperLimit, value * 2);
				break;
			case INCREASE_BYPART:
				value = Math.min(upperLimit, value + 1);
				break;
			case DECREASE_BYFACTOR:
				// Halving 5 yields 2, which is then raised to the lower limit if it falls below
				// it.
				value = Math.max(lowerLimit, value / 2);				
				break;
			case DECREASE_BYPART:
				value = Math.max(lowerLimit, value - 1);
				break;
			default:
				break;
			}
		}
	}
}
