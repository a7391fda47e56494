package com.ralmeria.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;
import com.ralmeria.tweens.CameraAccessor;
import com.ralmeria.tweens.SpriteAccessor;

import java.util.ArrayList;

/**
 * Game screen for a numColumns by numRows board. Tiles, chocolate tiles and aliens share one
 * row-major index, and a cell is drawn at x = column * 98 + 15, y = row * 90 + 210.
 */
public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

    /**
     * Flat grid of numColumns * numRows cells in row-major order, index row * numColumns + column;
     * 1 marks a cell with a tile. Every loop here assumes that size, 63 for 7 by 9.
     */
    private ArrayList<Integer> tiles = new ArrayList<Integer>();
    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
    private ArrayList<Alien> aliens = new ArrayList<Alien>();
    private LevelType leveltype;
    private int numColumns = 7;
    private int numRows = 9;
    private int actualLevel = 2;
    int nChocos = 0;
    int nPecas = 0;
    private boolean hasTutorial = false;
    Table table;
    private TweenManager manager1;

    private Text textomoves, textoObj1, textoObj2, textoObj3, textoObj4, textoNivel;
    private int orderPeca;
    private int monsters;
    private int orderMonster;
    /**
     * Goal counters; the HUD treats a goal as done when its value is 0 or below.
     */
    private int azuis, rosas, verdes, vermelhos, amarelos, objetivo;
    /**
     * HUD slot 0 to 3 for each goal; a negative value means the goal is not shown.
     */
    private int orderAzul, orderAmarelo, orderRosa, orderVerde, orderVermelho, orderBlock;
    private int numberObj;
    private int orderChoco;
    private Text power1txt;
    private Text power2txt;
    private Text power3txt;
    private Text power4txt;
    private int coresI, coresF;
    private ButaoActor powerB1, powerB2, powerB3, powerB4;
    private ButaoActor pausaButon;

    private enum LevelType {
        normal, // clear normal
        removeBlocks, // clear blocks
        removeSpecial // clear special tiles DE VEZ
    }

    private void drawHUD() {

        // Centres the moves image on x = 510 (360 + 150), with its top edge 20 px under y = 1280.
        batcher.draw(Assets.moves, 360 - Assets.moves.getWidth() / 2 + 150, 1280
                - Assets.moves.getHeight() - 20);
        textomoves.fps.draw(batcher, 1);

        // Each goal's icon sits in slot order * 100 + 20 at y 1180, and a negative order hides it.
        // Two goals with the same order share a slot. Icons are drawn whatever numberObj is; only
        // the texts and completion marks below depend on it.
        if (orderAzul >= 0) {
            batcher.draw(Assets.guiazul, orderAzul * 100 + 20, 1180);
        }
        if (orderMonster >= 0) {
            batcher.draw(Assets.guimonstro, orderMonster * 100 + 20, 1180);

        }
        if (orderVerde >= 0) {
            batcher.draw(Assets.guiverde, orderVerde * 100 + 20, 1180);

        }
        if (orderRosa >= 0) {
            batcher.draw(Assets.guirosa, orderRosa * 100 + 20, 1180);

        }
        if (orderVermelho >= 0) {
            batcher.draw(Assets.guivermelho, orderVermelho * 100 + 20, 1180);

        }
        if (orderAmarelo >= 0) {
            batcher.draw(Assets.guiamarelo, orderAmarelo * 100 + 20, 1180);

        }
        if (orderChoco >= 0) {
            batcher.draw(Assets.guichoco, orderChoco * 100 + 20, 1180);

        }
        if (orderPeca >= 0) {
            batcher.draw(Assets.guipeca, orderPeca * 100 + 20, 1180);

        }
        if (orderBlock >= 0) {
            batcher.draw(Assets.guibloco, orderBlock * 100 + 20, 1180);

        }

        // Desenha os textos dos objetivos //
        if (numberObj >= 1) {
            // Slot 0 shows textoObj1 while its counter is above 0. Once the counter reaches 0 or
            // less it shows the completion mark instead, 6 px right of the icon at y 1135. Slots 1
            // to 3 repeat this with textoObj2 to textoObj4 and are checked only when numberObj
            // covers them. The block goal counts down objetivo, chocolate nChocos and piece
            // nPecas.
            if (orderAzul == 0 && azuis > 0) {
                textoObj1.fps.draw(batcher, 1);
            }
            if (orderAzul == 0 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);
            }

            if (orderVermelho == 0 && vermelhos > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderVermelho == 0 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 0 && rosas > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderRosa == 0 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 0 && verdes > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderVerde == 0 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 0 && amarelos > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderAmarelo == 0 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 0 && nChocos > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderChoco == 0 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 0 && nPecas > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderPeca == 0 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 0 && objetivo > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderBlock == 0 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);
            }
            if (orderMonster == 0 && monsters > 0) {
                textoObj1.fps.draw(batcher, 1);

            }
            if (orderMonster == 0 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }
        if (numberObj >= 2) {
            if (orderAzul == 1 && azuis > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderAzul == 1 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);
            }
            if (orderVermelho == 1 && vermelhos > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderVermelho == 1 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 1 && rosas > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderRosa == 1 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 1 && verdes > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderVerde == 1 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 1 && amarelos > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderAmarelo == 1 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 1 && nChocos > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderChoco == 1 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 1 && nPecas > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderPeca == 1 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 1 && objetivo > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderBlock == 1 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);

            }
            if (orderMonster == 1 && monsters > 0) {
                textoObj2.fps.draw(batcher, 1);

            }
            if (orderMonster == 1 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }
        if (numberObj >= 3) {
            if (orderAzul == 2 && azuis > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderAzul == 2 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);

            }
            if (orderVermelho == 2 && vermelhos > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderVermelho == 2 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 2 && rosas > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderRosa == 2 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 2 && verdes > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderVerde == 2 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 2 && amarelos > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderAmarelo == 2 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 2 && nChocos > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderChoco == 2 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 2 && nPecas > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderPeca == 2 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 2 && objetivo > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderBlock == 2 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);

            }
            if (orderMonster == 2 && monsters > 0) {
                textoObj3.fps.draw(batcher, 1);

            }
            if (orderMonster == 2 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }
        if (numberObj >= 4) {
            if (orderAzul == 3 && azuis > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderAzul == 3 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);

            }
            if (orderVermelho == 3 && vermelhos > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderVermelho == 3 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 3 && rosas > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderRosa == 3 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 3 && verdes > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderVerde == 3 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 3 && amarelos > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderAmarelo == 3 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 3 && nChocos > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderChoco == 3 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 3 && nPecas > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderPeca == 3 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 3 && objetivo > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderBlock == 3 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);

            }
            if (orderMonster == 3 && monsters > 0) {
                textoObj4.fps.draw(batcher, 1);

            }
            if (orderMonster == 3 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }

        pausaButon.draw(batcher);
        powerB1.draw(batcher);
        powerB2.draw(batcher);
        powerB3.draw(batcher);
        powerB4.draw(batcher);
        // Each badge overlaps its power button's right edge by 30 px and is aligned with the
        // button's bottom.
        batcher.draw(Assets.powerbola, powerB1.getX() + powerB1.getWidth() - 30, powerB1.getY());
        batcher.draw(Assets.powerbola, powerB2.getX() + powerB2.getWidth() - 30, powerB2.getY());
        batcher.draw(Assets.powerbola, powerB3.getX() + powerB3.getWidth() - 30, powerB3.getY());
        batcher.draw(Assets.powerbola, powerB4.getX() + powerB4.getWidth() - 30, powerB4.getY());
        power1txt.fps.draw(batcher, 1);
        power2txt.fps.draw(batcher, 1);
        power3txt.fps.draw(batcher, 1);
        power4txt.fps.draw(batcher, 1);
        table.draw(batcher, 1);
        batcher.draw(Assets.star, 240, 5, 40, 40);
        batcher.draw(Assets.star, 480, 5, 40, 40);
        batcher.draw(Assets.star, 680, 5, 40, 40);
        textoNivel.fps.draw(batcher, 1);
    }

    private void drawTiles() {
        if (leveltype == LevelType.removeSpecial) {
            for (int b = 0; b < numColumns; b++) {
                if (tiles.get(b) == 1) {
                    // In removeSpecial levels an arrow marks each row-0 cell that has a tile. It
                    // is drawn at y 165, below the board that starts at y 210, so only the first
                    // numColumns entries are read.
                    batcher.draw(Assets.arrowb, (b * 98) + 15 + 22, 165);
                }
            }
        }
        // Walking rows from the top and columns from the right while counting contador down keeps
        // contador - 1 equal to row * numColumns + column. That is the same row-major index used
        // by tiles, tileC and aliens. With 7 columns, row 8, column 6 is index 62, and row 0,
        // column 0 is index 0.
        int contador = numColumns * numRows;

        // Desenha o aspecto geral do mapa

        for (int row = numRows - 1; row >= 0; row--) {
            for (int column = numColumns - 1; column >= 0; column--) {
                if (tiles.get(contador - 1) == 1) {
                    // Row 0 always takes the bottom-edge image. Other rows take it when the cell
                    // at index minus numColumns has no tile; that cell is row - 1, drawn 90 px
                    // lower. The row > 0 test keeps that index from going below zero.
                    if (column < numColumns && row == 0) {
                        // With an odd numColumns the index parity equals the parity of row +
                        // column, so the two tile images form a checkerboard. With an even column
                        // count the same test would give vertical stripes instead.
                        if ((contador - 1) % 2 == 0) {
                            batcher.draw(Assets.quadrobaixo2, (column * 98) + 15, row * 90 + 210);

                        } else {
                            batcher.draw(Assets.quadrobaixo, (column * 98) + 15, row * 90 + 210);

                        }

                        // no tile above: draw the bottom edge
                    } else if (row > 0 && tiles.get(contador - 1 - numColumns) == 0) {

                        if ((contador - 1) % 2 == 0) {
                            batcher.draw(Assets.quadrobaixo2, (column * 98) + 15, row * 90 + 210);

                        } else {

                            batcher.draw(Assets.quadrobaixo, (column * 98) + 15, row * 90 + 210);

                        }
                    } else {

                        if ((contador - 1) % 2 == 0) {
                            batcher.draw(Assets.quadrocima2, (column * 98) + 15, row * 90 + 210);

                        } else {

                            batcher.draw(Assets.quadrocima, (column * 98) + 15, row * 90 + 210);

                        }
                    }

                }

                // Chocolate overlay for lives 1 to 3, only on cells that have a tile; any other
                // lives value draws nothing. tileC needs one entry per grid cell, indexed like
                // tiles.
                if (tiles.get(contador - 1) == 1 && tileC.get(contador - 1).getLifes() == 1) {
                    batcher.draw(Assets.chocos, (column * 98) + 20, row * 90 + 220, 90, 85);
                } else if (tiles.get(contador - 1) == 1 && tileC.get(contador - 1).getLifes() == 2) {
                    batcher.draw(Assets.chocos2, (column * 98) + 20, row * 90 + 220, 90, 85);
                } else if (tiles.get(contador - 1) == 1 && tileC.get(contador - 1).getLifes() == 3) {
                    batcher.draw(Assets.chocos3, (column * 98) + 20, row * 90 + 220, 90, 85);

                }

                contador = contador - 1;
            }

        }

    }

    private void initTween() {
        // These limits are static and apply to every tween, so they must be set before any tween
        // needs more than 4 combined values or 100 waypoints. Accessors are registered globally by
        // class; calling this again replaces them and creates a new manager.
        Tween.setCombinedAttributesLimit(4);
        Tween.setWaypointsLimit(100);
        Tween.registerAccessor(Camera.class, new CameraAccessor());
        Tween.registerAccessor(Orbs.class, new SpriteAccessor());
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        manager1 = new TweenManager();
    }

    private void initAliens() {
        for (int row = 0; row < numRows; row++) {
            for (int column = 0; column < numColumns; column++) {
                // Row-outer, column-inner order puts alien i at row * numColumns + column,
                // matching the tiles index read by the draw and update loops.
                aliens.add(new Alien(TransformFrames(Assets.alienzul, 8, 3), stage, new Vector2(
                        90, 90), column, row, randInt(coresI, coresF)));
            }
        }
    }

    private void initAliensintro() {
        for (int i = 0; i < aliens.size(); i++) {
            aliens.get(i).AnimateIntro();
        }
    }

    private void initRandomizeAliens() {
        for (int i = 0; i < aliens.size(); i++) {
            if (tiles.get(i) == 1) {
                // Rerolls until neither count exceeds 2. The colour range must be wide enough to
                // break every run; with coresI equal to coresF each reroll gives the same type.
                do {
                    aliens.get(i).setType(randInt(coresI, coresF));
                } while (countAlienVerticalMove(i) > 2 || countAlienHorizontalMove(i) > 2);

            } else {
                // Cells with no tile are marked Eliminado instead of getting a colour.
                aliens.get(i).setType(Alien.Tipos.Eliminado);
            }
            if (leveltype == LevelType.removeSpecial) {
                // Index 45 is row 6, column 3 on a 7-column grid. It is reassigned on every pass,
                // including after the reroll at i == 45, so it always ends as Block before
                // textureVerify(45). aliens must hold more than 45 entries.
                aliens.get(45).setType(Alien.Tipos.Block);
            }

            // Runs after the type for this index is final, so the texture follows the chosen type.
            textureVerify(i);
        }
    }

    private void drawAlienLights() {

        // Lives 0 skips the cell. The base tile is redrawn under the block with the same rules as
        // drawTiles: bottom-edge art on row 0, top art otherwise, image picked by getNumber
        // parity.
        for (int i = 0; i < tileS.size(); i++) {
            if (tileS.get(i).getLifes() > 0) {

                // Colocar tile normal caso depois de apagar o superior //

                if (tileS.get(i).getRow() == 0) {
                    if (tileS.get(i).getNumber() % 2 == 0) {
                        batcher.draw(Assets.quadrobaixo2, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    } else {
                        batcher.draw(Assets.quadrobaixo, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    }
                } else {

                    if (tileS.get(i).getNumber() % 2 == 0) {
                        batcher.draw(Assets.quadrocima2, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    } else {
                        batcher.draw(Assets.quadrocima, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    }
                }

                // Block overlay for lives 1 or 2 only; a special tile with more lives shows just
                // the base tile.
                if (tileS.get(i).getLifes() == 1) {
                    batcher.draw(Assets.bloconulo, (tileS.get(i).getColumn() * 98) + 18,
                            tileS.get(i).getRow() * 90 + 230, 95, 70);
                } else if (tileS.get(i).getLifes() == 2) {
                    batcher.draw(Assets.bloconulo2, (tileS.get(i).getColumn() * 98) + 18,
                            tileS.get(i).getRow() * 90 + 230, 95, 70);
                }
            }

        }
    }

    private void drawAliens() {
        for (int i = 0; i < aliens.size(); i++) {
            if (tiles.get(i) == 1) {
                aliens.get(i).draw(batcher);
                // The tutorial overlay covers every alien not flagged for the tutorial, leaving
                // the flagged ones uncovered.
                if (hasTutorial == true && aliens.get(i).isTutorial() == false) {

                    batcher.draw(Assets.blocotutorial, aliens.get(i).getX(), aliens.get(i).getY());
                }
            }
        }
        // The swipe hint is shown only on level 1 with the tutorial on.
        if (hasTutorial == true && actualLevel == 1) {
            batcher.draw(Assets.swipeup, 0, 640);
        }
    }

    private void updateAliens(float delta) {
        for (int i = 0; i < aliens.size(); i++) {
            // Aliens on cells without a tile are neither drawn nor updated.
            if (tiles.get(i) == 1) {
                aliens.get(i).update(delta);

            }
        }
    }

}
