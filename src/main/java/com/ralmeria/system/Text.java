/*
 * Wraps a scene2d Label drawn with a bitmap font loaded from internal files. The constructors
 * choose the font file, alignment and box, and the methods rewrite the label text and put it on a
 * stage. Only the label is added to a stage, not the Text actor itself.
 */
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

	public Label label;
	public String myScore;

	public Text(String score) {
		font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		myScore = score;
		label = new Label(myScore, new LabelStyle(font, Color.WHITE));
		label.setPosition(340, 1170);
		// Linear min and mag filtering keeps the glyphs smooth when the font texture is drawn at a
		// size other than its native one.
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	public Text(String score, float scale) {
		// Differs from the one-argument constructor only in loading font2.fnt.
		font = new BitmapFont(Gdx.files.internal("font2.fnt"), false);
		myScore = score;
		label = new Label(myScore, new LabelStyle(font, Color.WHITE));
		label.setPosition(340, 1170);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	public Text(String score, int left) {
		font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		myScore = score;
		label = new Label(myScore, new LabelStyle(font, Color.WHITE));
		// The 90x80 box at (5, 542) gives the centred alignment room to work in; the boolean
		// constructor below uses the same box but aligns to the top.
		label.setAlignment(Align.center);
		label.setSize(90f, 80f);
		label.setPosition(5f, 542);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	public Text(String score, boolean center) {
		font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		myScore = score;
		label = new Label(myScore, new LabelStyle(font, Color.WHITE));
		label.setAlignment(Align.top);
		label.setSize(90f, 80f);
		label.setPosition(5f, 542);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	public void img(Stage stage) {
		// Builds a two-line text from the stored score, e.g. "Score" above "42".
		label.setText("Score\n" + myScore);
		stage.addActor(label);
	}

	/**
	 * The myScore parameter shadows the field, so the field keeps its old value; the text becomes,
	 * e.g., "Best Score" above "120".
	 */
	public void img2(Stage stage, int posx, int posy, String myScore) {
		label.setText("Best Score\n" + myScore);
		label.setAlignment(Align.top);
		label.setPosition(posx, posy);
		stage.addActor(label);
	}

	public void eliminar(Stage stage) {
		label.setText("");
		stage.addActor(label);
	}

	/**
	 * Replaces the whole text with the raw score, which drops any "Score" heading set by img, and
	 * leaves the stage alone.
	 */
	public void update(String score) {
		myScore = score;
		label.setText(myScore);
	}

}
