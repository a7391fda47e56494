package com.ralmeria.screens;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.RaioActor2;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;
import java.util.Random;

public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {

    private ArrayList<Alien> aliens = new ArrayList<>();

    /**
     * Indices into aliens that are queued for removal. The same index can appear more than once
     * because row and column blasts both add it.
     */
    private ArrayList<Integer> birdsRemove = new ArrayList<>();

    /**
     * Indices into tileS, not into aliens.
     */
    private ArrayList<Integer> tilesRemove = new ArrayList<>();

    private ArrayList<TileSpecial> tileS = new ArrayList<>();

    ArrayList<RaioActor> raioActor = new ArrayList<>();
    ArrayList<RaioActor2> raioActor2 = new ArrayList<>();

    boolean checked = false, checked2 = false;

    private boolean allowScreenShake;

    private ArrayList<Orbs> sprites = new ArrayList<>();

    private LevelState gamestate;

    private TweenManager manager1;

    /**
     * Decremented once for each Monster cell destroyed by a bomb.
     */
    public int monsters;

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
        updateRate
    }

    public void bombHorizontal(int index) {
        int x = 0;

        // A dead cell at index does nothing here: no removal, flags and game state stay as they
        // were.
        if (aliens.get(index).isAlive()) {
            for (int j = 0; j < aliens.size(); j++)
            {
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block)

                {
                    aliens.get(j).setRemovedBomb(true);
                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombMulti(j);
                    }

                    // The setSetDestroyed guard keeps a monster from being counted more than once
                    // when several overlapping blasts reach the same cell.
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }
                    for (int n = 0; n < tileS.size(); n++) {

                        // A tile is linked to an alien through getNumber() == alien index. Only
                        // the first matching tile is marked.
                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);
                            break;
                        }
                    }
                    birdsRemove.add(j);
                    // x ends as the last matching index in the row. Every cell it can hold shares
                    // the row, so its y places the ray.
                    x = j;
                }
            }
            if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
                sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly1.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Azul) {
                sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly2.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Verde) {
                sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly3.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
                sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly4.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
                sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly5.play();
                }
            }

            // The vertical and multi flags of this cell are left as they are. Only the horizontal
            // and multi ones are cleared.
            aliens.get(index).setCanExplodeV(false);
            aliens.get(index).setIsBombHorizontal(false);

            aliens.get(index).setCanExplodeM(false);
            aliens.get(index).setIsBombMulti(false);

            raioActor.add(new RaioActor(Assets.raio, stage));
            // The ray starts at x = -200, left of the board, at the height of the cleared row.
            raioActor.get(raioActor.size() - 1).setPos(-200,  aliens.get(x).getY());
            raioActor.get(raioActor.size() - 1).addAction();


            allowScreenShake = true;
            startScreenShake();

            removeBirds2();


            checked = true;
            gamestate = LevelState.updateRemove;
        }




    }


    /**
     * Returns how many non-Block aliens share the type at index, counting the one at index, or 0
     * when it is not alive. removeBirds2 runs and the state becomes updateRemove in both cases.
     */
    public int bombRemoveAll(int index)
    {
        int removidos=0;
        if (aliens.get(index).isAlive())
        {
            // removes every alien of the same type as the one at index
            for (int j = 0; j < aliens.size(); j++)
            {
                if (aliens.get(j).Type() == aliens.get(index).Type() && aliens.get(j).Type() != Alien.Tipos.Block)
                {
                    // Unlike the line bombs, this path neither adds to birdsRemove nor marks cells
                    // with setRemovedBomb, so monsters is not decremented here.
                    aliens.get(j).AnimateRemove();
                    updateChocolateOn(j);
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombMulti(j);
                    }

                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombVertical(j);
                    }

                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombHorizontal(j);
                    }
                    removidos++;

                }

        }
        }
        removeBirds2();


        checked = true;
        gamestate = LevelState.updateRemove;
        return removidos;
    }

    public void MultiBomb(int index) {
        int x = 0;
        int q = 0;

        // Runs only on a cell flagged as both a vertical and a horizontal bomb that is armed
        // through canExplode.
        if (aliens.get(index).isAlive()&& aliens.get(index).isCanExplode() && aliens.get(index).isBombVertical() && aliens.get(index).isBombHorizontal()) {

            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    birdsRemove.add(j);
                    x = j;
                }
            }

            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    birdsRemove.add(j);
                    // q ends as the last matching index in the column. Its x places the vertical
                    // ray.
                    q = j;


                }
            }

            // canExplodeV is not cleared here, only canExplode and both bomb flags.
            aliens.get(index).setCanExplode(false);
            aliens.get(index).setIsBombVertical(false);
            raioActor2.add(new RaioActor2(Assets.raio2, stage));
            // This vertical ray starts at y = -100, not -200 as in bombVertical and bombMulti.
            raioActor2.get(raioActor2.size() - 1).setPos(aliens.get(q).getX(), -100);
            raioActor2.get(raioActor2.size() - 1).addAction();

            aliens.get(index).setIsBombHorizontal(false);
            raioActor.add(new RaioActor(Assets.raio, stage));
            raioActor.get(raioActor.size() - 1).setPos(-200,  aliens.get(x).getY());
            raioActor.get(raioActor.size() - 1).addAction();

            allowScreenShake = true;
            startScreenShake();

            removeBirds2();


            checked2 = true;
            gamestate = LevelState.updateRemove;
        }







    }

    public void createBombMulti(int index) {


        // tipoA is the cell's own current type, so setType keeps the colour while AnimateRespawn
        // brings the cell back.
        Alien.Tipos tipoA = aliens.get(index).Type();
        int ix = index;
        // Deduplication comes first so that removing the one match takes index out of the removal
        // queue completely.
        removeDuplicates(birdsRemove);
        for (int k = 0; k < birdsRemove.size(); k++) {

            if (birdsRemove.get(k).intValue() == (ix)) {
                birdsRemove.remove(k);

                break;

            }

        }
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();

        aliens.get(ix).setIsBombMulti(true);
        // The new bomb starts unarmed, so checkBombMulti skips it until canExplodeM is set.
        aliens.get(ix).setCanExplodeM(false);



    }

    public void createBombVertical(int index) {


        Alien.Tipos tipoA = aliens.get(index).Type();
        int ix = index;
        removeDuplicates(birdsRemove);
        // The loop stops at the first match, so a second copy of index left in birdsRemove would
        // still be queued for removal.
        for (int k = 0; k < birdsRemove.size(); k++) {

            if (birdsRemove.get(k).intValue() == (ix)) {
                birdsRemove.remove(k);

                break;

            }

        }
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();

        aliens.get(ix).setIsBombVertical(true);
        // The new bomb starts unarmed, so checkBombVertical skips it until something sets
        // canExplode to true.
        aliens.get(ix).setCanExplode(false);



    }

    public void createBombHorizontal(int index) {


        Alien.Tipos tipoA = aliens.get(index).Type();
        int ix = index;

        removeDuplicates(birdsRemove);
        for (int k = 0; k < birdsRemove.size(); k++) {
            if (birdsRemove.get(k).intValue() == (ix)) {
                birdsRemove.remove(k);

                break;

            }

        }
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();


        aliens.get(ix).setIsBombHorizontal(true);
        // The new bomb starts unarmed, so checkBombHorizontal skips it until canExplodeV is set.
        aliens.get(ix).setCanExplodeV(false);



    }

    public void checkBombVertical()
    {
        // birdsRemove.size() is read on every pass, so indices appended by a blast triggered here
        // are visited in the same loop and can set off further bombs.
        for (int k = 0; k < birdsRemove.size(); k++) {


            if (aliens.get(birdsRemove.get(k).intValue()).isBombVertical() && aliens.get(birdsRemove.get(k).intValue()).isCanExplode()) {
                bombVertical(birdsRemove.get(k).intValue());

            }

        }

    }
    public void checkBombHorizontal()
    {
        for (int k = 0; k < birdsRemove.size(); k++) {


            if (aliens.get(birdsRemove.get(k).intValue()).isBombHorizontal() && aliens.get(birdsRemove.get(k).intValue()).isCanExplodeV()) {
                bombHorizontal(birdsRemove.get(k).intValue());

            }

        }

    }
    public void checkBombMulti()
    {
        for (int k = 0; k < birdsRemove.size(); k++) {


            if (aliens.get(birdsRemove.get(k).intValue()).isBombMulti() && aliens.get(birdsRemove.get(k).intValue()).isCanExplodeM()) {
                bombMulti(birdsRemove.get(k).intValue());

            }

        }

    }


    public void bombMulti(int index) {
        int x1 = 0;
        int x2 = 0;
        if (aliens.get(index).isAlive()) {

            // Clearing these before the loop means a chained blast that reaches this cell again
            // sees it as spent and does not start bombMulti for it a second time.
            aliens.get(index).setCanExplodeM(false);
            aliens.get(index).setIsBombMulti(false);
            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    aliens.get(j).setRemovedBomb(true);


                    birdsRemove.add(j);

                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombHorizontal(j);
                    }
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombHorizontal(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombVertical(j);
                        bombHorizontal(j);
                    }

                    // x1 ends as the last matching column index. Its x places the vertical ray.
                    x1 = j;

                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);

                            break;
                        }
                    }
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }

                }
                // The bomb's own cell matches both the column test above and this row test, so its
                // index goes into birdsRemove twice and its tile search runs twice.
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    aliens.get(j).setRemovedBomb(true);


                    birdsRemove.add(j);
                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombVertical(j);
                        bombHorizontal(j);
                    }

                    // x2 ends as the last matching row index. Its y places the horizontal ray.
                    x2 = j;

                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);

                            break;
                        }
                    }
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }

                }




            }
            // Monster, Block and Nulo cells get no orb animation and no sound.
            if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
                sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly1.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Azul) {
                sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly2.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Verde) {
                sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly3.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
                sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly4.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
                sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly5.play();
                }
            }

            raioActor2.add(new RaioActor2(Assets.raio2, stage));
            raioActor2.get(raioActor2.size() - 1).setPos(aliens.get(x1).getX(), -200);

            raioActor2.get(raioActor2.size() - 1).addAction();

            raioActor.add(new RaioActor(Assets.raio, stage));
            raioActor.get(raioActor.size() - 1).setPos(-200, aliens.get(x2).getY());

            raioActor.get(raioActor.size() - 1).addAction();

            // allowScreenShake, checked and checked2 are not set in this path.
            startScreenShake();


            removeBirds2();

            gamestate = LevelState.updateRemove;
        }




    }

    public void bombVertical(int index) {

        int x = 0;
        if (aliens.get(index).isAlive()) {

            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    aliens.get(j).setRemovedBomb(true);
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombHorizontal(j);
                    }

                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV() && j != index) {
                        bombHorizontal(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombMulti(j);
                    }

                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);

                            break;
                        }
                    }
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }
                    birdsRemove.add(j);
                    x = j;
                }
            }

            // No sound is played for the orb in this path, unlike the other bomb paths.
            if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
                sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

            } else if (aliens.get(index).Type() == Alien.Tipos.Azul) {
                sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
            } else if (aliens.get(index).Type() == Alien.Tipos.Verde) {
                sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
            } else if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
                sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

            } else if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
                sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
            }

            aliens.get(index).setCanExplode(false);
            aliens.get(index).setIsBombVertical(false);

            aliens.get(index).setCanExplodeM(false);
            aliens.get(index).setIsBombMulti(false);

            raioActor2.add(new RaioActor2(Assets.raio2, stage));
            // The ray starts at y = -200, above the board, in the column of the cleared cells.
            raioActor2.get(raioActor2.size() - 1).setPos(aliens.get(x).getX(), -200);

            raioActor2.get(raioActor2.size() - 1).addAction();

            allowScreenShake = true;
            startScreenShake();

            removeBirds2();


            checked2 = true;
            // checked2 is set on the vertical path, while bombHorizontal sets checked.
            gamestate = LevelState.updateRemove;
        }
    }


    /**
     * A new Random is created on every call. Results 1 to 7 map to alien types, and anything else
     * maps to Nulo.
     */
    public static Alien.Tipos randInt(int min, int max) {

        Alien.Tipos tipoA;
        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        Random rand = new Random();
        // nextInt needs a positive bound, so max must be at least min or the call throws
        // IllegalArgumentException.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        if (randomNum == 1) {
            tipoA = Alien.Tipos.Azul;
        } else if (randomNum == 2) {
            tipoA = Alien.Tipos.Vermelho;
        } else if (randomNum == 3) {
            tipoA = Alien.Tipos.Verde;
        } else if (randomNum == 4) {
            tipoA = Alien.Tipos.Amarelo;
        } else if (randomNum == 5) {
            tipoA = Alien.Tipos.Rosa;
        } else if (randomNum == 6) {
            // Both 1 and 6 give Azul, so with randInt(1, 6) Azul comes up 2 times in 6 and each
            // other colour 1 in 6.
            tipoA = Alien.Tipos.Azul;
        } else if (randomNum == 7) {
            tipoA = Alien.Tipos.Monster;
        } else {
            // Any value outside 1..7 gives Nulo, for example randInt(0, 7) returns Nulo 1 time in
            // 8.
            tipoA = Alien.Tipos.Nulo;
        }


        return tipoA;
    }


}
