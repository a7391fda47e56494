/*
 * The same sprite-wrapping effect player as Animador, but built on Image so that setDraw can hand
 * the object itself to code expecting an Image. update also keeps a running total of the elapsed
 * delta in state.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import net.dermetfan.gdx.graphics.g2d.AnimatedSprite;

public class AnimadorLS extends Image {

    private AnimatedSprite player;
    private Animation power;
    private boolean isAlive = false;
    private float state;
    public AnimadorLS(TextureRegion[] frames,float x,float y){

        power= new Animation(1/15f, frames);
        power.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        player= new AnimatedSprite(power);
        player.setPosition(x,y);
        player.setUseFrameRegionSize(true);
        state = 0;
    }
    public AnimadorLS(TextureRegion[] frames,float x,float y,boolean once){

        // One-pass playback at 0.125 s per frame; state keeps its default of 0.
        power= new Animation(0.125f, frames);
        power.setPlayMode(Animation.PlayMode.NORMAL);
        player= new AnimatedSprite(power);
        player.setPosition(x,y);
        player.setUseFrameRegionSize(true);

    }
    public AnimatedSprite getPlayer(){

        return player;
    }
    public Image setDraw(){

        return this;
    }

    public boolean checkEnd(){

        // True only while playing and once elapsed time passes frame count times frame duration,
        // for example 6 frames at 1/15 s give 0.4 s.
        return (player.isPlaying())&&(player.isAnimationFinished());
    }
    public void setPosition(float x, float y){
        // Moves only the sprite; the Image's own x and y stay unchanged.
        player.setPosition(x,y);
    }
    public void update(float delta){
        player.update(delta);
        state+=delta;
    }
    public void draw(SpriteBatch batcher){
        player.draw(batcher);
    }
    public void UsePowerup(){
        isAlive = true;
    }
    public boolean alive(){
        return isAlive;
    }
}
