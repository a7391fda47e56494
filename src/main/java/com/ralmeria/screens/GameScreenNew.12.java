package com.ralmeria.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Alien.Tipos;
import com.ralmeria.objects.Alien.TiposBomba;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

/**
 * The game screen also receives raw input and gestures. Swipes are handled by fling, which swaps
 * the selected alien with one neighbour.
 */
public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

	/**
	 * Index of the selected alien in aliens. The list is laid out row by row, with numColumns
	 * slots per row.
	 */
	private int alienIndex;
	int numeroRemoves;
	/**
	 * Runs in parallel with aliens, one entry per slot. Only a slot holding 1 can receive a swap.
	 */
	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	/**
	 * Stride between a slot and the slot directly above or below it.
	 */
	private int numColumns = 7;

	//Editar Aqui
	private int moves = 180;

	/**
	 * The tutorial branch of fling only acts when this is 1.
	 */
	private int actualLevel = 2;
	/**
	 * fling only proceeds while this is true. Running actions and an empty selection both clear
	 * it.
	 */
	private boolean canFling = false;

	boolean isFling = false;

	/**
	 * Reset to -1 on every accepted swap.
	 */
	private int tip = -1;
	/**
	 * -10 means no alien has been marked for the four-in-a-line case.
	 */
	private int numAlienI = -10;
	/**
	 * true after an accepted swap, false after one that was swapped back.
	 */
	boolean match = false;
	/**
	 * While true, only the level 1 tutorial path of fling runs.
	 */
	private boolean hasTutorial = false;

	private enum LevelState {
		updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit, updatePower1, updatePower2, updatePower3, updatePower4, updateRate, updateResolve
	}

	/**
	 * fling only acts in updateUser. An accepted swap moves to updateRemove, and a rejected one
	 * leaves the state as it was.
	 */
	private LevelState gamestate;
	/**
	 * Selected position, with -10 on both axes meaning no selection.
	 */
	private Vector2 posAlien;

	/*
	 * Handles a swipe over the selected alien: swaps it with its neighbour in
	 * the swipe direction and either starts a removal (match or bomb combo) or
	 * swaps back when nothing matches.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Swipes outside the player's turn state are ignored entirely.
		if (gamestate == LevelState.updateUser) {
			// With no moves left every swipe is ignored.
			if (moves > 0) {
				// Any alien still running actions blocks this fling. canFling stays false
				// afterwards, since nothing in this method sets it back to true.
				for (int i = 0; i < aliens.size(); i++) {
					if (aliens.get(i).isActions()) {
						canFling = false;
					}
				}
				if (canFling) {
					// -10 on both coordinates marks "nothing selected". Both must differ from -10
					// to continue.
					if (posAlien.x != -10 && posAlien.y != -10) {
						if (!hasTutorial) {
							// The dominant axis picks horizontal or vertical handling. When both
							// magnitudes are equal the vertical branch runs.
							if (Math.abs(velocityX) > Math.abs(velocityY)) {
								// Direcao direita
								if (velocityX > 100) {
									// The right neighbour must exist in the list, be alive and not
									// be a Monster. Failing any of these ignores the fling without
									// spending a move.
									if (alienIndex + 1 < aliens.size() && aliens.get(alienIndex + 1).isAlive() && aliens.get(alienIndex + 1).Type() != Tipos.Monster) {

										// isFling is raised once a valid neighbour exists, even if
										// the adjacency test below then rejects the swap.
										isFling = true;

										int row = aliens.get(alienIndex).Row();
										int col = aliens.get(alienIndex).Column();

										int rowDir = aliens.get(alienIndex + 1).Row();
										int colDir = aliens.get(alienIndex + 1).Column();

										// Index neighbours are not always board neighbours, so
										// adjacency is checked on Row() and Column() as well. With
										// 7 columns, index 6 is row 0, column 6 and index 7 is row
										// 1, column 0; that pair fails this test. The target tile
										// must also hold 1.
										if (tiles.get(alienIndex + 1) == 1 && (((row == rowDir + 1 || row == rowDir - 1) && col == colDir) || ((col == colDir + 1 || col == colDir - 1) && row == rowDir))) {
											// The swap happens before counting so that the line
											// counts reflect the positions after the move.
											swapAliens(alienIndex, alienIndex + 1);

											// Both swapped cells have at most two in a row and at
											// most two in a column after the swap, so the swap
											// alone forms no line of three. Here only a pair of
											// bombs can make the move count; any other pair is
											// swapped back.
											if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex + 1) <= 2 && countAlienVerticalMove(alienIndex + 1) <= 2)) {
												// Combinacoes Bomba
												// combinadas
												if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical)) {
													// Any two line bombs, horizontal or vertical in
													// either order, fire a single bombMulti.
													tip = -1;
													match = true;
													// Every accepted swap spends exactly one move and
													// moves to updateRemove. Rejected swaps spend none.
													moves--;
													// The removal counter restarts at zero for each
													// accepted swap.
													numeroRemoves = 0;
													// Only the neighbour fires here, since one blast
													// already covers the combined line pair.
													bombMulti(alienIndex + 1);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													// Bounds are checked before tiles.get and
													// aliens.get. The extra blast at index - 1 or index
													// + 2 is skipped at the ends of the list, on
													// non-playable tiles, on dead aliens and on
													// Monsters.
													if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
														bombMulti(alienIndex - 1);
													}
													if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {
														bombMulti(alienIndex + 2);
													}

													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else {
													System.out.print("Diferente" + '\n');
													// Swapping again puts both aliens back where they
													// were. No move is spent, tip is kept and gamestate
													// stays updateUser, so the player can fling again.
													swapAliens(alienIndex, alienIndex + 1);
													swapAliensFailed(alienIndex, alienIndex + 1);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swapwrong);
													}
													// match stays false so a rejected swap is not
													// treated as a removal.
													match = false;
												}
											} else {
												// A line was formed, yet bomb pairs are still
												// checked first. Plain match handling only runs when
												// neither alien pairs with the other as a bomb.
												if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													bombMulti(alienIndex + 1);
													gamestate = LevelState.updateRemove;
												} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
														bombMulti(alienIndex - 1);

													}
													if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {

														bombMulti(alienIndex + 2);

													}
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else {
													System.out.print("Igual" + '\n');
													tip = -1;
													match = true;
													moves--;
													// numAlienI records a swapped alien whose column run
													// reaches 4 while its row run stays at 2 or less.
													// The moved alien is checked before its neighbour,
													// and -10 remains when neither qualifies.
													if ((countAlienVerticalMove(alienIndex) == 4 && countAlienHorizontalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienVerticalMove(alienIndex + 1) == 4 && countAlienHorizontalMove(alienIndex + 1) <= 2)) {
														numAlienI = alienIndex + 1;

													}
													// Reset after the four-in-a-line check so the new
													// removal pass starts counting from zero.
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}
											}

										}
									}
								} else {
									if (velocityX < 100) {
										// Direcao esquerda
										if (alienIndex - 1 >= 0 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {

											isFling = true;
											System.out.println("Fling Esquerda Done");
											int row = aliens.get(alienIndex).Row();
											int col = aliens.get(alienIndex).Column();

											int rowSupDir = aliens.get(alienIndex - 1).Row();
											int colSupDir = aliens.get(alienIndex - 1).Column();

											// The same adjacency and tile test applies for a
											// leftward swap.
											if (tiles.get(alienIndex - 1) == 1 && (((row == rowSupDir + 1 || row == rowSupDir - 1) && col == colSupDir) || ((col == colSupDir + 1 || col == colSupDir - 1) && row == rowSupDir))) {
												swapAliens(alienIndex, alienIndex - 1);

												if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex - 1) <= 2 && countAlienVerticalMove(alienIndex - 1) <= 2)) {
													if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Vertical)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + 1);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;

													} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Horizontal)) {
														tip = -1;
														match = true;
														moves--;
														bombMulti(alienIndex + 1);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Cruz) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - 1);
														bombMulti(alienIndex);

														if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
															bombMulti(alienIndex - 1);

														}

														if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {
															bombMulti(alienIndex + 2);
														}
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else {
														System.out.print("Diferente" + '\n');
														swapAliens(alienIndex, alienIndex - 1);
														swapAliensFailed(alienIndex, alienIndex - 1);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swapwrong);
														}
														match = false;
													}
												} else {
													System.out.print("Igual" + '\n');
													tip = -1;
													match = true;
													moves--;
													if ((countAlienVerticalMove(alienIndex) == 4 && countAlienHorizontalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienVerticalMove(alienIndex - 1) == 4 && countAlienHorizontalMove(alienIndex - 1) <= 2)) {
														numAlienI = alienIndex - 1;

													}
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}

											}
										}
									}

								}
							} else {
								// Direcao baixo
								if (velocityY < 100) {
									// The slot numColumns further on is handled as the cell below.
									// With 7 columns, index 10 pairs with index 17.
									if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Tipos.Monster) {
										isFling = true;

										int row = aliens.get(alienIndex).Row();
										int col = aliens.get(alienIndex).Column();

										int rowInfDir = aliens.get(alienIndex + numColumns).Row();
										int colInfDir = aliens.get(alienIndex + numColumns).Column();

										// The same adjacency and tile test applies for a downward
										// swap.
										if (tiles.get(alienIndex + numColumns) == 1 && (((row == rowInfDir + 1 || row == rowInfDir - 1) && col == colInfDir) || ((col == colInfDir + 1 || col == colInfDir - 1) && row == rowInfDir))) {
											swapAliens(alienIndex, alienIndex + numColumns);
											if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex + numColumns) <= 2 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {
												if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical)) {
													tip = -1;
													match = true;
													moves--;
													bombMulti(alienIndex + numColumns);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;

												} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex - 1);
													bombMulti(alienIndex);
													if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
														bombMulti(alienIndex - 1);

													}
													if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {

														bombMulti(alienIndex + 2);

													}
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else {

													swapAliens(alienIndex, alienIndex + numColumns);
													swapAliensFailed(alienIndex, alienIndex + numColumns);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swapwrong);
													}
													match = false;
												}

											} else {
												tip = -1;
												match = true;
												moves--;

												numeroRemoves = 0;

												// For vertical swaps the test is mirrored: the row
												// run must be 4 and the column run 2 or less.
												if ((countAlienHorizontalMove(alienIndex) == 4 && countAlienVerticalMove(alienIndex) <= 2)) {
													numAlienI = alienIndex;
												} else if ((countAlienHorizontalMove(alienIndex + numColumns) == 4 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {
													numAlienI = alienIndex + numColumns;

												}
												if (SaveManager.getProfile().isMusicOn()) {
													Assets.play(Assets.swap);
												}
												gamestate = LevelState.updateRemove;
											}

										}
									}
								} else {
									// Direcao cima
									if (velocityY > 100) {
										// Upward swaps target index - numColumns. The lower bound
										// is checked first because small indices have no row
										// above.
										if (alienIndex - numColumns >= 0 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Tipos.Monster) {
											isFling = true;
											int row = aliens.get(alienIndex).Row();
											int col = aliens.get(alienIndex).Column();

											int rowInf = aliens.get(alienIndex - numColumns).Row();
											int colInf = aliens.get(alienIndex - numColumns).Column();

											// The same adjacency and tile test applies for an
											// upward swap.
											if (tiles.get(alienIndex - numColumns) == 1 && (((row == rowInf + 1 || row == rowInf - 1) && col == colInf) || ((col == colInf + 1 || col == colInf - 1) && row == rowInf))) {

												swapAliens(alienIndex, alienIndex - numColumns);

												if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex - numColumns) <= 2 && countAlienVerticalMove(alienIndex - numColumns) <= 2)) {
													if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Vertical)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;

													} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Horizontal)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + 1);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;
													} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Cruz) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - 1);
														bombMulti(alienIndex);
														if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
															bombMulti(alienIndex - 1);

														}
														if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {

															bombMulti(alienIndex + 2);

														}
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else {
														swapAliens(alienIndex, alienIndex - numColumns);
														swapAliensFailed(alienIndex, alienIndex - numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swapwrong);
														}
														match = false;

													}

												} else {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;

													if ((countAlienHorizontalMove(alienIndex) == 4 && countAlienVerticalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienHorizontalMove(alienIndex - numColumns) == 4 && countAlienVerticalMove(alienIndex - numColumns) <= 2)) {
														numAlienI = alienIndex - numColumns;

													}
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}
											}
										}
									}

								}
							}

						} else {

							// Under the tutorial only level 1 accepts input, only for an alien
							// marked isCanMove, and only as a downward swap.
							if (actualLevel == 1) {
								if (aliens.get(alienIndex).isCanMove()) {
									if (velocityY < 100) {
										if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Tipos.Monster) {
											isFling = true;

											int row = aliens.get(alienIndex).Row();
											int col = aliens.get(alienIndex).Column();

											int rowInfDir = aliens.get(alienIndex + numColumns).Row();
											int colInfDir = aliens.get(alienIndex + numColumns).Column();

											// The tutorial's downward swap follows the same rules
											// as the normal downward swap.
											if (tiles.get(alienIndex + numColumns) == 1 && (((row == rowInfDir + 1 || row == rowInfDir - 1) && col == colInfDir) || ((col == colInfDir + 1 || col == colInfDir - 1) && row == rowInfDir))) {
												swapAliens(alienIndex, alienIndex + numColumns);
												if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex + numColumns) <= 2 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {

													if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;

													} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + 1);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;
													} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - 1);
														bombMulti(alienIndex);
														if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
															bombMulti(alienIndex - 1);

														}
														if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {

															bombMulti(alienIndex + 2);

														}
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else {

														swapAliens(alienIndex, alienIndex + numColumns);
														swapAliensFailed(alienIndex, alienIndex + numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swapwrong);
														}
														match = false;

													}

												} else {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;

													if ((countAlienHorizontalMove(alienIndex) == 4 && countAlienVerticalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienHorizontalMove(alienIndex + numColumns) == 4 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {
														numAlienI = alienIndex + numColumns;

													}

													// The tutorial flag is cleared only by a plain
													// match. Bomb combos in the tutorial leave it set.
													hasTutorial = false;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}

											}

										}
									}

								}
							}

						}
					} else {
						// A fling with no selection also clears canFling.
						canFling = false;
					}

				}
			}

		}
		// Always reports the gesture as handled, including swipes that were ignored.
		return true;
	}

}
