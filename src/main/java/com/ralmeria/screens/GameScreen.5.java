package com.ralmeria.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {
    private ArrayList<Alien> aliens = new ArrayList<Alien>();

    private int specialR;
    private int specialC;
    private int specialI;
    private ArrayList<Integer> tiles = new ArrayList<Integer>();
    /**
     * Holds the indices collected for the current match check. It is cleared before each alien is
     * counted.
     */
    private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
    private boolean allowScreenShake;
    boolean hasSpecial = false;
    /**
     * Holds the number, 1 to 4, of the last powerup bought. It is set just before entering
     * updatePowerup.
     */
    private int numPower = 1;
    private String restartLvl;
    Text textomoney;

    /**
     * These are the states of the level's state machine. gamestate holds the current one, and
     * laststate holds the state the shop returns to.
     */
    private enum LevelState {
        updatePausa,
        updateOver,
        updateInicio,
        updateUser,
        updateRemove,
        updateCair,
        updateNovas,
        updateAfter,
        updateActions,
        updateCombine,
        updateCairNovas,
        updateFix,
        updatePowerup,
        updateEnd,
        updateWin,
        updateShop,
        updateExit,
        updatePower1,
        updatePower2,
        updatePower3,
        updatePower4,
        updateRate
    }

    /**
     * Handles the lose overlay, which offers extra moves, exit to level select or restart. Each
     * button plays its press animation, closes the overlay, and then acts. The money label is
     * refreshed every frame so a purchase shows at once.
     */
    private void updateLose(){
        textomoney.update(""+ SaveManager.getProfile().getmMoney());
        if(Gdx.input.justTouched()){
            // Touch coordinates are in screen space with y pointing down, so they are mapped into
            // stage space before the hit tests. The bounds checks are strict, so a touch exactly
            // on an edge misses.
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
          if(pos.x > extraActor.getX() && pos.x < extraActor.getX()+extraActor.getWidth() && pos.y > extraActor.getY() && pos.y < extraActor.getY()+extraActor.getHeight()){
              // Press feedback takes 0.4s down plus 0.1s back up, then a 0.1s pause, so the
              // overlay starts closing at 0.6s. The button's own step runs after another 0.2s, at
              // 0.8s.
              extraActor.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
                  @Override
                  public boolean act(float delta) {
                      // The work is posted to the render thread so that it runs on the next frame
                      // instead of inside the actor's act pass. The action returns true so it
                      // finishes after one call.
                      Gdx.app.postRunnable(new Runnable() {
                          @Override
                          public void run() {
                              loseAnimationEnd();
                          }
                      });
                      return true;
                  }
              },Actions.delay(0.2f),new Action() {
                  @Override
                  public boolean act(float delta) {
                      Gdx.app.postRunnable(new Runnable() {
                          @Override
                          public void run() {
                              // Buying extra moves costs 1500 and adds 5 moves. The balance is
                              // saved and only then pushed to googleInterface, which happens only
                              // on Android. Play then resumes by rechecking the board for matches.
                              if( SaveManager.getProfile().getmMoney() >= 1500){
                                  moves+=5;
                                   SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney()- 1500);
                                  SaveManager.saveProfile();
                                  if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                                  }
                                  gamestate = LevelState.updateRemove;
                              }else{
                                  if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                      game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                                  }
                                  // The shop reads laststate to know where to return, so it must
                                  // be set before switching to updateShop.
                                  laststate = LevelState.updateOver;
                                  gamestate = LevelState.updateShop;
                              }

                          }
                      });
                      return true;
                  }
              }));


          }
            if(pos.x > exitActor.getX() && pos.x < exitActor.getX()+exitActor.getWidth() && pos.y > exitActor.getY() && pos.y < exitActor.getY()+exitActor.getHeight()){
                exitActor.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                },Actions.delay(0.2f),new Action() {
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
                }));


            }
            if(pos.x > restartButon.getX() && pos.x < restartButon.getX()+restartButon.getWidth() && pos.y > restartButon.getY() && pos.y < restartButon.getY()+restartButon.getHeight()){
                restartButon.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                },Actions.delay(0.2f),new Action() {
                    @Override
                    public boolean act(float delta) {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // Restarting from the lose overlay goes through LoadingLevel with
                                // the same level id. The pause overlay builds a GameScreen
                                // directly instead.
                                game.setScreen(new LoadingLevel(game,restartLvl));
                            }
                        });
                        return true;
                    }
                }));


            }
        }
    }


    private void updatePower1(){
        if(Gdx.input.justTouched()) {
            // The method acts only while its own purchase dialog is the current state.
            if (gamestate == LevelState.updatePower1) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // The cancel and confirm boxes are checked independently, and cancel returns to
                // normal play.
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
                // Confirming adds one powerup 1 and deducts 1000. It saves the profile, refreshes
                // the label, and records numPower before entering updatePowerup.
                if( pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()){
                    SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1()+ 1 );
                   SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1000);
                  game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                    SaveManager.saveProfile();
                    textomoney.update(""+ SaveManager.getProfile().getmMoney());
                    numPower = 1;
                    gamestate = LevelState.updatePowerup;
                }

            }
        }
    }

    private void updatePower2(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower2) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
                // Powerup 2 costs 750. Here the googleInterface update is limited to Android.
                if( pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()){
                    SaveManager.getProfile().setmPowerup2(SaveManager.getProfile().getmPowerup2()+ 1 );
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
    }

    private void updatePower3(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower3) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
                // Powerup 3 costs 1500.
                if( pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()){
                    SaveManager.getProfile().setmPowerup3(SaveManager.getProfile().getmPowerup3()+ 1 );
                     SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1500);
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                     SaveManager.saveProfile();
                    textomoney.update(""+ SaveManager.getProfile().getmMoney());
                    numPower = 3;
                    gamestate = LevelState.updatePowerup;
                }

            }
        }
    }

    private void updateRated(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updateRate) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // Both answers continue to updateCombine. Confirming marks the profile as rated
                // and saves it on every platform, but opens the rating only on Android.
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateCombine;
                }
                if( pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()){
                    if (Gdx.app.getType() == Application.ApplicationType.Android) {
                       game.googleInterface.rateGame();
                    }
                    SaveManager.getProfile().setRated(true);
                    SaveManager.saveProfile();
                    gamestate = LevelState.updateCombine;
                }

            }
        }
    }

    private void updatePower4(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower4) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
                // Powerup 4 costs 2500.
                if( pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()){
                    SaveManager.getProfile().setmPowerup4(SaveManager.getProfile().getmPowerup4()+ 1 );
                    SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 2500);
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                    SaveManager.saveProfile();
                   textomoney.update(""+ SaveManager.getProfile().getmMoney());
                    numPower = 4;
                    gamestate = LevelState.updatePowerup;
                }

            }
        }
    }

    private void updatePausa(){
        textomoney.update(""+ SaveManager.getProfile().getmMoney());
        if(Gdx.input.justTouched()) {
            if(gamestate == LevelState.updatePausa) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if (pos.x > resumeActor.getX() && pos.x < resumeActor.getX() + resumeActor.getWidth() && pos.y > resumeActor.getY() && pos.y < resumeActor.getY() + resumeActor.getHeight()) {

                    resumeActor.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                    },Actions.delay(0.2f),new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // Resuming turns screen shake off before handing control back
                                    // to the player.
                                    allowScreenShake = false;
                                    gamestate = LevelState.updateUser;
                                }
                            });
                            return true;
                        }
                    }));

                }
                if (pos.x > exitActor.getX() && pos.x < exitActor.getX() + exitActor.getWidth() && pos.y > exitActor.getY() && pos.y < exitActor.getY() + exitActor.getHeight()) {
                    exitActor.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                    },Actions.delay(0.2f),new Action() {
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
                    }));


                }
                if (pos.x > restartButon.getX() && pos.x < restartButon.getX() + restartButon.getWidth() && pos.y > restartButon.getY() && pos.y < restartButon.getY() + restartButon.getHeight()) {

                    restartButon.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                    },Actions.delay(0.2f),new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // Restarting from pause builds a fresh GameScreen for the same
                                    // level id.
                                    game.setScreen(new GameScreen(game,restartLvl));
                                }
                            });
                            return true;
                        }
                    }));


                }


            }
        }
    }
    private void pauseAnimationStart(){
        pausaActor.animationStart();
    }
    private void overAnimationStart(){
        overActor.animationStart();
    }
    private void winAnimationStart(){
        winActor.animationStart3();
    }


    private void pauseAnimationEnd(){
        pausaActor.animationEnd();
    }

    private void winAnimationEnd(){
        winActor.animationEnd2();
    }

    private void loseAnimationEnd(){
        overActor.animationEnd();
    }


    PausaActor pausaActor;
    PausaActor winActor;
    PausaActor overActor;
    ButaoActor confirmBuy;
    ButaoActor cancelBuy;
    ButaoActor resumeActor;
    ButaoActor exitActor;
    ButaoActor restartButon;
    ButaoActor extraActor;
    private LevelState laststate;

    /**
     * Only removeSpecial changes behaviour here, through FixedUpdate.
     */
    private enum LevelType {
        normal,
        removeBlocks,
        removeSpecial
    }


    private LevelType leveltype;
    private LevelState gamestate;

    /**
     * Buying extra moves on the lose overlay adds 5 to this.
     */
    int moves;

    /**
     * Does work only on removeSpecial levels, where it tracks which alien is the special target.
     */
    private void FixedUpdate(){
        if(leveltype == LevelType.removeSpecial) {
            for (int i = 0; i < aliens.size(); i++) {
                // tiles is indexed in parallel with aliens, so it needs at least as many entries
                // as there are aliens. The first Block standing on a tile of value 1 becomes the
                // special target, and its row, column and index are recorded.
                if (tiles.get(i) == 1 && aliens.get(i).Type() == Alien.Tipos.Block) {
                    hasSpecial = true;
                    specialR = aliens.get(i).Row();
                    specialC = aliens.get(i).Column();
                    specialI = i;
                    break;
                }
                // hasSpecial is cleared only when the loop reaches the last alien and that alien
                // is not a Block.
                if (i == aliens.size() - 1 && aliens.get(i).Type() != Alien.Tipos.Block) {
                        hasSpecial = false;
                        break;
                }
            }
            // If no match is found, specialI keeps its previous value, which starts at 0.
            // textureVerify is then called with that index.
            textureVerify(specialI);
        }

    }

    private void updateRemove () {
        int contador = 0;
        for (int i = 0; i < aliens.size(); i++) {

            textureVerify(i);
            if (i == 0) {
                contador = 0;
            }
            if (aliens.get(i).isActions()) {
                contador++;
            }

        }
        // Matches are checked only once no alien is still running actions, so moving pieces are
        // never matched mid-animation.
        if (contador == 0) {

            for (int i = 0; i < aliens.size(); i++) {


                birdsRemove.clear();
                // Because && binds tighter than ||, this reads as a horizontal or vertical run of
                // 3 or more through an alien that is alive. birdsRemove is cleared first so each
                // check starts empty.
                if (countBirdHorizontal(i) > 2 && aliens.get(i).isAlive() || countBirdVertical(i) > 2 && aliens.get(i).isAlive()) {
                      allowScreenShake = false;
                    removeBirds();



                }else {
                    // The pop plays only when the music setting is on and it is not already
                    // sounding. This avoids restarting it once per non-matching alien.
                    if(SaveManager.getProfile().isMusicOn() && !Assets.pop.isPlaying()){
                   Assets.pop.play();
                    Assets.pop.setLooping(false);
                    }
                    // The loop keeps going after this, so matches at later indices are still
                    // removed in this pass. The state stays updateCair unless every alien matched.
                    gamestate = LevelState.updateCair;

                }
            }
        }
    }
    private void updateActions () {
        int contador = 0;
        for (int i = 0; i < aliens.size(); i++) {
            textureVerify(i);

            if (i == 0) {
                contador = 0;
            }
            if (aliens.get(i).isActions()) {
                contador++;
            }



        }
        // The intro animation starts only after all previous actions end. updateRemove then waits
        // again for any actions that this starts.
        if (contador == 0) {
            for (int i = 0; i < aliens.size(); i++) {

                aliens.get(i).AnimateIntro();

            }
            gamestate = LevelState.updateRemove;

        }
    }

}
