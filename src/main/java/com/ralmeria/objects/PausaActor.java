/*
 * A 720 by 380 panel that adds itself to the stage, waits above the view at y 1300 and is slid in
 * or out by scene2d actions. Each animationStart variant resets to y 1300 and slides to y 450 (640
 * minus half the 380 height); they differ only in delay, slide time and trailing hold.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PausaActor extends Actor {

	Texture texture;

	public PausaActor(Texture texture2, Stage stage) {
		stage.addActor(this);
		texture = texture2;
		setPosition(0, 1300);
		setHeight(380);
		setWidth(720);
		setScale(1);
		setOrigin(360, 190);

	}

	/**
	 * Draws at the texture's own size, ignoring scale and origin.
	 */
	public void draw(SpriteBatch batcher) {
		batcher.draw(texture, getX(), getY());
	}

	public void animationStart() {

		setPosition(0, 1300);
		this.addAction(Actions.sequence(Actions.delay(.5f),
				Actions.moveTo(0, 640 - getHeight() / 2, .5f),
				Actions.delay(1.5f)));

	}
	public void animationStart3() {

		setPosition(0, 1300);
		this.addAction(Actions.sequence(Actions.delay(.1f),
				Actions.moveTo(0, 640 - getHeight() / 2, .6f),
				Actions.delay(.6f)));

	}
	public void animationStart2() {

		setPosition(0, 1300);
		this.addAction(Actions.sequence(Actions.delay(.1f),
				Actions.moveTo(0, 640 - getHeight() / 2, .2f),
				Actions.delay(1.5f)));

	}
	public void animationEnd() {

		// Slides from wherever the panel is back to y 1300 in 0.2 s.
		this.addAction(Actions.sequence(Actions.moveTo(0, 1300, .2f)));
	}
	public void animationEnd2() {

		 // Jumps to y 640 first so this exit always starts from the same place, then slides to
		 // -800 in 0.7 s.
		 setPosition(0,640);
		this.addAction(Actions.sequence(Actions.moveTo(0, -800, .7f),Actions.delay(.3f)));
	}

}
