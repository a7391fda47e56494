/*
 * Loads every level file from 01 to 135 into a GameScreenNew that is never shown. It checks that
 * each level has a full board, moves and goals, and collects which level types, tile features and
 * alien kinds occur across all levels. It then plays the tutorial move of level 1.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import java.util.EnumSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.ralmeria.objects.Alien;
import com.ralmeria.system.SaveManager;

public class LevelFilesTest {

	@Before
	public void setUp() {
		ready();
		onGl(() -> SaveManager.getProfile().setRated(true));
	}

	@Test
	public void everyLevelLoadsOnTheBoardAndTheyUseEveryKind() {
		EnumSet<Alien.Tipos> kinds = EnumSet.noneOf(Alien.Tipos.class);
		// One flag per feature, in order: the normal, removeSpecial and removeBlocks types, a
		// non-empty tileS, teleport, tutorial, showTuto, and a 0 in tiles. Each flag must be true
		// for at least one level.
		boolean[] seen = new boolean[8];
		for (int n = 1; n <= 135; n++) {
			// Names below 10 get a leading zero: 7 gives "07", while 135 stays "135".
			String name = n < 10 ? "0" + n : "" + n;
			GameScreenNew s = onGl(() -> new GameScreenNew(game, name));
			Board b = new Board(s);
			assertEquals(63, b.aliens().size());
			assertTrue("level " + n + " has moves", b.num("moves") > 0);
			assertTrue("level " + n + " has goals", b.num("numberObj") > 0);
			String type = String.valueOf(b.get("leveltype"));
			seen[0] |= type.equals("normal");
			seen[1] |= type.equals("removeSpecial");
			seen[2] |= type.equals("removeBlocks");
			seen[3] |= !((List<?>) b.get("tileS")).isEmpty();
			seen[4] |= (Boolean) b.get("hasTeleport");
			seen[5] |= (Boolean) b.get("hasTutorial");
			seen[6] |= (Boolean) b.get("showTuto");
			seen[7] |= ((List<?>) b.get("tiles")).contains(0);
			for (Alien a : b.aliens()) {
				kinds.add(a.Type());
				// Cross bombs count as the Bomba kind, which the final check needs.
				if (a.getTypeBomb() == Alien.TiposBomba.Cruz) kinds.add(Alien.Tipos.Bomba);
			}
			// Each screen is built but never shown, so its stage is disposed here before the next
			// of the 135 levels.
			onGl(() -> s.stage.dispose());
		}
		for (int i = 0; i < seen.length; i++) assertTrue("kind " + i, seen[i]);
		assertTrue(kinds.containsAll(EnumSet.of(Alien.Tipos.Monster, Alien.Tipos.Block, Alien.Tipos.Bomba)));
	}

	@Test
	public void theFirstLevelTeachesASwipeUpAndThenPlaysFreely() {
		Board b = Board.open("01").awaitTurn(10);
		assertTrue((Boolean) b.get("hasTutorial"));
		int moves = b.num("moves");
		b.set("azuis", 99); // cascades could otherwise meet the goal and end the level
		// The tutorial's swipe from cell 15 to cell 22, which takes one move like any other.
		b.swipe(15, 22);
		waitFor("the tutorial move", 3, () -> b.num("moves") == moves - 1);
		b.awaitTurn(15);
		assertFalse((Boolean) b.get("hasTutorial"));
		// 99 less at least the three azuis of the tutorial line gives 96 or less.
		assertTrue(b.num("azuis") <= 96);
	}
}
