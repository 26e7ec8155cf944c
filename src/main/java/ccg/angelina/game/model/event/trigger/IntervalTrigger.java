package ccg.angelina.game.model.event.trigger;

import ccg.angelina.game.playable.MainGamePlayable;

import org.newdawn.slick.Input;

/**
 * Holds each time another interval (in milliseconds of frame deltas) has passed.
 */
public class IntervalTrigger extends AbstractTrigger {

	private int interval;
	private int elapsed = 0;
	
	public IntervalTrigger(int interval) {
		this.interval = interval;
	}
	
	@Override
	public boolean checkTrigger(Input i, int delta, MainGamePlayable state) {
		elapsed += delta;
		if(elapsed < interval)
			return false;
		elapsed -= interval;
		return true;
	}
}
