/*
 * Keeps a float between an upper and a lower limit, along with an original value set at
 * construction. applyAction reads the action's verb, scales or shifts the current value, and
 * clamps the result. A raise is capped only by the upper limit, and a drop is floored only by the
 * lower one.
 */
package ccg.angelina.game.model.data;

import ccg.angelina.game.model.control.Action;

public class FloatVariable extends Variable<Float> {
	
	private float originalValue;
	private float upperLimit;
	private float lowerLimit;
	
	public FloatVariable(float value, float upperLimit, float lowerLimit) {
		this.value = value;
		originalValue = value;
		this.upperLimit = upperLimit;
		this.lowerLimit = lowerLimit;
		
		// These checks run only when the JVM has assertions enabled; otherwise out-of-range
		// arguments are stored as given.
		assert (upperLimit >= lowerLimit);
		assert (upperLimit >= value && value >= lowerLimit);
		assert (upperLimit >= originalValue && originalValue >= lowerLimit);
	}
	
	public FloatVariable(float value, float originalValue, float upperLimit, float lowerLimit) {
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
	public void applyAction(Action<Float> action) {
		Action.VERB verb = action.getVerb();
		// A parameter supplies the factor or amount; e.g. value 3, upper limit 5, INCREASE_BYPART
		// with 4 gives min(5, 7) = 5.
		if(action.hasParameter()) {
			switch(verb) {
			case INCREASE_BYFACTOR:
				value = Math.min(upperLimit, value * action.getParameter());
				break;
			case INCREASE_BYPART:
				value = Math.min(upperLimit, value + action.getParameter());
				break;
			case DECREASE_BYFACTOR:
				value = Math.max(lowerLimit, value / action.getParameter());
				break;
			case DECREASE_BYPART:
				value = Math.max(lowerLimit, value - action.getParameter());
				break;
			default:
				break;
			}
		} else {

			//get the verb of the action and call the appropriate function.
			switch(verb) {
			// Without a parameter, the verbs use a fixed factor of 2 or a step of 1.
			case INCREASE_BYFACTOR:
				value =  Math.min(upperLimit, value * 2);
				break;
			case INCREASE_BYPART:
				value =  Math.min(upperLimit, value + 1);
				break;
			case DECREASE_BYFACTOR:
				value = Math.max(lowerLimit, value / 2f);				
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
