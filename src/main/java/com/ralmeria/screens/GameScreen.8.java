package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

public class GameScreen extends Screens implements InputProcessor,
		GestureDetector.GestureListener {

	int alienIndex;
	int index;
	private int specialI;
	float sx, sy;
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	/**
	 * 1 marks a playable cell and 0 marks a hole; it is indexed the same way as aliens.
	 */
	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
	private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
	private int numColumns = 7, numRows = 9;
	private int mult = 1;
	/**
	 * Spawning happens on this row, which is numRows - mult, giving 8 on the 9-row board.
	 */
	private int linhaspawn = numRows - mult;
	boolean canFling = false, selector = false, hasSpecial = false;
	private final Vector3 tmpV = new Vector3();
	boolean isFling = false, respawn = false;
	float timeState = 0f;
	boolean gameStarted = false;
	int objectivo = 0;
	private ArrayList<Orbs> sprites = new ArrayList<Orbs>();
	private boolean hasTutorial = false;
	/**
	 * coresI and coresF bound the range of colours passed to randInt.
	 */
	public int coresI, coresF;
	int score = 0, nChocos = 0, nPecas = 0;
	private boolean isExit = false;
	private int numPower = 1;
	private boolean showTuto = false;
	int actualLevel, moves;
	public int orderAzul, orderAmarelo, orderVermelho, orderVerde, orderRosa;
	private LevelState gamestate;
	private LevelType leveltype;
	public int azuis, verdes, monsters, amarelos, vermelhos,
			laranjas, rosas;

	private TweenManager manager1;
	PausaActor winActor;
	Text textomoves;
	Vector2 posAlien;


	// Define quais os níveis possíveis
	private enum LevelType {
		normal, removeBlocks, removeSpecial
	}

	// Define quais os states possíveis
	private enum LevelState {
		updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit, updatePower1, updatePower2, updatePower3, updatePower4, updateRate
	}

	// Update Fix
	private void updateFix() {
		// Verifica se existem Aliens sem apoio
		for (int i = 0; i < aliens.size() - (numColumns * mult); i++) {
			if (aliens.get(i).Type() == Alien.Tipos.Remo) {
				if (tiles.get(numColumns + i) == 1) {
					swapDropBirds(i, numColumns + i);
				} else if (tiles.get(numColumns + i) == 0) {
					// Edge columns look at only one diagonal so the neighbour index never wraps
					// into the adjacent row.
					if (aliens.get(numColumns + i).Column() == 0) {
						if (tiles.get(numColumns + i + 1) == 1) {
							swapDropBirds(i, numColumns + i + 1);
						}
						if (tiles.get(numColumns + i + 1) == 0) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
					}
					if (aliens.get(numColumns + i).Column() == (numColumns - 1)) {
						if (tiles.get(numColumns + i - 1) == 1) {
							swapDropBirds(i, numColumns + i - 1);
						}
						if (tiles.get(numColumns + i - 1) == 0) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
					}
					// Middle columns fall diagonally only while the straight cell is a hole; with
					// both diagonals open, one is picked at random.
					if (aliens.get(numColumns + i).Column() > 0
							&& aliens.get(numColumns + i).Column() < (numColumns - 1)) {
						if (tiles.get(numColumns + i - 1) == 1
								&& tiles.get(numColumns + i + 1) == 0
								&& tiles.get(numColumns + i) == 0) {
							swapDropBirds(i, numColumns + i - 1);
						}
						if (tiles.get(numColumns + i + 1) == 1
								&& tiles.get(numColumns + i - 1) == 0
								&& tiles.get(numColumns + i) == 0) {
							swapDropBirds(i, numColumns + i + 1);
						}
						if (tiles.get(numColumns + i) == 0
								&& tiles.get(numColumns + i + 1) == 1
								&& tiles.get(numColumns + i - 1) == 1) {
							if (randInte(0, 4) > 2)
								swapDropBirds(i, numColumns + i + 1);
							else
								swapDropBirds(i, numColumns + i - 1);
						}
						if (tiles.get(numColumns + i - 1) == 0
								&& tiles.get(numColumns + i + 1) == 0
								&& tiles.get(numColumns + i) == 0) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
						// A neighbour hole beside a Transparent cell also leaves this alien
						// without support, so it is marked Transparent too.
						if ((tiles.get(numColumns + i - 1) == 0 && aliens
								.get(numColumns + i).Type() == Alien.Tipos.Transparent)
								|| (tiles.get(numColumns + i + 1) == 0 && aliens
										.get(numColumns + i).Type() == Alien.Tipos.Transparent)) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
					}

				}
			}
		}
		boolean passou = false;
		for (int i = 0; i < aliens.size(); i++) {
			if (aliens.get(i).Type() == Alien.Tipos.Remo) {
				passou = true;
			}
		}
		// Any Remo left means empty cells still need refilling, so the cycle returns to
		// updateNovas before going on.
		if (passou) {
			gamestate = LevelState.updateNovas;
		} else {
			gamestate = LevelState.updateAfter;
		}
	}

	// Update Aliens End
	private void updateEnd() {
		// The win panel rests above y 640; it is animated in first, and the bombs start only once
		// it has arrived and stopped moving.
		if (winActor.getY() > 640 && !winActor.hasActions()) {
			winAnimationStart();
		}
		if (!winActor.hasActions() && winActor.getY() <= 640) {
			// With the 7 x 9 board the four random ranges are 0..62, 10..53, 20..43 and 0..53;
			// each bomb uses up one remaining move.
			int bomba = (int) randInteger(0, numColumns * numRows - 1);
			if (moves > 0) {
				bombHorizontal(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			bomba = (int) randInteger(10, numColumns * numRows - 10);
			if (moves > 0) {
				bombVertical(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			bomba = (int) randInteger(20, numColumns * numRows - 20);
			if (moves > 0) {
				bombHorizontal(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			bomba = (int) randInteger(0, numColumns * numRows - 10);
			if (moves > 0) {
				bombVertical(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			if (moves <= 0) {
				SaveManager.getProfile().setmScores(actualLevel, score);
				// The next level is unlocked only when the level just won is the newest one
				// reached, so replaying an older level does not skip ahead.
				if (SaveManager.getProfile().getmCurrentLevel() == actualLevel) {
					SaveManager.getProfile().setmCurrentLevel(actualLevel + 1);
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						if (game.googleInterface.getLevel() < SaveManager
								.getProfile().getmCurrentLevel()) {
						}
					}
				}
				SaveManager.saveProfile();
				gamestate = LevelState.updateWin;
			} else {
				gamestate = LevelState.updateRemove;
			}
		}
	}

	// Update Novas
	private void updateNovas() {
		int j = 0;
		int contador = 0;
		// Walks from the last index down and breaks after the first spawn (j == 1), so at most one
		// alien is created per frame.
		for (int i = aliens.size() - 1; i >= 0; i--) {
			aliens.get(i).setSetDestroyed(false);
			if (i == aliens.size() - 1) {
				j = 0;
			}
			if (aliens.get(i).Row() == linhaspawn
					&& aliens.get(i).Type() == Alien.Tipos.Remo
					&& tiles.get(i) == 1) {

				j++;
				// The type is drawn again only while both the horizontal and the vertical count
				// reach 2.
				do {
					aliens.get(i).setScale(0);
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setCanExplodeV(false);
					aliens.get(i).setIsBombHorizontal(false);
					aliens.get(i).setIsBombVertical(false);
					aliens.get(i).setCanExplodeM(false);
					aliens.get(i).setIsBombMulti(false);
					aliens.get(i).setRemovedBomb(false);
					aliens.get(i).setType(randInt(coresI,coresF));
				} while (countBirdHorizontalMove(i) >= 2
						&& countBirdVerticalMove(i) >= 2);
				if (leveltype == LevelType.removeSpecial && !hasSpecial) {
					// The special Block is placed once, only among the last numColumns * mult
					// indices, never at specialI and not during a respawn.
					if(i > aliens.size() - (numColumns * mult) && !respawn && i!= specialI){
					aliens.get(i).setType(Alien.Tipos.Block);
					hasSpecial = true;
					}
				}
				// Once every objective counter is at or below zero, the alternate respawn
				// animation is used.
				if (azuis <= 0 && vermelhos <= 0 && verdes <= 0 && nChocos <= 0
						&& amarelos <= 0 && rosas <= 0 && laranjas <= 0
						&& monsters <= 0 && nPecas <= 0 && objectivo <=0) {
					aliens.get(i).AnimateRespawn2();
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setCanExplodeV(false);
					aliens.get(i).setIsBombHorizontal(false);
					aliens.get(i).setIsBombVertical(false);
					aliens.get(i).setCanExplodeM(false);
					aliens.get(i).setIsBombMulti(false);
				} else {
					aliens.get(i).AnimateRespawn();
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setCanExplodeV(false);
					aliens.get(i).setIsBombHorizontal(false);
					aliens.get(i).setIsBombVertical(false);
					aliens.get(i).setCanExplodeM(false);
					aliens.get(i).setIsBombMulti(false);
				}
				textureVerify(i);
				
				if (j == 1) {
					break;
				}
			}
		}
		for (int i = 0; i < aliens.size(); i++) {
			if (i == 0) {
				contador = 0;
			}
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}
		// Moves on to updateFix only when nothing is animating and nothing was spawned in this
		// frame.
		if (contador == 0 && j == 0) {
			gamestate = LevelState.updateFix;
		}
	}

	// Desenhar o mapa de blocos
	private void drawTiles() {
		// contador counts down from numColumns * numRows, so contador - 1 equals i * numColumns +
		// j; for example, row 8, column 6 gives 62.
		int contador = numColumns * numRows;
		for (int i = numRows - 1; i >= 0; i--) {
			for (int j = numColumns - 1; j >= 0; j--) {
				if (tiles.get(contador - 1) == 1) {
					if (j < numColumns && i == 0) {

						// With an odd column count, index parity alternates between rows as well
						// as along them, which gives a checkerboard.
						if ((contador - 1) % 2 == 0) {
							batcher.draw(Assets.quadrobaixo2, 10 + (j * 98), 210
									+ (i * 90));
						} else {
							batcher.draw(Assets.quadrobaixo, 10 + (j * 98), 210
									+ (i * 90));
						}
					} else if (i > 0
							&& tiles.get((contador - 1) - numColumns) == 0) {

						if ((contador - 1) % 2 == 0) {
							batcher.draw(Assets.quadrobaixo2, 10 + (j * 98), 210
									+ (i * 90));
						} else {
							batcher.draw(Assets.quadrobaixo, 10 + (j * 98), 210
									+ (i * 90));
						}
					} else if ((contador - 1) % 2 == 0) {
						batcher.draw(Assets.quadrocima2, 10 + (j * 98), 210
								+ (i * 90));
					} else {
						batcher.draw(Assets.quadrocima, 10 + (j * 98), 210
								+ (i * 90));
					}
				}
				// Chocolate with one or two lives gets its own overlay; any other value draws
				// none.
				if (tiles.get(contador - 1) == 1
						&& tileC.get(contador - 1).getLifes() == 1) {
					batcher.draw(Assets.chocos,15 + (j * 98), 220 + (i * 90),90,85);
				}else if (tiles.get(contador - 1) == 1
						&& tileC.get(contador - 1).getLifes() == 2) {
					batcher.draw(Assets.chocos2,15 + (j * 98), 220 + (i * 90),90,85);
				}

				contador--;
			}
		}
	}

	// Desenhar os Aliens
	private void drawAliens() {
		for (int i = 0; i < aliens.size(); i++) {
			if (tiles.get(i) == 1) {
				aliens.get(i).draw(batcher);
				// During the tutorial, every alien not flagged for it is covered by the tutorial
				// block.
				if (hasTutorial) {
					if (!aliens.get(i).isTutorial()) {
						batcher.draw(Assets.blocotutorial, aliens.get(i).getX(),
								aliens.get(i).getY());
					}
				}
			}
		}
		if (hasTutorial && actualLevel == 1) {
			batcher.draw(Assets.swipeup, 0, 640);
		}
	}

	// Atualizar os Aliens
	private void updateAliens(float delta) {
		for (int i = 0; i < aliens.size(); i++) {
			if (tiles.get(i) == 1) {
				aliens.get(i).update(delta);
			}
		}
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		int i;
		if (gamestate == LevelState.updatePowerup && moves > 0) {
			Vector3 v2 = oCam.unproject(tmpV.set(x, y, 0));
			Vector2 getPos = new Vector2(-10f, -10f);

			for (i = 0; i < aliens.size(); i++) {

				getPos = aliens.get(i).getPos(v2.x, v2.y);
				// getPos returns (-10, -10) when the point misses the alien.
				if (getPos.x != -10 && getPos.y != -10) {
					// Usar powerup especifico
					if (numPower == 1) {
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							bombHorizontal(index);
							// Each use lowers the stored powerup count and saves at once.
							SaveManager.getProfile().setmPowerup1(
									SaveManager.getProfile().getmPowerup1() - 1);
							SaveManager.saveProfile();
							selector = true;
							gamestate = LevelState.updateRemove;
							System.out.println("Powerup usado 1");
							break;
						}
					} else if (numPower == 2) {
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							// Powerup 2 on a bomb alien sets off that bomb; any other alien is
							// simply removed.
							if (aliens.get(index).isBombVertical()) {
								bombVertical(index);
							} else if (aliens.get(index).isBombHorizontal()) {
								bombHorizontal(index);
							} else if (aliens.get(index).isBombMulti()) {
								bombMulti(index);
							} else {
								birdsRemove.add(index);
							}
							SaveManager.getProfile().setmPowerup2(
									SaveManager.getProfile().getmPowerup2() - 1);
							SaveManager.saveProfile();
							selector = true;
							removeBirds();
							gamestate = LevelState.updateRemove;
							System.out.println("Powerup usado 2");
							break;
						}
					} else if (numPower == 3) {
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							// Powerup 3 first marks every eligible cell Eliminado, so that the
							// re-rolls in the second pass are not counted against colours about to
							// be replaced.
							for (int w = 0; w < aliens.size(); w++) {
								if (tiles.get(w) == 1) {
									if (aliens.get(w).Type() != Alien.Tipos.Block
											&& aliens.get(w).Type() != Alien.Tipos.Monster
											&& !aliens.get(w).isBombMulti()
											&& !aliens.get(w).isBombHorizontal()
											&& !aliens.get(w).isBombVertical()) {
										aliens.get(w).setType(Alien.Tipos.Eliminado);
									}
								}
							}
							for (int w = 0; w < aliens.size(); w++) {
								if (tiles.get(w) == 1) {
									if (aliens.get(w).Type() != Alien.Tipos.Block
											&& aliens.get(w).Type() != Alien.Tipos.Monster
											&& !aliens.get(w).isBombMulti()
											&& !aliens.get(w).isBombHorizontal()
											&& !aliens.get(w).isBombVertical()) {
										// Picks again until no run longer than 2 forms; holes are
										// made Eliminado.
										do {
											aliens.get(w).setType(randInt(coresI,coresF-1));
											aliens.get(w).setScale(0);
											aliens.get(w).setCanExplode(false);
										} while (countBirdVerticalMove(w) > 2
												|| countBirdHorizontalMove(w) > 2);
									}
								} else {
									aliens.get(w).setType(Alien.Tipos.Eliminado);
									aliens.get(w).setCanExplode(false);
								}
							}
							SaveManager.getProfile().setmPowerup3(
									SaveManager.getProfile().getmPowerup3() - 1);
							SaveManager.saveProfile();
							selector = true;
							gamestate = LevelState.updateActions;
							System.out.println("Powerup usado 3");
							break;
						}
					} else if (numPower == 4){
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							SaveManager.getProfile().setmPowerup4(
									SaveManager.getProfile().getmPowerup4() - 1);
							SaveManager.saveProfile();
							selector = true;
							// The counter is reduced by the full number removed, so it can drop
							// below zero; the checks in updateNovas use <= 0. The orb flies to x =
							// 40 + order * 100; for example, order 2 gives 240.
							int removidos = bombRemoveAll(index);
							if (aliens.get(index).Type() == Alien.Tipos.Azul
									&& azuis > 0 && gameStarted) {
								azuis -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolazul,
										aliens.get(index).getX(), aliens.get(
												index).getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderAzul * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Vermelho
									&& vermelhos > 0 && gameStarted) {
								vermelhos -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolavermelha,
										aliens.get(index).getX(), aliens.get(
												index).getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderVermelho * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Amarelo
									&& amarelos > 0 && gameStarted) {
								amarelos -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolaamarela,
										aliens.get(index).getX(), aliens.get(
												index).getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderAmarelo * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Rosa
									&& rosas > 0 && gameStarted) {
								rosas -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolarosa, aliens
										.get(index).getX(), aliens.get(index)
										.getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderRosa * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Verde
									&& verdes > 0 && gameStarted) {
								verdes -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolaverde, aliens
										.get(index).getX(), aliens.get(index)
										.getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderVerde * 100),
										1180f);
							}
							System.out.println("Powerup usado 4");
							break;
						}
					}
				} else {
					System.out.println("Powerup cancelado");
					selector = false;
					gamestate = LevelState.updateUser;
				}
			}
		}

		// If a powerup touch was cancelled above, gamestate is now updateUser, so this same touch
		// falls through and can start a normal swipe.
		if (gamestate == LevelState.updateUser && moves > 0) {
			// A touch resets the idle timer and hides the tutorial hint.
			timeState = 0;
			isFling = false;
			showTuto = false;
			/* Projectar o toque para as coordenadas do ecra */
			Vector3 v = oCam.unproject(tmpV.set(x, y, 0));
			for (i = 0; i < aliens.size(); i++) {
				// Ve se o click esta contido num alien
				if (aliens.get(i).isAlive()
						&& aliens.get(i).Type() != Alien.Tipos.Monster) {
					posAlien = aliens.get(i).getPos(v.x, v.y);
					if (posAlien.x != -10 && posAlien.y != -10) {
						alienIndex = i;
						canFling = true;
						// Records the touched alien so that the following fling can swap it.
						return true;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Keys.BACK) {
			isExit = true;
		}
		// BACK only sets isExit; returning false leaves the key unconsumed.
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (gamestate == LevelState.updateUser && moves > 0) {
			// Puts the hit back to the miss value, so a finished touch leaves no alien selected.
			posAlien.x = -10;
			posAlien.y = -10;
		}
		// Ends the swipe: canFling is cleared and isFling marks the release.
		isFling = true;
		canFling = false;
		return super.touchUp(screenX, screenY, pointer, button);
	}

}
