package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

public class GameScreenNew extends Screens implements GestureDetector.GestureListener, InputProcessor {

    private int monsters,azuis,verdes,vermelhos,amarelos,rosas,laranjas,objetivo,score,mult;

    private ArrayList<Integer> tiles=new ArrayList<Integer>();
    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();

    private ArrayList<Alien> aliens = new ArrayList<Alien>();
    private ArrayList<Animador> explosao=new ArrayList<Animador>();
    private ArrayList<RaioActor> raioActor=new ArrayList<RaioActor>();
    private ArrayList<Orbs> sprites=new ArrayList<Orbs>();

    private int numColumns=7;
    private int iBlack;

    private int bloq=0;
    private LevelState laststate;
    private int actualLevel=2;
    private int orderBlock;
    private boolean gameStarted=false;
    private boolean jogadas=false;
    private ButaoActor pausaButon,powerB1,powerB2,powerB3,powerB4;

    private enum LevelState {updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter,updateActions,updateCombine,updateCairNovas,updateFix,updatePowerup,updateEnd,updateWin,updateShop,updateExit,updatePower1,updatePower2,updatePower3,updatePower4,updateRate,updateResolve}
    private enum LevelType {normal, removeBlocks,removeSpecial}
    private LevelType leveltype;
    private LevelState gamestate;

    private int tip=-1;
    private boolean respawn=false;

    private int numAlienI=-10;
    int numeroRemoves;
    int specialI;
    int nChocos=0;
    int nPecas=0;
    private boolean canTeleport=true;
    private boolean hasTeleport=false;
    private int teleport1;
    private int teleport2;

    private boolean canRolante=true;


    float timeState=0;
    boolean selector=false;
    boolean powerup=false;
    boolean hasSpecial=false;
    private int numPower=1;

    private boolean hasBlacks=false;
    private boolean isBlackRemoved=false;

    ArrayList<SuperActor> supers=new ArrayList<SuperActor>();
    private TweenManager manager1;



