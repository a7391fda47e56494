/*
 * A flash effect: a 120 by 120 actor pivoting on its centre that starts invisible at scale 0 and
 * alpha 0 and shows only while addActionH or addActionV runs. Its draw applies the actor's alpha
 * to the batch and resets batch alpha to 1 afterwards, so later draws are not faded.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class RaioActor extends Actor {

	Texture texture;

	public RaioActor(Texture text, Stage stage) {
		texture = text;

		setHeight(120);
		setWidth(120);

		setOrigin(60, 60);
		setScale(0);
		
		// An alpha action with no duration, so alpha becomes 0 on the stage's next act.
		addAction(Actions.alpha(0));
		stage.addActor(this);

	}

	public void draw(SpriteBatch batcher) {
		Color color = batcher.getColor();
		// Changes only alpha, keeping the batch's current red, green and blue.
		batcher.setColor(color.r, color.g, color.b, getColor().a);
		
		// The source region is the texture's top-left 100 by 100 pixels, stretched to 120 by 120
		// and then scaled around (60, 60).
		batcher.draw(texture, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation(), 0, 0, 100, 100, false, false);
	
		color = batcher.getColor(); 
		batcher.setColor(color.r, color.g, color.b, 1);

	}

	public void setPos(float x, float y) {

		setPosition(x, y);

	}

	public void addAction() {
	

	}
	
	/**
	 * The flash grows from scale 0 to 1 and shrinks back to 0, hidden again, so every call runs
	 * the same way. addActionV runs the same sequence.
	 */
	public void addActionH() {
		// scaleBy adds 1 to the current scale, so from the constructor's 0 it reaches 1 in 0.25 s
		// while alpha goes to 0.6; alpha then drops to 0.2 and rises to 0.8, and scaleTo shrinks
		// it to 0 over 0.2 s on an elastic curve.
		this.addAction(Actions.sequence(Actions.parallel(Actions.alpha(.6f, .1f,Interpolation.bounceIn ),Actions.scaleBy(1, 1, .25f,Interpolation.exp10In)),
				Actions.alpha(.2f, .1f,Interpolation.bounceOut ),Actions.parallel(Actions.alpha(.8f, .1f,Interpolation.bounceOut ))
				,Actions.scaleTo(0, 0, .2f,Interpolation.elastic )));

	}
	public void addActionV() {
		this.addAction(Actions.sequence(Actions.parallel(Actions.alpha(.6f, .1f,Interpolation.bounceIn ),Actions.scaleBy(1, 1, .25f,Interpolation.exp10In)),
				Actions.alpha(.2f, .1f,Interpolation.bounceOut ),Actions.parallel(Actions.alpha(.8f, .1f,Interpolation.bounceOut ))
				,Actions.scaleTo(0, 0, .2f,Interpolation.elastic )));

	}
	

}
