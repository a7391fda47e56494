package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The roulette wheel. pos is the lower-left corner and origin the point it turns around; the
 * wheel keeps its texture's size.
 */
public class RoletaActor extends Actor {
	Texture texture;

	public RoletaActor(Texture text, Stage stage, Vector2 pos, Vector2 origin) {
		texture = text;
		setPosition(pos.x, pos.y);
		setSize(text.getWidth(), text.getHeight());
		setOrigin(origin.x, origin.y);
		stage.addActor(this);
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(texture, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation(), 0, 0, texture.getWidth(), texture.getHeight(), false, false);
	}

	/**
	 * Five whole turns, then stops in the middle of one of the six 60 degree prize bands, picked
	 * at random; slows down over 5 seconds.
	 */
	public void animation() {
		float stop = 5 * 360 + MathUtils.random(5) * 60 + 30;
		addAction(Actions.rotateTo(stop, 5f, Interpolation.pow3Out));
	}

	public float getAngle() {
		return getRotation();
	}
}
