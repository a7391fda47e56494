/*
 * Feeds ProfileManager.resolveConflicts a server copy and a local copy of a saved profile, each a
 * LevelManager written as JSON. It then checks which values the current profile keeps.
 */
package com.ralmeria.system;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.utils.Json;

public class ProfileManagerTest {

	@Before
	public void setUp() {
		ready();
		onGl(ProfileManager::init);
	}

	private static byte[] saved(int level, int scoreOfLevel1) {
		LevelManager p = new LevelManager();
		p.setmCurrentLevel(level);
		p.setmScores(1, scoreOfLevel1);
		return new Json().toJson(p).getBytes(StandardCharsets.UTF_8);
	}

	private static void resolve(byte[] server, byte[] local) {
		onGl(() -> new ProfileManager().resolveConflicts("player", server, local));
	}

	@Test
	public void theFurthestOfServerLocalAndCurrentBecomesTheProfile() {
		onGl(() -> ProfileManager.getProfile().setmCurrentLevel(3));
		// Current 3, server 10, local 5: the furthest, 10, is taken.
		resolve(saved(10, 0), saved(5, 0));
		assertEquals(10, ProfileManager.getProfile().getmCurrentLevel());

		// Neither 4 nor 7 beats the current 10, which stays.
		resolve(saved(4, 0), saved(7, 0));
		assertEquals(10, ProfileManager.getProfile().getmCurrentLevel());
	}

	@Test
	public void onTheSameLevelTheHigherScoreWins() {
		onGl(() -> ProfileManager.getProfile().setmCurrentLevel(2));
		// Both copies are at level 6, ahead of the current 2, and local's score of 900 for level 1
		// beats the server's 100.
		resolve(saved(6, 100), saved(6, 900));
		assertEquals(6, ProfileManager.getProfile().getmCurrentLevel());
		assertEquals(900, ProfileManager.getProfile().getScoreLevel(1));
	}
}
