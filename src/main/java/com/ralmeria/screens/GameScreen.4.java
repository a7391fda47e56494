package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

/**
 * Match board screen. Each frame update() runs the handler for the current gamestate, so the game
 * flow is a state machine over LevelState.
 */
public class GameScreen extends Screens implements InputProcessor , GestureDetector.GestureListener {

    private ArrayList<Alien> aliens = new ArrayList<Alien>(); //Array que contem todos os tiles

    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();

    private int numColumns = 7; //Numero de colunas da board

    private boolean allowScreenShake;

    boolean hasSpecial = false;
    int tip =-1;
    boolean respawn = false;

    float timeState = 0;
    float timeState2 = 0;

    boolean gameStarted = false;

    ArrayList<Animador> explosao = new ArrayList<Animador>();
    ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

    int objectivo = 0;
    /**
     * Index in aliens where the special piece is placed again when respawn is set.
     */
    private int specialI;

    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

    int score = 0;
    int nChocos = 0;
    int nPecas = 0;
    int bestscore = 0;

    private boolean isExit = false;

    private int totalAzuis = 0;
    private int totalVermelhos = 0;
    private int totalAmarelos = 0;
    private int totalVerdes = 0;
    private int totalRosas = 0;
    private int totalPreto = 0;
    private int totalLuzes = 0;

    //BARRA PROGRESSO
    Table table;
    ProgressBar bar2;

    //NIVEL ATUAL
    int actualLevel;
    /**
     * State to return to when the shop closes. Only updateOver and updateUser are restored; any
     * other value leaves the game in updateShop.
     */
    private LevelState laststate;

    //PROGRESSO MONEY
    Text textomoney;

    //ESTADO DO JOGO
    private enum LevelState {
        updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair,
        updateNovas, updateAfter,updateActions, updateCombine, updateCairNovas,updateFix,updatePowerup,updateEnd,updateWin,updateShop,updateExit,updatePower1, updatePower2, updatePower3, updatePower4, updateRate;
    }

    private LevelState gamestate;
    private enum LevelType {normal, removeBlocks, removeSpecial}
    private LevelType leveltype;

    int moves;
    Text textomoves;
    Text textoScore;

    private TweenManager manager1;

    //PAUSA
    ButaoActor pausaButon;
    PausaActor winActor;

    ButaoActor powerB1;
    ButaoActor powerB2;
    ButaoActor powerB3;
    ButaoActor powerB4;

    ButaoActor bAceitar;
    ButaoActor bCancel;

    ButaoActor shop1;
    ButaoActor shop2;
    ButaoActor shop3;
    ButaoActor shop4;
    ButaoActor shop5;
    ButaoActor backB;

    //OBJECTIVOS
    public int azuis;
    public int verdes;
    public int amarelos;
    public int vermelhos;
    public int rosas;
    public int laranjas;
    public int monsters;

    //OBJECTIVOS NUMERO
    public int orderAzul;
    public int orderAmarelo;
    public int orderVermelho;
    public int orderVerde;
    public int orderRosa;
    public int orderChoco;
    public int orderBlock;
    public int orderMonster;
    public int orderPeca;

    //OBJECTIVOS TXT
    Text textoObj1;
    Text textoObj2;
    Text textoObj3;

    //POWERS TXT
    Text power1txt;
    Text power2txt;
    Text power3txt;
    Text power4txt;

