/*
 * Shows a splash while the game's assets load, with a bar that fills as loading progresses. The
 * constructor chooses "pt" or "en" from the device locale, loads its own textures, builds two
 * stacked progress bars, and hands the language and a fresh AssetManager to Assets. update moves
 * the bar toward the loaded fraction. Once Assets reports the load finished, it posts the final
 * asset setup and the switch to level selection. cleaner disposes the textures this screen
 * created.
 */
package com.ralmeria.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.SolActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;

import java.util.Locale;

public class LoadingScreen extends Screens {
	/** Ivar's **/
	private Locale local = new Locale("en");
	private Texture back;
	private Texture logo;
	private Texture back2;
	private Texture solt;
	private SolActor sol;
	Skin skin;
	Table table;
	ProgressBar.ProgressBarStyle barStyle;
	ProgressBar.ProgressBarStyle barStyle2;
	ProgressBar bar;
	ProgressBar bar2;


	/** Construtor **/
	public LoadingScreen(AlienHeroes game) {
		super(game);
		
		
		local = Locale.getDefault();
		if (local == null) {
			language = "en";
		} else {
			// Takes the first two characters of the locale string, so "pt_BR" and "pt" both give
			// "pt"; every other language falls back to "en".
			language = local.toString().substring(0, 2);
		}

		if (language.equals("pt")) {
			language = "pt";
		} else {
			language = "en";
		}
		back = new Texture(Gdx.files.internal("loadingback.png"));
		logo = new Texture(Gdx.files.internal("aliensbackground2.png"));
		back2 = new Texture(Gdx.files.internal("loadingscreenmenu2.png"));
		back.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		back2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		solt = new Texture(Gdx.files.internal("fundosol.png"));
		sol = new SolActor(solt, stage, true);
		
		
		
		////////// BAR /////////////
		
		skin = new Skin();
		// A 10 by 10 white texture lets newDrawable tint it dark gray for the bar's track; the
		// pixmap is only needed until the texture is built.
		Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		skin.add("white", new Texture(pixmap));
		pixmap.dispose();

		table = new Table();

		TextureRegionDrawable textureBar = new TextureRegionDrawable(
				new TextureRegion(new Texture(Gdx.files.internal("bar.png"))));
		TextureRegionDrawable textureBar2 = new TextureRegionDrawable(
				new TextureRegion(new Texture(Gdx.files.internal("bar2.png"))));
		TextureRegionDrawable textureBar3 = new TextureRegionDrawable(
				new TextureRegion(new Texture(Gdx.files.internal("bar3.png"))));
		// style progress
		barStyle = new ProgressBar.ProgressBarStyle(skin.newDrawable("white", Color.DARK_GRAY),
				textureBar);
		// Using the knob image as knobBefore fills everything left of the knob, so the bar reads
		// as a fill rather than a single marker.
		barStyle.knobBefore = barStyle.knob;
		barStyle2 = new ProgressBar.ProgressBarStyle(skin.newDrawable(textureBar3),
				textureBar2);
		barStyle2.knobBefore = barStyle2.knob;

		// progress
		bar = new ProgressBar(0, 720, 1, false, barStyle);
		bar.setValue(720);
		bar2 = new ProgressBar(0, 720, 1, false, barStyle2);
		bar2.setValue(0);
		bar2.setAnimateDuration(.5f);
		bar2.setAnimateInterpolation(Interpolation.sine);
		// stack draws bar2 on top of bar in the same 720 by 10 cell, at the bottom of the table.
		table.stack(bar, bar2).size(720, 10).left();
		table.bottom();
		table.setFillParent(true);
		table.setPosition(360, 0);

		
		// Runs after language is settled because Assets receives it here; loading then proceeds
		// while update polls Assets.
		Assets.instance.init(new AssetManager(), language);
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

		// The batch keeps its color between draws, so alpha is set to 1 for the logo, 0.2 for the
		// sun, and back to 1 for the rest.
		Color c = batcher.getColor();
		batcher.setColor(c.r, c.g, c.b, 1f);
		batcher.draw(logo, 0, 0);
		c = batcher.getColor();
		batcher.setColor(c.r, c.g, c.b, 0.2f);
		sol.draw(batcher);
		c = batcher.getColor();
		batcher.setColor(c.r, c.g, c.b, 1f);
		batcher.draw(back, 0, 0);
		batcher.draw(back2, 0, 0);
		table.draw(batcher, 1f);
		batcher.end();
	}

	@Override
	public void update(float delta) {
		sol.act(delta);
		table.act(delta);
		System.out.println(Assets.instance.Percent() * 100);
		// Percent is a fraction, so 0.5 sets bar2 to 360, half its width.
		bar2.setValue(Assets.instance.Percent() * 720);

		if (Assets.instance.isFinish()) {
			// The remaining steps run after the current frame through postRunnable: loadAll, set
			// and setFilter in that order, then the level selection screen is shown.
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					Assets.instance.loadAll();
					Assets.instance.set();
					Assets.instance.setFilter();
					game.setScreen(new SelectLevelScreen(game));
				}
			});
		}
	}

	@Override
	public void cleanScreen() {

	}

	@Override
	public void cleaner() {
		back.dispose();
		logo.dispose();
		back2.dispose();
		solt.dispose();
		skin.dispose();
		// These are the drawables made from bar.png, bar2.png and bar3.png. The white texture
		// behind barStyle.background was added to the skin and is freed by skin.dispose().
		disposeTextures(barStyle.knob, barStyle2.knob, barStyle2.background);
	}

}
