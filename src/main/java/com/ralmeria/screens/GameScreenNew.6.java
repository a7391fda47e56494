package com.ralmeria.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

/**
 * Game screen driven by LevelState. The board is stored row-major in flat lists numColumns wide,
 * so index i is row i / numColumns, column i % numColumns; aliens and tiles share that index.
 */
public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {
    private int coresF;
    private int coresI;
    private int iBlack;
    int specialI;
    /**
     * One entry per cell, parallel to aliens; a value of 1 marks a playable cell, and every move
     * pattern requires it for all four cells involved.
     */
    private ArrayList<Integer> tiles = new ArrayList<>();
    private ArrayList<TileChocolate> tileC = new ArrayList<>();
    private ArrayList<Integer> birdsRemove = new ArrayList<>();
    private ArrayList<Alien> aliens = new ArrayList<>();
    private int numColumns = 7;
    private boolean jogadas = false;
    /**
     * Index of the piece in the move found by updateCombine, or -1 when no move has been found.
     */
    private int tip = -1;
    private boolean respawn = false;
    boolean hasSpecial = false;
    private boolean hasBlacks = false;
    private LevelState gamestate;

private enum LevelState
        {
	updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit, updatePower1, updatePower2, updatePower3, updatePower4, updateRate, updateResolve
	}
/**
 * Waits until no alien is animating, then clears every live run of three or more and moves to
 * updateCair. While anything animates, the state stays updateRemove and this runs again on its
 * next call.
 */
private void updateRemove() {
        int contador = 0;
            for (int i = 0; i < aliens.size(); i++) {
                textureVerify(i);
                if (i == 0) {
                    contador = 0;
                }
                if (aliens.get(i).isActions()) {
                    contador++;
                }
            }
            if (contador == 0) {
                for (int i = 0; i < aliens.size(); i++) {
                    // Cleared before each cell so entries from the previous cell's check do not
                    // carry over.
                    birdsRemove.clear();
                    if (countAliensHorizontal(i) > 2 && aliens.get(i).isAlive() || countAliensVertical(i) > 2 && aliens.get(i).isAlive()) {
                        removeAliens(i);
                    }
                }

                // Only starts the sound if it is not already playing, so several removals in one
                // pass do not restart it.
                if (SaveManager.getProfile().isMusicOn() && !Assets.pop.isPlaying()) {
                    Assets.pop.play();
                    Assets.pop.setLooping(false);
                }
                gamestate = LevelState.updateCair;
            }
        }
/**
 * Same wait as updateRemove; once nothing animates, every alien runs its intro animation before
 * removal is checked.
 */
private void updateActions() {
        int contador = 0;
        for (int i = 0; i < aliens.size(); i++) {
                textureVerify(i);
                if (i == 0) {
                    contador = 0;
                }
                if (aliens.get(i).isActions()) {
                    contador++;
                }
            }
            if(contador == 0) {
                for (int i = 0; i < aliens.size(); i++) {
                    aliens.get(i).AnimateIntro();
                }
                gamestate = LevelState.updateRemove;
            }
        }
/**
 * Looks for one swap that would make a run of three. The first match records the piece in tip and
 * sends the screen to updateUser. If no pattern matches and no move was recorded earlier, the
 * board is rerolled.
 */
private void updateCombine() {
        int jogadasB = 0;
        int combos = 0;
        for (int i = 0; i < aliens.size(); i++) {
            textureVerify(i);
            aliens.get(i).setScale(1.0f);
        }
        hasBlacks = false;
        // Scans from the end, so iBlack is the highest index whose tile has 3 lifes; hasBlacks is
        // recomputed on every pass.
        for (int i = tileC.size()-1; i >= 0; i--) {
                if (tileC.get(i).getLifes() == 3) {
                        hasBlacks = true;
                        iBlack = i;
                        break;
                }
        }
	// Stops after the first match; every matching branch also breaks.
	for (int i = 0; i < aliens.size() && combos <= 0; i++) {
            // Monster and Transparent pieces are never the piece being moved.
            if (aliens.get(i).Type() == Alien.Tipos.Monster || aliens.get(i).Type() == Alien.Tipos.Transparent) continue;
            // Swapping i with i+1 leaves i, i+2 and i+3 in a row. The Row check rejects runs that
            // wrap: with 7 columns, i = 5 is row 0 but i+3 = 8 is row 1.
            if (!jogadas && i + 3 < aliens.size() && aliens.get(i).Type() == aliens.get(i+2).Type() && aliens.get(i).Type() == aliens.get(i+3).Type()
                    && tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i + 2) == 1 && tiles.get(i + 3) == 1 
                    && aliens.get(i).Row() == aliens.get(i+3).Row()
                    && aliens.get(i).isAlive() && aliens.get(i+1).isAlive()
                    && aliens.get(i + 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Horizontal direita: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            } 
            // Mirror of the right-hand case: swapping i with i-1 lines it up with i-2 and i-3.
            if (!jogadas && i - 3 > 0 && aliens.get(i).Type() == aliens.get(i-2).Type() && aliens.get(i).Type() == aliens.get(i-3).Type()
                && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - 2) == 1 && tiles.get(i - 3) == 1 
                && aliens.get(i).Row() == aliens.get(i-3).Row()
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Horizontal esquerda: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            } 
            // Swapping i with the cell below lines it up with i+2*numColumns and i+3*numColumns.
            // For example, i = 3 joins 17 and 24 when moved into 10.
            if (!jogadas && (numColumns * 3 + i) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i).Type() && aliens.get(i).Type() == aliens.get(numColumns * 3 + i).Type()
                && tiles.get(i) == 1 && tiles.get(numColumns * 1 + i) == 1 && tiles.get(numColumns * 2 + i) == 1 && tiles.get(numColumns*3 + i) == 1                         
                    && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive()
                    && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            } 
            if (!jogadas && i - (numColumns * 3) >= 0 && aliens.get(i).Type() == aliens.get(i - (numColumns * 2)).Type() && aliens.get(i).Type() == aliens.get(i - (numColumns * 3)).Type()
                && tiles.get(i) == 1 && tiles.get(i - (numColumns * 1)) == 1 && tiles.get(i - (numColumns * 2)) == 1 && tiles.get(i - (numColumns*3)) == 1                         
                    && aliens.get(i).isAlive() && aliens.get(i - (numColumns * 2)).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            // Swapping i with i-1 places it between i-1-numColumns and i-1+numColumns. The Column
            // checks keep those three cells in one column, so a neighbour on another row is not
            // counted.
            if (!jogadas && (numColumns + i - 1) < aliens.size() && (i - numColumns - 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type()
                    && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1
                    && tiles.get(i - numColumns - 1) == 1 && aliens.get(i).Row() == aliens.get(i-1).Row()
                    && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1 - numColumns).Column() 
                    && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1).Column() 
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive() 
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Vertical esquerda: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i + 1) < aliens.size() && (i - numColumns + 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()
                    && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type()
                    && tiles.get(i) == 1 && tiles.get(numColumns + i + 1) == 1
                    && tiles.get(i - numColumns + 1) == 1 && tiles.get(i + 1) == 1 && aliens.get(i).Row() == aliens.get(i+1).Row()
                    && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1 - numColumns).Column()
                    && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1).Column()
                    && aliens.get(i).isAlive()  && aliens.get(i - numColumns + 1).isAlive()
                    && aliens.get(i + 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Vertical direita: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            // Swapping i with i+numColumns places it between i+numColumns-1 and i+numColumns+1.
            // With 7 columns, i = 2 completes 8, 9, 10, and the Row check rejects pairs split
            // across rows.
            if (!jogadas && (numColumns + i + 1) < aliens.size()  && (numColumns + i - 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() 
                    && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()
                    && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1
                    && tiles.get(numColumns + i + 1) == 1 && aliens.get(numColumns + i + 1).Row() == aliens.get(numColumns + i - 1).Row()
                    && aliens.get(i).isAlive()  && aliens.get(numColumns + i).isAlive()
                    && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Horizontal cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (i - numColumns + 1) < aliens.size()  && (i - numColumns - 1) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() 
                    && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns - 1) == 1
                    && tiles.get(i - numColumns) == 1 && aliens.get(i - numColumns + 1).Row() == aliens.get(i - numColumns - 1).Row()
                    && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Horizontal baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            // L-shaped cases: moving i one row up puts it beside two same-type pieces on that row.
            // The Row and Column checks stop index arithmetic from crossing a row edge.
            if (!jogadas && (i - numColumns) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 2).Type()
                    && tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns+2) == 1
                    && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns+1).Row() && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns+2).Row() 
                    && aliens.get(i - numColumns).Column() == aliens.get(i).Column()
                    && aliens.get(i).isAlive()  && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Esquerda baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (i - numColumns - 2) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 2).Type()
                    && tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns - 2) == 1 
                    && aliens.get(i - numColumns - 2).Column() - aliens.get(i).Column() < 2
                    && aliens.get(i).isAlive()  && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Direita baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i + 2) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i +2).Type()
                && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns + i + 2) == 1
                && aliens.get(i).Column() == aliens.get(numColumns + i).Column() 
                && aliens.get(i + 1 + numColumns).Row() == aliens.get(i + 2 + numColumns).Row()
                && aliens.get(i + 1 + numColumns).Row() == aliens.get(numColumns + i).Row()
                && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() 
                && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Esquerda Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i - 2).Type()
                && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i - 2) == 1
                && aliens.get(i).Column() == aliens.get(numColumns + i).Column()
                && aliens.get(i - 1 + numColumns).Row() == aliens.get(i - 2 + numColumns).Row()
                && aliens.get(i - 1 + numColumns).Row() == aliens.get(numColumns + i).Row()
                && aliens.get(i).isAlive()  && aliens.get(numColumns + i).isAlive()
                && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Direita Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            // Swapping i with i+1 puts it at the top of a column with i+1+numColumns and
            // i+1+2*numColumns.
            if(!jogadas && (numColumns*2 + i + 1) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns+i+1).Type() && aliens.get(i).Type() == aliens.get(numColumns*2+i+1).Type()
                    && tiles.get(i) == 1 && tiles.get(i+1) == 1 && tiles.get(numColumns+i+1) == 1 && tiles.get(numColumns*2+i+1) == 1
                    && aliens.get(numColumns*2+i+1).Column() == aliens.get(i+1).Column() && aliens.get(i+1).Column() == aliens.get(numColumns+i+1).Column()
                    && aliens.get(i).Row() == aliens.get(i+1).Row()
                    && aliens.get(i).isAlive()  && aliens.get(numColumns+i+1).isAlive()
                    && aliens.get(i+1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Direita Baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (i - numColumns*2 + 1) > 0 && (i+1) < aliens.size() && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns *2 + 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i+1) == 1 && tiles.get(i-numColumns+1) == 1 && tiles.get(i-numColumns*2+1) == 1
                    && aliens.get(i+1).Column() == aliens.get(i-numColumns*2+1).Column() && aliens.get(i+1).Column() == aliens.get(i-numColumns+1).Column()
                    && aliens.get(i + 1).Row() == aliens.get(i).Row()
                    && aliens.get(i) .isAlive() && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i+1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Direita Cima: " + i);
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (numColumns*2 + i - 1) < aliens.size() && (i - 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns+i-1).Type() && aliens.get(i).Type() == aliens.get(numColumns*2+i-1).Type()
                    && tiles.get(i) == 1 && tiles.get(i-1) == 1 && tiles.get(numColumns+i-1) == 1 && tiles.get(numColumns*2+i-1) == 1 
                    && aliens.get(i-1).Column() == aliens.get(numColumns*2+i-1).Column() && aliens.get(i-1).Column() == aliens.get(numColumns+i-1).Column()
                    && aliens.get(i - 1).Row() == aliens.get(i).Row()
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Esquerda Baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (i - numColumns*2 - 1) > 0 && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns *2 - 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i-1) == 1 && tiles.get(i-numColumns-1) == 1 && tiles.get(i-numColumns*2-1) == 1 
                    && aliens.get(i-1).Column() == aliens.get(i-numColumns-1).Column() && aliens.get(i-1).Column() == aliens.get(i-numColumns*2-1).Column()
                    && aliens.get(i).Row() == aliens.get(i - 1).Row()
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Esquerda Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
        }

        // Reached only when no move was found and none was recorded before.
        if (!jogadas && tip < 0) {
            // no move possible: clear and reshuffle the board
            for (int i = 0; i < aliens.size(); i++) {
                // Every ordinary playable piece becomes Eliminado first. While a cell is being
                // rerolled, cells not yet rerolled still hold Eliminado instead of their old
                // colours. Blocks, Monsters and bomb pieces keep their place.
                if(tiles.get(i) == 1 && aliens.get(i).Type() != Alien.Tipos.Block && aliens.get(i).Type() != Alien.Tipos.Monster && 
                        aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)                                                    
                    aliens.get(i).setType(Alien.Tipos.Eliminado);                                                    
            } 
            // Only the first Block on the board is recorded; hasSpecial is not reset here.
            for (int i = 0; i < aliens.size(); i++) {
                if (aliens.get(i).Type() == Alien.Tipos.Block) {
                    hasSpecial = true;
                    specialI = i;
                    break;
                }
            }
            tip = -1;
            respawn = true;
            for(int i = 0; i < aliens.size(); i++) {
                if(tiles.get(i) == 1) {
                    if(aliens.get(i).Type() != Alien.Tipos.Block && aliens.get(i).Type() != Alien.Tipos.Monster && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal) {                    

                        do {					
                            // Rerolls until the cell starts no run of three in either direction.
                            // This ends only if the range from coresI to coresF-1 holds enough
                            // colours for some choice to avoid a run.
                            aliens.get(i).setType(randInt(coresI, coresF-1));
                            // New pieces start at scale 0. updateActions calls AnimateIntro on
                            // every piece once nothing is animating.
                            aliens.get(i).setScale(0.0f);
                            aliens.get(i).setCanExplode(false);                       
                        } while (countAlienVerticalMove(i) > 2 || countAlienHorizontalMove(i) > 2);
                    }
                } else {
                    // Non-playable cells are always emptied.
                    aliens.get(i).setType(Alien.Tipos.Eliminado);
                    aliens.get(i).setCanExplode(false);
                }
            }
            gamestate = LevelState.updateActions;
            // Returns so the final check cannot replace updateActions with updateUser.
            return;
        }
        // jogadasB stays 0, so this depends on combos alone. If jogadas was already true on entry,
        // no pattern can match, and control goes back to updateUser.
        if (jogadasB + combos == 0) {
            gamestate = LevelState.updateUser;
        }
    }

private void updateResolve() {
    }
}
