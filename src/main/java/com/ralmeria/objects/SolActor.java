/*
 * A 1280 by 1280 texture, scaled 1.5 around its centre, that adds itself to the stage and spins
 * forever at one turn per 60 s, which is 6 degrees per second. The two constructors differ only in
 * start position.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SolActor extends Actor {

	Texture texture;

	public SolActor(Texture tx, Stage umStage){
		umStage.addActor(this);
		texture = tx;
		setPosition(-310, 0);
		setHeight(1280);
		setWidth(1280);
		setScale(1.5f);
		setOrigin(640, 640);
		this.addAction(Actions.forever(Actions.rotateBy(360, 60f)));
	}
public SolActor(Texture tx, Stage umStage, boolean lower){
	umStage.addActor(this);
	texture = tx;
	setPosition(-360, -200);
	setHeight(1280);
	setWidth(1280);
	setScale(1.5f);
	setOrigin(640, 640);
	this.addAction(Actions.forever(Actions.rotateBy(360, 60f)));
}

	public void draw(SpriteBatch batcher) {

		// The source region is fixed at 1280 by 1280 pixels of the texture.
		batcher.draw(texture, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation(), 0, 0, 1280, 1280, false, false);

	}

}
