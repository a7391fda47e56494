/*
 * Keeps a single static LevelManager profile loaded from the "profile" preferences store; init
 * must run before the other two methods, and saveProfile writes the profile and then flushes it to
 * storage.
 */
package com.ralmeria.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SaveManager {

	private static Preferences prefs;
	private static LevelManager profile;

	public static LevelManager getProfile() {
		return profile;
	}

	public static void init() {
		prefs = Gdx.app.getPreferences("profile");
		profile = new LevelManager();
		profile.init(prefs);
	}

	public static void saveProfile() {
		profile.save(prefs);
		prefs.flush();
	}
}
