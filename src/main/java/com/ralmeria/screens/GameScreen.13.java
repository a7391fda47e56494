package com.ralmeria.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;

import java.util.ArrayList;
import java.util.Random;

public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {

	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	/**
	 * Indices into aliens, tiles and tileC for the pieces being removed. Entries can repeat.
	 */
	private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
	private boolean allowScreenShake;

    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();

    /**
     * Row stride of the flat grid lists: index q + numColumns is the same column one row on.
     */
    private int numColumns = 7;

    boolean gameStarted=false;
    ArrayList<Animador> explosao = new ArrayList<Animador>();

    int objectivo=0, score = 0;
    private int totalPreto = 0, totalLuzes = 0;

    public int monsters;

    public int orderChoco;

    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

    private TweenManager manager1;

    // Destroys monsters that sit next to a removed piece in the same row or column.
    private void removeMonsters()
    {

        if(gameStarted) {


            for (int q = 0; q < aliens.size(); q++) {
                if (aliens.get(q).Type() == Alien.Tipos.Monster) {


                    // birdsRemove grows inside this loop, so indices added here are also visited
                    // in the same pass. A monster added this way never sets off its neighbours,
                    // because each branch needs the removed piece to be a non-monster.
                    for (int i = 0; i < birdsRemove.size(); i++) {

                        // Once a monster is flagged, later removed neighbours cannot count it, or
                        // add it to birdsRemove, a second time.
                        if(!aliens.get(q).isSetDestroyed()) {
                            if (!aliens.get(birdsRemove.get(i)).isRemovedBomb()) {


                                // The index comparison comes first, so aliens.get(numColumns + q)
                                // is only read when that index is already a valid entry of
                                // birdsRemove. The Column() check keeps the match in the same
                                // column.
                                if (birdsRemove.get(i) == numColumns + q && aliens.get(numColumns + q).isAlive() && aliens.get(numColumns + q).Type() != Alien.Tipos.Monster
                                        && tiles.get(birdsRemove.get(i)) == 1 && aliens.get(birdsRemove.get(i)).Column() == aliens.get(q).Column() && tiles.get(numColumns + q) == 1) {

                                    System.out.println("Monstro +numC");
                                    birdsRemove.add(q);

                                    totalPreto++;
                                    monsters--;

                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                }

                                else
                                if (birdsRemove.get(i) == q - numColumns && aliens.get(q - numColumns).isAlive() && aliens.get(q - numColumns).Type() != Alien.Tipos.Monster
                                        && tiles.get(birdsRemove.get(i)) == 1 && aliens.get(birdsRemove.get(i)).Column() == aliens.get(q).Column() && tiles.get(q - numColumns) == 1) {


                                    System.out.println("Monstro -numC");
                                    birdsRemove.add(q);
                                    totalPreto++;
                                    monsters--;
                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                } else if (birdsRemove.get(i) == q + 1 && aliens.get(q + 1).isAlive() && aliens.get(q + 1).Type() != Alien.Tipos.Monster
                                        && tiles.get(birdsRemove.get(i)) == 1 && aliens.get(birdsRemove.get(i)).Row() == aliens.get(q).Row()
                                        && tiles.get(q + 1) == 1) {

                                    System.out.println("Monstro +1: ");
                                    monsters--;
                                    totalPreto++;
                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                    birdsRemove.add(q);
                                } else if (birdsRemove.get(i) == q - 1 && aliens.get(q - 1).isAlive() && aliens.get(q - 1).Type() != Alien.Tipos.Monster
                                        && tiles.get(birdsRemove.get(i)) == 1 && aliens.get(birdsRemove.get(i)).Row() == aliens.get(q).Row()
                                        && tiles.get(q - 1) == 1) {

                                    System.out.println("Monstro -1");
                                    monsters--;


                                    totalPreto++;
                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                    birdsRemove.add(q);

                                }

                            }
                        }
                    }
                }
            }
        }

        // This runs even when gameStarted is false, so monsters already in birdsRemove are still
        // animated out.
        for (int i =0; i < birdsRemove.size(); i++) {
            if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Monster) {
                aliens.get(birdsRemove.get(i)).AnimateRemove();
            }
        }

    }

    private void updateChocolate()
    {

        for (int i =0; i < birdsRemove.size(); i++) {

            if(aliens.get(birdsRemove.get(i)).Type() != Alien.Tipos.Monster
                    && tileC.get(birdsRemove.get(i)).getLifes()>0
                    && !tileC.get(birdsRemove.get(i)).isDestroyed())
            {


                    tileC.get(birdsRemove.get(i)).reduceLife();
                    // Marking the tile destroyed stops a duplicate index in birdsRemove from
                    // taking a second life in the same pass.
                    tileC.get(birdsRemove.get(i)).setDestroyed(true);
                    if (tileC.get(birdsRemove.get(i)).getLifes()==0) {
                        sprites.add(new Orbs(Assets.bolaverde,
                                aliens.get(birdsRemove.get(i)).getX(),
                                aliens.get(birdsRemove.get(i)).getY()));
                        sprites.get(sprites.size() - 1).startAnimation(manager1,
                                orderChoco*100 + 40, 1180);
                    }

                    // 120 points per hit, whether or not the tile has lives left.
                    score+=120;

            }

        }

    }

    /**
     * Same rule as updateChocolate, applied to one cell index instead of every entry in
     * birdsRemove.
     */
    private void updateChocolateOn(int q)
    {

        if(aliens.get(q).Type() != Alien.Tipos.Monster
                && tileC.get(q).getLifes()>0
                && !tileC.get(q).isDestroyed())
        {


            tileC.get(q).reduceLife();
            tileC.get(q).setDestroyed(true);

            if (tileC.get(q).getLifes()==0) {
                sprites.add(new Orbs(Assets.bolaverde,
                        aliens.get(q).getX(),
                        aliens.get(q).getY()));
                sprites.get(sprites.size() - 1).startAnimation(manager1,
                        orderChoco*100 + 40, 1180);

            }

            score+=120;

        }


    }

    private void updateBlocks()
    {

        if(gameStarted) {
            for (int q = 0; q < tileS.size(); q++) {

                // The tiles entry goes from 0 to 1 here, so each exhausted block is handled only
                // once.
                if (tileS.get(q).getLifes() <= 0 && tiles.get(tileS.get(q).getNumber()) == 0) {
                    tiles.set(tileS.get(q).getNumber(),1);
                    // The cell under the block is hidden and typed Nulo rather than removed, so
                    // the aliens indices stay aligned with tiles.
                    aliens.get(tileS.get(q).getNumber()).setScale(0f);
                    aliens.get(tileS.get(q).getNumber()).setType(Alien.Tipos.Nulo);
                    totalLuzes += 1;
                    if (objectivo > 0) {
                    }

                    textureVerify(tileS.get(q).getNumber());


            }
        }

        }

    }

    /**
     * Uniform in [min, max). For example, min 2, max 5 and nextFloat 0.5 give 3.5. A new Random is
     * created on each call.
     */
    public static float randInte(float min, float max) {
        Random rand = new Random();
        return rand.nextFloat() * (max - min) + min;
    }

    private void startScreenShake()
    {
      if(allowScreenShake) {
          // The camera is snapped to 360, 640, moved 8 right, 8 left and then set back to centre.
          // That is 0.0875 s per play. repeatYoyo(2, 0) plays it three times, about 0.26 s,
          // alternating direction.
          Timeline.createSequence()
                  .push(Tween.set(oCam, 3).target(360f, 640f))
                  .push(Tween.to(oCam, 3, 0.035f).targetRelative(8,0).ease(Quad.IN))
                  .push(Tween.to(oCam, 3, 0.035f).targetRelative(-8,0).ease(Quad.IN))
                  .push(Tween.to(oCam, 3, 0.0175f).target(360f, 640f).ease(Quad.IN))
                  .repeatYoyo(2, 0)
                  .start(manager1);
      }
    }

    private void screenShakeAnimation(float p_delta)
    {
        // Once no tween targets the camera, it is forced back to the same centre the shake starts
        // from. This clears any offset left over from an interrupted tween.
        if(!manager1.containsTarget(oCam))
        {
            oCam.position.set(360f, 640f, 0);
        }

    }

    /**
     * Same formula as randInte.
     */
    public static float randInteger(float min, float max) {
        Random rand = new Random();
        return rand.nextFloat() * (max - min) + min;
    }




    private enum LevelState{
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


    /**
     * Public fields and an empty constructor only. Filled from outside this class.
     */
    public static class Config
    {
        public int levelType;
        public int coresI,coresF,objetivo,numberObj,blocks,pecas,chocos, moves, monsters;
        public int vermelhos,azuis,rosas,amarelos,verdes,laranjas, pontuacao, mult;
        public ArrayList tiles,tilesB,tilesC, tmonsters;
        public int orderVermelho, orderAzul,orderRosa,orderAmarelo,orderVerde,orderMonster,orderBlock,orderPeca,orderChoco;
        public Config() { }
    }

    public static class LoadTileC
    {
        public int i,lifes;
        public LoadTileC() { }
    }


    public static class LoadMonsters
    {
        public int i,lifes;
        public LoadMonsters() { }
    }


    public static class LoadLevel
    {
        public int i,tipo;

        public LoadLevel() { }
    }

    public static class LoadTileS{
        public int col,row,i,lifes;

        public LoadTileS() { }
    }

    private enum LevelType{
        normal,removeBlocks,removeSpecial,
    }

}
