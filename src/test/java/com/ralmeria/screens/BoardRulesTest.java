package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Alien.Tipos;
import com.ralmeria.objects.Alien.TiposBomba;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;

/** The rules of the board's kinds, each on a board laid out by the test before one real swap. */
public class BoardRulesTest {

	private static final Tipos[] COLOURS = { Tipos.Azul, Tipos.Vermelho, Tipos.Verde, Tipos.Amarelo,
			Tipos.Rosa };

	@Before
	public void setUp() {
		ready();
		onGl(() -> SaveManager.getProfile().setRated(true));
	}

	private static int at(int col, int row) {
		return row * Board.COLS + col;
	}

	/**
	 * Lays the board's coloured cells out with no line of three, with the given cells set to the
	 * given colours (indices into COLOURS, shifted until no line stands before the swap).
	 */
	private static void paint(Board b, Map<Integer, Integer> cells) {
		Tipos[] now = b.types();
		for (int shift = 0; shift < 5; shift++) {
			Tipos[] t = now.clone();
			for (int i = 0; i < t.length; i++) {
				if (!Board.colour(t[i])) continue;
				Integer c = cells.get(i);
				t[i] = c != null ? COLOURS[(c + shift) % 5] : COLOURS[(i % 7 + 2 * (i / 7)) % 5];
			}
			boolean clean = true;
			for (int i = 0; i < t.length; i++) clean &= !Board.lines(t, i);
			if (clean) {
				onGl(() -> {
					for (int i = 0; i < t.length; i++) {
						if (!Board.colour(b.aliens().get(i).Type())) continue;
						b.aliens().get(i).setType(t[i]);
						b.screen.textureVerify(i);
					}
				});
				return;
			}
		}
		fail("no layout without a line");
	}

	private static int removed(Board b) {
		return b.num("totalAzuis") + b.num("totalVermelhos") + b.num("totalVerdes")
				+ b.num("totalAmarelos") + b.num("totalRosas");
	}

	private static void bomb(Board b, int i, TiposBomba type) {
		onGl(() -> {
			Alien a = b.aliens().get(i);
			a.setTypeBomb(type);
			a.setCanExplode(true);
		});
	}

	/** A vertical line through (3,4), made by swiping (4,5) left; colour 0 for the line. */
	private static Map<Integer, Integer> columnLine() {
		Map<Integer, Integer> m = new HashMap<>();
		m.put(at(3, 3), 0);
		m.put(at(3, 4), 0);
		m.put(at(4, 5), 0);
		m.put(at(3, 5), 1);
		return m;
	}

	/**
	 * A line on a row, made by swiping (col, row + 1) down to (col, row): the other columns of
	 * the line and the alien swiped down share colour 0.
	 */
	private static Map<Integer, Integer> dropLine(int col, int row, int... others) {
		Map<Integer, Integer> m = new HashMap<>();
		for (int c : others) m.put(at(c, row), 0);
		m.put(at(col, row + 1), 0);
		m.put(at(col, row), 1);
		return m;
	}

	private static void play(Board b, int from, int to) {
		b.setGoals(99); // cleared aliens cannot meet the goals and end the level mid-test
		int moves = b.num("moves");
		b.swipe(from, to);
		waitFor("the move", 3, () -> b.num("moves") == moves - 1);
		b.awaitTurn(20);
	}

	@Test
	public void aHorizontalBombClearsItsRow() {
		Board b = Board.open("02").awaitTurn(10);
		Map<Integer, Integer> m = columnLine();
		for (int c = 0; c < 7; c++) if (c != 3) m.put(at(c, 4), 1 + c % 2);
		paint(b, m);
		bomb(b, at(3, 4), TiposBomba.Horizontal);
		play(b, at(4, 5), at(3, 5));
		// The line of three and the six others of the row.
		assertTrue("removed " + removed(b), removed(b) >= 9);
	}

	@Test
	public void aVerticalBombClearsItsColumnAndAPlainLineOnlyItself() {
		Board b = Board.open("02").awaitTurn(10);
		paint(b, columnLine());
		play(b, at(4, 5), at(3, 5));
		int plain = removed(b);
		assertTrue("plain line removed " + plain, plain >= 3 && plain < 9);

		paint(b, dropLine(4, 4, 2, 3));
		bomb(b, at(3, 4), TiposBomba.Vertical);
		play(b, at(4, 5), at(4, 4));
		// The line of three and the eight others of the column.
		assertTrue("removed " + (removed(b) - plain), removed(b) - plain >= 11);
	}

