/*
 * A tappable image button that draws its whole texture stretched to the given size. It honours the
 * actor's scale, rotation and alpha, so the scale and alpha actions below show on screen. A touch
 * listener added at construction plays a short press pulse.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;

public class ButaoActor extends Actor {
    Texture texture;

    public ButaoActor(Texture text, Stage stage, Vector2 pos, Vector2 pro) {
        texture = text;

        setPosition(pos.x,pos.y);

        // The origin is placed at the centre so scaling shrinks toward the middle.
        setOrigin(pro.x/2,pro.y/2);
        setScale(1);
        setHeight(pro.y);
        setWidth(pro.x);

        stage.addActor(this);
        click();
    }

    public void draw(SpriteBatch batch) {

        Color c = batch.getColor();
        batch.setColor(c.r, c.g, c.b, getColor().a);


        batch.draw(texture,getX(),getY(),getOriginX(),getOriginY(),getWidth(), getHeight(),getScaleX(),getScaleY(),getRotation(),0 ,0,texture.getWidth(),texture.getHeight(),false,false);

        c = batch.getColor();
        batch.setColor(c.r, c.g, c.b, 1f);
    }
    public void click(){
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                animation(); // dont forget to return true
                System.out.print("butao clicked");
                // Returning true claims the touch, so this actor also receives the later up and
                // drag events for that pointer.
                return true;
            }});
    }

    public void  transparente(){
        addAction(Actions.sequence(Actions.alpha(0.3f)));
    }
    public void animation(){
        // Snaps to scale 1 first, so a tap during an earlier pulse restarts from full size.
        addAction(Actions.sequence(Actions.scaleTo(1, 1),Actions.scaleTo(0.8f, 0.8f,0.2f),scaleTo(1,1,0.2f)));
    }
    public void repeat(){
        // A breathing loop between 0.9 and 1 at 2.4 s per cycle, lasting until the actions are
        // cleared.
        addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 1.2f),scaleTo(1,1, 1.2f))));
    }
}
