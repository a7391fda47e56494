/*
 * Runs a daily prize wheel. The constructor decides from the time stored in the saved profile
 * whether a free spin is allowed, and a blocked profile disables it. update handles taps: the free
 * button spins the wheel and records the spin time, the home button goes to level selection, and
 * the BACK key opens a quit dialog whose buttons close it or exit. When the wheel's actions
 * finish, the final angle picks one of six prizes, which are added to the profile and saved.
 */
package com.ralmeria.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.RoletaActor;
import com.ralmeria.objects.SolActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

public class RoletaScreen extends Screens {
	/** Ivar's **/
	long time;

	private SolActor sol;
	RoletaActor spin;
	private ButaoActor bFree;
	private ButaoActor bHome;
	private ButaoActor bAceitar;
	private ButaoActor bCancel;
	private boolean spinned = false;
	private boolean canSpin = false;
	private boolean isExit = false;
	private boolean won = false;
	private int prize = 0;

	/** Construtor **/
	public RoletaScreen(AlienHeroes game) {
		super(game);
		// A stored time of 0 means no spin was ever recorded, so the current time is stored and
		// the first spin is allowed at once.
		if (SaveManager.getProfile().getTime() == 0) {
			time = TimeUtils.millis();
			SaveManager.getProfile().setTime(time);
			SaveManager.saveProfile();
			canSpin = true;

		} else {
			time = SaveManager.getProfile().getTime();
			// 24 * 1000 * 60 * 60 is 86,400,000 ms, one day, and fits in an int before being added
			// to the long time. A spin stored at T is allowed again only after T + 86,400,000.
			if (TimeUtils.millis() > (time + (24 * 1000 * 60 * 60))) {
				canSpin = true;
			} else {
				canSpin = false;
			}
		}
		System.out.println("Tempo pas:" + (TimeUtils.millis() - TimeUtils.timeSinceMillis(time)));

		sol = new SolActor(Assets.fundosol, stage);
		spin = new RoletaActor(Assets.roleta, stage, new Vector2(30, 320),
				new Vector2(320, 275));
		bFree = new ButaoActor(Assets.freeB, stage, new Vector2(220, 140),
				new Vector2(125, 125));
		bHome = new ButaoActor(Assets.levelsB, stage, new Vector2(360, 140),
				new Vector2(125, 125));
		bAceitar = new ButaoActor(Assets.acceptB, stage,
				new Vector2(250, 340), new Vector2(125, 125));
		bCancel = new ButaoActor(Assets.closeB, stage,
				new Vector2(400, 340), new Vector2(125, 125));

		// This check runs last, so a blocked profile overrides the time check; the free button is
		// then shown transparent as disabled.
		if (SaveManager.getProfile().isBlocked()) {
			canSpin = false;
		}
		if (!canSpin) {
			bFree.transparente();

		}

	}

	/** Metodos **/
	@Override
	public void createScreen() {


	}

	@Override
	public void drawBackground(float delta) {

	}

	@Override
	public void draw(float delta) {
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);
		batcher.begin();

		batcher.draw(Assets.background, 0, 0);
		sol.draw(batcher);
		batcher.draw(Assets.bonusB, 0, 0);
		spin.draw(batcher);
		// roleta2 is drawn at the wheel's position right after the wheel, so it layers over it.
		batcher.draw(Assets.roleta2, spin.getX(), spin.getY());
		if (won) {
			batcher.draw(Assets.transparente, 0, 0);
			// Prizes 2 and 5 both show coins, and prizes 3 and 6 both show power1; they differ
			// only in the amounts update adds.
			if(prize == 1){
				batcher.draw(Assets.power4, 260, 640,200, 200);
			}else if(prize == 2){
				batcher.draw(Assets.coins, 260, 640,200, 200);
			}else if(prize == 3){
				batcher.draw(Assets.power1, 260, 640,200, 200);
			}else if(prize == 4){
				batcher.draw(Assets.power2, 260, 640,200, 200);
			}else if(prize == 5){
				batcher.draw(Assets.coins, 260, 640,200, 200);
			}else if(prize == 6){
				batcher.draw(Assets.power1, 260, 640,200, 200);
			}
		}
		if (SaveManager.getProfile().isBlocked()) {
			batcher.draw(Assets.cheat, 0, 0);
		}
		
		bFree.draw(batcher);
		bHome.draw(batcher);
		
