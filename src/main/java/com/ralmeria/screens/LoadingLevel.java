/*
 * Shows a loading card for a fixed time before a level starts. The constructor picks one of five
 * cards at random, may show an interstitial ad on Android, and builds an explosion animation from
 * a sprite sheet. draw layers the background, the chosen card and the animation. update counts
 * time and, after five seconds, replaces this screen with the level, or with level selection when
 * the level is "136".
 */
package com.ralmeria.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Animador;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;

import java.util.Random;

public class LoadingLevel extends Screens {
	/** Ivar's **/
	float timeState = 0;
	int tutorial = 1;
	String nextLevel;
	Animador animador;

	/** Construtor **/
	public LoadingLevel(AlienHeroes game, String level) {
		super(game);

		// randInteger(1, 5) gives 1 to 5 inclusive. On Android the odd draws 1, 3 and 5 show the
		// ad, so about three loads in five.
		tutorial = randInteger(1, 5);
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			if (tutorial % 2 != 0) {
				game.googleInterface.displayInterstitial();
			}
		}

		nextLevel = level;
		// The sheet is cut into 4 columns and 2 rows, so Animador gets 8 frames.
		animador = new Animador(TransformFrames(Assets.explosaozul, 4, 2),
				600f, 80f);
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

		batcher.draw(Assets.background, 0, 0);
		if (tutorial == 1) {
			batcher.draw(Assets.loading1, 0, 0);
		}

		if (tutorial == 2) {
			batcher.draw(Assets.loading2, 0, 0);
		}

		if (tutorial == 3) {
			batcher.draw(Assets.loading3, 0, 0);
		}

		if (tutorial == 4) {
			batcher.draw(Assets.loading4, 0, 0);
		}
		// Card 5 reuses the loading4 image, so two of the five draws show the same card.
		if (tutorial == 5) {
			batcher.draw(Assets.loading4, 0, 0);
		}
		
		animador.draw(batcher);
		batcher.end();
	}

	@Override
	public void update(float delta) {
		// Uses the frame time from Gdx.graphics rather than the delta argument; the counter is
		// reset after the switch.
		timeState += Gdx.graphics.getDeltaTime();
		if (timeState >= 5f) {
			if (nextLevel.equals("136")) {
				game.setScreen(new SelectLevelScreen(game));
			} else {
				game.setScreen(new GameScreenNew(game, nextLevel));
			}
			timeState = 0;
		}

	}

	@Override
	public void cleanScreen() {

	}

	@Override
	public void cleaner() {

	}
	
	/**
	 * Cuts the texture into equal cells of width/Cols by height/Rows and flattens them row by row.
	 * For 4 by 2, indices 0 to 3 are the top row and 4 to 7 the bottom row.
	 */
	private TextureRegion[] TransformFrames(Texture texture, int Cols, int Rows) {
		TextureRegion[] frames = new TextureRegion[Rows * Cols];

		int index = 0;

		TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth()
				/ Cols, texture.getHeight() / Rows);

		for (int i = 0; i < Rows; i++) {
			for (int j = 0; j < Cols; j++) {
				frames[index++] = tmp[i][j];
			}
		}

		return frames;
	}

	/**
	 * Returns a value in [min, max] inclusive: for 1 and 5, nextInt(5) yields 0 to 4, and adding 1
	 * gives 1 to 5. A new Random is made on each call.
	 */
	public static int randInteger(int min, int max) {
		Random rand = new Random();
		return rand.nextInt((max - min) + 1) + min;
	}
	

}