	@Test
	public void aCrossBombFromTheLevelFileClearsItsRowAndColumn() {
		Board b = Board.open("07").awaitTurn(10);
		assertEquals(TiposBomba.Cruz, onGl(() -> b.aliens().get(31).getTypeBomb()));
		paint(b, columnLine());
		play(b, at(4, 5), at(3, 5));
		assertTrue("removed " + removed(b), removed(b) >= 15);
	}


	@SuppressWarnings("unchecked")
	private static List<TileChocolate> choc(Board b) {
		return (List<TileChocolate>) b.get("tileC");
	}

	/** Level 10, whose chocolate lies on row 2, with two bombs of the same colour swapped. */
	private static Board swapBombs(int from, TiposBomba fromType, int to, TiposBomba toType) {
		Board b = Board.open("10").awaitTurn(10);
		Map<Integer, Integer> m = new HashMap<>();
		m.put(from, 0);
		m.put(to, 0);
		paint(b, m);
		bomb(b, from, fromType);
		bomb(b, to, toType);
		play(b, from, to);
		return b;
	}

	@Test
	public void swappingTwoBombsBlastsBothSwappedCells() {
		// Two cross bombs, the lower swiped up: its partner's row and the rows beyond the pair go.
		Board b = swapBombs(at(3, 0), TiposBomba.Cruz, at(3, 1), TiposBomba.Cruz);
		for (int i = 14; i <= 20; i++) assertEquals("chocolate " + i, 0, choc(b).get(i).getLifes());
		// Two cross bombs swiped left: the columns of the pair and one beyond on each side go.
		b = swapBombs(at(3, 1), TiposBomba.Cruz, at(2, 1), TiposBomba.Cruz);
		for (int i = 15; i <= 18; i++) assertEquals("chocolate " + i, 0, choc(b).get(i).getLifes());
	}

	@Test
	public void aCrossBombSwipedIntoALineOfFourClearsItsRowAndColumn() {
		Board b = Board.open("10").awaitTurn(10);
		paint(b, dropLine(2, 2, 0, 1, 3));
		bomb(b, at(2, 3), TiposBomba.Cruz);
		play(b, at(2, 3), at(2, 2));
		// The line covers columns 0 to 3 of row 2; the cross bomb's row takes the rest.
		for (int i = 18; i <= 20; i++) assertEquals("chocolate " + i, 0, choc(b).get(i).getLifes());

		// Swiped left into a column of four (rows 0 to 3 of column 1), it clears the column too.
		Map<Integer, Integer> m = new HashMap<>();
		for (int r : new int[] { 0, 1, 3 }) m.put(at(1, r), 0);
		m.put(at(1, 2), 1);
		m.put(at(2, 2), 0);
		paint(b, m);
		onGl(() -> choc(b).get(at(1, 7)).setLifes(1));
		bomb(b, at(2, 2), TiposBomba.Cruz);
		play(b, at(2, 2), at(1, 2));
		assertEquals(0, choc(b).get(at(1, 7)).getLifes());
	}

	@Test
	public void theBlackChocolateSpreadsOnlyToCellsOfTheBoard() {
		Board b = Board.open("10").awaitTurn(10);
		onGl(() -> choc(b).get(62).setLifes(3));
		b.set("iBlack", 62);
		b.set("hasBlacks", true);
		paint(b, dropLine(2, 4, 0, 1));
		play(b, at(2, 5), at(2, 4));
		assertEquals(3, choc(b).get(61).getLifes());
		// In the first cell, with its right neighbour black too, it spreads to the cell above.
		onGl(() -> choc(b).get(1).setLifes(3));
		b.set("iBlack", 0);
		b.set("hasBlacks", true);
		paint(b, dropLine(2, 4, 0, 1));
		play(b, at(2, 5), at(2, 4));
		assertEquals(3, choc(b).get(7).getLifes());
	}

