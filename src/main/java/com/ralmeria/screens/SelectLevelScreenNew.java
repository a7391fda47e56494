/*
 * Builds and runs the level-selection screen. At construction it reads the target scores from
 * pontos.json and creates a button for each level from 1 to 105, with its digit regions, star
 * count and lock state. Levels 1 to 26 are laid out in three zigzag pages inside a horizontally
 * scrolling pane. On each update call the latest touch is tested against the button bounds and
 * routed by a set of mode flags (normal, level selected, like offer, shop, exit prompt), and
 * drawBackground paints the overlay that matches those flags. Clicking an unlocked level loads
 * that level's JSON and fills the objective texts through getObjective; Play then switches to
 * GameScreenNew with the level's two-digit name.
 */
package com.ralmeria.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Levels;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.ParallaxBackground;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

/**
 * The GestureListener callbacks below all return false, so they never consume an event. Every
 * button press in this screen is detected by hand in update instead, by comparing the touch point
 * with each button's bounds.
 */
public class SelectLevelScreenNew extends Screens implements InputProcessor,GestureDetector.GestureListener {

    /**
     * Indexed directly by level number. Only slots 1 to 105 are filled by the constructor loop, so
     * slot 0 and slots 106 to 119 stay null.
     */
    private Levels[] levels = new Levels[120];
    /**
     * Only entries 0 to 2 are created; each one is a 720x1280 page of level buttons.
     */
    private Table[] table = new Table[10];
    /**
     * posx and invert hold the zigzag state. They are fields rather than loop locals so that the
     * second and third page continue the pattern where the previous page stopped.
     */
    private int posx = 1;
    private boolean invert = true;
    private int score = 1000;
    /**
     * Mode flags read by update and drawBackground. isNormal lets the bottom bar and the level
     * list react. isSelect, isFacebook, isShop and isExit each open an overlay, and any of them
     * set means isNormal is false.
     */
    boolean isNormal = true;
    boolean isSelect = false;
    boolean isFacebook = false;
    boolean isShop=false;
    /**
     * Name of the level chosen last, taken from the clicked actor, for example "07" or "42". It is
     * passed to GameScreenNew when Play is pressed.
     */
    String levelString = "";
    /**
     * Slot index of each objective type in the play panel, copied from the level's JSON. A value
     * of 0, 1 or 2 picks the icon column and the text slot; a negative value hides that type.
     */
    public int orderAzul;
    public int orderVerde;
    public int orderAmarelo;
    public int orderVermelho;
    public int orderRosa;
    public int orderChoco;
    public int orderBlock;
    public int orderPeca;
    /**
     * Objective counts copied from the level's JSON. getObjective writes them into the text slot
     * chosen by the matching order field.
     */
    public int azuis;
    public int verdes;
    public int amarelos;
    public int vermelhos;
    public int rosas;
    public int blocks;
    public int chocos;
    public int pecas;
    public int laranjas;
    public int orderMonster;
    public int monsters;
    /**
     * Reused for both pontos.json and the per-level file, so it always points at the file read
     * last.
     */
    private FileHandle handle;
    /**
     * Number of objective text slots drawn in the play panel; slots past this count are not drawn
     * even if they still hold text from an earlier level.
     */
    private int numberObj;
    /**
     * Target score of each level, in the order the entries appear in pontos.json. The list
     * position is used as the level number; the entry's own i field is ignored.
     */
    private ArrayList<Integer> pontuacoes = new ArrayList<Integer>();
    private Image bola;
    /**
     * Set by the back key; while set, update only handles the quit prompt's accept and cancel
     * buttons.
     */
    boolean isExit=false;
    /**
     * The three objective count labels of the play panel, filled by getObjective.
     */
    Text textoObj1,textoObj2,textoObj3;
    Text textomoves;
    Text textofacebook;
    Text textomoney;
    /**
     * Root of pontos.json. niveis holds TNiveis objects because the constructor calls
     * setElementType on it.
     */
    public static class ConfigP {
        public ArrayList niveis;
    }
    /**
     * One pontos.json entry, built by the custom serializer from its "pontos" and "i" fields.
     */
    public static class TNiveis {
        public int pontos;
        public int i;
    }
    /**
     * Shape of Levels/levelNN.json. Json fills these fields by name through reflection, and the
     * click listener copies the counts and order values into the screen's fields.
     */
    public static class Config {
        public int coresI;
        public int coresF;
        public int moves;
        public int levelType;
        public int pontuacao;
        public int objetivo;
        public int mult;
        public int verdes;
        public int azuis;
        public int amarelos;
        public int laranjas;
        public int rosas;
        public int vermelhos;
        public int blocks;
        public int pecas;
        public int chocos;
        public int monsters;
        public int numberObj;
        public int orderAzul;
        public int orderVerde;
        public int orderAmarelo;
        public int orderVermelho;
        public int orderRosa;
        public int orderChoco;
        public int orderBlock;
        public int orderPeca;
        public int orderMonster;

