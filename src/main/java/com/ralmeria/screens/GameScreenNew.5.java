package com.ralmeria.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
    private ArrayList<Alien> aliens = new ArrayList<Alien>();

    /**
     * Moves left in the level. The lose menu can add 5 at a time.
     */
    private int moves = 180;
    private int actualLevel = 2;

    private boolean gameStarted = false;

    private Text textomoves;
    private Text power1txt;
    private Text power2txt;
    private Text power3txt;
    private Text power4txt;
    private Text textomoney;

    private int score;
    private int orderPeca;
    private int bestscore;

    int nChocos = 0;
    int nPecas = 0;

    PausaActor winActor;

    private ButaoActor resumeActor;
    private ButaoActor exitActor;
    private ButaoActor restartButon;
    private ButaoActor confirmBuy;
    private ButaoActor cancelBuy;
    private ButaoActor extraActor;
    private ButaoActor backB;

    private ButaoActor shop1;
    private ButaoActor shop2;
    private ButaoActor shop3;
    private ButaoActor shop4;
    private ButaoActor shop5;

    private boolean allowScreenShake = false;

    /**
     * gamestate selects the current phase of play. laststate remembers which phase to return to
     * when the shop is left.
     */
    private GameScreenNew.LevelState gamestate;
    private GameScreenNew.LevelState laststate;
    private enum LevelState {
        updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop, updateExit, updatePower1, updatePower2, updatePower3, updatePower4, updateRate, updateResolve
    }

    /**
     * timeState2 paces the random alien animations in updateHUD. timeState3 measures idle time
     * before leaving the win screen.
     */
    float timeState2 = 0;
    float timeState3 = 0;

    /**
     * Which power-up was bought last; set only by the purchase prompts, values 1 to 4.
     */
    private int numPower = 1;

    ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

    private int totalAzuis = 0;
    private int totalVermelhos = 0;
    private int totalAmarelos = 0;
    private int totalVerdes = 0;
    private int totalRosas = 0;
    private int totalPreto = 0;
    private int totalLuzes = 0;

    String restartLvl;
    Table table;
    ProgressBar bar2;

    private void updateHUD(float delta) {

        // A count of zero or less shows "+" instead of a number.
        if (SaveManager.getProfile().getmPowerup1() > 0)
            power1txt.update("" + SaveManager.getProfile().getmPowerup1());
        else
            power1txt.update("+");

        if (SaveManager.getProfile().getmPowerup2() > 0)
            power2txt.update("" + SaveManager.getProfile().getmPowerup2());
        else
            power2txt.update("+");

        if (SaveManager.getProfile().getmPowerup3() > 0)
            power3txt.update("" + SaveManager.getProfile().getmPowerup3());
        else
            power3txt.update("+");

        if (SaveManager.getProfile().getmPowerup4() > 0)
            power4txt.update("" + SaveManager.getProfile().getmPowerup4());
        else
            power4txt.update("+");

        // Every 2.5 s one random alien is told to play, but only while fewer than 14 are already
        // animating. The timer is reset even when none is started, so the next try waits another
        // 2.5 s.
        if (timeState2 >= 2.5f) {
            int cont = 0;
            for (int i = 0; i < aliens.size(); i++) {
                if (aliens.get(i).isAnimated()) {
                    cont++;
                }
            }

            timeState2 = 0;

            if (cont < 14) {
                // The index comes from randInte(0, 62). The aliens list must hold an entry for
                // every value this can return.
                aliens.get((int) randInte(0, 62)).play();
            }

        }

        // Only the first entry is checked. The whole list is dropped once that one has no actions
        // left.
        if (gameStarted && supers.size() > 0 && !supers.get(0).hasActions()) {
            supers.clear();
        }

        table.act(delta);

        // Integer math with the product taken first, so the fraction is not truncated to zero
        // before scaling: score 500 with bestscore 1000 gives 360 on a 0–720 range. bestscore must
        // be non-zero or this throws ArithmeticException. score above Integer.MAX_VALUE / 720
        // (about 2.98 million) overflows the product.
        bar2.setValue(score * 720 / bestscore);


        // Reset before recounting, so the totals reflect only this frame's tiles.
        nChocos = 0;
        nPecas = 0;

        for (int i = 0; i < tileC.size(); i++)
            if (tileC.get(i).getLifes() > 0)
                nChocos++;

        // The orderPeca test does not depend on the tile. While orderPeca is negative, nPecas
        // stays 0 whatever the tiles hold.
        for (int i = 0; i < tileS.size(); i++)
            if (tileS.get(i).getLifes() > 0 && orderPeca >= 0)
                nPecas++;

        textomoves.update(moves + "");

        initOrders();

    }

    private void updateExit() {

    }

    /**
     * Two-phase win exit: first close the win panel, then credit the collected colours, save, and
     * show WinScreen with level, score and bestscore.
     */
    private void updateWin() {

        boolean podeSeguir = true;
        for (int i = 0; i < aliens.size(); i++) {
            if (aliens.get(i).hasActions()) {
                podeSeguir = false;
            }
        }

        // The win delay only accumulates on frames where every alien is idle. Any alien animation
        // pauses the count rather than resetting it.
        if (podeSeguir) {
            timeState3 += Gdx.graphics.getDeltaTime();
        }

        // First phase: the panel is still above y = 0 and idle, and no alien is animating, so its
        // closing animation is started.
        if (winActor.getY() > 0 && !winActor.hasActions() && podeSeguir) {
            winAnimationEnd();
        }

        // Second phase of the win: runs once the win panel has moved below y = 0 and stopped. All
        // aliens must also have been idle for a total of 0.5 s. At exactly y = 0 neither branch
        // fires.
        if (winActor.getY() < 0 && !winActor.hasActions() && timeState3 >= 0.5f) {
            SaveManager.getProfile().increaseAmarelos(totalAmarelos);
            SaveManager.getProfile().increaseAzuis(totalAzuis);
            SaveManager.getProfile().increaseVerdes(totalVerdes);
            SaveManager.getProfile().increaseVermelhos(totalVermelhos);
            SaveManager.getProfile().increaseRosas(totalRosas);
            SaveManager.getProfile().increasePretos(totalPreto);
            SaveManager.getProfile().increaseLuzes(totalLuzes);

            // Pushes the timer far below 0.5 so this branch cannot fire again on the next frames.
            // The colour totals are credited and saved only once per win.
            timeState3 = -10;
            SaveManager.saveProfile();
            game.setScreen(new WinScreen(game, actualLevel, score, bestscore));
        }
    }

    /**
     * Lose menu. Offers extra moves for money, exit to level select, or restart, each after a
     * short press animation.
     */
    private void updateLose() {
        textomoney.update(SaveManager.getProfile().getmMoney() + "");

        if (Gdx.input.justTouched()) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
            // Bounds are strict, so a touch exactly on a button's edge is ignored.
            if (pos.x > extraActor.getX() && pos.x < extraActor.getX() + extraActor.getWidth() && pos.y > extraActor.getY() && pos.y < extraActor.getY() + extraActor.getHeight()) {
                // Press feedback is a 0.4 s shrink, then a 0.1 s restore and 0.1 s wait, then the
                // menu closes. After another 0.2 s the chosen action runs. The hit box uses the
                // unscaled position and size, so the shrink does not change where a tap counts.
                extraActor.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        // The state change is deferred with postRunnable, so it
                                        // runs outside the stage's action processing of this frame
                                        // rather than inside act().
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                loseAnimationEnd();

                                            }
                                        });
                                        return true;
                                    }
                                },
                        delay(0.2f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Five extra moves cost 1500. The closing animation above
                                        // has already run in either case. On success play resumes
                                        // at updateRemove. Otherwise the shop opens, and laststate
                                        // makes its back button return to the lose menu.
                                        if (SaveManager.getProfile().getmMoney() >= 1500) {
                                            moves += 5;
                                            SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1500);
                                            SaveManager.saveProfile();

                                            // On Android the balance is pushed to googleInterface
                                            // after every change, so both copies hold the same
                                            // value.
                                            if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                                game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                                            }

                                            gamestate = LevelState.updateRemove;
                                        } else {
                                            if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                                game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                                            }

                                            laststate = LevelState.updateOver;
                                            gamestate = LevelState.updateShop;
                                        }

                                    }
                                });
                                return true;
                            }
                        }
                ));

            }

            if (pos.x > exitActor.getX() && pos.x < exitActor.getX() + exitActor.getWidth() && pos.y > exitActor.getY() && pos.y < exitActor.getY() + exitActor.getHeight()) {
                exitActor.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                loseAnimationEnd();

                                            }
                                        });
                                        return true;
                                    }
                                },
                        delay(0.2f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                         game.setScreen(new SelectLevelScreen(game));
                                    }
                                });
                                return true;
                            }
                        }
                ));

            }

            if (pos.x > restartButon.getX() && pos.x < restartButon.getX() + restartButon.getWidth() && pos.y > restartButon.getY() && pos.y < restartButon.getY() + restartButon.getHeight()) {
                restartButon.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                pauseAnimationEnd();

                                            }
                                        });
                                        return true;
                                    }
                                },
                        delay(0.2f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Restart from the lose menu reloads the level through
                                        // LoadingLevel using restartLvl.
                                        game.setScreen(new LoadingLevel(game, restartLvl));

                                    }
                                });
                                return true;
                            }
                        }
                ));

            }
        }
    }

    /**
     * Shop reached from play or from the lose menu. laststate decides where the back button
     * returns.
     */
    private void updateShop() {

        textomoney.update(SaveManager.getProfile().getmMoney() + "");

        // On Android, googleInterface holds the authoritative balance. Whenever it differs from
        // the profile, the local value is overwritten and saved each frame, which is how purchased
        // money shows up here.
        if (Gdx.app.getType() == Application.ApplicationType.Android && (SaveManager.getProfile().getmMoney() != game.googleInterface.getMoney())) {
            SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
            SaveManager.saveProfile();
        }

        if (Gdx.input.justTouched()) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > backB.getX() && pos.x < backB.getX() + backB.getWidth() && pos.y > backB.getY() && pos.y < backB.getY() + backB.getHeight()) {
                backB.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {

                                                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                                    SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
                                                }

                                                // Only updateOver and updateUser are restored. With
                                                // any other laststate the game stays in updateShop
                                                // after the back animation.
                                                if (laststate == LevelState.updateOver) {
                                                    // The lose menu was closed before the shop opened,
                                                    // so its animation is started again before returning
                                                    // to that state.
                                                    overAnimationStart();
                                                    gamestate = LevelState.updateOver;
                                                } else if (laststate == LevelState.updateUser) {
                                                    gamestate = LevelState.updateUser;
                                                }

                                            }
                                        });
                                        return true;
                                    }
                                }
                        )
                );
            }


            // Purchase buttons call googleInterface directly, with no press animation and no
            // platform check. The credited money arrives through the sync above.
            if (pos.x > shop1.getX() && pos.x < shop1.getX() + shop1.getWidth() && pos.y > shop1.getY() && pos.y < shop1.getY() + shop1.getHeight()) {
                game.googleInterface.buyMoney5000();
            }

            if (pos.x > shop2.getX() && pos.x < shop2.getX() + shop2.getWidth() && pos.y > shop2.getY() && pos.y < shop2.getY() + shop2.getHeight()) {
                game.googleInterface.buyMoney12000();

            }

            if (pos.x > shop3.getX() && pos.x < shop3.getX() + shop3.getWidth() && pos.y > shop3.getY() && pos.y < shop3.getY() + shop3.getHeight()) {
                game.googleInterface.buyMoney50000();
            }

            if (pos.x > shop4.getX() && pos.x < shop4.getX() + shop4.getWidth() && pos.y > shop4.getY() && pos.y < shop4.getY() + shop4.getHeight()) {
                game.googleInterface.buyMoney100000();
            }

            if (pos.x > shop5.getX() && pos.x < shop5.getX() + shop5.getWidth() && pos.y > shop5.getY() && pos.y < shop5.getY() + shop5.getHeight()) {
                game.googleInterface.buyMoney250000();
            }
        }
    }

    /**
     * Pause menu with resume, exit to level select and restart.
     */
    private void updatePausa() {

        textomoney.update("" + SaveManager.getProfile().getmMoney());

        // Taps count only while the state is still updatePausa. After resume has switched state, a
        // tap no longer triggers the pause buttons.
        if (Gdx.input.justTouched() && gamestate == LevelState.updatePausa) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > resumeActor.getX() && pos.x < resumeActor.getX() + resumeActor.getWidth() && pos.y > resumeActor.getY() && pos.y < resumeActor.getY() + resumeActor.getHeight()) {
                resumeActor.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                pauseAnimationEnd();

                                            }
                                        });
                                        return true;
                                    }
                                },
                        delay(0.2f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Leaving the pause menu turns screen shake off before
                                        // returning to normal play.
                                        allowScreenShake = false;
                                        gamestate = LevelState.updateUser;

                                    }
                                });
                                return true;
                            }
                        }
                ));
            }

            if (pos.x > exitActor.getX() && pos.x < exitActor.getX() + exitActor.getWidth() && pos.y > exitActor.getY() && pos.y < exitActor.getY() + exitActor.getHeight()) {
                exitActor.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                pauseAnimationEnd();

                                            }
                                        });
                                        return true;
                                    }
                                },
                        delay(0.2f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        game.setScreen(new SelectLevelScreen(game));

                                    }
                                });
                                return true;
                            }
                        }
                ));
            }

            if (pos.x > restartButon.getX() && pos.x < restartButon.getX() + restartButon.getWidth() && pos.y > restartButon.getY() && pos.y < restartButon.getY() + restartButon.getHeight()) {
                restartButon.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                pauseAnimationEnd();

                                            }
                                        });
                                        return true;
                                    }
                                },
                        delay(0.2f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Unlike the lose menu, restart here builds the game
                                        // screen directly from restartLvl without going through
                                        // LoadingLevel.
                                        game.setScreen(new GameScreenNew(game, restartLvl));
                                    }
                                });
                                return true;
                            }
                        }
                ));
            }
        }

    }

    /**
     * Rate prompt. Either answer continues the turn at updateCombine.
     */
    private void updateRated() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updateRate) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                // Both choices of the rate prompt continue to updateCombine.
                gamestate = LevelState.updateCombine;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.rateGame();
                }

                // The rated flag is set and saved on every platform. Only the store request itself
                // is Android-only.
                SaveManager.getProfile().setRated(true);
                SaveManager.saveProfile();

                gamestate = LevelState.updateCombine;
            }
        }
    }

    /**
     * Purchase prompt for power-up 1. Cancel returns to play, confirm charges money and moves to
     * updatePowerup.
     */
    private void updatePower1() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updatePower1) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                // Cancel returns to normal play without changing the profile.
                gamestate = LevelState.updateUser;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {
                // Confirming buys one power-up 1 for 1000 money. Count and balance are changed
                // together and saved in one call.
                SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1() + 1);
                SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1000);

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                }

                SaveManager.saveProfile();

                textomoney.update("" + SaveManager.getProfile().getmMoney());

                // numPower tells the updatePowerup state which power-up was just bought: 1 to 4,
                // matching updatePower1 to updatePower4.
                numPower = 1;

                gamestate = LevelState.updatePowerup;
            }
        }
    }

    private void updatePower2() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updatePower2) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                gamestate = LevelState.updateUser;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {
                SaveManager.getProfile().setmPowerup2(SaveManager.getProfile().getmPowerup2() + 1);
                // Power-up 2 costs 750.
                SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 750);

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                }

                SaveManager.saveProfile();

                textomoney.update("" + SaveManager.getProfile().getmMoney());

                numPower = 2;

                gamestate = LevelState.updatePowerup;
            }
        }
    }

    private void updatePower3() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updatePower3) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                gamestate = LevelState.updateUser;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {
                SaveManager.getProfile().setmPowerup3(SaveManager.getProfile().getmPowerup3() + 1);
                // Power-up 3 costs 1500.
                SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1500);

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                }

                SaveManager.saveProfile();

                textomoney.update("" + SaveManager.getProfile().getmMoney());

                numPower = 3;

                gamestate = LevelState.updatePowerup;
            }
        }
    }

    private void updatePower4() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updatePower4) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                gamestate = LevelState.updateUser;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {
                SaveManager.getProfile().setmPowerup4(SaveManager.getProfile().getmPowerup4() + 1);
                // Power-up 4 costs 2500.
                SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 2500);

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                }

                SaveManager.saveProfile();

                textomoney.update("" + SaveManager.getProfile().getmMoney());

                numPower = 4;

                gamestate = LevelState.updatePowerup;
            }
        }
    }

}
