/*
 * Wraps an animated sprite for one-off effects: the owner positions it, advances it with update
 * and draws it with draw. checkEnd reports when a playing animation has run through its frames.
 * setPosition moves only the sprite and leaves the actor's own coordinates alone.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import net.dermetfan.gdx.graphics.g2d.AnimatedSprite;

public class Animador extends Actor {

    private AnimatedSprite player;
    private Animation power;
    private boolean isAlive = false;

    public Animador(TextureRegion[] frames,float x,float y){

        power= new Animation(1/15f, frames);
        power.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        player= new AnimatedSprite(power);
        player.setPosition(x,y);
        // Each frame is drawn at its own region size.
        player.setUseFrameRegionSize(true);

    }
    public Animador(TextureRegion[] frames,float x,float y,boolean once){

        // One-pass playback at 0.125 s per frame.
        power= new Animation(0.125f, frames);
        power.setPlayMode(Animation.PlayMode.NORMAL);
        player= new AnimatedSprite(power);
        player.setPosition(x,y);
        player.setUseFrameRegionSize(true);

    }
    public AnimatedSprite getPlayer(){

        return player;
    }
    public void setDraw(){


    }

    public boolean checkEnd(){

       // Finishing depends only on elapsed time, so with 4 frames at 0.125 s it turns true from
       // 0.5 s on.
       return (player.isPlaying())&&(player.isAnimationFinished());
    }
    public void setPosition(float x, float y){
        player.setPosition(x,y);
    }
    public void update(float delta){
        player.update(delta);
    }
    public void draw(SpriteBatch batcher){
        player.draw(batcher);
    }
    public void UsePowerup(){
        // Sets the flag that alive reports; nothing in this class clears it.
        isAlive = true;
    }
    public boolean alive(){
        return isAlive;
    }
}
