package com.ralmeria.screens;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.RaioActor2;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

public class GameScreen extends Screens  implements InputProcessor, GestureDetector.GestureListener {
 
    /**
     * Each update method moves the level on by assigning one of these to gamestate.
     */
    private enum LevelState {
        updatePausa, updateOver, updateInicio,
        updateUser, updateRemove, updateCair, updateNovas, updateAfter,
        updateActions, updateCombine, updateCairNovas,
        updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit,
        updatePower1, updatePower2, updatePower3, updatePower4, updateRate }
    private LevelState laststate;
    private ArrayList<Alien> aliens = new ArrayList<Alien>();
    private ArrayList<Integer> tiles = new ArrayList<Integer>();
    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
    private int numColumns = 7;
    private int specialI;
    private boolean allowScreenShake;
    private int mult = 1;
    int bloq = 0;
    boolean selector = false;
    boolean powerup = false;
    boolean hasSpecial = false;
    int tip = -1;
    boolean jogadas = false;
    boolean respawn = false;
    float timeState = 0;
    boolean gameStarted = false;
    ArrayList<RaioActor> raioActor = new ArrayList<RaioActor>();
    ArrayList<RaioActor2> raioActor2 = new ArrayList<RaioActor2>();
    ArrayList<Animador> explosao = new ArrayList<Animador>();
    ArrayList<SuperActor> supers = new ArrayList<SuperActor>();
    int objectivo = 0;
    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();
    int score = 0;
    int nChocos = 0;
    int nPecas = 0;
    int numeroRemoves = 0;
    private boolean canTeleport = true;
    private boolean hasTeleport = false;
    private boolean canRolante = true;
    private boolean hasRolante = false;
    private int numAlienI = -10;
    private int numPower = 1;
    int actualLevel;
    private LevelState gamestate;
    private LevelType leveltype;
    int moves;
    private TweenManager manager1;
    ButaoActor pausaButon;
    AvisosActor avisoMoves;
    ButaoActor powerB1, powerB2, powerB3, powerB4;

    public int  azuis, verdes, amarelos, vermelhos, rosas, laranjas, monsters, orderBlock;
    private int teleport1;
    private int teleport2;
    private enum LevelType { normal, removeBlocks, removeSpecial };