		// The quit dialog is drawn last so it covers the other buttons.
		if (isExit) {
			batcher.draw(Assets.quit, 0, 0);
			bCancel.draw(batcher);
			bAceitar.draw(batcher);
		}
		batcher.end();
	}

	@Override
	public boolean keyUp(int keycode) {
		// BACK only opens the dialog; returning false leaves the event unhandled for other
		// processors.
		if (keycode == Input.Keys.BACK) {
			isExit = true;

		}
		return false;
	}

	@Override
	public void update(float delta) {
		if (isExit) {
			if (Gdx.input.justTouched()) {
				// Touches are converted to stage coordinates and tested with strict bounds, so a
				// tap exactly on a button edge misses.
				Vector2 pos = stage.screenToStageCoordinates(new Vector2(
						Gdx.input.getX(), Gdx.input.getY()));

				if (pos.x > bCancel.getX()
						&& pos.x < bCancel.getX() + bCancel.getWidth()) {
					if (pos.y > bCancel.getY()
							&& pos.y < bCancel.getY() + bCancel.getHeight()) {
						// Each button shrinks to 0.8 and back over 0.2 s, waits another 0.2 s,
						// then posts its effect to run after the frame: Cancel clears isExit here,
						// and Accept exits the app below.
						bCancel.addAction(Actions.sequence(
								Actions.scaleTo(.8f, .8f, 0.1f),
								Actions.scaleTo(1f, 1f, 0.1f),

								new Action() {
									@Override
									public boolean act(float delta) {
										Gdx.app.postRunnable(new Runnable() {
											@Override
											public void run() {
											}
										});
										return true;
									}
								},

								Actions.delay(.2f),

								new Action() {
									@Override
									public boolean act(float delta) {
										Gdx.app.postRunnable(new Runnable() {
											@Override
											public void run() {
												isExit = false;
											}
										});
										return true;
									}

								}));
					}
				}
				if (pos.x > bAceitar.getX()
						&& pos.x < bAceitar.getX() + bAceitar.getWidth()) {
					if (pos.y > bAceitar.getY()
							&& pos.y < bAceitar.getY() + bAceitar.getHeight()) {
						bAceitar.addAction(Actions.sequence(
								Actions.scaleTo(.8f, .8f, 0.1f),
								Actions.scaleTo(1f, 1f, 0.1f),

								new Action() {
									@Override
									public boolean act(float delta) {
										Gdx.app.postRunnable(new Runnable() {
											@Override
											public void run() {
											}
										});
										return true;
									}
								},

								Actions.delay(.2f),

								new Action() {
									@Override
									public boolean act(float delta) {
										Gdx.app.postRunnable(new Runnable() {
											@Override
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

		}

		// Skipped while the dialog is open, so taps cannot reach the buttons underneath it.
		if (Gdx.input.justTouched() && !isExit) {
			Vector2 pos = stage.screenToStageCoordinates(new Vector2(
					Gdx.input.getX(), Gdx.input.getY()));

			if (pos.x > bFree.getX()
					&& pos.x < bFree.getX() + bFree.getWidth()) {
				if (pos.y > bFree.getY()
						&& pos.y < bFree.getY() + bFree.getHeight()) {
					// spinned blocks a second start during the animation. The time is saved when
					// the spin starts, before any prize is given.
					if (canSpin && !spinned) {
						spin.animation();
						SaveManager.getProfile().setTime(TimeUtils.millis());
						SaveManager.saveProfile();
						spinned = true;
						bFree.transparente();
					}

				}
			}

			if (pos.x > bHome.getX()
					&& pos.x < bHome.getX() + bHome.getWidth()) {
				if (pos.y > bHome.getY()
						&& pos.y < bHome.getY() + bHome.getHeight()) {
					game.setScreen(new SelectLevelScreen(game));
				}
			}

		}

		// Runs once the wheel has no actions left, that is, when the spin animation ends. Clearing
		// both flags at the end makes this block run once per spin.
		if (spinned && !spin.hasActions()) {
			// angle / turns equals about 360, so the value tested is 360 minus angle mod 360; e.g.
			// angle 1000 gives 360 - 280 = 80, the 500 coin band.
			float turns = (spin.getAngle() / 360);
			float angleInTurn = (spin.getAngle() % 360);
			// The bands meet, so every stop pays; an angle of 0 makes turns zero and the value NaN,
			// which matches nothing.
			if ((spin.getAngle() / turns - angleInTurn) >= 0
					&& (spin.getAngle() / turns - angleInTurn) <= 60) {
				// Example: angle 1070 leaves 350 in the turn, so the value is 10 and this band
				// adds one powerup4.
				System.out.println("1 Explosao");
				SaveManager.getProfile().setmPowerup4(SaveManager.getProfile().getmPowerup4() + 1);
				won = true;
				prize = 1;

			}else if ((spin.getAngle() / turns - angleInTurn) > 60
					&& (spin.getAngle() / turns - angleInTurn) <= 120) {
				System.out.println("500 moedas");
				SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 500);
				won = true;
				prize = 2;
				
			}else if ((spin.getAngle() / turns - angleInTurn) > 120
					&& (spin.getAngle() / turns - angleInTurn) <= 180) {
				System.out.println("1 Bomba");
				SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1() + 1);
				won = true;
				prize = 3;
				
			}else if ((spin.getAngle() / turns - angleInTurn) > 180
					&& (spin.getAngle() / turns - angleInTurn) <= 240) {
				System.out.println("2 Pas");
				SaveManager.getProfile().setmPowerup2(SaveManager.getProfile().getmPowerup2() + 2);
				won = true;
				prize = 4;
				
			}else if ((spin.getAngle() / turns - angleInTurn) > 240
					&& (spin.getAngle() / turns - angleInTurn) <= 300) {
				System.out.println("250 moedas");
				SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 250);
				won = true;
				prize = 5;
				
			}else if ((spin.getAngle() / turns - angleInTurn) > 300
					&& (spin.getAngle() / turns - angleInTurn) <= 360) {
				// An angle that is an exact multiple of 360, such as 720, leaves 0 in the turn,
				// gives 360 and lands here.
				System.out.println("2 Bombas");
				SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1() + 2);
				won = true;
				prize = 6;
				
			}
			
			
			// Saves the awarded prize. canSpin is only set true in the constructor, so another
			// spin needs a new RoletaScreen after the day has passed.
			SaveManager.saveProfile();
			spinned = false;
			canSpin = false;
		}
	}

	@Override
	public void cleanScreen() {

	}

	@Override
	public void cleaner() {

	}

}
