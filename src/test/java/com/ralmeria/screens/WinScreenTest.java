/*
 * Opens WinScreen directly with a level, a score and the level's points. Tests check the stars it
 * gives and follow its home, restart and next buttons to the screen each one opens.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class WinScreenTest {

	@Before
	public void setUp() {
		ready();
	}

	@Test
	public void starsFollowTheScoreAgainstTheLevelsPoints() {
		// Against 3000 points: 100 gives no stars, 1500 one, 2500 two and 3001 three.
		assertEquals(0, open(() -> new WinScreen(game, 1, 100, 3000)).nStars);
		assertEquals(1, open(() -> new WinScreen(game, 1, 1500, 3000)).nStars);
		assertEquals(2, open(() -> new WinScreen(game, 1, 2500, 3000)).nStars);
		assertEquals(3, open(() -> new WinScreen(game, 1, 3001, 3000)).nStars);
	}

	@Test
	public void restartReloadsTheLevelAfterATip() {
		open(() -> new WinScreen(game, 7, 100, 3000));
		tap(362, 372);
		LoadingLevel loading = screen(LoadingLevel.class, 3);
		assertEquals("07", loading.nextLevel);
		// Restart shows a tip numbered 1 to 5 and stays on the loading screen for at least three
		// seconds before the board appears.
		assertTrue(loading.tutorial >= 1 && loading.tutorial <= 5);
		sleep(3);
		assertSame(loading, game.getScreen());
		screen(GameScreenNew.class, 5);
	}

	@Test
	public void homeReturnsToTheMap() {
		open(() -> new WinScreen(game, 1, 100, 3000));
		tap(162, 372);
		screen(SelectLevelScreen.class, 3);
	}

	@Test
	public void winningTheLastLevelReturnsToTheMap() {
		open(() -> new WinScreen(game, 135, 100, 3000));
		tap(562, 372);
		// After level 135 the next name is "136", and the loading screen then returns to the map.
		assertEquals("136", screen(LoadingLevel.class, 3).nextLevel);
		screen(SelectLevelScreen.class, 8);
	}
}
