package com.ralmeria.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

public class Text extends Actor {
	public Image img;
	public BitmapFont font;

	public Label fps;
	public String myScore;

	/**
	 * Loads font.fnt and places the label at (340, 1170) with the font's default alignment.
	 */
	public Text(String Score) {
		font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		myScore = Score;
		fps = new Label("" + myScore, new LabelStyle(font, Color.WHITE));
		fps.setPosition(340, 1170);
		// Linear filtering keeps glyph edges smooth when the label is drawn at a size other than
		// the font's own.
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	/**
	 * Same layout as the first constructor, but the glyphs come from font2.fnt.
	 */
	public Text(String Score, float scale) {
		font = new BitmapFont(Gdx.files.internal("font2.fnt"), false);
		myScore = Score;
		fps = new Label("" + myScore, new LabelStyle(font, Color.WHITE));
		fps.setPosition(340, 1170);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	/**
	 * Centers the text in a 90 by 80 box at (5, 542); the left value only selects this overload.
	 */
	public Text(String Score, int left) {
		font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		myScore = Score;
		fps = new Label("" + myScore, new LabelStyle(font, Color.WHITE));
		fps.setAlignment(Align.center);
		fps.setSize(90f, 80f);
		fps.setPosition(5f, 542);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	/**
	 * Same box as the int overload, but the text sits at the top of it.
	 */
	public Text(String Score, boolean center) {
		font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		myScore = Score;
		fps = new Label("" + myScore, new LabelStyle(font, Color.WHITE));
		fps.setAlignment(Align.top);
		fps.setSize(90f, 80f);
		fps.setPosition(5f, 542);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	public void img(Stage stage) {
		fps.setText("Score\n" + myScore);
		stage.addActor(fps);
	}

	/**
	 * Shows the myScore argument, not the field, so the stored score stays unchanged.
	 */
	public void img2(Stage stage, int posx, int posy, String myScore) {
		fps.setText("Best Score\n" + myScore);
		fps.setAlignment(Align.top);
		fps.setPosition(posx, posy);
		stage.addActor(fps);
	}

	/**
	 * Blanks the text but keeps the label on the stage.
	 */
	public void eliminar(Stage stage) {
		fps.setText("");
		stage.addActor(fps);
	}

	public void update(String Score) {
		myScore = Score;
		fps.setText("" + myScore);
	}

}
