/*
 * Shows the level-complete screen: it turns the score into zero to three stars, flies those stars
 * in with a tween timeline, and draws the scene, the three navigation buttons, the level and score
 * labels and a bonus badge. Touches are not handled through input callbacks. Instead, update polls
 * them each frame and hit-tests them against the button bounds to open level select, reload this
 * level or load the next one. The Back key sets isExit, which draws a quit overlay and sends
 * touches only to its cancel and accept buttons until cancel clears the flag again.
 */
package com.ralmeria.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.SolActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;
import com.ralmeria.tweens.SpriteAccessor;

public class WinScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {


    /**
     * Raised by the timeline's START callback and lowered by BACK_START; launchAnimation resets it
     * to 0.
     */
    private int iterationCnt;
    /**
     * Three star sprites for the three slots. draw renders only the first nStars of them, so a
     * one-star result shows just sprites[0].
     */
    private Sprite[] sprites = new Sprite[3];
    private float speed;
    /**
     * launchAnimation resets both flags, and the callback sets canBeRestarted once a forward or
     * backward play has finished.
     */
    private boolean canBeRestarted = false, canControlSpeed = false;
    /**
     * Status string that the tween callback rewrites on each start or complete event.
     */
    private String text = "";
    Text textoNivel;
    /**
     * Runs the star timeline; update advances it by the frame delta.
     */
    private TweenManager manager1;
    private boolean isExit = false; // true while the quit confirmation is shown
    /**
     * Set only in the constructor, from 0 to 3, and used by draw as the loop bound over sprites.
     */
    int nStars = 0;
    ButaoActor bHome = new ButaoActor(Assets.homeB, stage, new Vector2(
            100, 310), new Vector2(
            125, 125));

    ButaoActor bNext = new ButaoActor(Assets.nextB, stage, new Vector2(
            500, 310), new Vector2(
            125, 125));

    ButaoActor bRestart = new ButaoActor(Assets.restartB, stage, new Vector2(
            300, 310), new Vector2(
            125, 125));
    /**
     * The confirm and cancel buttons of the quit overlay, drawn and hit-tested only while isExit
     * is true.
     */
    ButaoActor bAceitar = new ButaoActor(Assets.acceptB, stage, new Vector2(
            250, 340), new Vector2(
            125, 125));
    ButaoActor bCancel = new ButaoActor(Assets.closeB, stage, new Vector2(
            400, 340), new Vector2(
            125, 125));
    /**
     * Each animator gets 24 frames cut by TransformFrames from an 8-by-3 sheet.
     */
    private Animador animador = new Animador(TransformFrames(Assets.alienzul, 8, 3),
            300, 160f);
    private Animador animador2 = new Animador(TransformFrames(Assets.alienverde, 8, 3),
            100, 80f);
    private Animador animador3 = new Animador(TransformFrames(Assets.alienrosa, 8, 3),
            500, 80);
    private SolActor sol = new SolActor(Assets.fundosol,
            stage);
    private int level;
    Text textoScore;

