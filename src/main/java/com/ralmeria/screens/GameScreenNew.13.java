package com.ralmeria.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.ralmeria.objects.Alien;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class GameScreenNew extends Screens implements
        InputProcessor, GestureDetector.GestureListener 
{
    
    private enum LevelType
    {
        normal,
        removeBlocks,
        removeSpecial
    }
    private enum LevelState
    {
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
        updateRate,
        updateResolve
    }
    
    
    private TweenManager manager1;

    private ArrayList<Alien> aliens = new ArrayList();
    private boolean allowScreenShake = false;
    
    /**
     * Returning false marks these gestures as not handled by this screen.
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
    public void createScreen() 
    {  
       
    }

    @Override
    public void cleanScreen() {

    }

    @Override
    public void cleaner() {

    }
    
    public static class LoadLevel
    {
       public int tipo;
       public int i; 
    }
    
    public static class LoadTileS
    {
       public int row;
       public int col;  
       public int lifes; 
       public int i; 
    }
    
    public static class LoadTileC
    {       
       public int lifes;
       public int i; 
    }
    
    public static class LoadMonsters
    {       
       public int lifes;
       public int i; 
    }
    
    public static class Config
    {
        public int levelType;
        public int objetivo;
        public int pontuacao;
        public int coresI;
        public int coresF;
        public int moves;
        public int mult;
        public int numberObj;
        public int chocos, orderChoco;
        public int pecas, orderPeca;
        public int blocks, orderBlock;
        public int monsters, orderMonster;
        public int vermelhos, orderVermelho;
        public int azuis, orderAzul;
        public int verdes, orderVerde;
        public int amarelos;
        public int laranjas, orderAmarelo;
        public int rosas, orderRosa;
        
        public ArrayList tmonsters; 
        public ArrayList tiles;
        public ArrayList tilesB;
        public ArrayList tilesC;
    }
    
    /**
     * Returns a float from min up to, but not including, max, because nextFloat is below 1; e.g.
     * min 2 and max 5 give values in [2, 5).
     */
    public static float randInteger(float min, float max) {
    Random rand = new Random();
    return rand.nextFloat() * (max - min) + min;
}

    public static Alien.Tipos randInt(int min, int max) {   
        Random rand = new Random();
        // The bound is max - min + 1, so both ends are included; max below min makes the bound
        // zero or negative and nextInt throws.
        int randomNum = rand.nextInt((max - min) + 1) + min;
       // Values 1 and 6 both give Azul, 7 gives Monster and anything outside 1 to 7 gives Nulo, so
       // randInt(1, 5) picks one of five colours evenly.
       return (randomNum ==1 ? Alien.Tipos.Azul:
               (randomNum ==2 ? Alien.Tipos.Vermelho:
               (randomNum ==3 ? Alien.Tipos.Verde:
               (randomNum ==4 ? Alien.Tipos.Amarelo:
               (randomNum ==5 ? Alien.Tipos.Rosa:
               (randomNum ==6 ? Alien.Tipos.Azul:
               (randomNum ==7 ? Alien.Tipos.Monster:               
                       Alien.Tipos.Nulo)))))));        
    }
    
   
    /**
     * Index i must exist in aliens. The first matching branch wins; a type or bomb pairing not
     * listed here, such as Nulo, leaves the current texture in place.
     */
    public void textureVerify(int i)
    {        
        if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzul, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzulB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzulV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzulH, 8,3));  
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelho, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelhoB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelhoV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelhoH, 8,3));  
        else
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverde, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverdeB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverdeV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverdeH, 8,3));     
         else                
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamarelo, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamareloB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamareloV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamareloH, 8,3));  
         else                
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosa, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosaB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosaV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosaH, 8,3)); 
        else 
         if(aliens.get(i).Type() == Alien.Tipos.Block)
        aliens.get(i).swapTexture(TransformFrames( Assets.peca, 1,1));    
        else
         if(aliens.get(i).Type() == Alien.Tipos.Eliminado)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienpreta, 7,3));   
        else
         if(aliens.get(i).Type() == Alien.Tipos.Transparent)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienpreta, 7,3));  
         else
         if(aliens.get(i).Type() == Alien.Tipos.Monster)
        aliens.get(i).swapTexture(TransformFrames( Assets.monster, 1,1));  
        else
         if(aliens.get(i).Type() == Alien.Tipos.Super)
        aliens.get(i).swapTexture(TransformFrames( Assets.peca, 7,3)); 
        
    }
  
    /**
     * Same range rule as randInteger: min included, max excluded.
     */
    public static float randInte(float min, float max) {
    Random rand = new Random();
    return rand.nextFloat() * (max - min) + min;
}
    
    private TextureRegion[] TransformFrames(Texture texture, int Cols,int Rows)
  {
     TextureRegion[] frames = new TextureRegion[Cols * Rows];      
     // Integer division drops leftover pixels, e.g. a 1000 px wide sheet split into 8 columns
     // gives 125 px frames and nothing is lost; 1003 px would drop 3.
     TextureRegion[][] tmp = TextureRegion.split(texture,texture.getWidth() / Cols, texture.getHeight() / Rows);
     int index = 0;        
     // Frames are read row by row, left to right, so an 8 x 3 sheet gives 24 frames in reading
     // order.
     for (int i = 0; i<Rows; ++i) 
        {
            for (int j=0; j<Cols; ++j) 
            {
                frames[index++] = tmp[i][j];
            }
        }
      return frames;
  }
      
     /**
      * Keeps the first copy of each element in its original order, working in place, e.g. [a, b,
      * a, c] becomes [a, b, c]. Equality comes from equals and hashCode.
      */
     private static <T> void removeDuplicates(ArrayList<T> list) {
        int size = list.size();
        int out = 0;
        {
            final Set<T> encountered = new HashSet<T>();
            for (int in = 0; in < size; in++) {
                final T t = list.get(in);
                // Set.add returns false for a value already seen, so only first copies are moved
                // forward to the out position.
                final boolean first = encountered.add(t);
                if (first) {
                    list.set(out++, t);
                }
            }
        }
        // Trimming from the end means each remove shifts nothing.
        while (out < size) {
            list.remove(--size);
        }
    }   
    
    /**
     * Does nothing unless allowScreenShake is true.
     */
    private void startScreenShake()
{
    if (allowScreenShake) {
        // The camera is put back at 360, 640 first, so every shake swings around the same centre
        // even if a previous one was cut short.
        Timeline.createSequence()
            .push(Tween.set(oCam, 3).target(360, 640))
            .push(Tween.to(oCam, 3, 0.035f).targetRelative(8, 0).ease(Quad.IN))
            .push(Tween.to(oCam, 3, 0.035f).targetRelative(-8, 0).ease(Quad.IN))
            .push(Tween.to(oCam, 3, 0.0175f).target(360,640).ease(Quad.IN)).repeatYoyo(2, 0)
            .start(manager1);
    }
}
/**
 * Once no tween drives oCam any longer, the camera is snapped back to 360, 640 so it cannot stay
 * offset after a shake.
 */
private void screenShakeAnimation(float delta)
{
    if (!manager1.containsTarget(oCam))
        oCam.position.set(360,640, 0);
}
    
}
