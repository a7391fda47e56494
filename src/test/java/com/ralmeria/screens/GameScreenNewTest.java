/*
 * Drives the match-three board through the harness: each test opens a level as a Board, waits for
 * the player's turn, then plays swaps, taps stage points or sets screen fields. It then checks the
 * screen's fields, the shared profile and the saved preferences. The profile comes from
 * SaveManager and is shared by all tests, so each test first writes the values it relies on, on
 * the render thread through onGl. Each tap on a dialog button comes after a wait for the board
 * state that opens that dialog and a short sleep.
 */
package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmeria.objects.Alien;
import com.ralmeria.system.Assets;
import com.ralmeria.system.LevelManager;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Text;

public class GameScreenNewTest {

	/**
	 * The profile object SaveManager hands out, which every test here reads and writes.
	 */
	private LevelManager profile;

	@Before
	public void setUp() {
		ready();
		profile = SaveManager.getProfile();
		// Marked rated so the rate prompt stays shut; otherwise levels two to seven open it and
		// take the turn away from the board in the other tests.
		onGl(() -> profile.setRated(true));
	}

	@Test
	public void levelLoadsItsMovesGoalsAndType() {
		Board b = Board.open("03");
		assertEquals(30, b.num("moves"));
		assertEquals(8, b.num("amarelos"));
		assertEquals(2, b.num("numberObj"));
		assertEquals("removeBlocks", String.valueOf(b.get("leveltype")));
		// Level 3 lists four entries in tileS, and 63 aliens fill the board.
		assertEquals(4, ((java.util.List<?>) b.get("tileS")).size());
		assertEquals(63, b.aliens().size());
	}

	@Test
	public void eachAlienIsDrawnWithAFrameOfItsOwnType() {
		Board b = Board.open("04").awaitTurn(10);
		Map<Alien.Tipos, Texture> own = new EnumMap<>(Alien.Tipos.class);
		own.put(Alien.Tipos.Azul, Assets.alienzul);
		own.put(Alien.Tipos.Vermelho, Assets.alienvermelho);
		own.put(Alien.Tipos.Verde, Assets.alienverde);
		own.put(Alien.Tipos.Amarelo, Assets.alienamarelo);
		own.put(Alien.Tipos.Rosa, Assets.alienrosa);
		own.put(Alien.Tipos.Monster, Assets.monster);
		onGl(() -> {
			for (Alien a : b.aliens()) {
				Sprite drawn = (Sprite) field(a, "player");
				Texture t = own.get(a.Type());
				assertNotNull(a.Type() + " is a kind of this level", t);
				// Coloured alien textures hold eight frames side by side and the monster texture
				// holds one. With a 512-pixel colour texture a frame is 64 wide, so the region
				// must be 64 wide and regionX must be 0, 64, 128 and so on.
				int w = t.getWidth() / (a.Type() == Alien.Tipos.Monster ? 1 : 8);
				assertSame(a.Type() + " drawn", t, drawn.getTexture());
				assertEquals(w, drawn.getRegionWidth());
				assertEquals(0, drawn.getRegionX() % w);
			}
		});
		// All six kinds must appear on level 4, so the loop above checked every mapping in own.
		assertTrue(EnumSet.copyOf(Arrays.asList(b.types())).containsAll(own.keySet()));
	}

	@Test
	public void aSwapThatLinesUpThreeRemovesThemScoresAndRefills() {
		Board b = Board.open("02").awaitTurn(10);
		// Every colour goal is set to 20, so the match cannot finish the level, and a cleared line
		// of three leaves its goal at 17 or less.
		b.setGoals(20);
		Alien.Tipos lined = b.playMatch();
		// Waits out the clearing and the refill before score and goals are read.
		b.awaitTurn(15);
		assertTrue(b.num("score") > 0);
		assertTrue(b.num(Board.goal(lined)) <= 17);
		// After the refill every cell holds a colour kind again, with no gap left by the removed
		// aliens.
		for (Alien.Tipos t : b.types()) assertTrue("refilled: " + t, Board.colour(t));
	}

	@Test
	public void aSwapThatLinesUpNothingSwapsBack() {
		Board b = Board.open("02").awaitTurn(10);
		// A swap of two neighbours that forms no line: the screen swaps them back and takes no
		// move.
		int[] s = b.findSwap(false);
		Alien.Tipos[] before = b.types();
		int moves = b.num("moves");
		b.swipe(s[0], s[1]);
		// Sleeps so the swap and its swap-back have begun before the wait for the turn.
		sleep(1);
		b.awaitTurn(5);
		assertArrayEquals(before, b.types());
		assertEquals(moves, b.num("moves"));
	}

