/*
 * Starts the game by loading the save data, copying the saved money into the platform Resolver on
 * Android, and then showing a splash screen. Screen changes go through the overridden setScreen,
 * which queues disposal of the screen being left. On shutdown the profile is written back before
 * the game's own teardown runs.
 */
package com.ralmeria.alienheroes;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.ralmeria.screens.SplashScreen;
import com.ralmeria.system.Resolver;
import com.ralmeria.system.SaveManager;

public class AlienHeroes extends Game implements ApplicationListener {

    private SplashScreen      splashScreen;
    public Resolver           googleInterface;

    public AlienHeroes(Resolver resolver){

        this.googleInterface = resolver;
    }

    public AlienHeroes(){

    }

    @Override
    public void create() {
        // SaveManager must be initialised before the profile is read below and before any screen
        // is built.
        SaveManager.init();
        if (Gdx.app.getType() == Application.ApplicationType.Android){
            System.out.println("Gravacao:"+SaveManager.getProfile().getmMoney());
            System.out.println("Android:"+googleInterface.getMoney());
            googleInterface.setMoney(SaveManager.getProfile().getmMoney());
        }
        splashScreen = new SplashScreen(this);
        // The first screen is set from a posted runnable, so it appears on the next loop pass
        // after create returns rather than inside create.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                setScreen(splashScreen);
            }
        });

    }
    public void setScreen(Screen screen) {

        final Screen left = getScreen();
        super.setScreen(screen);
        // Every screen is built anew and never shown again, so the one left is released once the
        // frame that left it has finished.
        if (left != null && left != screen) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    left.dispose();
                }
            });
        }

    }

    @Override
    public void resume(){
        super.resume();

    }

    @Override
    public void dispose() {

        // Saved before super.dispose, which hides the current screen, so the profile is written
        // first.
        SaveManager.saveProfile();
        super.dispose();
    }
    @Override
    public void render(){

        super.render();
    }

    @Override
    public void pause() {
        super.pause();

    }

    @Override
    public void resize(int width, int height) {
        super.resize(width,height);


    }
}
