/*
 * Each test hands one level number to wins. wins opens the level, waits for the first turn, plays
 * until the level ends with a limit of 240, and asserts it was won.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.ralmeria.system.SaveManager;

/** Levels of each type and kind played to their end, one swap a turn as a player would. */
public class LevelPlayTest {

	@Before
	public void setUp() {
		ready();
		onGl(() -> SaveManager.getProfile().setRated(true));
	}

	private static void wins(String level) {
		assertTrue("level " + level + " won", Board.open(level).awaitTurn(10).playToTheEnd(240));
		// The screen shown after the win keeps the level number: "02" parses to 2.
		assertEquals(Integer.parseInt(level), (int) (Integer) field(game.getScreen(), "level"));
	}

	@Test
	public void aNormalLevelIsWon() {
		wins("02");
	}

	@Test
	public void aRemoveBlocksLevelIsWon() {
		wins("03");
	}

	@Test
	public void aRemoveSpecialLevelIsWon() {
		wins("06");
	}

	@Test
	public void aChocolateLevelIsWon() {
		wins("10");
	}

	@Test
	public void aMonsterLevelIsWon() {
		wins("04");
	}

	@Test
	public void aLevelWithBombsAndATeleportIsWon() {
		wins("07");
	}
}