    private void updateShop() {
        textomoney.update(SaveManager.getProfile().getmMoney() + "");

        // Runs every shop frame. On Android the local balance follows googleInterface whenever the
        // two differ, and the profile is saved only when they differ.
        if (Gdx.app.getType() == Application.ApplicationType.Android && SaveManager.getProfile().getmMoney() != game.googleInterface.getMoney()) {
            SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
            SaveManager.saveProfile();
        }

        if (Gdx.input.justTouched()) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
            // Hit tests use strict bounds, so a touch exactly on a button edge does not count.
            if (pos.x > backB.getX() && pos.x < (backB.getX() + backB.getWidth()) && pos.y > backB.getY() && pos.y < (backB.getY() + backB.getHeight())) {
                backB.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                        Actions.scaleTo(1, 1, 0.1f), Actions.delay(0.1f), new Action() {
                            @Override
                            public boolean act(float delta) {
                                // Work is posted to the render thread so the state change lands
                                // between frames, not in the middle of stage action processing.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                            SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
                                        }

                                        if(laststate ==  LevelState.updateOver){
                                            overAnimationStart();
                                            gamestate = LevelState.updateOver;
                                        }else if(laststate ==  LevelState.updateUser){
                                            gamestate = LevelState.updateUser;
                                        }
                                    }
                                });
                                return true;
                            }
                        }));
            }
            // Purchases fire on the touch itself, with no press animation or delay, unlike the
            // back button.
            if (pos.x > shop1.getX() && pos.x < (shop1.getX() + shop1.getWidth()) && pos.y > shop1.getY() && pos.y < (shop1.getY() + shop1.getHeight())) {
                game.googleInterface.buyMoney5000();
            }
            if (pos.x > shop2.getX() && pos.x < (shop2.getX() + shop2.getWidth()) && pos.y > shop2.getY() && pos.y < (shop2.getY() + shop2.getHeight())) {
                game.googleInterface.buyMoney12000();
            }
            if (pos.x > shop3.getX() && pos.x < (shop3.getX() + shop3.getWidth()) && pos.y > shop3.getY() && pos.y < (shop3.getY() + shop3.getHeight())) {
                game.googleInterface.buyMoney50000();
            }
            if (pos.x > shop4.getX() && pos.x < (shop4.getX() + shop4.getWidth()) && pos.y > shop4.getY() && pos.y < (shop4.getY() + shop4.getHeight())) {
                game.googleInterface.buyMoney100000();
            }
            if (pos.x > shop5.getX() && pos.x < (shop5.getX() + shop5.getWidth()) && pos.y > shop5.getY() && pos.y < (shop5.getY() + shop5.getHeight())) {
                game.googleInterface.buyMoney250000();
            }
        }
    }

    private void updateExit() {

    }

    @Override
    public void update(float delta) {

        // The exit dialog is handled before the board state. It is ignored while the shop is open,
        // so a touch there does not also hit the dialog.
        if (isExit && gamestate != LevelState.updateShop) {
            if(Gdx.input.justTouched()){
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

                if (pos.x > bCancel.getX() && pos.x < (bCancel.getX() + bCancel.getWidth()) && pos.y > bCancel.getY() && pos.y < (bCancel.getY() + bCancel.getHeight())) {
                    bCancel.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1, 1, 0.1f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    isExit = false;
                                }
                            });

                            return true;
                        }
                    }));
                }

                if (pos.x > bAceitar.getX() && pos.x < (bAceitar.getX() + bAceitar.getWidth()) && pos.y > bAceitar.getY() && pos.y < (bAceitar.getY() + bAceitar.getHeight())) {
                    bAceitar.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1, 1, 0.1f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // The app quits only after the same press animation and delay
                                    // as cancel.
                                    Gdx.app.exit();
                                }
                            });

                            return true;
                        }
                    }));
                }
            }
        }

        // Pause, win and lose freeze the board, FixedUpdate and the progress bar. Tweens, texts
        // and the state handlers below keep running.
        if(gamestate != LevelState.updatePausa && gamestate != LevelState.updateWin && gamestate != LevelState.updateOver) {
            updateAliens(delta);

            FixedUpdate();
            table.act(delta);

            // Integer math scales score against bestscore onto 0..720. For example, score 360 and
            // bestscore 1000 give 360*720/1000 = 259 after truncation.
            bar2.setValue(score * 720 / bestscore);

            // timeState2 only advances while the player can move. So every 2.5 s of that time, one
            // random alien starts its idle animation, but only if fewer than 14 (62 - 48) are
            // already animating.
            if (timeState2 >= 2.5f) {
                int cont = 0;
                for (int i = 0; i < aliens.size(); i++) {
                    if (aliens.get(i).isAnimated()) {
                        cont++;
                    }
                }

                timeState2 = 0;

                if (cont < (62 - 48)) {
                    aliens.get((int) GameScreen.randInte(0, 62)).play();
                }
            }
        }

        // Only the first super is checked. The whole list is cleared once it has no actions left.
        if(gameStarted && supers.size()>0){
            if(!supers.get(0).hasActions()){
                supers.clear();
            }
        }

        // Tweens advance in every state, so orbs already flying keep moving during pause, win and
        // lose.
        manager1.update(delta);

        if (allowScreenShake) {
            screenShakeAnimation(delta);
        }

        textomoves.update(moves+"");
        textoScore.update(score+"");

        // "+" replaces the count when the player owns none of this powerup.
        if(SaveManager.getProfile().getmPowerup1() > 0){
            power1txt.update(SaveManager.getProfile().getmPowerup1()+"");
        }else{
            power1txt.update("+");
        }

        if(SaveManager.getProfile().getmPowerup2() > 0){
            power2txt.update(SaveManager.getProfile().getmPowerup2()+"");
        }else{
            power2txt.update("+");
        }

        if(SaveManager.getProfile().getmPowerup3() > 0){
            power3txt.update(SaveManager.getProfile().getmPowerup3()+"");
        }else{
            power3txt.update("+");
        }

        if(SaveManager.getProfile().getmPowerup4() > 0){
            power4txt.update(SaveManager.getProfile().getmPowerup4()+"");
        }else{
            power4txt.update("+");
        }

        //CHOCO
        nChocos = 0;
        nPecas = 0;

        for(int i = 0 ; i < tileC.size() ; i ++){
            if(tileC.get(i).getLifes() > 0){
                nChocos++;
            }
        }

        for(int i = 0 ; i < tileS.size() ; i ++){
            // While orderPeca is negative, nPecas stays 0 and cannot block the end of the level.
            if(tileS.get(i).getLifes() > 0 && orderPeca >= 0){
                nPecas++;
            }
        }

        // The order fields pick which of the three objective texts (0, 1, 2) shows each counter.
        // Any other value shows nothing. If two counters share an order, the later line wins.
        if(orderAzul == 0)textoObj1.update(azuis+"");
        if(orderAzul == 1)textoObj2.update(azuis+"");
        if(orderAzul == 2)textoObj3.update(azuis+"");

        if(orderVermelho == 0)textoObj1.update(vermelhos+"");
        if(orderVermelho == 1)textoObj2.update(vermelhos+"");
        if(orderVermelho == 2)textoObj3.update(vermelhos+"");

        if(orderAmarelo == 0)textoObj1.update(amarelos+"");
        if(orderAmarelo == 1)textoObj2.update(amarelos+"");
        if(orderAmarelo == 2)textoObj3.update(amarelos+"");

        if(orderVerde == 0)textoObj1.update(verdes+"");
        if(orderVerde == 1)textoObj2.update(verdes+"");
        if(orderVerde == 2)textoObj3.update(verdes+"");

        if(orderRosa == 0)textoObj1.update(rosas+"");
        if(orderRosa == 1)textoObj2.update(rosas+"");
        if(orderRosa == 2)textoObj3.update(rosas+"");

        if(orderBlock == 0)textoObj1.update(objectivo+"");
        if(orderBlock == 1)textoObj2.update(objectivo+"");
        if(orderBlock == 2)textoObj3.update(objectivo+"");

        if(orderPeca == 0)textoObj1.update(nPecas+"");
        if(orderPeca == 1)textoObj2.update(nPecas+"");
        if(orderPeca == 2)textoObj3.update(nPecas+"");

        if(orderChoco == 0)textoObj1.update(nChocos+"");
        if(orderChoco == 1)textoObj2.update(nChocos+"");
        if(orderChoco == 2)textoObj3.update(nChocos+"");

        if(orderMonster == 0)textoObj1.update(monsters+"");
        if(orderMonster == 1)textoObj2.update(monsters+"");
        if(orderMonster == 2)textoObj3.update(monsters+"");

        //APAGA EXPLOSOES

        for(int i = 0; i < sprites.size() ; i ++){
            if(sprites.get(i).checkEnd()){
                sprites.remove(i);
            }
        }

        for(int i = 0; i < explosao.size() ; i ++){
            explosao.get(i).update(delta);
            if(explosao.get(i).checkEnd()){
                explosao.remove(i);
            }
        }

        //TODAS AS ACTUALIZACOES DE ESTADOS DO JOGO

        if(gamestate == LevelState.updateRemove) {
            updateRemove();
        }

        if(gamestate == LevelState.updateEnd) {
            updateEnd();
        }

        if(gamestate == LevelState.updateCair) {
            updateCair();
        }

        if(gamestate == LevelState.updateNovas) {
            updateNovas();
        }

        if(gamestate == LevelState.updateFix) {
            updateFix();
        }

        if(gamestate == LevelState.updateAfter) {
            updateAfter();
        }

        if(gamestate == LevelState.updateCombine) {
            updateCombine();
        }

        if(gamestate == LevelState.updatePower1) {
            updatePower1();
        }

        if(gamestate == LevelState.updatePower2) {
            updatePower2();
        }

        if(gamestate == LevelState.updatePower3) {
            updatePower3();
        }

        if(gamestate == LevelState.updatePower4) {
            updatePower4();
        }

        if(gamestate == LevelState.updateRate) {
            updateRated();
        }

        // Powerups and pause can only be used while waiting for a move with moves left. Both
        // timers advance only here, using the graphics delta instead of the delta argument.
        if(gamestate == LevelState.updateUser && moves > 0){
            powerB1.setTouchable(Touchable.enabled);
            powerB2.setTouchable(Touchable.enabled);
            powerB3.setTouchable(Touchable.enabled);
            powerB4.setTouchable(Touchable.enabled);
            pausaButon.setTouchable(Touchable.enabled);

            timeState += Gdx.graphics.getDeltaTime();
            timeState2 += Gdx.graphics.getDeltaTime();

            updateUser();
        }else {
            powerB1.setTouchable(Touchable.disabled);
            powerB2.setTouchable(Touchable.disabled);
            powerB3.setTouchable(Touchable.disabled);
            powerB4.setTouchable(Touchable.disabled);
            pausaButon.setTouchable(Touchable.disabled);
        }

        if(gamestate == LevelState.updateActions){
            updateActions();
        }

        // Out of moves. Only the first numColumns aliens are scanned for Block.
        if(gamestate == LevelState.updateUser && moves==0){

            for (int i = 0; i < numColumns; i++) {
                if(aliens.get(i).Type() == Alien.Tipos.Block){
                    if(leveltype == LevelType.removeSpecial){
                        // On removeSpecial levels, every Block among the first numColumns
                        // explodes. Each one costs one objective, adds 500 to the score, and sends
                        // an orb to x = 40 + orderBlock*100 (140 for order 1), y = 1180.
                        for (int u = 0; u < numColumns; u++) {
                            if(aliens.get(u).Type() == Alien.Tipos.Block) {
                                tip = -1;
                                explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(u).getX(), aliens.get(u).getY(), false));
                                Orbs orb = new Orbs(Assets.bolazul, aliens.get(u).getX(), aliens.get(u).getY());
                                orb.startAnimation(manager1, 40 + orderBlock * 100, 1180);
                                sprites.add(orb);

                                aliens.get(u).AnimateRemove();

                                objectivo--;
                                score+=500;

                                hasSpecial = false;
                                gamestate = LevelState.updateRemove;
                            }
                        }
                    }

                    // Puts the special piece back at specialI. All bomb flags are cleared and
                    // scale is set to 0 so AnimateIntro grows it in. respawn is reset, so this
                    // happens once per request.
                    if(leveltype == LevelType.removeSpecial && respawn){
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
                        System.out.println("Colocou peca Especial no sitio anterior/n/n/n/n");
                    }
                }
            }

            // Read after the block removals above, so blocks removed there already count. Any
            // objective still above zero loses the level; otherwise the level ends as won.
            if(monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0 || amarelos > 0 || rosas > 0 || laranjas > 0 || objectivo > 0 || nChocos > 0 || nPecas > 0) {
                // The lose animation starts before the state switch, so updateLose sees it already
                // running.
                overAnimationStart();
                gamestate = LevelState.updateOver;
            }else {
                gamestate = LevelState.updateEnd;
            }

        }

        if(gamestate == LevelState.updatePowerup){
            updatePowerup();
        }

        if(gamestate == LevelState.updateOver){
            updateLose();
        }

        if(gamestate == LevelState.updateWin) {
            updateWin();
        }

        if(gamestate == LevelState.updateExit) {
            updateExit();
        }

        // Shop buttons accept touches only while the shop is open. The state check runs every
        // frame, so they are disabled again as soon as it closes.
        if(gamestate == LevelState.updateShop){
            shop1.setTouchable(Touchable.enabled);
            shop2.setTouchable(Touchable.enabled);
            shop3.setTouchable(Touchable.enabled);
            shop4.setTouchable(Touchable.enabled);
            shop5.setTouchable(Touchable.enabled);
            backB.setTouchable(Touchable.enabled);

            updateShop();
        }else {
            shop1.setTouchable(Touchable.disabled);
            shop2.setTouchable(Touchable.disabled);
            shop3.setTouchable(Touchable.disabled);
            shop4.setTouchable(Touchable.disabled);
            shop5.setTouchable(Touchable.disabled);
            backB.setTouchable(Touchable.disabled);
        }

        if(gamestate == LevelState.updatePausa){
            updatePausa();
        }
    }

    /**
     * Two phases. First, once winActor is above 0 and idle and no alien is still animating, the
     * end animation starts. Then, once winActor is below 0 and idle, rewards are saved and the
     * screen changes. At exactly y = 0, neither phase runs.
     */
    private void updateWin() {
        boolean podeSeguir = true;

        for(int i = 0; i < aliens.size(); i++) {
            if (aliens.get(i).hasActions()) {
                podeSeguir = false;
            }
        }

        if(winActor.getY()>0 && !winActor.hasActions() && podeSeguir){
            winAnimationEnd();
        }

        if(winActor.getY()<0 && !winActor.hasActions()) {
            // The collected totals are added to the profile and saved before leaving, so they
            // persist even if WinScreen fails.
            SaveManager.getProfile().increaseAmarelos(totalAmarelos);
            SaveManager.getProfile().increaseAzuis(totalAzuis);
            SaveManager.getProfile().increaseVerdes(totalVerdes);
            SaveManager.getProfile().increaseVermelhos(totalVermelhos);
            SaveManager.getProfile().increaseRosas(totalRosas);
            SaveManager.getProfile().increasePretos(totalPreto);
            SaveManager.getProfile().increaseLuzes(totalLuzes);

            SaveManager.saveProfile();

            game.setScreen(new WinScreen(game, actualLevel, score, bestscore));
        }
    }

}
