/*
 * Tests the level map. Each test opens a SelectLevelScreen on a profile set to level 3, liked,
 * unblocked and with no saved spin time. It then taps stage points and checks the map's dialog
 * flags, the profile and the preferences file written to disk. Buttons that act through the
 * platform services are checked with a RecordingResolver put in the game, whose calls list holds
 * each call's name. Level buttons are found in the map's levels array, and tapLevel waits for the
 * scroll to stop before it taps one.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralmeria.objects.Levels;
import com.ralmeria.system.Text;
import com.ralmeria.RecordingResolver;
import com.ralmeria.system.Assets;
import com.ralmeria.system.LevelManager;
import com.ralmeria.system.SaveManager;

public class SelectLevelScreenTest {

	private LevelManager profile;

	@Before
	public void setUp() {
		ready();
		profile = SaveManager.getProfile();
		// Liked, so the like dialog stays shut; unblocked with a zero saved time, so the map does
		// not block the profile as it would for a time later than now.
		onGl(() -> {
			profile.setLiked(true);
			profile.setBlocked(false);
			profile.setTime(0);
			profile.setmCurrentLevel(3);
			SaveManager.saveProfile();
		});
	}

	private SelectLevelScreen openMap() {
		SelectLevelScreen map = open(() -> new SelectLevelScreen(game));
		// A short wait so the map has drawn its first frames before a test taps it.
		sleep(0.3);
		return map;
	}

	/**
	 * What the saved profile file on disk holds, as a new start of the game reads it; read on the
	 * render thread, once the frame that writes it is done.
	 */
	private static Properties saved() throws Exception {
		return onGl(() -> {
			Properties p = new Properties();
			// libGDX desktop preferences are kept as an XML properties file, here .prefs/profile
			// under the user's home.
			try (FileInputStream in = new FileInputStream(
					new File(System.getProperty("user.home"), ".prefs/profile"))) {
				p.loadFromXML(in);
			}
			return p;
		});
	}

	@Test
	public void mapUnlocksUpToTheCurrentLevelAndShowsTheMoney() {
		onGl(() -> {
			profile.setmMoney(1234);
			// Level 2's target in pontos.json is 2400: one star above half, two above two thirds.
			profile.setmScores(1, 1300);
			profile.setmScores(2, 1700);
		});
		SelectLevelScreen map = openMap();
		// Levels up to the current level 3 take touches; level 4 does not.
		assertTrue(level(map, 3).img().isTouchable());
		assertFalse(level(map, 4).img().isTouchable());
		assertEquals("1234", ((Text) field(map, "textomoney")).label.getText().toString());
		assertEquals(1, field(level(map, 1), "nStars"));
		assertEquals(2, field(level(map, 2), "nStars"));
	}

	@Test
	public void bothLanguagesLoad() {
		Locale before = Locale.getDefault();
		try {
			// A Brazilian Portuguese locale loads the Portuguese word for level and English loads
			// the English one. The old default is put back in finally so later tests keep it.
			Locale.setDefault(new Locale("pt", "BR"));
			open(() -> new LoadingScreen(game));
			screen(SelectLevelScreen.class, 60);
			assertEquals("Nivel", Assets.textoNivel);
			Locale.setDefault(Locale.ENGLISH);
			open(() -> new LoadingScreen(game));
			screen(SelectLevelScreen.class, 60);
			assertEquals("Level", Assets.textoNivel);
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void tappingALevelOpensItsObjectiveAndCancelClosesIt() {
		SelectLevelScreen map = openMap();
		tapLevel(map, 3);
		waitFor("the objective dialog", 3, () -> map.isSelect);
		// The dialog keeps the level name in two-digit form.
		assertEquals("03", map.levelString);
		sleep(1);
		// Cancel closes the dialog, and the map goes back to its normal state.
		tap(460, 400);
		waitFor("the dialog to close", 3, () -> map.isNormal && !map.isSelect);
	}

	@Test
	public void playOpensTheLevel() {
		SelectLevelScreen map = openMap();
		tapLevel(map, 3);
		waitFor("the objective dialog", 3, () -> map.isSelect);
		sleep(1);
		tap(310, 400);
		GameScreenNew board = screen(GameScreenNew.class, 5);
		assertNotNull(board);
	}

	@Test
	public void soundToggleIsSaved() throws Exception {
		onGl(() -> profile.setMusicOn(true));
		openMap();
		// The sound button flips musicOn both in the profile and in the saved file, checked once
		// each way.
		tap(650, 1220);
		waitFor("music off", 3, () -> !profile.isMusicOn());
		assertEquals("false", saved().getProperty("musicOn"));
		sleep(0.5);
		tap(650, 1220);
		waitFor("music on", 3, () -> profile.isMusicOn());
		assertEquals("true", saved().getProperty("musicOn"));
	}

	@Test
	public void shopPacksGoToTheResolverAndCreditNothingWhenUnpaid() {
		RecordingResolver resolver = new RecordingResolver();
		game.googleInterface = resolver;
		onGl(() -> profile.setmMoney(100));
		SelectLevelScreen map = openMap();
		tap(490, 1220);
		waitFor("the shop", 3, () -> map.isShop);
		// The five pack buttons, in the order of the five buy calls asserted below.
		float[][] packs = { { 640, 935 }, { 80, 720 }, { 640, 480 }, { 80, 280 }, { 640, 90 } };
		for (float[] p : packs) tap(p[0], p[1]);
		assertEquals(Arrays.asList("buyMoney5000", "buyMoney12000", "buyMoney50000",
				"buyMoney100000", "buyMoney250000"), resolver.calls);
		// No pack is paid for, so the 100 coins stay.
		assertEquals(100, profile.getmMoney());
		// Closes the shop.
		tap(60, 1090);
		waitFor("the map again", 3, () -> map.isNormal && !map.isShop);
	}

	@Test
	public void trophyAsksTheResolverForAchievements() {
		RecordingResolver resolver = new RecordingResolver();
		game.googleInterface = resolver;
		openMap();
		tap(460, 60);
		assertEquals(Arrays.asList("showAchievements"), resolver.calls);
	}

	@Test
	public void likePays3000CoinsOncePerProfile() throws Exception {
		onGl(() -> {
			profile.setLiked(false);
			profile.setmMoney(500);
		});
		SelectLevelScreen map = openMap();
		// When the profile is not liked, the map opens the like dialog by itself.
		waitFor("the like dialog", 3, () -> map.isFacebook);
		sleep(1);
		tap(310, 400);
		waitFor("the like paid", 3, () -> profile.isLiked());
		// 500 + 3000 = 3500, also saved to disk; a second map opens no like dialog and pays
		// nothing more.
		assertEquals(3500, profile.getmMoney());
		assertEquals("3500", saved().getProperty("money"));
		SelectLevelScreen again = openMap();
		sleep(1.5);
		assertFalse(again.isFacebook);
		assertEquals(3500, profile.getmMoney());
	}

	@Test
	public void backKeyOpensTheQuitDialog() {
		SelectLevelScreen map = openMap();
		// The back key goes straight to the input processor on the render thread, so the quit flag
		// is already set when the call returns.
		onGl(() -> Gdx.input.getInputProcessor().keyUp(Keys.BACK));
		assertTrue(map.isExit);
		tap(460, 400);
		waitFor("the quit dialog to close", 3, () -> !map.isExit);
	}

	@Test
	public void aSavedTimeLaterThanNowBlocksTheProfile() throws Exception {
		onGl(() -> {
			// A saved time one day ahead of the clock.
			profile.setTime(TimeUtils.millis() + 24 * 3600 * 1000L);
			SaveManager.saveProfile();
		});
		openMap();
		assertTrue(profile.isBlocked());
		assertEquals("true", saved().getProperty("blocked"));
	}

	@Test
	public void luckOpensTheRoulette() {
		openMap();
		tap(80, 1200);
		screen(RoletaScreen.class, 3);
	}

	static Levels level(SelectLevelScreen map, int n) {
		// Levels are indexed by level number, so n picks level n.
		return ((Levels[]) field(map, "levels"))[n];
	}

	/** A tap on a level of the map where the scroll pane shows it. */
	static void tapLevel(SelectLevelScreen map, int n) {
		Callable<Vector2> where = () -> {
			Image img = level(map, n).img();
			return img.localToStageCoordinates(new Vector2(img.getWidth() / 2, img.getHeight() / 2));
		};
		Vector2 p = onGl(where);
		// The map scrolls smoothly to the current level: wait until it stands still.
		for (Vector2 last = null; !p.equals(last); sleep(0.2)) {
			last = p;
			p = onGl(where);
		}
		// The centre must fall on the 720 × 1280 stage.
		assertTrue("level " + n + " on screen at " + p, p.x > 0 && p.x < 720 && p.y > 0 && p.y < 1280);
		tap(p.x, p.y);
	}
}
