/*
 * Draws a static menu: an opaque background with a play button image at (320, 600), both
 * linear-filtered. It handles no input and its update is empty; cleaner disposes the stage and
 * both textures.
 */
package com.ralmeria.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.system.Screens;

public class MenuScreen extends Screens {
	/** Ivar's **/
	private Texture back = new Texture(Gdx.files.internal("aliensbackgroundtest.png"));
	private Texture playb;
	
	/** Construtor **/
	public MenuScreen(AlienHeroes game) {
		super(game);
		
		back.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		playb = new Texture(Gdx.files.internal("playb.png"));
		playb.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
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
		// The batch color persists between frames, so alpha is forced to 1 before drawing.
		Color c = batcher.getColor(); 
        batcher.setColor(c.r,c.g,c.b,1f);
		batcher.draw(back, 0, 0);
		batcher.draw(playb, 320, 600);
		batcher.end();
	}
	
	@Override
	public void update(float delta) {

	}

	@Override
	public void cleanScreen() {
		
	}
	
	@Override
	public void cleaner() {
		stage.dispose();
		back.dispose();
		playb.dispose();
	}
	
	
}