    /**
     * Runs every frame while waiting for the player. It resets per-turn flags, handles the special
     * block and the end-of-level check, then reads a touch.
     */
    private void updateUser()
    {
        powerup=false;
        jogadas=false;
        gameStarted=true;
        isBlackRemoved=false;
        canTeleport=true;
        canRolante=true;

        raioActor.clear();

        // On removeSpecial levels a Block in the top row (indices 0 to numColumns-1) is collected.
        // 500 is added twice, so each block is worth 1000. objetivo drops by one and the state
        // goes to updateRemove. The orb flies to x = orderBlock*100+40, so 240 for orderBlock 2.
        if(leveltype== LevelType.removeSpecial){
            for(int u=0;u<numColumns;u++){
                if(aliens.get(u).Type()== Alien.Tipos.Block){
                    tip=-1;

                    explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(u).getX(), aliens.get(u).getY(), false));

                    score+=500;
                    Orbs orb=new Orbs(Assets.bolazul,aliens.get(u).getX(), aliens.get(u).getY());
                    orb.startAnimation(manager1,
                            orderBlock*100+40,1180);
                    sprites.add(orb);

                    aliens.get(u).AnimateRemove();
                    numeroRemoves++;
                    objetivo--;
                    score+=500;
                    hasSpecial=false;

                    gamestate=LevelState.updateRemove;

                }
            }

        }

        //Respawn do bloco especial
        if(leveltype==LevelType.removeSpecial&&respawn){
            // The special block reappears at specialI, growing from scale 0 with a Normal bomb
            // type, and hasSpecial is set again.
            aliens.get(specialI).setScale(0.0f);
            aliens.get(specialI).setCanExplode(false);
            aliens.get(specialI).setTypeBomb(Alien.TiposBomba.Normal);
            aliens.get(specialI).setType(Alien.Tipos.Block);
            aliens.get(specialI).AnimateIntro();
            hasSpecial=true;
            respawn=false;
        }
        //Limpa os supers quando o combo terminou
        if(supers.size()>0&&numeroRemoves>=18&&!supers.get(0).hasActions()){
            supers.clear();
            numeroRemoves=0;
        }
        // numeroRemoves carries over between turns only while it is 18 or more; below that it is
        // reset every turn. The supers are cleared once the first one has no actions left.
        if(numeroRemoves<18){
            numeroRemoves=0;
        }


        // The level ends only when every goal counter is at or below zero: each color count,
        // monsters, objetivo, nChocos and nPecas.
        if(monsters<=0&&azuis<=0&&vermelhos<=0&&verdes<=0&&amarelos<=0&&rosas<=0&&laranjas<=0&&objetivo<=0&&nChocos<=0&&nPecas<=0){
            gamestate = LevelState.updateEnd;
        }

        // The hint animation replays each time timeState reaches 5. A tip of -1 means there is no
        // hint, and the timer resets either way.
        if(timeState>=5) {
            if (tip >= 0) {
                aliens.get(tip).AnimatedTip();
            }
            timeState=0;
        }

        /*controlador de powers indestrutiveis*/
        for(int q=0;q<tileS.size();q++){
            tileS.get(q).setDestroyed(false);
        }
        for(int q=0;q<tileC.size();q++){
            tileC.get(q).setDestroyed(false);
        }

        /* TOCA NA TELA*/
        if(Gdx.input.justTouched())
        {
            // A touch stops any hint animation in progress and restores full scale.
            if(tip>=0&&aliens.get(tip).getScaleX()!=1){
                aliens.get(tip).clearActions();
                aliens.get(tip).setScale(1.0f,1.0f);
            }

            // Touch coordinates are converted to stage space before the button hit tests. The
            // strict comparisons exclude button edges.
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            Vector2 tp=new Vector2();

            if(pos.x>pausaButon.getX()&&pos.x<pausaButon.getX()+pausaButon.getWidth()&&pos.y>pausaButon.getY()&&pos.y<pausaButon.getY()+pausaButon.getHeight())
            {
                selector=false;
                pauseAnimationStart();
                gamestate = LevelState.updatePausa;
            }


            /**POWERUPS CLICK**/
            if(actualLevel>1){
                if(pos.x>powerB1.getX()&&pos.x<powerB1.getX()+powerB1.getWidth()&&pos.y>powerB1.getY()&&pos.y<powerB1.getY()+powerB1.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup1()>0){
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=1;
                        gamestate = LevelState.updatePowerup;
                        selector=false;
                    }else{
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));

                        if(SaveManager.getProfile().getmMoney()>=1000){
                            gamestate = LevelState.updatePower1;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;

                        }
                    }
                }
                if(pos.x>powerB2.getX()&&pos.x<powerB2.getX()+powerB2.getWidth()&&pos.y>powerB2.getY()&&pos.y<powerB2.getY()+powerB2.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup2()>0){
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=2;
                        gamestate = LevelState.updatePowerup;
                        selector=false;

                    }else{
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));

                        if(SaveManager.getProfile().getmMoney()>=750){
                            gamestate = LevelState.updatePower2;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;
                        }
                    }
                }
                if(pos.x>powerB3.getX()&&pos.x<powerB3.getX()+powerB3.getWidth()&&pos.y>powerB3.getY()&&pos.y<powerB3.getY()+powerB3.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup3()>0){
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=3;
                        gamestate = LevelState.updatePowerup;
                        selector=false;
                    }else{
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        if(SaveManager.getProfile().getmMoney()>=1500){
                            gamestate = LevelState.updatePower3;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;
                        }

                    }
                }
                if(pos.x>powerB4.getX()&&pos.x<powerB4.getX()+powerB4.getWidth()&&pos.y>powerB4.getY()&&pos.y<powerB4.getY()+powerB4.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup4()>0){
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=4;
                        gamestate = LevelState.updatePowerup;
                        selector=false;
                    }else{
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));

                        if(SaveManager.getProfile().getmMoney()>=2500){
                            gamestate = LevelState.updatePower4;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;
                        }

                    }
                }
            }



        }


    }

    /**
     * Runs once the board has settled. It applies teleport and black-tile effects, arms bombs,
     * then picks updateRemove or updateCombine.
     */
    private void updateAfter()
    {
       int contador=0;
        numAlienI=-10;
        // The teleport pair is swapped at most once per turn; updateUser sets canTeleport back to
        // true.
        if(canTeleport&&hasTeleport){
            swapAliensTeleport(teleport1, teleport2);
            canTeleport=false;

        }

        if(hasBlacks&&!isBlackRemoved){
            // At most one chocolate tile next to the black cell is reset to 3 lives per turn,
            // tried in the order right, left, below, below-left. isBlackRemoved blocks a second
            // one until updateUser clears it. The Row() and Column() comparisons stop a step of
            // one from reaching a cell on another row.
            if(tiles.get(iBlack+1)==1&&iBlack+1<62&&tileC.get(iBlack+1).getLifes()!=3&&aliens.get(iBlack).Row()==aliens.get(iBlack+1).Row()){
                tileC.get(iBlack+1).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack+1).getX(), aliens.get(iBlack+1).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta"+String.valueOf( tiles.get(iBlack+1)));
            }else if(tiles.get(iBlack-1)==1&&iBlack-1<62&&iBlack-1>2&&tileC.get(iBlack-1).getLifes()!=3&&aliens.get(iBlack).Row()==aliens.get(iBlack-1).Row()){
                tileC.get(iBlack-1).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack-1).getX(), aliens.get(iBlack-1).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta"+String.valueOf( tiles.get(iBlack-1)));
            }else if(tiles.get(iBlack+numColumns)==1&&iBlack+numColumns<62-numColumns&&tileC.get(iBlack+numColumns).getLifes()!=3&&aliens.get(iBlack).Column()==aliens.get(iBlack+numColumns).Column()){
                tileC.get(iBlack+numColumns).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack+numColumns).getX(), aliens.get(iBlack+numColumns).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta2"+String.valueOf( tiles.get(iBlack+numColumns)));
            }else if(tiles.get(iBlack+numColumns-1)==1&&iBlack+numColumns<62-numColumns&&tileC.get(iBlack+numColumns-1).getLifes()!=3&&aliens.get(iBlack).Column()==aliens.get(iBlack+numColumns).Column()){
                tileC.get(iBlack+numColumns-1).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack+numColumns-1).getX(), aliens.get(iBlack+numColumns-1).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta2"+String.valueOf( tiles.get(iBlack+numColumns-1)));
            }

        }

        // Non-Normal bombs are armed and Normal ones disarmed, so after this loop canExplode
        // always matches the bomb type.
        for(int i=0;i<aliens.size();i++){
            if(aliens.get(i).getTypeBomb()!= Alien.TiposBomba.Normal){
                aliens.get(i).setCanExplode(true);
            }else{
                aliens.get(i).setCanExplode(false);
            }
            textureVerify(i);
        }

        // Stops at the first cell with three or more in line (count above 2), across or down, and
        // switches to updateRemove. The restore calls run before leaving.
        for(int i=0;i<aliens.size();i++) {
            if(aliens.get(i).getTypeBomb()!= Alien.TiposBomba.Normal){
                aliens.get(i).setIsNewBomb(false);
            }
            if ((countAlienHorizontalMove(i)>2)&&aliens.get(i).isAlive()) {
                contador++;
                restoreDestroyed();
                restoreLights();
                restoreGrass();
                gamestate = LevelState.updateRemove;
                break;
            }
            if ((countAlienVerticalMove(i)>2)&&aliens.get(i).isAlive()) {
                contador++;
                restoreDestroyed();
                restoreLights();
                restoreGrass();
                gamestate = LevelState.updateRemove;
                break;

            }
        }


        // No match was found, so the new-bomb flag is cleared on every bomb and the board moves to
        // updateCombine.
        if(contador==0){

            for(int i=0;i<aliens.size();i++) {
                if(aliens.get(i).getTypeBomb()!= Alien.TiposBomba.Normal){
                    aliens.get(i).setIsNewBomb(false);
                }
                textureVerify(i);
            }
            restoreDestroyed();
            restoreLights();
            restoreGrass();
            gamestate = LevelState.updateCombine;
        }
    }

    /**
     * Drops Remo cells into the board, then decides whether new pieces are needed.
     */
    private void updateFix()

    {
        int contador=0;
        boolean passou=false;
        for(int i=0;i<aliens.size();i++) {
           if(i==0){
               contador=0;
           }
            if(aliens.get(i).isActions()&&aliens.get(i).isAlive()) {
                contador++;
            }
        }


        // Only cells above the last mult rows are visited, so numColumns+i always names a cell in
        // the list. Each Remo is moved into the cell below it or, over a hole, into a diagonal.
        // Example: with 7 columns, mult 1 and 49 cells, i runs 0 to 41, and i=41 looks at cell 48.
        for(int i=0;i<aliens.size()-numColumns*mult;i++) {
            if(aliens.get(i).Type()== Alien.Tipos.Remo) {
                if(tiles.get(numColumns+i)==1) {
                    swapDropAliens(i, numColumns + i);
                }else if(tiles.get(numColumns+i)==0){
                    // Column 0 looks only right and column 6 only left, because one index step the
                    // other way lands in a neighbouring row. Column 6 is the last column only
                    // while numColumns is 7, so the two must change together.
                    if(aliens.get(numColumns+i).Column()==0) {
                        if (tiles.get(numColumns+i+1)==1) {
                            swapDropAliens(i, numColumns + i + 1);
                        }
                        if (tiles.get(numColumns+i+1)==0) {
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                    }
                    if(aliens.get(numColumns+i).Column()==6) {
                        if (tiles.get(numColumns+i-1)==1) {
                            swapDropAliens(i, numColumns + i - 1);
                        }
                        if(tiles.get(numColumns+i-1)==0){
                            System.out.println("+++000");
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                    }
                    // In middle columns a single open diagonal is taken directly. When both are
                    // open, one is picked at random.
                    if(aliens.get(numColumns+i).Column()>0&&aliens.get(numColumns+i).Column()<numColumns-1){
                        if(tiles.get(numColumns+i-1)==1&&tiles.get(numColumns+i+1)==0&&tiles.get(numColumns+i)==0){
                            swapDropAliens(i, numColumns + i - 1);
                        }
                        if(tiles.get(numColumns+i+1)==1&&tiles.get(numColumns+i-1)==0&&tiles.get(numColumns+i)==0){
                            swapDropAliens(i, numColumns + i + 1);
                        }
                        if(tiles.get(numColumns+i)==0&&tiles.get(numColumns+i+1)==1&&tiles.get(numColumns+i-1)==1){
                            //Escolha 50/50 entre as duas diagonais

                            if(randInte(0,4)>2){
                                swapDropAliens(i, numColumns + i + 1);
                            }else{
                                swapDropAliens(i, numColumns + i - 1);
                            }
                        }

                        //Remove ultimo
                        if(tiles.get(numColumns+i-1)==0&&tiles.get(numColumns+i+1)==0&&tiles.get(numColumns+i)==0){
                            System.out.println("XXAS"+String.valueOf(i));
                            // A Remo with no cell below and none on either diagonal cannot drop,
                            // so it becomes Transparent.
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                      //Visual
                        if(tiles.get(numColumns+i-1)==0&&aliens.get(numColumns+i).Type()== Alien.Tipos.Transparent||tiles.get(numColumns+i+1)==0&&aliens.get(numColumns+i).Type()== Alien.Tipos.Transparent){
                            System.out.println("XXAS2");
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                    }
                }
            }
        }
        for(int i=0;i<aliens.size();i++) {
            if(aliens.get(i).Type()== Alien.Tipos.Remo) {
                passou=true;
            }
        }
        // Any Remo left means cells still need filling, so the next state is updateNovas.
        // Otherwise updateAfter checks the board for matches.
        if(passou){
            gamestate = LevelState.updateNovas;
        }else{
            gamestate = LevelState.updateAfter;
        }
    }


    /**
     * Runs every frame of the fall. It marks Nulo cells and moves them one step, and advances only
     * when no alien has actions running.
     */
    private void updateFall()
    {
        int contador=0;
		int y=0;

         for(int i=0;i<aliens.size()-numColumns*mult;i++) {

             // A Transparent cell turns into an invisible Nulo only if the cell below or a
             // diagonal exists. The Row() checks must also confirm that the neighbours of the cell
             // below share one row, which keeps the +1 and -1 lookups from wrapping into another
             // row.
             if(aliens.get(i).Type() == Alien.Tipos.Transparent&&numColumns+i+1<aliens.size()&&(tiles.get(numColumns+i)==1||tiles.get(numColumns+i+1)==1||tiles.get(numColumns+i-1)==1)) {
                 if(aliens.get(numColumns+i).Column()==0){
                     if(aliens.get(numColumns+i).Row()==aliens.get(numColumns+i+1).Row()){
                         aliens.get(i).setScale(0);
                         aliens.get(i).setType(Alien.Tipos.Nulo);
                     }
                 }else if(aliens.get(numColumns+i).Column()>0&aliens.get(numColumns+i).Column()<6){
                     if(aliens.get(numColumns+i).Row()==aliens.get(numColumns+i+1).Row()&&aliens.get(numColumns+i).Row()==aliens.get(numColumns+i-1).Row()){
                         aliens.get(i).setScale(0);
                         aliens.get(i).setType(Alien.Tipos.Nulo);
                     }
                 }else if(aliens.get(numColumns+i).Column()==6){
                     if(aliens.get(numColumns+i).Row()==aliens.get(numColumns+i-1).Row()){
                         aliens.get(i).setScale(0);
                         aliens.get(i).setType(Alien.Tipos.Nulo);
                     }
                 }
            }
            // A Nulo cell on an existing tile with a living alien is paired by swapDropAliens with
            // the cell below. If that cell is a hole, it is paired with an open diagonal instead.
            if (aliens.get(i).Type() == Alien.Tipos.Nulo) {
                int h = 0;
                y=1;
                //So cai se o quadrado existe e o alien esta vivo
                if(tiles.get(i)==1&&aliens.get(i).isAlive()) {
                    //Se o quadrado de baixo é normal
                    if (tiles.get(numColumns + i) == 1) {
                        swapDropAliens(i, numColumns + i);
                    }
                    //Se não tem nada embaixo verificar todos diagonais
                    else if (tiles.get(numColumns + i) == 0) {
                        if (aliens.get(numColumns + i).Column() == 0&&tiles.get(numColumns + i+1) == 1) {
                            swapDropAliens(i, numColumns + i + 1);
                        }
                        if (aliens.get(numColumns + i).Column() == numColumns-1&&tiles.get(numColumns + i-1) == 1) {
                            swapDropAliens(i, numColumns + i - 1);
                        }
                        if(aliens.get(numColumns+i).Column()>0&&aliens.get(numColumns+i).Column()<numColumns-1){
                            //Esquerda normal
                            if(tiles.get(numColumns+i-1)==1&&tiles.get(numColumns+i+1)==0){
                                swapDropAliens(i, numColumns + i - 1);
                            }
                            //Direita normal
                            if(tiles.get(numColumns+i+1)==1&&tiles.get(numColumns+i-1)==0){
                                swapDropAliens(i, numColumns + i + 1);
                            }
                            // With holes below and on both diagonals, all on one row, the cell
                            // cannot drop and turns Transparent.
                            if(tiles.get(numColumns+i-1)==0&&tiles.get(numColumns+i+1)==0&&tiles.get(numColumns+i)==0&&aliens.get(numColumns+i).Row()==aliens.get(numColumns+i+1).Row()&&aliens.get(numColumns+i).Row()==aliens.get(numColumns+i-1).Row()){
                                aliens.get(i).setType(Alien.Tipos.Transparent);
                            }
                        }

                    }
                }
                //Conta os quadrados vazios abaixo
                for(h=i+numColumns;h<aliens.size();h+=numColumns) {
                if(tiles.get(h)==0){
                    y++;
                }
                 if (tiles.get(h)==1) {
                    break;
                }
            }
            }
        }
        //Verificar posicoes nulos e alterar os transparent
        for(int i=0;i<aliens.size();i++) {
            if(i==0){
                contador=0;
            }
            if(aliens.get(i).isActions()) {
                contador++;
            }
        }


        for(int i=0;i<aliens.size();i++) {
             if(i==0){
                 bloq=0;
            }
            if(aliens.get(i).Type()== Alien.Tipos.Nulo) {
                bloq++;
            }
        }

        // Once nothing is animating, leftover Nulo cells become Remo for updateFix to drop and
        // refill, and cells with no tile become Eliminado. bloq still counts the old Nulos this
        // frame, so the switch to updateFix happens on the next frame.
        if(contador==0&&bloq>0){
            for(int i=0;i<aliens.size();i++) {
                    if (aliens.get(i).Type() == Alien.Tipos.Nulo) {
                        aliens.get(i).setType(Alien.Tipos.Remo);
                    }
               }

            for (int i = 0; i < aliens.size(); i++) {
                if (tiles.get(i) == 0) {
                    aliens.get(i).setType(Alien.Tipos.Eliminado);
                }
                if (aliens.get(i).Type() == Alien.Tipos.Nulo) {
                   aliens.get(i).setType(Alien.Tipos.Remo);
                }
                textureVerify(i);
            }
        }

         // Nothing is animating and no Nulo is left, so the fall is finished.
         if(contador==0&&bloq==0){
            gamestate = LevelState.updateFix;
        }

    }


}
