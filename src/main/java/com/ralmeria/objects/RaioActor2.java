/*
 * A tall beam actor, 100 wide and 1880 high at (0, -200), that starts at scale 0 and alpha 0 and
 * flashes once per addAction call. Its draw sets batch alpha to the actor's alpha for the whole
 * texture, then resets it to 1.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class RaioActor2 extends Actor {

	Texture texture;

	public RaioActor2(Texture text, Stage stage) {
		texture = text;
		setHeight(1880);
		setWidth(100);

		// The origin stays at the actor default (0, 0), so scaling grows from the bottom-left
		// corner.
		setScale(0);
		setPosition(0, -200);
		addAction(Actions.alpha(0));
		stage.addActor(this);
	}

	public void draw(SpriteBatch batcher) {
		Color color = batcher.getColor();
		batcher.setColor(color.r, color.g, color.b, getColor().a);

		batcher.draw(texture, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation(), 0, 0, texture.getWidth(), texture.getHeight(),
				false, false);
	
		color = batcher.getColor();
		batcher.setColor(color.r, color.g, color.b, 1);

	}

	public void setPos(float x, float y) {

		setPosition(x, y);

	}

	public void addAction() {
	

		// Fades to 1 in 0.1 s while scaling to 1 in 0.18 s, holds 0.1 s, fades to 0 in 0.4 s, then
		// scales to 0 in 0.2 s, about 0.88 s in all. scaleTo is absolute, so each call reaches the
		// same size.
		this.addAction(Actions.sequence(Actions.parallel(Actions.alpha(1, .1f,Interpolation.bounceIn ),Actions.scaleTo(1, 1, .18f)),
				Actions.delay(.1f),Actions.parallel(Actions.alpha(0, .4f,Interpolation.bounceOut ))
				,Actions.scaleTo(0, 0, .2f,Interpolation.linear )));

	}
	

}
