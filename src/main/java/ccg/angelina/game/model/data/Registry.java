package ccg.angelina.game.model.data;

import ccg.angelina.game.model.control.ControlScheme;
import ccg.angelina.game.model.level.Level;
import ccg.angelina.game.model.object.Entity;

import java.util.HashMap;
import java.util.LinkedList;

import org.newdawn.slick.Input;

/**
 * This class is the central position for info that needs to be accessed by various parts of the game.
 * 
 *
 */
public class Registry {

	public enum DRAW_MODE {
		SPRITE,
		PRIMITIVE
	}
	
	public enum MOVELEGALITY
	{
		BLOCKEDX,
		BLOCKEDY,
		BLOCKEDXY,
		LEGAL
	}
	
	/**
	 * These static fields are shared by every part of the game, and nothing here guards concurrent
	 * changes.
	 */
	public static LinkedList<Level> levels = new LinkedList<Level>();
	/**
	 * This stays null until some caller assigns a level.
	 */
	public static Level activeLevel = null;

	/**
	 * Entries are keyed by name, and putting an existing key replaces the earlier entry.
	 */
	public static HashMap<String, Variable<Integer>> guiVariables = new HashMap<String, Variable<Integer>>();
	public static HashMap<String, Entity> archetypes = new HashMap<String, Entity>();
	
	
	public static ControlScheme controls = null;
	
	public static DRAW_MODE drawMode = DRAW_MODE.PRIMITIVE;
	

	//---------------------- constant values -------------------------------------------
	
	//dimensions of the draw area
	public static final int GAME_AREA_WIDTH = 640;
	public static final int GAME_AREA_HEIGHT = 480;
	
	//a constant factor to scale all deltas by (as slick only gives as integers)
	public static final float DELTA_RESOLUTION = 100;
	
	
	//dimensions of a tile
	public static final int TILE_WIDTH = 10;
	public static final int TILE_HEIGHT = 10;

	
	//keyboard legends
	public static final int BUTTON_ONE = Input.KEY_SPACE;
	public static final int BUTTON_TWO = Input.KEY_LSHIFT;
	
	//validates movement
	//returns which axes are blocked for the new position - legality is computed on a per-coordinate basis.	
	public static MOVELEGALITY isLegalPosition(float minx, float miny, float maxx, float maxy) {
		
		//check upper and left/right bounds
		
		if(minx >= 0 && miny >= 0 && maxx <= GAME_AREA_WIDTH && maxy <= GAME_AREA_HEIGHT) {
			// Bounds are inclusive, so a box touching an edge is legal. For example, maxx 640
			// passes.
			return MOVELEGALITY.LEGAL;
		}
		
		// Blocking is reported per axis, so each axis can be handled separately.
		if(minx < 0 || maxx > GAME_AREA_WIDTH) { //blocked x
			
			if(miny < 0 || maxy > GAME_AREA_HEIGHT) { //blokced xy as well
				return MOVELEGALITY.BLOCKEDXY;
			}
			
			//else only blocked x
			return MOVELEGALITY.BLOCKEDX;
		}
			
		//else only blocked y
		return MOVELEGALITY.BLOCKEDY;
	}
	
	
	public static boolean isOutsideBounds(float minx, float miny, float maxx, float maxy) {
		
		if(maxx < 0 || minx > GAME_AREA_WIDTH || maxy < 0 || miny > GAME_AREA_HEIGHT) {
			// Returns true only when the box lies wholly outside the area. Partial overlap returns
			// false, so minx -5 with maxx 5 counts as inside.
			return true;
		}
		
		return false;
	}
	
}
