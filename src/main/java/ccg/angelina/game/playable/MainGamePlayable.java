package ccg.angelina.game.playable;

import ccg.angelina.game.model.Util;
import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.event.EventHandler;
import ccg.angelina.game.model.object.Entity;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

/**
 * The state in which a game is played: it holds the live entities by type, moves them and runs
 * the game's triggers until the game is won or lost.
 */
public class MainGamePlayable extends BasicGameState {

	public static final int ID = 0;
	
	public boolean won = false;
	public boolean lost = false;
	
	private LinkedHashMap<String, LinkedList<Entity>> groups = new LinkedHashMap<String, LinkedList<Entity>>();
	
	@Override
	public int getID() {
		return ID;
	}
	
	@Override
	public void init(GameContainer container, StateBasedGame game) {
		for(Entity e : Registry.activeLevel.entities) {
			getGroup(e.type).add(e);
			e.ai.init(this, e);
		}
	}
	
	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) {
		update(container.getInput(), delta);
	}
	
	/**
	 * One frame: the entities move, those that have left the game area are removed, then the
	 * triggers are checked.
	 */
	public void update(Input input, int delta) {
		if(won || lost)
			return;
		for(LinkedList<Entity> group : groups.values()) {
			for(Entity e : group)
				e.update(this, delta);
			group.removeIf(Entity::hasLeft);
		}
		EventHandler.checkEvents(input, delta, this);
	}
	
	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g) {
		for(LinkedList<Entity> group : groups.values())
			for(Entity e : group)
				e.render(g);
		int y = 10;
		for(String name : Registry.guiVariables.keySet()) {
			g.drawString(name + ": " + Registry.guiVariables.get(name).getValue(), 10, y);
			y += 20;
		}
		if(won || lost)
			g.drawString(won ? "You win!" : "You lose!", Registry.GAME_AREA_WIDTH / 2 - 40, Registry.GAME_AREA_HEIGHT / 2);
	}
	
	@Override
	public void keyPressed(int key, char c) {
		Registry.controls.keyPressed(key, c);
		if(key == Registry.BUTTON_ONE)
			Registry.controls.onSpacebar(key);
		if(key == Registry.BUTTON_TWO)
			Registry.controls.onLeftShift(key);
		EventHandler.checkInputEvent(key, this);
	}
	
	@Override
	public void keyReleased(int key, char c) {
		Registry.controls.keyReleased(key, c);
	}
	
	public void setGameWin() {
		System.out.println("Game won.");
		won = true;
	}
	
	public void setGameLose() {
		System.out.println("Game lost.");
		lost = true;
	}
	
	public void kill(Entity e) {
		for(LinkedList<Entity> group : groups.values())
			group.remove(e);
	}
	
	/**
	 * A random live entity of the type, or null if there is none.
	 */
	public Entity selectRandom(String type) {
		LinkedList<Entity> group = getGroup(type);
		if(group.isEmpty())
			return null;
		return group.get(Util.randomInt(group.size()));
	}
	
	public Entity getPlayerEntity() {
		return Registry.controls.p;
	}
	
	/**
	 * The live entities of the type; spawned entities are added here.
	 */
	public LinkedList<Entity> getGroup(String type) {
		return groups.computeIfAbsent(type, t -> new LinkedList<Entity>());
	}
}
