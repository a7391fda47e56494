package com.ralmeria.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ralmeria.alienheroes.AlienHeroes;

/**
 * Base of every screen: a 720 x 1280 world seen through oCam, a batcher to draw it and a stage
 * for the actors and widgets. Each frame runs update, then draw (background and board), then the
 * stage's widgets, then drawBackground (the bars and dialogs over them).
 */
public abstract class Screens implements Screen, InputProcessor, GestureListener {

	public static final float SCREEN_WIDTH = 720;
	public static final float SCREEN_HEIGHT = 1280;

	public AlienHeroes game;
	public SpriteBatch batcher;
	public Stage stage;
	public OrthographicCamera oCam;
	public String language;

	public Screens(AlienHeroes game) {
		this.game = game;
		oCam = new OrthographicCamera(SCREEN_WIDTH, SCREEN_HEIGHT);
		oCam.position.set(SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2, 0);
		batcher = new SpriteBatch();
		stage = new Stage(new StretchViewport(SCREEN_WIDTH, SCREEN_HEIGHT, oCam), batcher);
		// Screens that need gestures set their own multiplexer in their constructor.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
	}

	public abstract void createScreen();

	public abstract void drawBackground(float delta);

	public abstract void draw(float delta);

	public abstract void update(float delta);

	public abstract void cleanScreen();

	public abstract void cleaner();

	@Override
	public void render(float delta) {
		update(delta);
		stage.act(delta);
		draw(delta);
		stage.draw();
		drawBackground(delta);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/** Frees the texture behind each texture-region drawable, such as a screen's own bar. */
	protected static void disposeTextures(Drawable... drawables) {
		for (Drawable d : drawables) {
			((TextureRegionDrawable) d).getRegion().getTexture().dispose();
		}
	}

	/** Releases what the screen made for itself: cleaner's own textures, then the batcher. */
	@Override
	public void dispose() {
		cleaner();
		batcher.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1,
			Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}
}
