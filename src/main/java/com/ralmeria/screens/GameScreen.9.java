package com.ralmeria.screens;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.ralmeria.objects.Alien;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

/**
 * Board screen taking touch input both as raw events and as gestures. The aliens and tiles lists
 * share indices and are laid out row by row, numColumns cells per row.
 */
public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	private ArrayList<Integer> tiles = new ArrayList<Integer>();

	private int numColumns =  7;
	boolean canFling = false;
	boolean selector = false;
	boolean match = false;
	
	int tip = -1;
    boolean isFling = false;
    private boolean hasTutorial = false;
    
    int numeroRemoves = 0;
    /**
     * -10 means no cell with a run of four has been recorded.
     */
    private int numAlienI = -10;
    
    int actualLevel;
    
    private enum LevelState {
    	updatePausa,
    	updateOver,
    	updateInicio,
    	updateUser,
    	updateRemove,
    	updateCair,
    	updateNovas,
    	updateAfter,
    	updateActions,
    	updateCombine,
    	updateCairNovas,
    	updateFix,
    	updatePowerup,
    	updateEnd,
    	updateWin,
    	updateShop,
    	updateExit,
    	updatePower1,
    	updatePower2,
    	updatePower3,
    	updatePower4,
    	updateRate,
    }
    private LevelState gamestate;

	
	/**
	 * Moves left; each accepted fling spends one, and at zero flings are ignored.
	 */
	int moves;

	int alienIndex;
	Vector2 posAlien;
	
	/**
	 * Swaps the selected alien with its neighbour in the fling direction, then either
	 * resolves the match or bomb combination, or swaps back when nothing matches.
	 * During the level 1 tutorial only the movable alien can be flung.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Flings outside updateUser, or with no moves left, are ignored. True is returned in every
		// case, so the gesture always counts as handled.
		if(gamestate == LevelState.updateUser) {
			if(moves > 0) {
				// tip is the index of the hinted alien, -1 when there is none. Its actions are
				// cleared before the scale reset so a running hint animation cannot change the
				// scale again.
				if(tip >= 0) {
					if (aliens.get(tip).getScaleX() != 1) {
						aliens.get(tip).clearActions();
						aliens.get(tip).setScale(1, 1);
					}
				}
				
				// Any alien still running actions blocks the fling. canFling is only ever cleared
				// in this method, never set back to true, so it must be restored elsewhere before
				// another fling is accepted.
				for (int i = 0; i < aliens.size(); i++) {
					if (aliens.get(i).isActions()) {
						canFling = false;
					}
				}
				// A coordinate of -10 in posAlien means no alien is touched, the same marker
				// numAlienI starts with.
				if (canFling && posAlien.x != -10 && posAlien.y != -10) {
					if(!hasTutorial) {
						// The larger velocity component picks the axis; equal magnitudes fall to
						// the vertical branch.
						if(Math.abs(velocityX) > Math.abs(velocityY)) {
							//Right
							if (velocityX > 100) {
								// The neighbour must exist in the list, be alive and not be a
								// Monster; otherwise this fling changes nothing.
								if (alienIndex + 1 < aliens.size() && aliens.get(alienIndex + 1).isAlive() && aliens.get(alienIndex + 1).Type() != Alien.Tipos.Monster) {
									// isFling is set as soon as a neighbour qualifies, before the
									// tile and adjacency checks, so it stays true even if the swap
									// is then refused.
									isFling = true;
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex + 1).Row();
									destC = aliens.get(alienIndex + 1).Column();

									// Only a tile value of 1 lets an alien be swapped into that
									// cell.
									if (tiles.get(alienIndex + 1) == 1) {
										// Indices next to each other in the list are not always
										// grid neighbours. With numColumns at 7, index 6 is the
										// last cell of row 0 and index 7 is the first of row 1. So
										// a swap is allowed only when Row and Column differ by
										// exactly one on one axis and match on the other.
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											swapBirds(alienIndex, alienIndex+1);
	
											// The pair is swapped first, then the runs are counted
											// on the swapped board. Counts of two or less at both
											// cells mean no line of three formed, so only a bomb
											// pair can still make the move valid.
											if(countBirdHorizontalMove(alienIndex) <= 2 &&
													countBirdVerticalMove(alienIndex) <= 2 &&
													countBirdHorizontalMove(alienIndex+1) <= 2 &&
													countBirdVerticalMove(alienIndex+1) <= 2) {
												
												// With two line bombs of any orientation, only the
												// neighbour gets bombMulti. With a line bomb and a
												// multi bomb, both cells get it. With two multi
												// bombs, both cells get it, plus the cells at
												// alienIndex-1 and alienIndex+2 when they are in
												// range, playable, alive and not a Monster.
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombVertical())) {
													// Every accepted move takes the same steps: clear
													// the hint, flag the match, spend one move, reset
													// numeroRemoves and hand over to updateRemove.
													// Sounds play only while the profile has music on.
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
													System.out.print("Diferente\n");
													//Fez um movimento que não combina nada e volta o movimento
													swapBirds(alienIndex,alienIndex+1);
													swapBirdsFailed(alienIndex,alienIndex+1);
													selector = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
													match = false;
												}
											}
											else {
												// Even when a line formed, bomb pairs are checked
												// first here and take precedence over a plain match.
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													bombMulti(alienIndex+1);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
														System.out.print("Igual\n");
														tip = -1;
														match = true;
														selector = false;
														moves--;
														numeroRemoves = 0;
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
												}
											}
										}
									}
								}
							}
							//Left
							else if (velocityX < 100) {
								// alienIndex-1 for a cell in column 0 is the last cell of the
								// previous row; the adjacency check below refuses that pair.
								if (alienIndex - 1 >= 0 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Alien.Tipos.Monster) {
									isFling = true;
									System.out.println("Fling Esquerda Done");
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex - 1).Row();
									destC = aliens.get(alienIndex - 1).Column();
									
									if (tiles.get(alienIndex - 1) == 1) {
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											swapBirds(alienIndex, alienIndex-1);
	
											if(countBirdHorizontalMove(alienIndex) <= 2 &&
													countBirdVerticalMove(alienIndex) <= 2 &&
													countBirdHorizontalMove(alienIndex-1) <= 2 &&
													countBirdVerticalMove(alienIndex-1) <= 2) {
												
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-1).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-1).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-1).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
														System.out.print("Diferente\n");
														//Fez um movimento que não combina nada e volta o movimento
														swapBirds(alienIndex, alienIndex - 1);
														swapBirdsFailed(alienIndex, alienIndex - 1);
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
														selector = false;
														match = false;
												}
											}
											else {
												// In this direction a formed line goes straight to
												// removal without checking for bomb pairs.
												System.out.print("Igual\n");
												tip = -1;
												match = true;
												selector = false;
												moves--;
												numeroRemoves = 0;
												if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
												gamestate = LevelState.updateRemove;
											}
										}
									}
								}
							}
						}
						else {
							// Vertical fling towards the next row
							if (velocityY < 100) {
								// Adding numColumns reaches the same column one row further in the
								// list: index 10 pairs with 17 when numColumns is 7.
								if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Alien.Tipos.Monster) {
									isFling = true;
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex + numColumns).Row();
									destC = aliens.get(alienIndex + numColumns).Column();
									
									if (tiles.get(alienIndex + numColumns) == 1) {
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											swapBirds(alienIndex, alienIndex+numColumns);
	
											if(countBirdHorizontalMove(alienIndex) <= 2 &&
													countBirdVerticalMove(alienIndex) <= 2 &&
													countBirdHorizontalMove(alienIndex+numColumns) <= 2 &&
													countBirdVerticalMove(alienIndex+numColumns) <= 2) {
												
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+numColumns).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+numColumns);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+numColumns).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+numColumns);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+numColumns).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
													//Fez um movimento que não combina nada e volta o movimento
													swapBirds(alienIndex, alienIndex + numColumns);
													swapBirdsFailed(alienIndex, alienIndex + numColumns);
													selector = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
													match = false;
												}
											}
											else {
												tip = -1;
												match = true;
												selector = false;
												moves--;
												numeroRemoves = 0;
												// The horizontal run is checked at both cells after
												// the swap. When both reach four, numAlienI ends up
												// with the destination index because it is assigned
												// last; otherwise numAlienI keeps its previous
												// value.
												if(countBirdHorizontalMove(alienIndex) == 4) numAlienI = alienIndex;
												if(countBirdHorizontalMove(alienIndex+numColumns) == 4)	numAlienI = alienIndex + numColumns;
												if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
												gamestate = LevelState.updateRemove;
											}
										}
									}
								}
							}
							// Vertical fling towards the previous row
							else if (velocityY > 100) {
								// Subtracting numColumns reaches the previous row. Indices below
								// numColumns have nothing above them and fail the bound check.
								if (alienIndex - numColumns >= 0 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Alien.Tipos.Monster) {
									isFling = true;
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex - numColumns).Row();
									destC = aliens.get(alienIndex - numColumns).Column();
									
									if (tiles.get(alienIndex - numColumns) == 1) {
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											swapBirds(alienIndex, alienIndex - numColumns);
	
											if(countBirdHorizontalMove(alienIndex) <= 2 &&
													countBirdVerticalMove(alienIndex) <= 2 &&
													countBirdHorizontalMove(alienIndex-numColumns) <= 2 &&
													countBirdVerticalMove(alienIndex-numColumns) <= 2) {
												
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-numColumns).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-numColumns);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-numColumns).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-numColumns);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-numColumns).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
													//Fez um movimento que não combina nada e volta o movimento
													swapBirds(alienIndex, alienIndex - numColumns);
													swapBirdsFailed(alienIndex, alienIndex - numColumns);
													selector = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
													match = false;
												}
											}
											else {
												tip = -1;
												match = true;
												selector = false;
												moves--;
												numeroRemoves = 0;
												if(countBirdHorizontalMove(alienIndex) == 4) numAlienI = alienIndex;
												if(countBirdHorizontalMove(alienIndex-numColumns) == 4)	numAlienI = alienIndex - numColumns;
												if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
												gamestate = LevelState.updateRemove;
											}
										}
									}
								}
							}
						}
					}
					else {
						// While the tutorial is active, flings are accepted only on level 1, only
						// for an alien marked isCanMove and only toward the next row. Every other
						// fling is ignored.
						if(actualLevel == 1) {
							if(aliens.get(alienIndex).isCanMove()) {
								if (velocityY < 100) {
									if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Alien.Tipos.Monster) {
										isFling = true;
										int srcR, srcC, destR, destC;
										srcR = aliens.get(alienIndex).Row();
										srcC = aliens.get(alienIndex).Column();
										destR = aliens.get(alienIndex + numColumns).Row();
										destC = aliens.get(alienIndex + numColumns).Column();
										
										if (tiles.get(alienIndex + numColumns) == 1) {
											if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
													(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
												swapBirds(alienIndex, alienIndex+numColumns);
		
												if(countBirdHorizontalMove(alienIndex) <= 2 &&
														countBirdVerticalMove(alienIndex) <= 2 &&
														countBirdHorizontalMove(alienIndex+numColumns) <= 2 &&
														countBirdVerticalMove(alienIndex+numColumns) <= 2) {
													
													if((aliens.get(alienIndex).isBombHorizontal() &&
															aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
															(aliens.get(alienIndex).isBombVertical() &&
															aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
															(aliens.get(alienIndex).isBombVertical() &&
															aliens.get(alienIndex+numColumns).isBombVertical()) ||
															(aliens.get(alienIndex).isBombHorizontal() &&
															aliens.get(alienIndex+numColumns).isBombVertical())) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex+numColumns);
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
													}
													else if((aliens.get(alienIndex).isBombHorizontal() &&
															aliens.get(alienIndex+numColumns).isBombMulti()) ||
															(aliens.get(alienIndex).isBombVertical() &&
															aliens.get(alienIndex+numColumns).isBombMulti()) ||
															(aliens.get(alienIndex).isBombMulti() &&
															aliens.get(alienIndex+numColumns).isBombVertical()) ||
															(aliens.get(alienIndex).isBombMulti() &&
															aliens.get(alienIndex+numColumns).isBombHorizontal())) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex+numColumns);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
													}
													else if(aliens.get(alienIndex).isBombMulti() &&
															aliens.get(alienIndex+numColumns).isBombMulti()) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex-1);
														bombMulti(alienIndex);
														if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
															bombMulti(alienIndex-1);
														}
														if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
															bombMulti(alienIndex+2);
														}
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
													}
													else {
														//Fez um movimento que não combina nada e volta o movimento
														swapBirds(alienIndex, alienIndex + numColumns);
														swapBirdsFailed(alienIndex, alienIndex + numColumns);
														selector = false;
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
														match = false;
													}
												}
												else {
													tip = -1;
													match = true;
													selector = false;
													moves--;
													numeroRemoves = 0;
													if(countBirdHorizontalMove(alienIndex) == 4) numAlienI = alienIndex;
													if(countBirdHorizontalMove(alienIndex+numColumns) == 4)	numAlienI = alienIndex + numColumns;
													// The tutorial ends only when this move forms a
													// line. A refused swap or a bomb pair keeps it
													// active.
													hasTutorial = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else {
					// With no touched alien or with aliens still animating, canFling is cleared,
					// so later flings are refused until it is set again.
					canFling = false;
				}
			}
		}
		return true;
		
	}
	
}