    public void movesLeft() {
        // Mostra o banner de combo (10 a 15 remocoes) enquanto os objectivos nao foram atingidos
        if (numeroRemoves >= 10 && numeroRemoves<=15 && (monsters>0 || azuis>0 || vermelhos>0 || verdes >0 || amarelos>0 || rosas >0 || laranjas>0 || objectivo>0 || nChocos>0 || nPecas>0)) {
            supers.add(new SuperActor(Assets.bannercombo, stage, new Vector2(210, -300), new Vector2(300, 250)));
            // Index 0 is the banner just added only when supers was empty before this call.
            supers.get(0).animation();
            if (SaveManager.getProfile().isMusicOn()) { Assets.wow2.play(); }
        }
        // Mostra o segundo banner de combo (16 ou mais remocoes) enquanto os objectivos nao foram atingidos
        if (numeroRemoves >= 16 && (monsters>0 || azuis>0 || vermelhos>0 || verdes >0 || amarelos>0 || rosas >0 || laranjas>0 || objectivo>0 || nChocos>0 || nPecas>0)) {
            supers.add(new SuperActor(Assets.bannercombo2, stage, new Vector2(210, -300), new Vector2(300, 250)));
            supers.get(0).animation();
            if (SaveManager.getProfile().isMusicOn()) { Assets.wow1.play(); }

        }
        // Aviso quando restam 5 moves
        if (moves == 5 && gameStarted) {avisoMoves.startAnimation();}

    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////    /////////     /////////     ///////    /////////    updateUser      /////////////
    ///////////    /////////     /////////     ///////    /////////     /////////     /////////////

    private void updateUser() {
        powerup = false;

        jogadas = false;
        gameStarted = true;
        canTeleport = true;
        canRolante = true;
        raioActor.clear();
        raioActor2.clear();
        if (leveltype == LevelType.removeSpecial) {
            // Only the first numColumns entries, the first row, are checked. Each Block there
            // counts once against objectivo and adds 500 points.
            for (int u = 0; u < numColumns; u++) {
                if ((aliens.get(u).Type() == Alien.Tipos.Block)) {
                    tip = -1;
                    explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(u).getX(), aliens.get(u).getY(), false));
                    Orbs orb = new Orbs(Assets.bolazul, aliens.get(u).getX(), aliens.get(u).getY());
                    // The target x steps by 100 per orderBlock: orderBlock 2 sends the orb to x
                    // 240, y 1180.
                    orb.startAnimation(manager1, 100 * orderBlock + 40, 1180);
                    sprites.add(orb);
                    aliens.get(u).AnimateRemove();
                    objectivo -= 1;
                    score += 500;
                    hasSpecial=false;
                    gamestate = LevelState.updateRemove;
                }
            }
        }
        // Recria o Alien especial
        if (leveltype == LevelType.removeSpecial && respawn) {
            // All bomb flags are cleared so the respawned Block carries no bomb state from the
            // piece that held this cell.
            aliens.get(specialI).setScale(0);
            aliens.get(specialI).setCanExplode(false);
            aliens.get(specialI).setIsBombHorizontal(false);
            aliens.get(specialI).setCanExplodeV(false);
            aliens.get(specialI).setIsBombVertical(false);
            aliens.get(specialI).setCanExplodeM(false);
            aliens.get(specialI).setIsBombMulti(false);
            aliens.get(specialI).setType(Alien.Tipos.Block);
            aliens.get(specialI).AnimateIntro();
            hasSpecial = true;
            respawn = false;
        }
        // A count of 13 or more is kept across turns until the first banner has no actions left.
        // Then the banners and the count are cleared. Below 13, the count is cleared every turn.
        if (supers.size()>0 && numeroRemoves>=13 && !supers.get(0).hasActions() ) {supers.clear(); numeroRemoves = 0;}
        if (numeroRemoves < 13) numeroRemoves = 0;
        // Verifica se a fase acabou, se acabou apresenta a caixa de end
        if (monsters<=0 && azuis<=0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objectivo<=0 && nChocos<=0 && nPecas<=0) gamestate = LevelState.updateEnd;

        // A cada 5 segundos anima o alien da dica
        if (timeState>=5) {if (tip>=0) aliens.get(tip).AnimatedTip();timeState=0;}


            // Special and chocolate tiles start every user turn with no destroyed mark.
            for (int q = 0; q < tileS.size(); q++) {tileS.get(q).setDestroyed(false);}
        for (int q = 0; q < tileC.size(); q++) {tileC.get(q).setDestroyed(false);}