	/** Plays the last move of a level with the given coins, then taps 5 more moves. */
	private Board loseAndAskForMoreMoves(int money) {
		onGl(() -> profile.setmMoney(money));
		Board b = Board.open("02").awaitTurn(10);
		// With one move left, the match played next uses the last move and, with goals still open,
		// ends in the lose dialog.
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
		// 2000 coins minus the 1500 that five moves cost leaves 500, in the profile, in its saved
		// preferences and on the money label.
		assertEquals(500, profile.getmMoney());
		assertEquals(500, Gdx.app.getPreferences("profile").getInteger("money"));
		assertEquals("500", onGl(() -> ((Text) b.get("textomoney")).label.getText().toString()));
	}

	@Test
	public void theLoseDialogOpensTheShopWhenMovesCannotBePaid() {
		Board b = loseAndAskForMoreMoves(100);
		waitFor("the shop", 5, () -> "updateShop".equals(b.state()));
		// 100 coins is below the 1500 price, so the shop opens instead: no moves are given and no
		// coins are taken.
		assertEquals(0, b.num("moves"));
		assertEquals(100, profile.getmMoney());
	}

	@Test
	public void goalsMetWinTheLevelSaveTheScoreAndUnlockTheNext() {
		onGl(() -> {
			profile.setmCurrentLevel(2);
			profile.setmScores(2, 0);
			profile.setmMoney(100);
		});
		Board b = Board.open("02").awaitTurn(10);
		b.set("moves", 2);
		// One colour goal left, which the next swap meets.
		int[] s = b.findSwap(true);
		Alien.Tipos[] t = b.types();
		// Swaps the two cells in a copy of the board to find which moved alien forms the line,
		// then takes that kind's goal name.
		Alien.Tipos[] after = t.clone();
		after[s[0]] = t[s[1]];
		after[s[1]] = t[s[0]];
		String left = Board.goal(Board.lines(after, s[0]) ? after[s[0]] : after[s[1]]);
		b.set(left, 1);
		// Every other goal is zeroed, so meeting the one left wins the level.
		for (String g : Board.GOALS)
			if (!g.equals(left)) b.set(g, 0);
		b.playMatch();
		WinScreen win = screen(WinScreen.class, 30);
		// Winning level 2 while it is the current level moves the current level to 3, both in
		// memory and in the saved level preference.
		assertEquals(3, profile.getmCurrentLevel());
		assertTrue(profile.getScoreLevel(2) > 0);
		assertEquals(3, Gdx.app.getPreferences("profile").getInteger("level"));
		// Clearing the highest unlocked level pays 75 coins, once.
		assertEquals(175, profile.getmMoney());
		sleep(1);
		// The win screen's next button loads "03", then the board for level 3.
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
		// Resume: the board goes back to its turn.
		tap(162, 402);
		b.awaitTurn(5);
		tap(636, 1216);
		waitFor("pause", 3, () -> "updatePausa".equals(b.state()));
		sleep(1.5);
		// The bar style's knob texture is kept before the restart; once the old screen releases
		// it, libGDX sets its handle to 0.
		Texture bar = onGl(() -> ((TextureRegionDrawable) b.screen.barStyle.knob).getRegion().getTexture());
		// Restart replaces the board with a new GameScreenNew on the same level.
		tap(362, 402);
		waitFor("a new board", 3, () -> game.getScreen() != b.screen);
		// The board left releases the bar textures it loaded.
		waitFor("the bar released", 3, () -> onGl(() -> bar.getTextureObjectHandle() == 0));
		Board again = new Board(screen(GameScreenNew.class, 1)).awaitTurn(10);
		assertEquals(2, (int) (Integer) again.get("actualLevel"));
		tap(636, 1216);
		waitFor("pause", 3, () -> "updatePausa".equals(again.state()));
		sleep(1.5);
		// Exit returns to the level map.
		tap(562, 402);
		screen(SelectLevelScreen.class, 3);
	}

	@Test
	public void theRatePromptShowsOnLevelsTwoToSevenUntilRated() {
		// Unrated, level 2 opens the rate prompt; once rated, a new board on the same level
		// reaches its turn.
		onGl(() -> profile.setRated(false));
		Board b = Board.open("02");
		waitFor("the rate prompt", 6, () -> "updateRate".equals(b.state()));
		onGl(() -> profile.setRated(true));
		Board rated = Board.open("02");
		rated.awaitTurn(10);
	}
}
