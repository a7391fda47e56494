/*
 * Saves a profile with every field set and reads it back into a new LevelManager from the
 * "profile" preferences, as a fresh start would. It then checks that each value survived.
 */
package com.ralmeria.system;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

public class SaveManagerTest {

	@Test
	public void theWholeProfileIsThereWhenTheGameStartsAgain() {
		ready();
		LevelManager read = onGl(() -> {
			LevelManager p = SaveManager.getProfile();
			p.setmCurrentLevel(131);
			p.setmScores(1, 4000);
			p.setmScores(135, 9000);
			p.setmMoney(4321);
			p.setmPowerup1(1);
			p.setmPowerup2(2);
			p.setmPowerup3(3);
			p.setmPowerup4(4);
			p.setMusicOn(false);
			p.setTime(123456789L);
			SaveManager.saveProfile();
			// A new LevelManager reads the preferences just written, not the object in memory.
			LevelManager again = new LevelManager();
			again.init(Gdx.app.getPreferences("profile"));
			// Level 3, music on and time 0 are saved back so the tests after this one start from
			// those values.
			p.setmCurrentLevel(3);
			p.setMusicOn(true);
			p.setTime(0);
			SaveManager.saveProfile();
			return again;
		});
		// Checked off the render thread, on the copy the lambda returned.
		assertEquals(131, read.getmCurrentLevel());
		assertEquals(4000, read.getScoreLevel(1));
		assertEquals(9000, read.getScoreLevel(135));
		assertEquals(4321, read.getmMoney());
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, new int[] { read.getmPowerup1(),
				read.getmPowerup2(), read.getmPowerup3(), read.getmPowerup4() });
		assertFalse(read.isMusicOn());
		assertEquals(123456789L, read.getTime());
	}
}
