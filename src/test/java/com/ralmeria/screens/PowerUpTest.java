/*
 * Works the four power-up buttons on the level 2 board. Each test sets the profile's power-up
 * counts and coins, taps a button, then follows the board state through choosing, buying or the
 * shop.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.ralmeria.system.LevelManager;
import com.ralmeria.system.SaveManager;

public class PowerUpTest {

	/**
	 * Stage points of the four power-up buttons, at index n - 1 for power-up n.
	 */
	private static final float[][] BUTTONS = { { 134, 98 }, { 284, 98 }, { 434, 98 }, { 584, 98 } };
	private LevelManager profile;

	@Before
	public void setUp() {
		ready();
		profile = SaveManager.getProfile();
		onGl(() -> profile.setRated(true));
	}

	/**
	 * Reads the profile count of power-up n; any n other than 1, 2 or 3 reads power-up 4.
	 */
	private int count(int n) {
		switch (n) {
		case 1: return profile.getmPowerup1();
		case 2: return profile.getmPowerup2();
		case 3: return profile.getmPowerup3();
		default: return profile.getmPowerup4();
		}
	}

	@Test
	public void eachPowerUpActsOnTheTappedAlienAndIsSpent() {
		onGl(() -> {
			profile.setmPowerup1(1);
			profile.setmPowerup2(1);
			profile.setmPowerup3(1);
			profile.setmPowerup4(1);
		});
		Board b = Board.open("02").awaitTurn(10);
		// Goals out of reach, so the aliens the power-ups clear never end the level.
		b.setGoals(99);
		for (int n = 1; n <= 4; n++) {
			int score = b.num("score");
			com.ralmeria.objects.Alien.Tipos[] before = b.types();
			tap(BUTTONS[n - 1][0], BUTTONS[n - 1][1]);
			waitFor("power-up " + n + " chosen", 3, () -> "updatePowerup".equals(b.state()));
			// A swipe that starts and ends on cell 31 acts as a tap on that alien.
			b.swipe(31, 31);
			final int k = n;
			waitFor("power-up " + n + " spent", 3, () -> count(k) == 0);
			// Spending one also writes the new count to the "power" + n preference.
			assertEquals(0, Gdx.app.getPreferences("profile").getInteger("power" + n));
			b.awaitTurn(20);
			// Power-up 3 changes which aliens lie on the board rather than scoring, so its check
			// compares the kinds before and after.
			if (n == 3) assertFalse(java.util.Arrays.equals(before, b.types()));
			else assertTrue("power-up " + n + " scored", b.num("score") > score);
		}
	}

	@Test
	public void withNoneLeftAPowerUpIsBoughtWithCoins() {
		onGl(() -> {
			profile.setmPowerup1(0);
			profile.setmMoney(1200);
		});
		Board b = Board.open("02").awaitTurn(10);
		tap(BUTTONS[0][0], BUTTONS[0][1]);
		waitFor("the buy dialog", 3, () -> "updatePower1".equals(b.state()));
		tap(282, 402);
		waitFor("the power-up bought", 3, () -> "updatePowerup".equals(b.state()));
		assertEquals(1, profile.getmPowerup1());
		// 1200 coins less the price of 1000 leaves 200, for one power-up 1.
		assertEquals(200, profile.getmMoney());
	}

	@Test
	public void withNoneLeftAndTooFewCoinsThePowerUpOpensTheShop() {
		onGl(() -> {
			profile.setmPowerup4(0);
			profile.setmMoney(100);
		});
		Board b = Board.open("02").awaitTurn(10);
		tap(BUTTONS[3][0], BUTTONS[3][1]);
		// 100 coins cannot buy power-up 4, so the shop opens instead of the buy dialog.
		waitFor("the shop", 3, () -> "updateShop".equals(b.state()));
	}
}
