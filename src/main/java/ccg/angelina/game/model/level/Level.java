package ccg.angelina.game.model.level;

import ccg.angelina.game.model.object.Entity;

import java.util.LinkedList;

/**
 * The starting layout of a game: the entities placed when it begins.
 */
public class Level {

	public LinkedList<Entity> entities = new LinkedList<Entity>();
}