        // Verifica se ja tocaram no ecra, e pegaram num alien que esta a ser dicas para que ele pare imadiatamente a acao
        if (Gdx.input.justTouched()) {
            // A touch stops the tip animation and restores scale 1, so the hinted alien is not
            // left part-way through a scale.
            if (tip >= 0 && aliens.get(tip).getScaleX() != 1) {
                aliens.get(tip).clearActions();
                aliens.get(tip).setScale(1);
            }
                // Input coordinates have y pointing down, so they are converted to stage
                // coordinates before comparing with actor bounds.
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                Vector2 direction = new Vector2();


                // Bounds are strict, so a touch exactly on an edge is ignored. Handling goes on
                // after a pause hit, so a power button hit by the same touch overrides
                // updatePausa.
                if (pos.x > pausaButon.getX() && pos.x < pausaButon.getX() + pausaButon.getWidth() && pos.y > pausaButon.getY()
                        && pos.y < pausaButon.getY() + pausaButon.getHeight()) {
                    selector = false;
                    pauseAnimationStart();
                    gamestate = LevelState.updatePausa;
                }
            // The power buttons react only from level 2 onward.
            if (actualLevel>1){
                // All four power buttons follow one rule. A stored powerup is used at once through
                // updatePowerup. Otherwise, enough money opens the matching purchase state (1000,
                // 750, 1500 and 2500 for buttons 1 to 4), and too little opens the shop with
                // laststate set to updateUser.
                if (pos.x > powerB1.getX() && pos.x < powerB1.getX() + powerB1.getWidth() && pos.y > powerB1.getY()
                        && pos.y < powerB1.getY() + powerB1.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup1()>0) {
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 1;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=1000) {
                            gamestate = LevelState.updatePower1;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
                if (pos.x > powerB2.getX() && pos.x < powerB2.getX() + powerB2.getWidth() && pos.y > powerB2.getY()
                        && pos.y < powerB2.getY() + powerB2.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup2()>0) {
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 2;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=750) {
                            gamestate = LevelState.updatePower2;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
                if (pos.x > powerB3.getX() && pos.x < powerB3.getX() + powerB3.getWidth() && pos.y > powerB3.getY()
                        && pos.y < powerB3.getY() + powerB3.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup3()>0) {
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 3;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=1500) {
                            gamestate = LevelState.updatePower3;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
                if (pos.x > powerB4.getX() && pos.x < powerB4.getX() + powerB4.getWidth() && pos.y > powerB4.getY()
                        && pos.y < powerB4.getY() + powerB4.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup4()>0) {
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 4;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=2500) {
                            gamestate = LevelState.updatePower4;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
            }
        }}

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////        /////////     /////////      ///////     /////////    updateAfter      /////////////
    ///////////        /////////     /////////      ///////     /////////     /////////     /////////////

    private void updateAfter() {
        int contador=0;
        for (int q = 0; q < tileS.size(); q++) {tileS.get(q).setDestroyed(false);}
        // canTeleport and canRolante are set back to true in updateUser, so each of these effects
        // runs at most once per user turn.
        if (canTeleport && hasTeleport){
            swapBirdsTeleport(teleport1, teleport2);
            canTeleport = false;}
        ////////////////////////////////////////  POWERUP ROLANTE   //////////////////////////////////////////////////////
        if (canRolante && hasRolante) {
            // The indices are fixed and cover one full row, 21 to 27, only while numColumns is 7.
            // The swaps run from the right end toward the left.
            int t = 27;
            swapBirdsTeleport(26, t);
            swapBirdsRolante(25, 26);
            swapBirdsRolante(24, 25);
            swapBirdsRolante(23, 24);
            swapBirdsRolante(22, 23);
            swapBirdsRolante(21, 22);
            canRolante = false;}
        // The first alive alien that completes a line ends the scan, so contador only marks that
        // one was found. With no line, the turn moves to updateCombine.
        for (int i = 0; i < aliens.size(); i++) {
            if (countBirdHorizontalMove(i) > 2 && aliens.get(i).isAlive()) {
                contador++;
                for (int q = 0; q < tileC.size(); q++) {tileC.get(q).setDestroyed(false);}
                gamestate = LevelState.updateRemove;
                break;
            } else if (countBirdVerticalMove(i) > 2 && aliens.get(i).isAlive()) {
                contador++;
                for (int q = 0; q < tileC.size(); q++) {tileC.get(q).setDestroyed(false);}
                gamestate = LevelState.updateRemove;
                break;
            }

        }
        if (contador ==0) gamestate = LevelState.updateCombine;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////        /////////     /////////      ///////     /////////    updateCair      /////////////
    ///////////        /////////     /////////      ///////     /////////     /////////     /////////////

    private void updateCair(){
        numAlienI = -10;
        int contador = 0;
        allowScreenShake = false;
        // Ativa a explosao das bombas
        for (int i = 0; i < aliens.size(); i++) {
            if (aliens.get(i).isBombHorizontal() && !aliens.get(i).isCanExplodeV()) {
                aliens.get(i).setCanExplodeV(true); } // Caso seja bombHorizontal e noa posso explodir vertical
            if (aliens.get(i).isBombVertical() && !aliens.get(i).isCanExplode()) {
                aliens.get(i).setCanExplode(true); }  // Caso seja BombVertical e noa posso explodir horizontal
            if (aliens.get(i).isBombMulti() && !aliens.get(i).isCanExplodeM()) {
                aliens.get(i).setCanExplodeM(true); aliens.get(i).setIsBombVertical(false); aliens.get(i).setIsBombHorizontal(false); textureVerify(i);}
        }
        // Cair pecas

        for (int i = 0; i < aliens.size()-numColumns*mult; i++) {
            // The Row() checks keep the three cells below on one row, so i - 1 and i + 1 never
            // wrap to the other edge. A Transparent cell turns back into Nulo once one of those
            // cells is a tile.
            if (aliens.get(i).Type() == Alien.Tipos.Transparent) { if(numColumns+i+1 < aliens.size() && (tiles.get(numColumns+i) == 1
                    || tiles.get(numColumns+i+1) == 1 || tiles.get(numColumns+i-1)==1) && aliens.get(numColumns + i).Row() == aliens.get(numColumns+i+1).Row() &&
                    aliens.get(numColumns + i).Row() == aliens.get(numColumns+i-1).Row())
                {aliens.get(i).setScale(0); aliens.get(i).setType(Alien.Tipos.Nulo);}}
            if (aliens.get(i).Type() == Alien.Tipos.Nulo) {int y = 1;
                if (tiles.get(i) == 1 && aliens.get(i).isAlive() ) {
                    if(tiles.get(numColumns + i) == 1) {swapDropBirds(i, numColumns + i);
                    } else if(tiles.get(numColumns + i) == 0){
                        // Edge columns have only one neighbour to pull from: column 0 uses the
                        // right one, and the last column uses the left one.
                        if(aliens.get(numColumns + i).Column() == 0 && tiles.get(numColumns + i+1)  == 1) //Se a coluna for computada deste alien for a primeira.
                            swapDropBirds(i, numColumns + i+1);
                        if(aliens.get(numColumns + i).Column() == numColumns-1 && tiles.get(numColumns + i-1)  == 1) //Se a coluna for computada deste alien for a ultima.
                            swapDropBirds(i, numColumns + i-1);
                        if(aliens.get(numColumns + i).Column() > 0 && aliens.get(numColumns + i).Column() < numColumns-1) { // Se a coluna for computada esta entre a primeira e a ultima.

                            // A diagonal fill happens only when exactly one neighbour below is a
                            // tile. When both are tiles, neither of these branches runs.
                            if (tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i + 1) == 0){
                                swapDropBirds(i, numColumns + i - 1);
                            }
                            if (tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns + i - 1) == 0)
                                swapDropBirds(i, numColumns + i + 1);

                            // When there is no tile straight below or on either side, the hole
                            // becomes Transparent, so the Nulo branch skips it until one of those
                            // cells opens.
                            if (tiles.get(numColumns + i - 1) == 0 && tiles.get(numColumns + i + 1) == 0 && tiles.get(numColumns + i) == 0
                                    && aliens.get(numColumns + i).Row() == aliens.get(numColumns + i + 1).Row() && aliens.get(numColumns + i).Row() == aliens.get(numColumns + i - 1).Row() ){
                                aliens.get(i).setType(Alien.Tipos.Transparent); }
                        }}}
                    for (int h = i + numColumns; h < aliens.size(); h = h+numColumns) {
                        if (tiles.get(h) == 0) y = y + 1;
                        if (tiles.get(h) == 1) break; }
            }
        }
        // Each counter restarts at index 0. contador counts aliens still animating and bloq counts
        // holes, and together they choose the next step.
        for (int i = 0; i < aliens.size(); i++) {if (i==0) contador=0; if (aliens.get(i).isActions()) contador++;}
        for (int i = 0; i < aliens.size(); i++) {if (i==0) bloq=0; if (aliens.get(i).Type() == Alien.Tipos.Nulo) { bloq++;}}
        // Repoe se nao houver nada para cair
        if (contador == 0 && bloq>0) {
            for (int i = 0; i < aliens.size(); i++) {if (aliens.get(i).Type() == Alien.Tipos.Nulo) {aliens.get(i).setType(Alien.Tipos.Remo);}}
            for (int i = 0; i < aliens.size(); i++) {
                if (tiles.get(i) == 0) {
                    aliens.get(i).setType(Alien.Tipos.Eliminado); }
                if (aliens.get(i).Type() == Alien.Tipos.Nulo) {aliens.get(i).setType(Alien.Tipos.Remo);}
                textureVerify(i);
            }}
        // The first action of every animating alien restarts only when exactly 63 are animating
        // and no powerup is active.
        if (contador == 0 && bloq==0) gamestate = LevelState.updateFix; if (contador==63 && !powerup) { for (int i = 0; i < aliens.size(); i++)
            if (aliens.get(i).isActions()) {aliens.get(i).getActions().first().reset();}}

    }

}