	@Test
	public void aSlowSwipeSwapsNothing() {
		Board b = Board.open("02").awaitTurn(10);
		// Swapping (3,4) to the left would line up row 4's columns 0 to 2.
		Map<Integer, Integer> m = new HashMap<>();
		m.put(at(0, 4), 0);
		m.put(at(1, 4), 0);
		m.put(at(2, 4), 1);
		m.put(at(3, 4), 0);
		paint(b, m);
		int moves = b.num("moves");
		b.swipe(at(3, 4), at(4, 4), 10, 0.1);
		sleep(1);
		assertEquals(moves, b.num("moves"));
		// Swapping (3,3) with (3,4) would line up column 3's rows 4 to 6; the swipe goes to (3,2).
		m.clear();
		m.put(at(3, 3), 0);
		m.put(at(3, 4), 1);
		m.put(at(3, 5), 0);
		m.put(at(3, 6), 0);
		paint(b, m);
		b.swipe(at(3, 3), at(3, 2), 10, 0.1);
		sleep(1);
		assertEquals(moves, b.num("moves"));
	}

	@Test
	public void aBombsFlashShrinksAwayAfterEachBlast() {
		onGl(() -> {
			Stage stage = new Stage();
			RaioActor flash = new RaioActor(Assets.raioAzulH, stage);
			for (int blast = 0; blast < 2; blast++) {
				flash.addActionH();
				flash.act(0.25f);
				assertEquals(1, flash.getScaleX(), 0.01f);
				for (int f = 0; f < 40 && flash.hasActions(); f++) flash.act(0.05f);
				assertEquals(0, flash.getScaleX(), 0);
			}
			stage.dispose();
		});
	}

	@Test
	public void aLineOfFourMakesALineBomb() {
		Board b = Board.open("02").awaitTurn(10);
		paint(b, dropLine(2, 4, 0, 1, 3));
		play(b, at(2, 5), at(2, 4));
		assertTrue(onGl(() -> {
			for (Alien a : b.aliens())
				if (a.getTypeBomb() == TiposBomba.Horizontal || a.getTypeBomb() == TiposBomba.Vertical) return true;
			return false;
		}));
	}

	@Test
	public void aLineOfFiveRemovesEveryAlienOfItsColour() {
		Board b = Board.open("02").awaitTurn(10);
		paint(b, dropLine(2, 4, 0, 1, 3, 4));
		Tipos[] t = b.types();
		Tipos colour = t[at(0, 4)];
		int all = 0;
		for (Tipos x : t) if (x == colour) all++;
		String total = "total" + Character.toUpperCase(Board.goal(colour).charAt(0)) + Board.goal(colour).substring(1);
		play(b, at(2, 5), at(2, 4));
		assertTrue(b.num(total) + " of " + all, b.num(total) >= all);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void chocolateLosesALifeWhereALineIsRemoved() {
		Board b = Board.open("10").awaitTurn(10);
		List<TileChocolate> choc = (List<TileChocolate>) b.get("tileC");
		paint(b, dropLine(2, 2, 0, 1));
		play(b, at(2, 3), at(2, 2));
		for (int i = 14; i <= 16; i++) assertEquals(0, choc.get(i).getLifes());
		for (int i = 17; i <= 20; i++) assertEquals(1, choc.get(i).getLifes());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aSpecialTileLosesALifeWhenALineBesideItIsRemoved() {
		Board b = Board.open("03").awaitTurn(10);
		List<TileSpecial> lights = (List<TileSpecial>) b.get("tileS");
		paint(b, dropLine(2, 2, 1, 3));
		play(b, at(2, 3), at(2, 2));
		for (TileSpecial t : lights)
			if (t.getNumber() == 22 || t.getNumber() == 24) assertEquals(0, t.getLifes());
	}

	@Test
	public void aMonsterLosesItsLifeWhenALineBesideItIsRemoved() {
		Board b = Board.open("04").awaitTurn(10);
		assertEquals(2, b.num("monsters"));
		paint(b, dropLine(4, 2, 2, 3));
		play(b, at(4, 3), at(4, 2));
		assertEquals(1, b.num("monsters"));
	}

	@Test
	public void aTeleportSwapsTheAliensOnItsTwoCellsEachTurn() {
		Board b = Board.open("07").awaitTurn(10);
		Alien on8 = onGl(() -> b.aliens().get(8));
		Alien on54 = onGl(() -> b.aliens().get(54));
		paint(b, dropLine(2, 4, 0, 1));
		int moves = b.num("moves");
		b.swipe(at(2, 5), at(2, 4));
		waitFor("the move", 3, () -> b.num("moves") == moves - 1);
		// Read as soon as the teleport has acted, before a chain of new lines can move aliens.
		waitFor("the teleport", 10, () -> onGl(() -> !(Boolean) b.get("canTeleport")));
		assertSame(on8, onGl(() -> b.aliens().get(54)));
		assertSame(on54, onGl(() -> b.aliens().get(8)));
	}
}
