/*
 * A full-width notice banner that starts hidden off the left edge. Each startAnimation call sweeps
 * it in, holds it and sends it off to the right. The owner draws it with the actor's alpha
 * applied.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class AvisosActor extends Actor {
    Texture texture;

    public AvisosActor(Texture text, Stage stage) {
        texture = text;
        setHeight(200.f);
        setWidth(720.f);
        // x = -720 puts the 720-wide banner just off the left edge; y = 640 - 100 = 540 centres
        // its 200 px height on y = 640.
        setPosition(-720,640-getHeight()/2);
        setOrigin(360,100);
        setScale(0);
        addAction(Actions.alpha(0.0f));

        stage.addActor(this);
    }

    public void draw(SpriteBatch batch) {

        Color c = batch.getColor();
        // Afterwards alpha is reset to 1, not to the value the batch held before.
        batch.setColor(c.r, c.g, c.b, getColor().a);
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());

        c = batch.getColor();
        batch.setColor(c.r, c.g, c.b, 1f);
    }
    public void startAnimation(){

            // Slides in over 0.5 s, holds for 1.5 s and exits to x = 1440 over 0.5 s, 2.5 s in
            // all; startAnimation2 takes 0.8 s.
            addAction(Actions.sequence(
                    Actions.alpha(1.0f),
                    Actions.moveTo(0,640-getHeight()/2, 0.5f),
                    Actions.delay(1.5f),
                    Actions.moveTo(1440,640-getHeight()/2, 0.5f),
                    Actions.scaleTo(0,0)
                    ));
    }

    public void startAnimation2(){

        addAction(Actions.sequence(
                Actions.alpha(1.0f),
                Actions.moveTo(0,640-getHeight()/2, 0.3f),
                Actions.delay(0.2f),
                Actions.moveTo(1440,640-getHeight()/2, 0.3f),
                Actions.scaleTo(0,0)
        ));
    }
}
