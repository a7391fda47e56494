/*
 * A 720 by 380 banner that adds itself to the stage and, from the constructor alone, plays its
 * whole run: wait 0.5 s, slide from y 1300 to y 450 in 0.5 s, hold 1.5 s, then leave to y -800 in
 * 0.5 s, 3 s in total.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ReadyActor extends Actor {

	Texture texture;

	public ReadyActor(Texture tx, Stage umStage){
		umStage.addActor(this);
		texture = tx;
		setPosition(0, 1300);
		setHeight(380);
		setWidth(720);
		setScale(1);
		setOrigin(360, 190);
		
		this.addAction(Actions.sequence(Actions.delay(.5f),Actions.moveTo(0, 640-getHeight()/2, .5f),Actions.delay(1.5f),Actions.moveTo(0, -800, .5f)));

		
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(texture,getX(),getY());
	}

}
