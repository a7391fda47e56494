package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener{

    //bird array
    private ArrayList<Alien> aliens = new ArrayList<Alien>();
    /**
     * Per-cell flags indexed like aliens. Tile damage requires a value of 1.
     */
    private ArrayList<Integer> tiles = new ArrayList<Integer>();
    private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
    private ArrayList<Integer> tilesRemove = new ArrayList<Integer>();

    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();

    //number of vertical columns
    private int numColumns = 7;

	//game started
	boolean gameStarted = false;

    ArrayList<Animador> explosao = new ArrayList<Animador>();
    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

	//Score
	int score = 0;
	/**
	 * Counts explosions shown. In removeBirds it rises at most once per call.
	 */
	int numeroRemoves = 0;

	//visual number of remove
	private int totalAzuis = 0;
	private int totalVermelhos = 0;
	private int totalAmarelos = 0;
	private int totalVerdes = 0;
	private int totalRosas = 0;
	private int totalPreto = 0;

    private TweenManager manager1;

	/**
	 * Remaining goal counts. Each orb sent lowers the matching count, and scoring only happens
	 * while it is above 0.
	 */
	public int monsters = 0,azuis = 0,vermelhos = 0,amarelos = 0,rosas = 0,verdes = 0;
	/**
	 * Slot of each type's goal. It sets where its orbs fly, at order * 100 + 40.
	 */
	public int orderMonster = 0,orderAzul = 0,orderVermelho = 0,orderAmarelo = 0,orderRosa = 0,orderVerde = 0;

    /**
     * Splits a sprite sheet into Cols * Rows frames in row-major order. Frame size uses integer
     * division. For example, a 512x256 sheet with 4 columns and 2 rows gives 8 frames of 128x128.
     */
    private TextureRegion[] TransformFrames (Texture Anim,int Cols,int Rows){
        TextureRegion[] floatAnim = new TextureRegion[Cols * Rows];
        TextureRegion[][] temp = TextureRegion.split(Anim,Anim.getWidth() / Cols,Anim.getHeight() / Rows);
        int index = 0;
        for(int i = 0; i < Rows;i++){
            for(int j = 0; j < Cols;j++){
                floatAnim[index++] = temp[i][j];
            }
        }
        return floatAnim;
    }

    /**
     * Handles a removal with per-type limits. Only the first living alien of a colour type gets an
     * explosion and a colour count, and the scoring pass stops at the first alien that fills a
     * goal. Unlike removeBirds2, birdsRemove is not cleared here, so it still holds the indices
     * after this returns.
     */
    public void removeBirds() {
        // Deduplicating first makes each board index count once in removeBlocks and in scoring.
        removeDuplicates(birdsRemove);
        removeMonsters();
        removeBlocks();
        updateChocolate();

        //explosion only for the first living alien that matches
        for(int i = 0; i < birdsRemove.size(); i++) {
            if (aliens.get(birdsRemove.get(i)).isAlive()) {
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Azul && gameStarted) {
                    numeroRemoves++;
                    totalAzuis++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaozul,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Vermelho && gameStarted) {
                    numeroRemoves++;
                    totalVermelhos++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaovermelho,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Rosa && gameStarted) {
                    numeroRemoves++;
                    totalRosas++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaorosa,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Amarelo && gameStarted) {
                    numeroRemoves++;
                    totalAmarelos++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaoamarelo,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Verde && gameStarted) {
                    numeroRemoves++;
                    totalVerdes++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaoverde,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
                    break;
                }
            }
        }

        // Each living alien before the first goal match adds 5. When one fills a goal it adds 60
        // more, and the break stops later aliens from scoring. For example, with entries [blue,
        // red, green] and only the red goal open, the blue adds 5 and the red adds 65, so the
        // green adds nothing.
        for(int i = 0; i < birdsRemove.size(); i++){
            if (aliens.get(birdsRemove.get(i)).isAlive()) {
                score += 5;
                if(aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Monster && monsters > 0 && gameStarted){
                    score += 60;
                    sprites.add(new Orbs(Assets.bolapreta, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
                    // The orb's animation target is order * 100 + 40 and 1180. For example,
                    // orderMonster 2 gives 240.
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderMonster * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Azul && azuis > 0 && gameStarted){
                    azuis -=1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolazul, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderAzul * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Vermelho && vermelhos > 0 && gameStarted){
                    vermelhos -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolavermelha, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderVermelho * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Amarelo && amarelos > 0 && gameStarted){
                    amarelos -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolaamarela, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderAmarelo * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Rosa && rosas > 0 && gameStarted){
                    rosas -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolarosa, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderRosa * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Verde && verdes > 0 && gameStarted){
                    verdes -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolaverde, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderVerde * 100 + 40,1180.0f);
                    break;
                }
            }
        }

        //only the first queued alien is animated here
        if (birdsRemove.size() > 0) {
            aliens.get(birdsRemove.get(0)).AnimateRemove();
        }
    }

    /**
     * Only plays the second removal animation. There is no scoring or block damage, and
     * birdsRemove is left as it is.
     */
    public void removeBirds3() {
        removeDuplicates(birdsRemove);
        for(int t = 0; t < birdsRemove.size();t++){
            aliens.get(birdsRemove.get(t)).AnimateRemove2();
        }
    }

    /**
     * Handles every queued alien. Each one gets an explosion for its type, including Monster,
     * which counts toward totalPreto. Each one adds 5, each one can fill a goal, and all are
     * animated before the list is cleared.
     */
    public void removeBirds2() {
        removeDuplicates(birdsRemove);
        removeMonsters();
        removeBlocks();
        updateChocolate();

        //remove birds
        for(int i = 0; i < birdsRemove.size(); i++) {
            if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Azul && gameStarted) {
                numeroRemoves++;
                totalAzuis++;
                explosao.add(new Animador(TransformFrames(Assets.explosaozul,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
            }else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Monster  && gameStarted) {
                numeroRemoves++;
                totalPreto++;
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Vermelho  && gameStarted) {
                numeroRemoves++;
                totalVermelhos++;
                explosao.add(new Animador(TransformFrames(Assets.explosaovermelho,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Rosa  && gameStarted) {
                numeroRemoves++;
                totalRosas++;
                explosao.add(new Animador(TransformFrames(Assets.explosaorosa,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Amarelo  && gameStarted) {
                numeroRemoves++;
                totalAmarelos++;
                explosao.add(new Animador(TransformFrames(Assets.explosaoamarelo,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Verde && gameStarted) {
                numeroRemoves++;
                totalVerdes++;
                explosao.add(new Animador(TransformFrames(Assets.explosaoverde,4,2),aliens.get(birdsRemove.get(i)).getX(),aliens.get(birdsRemove.get(i)).getY(),false));
            }
        }

        // There is no isAlive check here, unlike removeBirds, so every entry scores.
        for(int i = 0; i < birdsRemove.size(); i++){
            score += 5;
            if(aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Monster && monsters > 0 && gameStarted){
                score += 60;
				sprites.add(new Orbs(Assets.bolapreta, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderMonster * 100 + 40,1180.0f);
            }else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Azul && azuis > 0 && gameStarted){
                azuis -=1;
                score += 60;
				sprites.add(new Orbs(Assets.bolazul, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderAzul * 100 + 40,1180.0f);
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Vermelho && vermelhos > 0 && gameStarted){
                vermelhos -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolavermelha, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderVermelho * 100 + 40,1180.0f);
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Amarelo && amarelos > 0 && gameStarted){
                amarelos -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolaamarela, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderAmarelo * 100 + 40,1180.0f);
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Rosa && rosas > 0 && gameStarted){
                rosas -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolarosa, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderRosa * 100 + 40,1180.0f);
            }
            else if (aliens.get(birdsRemove.get(i)).Type() == Alien.Tipos.Verde && verdes > 0 && gameStarted){
                verdes -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolaverde, aliens.get(birdsRemove.get(i)).getX(), aliens.get(birdsRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderVerde * 100 + 40,1180.0f);
            }
        }

        for(int i = 0; i < birdsRemove.size(); i++){
            aliens.get(birdsRemove.get(i)).AnimateRemove();
        }
        birdsRemove.clear();
    }

    //keeps the first occurrence of each element, in order
    public static <T> void removeDuplicates(ArrayList<T> list) {
        int size = list.size();
        int out = 0;
        Set<T> encountered = new HashSet<T>();
        for (int in = 0; in < size; in++) {
            T t = list.get(in);
            boolean first = encountered.add(t);
            if (first) {
                list.set(out++, t);
            }
        }
        // Trimming from the end avoids shifting elements. An empty or duplicate-free list leaves
        // this loop without removing anything.
        while (out < size) {
            list.remove(--size);
        }
    }

    /**
     * A special tile with lives left is hit when a removed alien sits next to it. Above or below
     * means index ± numColumns in the same column, and left or right means index ± 1 in the same
     * row. Both cells must have a tiles value of 1.
     */
    private void removeBlocks() {
        if (gameStarted) {
            for(int q = 0; q < tileS.size(); q++){
                // setDestroyed(true) together with break lets each tile register at most once per
                // call. The break only leaves the inner loop, so other tiles are still checked.
                if(tileS.get(q).getLifes() > 0) {
                    for (int i = 0; i < birdsRemove.size(); i++) {
                        // Aliens removed by a bomb never damage a neighbouring tile.
                        if(!aliens.get(birdsRemove.get(i)).isRemovedBomb()){
                            if (birdsRemove.get(i) == tileS.get(q).getNumber() + numColumns && tiles.get(birdsRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(birdsRemove.get(i)).Column() == tileS.get(q).getColumn() && tiles.get(tileS.get(q).getNumber() + numColumns) == 1) {
                                System.out.println("Reduzir vida na pos cima: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                            if (birdsRemove.get(i) == tileS.get(q).getNumber() - numColumns && tiles.get(birdsRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(birdsRemove.get(i)).Column() == tileS.get(q).getColumn() && tiles.get(tileS.get(q).getNumber() - numColumns) == 1) {
                                System.out.println("Reduzir vida na pos baixa: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                            // The row check stops matches that wrap to the next row. With 7
                            // columns, index 14 equals tile 13 + 1 but starts the next row, so it
                            // does not count.
                            if (birdsRemove.get(i) == tileS.get(q).getNumber() + 1 && tiles.get(birdsRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(birdsRemove.get(i)).Row() == tileS.get(q).getRow() && tiles.get(tileS.get(q).getNumber() + 1) == 1) {
                                System.out.println("Reduzir vida na pos direita: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                            if (birdsRemove.get(i) == tileS.get(q).getNumber() - 1 && tiles.get(birdsRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(birdsRemove.get(i)).Row() == tileS.get(q).getRow() && tiles.get(tileS.get(q).getNumber() - 1) == 1) {
                                System.out.println("Reduzir vida na pos esquerda: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Each deduplicated tile loses one life and adds 80, on top of the 10 from the match, so
        // each tile hit is worth 90. This pass runs even when the game has not started, and then
        // it applies whatever is left in tilesRemove.
        removeDuplicates(tilesRemove);
        for(int w = 0;w < tilesRemove.size(); w++){
            tileS.get(tilesRemove.get(w)).reduceLife();
            score += 80;
        }
        updateBlocks();
        // Clearing after updateBlocks stops the same tiles from being damaged again on the next
        // removal.
        tilesRemove.clear();
    }

    private void updateMonsters() {}
}
