/*
 * Plays the opening logo animation with the Universal Tween Engine, then moves on to the loading
 * screen. The constructor sets tween limits, registers LogoTweeen as the accessor for Logo, and
 * starts a timeline on manager1. update advances that manager, and draw renders the logo at the
 * position and alpha the tweens write into box. When the alpha reaches 0, the switch to
 * LoadingScreen is posted.
 */
package com.ralmeria.screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Logo;
import com.ralmeria.system.Screens;
import com.ralmeria.tweens.LogoTweeen;

public class SplashScreen extends Screens {
	/** Logo **/
	private Texture logo = new Texture(Gdx.files.internal("logo.png"));
	private Texture back = new Texture(Gdx.files.internal("backsplash.png"));
	private TweenManager manager1;
	private Logo box;

	/** Construtor **/
	public SplashScreen(AlienHeroes game) {
		super(game);
		logo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// These global limits and the accessor registration must be in place before animationDead
		// builds tweens on a Logo.
		Tween.setCombinedAttributesLimit(4);
		Tween.setWaypointsLimit(100);

		Tween.registerAccessor(Logo.class, new LogoTweeen());
		manager1 = new TweenManager();
		
		box = new Logo();

		animationDead();
	}

	/** Metodos **/
	@Override
	public void createScreen() {

	}

	@Override
	public void drawBackground(float delta) {

	}

	@Override
	public void draw(float delta) {
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);
		batcher.begin();
		
		Color c = batcher.getColor(); 
        batcher.setColor(c.r,c.g,c.b,1f);
		batcher.draw(back, 0, 0);
		
		c = batcher.getColor(); 
        // The logo is drawn with box's alpha, so the fade tween fades it out on screen.
        batcher.setColor(c.r,c.g,c.b,box.getAlpha());
        batcher.draw(logo, box.getX(), box.getY());
		batcher.end();
	}

	@Override
	public void update(float delta) {
		manager1.update(delta);
		// The fade tween ends at 0, so reaching 0 marks the end of the timeline.
		if (box.getAlpha() == 0) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					game.setScreen(new LoadingScreen(game));
				}
			});
		}
	}

	/**
	 * Moves the logo for 2.4 s along a catmull-rom path through (160, 1000) to (160, 440) with
	 * easeInQuad, then fades its alpha to 0 over 1 s, 3.4 s in all. It advances only when update
	 * calls manager1.update.
	 */
	public void animationDead() {
		Timeline.createSequence()
				.beginParallel()
				//faz o percurso
				.push(Tween
								.to(box, LogoTweeen.POSITION_XY, 2.4f)
								.waypoint(160, 1000)
								.waypoint(160, 440)
								.target(160, 440).path(TweenPaths.catmullRom)
								.ease(TweenEquations.easeInQuad))
				.end()
				
				//faz o fade out
				.push(Tween.to(box, LogoTweeen.ALPHA, 1f).target(0)).start(manager1);

	}

	@Override
	public void cleanScreen() {

	}

	@Override
	public void cleaner() {
		stage.dispose();
		logo.dispose();
		back.dispose();
	}

}