        public ArrayList tiles;
        public ArrayList tilesB;
        public ArrayList tilesC;
        public ArrayList tmonsters;
    }
    /**
     * Divider image placed under the lowest level of each page. It is loaded when the screen
     * object is created and disposed in cleaner.
     */
    Texture barra =new Texture(Gdx.files.internal("barra.png"));
    private ParallaxBackground rbg;
    private Image img;
    /**
     * Three animated sprites drawn in drawBackground. Each one plays the 24 frames that
     * TransformFrames cuts from an 8 by 3 sheet.
     */
    private Animador animador;
    private Animador animador2;
    private Animador animador3;
    /**
     * Atlas of digit images named "0" to "9", looked up by name to build the level numbers. It is
     * disposed in cleaner.
     */
    private TextureAtlas numeros;
    private TextureRegion frame1;
    private TextureRegion frame2;
    /**
     * Digit regions passed to each Levels object: num0 is the units digit, num1 the tens digit and
     * num2 the hundreds digit.
     */
    private TextureRegion num0;
    private TextureRegion num1;
    private TextureRegion num2;
    /**
     * Scroll pane holding the three pages side by side; it is made untouchable while an overlay is
     * open.
     */
    private ScrollPane panel;
    private ButaoActor bHelp;
    private ButaoActor bLike;
    private ButaoActor bOptions;
    private ButaoActor bSync;
    private ButaoActor bPlay;
    private ButaoActor bAceitar;
    private ButaoActor bCancel;
    private ButaoActor bShop;
    private ButaoActor bSound;
    private ButaoActor bSoundOff;
    private ButaoActor bTrophy;
    private ButaoActor bFacebook;
    private ButaoActor bLuck;
    /**
     * Sliding panels: pausaActor carries the level objectives and Play/Cancel, and faceActor
     * carries the like offer. drawBackground only shows their buttons once the panel's y drops
     * below 640.
     */
    PausaActor pausaActor;
    PausaActor faceActor;
    /**
     * Shop purchase buttons and the shop back button. They are enabled only while isShop is set.
     */
    ButaoActor shop1;
    ButaoActor shop2;
    ButaoActor shop3;
    ButaoActor shop4;
    ButaoActor shop5;
    ButaoActor backB;
    /**
     * Loads score targets, builds every level button and page, creates the fixed buttons and
     * overlays, and schedules the like offer. pontos.json must hold at least 106 entries, because
     * the level loop reads list positions up to 105.
     */
    public SelectLevelScreenNew(final AlienHeroes game) {
        super(game);
        // A stored time of 0 skips the check. Otherwise, while the current time is still earlier
        // than the stored time, the profile is marked blocked and saved again.
        if (SaveManager.getProfile().getTime() != 0) {
            if (TimeUtils.millis() < SaveManager.getProfile().getTime()) {
                SaveManager.getProfile().setBlocked(true);
                SaveManager.saveProfile();
            }
        }
        // Screen tracking and the interstitial call are made only on Android, where
        // googleInterface is backed by the platform services.
        if(Gdx.app.getType()==Application.ApplicationType.Android){
            game.googleInterface.setTrackerScreenName("com.ralmeria.screens.SelectLevelScreen");

            game.googleInterface.displayInterstitial();
        }
        // Music starts only when the saved profile has it on; it loops at volume 0.45, the same
        // setting the sound-off button restores.
        if (SaveManager.getProfile().isMusicOn()) {
            Assets.backmusic.play();
            Assets.backmusic.setLooping(true);
            Assets.backmusic.setVolume(0.45f);
        }
        // target scores per level, used for the star thresholds
        handle = Gdx.files.internal("pontos.json");
        // Read whole; the Json instance below parses it into ConfigP.
        String fileContent = handle.readString();
        Json json = new Json();
        // The serializer only reads. It builds each TNiveis from the integer fields "pontos" and
        // "i"; write is left empty because this screen never saves the file.
        json.setSerializer(TNiveis.class, new Json.Serializer<TNiveis>() {
            @Override
            public void write(Json json, TNiveis number, Class knownType) {

            }

            @Override
            public TNiveis read(Json json, JsonValue jsonData, Class type) {
                TNiveis n;
                n = new TNiveis();

                n.pontos = jsonData.getInt("pontos");
                n.i = jsonData.getInt("i");
                return n;
            }
        });
        // Without this element type, Json would not know that the untyped niveis list holds
        // TNiveis entries, and the custom serializer would not be used for them.
        json.setElementType(ConfigP.class, "niveis", TNiveis.class);
        ConfigP data = json.fromJson(ConfigP.class, fileContent);
        // Keeps only the score of each entry, in file order, so pontuacoes.get(n) is the target of
        // level n.
        for (Object e : data.niveis) {
            TNiveis p = (TNiveis) e;
            pontuacoes.add(p.pontos);
        }
        // Money label in the top bar. It is created from the saved balance and refreshed in update
        // while the normal or shop mode is active.
        textomoney = new Text("" + SaveManager.getProfile().getmMoney(), 9);
        textomoney.label.setX(260);
        textomoney.label.setY(1190);
        // Highest unlocked level; buttons up to this number accept touches.
        int total = SaveManager.getProfile().getmCurrentLevel();
        System.out.print("Nivel atual:" + SaveManager.getProfile().getmCurrentLevel());

        img = new Image(Assets.levelSelectBack);
        // Each sheet is split into 8 columns and 3 rows; the two numbers after it are the sprite's
        // screen position.
        animador = new Animador(TransformFrames(Assets.alienzul, 8, 3), 300, 160);
        animador2 = new Animador(TransformFrames(Assets.alienrosa, 8, 3), 100, 110);
        animador3 = new Animador(TransformFrames(Assets.alienverde, 8, 3), 500, 110);

        img.setScale(0);
        numeros = new TextureAtlas(Gdx.files.internal("Numeros/numeros.txt"));
        int contador = 0;
        // Created empty; getObjective fills them after a level is clicked. They sit 100 pixels
        // apart, 20 pixels right of the matching objective icon.
        textoObj1=new Text("");
        textoObj2=new Text("");
        textoObj3=new Text("");
        textoObj1.label.setPosition(240,540);
        textoObj2.label.setPosition(340,540);
        textoObj3.label.setPosition(440,540);
        textoObj1.label.setFontScale(0.6f);
        textoObj2.label.setFontScale(0.6f);
        textoObj3.label.setFontScale(0.6f);
        // Runs from 105 down to 1, so the background cycle below starts at level 105.
        for (int i = 105; i >= 1; i--) {
            // digit regions for the level number (units, tens, hundreds)
            if (i > 99) {
                // For three-digit levels the tens digit is (i - 100) / 10 and the hundreds digit
                // is always "1". For example, 104 gives units "4", tens "0" and hundreds "1".
                num0 = numeros.findRegion(i % 10 + "");
                num1 = numeros.findRegion((i - 100) / 10 + "");
                num2 = numeros.findRegion("1");
            } else {
                // For levels below 100, 42 gives units "2" and tens "4", and 7 gives units "7" and
                // tens "0".
                num0 = numeros.findRegion(i % 10 + "");
                num1 = numeros.findRegion(i / 10 + "");
            }
            // cycle through three level button backgrounds
            if (contador == 0) {
                // contador steps 0, 1, 2 and back to 0, so 105 gets mundo, 104 baselevel, 103
                // mundo2, 102 mundo again, and so on.
                levels[i] = new Levels(Assets.mundo, num0, num1, num2, Assets.star, Assets.lock, Assets.quadrobaixo, i);
                contador++;
            } else if (contador == 1) {
                levels[i] = new Levels(Assets.baselevel, num0, num1, num2, Assets.star, Assets.lock, Assets.quadrobaixo, i);
                contador++;
            } else {
                levels[i] = new Levels(Assets.mundo2, num0, num1, num2, Assets.star, Assets.lock, Assets.quadrobaixo, i);
                contador = 0;
            }
            // The three checks run in order and each later match overrides the star count, so the
            // highest threshold passed wins. The first check uses integer division. For a target
            // of 3000, a score above 1500 gives one star, above 2000 two stars, and above 3000
            // three stars. A score of exactly 3000 gives only two stars, because every test is
            // strict.
            if (SaveManager.getProfile().getScoreLevel(i) > (pontuacoes.get(i)) / 2)
                levels[i].setnStars(1);
            if (SaveManager.getProfile().getScoreLevel(i) > (pontuacoes.get(i)) / 1.5f)
                levels[i].setnStars(2);
            if (SaveManager.getProfile().getScoreLevel(i) > (pontuacoes.get(i)))
                levels[i].setnStars(3);

            // Levels above the saved current level ignore touches, which keeps them locked.
            if (i <= total) {
                levels[i].img().setTouchable(Touchable.enabled);
            } else {
                levels[i].img().setTouchable(Touchable.disabled);
            }
            // The name is zero-padded to two digits, so level 7 becomes "07". The click listener
            // builds the file path from this name, giving Levels/level07.json.
            if (i < 10)
                levels[i].img().setName("0" + i);
            else
                levels[i].img().setName(i + "");
            // levelClickListener is a field initializer, so it has already run before this
            // constructor body and is not null here.
            levels[i].img().addListener(levelClickListener);
        }

        // Level 1 is enabled even when the saved current level is 0, so a new profile can always
        // start.
        levels[1].img().setTouchable(Touchable.enabled);
        // Only three pages are built, holding levels 1 to 8, 9 to 17 and 18 to 26.
        table[0] = new Table();
        table[1] = new Table();
        table[2] = new Table();
        table[0].setSize(720, 1280);
        table[1].setSize(720, 1280);
        table[2].setSize(720, 1280);
        // levels are laid out in a zigzag: posx swings between -1 and 1
        for (int i = 8; i >= 1; i--) {
            table[0].stack(levels[i].getQuadro(), levels[i].img(), levels[i].Level(), levels[i].Star1(), levels[i].Star2(), levels[i].Star3()).size(84, 45).center().padBottom(50).padRight(posx * 280 + 10);
            table[0].row();
            // After the lowest level of the page, the divider image gets its own row below it.
            if (i == 1) {
                table[0].row();
                table[0].add(new Image(barra));
                table[0].row();
            }
            if (!invert)
                posx++;
            else
                posx--;
            if (posx >= 1)
                invert = true;
            if (posx <= -1)
                invert = false;
        }
        // The same zigzag as page one, continuing from the posx and invert values left by the
        // previous loop.
        for (int i = 17; i >= 9; i--) {
            table[1].stack(levels[i].getQuadro(), levels[i].img(), levels[i].Level(), levels[i].Star1(), levels[i].Star2(), levels[i].Star3()).size(84, 45).center().padBottom(50).padRight(posx * 280 + 10);
            table[1].row();
            if (i == 9) {
                table[1].row();
                table[1].add(new Image(barra));
                table[1].row();
            }
            if (!invert)
                posx++;
            else
                posx--;
            if (posx >= 1)
                invert = true;
            if (posx <= -1)
                invert = false;
        }
        // The third page, for levels 26 down to 18; it also continues the shared zigzag state.
        for (int i = 26; i >= 18; i--) {
            table[2].stack(levels[i].getQuadro(), levels[i].img(), levels[i].Level(), levels[i].Star1(), levels[i].Star2(), levels[i].Star3()).size(84, 45).center().padBottom(50).padRight(posx * 280 + 10);
            table[2].row();
            if (i == 18) {
                table[2].row();
                table[2].add(new Image(barra));
                table[2].row();
            }
            if (!invert)
                posx++;
            else
                posx--;
            if (posx >= 1)
                invert = true;
            if (posx <= -1)
                invert = false;
        }
        // The pages sit side by side in one row, so the pane scrolls between them horizontally.
        final HorizontalGroup group = new HorizontalGroup();
        group.fill();
        group.addActor(table[0]);
        group.addActor(table[1]);
        group.addActor(table[2]);

        // The pane matches the 720x1280 view. Forcing scroll on x only lets the user swipe between
        // pages even when the content fits.
        panel = new ScrollPane(group);
        panel.setSize(720, 1280);
        panel.setSmoothScrolling(true);
        panel.setFadeScrollBars(true);
        panel.setPosition(0, 0);
        panel.setForceScroll(true, false);
        panel.validate();
        stage.addActor(panel);
        // The bottom bar buttons sit at y 10, about 105 pixels apart.
        bHelp = new ButaoActor(Assets.helpB, stage, new Vector2(521, 10), new Vector2(100, 100));
        bLike = new ButaoActor(Assets.likeB, stage, new Vector2(95, 10), new Vector2(100, 100));
        bOptions = new ButaoActor(Assets.optionsB, stage, new Vector2(200, 10), new Vector2(100, 100));
        bSync = new ButaoActor(Assets.syncB, stage, new Vector2(305, 10), new Vector2(100, 100));
        // bPlay, bAceitar and bFacebook share the same spot. Only one of them is drawn at a time,
        // depending on whether the select, exit or like overlay is open; bCancel sits next to them
        // at x 400.
        bPlay = new ButaoActor(Assets.playB, stage, new Vector2(250, 340), new Vector2(125, 125));
        bAceitar = new ButaoActor(Assets.acceptB, stage, new Vector2(250, 340), new Vector2(125, 125));
        bCancel = new ButaoActor(Assets.closeB, stage, new Vector2(400, 340), new Vector2(125, 125));
        bShop = new ButaoActor(Assets.shopB, stage, new Vector2(450, 1180), new Vector2(80, 80));
        // bSound and bSoundOff overlap; drawBackground draws only the one that matches the saved
        // music flag, and update checks the same flag before acting.
        bSound = new ButaoActor(Assets.soundon, stage, new Vector2(610, 1180), new Vector2(80, 80));
        bSoundOff = new ButaoActor(Assets.soundoff, stage, new Vector2(610, 1180), new Vector2(80, 80));
        bTrophy = new ButaoActor(Assets.trophyB, stage, new Vector2(410, 10), new Vector2(100, 100));
        bFacebook = new ButaoActor(Assets.facebookB, stage, new Vector2(250, 340), new Vector2(125, 125));
        bLuck = new ButaoActor(Assets.luckB, stage, new Vector2(20, 1155), new Vector2(120, 120));

        // Checked every time this screen is built: each saved colour counter that reaches 200
        // unlocks its own achievement id, but only when the player is signed in.
        if(Gdx.app.getType()==Application.ApplicationType.Android){
            if(SaveManager.getProfile().getAzuis()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQAQ");
            if(SaveManager.getProfile().getVerdes()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQAw");
            if(SaveManager.getProfile().getVermelhos()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQAg");
            if(SaveManager.getProfile().getAmarelos()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQBQ");
            if(SaveManager.getProfile().getRosas()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQBA");
            if(SaveManager.getProfile().getLuzes()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQDQ");
            if(SaveManager.getProfile().getPretos()>=200 && game.googleInterface.getSignedIn())
                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQCw");

            // Applied only on Android; bTrophy also gets it only when the player is signed in.
            bSync.transparente();
            if(game.googleInterface.getSignedIn())
                bTrophy.transparente();
        }
        pausaActor = new PausaActor(Assets.getlevel, stage);
        faceActor = new PausaActor(Assets.faceReady, stage);
        bPlay.repeat();
        bFacebook.repeat();
        bCancel.repeat();
        bAceitar.repeat();
        // The overlay buttons start disabled; update enables them only while their overlay is
        // open.
        bPlay.setTouchable(Touchable.disabled);
        bCancel.setTouchable(Touchable.disabled);
        bFacebook.setTouchable(Touchable.disabled);
        // The purchase buttons alternate between x 580 and x 20 down the shop image.
        shop1=new ButaoActor(Assets.shopB,stage,new Vector2(580,875),new Vector2(125,125));
        shop2=new ButaoActor(Assets.shopB,stage,new Vector2(20,660),new Vector2(125,125));
        shop3=new ButaoActor(Assets.shopB,stage,new Vector2(580,420),new Vector2(125,125));
        shop4=new ButaoActor(Assets.shopB,stage,new Vector2(20,220),new Vector2(125,125));
        shop5=new ButaoActor(Assets.shopB,stage,new Vector2(580,30),new Vector2(125,125));
        backB=new ButaoActor(Assets.backB,stage,new Vector2(20,1050),new Vector2(80,80));
        InputMultiplexer im = new InputMultiplexer();
        GestureDetector gd = new GestureDetector(this);
        im.addProcessor(stage);
        im.addProcessor(gd);
        im.addProcessor(this);
        // offer the facebook reward shortly after opening, until the user has liked
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!SaveManager.getProfile().isLiked()) {
                    fbAnimationStart();
                    panel.setTouchable(Touchable.disabled);
                    isFacebook = true;
                }
            }
        }, 1);
    }

    /**
     * Shared by every level button. It waits until the flash animation ends, and acts only in
     * normal mode, so a click made while an overlay is open is ignored.
     */
    public ClickListener levelClickListener = new ClickListener() {

        public void clicked(InputEvent event, float x, float y) {

            // The actor name is the zero-padded level number set in the constructor, for example
            // "07".
            final String level = event.getListenerActor().getName().toString();
            // The button dims to alpha 0.2 and returns to full over 0.1 seconds each, then waits
            // 0.1 seconds. Only then does the custom action load the level; it returns true so it
            // runs once and the sequence ends.
            event.getListenerActor().addAction(Actions.sequence(Actions.alpha(0.2f, 0.1f), Actions.alpha(1f, 0.1f), Actions.delay(0.1f), new Action() {
                public boolean act(float delta) {

                    // isSelect is raised and the panel locked before the file is read, so the next
                    // update call switches into select mode.
                    if (isNormal) {
                        isSelect = true;
                        panel.setTouchable(Touchable.disabled);
                        pauseAnimationStart();
                        levelString = level;
                        // For name "42" this reads Levels/level42.json.
                        handle = Gdx.files.internal("Levels/level" + level + ".json");
                        String fileContent = handle.readString();
                        Json json = new Json();
                        // Fields missing from the JSON keep Java's default of 0. An order of 0
                        // puts that type's icon and text in the first slot.
                        Config data = json.fromJson(Config.class, fileContent);
                        azuis = data.azuis;
                        verdes = data.verdes;
                        amarelos = data.amarelos;
                        vermelhos = data.vermelhos;
                        rosas = data.rosas;
                        laranjas = data.laranjas;
                        pecas = data.pecas;
                        blocks = data.blocks;

                        chocos = data.chocos;
                        orderAzul = data.orderAzul;
                        orderAmarelo = data.orderAmarelo;
                        orderVermelho = data.orderVermelho;
                        orderMonster = data.orderMonster;
                        monsters = data.monsters;
                        orderVerde = data.orderVerde;
                        orderRosa = data.orderRosa;
                        orderChoco = data.orderChoco;
                        orderBlock = data.orderBlock;
                        orderPeca = data.orderPeca;
                        numberObj = data.numberObj;
                        // Must run after the counts and order values above are copied, because it
                        // reads those fields to fill the labels.
                        getObjective();

                    }

                    return true;
                }
            }));
        }
    };

    /**
     * Clears the color buffer and paints the plain background at the origin using the shared
     * camera.
     */
    @Override
    public void draw(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        oCam.update();
        batcher.setProjectionMatrix(oCam.combined);
        batcher.begin();
        batcher.draw(Assets.background, 0, 0);
        batcher.end();
    }

    /**
     * Runs the screen's modes in a fixed order: exit prompt, normal, select, like offer, shop.
     * Each touch is taken from Gdx.input.justTouched and tested against button bounds in stage
     * coordinates. The select and like-offer blocks clear isNormal on every call, which keeps the
     * bottom bar disabled while they are open.
     */
    @Override
    public void update(float delta) {

        if (isExit) {

            if (Gdx.input.justTouched()) {
                // Converts from screen pixels, with y down, to stage units, with y up, so the
                // positions can be compared with the buttons' stage positions.
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // A strict bounds test: a touch exactly on a button's edge does not count.
                if (pos.x > bCancel.getX() && pos.x < bCancel.getX() + bCancel.getWidth() && pos.y > bCancel.getY() && pos.y < bCancel.getY() + bCancel.getHeight()) {
                    // Cancel squeezes to 0.8 and back, then after 0.2 seconds clears isExit and
                    // restores normal mode. The state change is posted to the render thread
                    // through postRunnable.
                    bCancel.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {

                                }
                            });
                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    isExit = false;
                                    isNormal = true;
                                    panel.setTouchable(Touchable.enabled);
                                    bPlay.setTouchable(Touchable.disabled);
                                    bCancel.setTouchable(Touchable.disabled);
                                    bFacebook.setTouchable(Touchable.disabled);
                                }
                            });
                            return true;
                        }
                    }));
                }
                // Accept plays the same squeeze and delay, then closes the application through
                // Gdx.app.exit.
                if (pos.x > bAceitar.getX() && pos.x < bAceitar.getX() + bAceitar.getWidth() && pos.y > bAceitar.getY() && pos.y < bAceitar.getY() + bAceitar.getHeight()) {
                    bAceitar.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {

                                }
                            });
                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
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
        // Normal mode: the money label is refreshed, the bottom bar is enabled on each call, and
        // touches on its buttons are handled. The buttons are disabled in the else branch whenever
        // another mode is active.
        if (isNormal && !isExit) {
            textomoney.update(SaveManager.getProfile().getmMoney() + "");
            bTrophy.setTouchable(Touchable.enabled);
            bShop.setTouchable(Touchable.enabled);
            bSync.setTouchable(Touchable.enabled);
            bHelp.setTouchable(Touchable.enabled);
            bLuck.setTouchable(Touchable.enabled);
            bOptions.setTouchable(Touchable.enabled);
            bLike.setTouchable(Touchable.enabled);
            if (Gdx.input.justTouched()) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

                // Opens the wheel screen immediately, with no animation.
                if (pos.x > bLuck.getX() && pos.x < bLuck.getX() + bLuck.getWidth() && pos.y > bLuck.getY() && pos.y < bLuck.getY() + bLuck.getHeight()) {
                 game.setScreen(new RoletaScreen(game));
                }
                if (pos.x > bTrophy.getX() && pos.x < bTrophy.getX() + bTrophy.getWidth() && pos.y > bTrophy.getY() && pos.y < bTrophy.getY() + bTrophy.getHeight()) {
                    game.googleInterface.showAchievements();
                }
                // Passes the current balance to googleInterface, then switches to shop mode and
                // leaves normal mode.
                if (pos.x > bShop.getX() && pos.x < bShop.getX() + bShop.getWidth() && pos.y > bShop.getY() && pos.y < bShop.getY() + bShop.getHeight()) {
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                    isShop=true;
                    isNormal=false;
                }
                // Only acts if music is on, so a touch on the shared spot is handled by just one
                // of the two sound branches. The flag is saved after 0.1 seconds, and the volume
                // drops to 0 after another 0.2 seconds.
                if (pos.x > bSound.getX() && pos.x < bSound.getX() + bSound.getWidth() && pos.y > bSound.getY() && pos.y < bSound.getY() + bSound.getHeight()) {
                    if (SaveManager.getProfile().isMusicOn()) {
                        bSound.addAction(Actions.sequence(Actions.alpha(1, 0.1f), Actions.delay(0.1f), new Action() {
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        SaveManager.getProfile().setMusicOn(false);
                                        SaveManager.saveProfile();

                                    }
                                });
                                return true;
                            }
                        }, Actions.delay(0.2f), new Action() {
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        // The music is muted rather than stopped; the sound-on
                                        // branch calls play again and restores volume 0.45.
                                        Assets.backmusic.setVolume(0);
                                    }
                                });
                                return true;
                            }
                        }));
                    }
                }

                // The reverse toggle: saves music on, then restarts looping playback at 0.45.
                if (pos.x > bSoundOff.getX() && pos.x < bSoundOff.getX() + bSoundOff.getWidth() && pos.y > bSoundOff.getY() && pos.y < bSoundOff.getY() + bSoundOff.getHeight()) {
                    if (!SaveManager.getProfile().isMusicOn()) {
                        bSoundOff.addAction(Actions.sequence(Actions.alpha(1, 0.1f), Actions.delay(0.1f), new Action() {
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        SaveManager.getProfile().setMusicOn(true);
                                        SaveManager.saveProfile();

                                    }
                                });
                                return true;
                            }
                        }, Actions.delay(0.2f), new Action() {
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        Assets.backmusic.play();
                                        Assets.backmusic.setLooping(true);
                                        Assets.backmusic.setVolume(0.45f);
                                    }
                                });
                                return true;
                            }
                        }));
                    }
                }

                // The like button forwards directly to googleInterface; it gives no reward here.
                if (pos.x > bLike.getX() && pos.x < bLike.getX() + bLike.getWidth() && pos.y > bLike.getY() && pos.y < bLike.getY() + bLike.getHeight()) {
                    game.googleInterface.likeFacebook();
                }

                // The help button calls rateGame on googleInterface.
                if (pos.x > bHelp.getX() && pos.x < bHelp.getX() + bHelp.getWidth() && pos.y > bHelp.getY() && pos.y < bHelp.getY() + bHelp.getHeight()) {
                    game.googleInterface.rateGame();
                }

                if (pos.x > bOptions.getX() && pos.x < bOptions.getX() + bOptions.getWidth() && pos.y > bOptions.getY() && pos.y < bOptions.getY() + bOptions.getHeight()) {
                }
            }
        } else {
            // Any other mode disables the bottom bar so stage clicks cannot reach it behind an
            // overlay.
            bTrophy.setTouchable(Touchable.disabled);
            bShop.setTouchable(Touchable.disabled);
            bSync.setTouchable(Touchable.disabled);
            bHelp.setTouchable(Touchable.disabled);
            bLuck.setTouchable(Touchable.disabled);
            bOptions.setTouchable(Touchable.disabled);
            bLike.setTouchable(Touchable.disabled);
        }
        // Select mode, opened by the level click listener. It keeps isNormal false and enables
        // only Play and Cancel.
        if (isSelect && !isExit) {
            isNormal = false;
            bFacebook.setTouchable(Touchable.disabled);
            bPlay.setTouchable(Touchable.enabled);
            bCancel.setTouchable(Touchable.enabled);
            if (Gdx.input.justTouched()) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // Cancel starts the panel's exit animation after 0.1 seconds, then 0.2 seconds
                // later clears isSelect, restores normal mode and unlocks the level list.
                if (pos.x > bCancel.getX() && pos.x < bCancel.getX() + bCancel.getWidth() && pos.y > bCancel.getY() && pos.y < bCancel.getY() + bCancel.getHeight()) {
                    bCancel.addAction(Actions.sequence(Actions.alpha(1, 0.1f), Actions.delay(0.1f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    pauseAnimationEnd();
                                }
                            });
                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    isSelect=false;
                                    isNormal = true;
                                    panel.setTouchable(Touchable.enabled);
                                    bPlay.setTouchable(Touchable.disabled);
                                    bCancel.setTouchable(Touchable.disabled);
                                    bFacebook.setTouchable(Touchable.disabled);
                                }
                            });
                            return true;
                        }
                    }));
                }
                // Play starts the panel's exit animation after 0.1 seconds. After another 0.4
                // seconds it opens the game screen with levelString, the name stored by the click
                // listener.
                if (pos.x > bPlay.getX() && pos.x < bPlay.getX() + bPlay.getWidth() && pos.y > bPlay.getY() && pos.y < bPlay.getY() + bPlay.getHeight()) {
                    bPlay.addAction(Actions.sequence(Actions.delay(0.1f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    pauseAnimationEnd();
                                }
                            });
                            return true;
                        }
                    }, Actions.delay(0.4f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    isSelect=false;
                                    panel.setTouchable(Touchable.enabled);
                                    bPlay.setTouchable(Touchable.disabled);
                                    bCancel.setTouchable(Touchable.disabled);
                                    bFacebook.setTouchable(Touchable.disabled);


                                    game.setScreen(new GameScreenNew(game, levelString));
                                }
                            });
                            return true;
                        }
                    }));
                }
            }
        }
        // Like-offer mode, opened by the timer in the constructor. It enables only the like button
        // and Cancel; Play stays disabled because the two overlays share the same spot.
        if (isFacebook && !isExit) {
            isNormal = false;
            bPlay.setTouchable(Touchable.disabled);
            bFacebook.setTouchable(Touchable.enabled);
            bCancel.setTouchable(Touchable.enabled);
            if (Gdx.input.justTouched()) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // Cancel closes the like panel without a reward; the timer offers it again the
                // next time this screen is built.
                if (pos.x > bCancel.getX() && pos.x < bCancel.getX() + bCancel.getWidth() && pos.y > bCancel.getY() && pos.y < bCancel.getY() + bCancel.getHeight()) {
                    bCancel.addAction(Actions.sequence(Actions.alpha(1, 0.1f), Actions.delay(0.1f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    fbAnimationEnd();
                                }
                            });
                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    isFacebook =false;
                                    isNormal = true;
                                    panel.setTouchable(Touchable.enabled);
                                    bPlay.setTouchable(Touchable.disabled);
                                    bCancel.setTouchable(Touchable.disabled);
                                    bFacebook.setTouchable(Touchable.disabled);
                                }
                            });
                            return true;
                        }
                    }));
                }
                // Accepting fades the button out and closes the panel, and calls likeFacebook on
                // Android. After 0.4 seconds the reward step runs.
                if (pos.x > bFacebook.getX() && pos.x < bFacebook.getX() + bFacebook.getWidth() && pos.y > bFacebook.getY() && pos.y < bFacebook.getY() + bFacebook.getHeight()) {
                    bFacebook.addAction(Actions.sequence(Actions.alpha(0, 0.1f), Actions.delay(0.1f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    fbAnimationEnd();


                                    if(Gdx.app.getType()==Application.ApplicationType.Android) {
                                        game.googleInterface.likeFacebook();
                                      }

                                }
                            });
                            return true;
                        }
                    }, Actions.delay(0.4f), new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    // one-time reward for liking the page
                                    if (!SaveManager.getProfile().isLiked()) {
                                        // The reward is 3000 coins. A profile with 1200 coins ends
                                        // with 4200, and setting liked means the constructor timer
                                        // no longer opens the offer.
                                        SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney()+3000);
                                        SaveManager.getProfile().setLiked(true);
                                        if(Gdx.app.getType()==Application.ApplicationType.Android) {
                                            if (SaveManager.getProfile().isLiked() && game.googleInterface.getSignedIn())
                                                game.googleInterface.unlockAchievement("CgkIkon30egQEAIQCg");
                                        }

                                        SaveManager.saveProfile();
                                    }
                                    // Whether or not the reward was paid, the offer closes and
                                    // normal mode returns.
                                    isFacebook = false;
                                    isNormal = true;
                                    panel.setTouchable(Touchable.enabled);
                                    bPlay.setTouchable(Touchable.disabled);
                                    bCancel.setTouchable(Touchable.disabled);
                                    bFacebook.setTouchable(Touchable.disabled);
                                }

                            });
                            return true;
                        }
                    }));
                }
            }
        } else {
            // Keeps the like button inactive in every mode except the like offer.
            bFacebook.setTouchable(Touchable.disabled);
        }
        // Shop mode: refreshes the balance on each call and enables the purchase buttons and the
        // back button.
        if(isShop){

            textomoney.update(SaveManager.getProfile().getmMoney() + "");
            shop1.setTouchable(Touchable.enabled);
            shop2.setTouchable(Touchable.enabled);
            shop3.setTouchable(Touchable.enabled);
            shop4.setTouchable(Touchable.enabled);
            shop5.setTouchable(Touchable.enabled);
            backB.setTouchable(Touchable.enabled);
            // keep the local balance in sync with purchases made through the platform
            if(Gdx.app.getType()==Application.ApplicationType.Android) {
                // On Android the balance reported by googleInterface wins. A purchase made there
                // is copied into the profile and saved on the next update call.
                if(SaveManager.getProfile().getmMoney()!=game.googleInterface.getMoney()){
                    SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
                    SaveManager.saveProfile();
                }
            }
            if (Gdx.input.justTouched()) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // Back squeezes to 0.8 and back, waits 0.1 seconds, copies the platform balance
                // once more on Android, then returns to normal mode.
                if (pos.x > backB.getX() && pos.x < backB.getX() + backB.getWidth() && pos.y > backB.getY() && pos.y < backB.getY() + backB.getHeight()) {
                    backB.addAction(Actions.sequence(Actions.scaleTo(0.8f,0.8f,0.4f),Actions.scaleTo(1f,1f,0.1f),Actions.delay(0.1f),new Action() {
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                public void run() {
                                    if(Gdx.app.getType()==Application.ApplicationType.Android)
                                        SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());

                                            isNormal=true;
                                            isShop=false;

                                }
                            });
                            return true;
                        }
                    }));
                }
                // Each purchase button calls a googleInterface method whose name carries a coin
                // amount. The new balance reaches the profile through the sync above, not here.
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

        } else {
            // Outside the shop, all six shop buttons are disabled.
            shop1.setTouchable(Touchable.disabled);
            shop2.setTouchable(Touchable.disabled);
            shop3.setTouchable(Touchable.disabled);
            shop4.setTouchable(Touchable.disabled);
            shop5.setTouchable(Touchable.disabled);
            backB.setTouchable(Touchable.disabled);
        }

    }

    /**
     * The back key opens the quit prompt unless the shop is open. It returns false, so the event
     * is not consumed.
     */
    @Override
    public boolean keyUp(int keycode) {
        if(keycode == Input.Keys.BACK && !isShop) {
            isExit = true;
        }
        return false;
    }

    /**
     * The gesture callbacks do nothing and return false, so they never stop an event from reaching
     * the next processor.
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
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
                         Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    /**
     * Nothing is set up here; all setup happens in the constructor.
     */
    @Override
    public void createScreen() {

    }

    /**
     * Paints the fixed screen furniture, then each open overlay in a fixed order: select panel,
     * like offer, shop, quit prompt. Because the quit prompt is drawn last, it appears on top of
     * any other overlay.
     */
    @Override
    public void drawBackground(float delta) {
        oCam.update();
        batcher.setProjectionMatrix(oCam.combined);
        batcher.begin();
        batcher.draw(Assets.terrawin, 0, 0);
        batcher.draw(Assets.barraD, 90, 7, 540, 102);
        bHelp.draw(batcher);
        bOptions.draw(batcher);
        bLike.draw(batcher);
        bSync.draw(batcher);
        bTrophy.draw(batcher);
        // The banner is placed so that its top edge sits at y 1310, whatever its height.
        batcher.draw(Assets.bannertop2,0,1310 - Assets.bannertop2.getHeight());
        batcher.draw(Assets.barraDinheiro,150,1170);
        batcher.draw(Assets.coins,150,1155);
        animador.draw(batcher);
        animador2.draw(batcher);
        animador3.draw(batcher);
        textomoney.label.draw(batcher, 1);
        bShop.draw(batcher);
        bLuck.draw(batcher);
        // Only one of the two overlapping sound buttons is drawn, chosen by the saved music flag.
        if (SaveManager.getProfile().isMusicOn()) {
            bSound.draw(batcher);
        } else {
            bSoundOff.draw(batcher);
        }

        // The translucent layer dims the screen behind the panel before the panel is drawn.
        if (isSelect) {
            batcher.draw(Assets.transparente, 0, 0);

            pausaActor.draw(batcher);
            // show the objectives once the panel has slid into place
            if (pausaActor.getY() <640) {

                // The icon x is order * 100 + 220, so slots 0, 1 and 2 land at x 220, 320 and 420;
                // a negative order skips the icon.
                if (orderAzul >= 0)
                    batcher.draw(Assets.guiazul, orderAzul * 100 + 220, 560);
                if (orderVerde >= 0)
                    batcher.draw(Assets.guiverde, orderVerde * 100 + 220, 560);
                if (orderRosa >= 0)
                    batcher.draw(Assets.guirosa, orderRosa * 100 + 220, 560);
                if (orderVermelho >= 0)
                    batcher.draw(Assets.guivermelho, orderVermelho * 100 + 220, 560);
                if (orderAmarelo >= 0)
                    batcher.draw(Assets.guiamarelo, orderAmarelo * 100 + 220, 560);
                if (orderChoco >= 0)
                    batcher.draw(Assets.guichoco, orderChoco * 100 + 220, 560);
                if (orderPeca >= 0)
                    batcher.draw(Assets.guipeca, orderPeca * 100 + 220, 560);
                if (orderBlock >= 0)
                    batcher.draw(Assets.guibloco, orderBlock * 100 + 220, 560);
                if (orderMonster >= 0)
                    batcher.draw(Assets.guimonstro, orderMonster * 100 + 220, 560);
                // Draws as many text slots as the level has objectives; slots beyond numberObj may
                // still hold text from an earlier level but are not drawn.
                if(numberObj>=1) {
                    textoObj1.label.draw(batcher, 1);
                }
                if(numberObj>=2) {
                    textoObj2.label.draw(batcher, 1);
                }
                if(numberObj>=3) {
                    textoObj3.label.draw(batcher, 1);
                }
                bPlay.draw(batcher);
                bCancel.draw(batcher);
            }
        }

        // The like offer shows its buttons only once the panel has slid below y 640, the same gate
        // the level panel uses.
        if (isFacebook) {
            batcher.draw(Assets.transparente, 0, 0);
            faceActor.draw(batcher);
            if (faceActor.getY() < 640) {
                bFacebook.draw(batcher);
                bCancel.draw(batcher);
            }
        }
        // The shop image is drawn over the whole screen, with its buttons on top.
        if(isShop){
            batcher.draw(Assets.shopscreen,0,0);
            shop1.draw(batcher);
            shop2.draw(batcher);
            shop3.draw(batcher);
            shop4.draw(batcher);
            shop5.draw(batcher);
            backB.draw(batcher);
        }
        // Drawn last so the quit prompt covers any other overlay. bCancel is shared with the other
        // overlays and is drawn again here.
        if (isExit) {
            batcher.draw(Assets.quit, 0, 0);
            bCancel.draw(batcher);
            bAceitar.draw(batcher);
        }

        batcher.end();
    }

    /**
     * Thin wrappers over the panel actors: start2 slides the objectives panel in, and animationEnd
     * slides it out.
     */
    private void pauseAnimationStart() {
        pausaActor.animationStart2();
    }

    private void pauseAnimationEnd() {
        pausaActor.animationEnd();
    }
    /**
     * The same wrappers for the like-offer panel.
     */
    private void fbAnimationStart() {
        faceActor.animationStart();
    }

    private void fbAnimationEnd() {
        faceActor.animationEnd();
    }
    @Override
    public void cleanScreen() {

    }

    /**
     * Disposes the two resources this screen created itself, the divider texture and the digit
     * atlas; textures from Assets are left alone.
     */
    @Override
    public void cleaner() {
        barra.dispose();
        numeros.dispose();
    }

    // writes each objective count into the text slot given by its order
    public void getObjective() {
        if (orderAzul == 0)
            textoObj1.update( azuis + "");
        if (orderAzul == 1)
            textoObj2.update( azuis + "");
        if (orderAzul == 2)
            textoObj3.update( azuis + "");
        if (orderVermelho == 0)
            textoObj1.update( vermelhos + "");
        if (orderVermelho == 1)
            textoObj2.update( vermelhos + "");
        if (orderVermelho == 2)
            textoObj3.update( vermelhos + "");
        if (orderAmarelo == 0)
            textoObj1.update( amarelos + "");
        if (orderAmarelo == 1)
            textoObj2.update( amarelos + "");
        if (orderAmarelo == 2)
            textoObj3.update( amarelos + "");
        if (orderVerde == 0)
            textoObj1.update( verdes + "");
        if (orderVerde == 1)
            textoObj2.update( verdes + "");
        if (orderVerde == 2)
            textoObj3.update( verdes + "");
         if (orderRosa == 0)
             textoObj1.update( rosas + "");
         if (orderRosa == 1)
             textoObj2.update( rosas + "");
         if (orderRosa == 2)
             textoObj3.update( rosas + "");
        if (orderBlock == 0)
            textoObj1.update( blocks + "");
        if (orderBlock == 1)
            textoObj2.update( blocks + "");
        if (orderBlock == 2)
            textoObj3.update( blocks + "");
        if (orderPeca == 0)
            textoObj1.update( pecas + "");
        if (orderPeca == 1)
            textoObj2.update( pecas + "");
        if (orderPeca == 2)
            textoObj3.update( pecas + "");
        if (orderChoco == 0)
            textoObj1.update( chocos + "");
        if (orderChoco == 1)
            textoObj2.update( chocos + "");
        if (orderChoco == 2)
            textoObj3.update( chocos + "");
        // Monsters are checked last, so if two types share an order, the monster count is the one
        // that stays in the slot.
        if (orderMonster == 0)
            textoObj1.update( monsters + "");
        if (orderMonster == 1)
            textoObj2.update( monsters + "");
        if (orderMonster == 2)
            textoObj3.update( monsters + "");
    }
    // splits a sprite sheet into its frames, row by row
    private TextureRegion[] TransformFrames(Texture texture, int Cols, int Rows) {
        // Cuts the sheet into equal cells of width / Cols by height / Rows pixels, using integer
        // division, and copies them row by row. An 800x300 sheet split 8 by 3 gives 24 frames of
        // 100x100, where frame index = row * 8 + column.
        TextureRegion[] frames = new TextureRegion[Cols * Rows];
        TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / Cols, texture.getHeight() / Rows);
        int index = 0;
        for (int i = 0; i < Rows; i++)
            for (int j = 0; j < Cols; j++)
                frames[index++] = tmp[i][j];
        return frames;

    }

}
