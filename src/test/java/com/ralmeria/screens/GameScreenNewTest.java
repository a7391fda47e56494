package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.ralmeria.objects.Alien;
import com.ralmeria.system.LevelManager;
import com.ralmeria.system.SaveManager;

public class GameScreenNewTest {

	private LevelManager profile;

	@Before
	public void setUp() {
		ready();
		profile = SaveManager.getProfile();
		onGl(() -> profile.setRated(true));
	}

	@Test
	public void levelLoadsItsMovesGoalsAndType() {
		Board b = Board.open("03");
		assertEquals(30, b.num("moves"));
		assertEquals(8, b.num("amarelos"));
		assertEquals(2, b.num("numberObj"));
		assertEquals("removeBlocks", String.valueOf(b.get("leveltype")));
		assertEquals(4, ((java.util.List<?>) b.get("tileS")).size());
		assertEquals(63, b.aliens().size());
	}

	@Test
	public void aSwapThatLinesUpThreeRemovesThemScoresAndRefills() {
		Board b = Board.open("02").awaitTurn(10);
		for (String g : new String[] { "azuis", "vermelhos", "verdes", "amarelos", "rosas" })
			b.set(g, 20);
		Alien.Tipos lined = b.playMatch();
		b.awaitTurn(15);
		assertTrue(b.num("score") > 0);
		assertTrue(b.num(Board.goal(lined)) <= 17);
		for (Alien.Tipos t : b.types()) assertTrue("refilled: " + t, Board.colour(t));
	}

	@Test
	public void aSwapThatLinesUpNothingSwapsBack() {
		Board b = Board.open("02").awaitTurn(10);
		int[] s = b.findSwap(false);
		Alien.Tipos[] before = b.types();
		int moves = b.num("moves");
		b.swipe(s[0], s[1]);
		sleep(1);
		b.awaitTurn(5);
		assertArrayEquals(before, b.types());
		assertEquals(moves, b.num("moves"));
	}

	/** Plays the last move of a level with the given coins, then taps 5 more moves. */
	private Board loseAndAskForMoreMoves(int money) {
		onGl(() -> profile.setmMoney(money));
		Board b = Board.open("02").awaitTurn(10);
		b.set("moves", 1);
		b.playMatch();
		waitFor("the lose dialog", 20, () -> "updateOver".equals(b.state()));
		sleep(1.5);
		tap(162, 402);
		return b;
	}

	@Test
	public void noMovesLeftOpensTheLoseDialogWhereFiveMovesCost1500() {
		Board b = loseAndAskForMoreMoves(2000);
		waitFor("five more moves", 5, () -> b.num("moves") == 5);
		assertEquals(500, profile.getmMoney());
		assertEquals(500, Gdx.app.getPreferences("profile").getInteger("money"));
	}

	@Test
	public void theLoseDialogOpensTheShopWhenMovesCannotBePaid() {
		Board b = loseAndAskForMoreMoves(100);
		waitFor("the shop", 5, () -> "updateShop".equals(b.state()));
		assertEquals(0, b.num("moves"));
		assertEquals(100, profile.getmMoney());
	}

	@Test
	public void goalsMetWinTheLevelSaveTheScoreAndUnlockTheNext() {
		onGl(() -> {
			profile.setmCurrentLevel(2);
			profile.setmScores(2, 0);
		});
		Board b = Board.open("02").awaitTurn(10);
		b.set("moves", 2);
		// One colour goal left, which the next swap meets.
		int[] s = b.findSwap(true);
		Alien.Tipos[] t = b.types();
		Alien.Tipos[] after = t.clone();
		after[s[0]] = t[s[1]];
		after[s[1]] = t[s[0]];
		String left = Board.goal(Board.lines(after, s[0]) ? after[s[0]] : after[s[1]]);
		b.set(left, 1);
		for (String g : new String[] { "azuis", "vermelhos", "verdes", "amarelos", "rosas" })
			if (!g.equals(left)) b.set(g, 0);
		b.playMatch();
		WinScreen win = screen(WinScreen.class, 30);
		assertEquals(3, profile.getmCurrentLevel());
		assertTrue(profile.getScoreLevel(2) > 0);
		assertEquals(3, Gdx.app.getPreferences("profile").getInteger("level"));
		sleep(1);
		tap(562, 372);
		LoadingLevel loading = screen(LoadingLevel.class, 3);
		assertEquals("03", loading.nextLevel);
		GameScreenNew next = screen(GameScreenNew.class, 8);
		assertEquals(3, (int) (Integer) field(next, "actualLevel"));
		assertNotNull(win);
	}

	@Test
	public void pauseResumesRestartsAndExits() {
		Board b = Board.open("02").awaitTurn(10);
		tap(636, 1216);
		waitFor("pause", 3, () -> "updatePausa".equals(b.state()));
		sleep(1.5);
		tap(162, 402);
		b.awaitTurn(5);
		tap(636, 1216);
		waitFor("pause", 3, () -> "updatePausa".equals(b.state()));
		sleep(1.5);
		tap(362, 402);
		assertEquals("02", screen(LoadingLevel.class, 3).nextLevel);
		Board again = new Board(screen(GameScreenNew.class, 8)).awaitTurn(10);
		tap(636, 1216);
		waitFor("pause", 3, () -> "updatePausa".equals(again.state()));
		sleep(1.5);
		tap(562, 402);
		screen(SelectLevelScreen.class, 3);
	}

	@Test
	public void theRatePromptShowsOnLevelsTwoToSevenUntilRated() {
		onGl(() -> profile.setRated(false));
		Board b = Board.open("02");
		waitFor("the rate prompt", 6, () -> "updateRate".equals(b.state()));
		onGl(() -> profile.setRated(true));
		Board rated = Board.open("02");
		rated.awaitTurn(10);
	}
}
