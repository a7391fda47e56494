/*
 * Launches AlienHeroes in an LWJGL3 desktop window and gives it a DesktopResolver for the platform
 * calls the screens make.
 */
package com.ralmeria.alienheroes.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.system.DesktopResolver;

/**
 * Starts the game in a desktop window of the phone's 720 x 1280 proportion.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		new Lwjgl3Application(new AlienHeroes(new DesktopResolver()), config());
	}

	/**
	 * GameHarness uses the same settings, so tests get the window size and frame rate the game
	 * gets.
	 */
	public static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// 360 x 640 is half of 720 x 1280 on each side, so the stretched world keeps its
		// proportion.
		config.setWindowedMode(360, 640);
		config.setForegroundFPS(60);
		return config;
	}
}
