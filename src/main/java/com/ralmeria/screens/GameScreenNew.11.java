package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.Orbs;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

/**
 * Level screen. It handles touch and gesture input, power-up use and the removal of matched cells,
 * monsters and goal counters.
 */
public class GameScreenNew extends Screens implements GestureDetector.GestureListener, InputProcessor {

    /**
     * Only cells whose entry here is 1 take part in matches, monster checks and recolouring.
     */
    private ArrayList<Integer> tiles = new ArrayList<Integer>();
    private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();

    private ArrayList<Alien> aliens = new ArrayList<Alien>();
    private ArrayList<Animador > explosao =  new ArrayList<Animador>();
    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

    private boolean canFling = false;
    private boolean gameStarted =  false;
    boolean selector = false;
    private boolean showTuto = false;

    private LevelState gamestate;
    private final Vector3 tmpV = new Vector3();
    private TweenManager manager1;

    //#variaveis
    private int numColumns = 7;
    /**
     * Selects which of the four power-ups a touch in updatePowerup applies.
     */
    private int numPower =  1;
    private int moves = 180;
    private int alienIndex;
    private int score;
    private int azuis, vermelhos, amarelos, rosas, verdes, monsters;
    private int orderAzul, orderVermelho, orderAmarelo, orderRosa, orderVerde, orderMonster;
    private int totalPreto = 0;
    int numeroRemoves;



    /**
     * Holds the cell grabbed by the last touch, or (-10, -10) when none.
     */
    private Vector2 posAlien;


    private int coresI, coresF;

    private enum LevelState {
        updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit, updatePower1, updatePower2, updatePower3, updatePower4, updateRate, updateResolve
    }

    boolean isFling = false;


    /**
     * Index and position of the cell a power-up was last used on.
     */
    int index;
    float sx,sy;

    float timeState = 0;

