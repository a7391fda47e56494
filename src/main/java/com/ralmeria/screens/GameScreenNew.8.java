package com.ralmeria.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;
import java.util.Collections;

public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {
	private enum LevelState {
		updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter,
		updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop,
		updateExit, updatePower1, updatePower2, updatePower3, updatePower4, updateRate, updateResolve
	}

	private enum LevelType {
		normal, removeBlocks, removeSpecial
	}

	private LevelState gamestate;
	private LevelType leveltype;
	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	private ArrayList<Animador> explosao = new ArrayList<Animador>();
	private int numColumns = 7;
	private int numRows = 9;
	private int score;
	private Text textomoves;
	private int moves = 180;
	private int mult;
	private int actualLevel = 2;
	private boolean gameStarted = false;
	private int objetivo;
	private int monsters;
	private int azuis;
	private int rosas;
	private int amarelos;
	private int verdes;
	private int laranjas;
	private int vermelhos;

	PausaActor pausaActor;
	PausaActor overActor;
	PausaActor winActor;
	AvisosActor avisoMoves;
	private int linhaspawn = numRows - 1;
	private boolean respawn = false;
	private int coresI;
	private int coresF;

	private int numAlienI = -10;
	int nChocos = 0;
	int nPecas = 0;
	boolean hasSpecial = false;
	int numeroRemoves;
	int specialI;

	ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

	private void updateEnd() {

		if (winActor.getY() > 640 && !winActor.hasActions()) {
			winAnimationStart();
		}
		if (!winActor.hasActions() && winActor.getY() <= 640) {
			int bomba1 = (int) randInteger(0, (numColumns * numRows) - 1);
			System.out.println("Bomba1: " + bomba1);
			// Up to four random bombs go off per call, each costing one move, so leftover moves
			// become extra clears once the win panel has settled at or below y 640.
			if (moves > 0) {
				bombHorizontal(bomba1);
				moves--;
				textomoves.update("" + moves);
			}
			int bomba2 = (int) randInteger(10, (numColumns * numRows) - 10);
			System.out.println("Bomba2: " + bomba2);
			if (moves > 0) {
				bombVertical(bomba2);
				moves--;
				textomoves.update("" + moves);
			}
			int bomba3 = (int) randInteger(20, (numColumns * numRows) - 20);
			System.out.println("Bomba3: " + bomba3);
			if (moves > 0) {
				bombHorizontal(bomba3);
				moves--;
				textomoves.update("" + moves);
			}
			int bomba4 = (int) randInteger(0, (numColumns * numRows) - 10);
			System.out.println("Bomba4: " + bomba4);
			if (moves > 0) {
				bombVertical(bomba4);
				moves--;
				textomoves.update("" + moves);
			}
			// When moves run out, the score is saved; clearing the highest unlocked level unlocks
			// the next one and pays 75 coins, while replaying an older level pays 15.
			if (moves <= 0) {
				SaveManager.getProfile().setmScores(actualLevel, score);
				if (SaveManager.getProfile().getmCurrentLevel() == actualLevel) {
					SaveManager.getProfile().setmCurrentLevel(actualLevel + 1);
					SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 75);
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						if (game.googleInterface.getLevel() < SaveManager.getProfile().getmCurrentLevel()) {
						}

					}
				} else {
					SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 15);

				}
				SaveManager.saveProfile();
				int contador = 0;

				for (int i = 0; i < aliens.size(); i++) {
					textureVerify(i);
					if (i == 0) {
						contador = 0;
					}
					if (aliens.get(i).isActions() && aliens.get(i).isAlive()) {
						contador++;
					}
				}
				// The win screen waits until no living alien still has an action running;
				// otherwise removal runs again first.
				if (contador == 0) {
					gamestate = LevelState.updateWin;
				} else {
					gamestate = LevelState.updateRemove;
				}
			} else {
				gamestate = LevelState.updateRemove;
			}

		}
	}

	public void movesLeft() {

		// A banner shows only while none is on screen: 18 to 24 removals get the first banner, 25
		// or more the second, and only while some goal is still unmet.
		if (numeroRemoves >= 18 && numeroRemoves <= 24 && supers.size() == 0) {

			if (monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0 || amarelos > 0 || rosas > 0 || laranjas > 0
					|| objetivo > 0 || nChocos > 0 || nPecas > 0) {
				supers.add(
						new SuperActor(Assets.bannercombo, stage, new Vector2(210, -300), new Vector2(300, 250)));
				supers.get(0).animation();
				if (SaveManager.getProfile().isMusicOn()) {
					Assets.wow2.play();
				}
			}
		}

		if (numeroRemoves >= 25 && supers.size() == 0) {
			if (monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0 || amarelos > 0 || rosas > 0 || laranjas > 0
					|| objetivo > 0 || nChocos > 0 || nPecas > 0) {
				supers.add(new SuperActor(Assets.bannercombo2, stage, new Vector2(210, -300),
						new Vector2(300, 250)));
				supers.get(0).animation();
				if (SaveManager.getProfile().isMusicOn()) {
					Assets.wow1.play();
				}
			}
		}

		// Fires only when exactly 5 moves remain, so the warning plays once per countdown.
		if (moves == 5 && gameStarted) {
			avisoMoves.startAnimation();
		}

	}

	private void winAnimationStart() {
		winActor.animationStart3();
	}

	private void pauseAnimationEnd() {
		pausaActor.animationEnd();
	}

	private void winAnimationEnd() {
		winActor.animationEnd2();
	}

	private void loseAnimationEnd() {
		overActor.animationEnd();
	}

	private void pauseAnimationStart() {
		pausaActor.animationStart();
	}

	private void overAnimationStart() {
		overActor.animationStart();
	}

	private void updateNew() {
		int contador = 0 ;
		int j = 0;
		int i;

		// Walks from the last index down and refills at most one cell per call, because of the
		// break on j == 1. The board reaches updateFix only on a call that refilled nothing and
		// found no actions running.
		for (i = aliens.size() - 1; i >= 0; i--) {
			aliens.get(i).setSetDestroyed(false);
			if (i == aliens.size() - 1) {
				j = 0;
			}
			if (aliens.get(i).Row() == linhaspawn && aliens.get(i).Type() == Alien.Tipos.Remo
					&& tiles.get(i) == 1) {
				j++;
				do {
					aliens.get(i).setScale(0);
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setTypeBomb(Alien.TiposBomba.Normal);
					aliens.get(i).setIsNewBomb(false);
					aliens.get(i).setRemovedBomb(false);

					// The colour is drawn again while the new cell already has a same-colour run
					// of at least two both across and down.
					aliens.get(i).setType(randInt(coresI, coresF));

				} while (countAlienHorizontalMove(i) >= 2 && countAlienVerticalMove(i) >= 2);
				if (leveltype == LevelType.removeSpecial) {
					// On removeSpecial levels, one Block can appear, only in the last numColumns *
					// mult indices and never at specialI.
					if (!hasSpecial && i > aliens.size() - (numColumns * mult)) {
						if (!respawn && i != specialI) {
							aliens.get(i).setType(Alien.Tipos.Block);
							hasSpecial = true;
						}
					}
				}
				aliens.get(i).AnimateRespawn();

				textureVerify(i);

				if (j == 1) {
					break;
				}

			}

		}
		for (i = 0; i < aliens.size(); i++) {

			if (i == 0) {
				contador = 0;
			}
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}

		if (contador == 0 && j == 0) {
			gamestate = LevelState.updateFix;
		}

	}
	public int countAliensHorizontal(int index) {
		int tamanho = 1;
		int iA = index;

		int tamanhoV = 1;
		int iA2 = index;

		// An index of -1 counts as a run of length 1. Transparent and Monster cells never start a
		// run.
		if (index == -1) {
			return 1;
		} else {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int rowA = aliens.get(index).Row();
			int colA = aliens.get(index).Column();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {

				// Cells of the run are collected in birdsRemove. A run of 2 or less clears the
				// whole list, including entries added by earlier calls.
				birdsRemove.add(index);
				aliens.get(index).setRemovedBomb(false);
				while (sameAlienHorizontal(iA - 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA - 1;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					birdsRemove.add(iA);
				}
				iA = index;
				while (sameAlienHorizontal(iA + 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA + 1;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					birdsRemove.add(iA);
				}

				if (tamanho >= 3 && gameStarted) {

					if (gameStarted) {
						checkBombHorizontal(index);
						checkBombVertical(index);
						checkBombMulti(index);
					}

					// The crossing run is measured first and added to birdsRemove only when it
					// reaches 3, so a short cross line is not removed.
					while (sameAlienVertical(numColumns + iA2, tipoA, colA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 + numColumns;
						tamanhoV++;

					}
					iA2 = index;
					while (sameAlienVertical(iA2 - numColumns, tipoA, colA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 - numColumns;
						tamanhoV++;
					}
					if (tamanhoV < 3) {
						tamanhoV = 1;
					} else {
						iA2 = index;
						while (sameAlienVertical(numColumns + iA2, tipoA, colA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 + numColumns;
							birdsRemove.add(iA2);

						}
						iA2 = index;
						while (sameAlienVertical(iA2 - numColumns, tipoA, colA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 - numColumns;
							birdsRemove.add(iA2);
						}

					}
					// Five in a line makes a remove-all bomb. Four across makes a vertical bomb,
					// four down a horizontal one. Crossing runs of 3x3, 3x4 or 4x3 make a multi
					// bomb.
					if (tamanho == 5 && tamanhoV < 2 && gameStarted) {
						bombRemoveAll(index);
					}
					if (tamanho == 4 && tamanhoV <= 2 && gameStarted) {
						System.out.println("numAlienI" + numAlienI);

						// numAlienI == -10 takes the non-User create calls, which skip cells that
						// already hold a bomb. Any other value takes the User variants.
						if (numAlienI != -10) {
							if (aliens.get(numAlienI).getTypeBomb() == Alien.TiposBomba.Vertical
									&& aliens.get(numAlienI).isCanExplode()) {
								if (numAlienI == index) {
									System.out.println("Entrou peca bpomba vertical");
								} else {
									createBombVerticalUser(index);
								}
							} else {
								createBombVerticalUser(index);
							}
						} else {
							if (aliens.get(index).getTypeBomb() == Alien.TiposBomba.Normal) {
								System.out.println("Entrou peca em queda");
								createBombVertical(index);
							}
						}

					}
					if (tamanhoV == 3 && tamanho == 3 && gameStarted || tamanhoV == 4 && tamanho == 3 && gameStarted
							|| tamanhoV == 3 && tamanho == 4 && gameStarted) {
						createBombMulti(index);
						System.out.println("Bomba Multi H" + tamanho + " tv:" + tamanhoV);

					}
				}
				if (tamanho <= 2) {
					birdsRemove.clear();
				}

				return tamanho;
			}
		}

	}

	public int countAliensVertical(int index) {

		int tamanho = 1;
		int iA = index;

		int tamanhoV = 1;
		int iA2 = index;
		if (index == -1) {
			return 1;
		} else {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int colA = aliens.get(index).Column();
			int rowA = aliens.get(index).Row();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {

				birdsRemove.add(index);
				aliens.get(index).setRemovedBomb(false);
				while (sameAlienVertical(iA - numColumns, tipoA, colA) && tiles.get(iA) == 1) {
					iA = iA - numColumns;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					birdsRemove.add(iA);

				}
				iA = index;
				while (sameAlienVertical(numColumns + iA, tipoA, colA) && tiles.get(iA) == 1) {
					iA = iA + numColumns;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					birdsRemove.add(iA);

				}

				if (tamanho >= 3 && gameStarted) {

					if (gameStarted) {
						checkBombHorizontal(index);
						checkBombVertical(index);
						checkBombMulti(index);
					}
					while (sameAlienHorizontal(iA2 + 1, tipoA, rowA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 + 1;
						tamanhoV++;
					}
					iA2 = index;
					while (sameAlienHorizontal(iA2 - 1, tipoA, rowA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 - 1;
						tamanhoV++;
					}
					if (tamanhoV < 3) {
						tamanhoV = 1;
					} else {
						iA2 = index;
						while (sameAlienHorizontal(iA2 + 1, tipoA, rowA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 + 1;
							birdsRemove.add(iA2);

						}
						iA2 = index;
						while (sameAlienHorizontal(iA2 - 1, tipoA, rowA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 - 1;
							birdsRemove.add(iA2);

						}
					}
					if (tamanho == 5 && tamanhoV < 3 && gameStarted) {
						bombRemoveAll(index);
					}

					if (tamanho == 4 && tamanhoV == 1 && gameStarted) {
						System.out.println("numAlienI" + numAlienI);
						if (numAlienI != -10) {
							if (aliens.get(index).getTypeBomb() == Alien.TiposBomba.Horizontal
									&& aliens.get(index).isCanExplode()) {

							} else {
								createBombHorizontalUser(index);
							}
						} else {
							if (aliens.get(index).getTypeBomb() == Alien.TiposBomba.Normal) {
								createBombHorizontal(index);
							}
						}

					}
					if (tamanhoV == 3 && tamanho == 3 && gameStarted || tamanhoV == 4 && tamanho == 3 && gameStarted
							|| tamanhoV == 3 && tamanho == 4 && gameStarted) {
						createBombMulti(index);
						System.out.println("Bomba Multi V" + tamanho + " tv:" + tamanhoV);

					}
				}
				if (tamanho <= 2) {
					birdsRemove.clear();
				}

				return tamanho;
			}

		}

	}

	/**
	 * Same run count as countAliensHorizontal, but with no side effects, so it can test a colour
	 * before it is kept.
	 */
	public int countAlienHorizontalMove(int index) {
		int tamanho = 1;
		int iA = index;

		if (index != -1) {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int rowA = aliens.get(index).Row();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {
				while (sameAlienHorizontal(iA - 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA - 1;
					tamanho++;
				}
				iA = index;
				while (sameAlienHorizontal(iA + 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA + 1;
					tamanho++;
				}
				return tamanho;
			}
		} else {
			return 1;
		}
	}

	public int countAlienVerticalMove(int index) {
		int tamanho = 1;

		int iA = index;

		// 63 is numColumns * numRows, one past the last cell, so it is answered without touching
		// the list.
		if (index == -1 || index == 63) {
			return 1;
		} else {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int colA = aliens.get(index).Column();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {
				if (!aliens.get(index).isAlive()) {
					return 1;
				} else {

					if (!aliens.get(index).isAlive()) {
						return 1;
					} else {
						while (sameAlienVertical(iA - numColumns, tipoA, colA) && tiles.get(iA) == 1) {
							iA = iA - numColumns;
							tamanho++;

						}
						iA = index;
						while (sameAlienVertical(numColumns + iA, tipoA, colA) && tiles.get(iA) == 1) {
							iA = iA + numColumns;
							tamanho++;

						}

						return tamanho;
					}

				}
			}
		}
	}

	/**
	 * The row check stops a run from wrapping between rows. With 7 columns, index 6 plus 1 is
	 * index 7, which is in the next row, so it does not match.
	 */
	public boolean sameAlienHorizontal(int i, Alien.Tipos tipo, int row) {
		if (i <= aliens.size() - 1 && i >= 0) {
			if (aliens.get(i) == null || !aliens.get(i).isAlive()) {
				return false;
			} else {
				if (row < 0 || row > numRows - 1) {
					return false;
				} else {
					return tipo == aliens.get(i).Type() && aliens.get(i).Row() == row;
				}
			}
		} else {
			return false;
		}

	}

	/**
	 * Vertical neighbours are plus or minus numColumns. An index outside the list simply ends the
	 * run.
	 */
	public boolean sameAlienVertical(int i, Alien.Tipos tipo, int column) {
		if (i <= aliens.size() - 1 && i >= 0) {
			if (aliens.get(i) == null || !aliens.get(i).isAlive()) {
				return false;
			} else {
				return tipo == aliens.get(i).Type() && aliens.get(i).Column() == column;
			}
		} else {
			return false;
		}

	}

	/**
	 * Row and column are swapped before the list, so each alien's index matches its grid cell
	 * again. Each one then animates to its new cell, for example column 3, row 2 goes to x 314, y
	 * 405 (col * 98 + 20, row * 90 + 225).
	 */
	private void swapAliens(int i1, int i2) {
		// Troca as caracteristicas dos aliens

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateSwap(colA * 98 + 20, rowA * 90 + 225);
		aliens.get(i2).AnimateSwap(colB * 98 + 20, rowB * 90 + 225);

	}

	/**
	 * The list is swapped, animated and swapped back, and row and column never change. Only the
	 * there-and-back animation shows.
	 */
	public void swapAliensFailed(int i1, int i2) {

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateSwapFailed(colA * 98 + 20, rowA * 90 + 225, colB * 98 + 20, rowB * 90 + 225);
		aliens.get(i2).AnimateSwapFailed(colB * 98 + 20, rowB * 90 + 225, colA * 98 + 20, rowA * 90 + 225);

		Collections.swap(aliens, i1, i2);

	}

	private void swapDropAliens(int i1, int i2) {
		// Troca as caracteristicas dos aliens

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateDrop(colA * 98 + 20, rowA * 90 + 225);
		aliens.get(i2).AnimateDrop(colB * 98 + 20, rowB * 90 + 225);

	}

	/**
	 * Same exchange as swapAliens, but the x offset is 15 instead of 20 and a different animation
	 * plays.
	 */
	public void swapAliensTeleport(int i1, int i2) {
		// Troca as caracteristicas dos aliens

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateSwap2(colA * 98 + 15, rowA * 90 + 225);
		aliens.get(i2).AnimateSwap2(colB * 98 + 15, rowB * 90 + 225);

	}

	/**
	 * Each coloured or Monster piece scores 30 and spawns an explosion, but only after the game
	 * has started. Other types add neither.
	 */
	private void makeExplosionAt(Alien.Tipos tipo, int x) {

		if (tipo == Alien.Tipos.Azul && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}
		if (tipo == Alien.Tipos.Monster && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}
		if (tipo == Alien.Tipos.Vermelho && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaovermelho, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}

		if (tipo == Alien.Tipos.Rosa && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaorosa, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}
		if (tipo == Alien.Tipos.Amarelo && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaoamarelo, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}

		if (tipo == Alien.Tipos.Verde && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaoverde, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}

	}
}
