/*
 * Declares a screen with no content of its own: the constructor only passes the game to Screens
 * and every override is empty, so its own methods draw, update and free nothing.
 */
package com.ralmeria.screens;

import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.system.Screens;

public class ShopScreen extends Screens {
	
	/** Construtor **/
	public ShopScreen(AlienHeroes game) {
		super(game);
		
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
		
	}
	
	@Override
	public void update(float delta) {

	}

	@Override
	public void cleanScreen() {
		
	}
	
	@Override
	public void cleaner() {
		
	}
	
	
}
