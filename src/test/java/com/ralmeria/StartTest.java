/*
 * Follows start-up from start(): splash or loading first, then loading, then the level map with a
 * save profile present.
 */
package com.ralmeria;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.ralmeria.screens.LoadingScreen;
import com.ralmeria.screens.SelectLevelScreen;
import com.ralmeria.screens.SplashScreen;
import com.ralmeria.system.SaveManager;

public class StartTest {

	@Test
	public void startShowsSplashThenLoadingThenTheLevelMap() {
		start();
		// The splash's logo tween runs about 3.4 seconds before it hands over.
		assertTrue(game.getScreen() instanceof SplashScreen || game.getScreen() instanceof LoadingScreen);
		// If the splash has already handed over, this wait returns at once.
		screen(LoadingScreen.class, 15);
		screen(SelectLevelScreen.class, 60);
		assertNotNull(SaveManager.getProfile());
	}
}
