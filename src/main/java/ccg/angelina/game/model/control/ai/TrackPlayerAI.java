/*
 * Declares a class that, as shown, holds no state or behaviour.
 */
package ccg.angelina.game.model.control.ai;

public class TrackPlayerAI {

}
