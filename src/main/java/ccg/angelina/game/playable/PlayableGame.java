/*
 * Turns a Blueprint into a runnable game. The constructor clears the static Registry and
 * EventHandler tables, then refills them with GUI variables, archetypes, one level of placed
 * entities, a control scheme and one trigger per unit operation. main reads the blueprint named by
 * its first argument and opens a window the size of the game area. initStatesList then adds
 * mainState, which reads those tables.
 */
package ccg.angelina.game.playable;

import ccg.angelina.blueprint.Blueprint;
import ccg.angelina.blueprint.Definition;
import ccg.angelina.blueprint.Event;
import ccg.angelina.blueprint.UnitOperation;
import ccg.angelina.blueprint.reader.BlueprintReader;
import ccg.angelina.game.model.control.Action;
import ccg.angelina.game.model.control.ControlScheme;
import ccg.angelina.game.model.control.NullControlScheme;
import ccg.angelina.game.model.control.VariableAction;
import ccg.angelina.game.model.control.ai.AbstractAI;
import ccg.angelina.game.model.control.ai.NullAI;
import ccg.angelina.game.model.control.ai.PatrolLeftRightAI;
import ccg.angelina.game.model.data.FloatVariable;
import ccg.angelina.game.model.data.IntegerVariable;
import ccg.angelina.game.model.data.Registry;
import ccg.angelina.game.model.event.EventHandler;
import ccg.angelina.game.model.event.effect.AbstractEffect;
import ccg.angelina.game.model.event.trigger.AbstractTrigger;
import ccg.angelina.game.model.level.Level;
import ccg.angelina.game.model.object.Entity;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.geom.Vector2f;
import org.newdawn.slick.state.StateBasedGame;

/**
 * A game built from a blueprint, and the program's start: its argument is the blueprint's path
 * prefix, as BlueprintReader reads it.
 */
public class PlayableGame extends StateBasedGame {

	public MainGamePlayable mainState = new MainGamePlayable();
	
	public static void main(String[] args) throws Exception {
		AppGameContainer container = new AppGameContainer(new PlayableGame(BlueprintReader.readBlueprint(args[0])));
		container.setDisplayMode(Registry.GAME_AREA_WIDTH, Registry.GAME_AREA_HEIGHT, false);
		container.setShowFPS(false);
		container.start();
	}
	
	/**
	 * Builds the blueprint's game into the Registry and the EventHandler, replacing any game
	 * built before.
	 */
	public PlayableGame(Blueprint blueprint) {
		super(blueprint.name);
		// Cleared first because the tables are static: each new PlayableGame, as in every test's
		// setup, would otherwise keep the previous game's archetypes, variables and triggers.
		Registry.archetypes.clear();
		Registry.guiVariables.clear();
		Registry.levels.clear();
		EventHandler.events.clear();
		Registry.controls = new NullControlScheme();
		
		Level level = new Level();
		for(Definition d : blueprint.definitions) {
			// A guivar starts at the tag's value, with the whole int range as bounds. The two
			// checks are independent, so one definition can be both a variable and an archetype.
			if(d.tags.containsKey("guivar"))
				Registry.guiVariables.put(d.name, new IntegerVariable((Integer) d.tags.get("guivar"), Integer.MAX_VALUE, Integer.MIN_VALUE));
			if(d.tags.containsKey("width") && d.tags.containsKey("height"))
				addArchetype(d, level);
		}
		Registry.levels.add(level);
		Registry.activeLevel = level;
		
		for(UnitOperation op : blueprint.unitOperations) {
			AbstractTrigger t = AbstractTrigger.fromBlueprint(op.trigger);
			for(Event e : op.events)
				t.effects.add(AbstractEffect.fromBlueprint(t, e));
			EventHandler.addEvent(t);
		}
	}
	
	/**
	 * The definition's archetype, its copies placed in the level and, for the definition with
	 * controls, the player's control scheme.
	 */
	@SuppressWarnings("unchecked")
	private void addArchetype(Definition d, Level level) {
		Map<String, Object> tags = d.tags;
		AbstractAI ai = new NullAI();
		// Only ai PATROL_LR replaces the NullAI. Any other known name keeps it, and an unknown one
		// makes valueOf throw.
		if(tags.containsKey("ai") && AbstractAI.AI_TYPE.valueOf(((String) tags.get("ai")).toUpperCase()) == AbstractAI.AI_TYPE.PATROL_LR)
			ai = new PatrolLeftRightAI((Integer) tags.get("speed"));
		// A velocity [x, y] becomes a start velocity, so the entity is not held inside the game
		// area and is removed once it leaves.
		List<Number> v = (List<Number>) tags.get("velocity");
		Entity archetype = new Entity(d.name, ((Number) tags.get("width")).floatValue(), ((Number) tags.get("height")).floatValue(), ai,
				v == null ? null : new Vector2f(v.get(0).floatValue(), v.get(1).floatValue()));
		Registry.archetypes.put(d.name, archetype);
		
		LinkedList<Entity> placed = new LinkedList<Entity>();
		// Without positions the archetype exists for spawning, but nothing is placed. Each copy
		// keeps its position as the location resetLocation returns to.
		for(List<Number> p : (List<List<Number>>) tags.getOrDefault("positions", new LinkedList<>())) {
			Entity e = archetype.newInstance(p.get(0).floatValue(), p.get(1).floatValue());
			e.setOriginalLocation(p.get(0).floatValue(), p.get(1).floatValue());
			placed.add(e);
		}
		level.entities.addAll(placed);
		
		if(tags.containsKey("controls")) {
			// An axis is on unless its tag is exactly Boolean false, so a missing tag turns it on.
			ControlScheme controls = new ControlScheme(this, ControlScheme.CONTROL_TYPE.valueOf(((String) tags.get("controls")).toUpperCase()),
					!Boolean.FALSE.equals(tags.get("x_axis")), !Boolean.FALSE.equals(tags.get("y_axis")));
			addActions(controls, (List<String>) tags.get("spacebar"), controls.spacebarActions);
			addActions(controls, (List<String>) tags.get("shift"), controls.shiftActions);
			// The first placed copy becomes the player; a controls definition with no positions
			// makes getFirst throw NoSuchElementException.
			controls.addPlayer(placed.getFirst());
			Registry.controls = controls;
		}
	}
	
	/**
	 * Each action is written "VERB variable [parameter]", the variable one of the scheme's
	 * FloatVariables by field name.
	 */
	@SuppressWarnings("rawtypes")
	private static void addActions(ControlScheme controls, List<String> actions, LinkedList<Action> list) {
		if(actions == null)
			return;
		for(String action : actions) {
			// Trimmed and split on runs of whitespace, so extra spaces between the words are
			// ignored.
			String[] words = action.trim().split("\\s+");
			Action.VERB verb = Action.VERB.valueOf(words[0].toUpperCase());
			FloatVariable target;
			try {
				// getField finds only public fields, and a field that is not a FloatVariable
				// throws ClassCastException rather than the IllegalArgumentException below.
				target = (FloatVariable) ControlScheme.class.getField(words[1]).get(controls);
			} catch(ReflectiveOperationException e) {
				throw new IllegalArgumentException("No control variable " + words[1], e);
			}
			// For example, "increase_byfactor" followed by a field name and "2" becomes an
			// INCREASE_BYFACTOR action with parameter 2.0f; two words give an action without a
			// parameter.
			list.add(words.length > 2 ? new VariableAction<Float>(verb, Float.parseFloat(words[2]), target) : new VariableAction<Float>(verb, target));
		}
	}
	
	@Override
	public void initStatesList(GameContainer container) {
		addState(mainState);
	}
}