    public void removeMonsters (int alien){

        if(gameStarted) {

            for (int q = 0; q < aliens.size(); q++) {

                // A monster next to the removed cell is destroyed only if it is not already
                // destroyed and the removed cell was not taken by a bomb. Bomb hits on monsters go
                // through removeMonstersAt instead.
                if (aliens.get(q).Type() == Alien.Tipos.Monster && aliens.get(q).isSetDestroyed() == false && aliens.get(alien).isRemovedBomb() == false) {


                /*
                      Número em relação a frente:

                           q
                        -1 x +1
                           +

                         left right column

                         */


                    if (alien == q + numColumns && aliens.get(q + numColumns).isAlive() && aliens.get(q + numColumns).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Column() == aliens.get(q).Column() && tiles.get(q + numColumns) == 1) {
                        // The orb counter never drops below zero here. The explosion, score and
                        // removal count still apply once the goal is met.
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            // The second argument grows by 100 per order slot, so orderMonster 2
                            // gives 240.
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        score += 50;
                        System.out.println("Monstro +numC");
                        totalPreto += 1;



                    } else if (alien == q - numColumns && aliens.get(q - numColumns).isAlive() && aliens.get(q - numColumns).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Column() == aliens.get(q).Column() && tiles.get(q - numColumns) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        score += 50;
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        System.out.println("Monstro -numC");
                        totalPreto += 1;


                    } else if (alien == q + 1 && aliens.get(q + 1).isAlive() && aliens.get(q + 1).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Row() == aliens.get(q).Row() && tiles.get(q + 1) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        score += 50;
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        totalPreto += 1;


                    } else if (alien == q - 1 && aliens.get(q - 1).isAlive() && aliens.get(q - 1).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Row() == aliens.get(q).Row() && tiles.get(q - 1) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        score += 50;
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        totalPreto += 1;


                    }



                }
            }

        }

    }
    public void removeMonstersAt (int alien){

        // setSetDestroyed(true) makes a second call for the same monster do nothing, so it is not
        // counted twice.
        if(aliens.get(alien).isSetDestroyed() == false && aliens.get(alien).isRemovedBomb() == true && aliens.get(alien).Type() == Alien.Tipos.Monster ) {


            if (monsters > 0) {
                sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                sprites.get(sprites.size() - 1).startAnimation(manager1, ((orderMonster * 100) + 40), 1180);
                monsters--;
            }
            explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(alien).getX(), aliens.get(alien).getY(), false));
            score += 50;
            aliens.get(alien).setSetDestroyed(true);
            aliens.get(alien).AnimateRemove();
            numeroRemoves += 1;
            totalPreto += 1;


        }

    }

    public void removeAliens(int alien) {


        removeDuplicates(birdsRemove);


        for (int m = 0; m < birdsRemove.size(); m++) {

            // Cross bombs created by this move are taken out of the queue so they stay on the
            // board.
            if (aliens.get(birdsRemove.get(m)).isNewBomb() && aliens.get(birdsRemove.get(m)).getTypeBomb() == Alien.TiposBomba.Cruz) {
                birdsRemove.remove(m);
            }

        }

        removeDuplicates(birdsRemove);


        for(int c = 0; c < birdsRemove.size(); c++){

            if(alien == birdsRemove.get(c)) {


                removeGrassAt(alien);
                aliens.get(alien).setTypeBomb(Alien.TiposBomba.Normal);


                removeLights(alien);
                // A monster cell never triggers a neighbour check of its own.
                if (aliens.get(alien).Type() != Alien.Tipos.Monster) {
                    removeMonsters(alien);
                }


                // The cell's type is read before AnimateRemove, so explosion, orbs and points
                // match the colour being removed.
                makeExplosionAt(aliens.get(alien).Type(), alien);
                makeOrbsAt(aliens.get(alien).Type(), alien);
                makePointsAt(aliens.get(alien).Type(), alien);
                aliens.get(alien).AnimateRemove();

                numeroRemoves++;

                // Only the first queued entry equal to alien is handled. The rest of the queue is
                // discarded, so each call removes at most one cell.
                birdsRemove.clear();
                break;

            }

        }

    }

    /**
     * Every queued index is processed, but the queue is left as is. Callers must clear birdsRemove
     * before queueing again.
     */
    public void removeAliensAll() {


        removeDuplicates(birdsRemove);


        for(int c = 0; c < birdsRemove.size(); c++){
                removeGrassAt(birdsRemove.get(c));
                aliens.get(birdsRemove.get(c)).setTypeBomb(Alien.TiposBomba.Normal);
                removeLights(birdsRemove.get(c));
                if (aliens.get(birdsRemove.get(c)).Type() != Alien.Tipos.Monster) {
                    removeMonsters(birdsRemove.get(c));
                }

                makeExplosionAt(aliens.get(birdsRemove.get(c)).Type(), birdsRemove.get(c));
                makeOrbsAt(aliens.get(birdsRemove.get(c)).Type(), birdsRemove.get(c));
                makePointsAt(aliens.get(birdsRemove.get(c)).Type(), birdsRemove.get(c));
                aliens.get(birdsRemove.get(c)).AnimateRemove();
                numeroRemoves++;

        }

    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {


        if(gamestate == LevelState.updatePowerup && moves > 0){

            Vector3 v2 = oCam.unproject(tmpV.set(x, y, 0));
            Vector2 posRemove;

            posRemove = new Vector2(-10, -10);

            for(int i = 0; i < aliens.size(); i++){

                // getPos returns (-10, -10) when the touch is outside that alien.
                posRemove = aliens.get(i).getPos(v2.x,v2.y);

                if(posRemove.x != -10 && posRemove.y != -10) {


                    if(numPower == 1){

                    // Power-ups only apply to a live cell that is not a monster. Otherwise the
                    // loop keeps looking.
                    if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                        index = i;
                        sx = aliens.get(index).getX();
                        sy = aliens.get(index).getY();
                        bombHorizontal(i);


                        // The stored count is lowered and saved as soon as the power-up fires.
                        SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1() - 1);
                        SaveManager.saveProfile();
                        selector = true;
                        gamestate = LevelState.updateRemove;
                        System.out.println("Powerup usado 1");
                        break;

                    }

                        }
                    else if(numPower == 2){


                            if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                                index = i;
                                sx = aliens.get(index).getX();
                                sy = aliens.get(index).getY();


                                // A bomb cell fires its own pattern. A plain cell is queued and
                                // removed alone.
                                if(aliens.get(index).getTypeBomb() == Alien.TiposBomba.Vertical){
                                    bombVertical(i);
                                } else if(aliens.get(index).getTypeBomb() == Alien.TiposBomba.Horizontal) {
                                    bombHorizontal(index);
                                }   else if(aliens.get(index).getTypeBomb() == Alien.TiposBomba.Cruz) {
                                    bombMulti(index);
                                } else{
                                    birdsRemove.add(index);
                                    removeAliens(index);
                                }



                                SaveManager.getProfile().setmPowerup2(SaveManager.getProfile().getmPowerup2() - 1);
                                SaveManager.saveProfile();
                                selector = true;
                                gamestate = LevelState.updateRemove;
                                System.out.println("Powerup usado 2");
                                break;

                            }

                        }
                    else if(numPower == 3){


                        if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                            index = i;
                            sx = aliens.get(index).getX();
                            sy = aliens.get(index).getY();

                            // Every plain colour cell is first set to Eliminado, so the run counts
                            // below cannot see the old colours.
                            for(int z  = 0; z < aliens.size(); z++) {
                                if (tiles.get(z) == 1) {
                                    if(aliens.get(z).Type() != Alien.Tipos.Block && aliens.get(z).Type() != Alien.Tipos.Monster && aliens.get(z).getTypeBomb() == Alien.TiposBomba.Normal) {
                                        aliens.get(z).setType(Alien.Tipos.Eliminado);
                                    }
                                }
                            }

                            for (int w = 0; w < aliens.size(); w++) {

                                if (tiles.get(w) == 1) {

                                    if (aliens.get(w).Type() != Alien.Tipos.Block && aliens.get(w).Type() != Alien.Tipos.Monster && aliens.get(w).getTypeBomb() == Alien.TiposBomba.Normal) {

                                        // New colours are drawn until no vertical or horizontal
                                        // run is longer than 2. The cell starts at scale 0 and
                                        // cannot explode.
                                        do {
                                            aliens.get(w).setType(randInt(coresI, coresF - 1));
                                            aliens.get(w).setScale(0f);
                                            aliens.get(w).setCanExplode(false);

                                        } while (countAlienVerticalMove(w) > 2 || countAlienHorizontalMove(w) > 2);

                                    }

                                } else {

                                    // Cells whose tile entry is not 1 are emptied and kept from
                                    // exploding.
                                    aliens.get(w).setType(Alien.Tipos.Eliminado);
                                    aliens.get(w).setCanExplode(false);

                                }

                            }


                            SaveManager.getProfile().setmPowerup3(SaveManager.getProfile().getmPowerup3() - 1);
                            SaveManager.saveProfile();
                            selector = true;
                            // The board is recoloured, not cleared, so this goes to updateActions
                            // rather than updateRemove.
                            gamestate = LevelState.updateActions;
                            System.out.println("Powerup usado 3");
                            break;

                        }

                    }
                    else if(numPower == 4){

                        if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {



                            index = i;
                            sx = aliens.get(index).getX();
                            sy = aliens.get(index).getY();


                            // The count is saved before bombRemoveAll runs.
                            SaveManager.getProfile().setmPowerup4(SaveManager.getProfile().getmPowerup4() - 1);
                            SaveManager.saveProfile();
                            selector = true;
                            int removidos = bombRemoveAll(i);

                            // Each colour goal drops by the number removed, worth 60 points each.
                            // The goal changes only once the game has started and while the goal
                            // is still above zero.
                            if(aliens.get(index).Type() == Alien.Tipos.Azul && azuis > 0 && gameStarted == true){
                                azuis -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolazul, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderAzul*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Vermelho && vermelhos > 0 && gameStarted == true){
                                vermelhos -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolavermelha, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderVermelho*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Amarelo && amarelos > 0 && gameStarted == true){
                                amarelos -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolaamarela, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderAmarelo*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Rosa && rosas > 0 && gameStarted == true){
                                rosas -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolarosa, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderRosa*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Verde && verdes > 0 && gameStarted == true){
                                verdes -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolaverde, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderVerde*100) + 40),1180);
                            }

                            // The tapped cell itself goes through the normal single removal.
                            birdsRemove.add(i);
                            removeAliens(i);


                            gamestate = LevelState.updateRemove;
                            System.out.println("Powerup usado 4");
                            break;



                        }


                    }
                }
                else{

                    // Every alien the touch misses cancels the power-up. A later hit in the same
                    // loop can still apply it. If the state ends as updateUser, the move handling
                    // below runs on this same touch.
                    System.out.println("Powerup cancelado");
                    selector = false;
                    gamestate = LevelState.updateUser;

                }

            }

        }


        //touch moves

       if(gamestate == LevelState.updateUser && moves > 0){

            Vector3 v = oCam.unproject(tmpV.set(x, y, 0));


            // A new touch restarts the idle timer and hides the tutorial hint.
            timeState = 0;
            isFling =  false;
            showTuto = false;

            for(int i = 0; i < aliens.size(); i ++){




                // The first live non-monster cell under the touch is chosen as the one to swipe.
                if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                    posAlien = aliens.get(i).getPos(v.x, v.y);


                    if(posAlien.x != -10 && posAlien.y != -10){

                        alienIndex = i;
                        canFling = true;
                        break;
                    }

                }

            }

        }



        // Returning false leaves the event unhandled, so other input listeners still receive it.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        if(gamestate == LevelState.updateUser && moves > 0) {


            // This uses the same (-10, -10) miss marker as getPos, so a fling after release finds
            // no grabbed cell.
            posAlien.x = -10;
            posAlien.y = -10;




        }


        // Set on every release, whatever the state.
        isFling = true;
        canFling =  false;
        return super.touchUp(screenX, screenY, pointer, button);

    }

    @Override
    public boolean tap(float x, float y, int count, int button) {



      return false;
    }

    @Override
    public boolean longPress(float x, float y) {


        return false;

    }
}
