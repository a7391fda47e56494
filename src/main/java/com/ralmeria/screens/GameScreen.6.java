package com.ralmeria.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Alien.Tipos;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

/**
 * Board cells live in the parallel flat lists aliens and tiles; index ± 1 is the side neighbour
 * and index ± numColumns the neighbour one row over.
 */
public class GameScreen extends Screens implements InputProcessor,GestureDetector.GestureListener {
	private int specialC;
	private int specialI;
	private int specialR;
	private ArrayList<Alien> aliens = new ArrayList<>();
	/**
	 * Same length and order as aliens; a value of 1 marks a playable cell.
	 */
	private ArrayList<Integer> tiles = new ArrayList<>();
	/**
	 * Row stride of the flat lists: with 7, cells 3 and 10 share a column one row apart.
	 */
	private int numColumns = 7;
	boolean hasSpecial = false;
	int tip = -1;
	boolean jogadas = false;
	boolean respawn = false;
	private enum LevelState
	{
		updatePausa,updateOver,updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit,
		updatePower1,updatePower2,updatePower3,updatePower4,updateRate}
	private LevelState gamestate;
	public int coresI, coresF;

	AvisosActor avisoShuffle;

	/**
	 * Looks for the first swap that would line up three of a type, records it in tip, sets jogadas
	 * and moves to updateUser; with no move and no earlier tip it reshuffles the board instead.
	 */
	private void updateCombine() {
		int j=0,swap = 0;
		// Every cell is reset to full scale and its texture checked before the scan.
		for (int i = 0; i < aliens.size(); i++) {
			textureVerify(i);
			aliens.get(i).setScale(1f);
		}
		// Each break below exits this for loop, so only the first pattern found, in index order,
		// is recorded.
		for (int i = 0; i < aliens.size()&&swap<=0; i++) {
			// Monster and Transparent cells never start a pattern; every branch also rejects a
			// Monster as the swap partner.
			if (aliens.get(i).Type() != Tipos.Monster && aliens.get(i).Type() != Tipos.Transparent) {
				// Esquerda para dir
				if (!jogadas && (i + 3 < aliens.size())) {
					// Types A B A A at i..i+3: swapping i with i+1 gives B A A A. The Row check
					// stops wrapping: with 7 columns, i = 5 puts i + 3 on the next row.
					if (aliens.get(i).Type() == aliens.get(i + 2).Type() && aliens.get(i).Type() == aliens.get(i + 3).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i + 2) == 1 && tiles.get(i + 3) == 1 && aliens.get(i).Row() == aliens.get(i + 3).Row() && aliens.get(i).isAlive() && aliens.get(i + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Horizontal direita: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				} //Dir para esquerda
				if (!jogadas && (i - 3 > 0)) {

					// Mirror of the pattern above: swapping i with i - 1 completes i - 3..i - 1.
					if (aliens.get(i).Type() == aliens.get(i - 2).Type() && aliens.get(i).Type() == aliens.get(i - 3).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - 2) == 1 && tiles.get(i - 3) == 1 && aliens.get(i).Row() == aliens.get(i - 3).Row() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Horizontal esquerda: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Cima para baixo
				if (!jogadas && (numColumns * 3 + i < aliens.size())) {
					// Same as the side pattern but down a column: with 7 columns, i = 2 needs
					// matches at 16 and 23 and swaps with 9.
					if (aliens.get(i).Type() == aliens.get(numColumns * 2 + i).Type() && aliens.get(i).Type() == aliens.get(numColumns * 3 + i).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns * 1 + i) == 1 && tiles.get(numColumns * 2 + i) == 1 && tiles.get(numColumns * 3 + i) == 1 && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Baixo para cima
				if (!jogadas && (i - numColumns * 3 >= 0)) {
					if (aliens.get(i).Type() == aliens.get(i - numColumns * 2).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 3).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns * 1) == 1 && tiles.get(i - numColumns * 2) == 1 && tiles.get(i - numColumns * 3) == 1 && aliens.get(i).isAlive() && aliens.get(i - numColumns * 2).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio esquerda
				if (!jogadas && (numColumns + i - 1 < aliens.size()) && (i - numColumns - 1) >= 0) {
					// Moving i into i - 1 places it between i - 1 - numColumns and i - 1 +
					// numColumns; the Column checks keep all three in one column.
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(i - numColumns - 1) == 1 && aliens.get(i).Row() == aliens.get(i - 1).Row() && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1 - numColumns).Column() && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1).Column() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Vertical esquerda: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio direita
				if (!jogadas && (numColumns + i + 1 < aliens.size()) && (i - numColumns + 1) >= 0) {
					// Mirror of the case above, using the column of i + 1.
					if (aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i + 1) == 1 && aliens.get(i).Row() == aliens.get(i + 1).Row() && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1 - numColumns).Column() && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1).Column() && aliens.get(i).isAlive() && aliens.get(i - numColumns + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Vertical direita: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio horizontal cima
				if (!jogadas && (numColumns + i + 1 < aliens.size()) && (numColumns + i - 1) >= 0) {
					// Moving i into i + numColumns sits it between that cell's side neighbours;
					// their Row check stops a wrap across a row end.
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i + 1) == 1 && aliens.get(numColumns + i + 1).Row() == aliens.get(numColumns + i - 1).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Horizontal cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio horizontal baixo
				if (!jogadas && (i - numColumns + 1 < aliens.size()) && (i - numColumns - 1) >= 0) {
					// Mirror of the case above, in the row at i - numColumns.
					if (aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns) == 1 && aliens.get(i - numColumns + 1).Row() == aliens.get(i - numColumns - 1).Row() && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Horizontal baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio esquerda baixo
				if (!jogadas && (i - numColumns) >= 0) {
					// Moving i into i - numColumns completes a triple with the two cells after it
					// in that row.
					if (aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns + 2) == 1 && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns + 1).Row() && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns + 2).Row() && aliens.get(i - numColumns).Column() == aliens.get(i).Column() && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Esquerda baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio direita baixo
				if (!jogadas && (i - numColumns - 2) >= 0) {
					// Moving i into i - numColumns completes a triple with the two cells before it
					// in that row.
					if (aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns - 2) == 1 && (aliens.get(i - numColumns - 2).Column() - aliens.get(i).Column()) < 2 && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Direita baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}

				//Meio esquerda cima
				if (!jogadas && (numColumns + i + 2 < aliens.size())) {
					// Moving i into i + numColumns completes a triple with the two cells after it
					// in that row.
					if (aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i + 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns + i + 2) == 1 && aliens.get(i).Column() == aliens.get(numColumns + i).Column() && aliens.get(i + 1 + numColumns).Row() == aliens.get(i + 2 + numColumns).Row() && aliens.get(i + 1 + numColumns).Row() == aliens.get(numColumns + i).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Esquerda Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio direita cima
				if (!jogadas && (numColumns + i < aliens.size())) {
					// Moving i into i + numColumns completes a triple with the two cells before it
					// in that row.
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i - 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i - 2) == 1 && aliens.get(i).Column() == aliens.get(numColumns + i).Column() && aliens.get(i - 1 + numColumns).Row() == aliens.get(i - 2 + numColumns).Row() && aliens.get(i - 1 + numColumns).Row() == aliens.get(numColumns + i).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Direita Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}

				//Vertical direita Baixo
				if (!jogadas && (numColumns * 2 + i + 1 < aliens.size())) {
					// Moving i into i + 1 completes a column triple with the two cells below i + 1
					// in list order.
					if (aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns * 2 + i + 1) == 1 && aliens.get(numColumns * 2 + i + 1).Column() == aliens.get(i + 1).Column() && aliens.get(i + 1).Column() == aliens.get(numColumns + i + 1).Column() && aliens.get(i).Row() == aliens.get(i + 1).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Direita Baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Vertical direita cima
				if (!jogadas && (i - numColumns * 2 + 1 > 0) && (i + 1 < aliens.size())) {
					// This branch leaves jogadas unchanged, but tip is at least 2 * numColumns
					// here, so the shuffle below is still skipped.
					if (aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 2 + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns * 2 + 1) == 1 && aliens.get(i + 1).Column() == aliens.get(i - numColumns * 2 + 1).Column() && aliens.get(i + 1).Column() == aliens.get(i - numColumns + 1).Column() && aliens.get(i + 1).Row() == aliens.get(i).Row() && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Direita Cima: " + i);
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Vertical esquerda Baixo
				if (!jogadas && (numColumns * 2 + i - 1 < aliens.size()) && (i - 1) >= 0) {
					// Moving i into i - 1 completes a column triple with the two cells after i - 1
					// in list order.
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns * 2 + i - 1) == 1 && aliens.get(i - 1).Column() == aliens.get(numColumns * 2 + i - 1).Column() && aliens.get(i - 1).Column() == aliens.get(numColumns + i - 1).Column() && aliens.get(i - 1).Row() == aliens.get(i).Row() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Esquerda Baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Vertical esquerda cima
				if (!jogadas && (i - numColumns * 2 - 1 > 0) ) {
					// Moving i into i - 1 completes a column triple with the two cells before i -
					// 1 in list order.
					if (aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 2 - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns * 2 - 1) == 1 && aliens.get(i - 1).Column() == aliens.get(i - numColumns - 1).Column() && aliens.get(i - 1).Column() == aliens.get(i - numColumns * 2 - 1).Column() && aliens.get(i).Row() == aliens.get(i - 1).Row() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Esquerda Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
			}
		}
		// jogadas and tip are not cleared in this method, so once an earlier pass set them, every
		// pattern and this shuffle are skipped.
		if(!jogadas&&tip < 0){
			avisoShuffle.startAnimation2();
			//Posso dar shuffle que elimina todos exceto as especiais Caso nao exista nenhum movimento para fazer
			for (int i = 0; i < aliens.size(); i++) {
				// Playable plain cells are cleared; Blocks, Monsters and the three bomb kinds keep
				// their type through the shuffle.
				if (tiles.get(i) == 1 && aliens.get(i).Type() != Tipos.Block && aliens.get(i).Type() != Tipos.Monster && !aliens.get(i).isBombMulti() && !aliens.get(i).isBombHorizontal() && !aliens.get(i).isBombVertical()) {
					aliens.get(i).setType(Tipos.Eliminado);
				}
			}
			// Only the first Block in list order is recorded.
			for(int k = 0; k < aliens.size(); k++){
				if(aliens.get(k).Type() == Tipos.Block){
					hasSpecial = true;
					specialR = aliens.get(k).Row();
					specialC = aliens.get(k).Column();
					specialI = k;
					break;
				}
			}
			tip = -1;
			respawn = true;
			for (int i = 0; i < aliens.size(); i++) {
				if (tiles.get(i) == 1) {
					if (aliens.get(i).Type() != Tipos.Block && aliens.get(i).Type() != Tipos.Monster && !aliens.get(i).isBombMulti() && !aliens.get(i).isBombHorizontal() && !aliens.get(i).isBombVertical()) {
						// Each playable plain cell is redrawn until both move counts are at most
						// 2, and is left at scale 0 and unable to explode.
						do {
							aliens.get(i).setType(randInt(coresI, coresF-1));
							aliens.get(i).setScale(0);
							aliens.get(i).setCanExplode(false);
						} while (countBirdVerticalMove(i) > 2 || countBirdHorizontalMove(i) > 2);
					}
				} else {
					// Unplayable cells always end the shuffle as Eliminado.
					aliens.get(i).setType(Tipos.Eliminado);
					aliens.get(i).setCanExplode(false);
				}

			}
			// Returning here keeps the tail check from overwriting this state.
			gamestate = LevelState.updateActions;
			return;
		}
		// j is never changed, so this is swap == 0: no pattern this pass, with an earlier jogadas
		// or tip having skipped the shuffle.
		if((j+swap)==0) //Caso nao seja potencial para fazer matches
		{
			gamestate = LevelState.updateUser;
		}

	}

	private void updatePowerup() {
	}


	
}
