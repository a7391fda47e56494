/*
 * Opens the daily wheel with a chosen saved spin time and blocked flag. It checks whether a tap on
 * the spin button spins the wheel, that the prize lands in the profile, and that the spin time is
 * saved.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralmeria.system.LevelManager;
import com.ralmeria.system.SaveManager;

public class RoletaScreenTest {

	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24 * 3600 * 1000L;
	private LevelManager profile;

	@Before
	public void setUp() {
		ready();
		profile = SaveManager.getProfile();
	}

	/**
	 * Writes the last spin time and the blocked flag and saves them, so the wheel reads them as
	 * stored.
	 */
	private void profile(long time, boolean blocked) {
		onGl(() -> {
			profile.setTime(time);
			profile.setBlocked(blocked);
			SaveManager.saveProfile();
		});
	}

	/**
	 * Coins plus power-ups 1, 2 and 4, the part of the profile this test measures a prize by.
	 */
	private int wealth() {
		return profile.getmMoney() + profile.getmPowerup1() + profile.getmPowerup2()
				+ profile.getmPowerup4();
	}

	private void tapFree() {
		tap(282, 202);
	}

	@Test
	public void theWheelSpinsOnceADayAndPaysItsPrizeIntoTheProfile() {
		// A last spin two days ago allows a spin now.
		profile(TimeUtils.millis() - 2 * DAY, false);
		int before = wealth();
		RoletaScreen roleta = open(() -> new RoletaScreen(game));
		tapFree();
		assertTrue((Boolean) field(roleta, "spinned"));
		waitFor("the prize", 8, () -> (Boolean) field(roleta, "won"));
		assertTrue(wealth() > before);
		int prize = (Integer) field(roleta, "prize");
		assertTrue(prize >= 1 && prize <= 6);
		long spunAt = profile.getTime();
		// The spin time is stored as now, within ten seconds, and saved under "time".
		assertTrue(TimeUtils.millis() - spunAt < 10000);
		assertEquals(spunAt, Gdx.app.getPreferences("profile").getLong("time"));

		int after = wealth();
		// Opened again right after the spin, the wheel does not spin and nothing is added.
		RoletaScreen again = open(() -> new RoletaScreen(game));
		tapFree();
		sleep(0.5);
		assertFalse((Boolean) field(again, "spinned"));
		assertEquals(after, wealth());
	}

	@Test
	public void aBlockedProfileCannotSpin() {
		profile(TimeUtils.millis() - 2 * DAY, true);
		RoletaScreen roleta = open(() -> new RoletaScreen(game));
		tapFree();
		assertFalse((Boolean) field(roleta, "spinned"));
		// Clears the time and the flag so later tests start unblocked.
		profile(0, false);
	}

	@Test
	public void homeReturnsToTheMap() {
		open(() -> new RoletaScreen(game));
		tap(422, 202);
		screen(SelectLevelScreen.class, 3);
	}
}
