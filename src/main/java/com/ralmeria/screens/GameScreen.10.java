package com.ralmeria.screens;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.ralmeria.objects.Alien;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Board screen for the match game. Pieces are kept in a flat list indexed by row and column.
 */
public class GameScreen extends Screens implements InputProcessor,
        GestureDetector.GestureListener {

    /* Contadores da quantidade de peças por tipo */

    public int azuis;
    public int verdes;
    public int amarelos;
    public int vermelhos;
    public int rosas;
    public int laranjas;
    public int monsters;

    /* Pecas */

    private ArrayList<Alien> aliens = new ArrayList<Alien>(); // array List de aliens em jogo
    /**
     * Per-cell map values. A run only continues through cells whose value is 1.
     */
    private ArrayList<Integer> tiles = new ArrayList<Integer>();/// Array List do Mapa
    /**
     * List indexes queued for removal. It is emptied whenever a check finds a run shorter than
     * three.
     */
    private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();/// Array com as peças a retirar do jogo

    /**
     * The list index of a cell is row * numColumns + column, so horizontal neighbours are ±1 and
     * vertical neighbours are ±numColumns.
     */
    private int numColumns = 7;
    private int numRows = 9;

    boolean gameStarted = false;
    int objectivo = 0;
    int nChocos = 0;
    int nPecas = 0;
    /**
     * -10 means no position is set. countBirdHorizontal falls back to the checked index while it
     * holds this value.
     */
    private int numAlienI = -10;
    private boolean allowScreenShake;

    /**
     * Returning false leaves pan, zoom and pinch unhandled, so other input listeners can still
     * receive them.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void cleanScreen() {

    }

    @Override
    public void cleaner() {
        // Only the stage is released here. cleanScreen does nothing.
        stage.dispose();
    }

    @Override
    public void createScreen() {
    }

    @Override
    public void drawBackground(float delta) {
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica se a Peça seguinte é da mesma cor e linha
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public boolean sameBirdHorizontal(int index, Alien.Tipos type, int row) {
        // This bound uses the list size, while the vertical check uses numRows * numColumns (7 * 9
        // = 63 cells, indexes 0..62).
        if (index > aliens.size() - 1 || index < 0) {
            return false;
        }
        if (aliens.get(index) == null) {
            return false;
        }
        // The row test rejects neighbours on another row, so stepping ±1 past a row edge does not
        // count as a match.
        if (row < 0 || row > numRows - 1) {
            return false;
        }
        return type == aliens.get(index).Type() && aliens.get(index).Row() == row;
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica se a Peça seguinte é da mesma cor e coluna
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public boolean sameBirdVertical(int index, Alien.Tipos type, int column) {
        if (index > numRows * numColumns - 1 || index < 0) {
            return false;
        }
        if (aliens.get(index) == null) {
            return false;
        }
        return type == aliens.get(index).Type() && aliens.get(index).Column() == column;
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica primeiro o Movimento do alienigena, para poder detetar
     * se encontra pelo menos 3 peças de forma ' '
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public int countBirdVerticalMove(int index) {
        // Counts the run through the piece without touching birdsRemove or any piece flags, so it
        // can be used to test a move before committing it.
        int tamanho = 1;
        // An index of -1 means no piece, and it counts as a run of one.
        if (index == -1) {
            return 1;
        }
        int iA;
        int swapIndex = index;
        Alien.Tipos birdTypeA = aliens.get(index).Type();

        int columnA = aliens.get(index).Column();

        // Transparent and Monster pieces never form runs.
        if (birdTypeA == Alien.Tipos.Transparent || birdTypeA == Alien.Tipos.Monster) {
            return 1;
        }

        // caso seja peça segurança verifica abaixo, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo
        iA = swapIndex;
        // Vertical neighbours are numColumns apart in the list. Example with 7 columns: index 17
        // sits at row 2, column 3, and the cell below it is index 10.
        while (sameBirdVertical(iA - numColumns, birdTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA -= numColumns;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        iA = swapIndex;
        // caso seja peça segurança verifica acima se segue o mesmo tipo
        while (sameBirdVertical(iA + numColumns, birdTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA += numColumns;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        return tamanho;
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica primeiro o Movimento do alienigena, para poder detetar
     * se encontra pelo menos 3 peças de forma ' '
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public int countBirdHorizontalMove(int index) {
        int tamanho = 1;
        if (index == -1) {
            return 1;
        }
        int iA;
        int swapIndex = index;
        Alien.Tipos birdTypeA = aliens.get(index).Type();

        int rowA = aliens.get(index).Row();

        if (birdTypeA == Alien.Tipos.Transparent || birdTypeA == Alien.Tipos.Monster) {
            return 1;
        }

        // caso seja peça segurança verifica á esquerda, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo
        iA = swapIndex;
        while (sameBirdHorizontal(iA - 1, birdTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA -= 1;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        iA = swapIndex;
        // caso seja peça segurança verifica á direita se segue o mesmo tipo
        while (sameBirdHorizontal(iA + 1, birdTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA += 1;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        return tamanho;

    }

    // /*-------------------------------------------------------------------------------------------------------/
    // Função que verifica se existem pelo menos 3 peças da mesma cor em linha
    // (horizontal)
    // /--------------------------------------------------------------------------------------------------------*/
    public int countBirdHorizontal(int index) {
        int tamanho = 1;
        int tamanhoV = 1;
        if (index == -1) {
            return 1;
        }
        int iA, iA2;
        int swapIndex = index;
        iA2 = index;
        Alien.Tipos birdTypeA = aliens.get(index).Type();

        int rowA = aliens.get(index).Row();
        int columnA = aliens.get(index).Column();

        if (birdTypeA == Alien.Tipos.Transparent || birdTypeA == Alien.Tipos.Monster) {
            return 1;
        }
        // Unlike the *Move counters, this method changes state. It queues the origin and every
        // matched piece in birdsRemove and resets their removed-bomb flag. Duplicates are not
        // filtered here, so checking the same index both ways queues it twice.
        birdsRemove.add(index);
        aliens.get(index).setRemovedBomb(false);
        // caso seja peça segurança verifica a esquerda, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo

        iA = swapIndex;
        // The walk continues only while the cell it is standing on has tile value 1. The row check
        // inside sameBirdHorizontal stops it wrapping from the end of one row onto the next.
        while (sameBirdHorizontal(iA - 1, birdTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA -= 1;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            birdsRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa
        iA = swapIndex;
        // caso seja peça segurança verifica a direita se segue o mesmo tipo
        while (sameBirdHorizontal(iA + 1, birdTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA += 1;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            birdsRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa

        /*
         * Se detetou 3 peças ou mais, verifica se existem outras em cima ou abaixo
         */

        if (tamanho >= 3 && gameStarted) {
            if (gameStarted) {
                checkBombVertical();
                checkBombHorizontal();
                checkBombMulti();
            }
            // The crossing walk only counts pieces and flags them. It does not add them to
            // birdsRemove.
            while (sameBirdVertical(iA2 + numColumns, birdTypeA, columnA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 += numColumns;
                tamanhoV = tamanhoV + 1;

            }
            iA2 = swapIndex;
            allowScreenShake = false;
            while (sameBirdVertical(iA2 - numColumns, birdTypeA, columnA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 -= numColumns;
                tamanhoV = tamanhoV + 1;

            }
            // After this reset the cross count is either 1 or at least 3, never 2, so the later
            // tests "tamanhoV < 2" and "tamanhoV < 3" mean the same thing: no crossing run.
            if (tamanhoV < 3) {
                tamanhoV = 1;
            }
            // se em linha horizontal forem 5 e a vertical for menor que 2 são
            // eliminadas todas as peças iguais

            if (tamanho == 5 && tamanhoV < 2 && gameStarted) {
                bombRemoveAll(index);
                return 5;
            }
            // A run of three or four crossed by a run of exactly three makes a multi bomb. The
            // method then carries on, and the four-run branch cannot also fire because it needs no
            // cross.
            if (tamanhoV == 3 && tamanho >= 3 && tamanho < 5 && gameStarted) {
                createBombMulti(index);
                System.out.println("Bomba Multi H" + tamanho + " tv:" + tamanhoV);
            }
            // A horizontal run of four makes a vertical bomb. It goes at numAlienI when that has
            // been set, and at the checked index while it still holds -10.
            if (tamanho == 4 && tamanhoV < 3 && gameStarted) {
                if (numAlienI != -10) {
                    createBombVertical(numAlienI);
                } else {
                    createBombVertical(index);
                }
                return 4;
            }
        }
        // A run of one or two clears the whole removal list, including indexes queued by earlier
        // calls, so a horizontal check that finds no match also discards a vertical match queued
        // just before it.
        if (tamanho <= 2)
            birdsRemove.clear();

        return tamanho;
    }

    // /*-------------------------------------------------------------------------------------------------------/
    // Função que verifica se existem pelo menos 3 peças da mesma cor em linha
    // (vertical)
    // /--------------------------------------------------------------------------------------------------------*/
    public int countBirdVertical(int index) {
        int tamanho = 1;
        int tamanhoV = 1;

        if (index == -1) {
            return 1;
        }

        int iA, iA2;
        int swapIndex = index;
        iA2 = index;
        Alien.Tipos birdTypeA = aliens.get(index).Type();

        int columnA = aliens.get(index).Column();
        int rowA = aliens.get(index).Row();

        if (birdTypeA == Alien.Tipos.Transparent || birdTypeA == Alien.Tipos.Monster) {
            return 1;
        }

        birdsRemove.add(index);
        aliens.get(index).setRemovedBomb(false);
        // caso seja peça segurança verifica abaixo, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo

        iA = swapIndex;

        while (sameBirdVertical(iA - numColumns, birdTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA -= numColumns;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            birdsRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa
        iA = swapIndex;
        // caso seja peça segurança verifica acima se segue o mesmo tipo
        while (sameBirdVertical(iA + numColumns, birdTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA += numColumns;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            birdsRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa
        if (tamanho >= 3 && gameStarted) {
            if (gameStarted) {
                checkBombVertical();
                checkBombHorizontal();
                checkBombMulti();

            }

            while (sameBirdHorizontal(iA2 + 1, birdTypeA, rowA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 += 1;
                tamanhoV = tamanhoV + 1;

            }
            iA2 = swapIndex;
            while (sameBirdHorizontal(iA2 - 1, birdTypeA, rowA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 -= 1;
                tamanhoV = tamanhoV + 1;

            }
            if (tamanhoV < 3) {
                tamanhoV = 1;
            }

            if (tamanho == 5 && tamanhoV < 3 && gameStarted) {
                bombRemoveAll(index);
                return 5;
            }
            if (tamanhoV == 3 && tamanho >= 3 && tamanho < 5 && gameStarted) {
                createBombMulti(index);
                System.out.println("Bomba Multi H" + tamanho + " tv:" + tamanhoV);
            }
            // A vertical run of four with no crossing run makes a horizontal bomb. Unlike the
            // horizontal case it does not return early, but it still returns 4 at the end.
            if (tamanho == 4 && tamanhoV == 1 && gameStarted) {
                createBombHorizontal(index);
                System.out.println("Bomba horizontal" + tamanho + " tv:" + tamanhoV);
            }
        }

        if (tamanho <= 2) {
            birdsRemove.clear(); // zerar todaS
            allowScreenShake = false;
        }

        return tamanho;
    }

    // /*-------------------------------------------------------------------------------------------------------/
    // Função para trocar as peças de posição, e alterar todas as informações ( Ex:
    // row, column)
    // /--------------------------------------------------------------------------------------------------------*/
    public void swapBirds(int firstIndex, int secondIndex) {
        // Both cells are read before anything is written, because the setters below overwrite
        // them.
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        // Row and column are swapped before the list positions, so each list index keeps
        // describing the cell it sits on. The swapped-in piece is then animated to the pixel
        // position of its new cell.
        Collections.swap(aliens, firstIndex, secondIndex);
        // Pixel position is column * 98 + 15 across and row * 90 + 225 up. Example: column 2, row
        // 3 gives 211, 495.
        aliens.get(firstIndex).AnimateSwap(ca * 98 + 15, ra * 90 + 225);
        aliens.get(secondIndex).AnimateSwap(cb * 98 + 15, rb * 90 + 225);

    }

    public void swapBirdsTeleport(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwap2(ca * 98 + 15, ra * 90 + 225);
        aliens.get(secondIndex).AnimateSwap2(cb * 98 + 15, rb * 90 + 225);

    }

    public void swapBirdsRolante(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwap3(ca * 98 + 15, ra * 90 + 225);
        aliens.get(secondIndex).AnimateSwap3(cb * 98 + 15, rb * 90 + 225);

    }

    public void swapBirdsFailed(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        // Row and column are left unchanged here. The list is swapped only around the animation
        // calls and then swapped back, so the board ends as it started.
        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwapFailed(ca * 98 + 15, ra * 90 + 225, cb * 98 + 15, rb * 90 + 225);
        aliens.get(secondIndex).AnimateSwapFailed(cb * 98 + 15, rb * 90 + 225, ca * 98 + 15, ra * 90 + 225);
        Collections.swap(aliens, firstIndex, secondIndex);

    }

    public void swapDropBirds(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);

        // When any goal counter is still above zero the normal drop animation is used. Once all of
        // them are zero, AnimateDrop2 is used.
        if (monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0
                || amarelos > 0 || rosas > 0 || laranjas > 0
                || objectivo > 0 || nChocos > 0
                || nPecas > 0) {
            aliens.get(firstIndex).AnimateDrop(ca * 98 + 15, ra * 90 + 225);
            aliens.get(secondIndex).AnimateDrop(cb * 98 + 15, rb * 90 + 225);
            if (SaveManager.getProfile().isMusicOn()) {
            }
        } else {
            aliens.get(firstIndex).AnimateDrop2(ca * 98 + 15, ra * 90 + 225);
            aliens.get(secondIndex).AnimateDrop2(cb * 98 + 15, rb * 90 + 225);
            if (SaveManager.getProfile().isMusicOn()) {
            }

        }
    }

    // carregar a imagem de cada peça conforme o tipo e a bomba
    public void textureVerify(int p) {
        // The texture is chosen from the colour and at most one bomb flag. A coloured piece with
        // two bomb flags set, or a type with no branch here such as Laranja, keeps its current
        // texture.
        if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzul, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzulB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzulV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzulH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelho, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelhoB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelhoV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelhoH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverde, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverdeB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverdeV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverdeH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamarelo, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamareloB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamareloV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamareloH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosa, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosaB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosaV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosaH, 8, 3));
        }else if (aliens.get(p).Type() == Alien.Tipos.Block) {
            aliens.get(p).swapTexture(TransformFrames(Assets.peca, 1, 1));
        } else if (aliens.get(p).Type() == Alien.Tipos.Eliminado) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienpreta, 7, 3));
        }
        else if (aliens.get(p).Type() == Alien.Tipos.Transparent) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienpreta, 7, 3));
        }else if (aliens.get(p).Type() == Alien.Tipos.Monster) {
            aliens.get(p).swapTexture(TransformFrames(Assets.monster, 1, 1));
        } else if (aliens.get(p).Type() == Alien.Tipos.Super) {
            aliens.get(p).swapTexture(TransformFrames(Assets.peca, 7, 3));
        } 
        
    }
}
