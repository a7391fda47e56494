/*
 * An actor placed and sized from two vectors, with its origin at the centre so scale and rotation
 * pivot there. animation moves it to (210, 515) with a bounce while growing to scale 1.2 over 1 s,
 * holds 0.8 s, then swings up to (210, 1500) in 0.5 s, 2.3 s in all.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SuperActor extends Actor {

	Texture texture;

	public SuperActor(Texture tx, Stage umStage, Vector2 position, Vector2 size){
		
		texture = tx;
		setPosition(position.x, position.y);
		setOrigin(size.x/2, size.y/2);
		setScale(1);
		setHeight(size.y);
		setWidth(size.x);

		
		umStage.addActor(this);
		
	}


	public void draw(SpriteBatch batcher) {
		// Draws the whole texture stretched to the actor's width and height.
		batcher.draw(texture,getX(),getY(),getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), 0, 0, texture.getWidth(), texture.getHeight(), false, false);
	}
	public void animation(){
		this.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(210,515, 1f,Interpolation.bounceIn ),Actions.scaleTo(1.2f, 1.2f, 1f,Interpolation.exp5)),Actions.delay(.8f),Actions.moveTo(210,1500, .5f,Interpolation.swingOut)));
		
	}

}