    /**
     * Kills every tween in manager1 before starting the new timeline, so a relaunch never stacks a
     * second animation on the stars still moving.
     */
    private void launchAnimation() {
        canControlSpeed = true;
        canBeRestarted = false;
        iterationCnt = 0;
        speed = 1;

        manager1.killAll();

        // START and BACK_START change iterationCnt before it goes into the text, so the first
        // forward start reads "Iteration: 1 / 3".
        TweenCallback callback = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                switch (type) {
                    case TweenCallback.COMPLETE:
                        text = "Forwards play complete (touch to restart)";
                        canBeRestarted = true;
                        break;

                    case TweenCallback.BACK_COMPLETE:
                        text = "Backwards play complete (touch to restart)";
                        canBeRestarted = true;
                        break;

                    case TweenCallback.START:
                        text = "Iteration: " + ++iterationCnt + " / 3";
                        break;

                    case TweenCallback.BACK_START:
                        text = "Iteration: " + --iterationCnt + " / 3";
                        break;
                }
            }
        };

        // Runs the three star sequences side by side with start delays of 0, 0.2 and 0.4 s, so the
        // stars land one after another: their move tweens end at 1.5, 1.7 and 1.9 s.
        Timeline.createParallel()
                .push(buildSequence(sprites[0], 1, 0, 1.4f))
                .push(buildSequence(sprites[1], 2, 0.2f, 1.0f))
                .push(buildSequence(sprites[2], 3, 0.4f, 0.6f))
                .setCallback(callback)
                .setCallbackTriggers(TweenCallback.START | TweenCallback.COMPLETE | TweenCallback.BACK_START | TweenCallback.BACK_COMPLETE)
                .start(manager1);
    }

    /**
     * Builds one star's sequence, with id choosing its landing slot. y is 724 except for id 2 at
     * 765, and x is 54, 255 or 462. Any other id falls back to x = 476, but launchAnimation passes
     * only 1 to 3.
     */
    private Timeline buildSequence(final Sprite target, int id, float delay, float delay2) {
        float x, y;
        y = 724;
        if (id == 2) {
            y = 765;
        }

        if (id == 1) {
            x = 54;
        } else if (id == 2) {
            x = 255;
        } else if (id == 3) {
            x = 462;
        } else {
            x = 476;
        }

        // Starts the star near the origin, ten times its size and fully transparent. After the
        // delay it fades in and shrinks to normal size over 1 s. The negative pause makes the
        // Back.OUT move to the slot begin 0.5 s before that fade ends.
        return Timeline.createSequence()
                .push(Tween.set(target, SpriteAccessor.POSITION_XY).target(-0.5f, -0.5f))
                .push(Tween.set(target, SpriteAccessor.SCALE_XY).target(10, 10))
                .push(Tween.set(target, SpriteAccessor.ALPHA).target(0f))

                .pushPause(delay)
                .beginParallel()
                .push(Tween.to(target, SpriteAccessor.ALPHA, 1f).target(1f).ease(Quart.INOUT))
                .push(Tween.to(target, SpriteAccessor.SCALE_XY, 1f).target(1, 1).ease(Quart.INOUT))
                .end()

                .pushPause(-0.5f)
                .push(Tween.to(target, SpriteAccessor.POSITION_XY, 1f).target(x, y).ease(Back.OUT))

                .pushPause(delay2)
                .beginParallel()
                .push(Tween.to(target, SpriteAccessor.SCALE_XY, 0.3f).target(1, 1).ease(Quad.IN))
                .end();
    }

    /**
     * Receives the finished level, the score reached and the target used for the stars.
     */
    public WinScreen(AlienHeroes game, int level, int score, int targetScore) {
        super(game);
        this.level = level;
        sprites[0] = new Sprite(Assets.star2);
        sprites[1] = new Sprite(Assets.star2);
        sprites[2] = new Sprite(Assets.star2);
        // Alpha 0 keeps the stars hidden for the frames before the 0.1 s timer launches the
        // timeline, which is when the tweens take over their alpha.
        sprites[0].setColor(1.0f, 1.0f, 1.0f, 0.0f);
        sprites[1].setColor(1.0f, 1.0f, 1.0f, 0.0f);
        sprites[2].setColor(1.0f, 1.0f, 1.0f, 0.0f);
        // Later checks override earlier ones, so this cascade leaves the highest tier reached.
        // targetScore / 3 is integer division and all tests are strict: with targetScore = 10, a
        // score of 4 gives 1 star, 7 gives 2, and exactly 10 still gives only 2. With targetScore
        // = 0, any positive score gives 3 stars and 0 gives none.
        if (score > targetScore / 3) {
            nStars = 1;
        }
        if (score > targetScore / 1.5F) {
            nStars = 2;
        }
        if (score > targetScore) {
            nStars = 3;

        }
        // Tween.setCombinedAttributesLimit, setWaypointsLimit and registerAccessor set static
        // engine configuration shared by every tween. Registering SpriteAccessor is what lets
        // Tween.set and Tween.to animate Sprite targets in buildSequence.
        manager1 = new TweenManager();
        Tween.setCombinedAttributesLimit(4);
        Tween.setWaypointsLimit(100);
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());

        // Events go to the stage first, then the gesture detector, then this screen. A processor
        // returning true stops an event there, so keyUp runs only when the stage and detector let
        // the key through.
        InputMultiplexer im = new InputMultiplexer();
        GestureDetector gd = new GestureDetector(this);
        im.addProcessor(stage);
        im.addProcessor(gd);
        im.addProcessor(this);
        Gdx.input.setInputProcessor(im);

        // The star animation is delayed 0.1 s rather than started here in the constructor.
        Timer.schedule(new Timer.Task() {
            public void run() {

                launchAnimation();
            }
        }, 0.1f);
        // The level label is drawn near the top of the screen and the score label below the
        // banner.
        textoNivel = new Text(Assets.textoNivel + " " + level, 8);
        textoNivel.label.setX(280);
        textoNivel.label.setY(990);
        textoScore = new Text(Assets.textoLost + " " + score);
        textoScore.label.setX(135);
        textoScore.label.setY(640);
        // The win sound plays only when the saved profile has music switched on.
        if (SaveManager.getProfile().isMusicOn())
            Assets.winS.play();
        bNext.repeat();
    }

    @Override
    public void createScreen() {
    }

    @Override
    public void drawBackground(float delta) {

    }

    /**
     * Paint order sets the layering: background, sun, banner and ground come first, then the
     * aliens, buttons, labels, stars and bonus badge. The quit overlay comes last so it covers
     * everything.
     */
    @Override
    public void draw(float delta) {
        Gdx.gl.glClearColor(0, 0, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        oCam.update();
        batcher.setProjectionMatrix(oCam.combined);
        batcher.begin();
        batcher.draw(Assets.background, 0, 0);
        sol.draw(batcher);
        batcher.draw(Assets.bannerwin, 0, 572);
        batcher.draw(Assets.terrawin, 0, 0);
        animador.draw(batcher);
        animador2.draw(batcher);
        animador3.draw(batcher);
        bHome.draw(batcher);
        bRestart.draw(batcher);
        bNext.draw(batcher);
        textoNivel.label.draw(batcher, 1);
        textoScore.label.draw(batcher, 1);
        for (int i = 0; i < nStars; i++) {
            sprites[i].draw(batcher);
        }

        // The large bonus image shows only when the profile's current level is exactly the one
        // after this level. For example, finishing level 4 with current level 5 draws it; any
        // other pairing draws the small one.
        if (level + 1 == SaveManager.getProfile().getmCurrentLevel()) {
            batcher.draw(Assets.bonusgrande, 120, 452);
        } else {
            batcher.draw(Assets.bonuspequeno, 120, 452);
        }
        if (isExit) {
            batcher.draw(Assets.quit, 0, 0);
            bCancel.draw(batcher);
            bAceitar.draw(batcher);
        }
        batcher.end();
    }

    /**
     * Advances the star tweens and the three animators, then handles touches by polling
     * justTouched. Hit tests use strict inequalities, so a touch exactly on a button edge misses.
     */
    @Override
    public void update(float delta) {
        manager1.update(delta);
        animador.update(delta);
        animador2.update(delta);
        animador3.update(delta);
        // While the quit overlay is up, only its two buttons are tested.
        if (isExit) {


            if (Gdx.input.justTouched()) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

                if (pos.x > bCancel.getX() && pos.x < bCancel.getX() + bCancel.getWidth()
                        && pos.y > bCancel.getY() && pos.y < bCancel.getY() + bCancel.getHeight()) {
                    // The button shrinks to 0.8 and back over 0.2 s, then waits 0.2 s. Only after
                    // that does the posted runnable clear isExit on a later frame.
                    bCancel.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {

                                }
                            });

                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    isExit = false;
                                }
                            });

                            return true;
                        }
                    }));
                }
                if (pos.x > bAceitar.getX() && pos.x < bAceitar.getX() + bAceitar.getWidth()
                        && pos.y > bAceitar.getY() && pos.y < bAceitar.getY() + bAceitar.getHeight()) {
                    // Same press feedback as cancel, followed by a posted Gdx.app.exit() that
                    // closes the application.
                    bAceitar.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {

                                }
                            });

                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    Gdx.app.exit();
                                }
                            });

                            return true;
                        }
                    }));

                }

            }

        }

        // The !isExit guard keeps the home, restart and next buttons dead behind the overlay.
        // Because cancel clears isExit only after its action finishes, the touch that closes the
        // overlay cannot also press a button beneath it.
        if (Gdx.input.justTouched() && !isExit) {

            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
            if (pos.x > bHome.getX() && pos.x < bHome.getX() + bHome.getWidth()
                    && pos.y > bHome.getY() && pos.y < bHome.getY() + bHome.getHeight()) {
                game.setScreen(new SelectLevelScreen(game));
            }
            if (pos.x > bRestart.getX() && pos.x < bRestart.getX() + bRestart.getWidth()
                    && pos.y > bRestart.getY() && pos.y < bRestart.getY() + bRestart.getHeight()) {

                // Level names are padded to two digits: level 7 loads "07" and level 12 loads
                // "12".
                if (level < 10) {
                    game.setScreen(new LoadingLevel(game, "0" + (level)));
                } else {
                    game.setScreen(new LoadingLevel(game, "" + (level)));
                }
            }

            if (pos.x > bNext.getX() && pos.x < bNext.getX() + bNext.getWidth()
                    && pos.y > bNext.getY() && pos.y < bNext.getY() + bNext.getHeight()) {

                // The next level is level + 1 with the same padding, which is why the cutoff is 9:
                // level 8 loads "09" and level 9 loads "10".
                if (level < 9) {
                    game.setScreen(new LoadingLevel(game, "0" + (level + 1)));
                } else {
                    game.setScreen(new LoadingLevel(game, "" + (level + 1)));
                }
            }
        }


    }

    /**
     * Every gesture callback returns false, so no gesture is consumed and all events pass on to
     * this screen's InputProcessor methods.
     */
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
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void cleanScreen() {

    }

    @Override
    public void cleaner() {

    }

    /**
     * The Back key only opens the quit overlay; it returns false, leaving the event unconsumed.
     */
    @Override
    public boolean keyUp(int keycode) {
        if (keycode == Input.Keys.BACK) {
            isExit = true;

        }
        return false;
    }

    /**
     * Splits the sheet into Cols × Rows equal cells and flattens them row by row, so frame index =
     * row × Cols + column. Cell size uses integer division: a 1000-pixel-wide sheet with 8 columns
     * gives 125-pixel cells, and any leftover pixels at the right or bottom fall outside every
     * frame.
     */
    private TextureRegion[] TransformFrames(Texture sheet, int Cols, int Rows) {
        TextureRegion[] Frames = new TextureRegion[Cols * Rows];

        int index = 0;
        TextureRegion[][] tmp = TextureRegion.split(sheet, sheet.getWidth()
                / Cols, sheet.getHeight() / Rows);
        for (int i = 0; i < Rows; i++) {
            for (int j = 0; j < Cols; j++) {
                Frames[index++] = tmp[i][j];
            }
        }
        return Frames;
    }
}
