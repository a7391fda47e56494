package com.ralmeria.screens;

import static com.ralmeria.GameHarness.*;

import java.util.List;

import com.ralmeria.objects.Alien;

/** Reads GameScreenNew's board as the screen holds it, and plays moves on it by touch. */
class Board {
	static final int COLS = 7, ROWS = 9;
	final GameScreenNew screen;

	Board(GameScreenNew screen) {
		this.screen = screen;
	}

	static Board open(String level) {
		return new Board(com.ralmeria.GameHarness.open(() -> new GameScreenNew(game, level)));
	}

	Object get(String name) {
		return field(screen, name);
	}

	void set(String name, Object value) {
		onGl(() -> {
			try {
				java.lang.reflect.Field f = GameScreenNew.class.getDeclaredField(name);
				f.setAccessible(true);
				f.set(screen, value);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}

	int num(String name) {
		return onGl(() -> (Integer) field(screen, name));
	}

	String state() {
		return onGl(() -> String.valueOf(field(screen, "gamestate")));
	}

	@SuppressWarnings("unchecked")
	List<Alien> aliens() {
		return (List<Alien>) get("aliens");
	}

	/** Waits until the board waits for the player. */
	Board awaitTurn(double seconds) {
		waitFor("the player's turn", seconds, () -> "updateUser".equals(state()) && onGl(() -> {
			for (Alien a : aliens()) if (a.isActions()) return false;
			return true;
		}));
		return this;
	}

	Alien.Tipos[] types() {
		return onGl(() -> {
			Alien.Tipos[] t = new Alien.Tipos[COLS * ROWS];
			for (int i = 0; i < t.length; i++) t[i] = aliens().get(i).Type();
			return t;
		});
	}

	static boolean colour(Alien.Tipos t) {
		return t == Alien.Tipos.Azul || t == Alien.Tipos.Vermelho || t == Alien.Tipos.Verde
				|| t == Alien.Tipos.Amarelo || t == Alien.Tipos.Rosa;
	}

	static int run(Alien.Tipos[] t, int i, int dc, int dr) {
		int c = i % COLS, r = i / COLS, n = 0;
		while (c >= 0 && c < COLS && r >= 0 && r < ROWS && t[r * COLS + c] == t[i]) {
			n++;
			c += dc;
			r += dr;
		}
		return n;
	}

	static boolean lines(Alien.Tipos[] t, int i) {
		return colour(t[i]) && (run(t, i, 1, 0) + run(t, i, -1, 0) - 1 >= 3
				|| run(t, i, 0, 1) + run(t, i, 0, -1) - 1 >= 3);
	}

	/** A neighbouring pair whose swap lines up three or more, or null; {from, to}. */
	int[] findSwap(boolean wantMatch) {
		return findSwap(wantMatch, null);
	}

	/** A swap that lines up the given colour (any colour when null). */
	int[] findSwap(boolean wantMatch, Alien.Tipos colour) {
		Alien.Tipos[] t = types();
		for (int i = 0; i < t.length; i++) {
			int[] next = { i % COLS < COLS - 1 ? i + 1 : -1, i / COLS < ROWS - 1 ? i + COLS : -1 };
			for (int j : next) {
				if (j < 0 || !colour(t[i]) || !colour(t[j]) || t[i] == t[j]) continue;
				Alien.Tipos[] s = t.clone();
				s[i] = t[j];
				s[j] = t[i];
				boolean match = lines(s, i) && (colour == null || s[i] == colour)
						|| lines(s, j) && (colour == null || s[j] == colour);
				if (!wantMatch && (lines(s, i) || lines(s, j))) continue;
				if (match || !wantMatch) return new int[] { i, j };
			}
		}
		return null;
	}

	/**
	 * Plays one swap that lines up three, waits until the move is spent, and returns the colour
	 * the swap lined up.
	 */
	Alien.Tipos playMatch() {
		int[] s = findSwap(true);
		if (s == null) throw new AssertionError("no swap lines up three");
		Alien.Tipos[] t = types();
		Alien.Tipos[] after = t.clone();
		after[s[0]] = t[s[1]];
		after[s[1]] = t[s[0]];
		int moves = num("moves");
		swipe(s[0], s[1]);
		waitFor("a move spent", 3, () -> num("moves") == moves - 1);
		return lines(after, s[0]) ? after[s[0]] : after[s[1]];
	}

	/** The goal counters of the five colours. */
	static final String[] GOALS = { "azuis", "vermelhos", "verdes", "amarelos", "rosas" };

	/** Sets every colour goal to n. */
	void setGoals(int n) {
		for (String g : GOALS) set(g, n);
	}

	/** The goal counter that a colour counts down. */
	static String goal(Alien.Tipos colour) {
		switch (colour) {
		case Azul: return "azuis";
		case Vermelho: return "vermelhos";
		case Verde: return "verdes";
		case Amarelo: return "amarelos";
		default: return "rosas";
		}
	}

	/** The cells a board with these colours removes: every line of three or more. */
	static java.util.Set<Integer> removedBy(Alien.Tipos[] t) {
		java.util.Set<Integer> out = new java.util.HashSet<>();
		for (int i = 0; i < t.length; i++) if (lines(t, i)) out.add(i);
		return out;
	}

	/**
	 * Plays the level as a player would, one swap a turn, taking the swap whose lines do most for
	 * the goals, until WinScreen opens or the lose dialog does. True when the level was won.
	 */
	@SuppressWarnings("unchecked")
	boolean playToTheEnd(double seconds) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (System.currentTimeMillis() < end) {
			if (game.getScreen() instanceof WinScreen) return true;
			String st = state();
			if ("updateOver".equals(st)) return false;
			if (!"updateUser".equals(st) || onGl(() -> {
				for (Alien a : aliens()) if (a.isActions()) return true;
				return false;
			})) {
				sleep(0.1);
				continue;
			}
			int[] best = onGl(() -> {
				Alien.Tipos[] t = new Alien.Tipos[COLS * ROWS];
				for (int i = 0; i < t.length; i++) t[i] = aliens().get(i).Type();
				List<com.ralmeria.objects.TileChocolate> choc = (List<com.ralmeria.objects.TileChocolate>) field(screen, "tileC");
				List<com.ralmeria.objects.TileSpecial> lights = (List<com.ralmeria.objects.TileSpecial>) field(screen, "tileS");
				int block = -1;
				for (int i = 0; i < t.length; i++) if (t[i] == Alien.Tipos.Block) block = i;
				int[] pick = null;
				int bestValue = -1;
				for (int i = 0; i < t.length; i++) {
					for (int j : new int[] { i % COLS < COLS - 1 ? i + 1 : -1, i + COLS < t.length ? i + COLS : -1 }) {
						if (j < 0 || !colour(t[i]) || !colour(t[j]) || t[i] == t[j]) continue;
						Alien.Tipos[] s = t.clone();
						s[i] = t[j];
						s[j] = t[i];
						java.util.Set<Integer> gone = removedBy(s);
						if (gone.isEmpty()) continue;
						int value = gone.size();
						for (int k : gone) {
							if ((Integer) field(screen, goal(s[k])) > 0) value += 10;
							if (choc.get(k).getLifes() > 0) value += 20;
							for (com.ralmeria.objects.TileSpecial l : lights) {
								int d = Math.abs(l.getNumber() - k);
								if (l.getLifes() > 0 && (d == 1 || d == COLS)) value += 20;
							}
							for (int n : new int[] { k - 1, k + 1, k - COLS, k + COLS })
								if (n >= 0 && n < t.length && t[n] == Alien.Tipos.Monster) value += 20;
							if (block >= 0 && k % COLS == block % COLS && k < block) value += 30;
						}
						if (value > bestValue) {
							bestValue = value;
							pick = new int[] { i, j };
						}
					}
				}
				return pick;
			});
			if (best == null) {
				sleep(0.2);
				continue;
			}
			int moves = num("moves");
			swipe(best[0], best[1]);
			long wait = System.currentTimeMillis() + 3000;
			while (num("moves") == moves && System.currentTimeMillis() < wait) sleep(0.05);
		}
		throw new AssertionError("the level did not end in time");
	}

	/** Swipes the alien at index from towards the neighbour at index to. */
	void swipe(int from, int to) {
		swipe(from, to, 4, 0.02);
	}

	/** The same swipe in the given number of steps, each after the given pause. */
	void swipe(int from, int to, int steps, double pause) {
		float x1 = (from % COLS) * 98 + 20 + 45, y1 = (from / COLS) * 90 + 225 + 45;
		float x2 = (to % COLS) * 98 + 20 + 45, y2 = (to / COLS) * 90 + 225 + 45;
		drag(x1, y1, x2, y2, steps, pause);
	}
}
