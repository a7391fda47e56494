/*
 * A Sprite that plays one of two tween animations through a caller's TweenManager and reports
 * through checkEnd when it has finished. Both start methods first record the end point, then build
 * a Timeline that begins from the sprite's current position. Tween values are applied through
 * SpriteAccessor, and the timelines advance only as the manager is updated.
 */
package com.ralmeria.objects;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.ralmeria.tweens.SpriteAccessor;

import java.util.Random;

public class Orbs extends Sprite {
	private int iterationCnt;
	private float speed;

	private boolean canBeRestarted = false;
	private boolean canControlSpeed = false;
	private String text = "";

	private float endX = -10;
	private float endY = -10;
	public Orbs(Texture t,float x,float y) {

		set(new Sprite(t));
		setColor(1, 1, 1, 1);
		setX(x);
		setY(y);
	}

  
	/**
	 * Done when exactly at the end point or when the colour alpha is 0; the alpha test covers
	 * float positions that never equal endX and endY exactly. Before any start call the end point
	 * is (-10, -10).
	 */
	public boolean checkEnd() {
		return (
				(getX() == endX && getY() == endY)||
				getColor().a == 0
				);
	}


	public void startAnimation(TweenManager manager, float x, float y) {

		canControlSpeed = true;
		canBeRestarted = false;
		iterationCnt = 0;
		speed = 1.0f;
		
	
        endX = x;
        endY = y;
        
        // Snaps to the current position, fades in and grows to scale 1 over 0.1 s, then curves
        // along a Catmull-Rom path through (x+200, y-200) to (x, y) over 2 s while shrinking and
        // fading over 1.61 s; for example x 100, y 500 bends through (300, 300).
        Timeline.createParallel()
        .push(Timeline.createSequence().push(Tween.set(this, SpriteAccessor.POSITION_XY).target(getX(), getY()))
        .beginParallel()
			.push(Tween.to(this, SpriteAccessor.ALPHA, 0.1f).target(1).ease(Quart.INOUT))
			.push(Tween.to(this, SpriteAccessor.SCALE_XY, 0.1f).target(1,1).ease(Quart.INOUT))
		.end()
		.beginParallel()
			.push(Tween.to(this, SpriteAccessor.POSITION_XY, 2.0f).waypoint(x+200, y-200)
                    .waypoint(x, y).target(x, y).ease(TweenEquations.easeOutQuad).path(TweenPaths.catmullRom))
			.push(Tween.to(this, SpriteAccessor.SCALE_XY,1.61f).target(0, 0).ease(Quad.IN))
			.push(Tween.to(this, SpriteAccessor.ALPHA,1.61f).target(0))
		.end()
		).start(manager);
	}
	public void startAnimation2(TweenManager manager, float x, float y) {

		canControlSpeed = true;
		canBeRestarted = false;
		iterationCnt = 0;
		speed = 1.0f;
		
	
        endX = x;
        endY = y;
        
        // Resets scale and alpha to 1, then over 0.6 s grows to scale 10, turns to a random angle
        // in [-180, 180) and fades out. The position waypoint and target are both the current
        // position, so the sprite stays put and x, y serve only as the point checkEnd compares
        // against.
        Timeline.createParallel()
        .push(Timeline.createSequence().push(Tween.set(this, SpriteAccessor.POSITION_XY).target(getX(), getY()))
        .push(Tween.set(this, SpriteAccessor.SCALE_XY).target(1,1))
        .push(Tween.set(this, SpriteAccessor.ALPHA).target(1))
        .beginParallel()
			.push(Tween.to(this, SpriteAccessor.SCALE_XY, 0.6f).target(10,10).ease(Quart.INOUT))
			.push(Tween.to(this, SpriteAccessor.ROTATION, 0.6f).target(randomFloat(-180, 180)))
			.push(Tween.to(this, SpriteAccessor.POSITION_XY, 0.6f).waypoint(getX(), getY())
                    .target(getX(), getY()).ease(TweenEquations.easeOutQuad).path(TweenPaths.catmullRom))
			.push(Tween.to(this, SpriteAccessor.ALPHA,0.6f).target(0).ease(TweenEquations.easeInOutSine))
		.end()
		).start(manager);
	}
	/**
	 * A float in [min, max). For example, min -180, max 180 and nextFloat
	 * 0.5 give 0.
	 */
	public static  float randomFloat(float min, float max) {

	    Random rand = new Random();

	    return rand.nextFloat() * (max - min) + min;

	}


}
