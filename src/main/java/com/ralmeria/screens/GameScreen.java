/*
 * Runs one level of a match-three board on a 7-column, 9-row grid, from reading the level file
 * until it hands over to another screen. The constructor parses a JSON level into Config and fills
 * aliens, tiles and tileC, which are indexed row * numColumns + column with row 0 at the bottom,
 * plus tileS, whose entries carry such an index. Timers then move gamestate on from updateInicio.
 * Each frame, update dispatches on gamestate through a cascade (updateRemove, updateCair,
 * updateFix, updateNovas, updateAfter, updateCombine) that ends in updateUser, where touchDown and
 * fling turn a gesture into a swap. Match counters and bomb methods fill the shared aliensRemove
 * queue, and removeAliens or removeAliens2 consume it, lowering the goal counters that decide win
 * or loss.
 */
package com.ralmeria.screens;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.RaioActor2;
import com.ralmeria.objects.ReadyActor;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;
import java.util.ArrayList;
import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.tweens.CameraAccessor;
import com.ralmeria.tweens.SpriteAccessor;
import java.util.Iterator;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.objects.Alien.Tipos;
import com.badlogic.gdx.Input.Keys;
import java.util.Collections;
import java.util.Random;
import java.util.HashSet;
import java.util.Set;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.equations.Quad;
public class GameScreen extends Screens implements InputProcessor,
        GestureDetector.GestureListener {

     /**
      * Holds the white texture built in the constructor; tinted dark grey, it becomes the
      * background of the first progress bar. cleaner disposes the skin along with the bar
      * textures.
      */
     Skin skin = new Skin();
    ButaoActor pausaButon;




    /**
     * Drives every tween this screen starts: orbs flying up to the HUD and the camera shake
     * timeline. update advances it once per frame, and screenShakeAnimation asks it whether the
     * camera is still being tweened.
     */
    private TweenManager manager1;
    ReadyActor readyA;
    PausaActor pausaActor;
    PausaActor winActor;
    PausaActor overActor;
    AvisosActor avisoMoves;
    AvisosActor avisoShuffle;


    private ArrayList<Sound> sounds = new ArrayList<>();




    Text textoScore;

    /**
     * Inclusive range of colour codes handed to randomType when pieces are created. With the
     * defaults 1 and 5, new pieces are Azul, Vermelho, Verde, Amarelo or Rosa. The level file
     * replaces both values, and the shuffle paths pass coresF - 1 as the upper bound.
     */
    public int coresI;
    public int coresF;
      public int Cazuis;
     public int Cvermelhos;


    public int Cazuis2;
      public int Cvermelhos2;


      public int Cazuis3;
     public int Cvermelhos3;


      public int Cverdes;
     public int Camarelos;
    public int Crosas;
    public int Claranjas;

   public int Cverdes2;
   public int Camarelos2;
    public int Crosas2;
    public int Claranjas2;

    public int Cverdes3;
   public int Camarelos3;
    public int Crosas3;
    public int Claranjas3;

    /**
     * Remaining counts for each colour goal, loaded from the level file. Removal code lowers them
     * by one per counted alien. A level counts as finished only when all of these, together with
     * objectivo, monsters, nChocos and nPecas, are at most zero.
     */
    public int azuis;
    public int verdes;
    public int amarelos;
    public int vermelhos;
    public int rosas;
    public int laranjas;

    /**
     * Goal targets from the level file. monsters is lowered as monsters are destroyed. pecas,
     * blocks and chocos only fill the objective labels at start, because update later shows
     * nPecas, objectivo and nChocos in those slots.
     */
    public int pecas;
    public int blocks;
    public int chocos;
    public int monsters;

    /**
     * Cell index chosen by the last powerup touch in touchDown; sx and sy copy that alien's
     * position so draw can place the highlight there.
     */
    int index ;
    int index2 ;


    /**
     * Cell index of the alien under the finger at touchDown; fling uses it as the source cell of
     * the swap.
     */
    int alienIndex ;
    /**
     * Gates both startScreenShake and the per-frame camera re-centring in update. Each line bomb
     * sets it before starting a shake, and removal and resume paths clear it.
     */
    private boolean allowScreenShake;

    /**
     * Stage position of the selection highlight; draw skips it while either coordinate is -10.
     */
    float sx ;

    float sy ;


    private int iterationCnt;


        /**
         * Kind of goal the level uses. The level file's levelType 1, 2 and 3 map to normal,
         * removeSpecial and removeBlocks. removeSpecial places a Block piece that scores when it
         * reaches row 0, and the draw, fall and refill code checks for it.
         */
        private enum LevelType {
            normal,
            removeBlocks,
            removeSpecial;

        }

        /**
         * Steps of the per-frame state machine. update tests each value in a fixed order and calls
         * its handler. The removal cascade, the menus, the purchase dialogs and the end screens
         * are all states here.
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
            updateRate;
        }

    /**
     * State to return to when the shop's back button is pressed. Only updateOver and updateUser
     * are handled there; updateOver also restarts the game-over banner.
     */
    private LevelState laststate;


    private LevelType leveltype ;

        /**
         * Current step of the state machine. Handlers, Timer tasks, postRunnable callbacks and the
         * gesture methods all assign it, and update reads it again before each handler.
         */
        private LevelState gamestate;



        /**
         * Position of the Block piece found by FixedUpdate or by the shuffle. specialI is where
         * updateUser recreates the Block after a shuffle sets respawn.
         */
        private int specialC;
        private int specialI;
        private int specialR;
        private float speed;

        /**
         * One Alien per cell, in row-major order from the bottom-left. The swap helpers exchange
         * list positions and Row/Column together, so the alien at index i reports row i /
         * numColumns and column i % numColumns.
         */
        private ArrayList<Alien> aliens = new ArrayList<Alien>();
        /**
         * Per-cell flag: 1 marks a playable cell, 0 a hole. Covered cells start at 0 and
         * updateBlocks sets them to 1 when their cover is cleared.
         */
        private ArrayList<Integer> tiles = new ArrayList<Integer>();
        /**
         * Queue of cell indices to remove in the current pass. The counters and bombs append to
         * it, and it can hold duplicates until removeDuplicates runs. removeAliens2 clears it at
         * the end; removeAliens leaves it filled.
         */
        private ArrayList<Integer> aliensRemove = new ArrayList<Integer>();
        /**
         * Indices into tileS that lose one life in the next removeBlocks call. Bombs and the
         * neighbour rule both append to it; removeBlocks de-duplicates and clears it.
         */
        private ArrayList<Integer> tilesRemove = new ArrayList<Integer>();
        /**
         * Covered cells from the level file. Each entry knows its column, row, cell index and
         * remaining lives, and draw shows a cover over it while lives are above zero.
         */
        private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
        /**
         * Chocolate layer, one TileChocolate per cell. Lives above zero count towards nChocos, and
         * removal code takes at most one life per cell per pass.
         */
        private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();

        /**
         * Board size. A cell index is row * numColumns + column, so the board has 63 cells,
         * indices 0 to 62, with row 0 drawn at the bottom.
         */
        private int numColumns = 7;
        private int numRows = 9;
  private int selectorRow = -10;
    private int selectorColumn = -10;
/**
 * Number of top rows treated as the spawn band. Fall and refill loops stop numColumns * mult cells
 * before the end, because those rows have no row above them to pull from.
 */
private int mult=1;

/**
 * Row where updateNovas creates new pieces: with 9 rows and mult 1 it is row 8, the top row; mult
 * 2 gives row 7.
 */
private int linhaspawn = numRows-mult;
    private boolean canControlSpeed;

       /**
        * True after touchDown lands on a movable alien. touchUp clears it, and so does fling while
        * any alien is still animating, so a swap cannot start mid-animation.
        */
       boolean canFling=false;

        /**
         * Count of Nulo cells found by the last updateCair pass; while it is above zero, the board
         * has not settled into updateFix.
         */
        int bloq=0;
       /**
        * Whether draw shows the highlight at sx, sy; set by powerup touches and cleared by menus
        * and failed swaps.
        */
       boolean selector=false;





        boolean match = false;
        /**
         * Cleared on every updateUser frame. While it is true, updateCair skips resetting the
         * first action of animating aliens.
         */
        boolean powerup=false;

    int blocknullcol=2;
    int blocknullrow=4;

        boolean destroyed=false;
        /**
         * Set by the level file (monster codes 11 to 16). While true, drawAliens covers every
         * non-tutorial cell and fling accepts only the level 1 tutorial swap.
         */
        private boolean hasTutorial;


    /**
     * Whether a Block piece is on the board in a removeSpecial level. updateNovas spawns a new
     * Block in the top band while it is false.
     */
    boolean hasSpecial=false;



    /**
     * Cell index of the hinted piece found by updateCombine, or -1 for none. updateUser pulses it
     * every 5 seconds, and a successful move resets it.
     */
    int tip=-1;

     /**
      * True once updateCombine has found an available move this turn; updateUser resets it, and
      * each pattern test in updateCombine starts only while it is false.
      */
     boolean jogadas=false;


       /**
        * Reused vector for unprojecting touch points, so touchDown does not allocate one per
        * event.
        */
       private final Vector3 tmpV = new Vector3();
       boolean isFling=false;
       /**
        * Set by the shuffle in updateCombine. The next updateUser frame turns the cell at specialI
        * back into the Block and clears the flag. While it is set, updateNovas does not spawn a
        * second Block.
        */
       boolean respawn=false;
       /**
        * Timers advanced only in updateUser: timeState counts since the last touch and triggers
        * the hint at 5 seconds; timeState2 triggers a random idle animation every 2.5 seconds.
        */
       float timeState=0;
    float timeState2=0;

    /**
     * Set on the first updateUser frame. Before that, the initial cascade removes matches without
     * creating bombs, counting goals, scoring objectives or damaging covers.
     */
    boolean gameStarted=false;

    /**
     * Beam actors added by line bombs and drawn each frame; updateUser clears both lists at the
     * start of each turn.
     */
    ArrayList<RaioActor> raioActor = new ArrayList<RaioActor>();
    ArrayList<RaioActor2> raioActor2 = new ArrayList<RaioActor2>();
    /**
     * Explosion animations, advanced in update and removed when finished, and combo banners from
     * movesLeft, which update clears once the first banner has no actions left.
     */
    ArrayList<Animador> explosao = new ArrayList<Animador>();
    ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

    boolean Lcombo=false;
    boolean Lcombo2=false;
    boolean Tcombo=false;
    boolean Tcombo2=false;
    int indexComb=-1;
    int indexComb2=-2;
    int objectivo=0;
    boolean checked=false;
    boolean checked2=false;
    boolean checked3=false;
    boolean checked4=false;

    /**
     * Orbs flying from removed pieces to the HUD; update removes each once its checkEnd reports
     * true.
     */
    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();



/**
 * Points for this level. update shows it on the lower bar as score * 720 / bestscore, and the win
 * screen receives it.
 */
int score=0;


    private boolean canBeRestarted =false;

    Text textoObj1;
    Text power1txt;
    Text power2txt;
    Text power3txt;
    Text power4txt;

    Text textoObj2;
    /**
     * Live goal counts rebuilt every frame in update from tileC and tileS; the win and loss tests
     * read them.
     */
    int nChocos=0;
    int nPecas=0;
    /**
     * Score the lower bar treats as full, taken from the level file's pontuacao. It is the divisor
     * in update, so a value of 0 makes that integer division throw ArithmeticException.
     */
    int bestscore;
    private String text = "";
    private FileHandle handle;
    Text textoObj3;
    Text textoNivel;

    Text textomoney;

    ProgressBar.ProgressBarStyle barStyle;
    ProgressBar.ProgressBarStyle barStyle2;

    Table table;

    ProgressBar bar;
    ProgressBar bar2;


    /**
     * Level number parsed from the constructor argument. It selects the tutorial overlays, the
     * rating prompt for levels 2 to 7, whether powerup buttons respond (above 1), and the score
     * slot written on a win.
     */
    int actualLevel;
    private boolean isExit = false;



    /**
     * Coloured pieces removed since the last move, raised by the removal methods. movesLeft shows
     * banners at 10 to 15 and at 16 or more, and updateUser resets it below 13.
     */
    int numeroRemoves=0;

    Text textomoves;

     ButaoActor confirmBuy;
    ButaoActor cancelBuy;

   ButaoActor resumeActor;
   ButaoActor exitActor;

   ButaoActor restartButon;

   ButaoActor extraActor;

   ButaoActor nextActor;

    ButaoActor powerB1;

    ButaoActor powerB2;

    ButaoActor powerB3;
    ButaoActor powerB4;
    /**
     * Level string kept for the restart buttons: the pause menu builds a new GameScreen from it,
     * the game-over menu a LoadingLevel.
     */
    private String restartLvl;

    ButaoActor bAceitar;


    /**
     * HUD slot (0, 1 or 2) for each goal, read from the level file. A negative value hides that
     * goal. A slot sits at x = 20 + order * 100, so orderAzul 1 draws the blue icon at x 120, and
     * orbs aim at 40 + order * 100.
     */
    public int orderAzul;
    public int orderAmarelo;
    public int orderVermelho;
    public int orderVerde;
    public int orderRosa;
    public int orderChoco;
    public int orderBlock;
    public int orderMonster;
    public int orderPeca;


    /**
     * Teleport pair state: hasTeleport comes from the level file, and canTeleport lets updateAfter
     * swap the two teleport cells once per turn until updateUser sets it true again.
     */
    private boolean canTeleport=true;
    private boolean hasTeleport=false;
    /**
     * World point returned by the alien under the finger, or -10, -10 when no alien is under it;
     * fling needs a real point before it swaps.
     */
    Vector2 posAlien;
    /**
     * Row-shift state: updateAfter rotates row 3 once per turn when both canRolante and hasRolante
     * are true, and updateUser sets canRolante back to true.
     */
    private boolean canRolante=true;

    private boolean hasRolante=false;
    /**
     * Cell that should receive the vertical bomb when a vertical fling forms a horizontal run of
     * exactly 4; -10 means use the run's origin. updateCair resets it.
     */
    private int numAlienI=-10;


    /**
     * Which powerup touchDown applies in updatePowerup: 1 row bomb, 2 single removal, 3 reshuffle,
     * 4 remove every piece of one colour.
     */
    private int numPower =1;
    /**
     * Shows the tutorial image for levels 8, 9, 10 and 39 until the first touch in updateUser
     * clears it.
     */
    private boolean showTuto=false;

    ButaoActor bCancel;
    ButaoActor shop1;

    ButaoActor shop2;
    ButaoActor shop3;
    ButaoActor shop4;
    ButaoActor shop5;

    /**
     * Per-colour tallies of removed pieces and cleared covers; updateWin adds them to the saved
     * profile before showing the win screen.
     */
    private int totalAzuis=0;
    private int totalVermelhos=0;
    private int totalAmarelos=0;
    private int totalVerdes=0;
    private int totalRosas=0;
    private int totalPreto=0;

    private int totalLuzes=0;
    /**
     * How many objective slots draw shows, from 1 to 3; a goal placed in a higher slot gets its
     * icon but no number or tick.
     */
    private int numberObj;
    ButaoActor backB;
    /**
     * Moves left. A successful fling lowers it by one, the game-over menu can add 5, and updateEnd
     * spends what is left as bombs. Reaching 0 in updateUser decides the level.
     */
    int moves;


     /**
      * Cell indices of the two teleport ends from the level file (codes 6 and 7); draw marks both,
      * and updateAfter swaps their pieces.
      */
     private int teleport1;
    private int teleport2;



    /**
     * Element of Config.tmonsters: a cell index i and a lifes code that the constructor maps to a
     * special piece: 2 an armed multi bomb, 3 a monster, 6 and 7 teleport ends, 11 to 16 tutorial
     * pieces.
     */
    public static class LoadMonsters
    {
        public int i,lifes;
        public LoadMonsters() { }
    }

    /**
     * Element of Config.tilesC: the chocolate layer at cell i starts with lifes lives; drawTiles
     * has overlays for 1 and 2.
     */
    public static class LoadTileC
    {
        public int i,lifes;
        public LoadTileC() { }
    }

    /**
     * Element of Config.tilesB: a covered cell at col, row and index i that needs lifes hits. The
     * constructor turns cell i into a hole and builds a TileSpecial. An entry with lifes -10
     * instead reopens the cell as a Transparent piece.
     */
    public static class LoadTileS{
        public int col,row,i,lifes;

        public LoadTileS() { }
    }


    /**
     * Element of Config.tiles: overwrites tiles[i] with tipo, where 1 marks a playable cell and 0
     * a hole.
     */
    public static class LoadLevel
    {
        public int i,tipo;

        public LoadLevel() { }
    }


    /**
     * Root object of a level file. Json fills the int fields by name. The four raw ArrayList
     * fields get their element classes from the setElementType calls in the constructor, and
     * pontuacao becomes bestscore.
     */
    public static class Config
    {
        public int levelType;
        public int coresI,coresF,objetivo,numberObj,blocks,pecas,chocos, moves, monsters;
        public int vermelhos,azuis,rosas,amarelos,verdes,laranjas, pontuacao, mult;
        public ArrayList tiles,tilesB,tilesC, tmonsters;
        public int orderVermelho, orderAzul,orderRosa,orderAmarelo,orderVerde,orderMonster,orderBlock,orderPeca,orderChoco;
        public Config() { }
    }

	/**
	 * Builds the level named by numLvl: HUD actors first, then Levels/level<numLvl>.json, then the
	 * board, then timers and input. The board starts with every cell playable and free of
	 * chocolate, and the file overrides tile values, chocolate lives, covers and special pieces. A
	 * numLvl that is not an integer makes parseInt throw NumberFormatException.
	 */
	public GameScreen(final AlienHeroes game,String numLvl) {
		super(game);
	
		aliens = new ArrayList<Alien>();
		tiles = new ArrayList<Integer>();
		tileS = new ArrayList<TileSpecial>();
		tileC = new ArrayList<TileChocolate>();
		hasTeleport = false;
		
		numColumns=7;
		numRows=9;
		mult=1;
		linhaspawn = numRows - mult;
		objectivo=0;
		hasTutorial=false;
		score=0;bestscore=0;
		showTuto=false;
		
		// A 10 by 10 white pixmap is uploaded into a Texture and registered as "white"; the
		// Texture keeps its own copy, so the pixmap can be disposed straight away.
		Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		skin = new Skin();  
        skin.add("white", new Texture(pixmap)); 
        pixmap.dispose();
		
        TextureRegionDrawable barridaBar = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar.png"))));
        TextureRegionDrawable barridaBar2 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar2.png"))));
        TextureRegionDrawable barridaBar22 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar3.png"))));
        barStyle = new ProgressBar.ProgressBarStyle(skin.newDrawable("white", Color.DARK_GRAY), barridaBar);
        // Setting knobBefore to the knob drawable makes the bar fill from its start up to the
        // current value, instead of drawing one knob at that point.
        barStyle.knobBefore = barStyle.knob; 
        
        // The second bar uses bar3.png as its background and bar2.png as its fill, and is stacked
        // over the first one.
        barStyle2= new ProgressBar.ProgressBarStyle(skin.newDrawable(barridaBar22), barridaBar2);
        barStyle2.knobBefore=barStyle2.knob;
        table = new Table();
        // Both bars span 0 to 720 in steps of 1, the same as their 720-unit width. The first stays
        // full. The second starts empty and glides over 3 seconds with exp10 easing each time
        // update sets a new value.
        bar = new ProgressBar(0, 720, 1, false, barStyle);
        bar.setValue(720);
        bar2 = new ProgressBar(0, 720, 1, false, barStyle2);
        bar2.setValue(0);
        bar2.setAnimateDuration(3);
        bar2.setAnimateInterpolation(Interpolation.exp10);
        table.stack(bar,bar2).size(720, 10).left();
        table.bottom();
        table.setFillParent(true);
        table.setPosition(360, 0);
        
        // Screen tracking goes through googleInterface only on Android.
        if(Gdx.app.getType()==Application.ApplicationType.Android){
        	game.googleInterface.setTrackerScreenName("com.ralmeria.screens.GameScreen/Level."+numLvl);
        }
        
        
        // The same string is used for the level file path and for restart, and is parsed here for
        // the numeric checks.
        actualLevel=Integer.parseInt(numLvl);
        restartLvl=numLvl;
        
        textomoney = new Text(""+SaveManager.getProfile().getmMoney(), 9f);
		textomoney.label.setX(260);
		textomoney.label.setY(1190);
		
		// Defaults used until the level file is read a few steps later; moves, leveltype and the
		// colour range are all replaced there.
		gamestate=LevelState.updateInicio;
		leveltype=LevelType.removeSpecial;
		moves=35;
		textomoves=new Text(""+moves, 8f);
		textomoves.label.setX(480);
		
		textoScore=new Text(""+score, 8f);
		textoScore.label.setX(470);
		textoScore.label.setY(1190);
		textoScore.label.setFontScale(0.5f);
		
		coresI=1;coresF=5;Cazuis=0;Cvermelhos=0;Cazuis2=0;Cvermelhos2=0;Cazuis3=0;Cvermelhos3=0;
		numberObj=3;
		// Tween engine settings are static and shared by the whole process; registering accessors
		// lets tweens target the camera (screen shake) and Orbs or Sprite positions.
		Tween.setCombinedAttributesLimit(4);
		Tween.setWaypointsLimit(100);
		Tween.registerAccessor(Camera.class, new CameraAccessor());
		Tween.registerAccessor(Orbs.class, new SpriteAccessor());
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		manager1 = new TweenManager();
		
		// Pause button at the top-right corner, drawn at two-thirds of its texture size.
		pausaButon=new ButaoActor(Assets.pausaB,stage,new Vector2(720-(Assets.pausaB.getWidth()/1.2f),1280-Assets.pausaB.getHeight()),new Vector2(Assets.pausaB.getWidth()/1.5f,Assets.pausaB.getHeight()/1.5f));
		
		// Overlay banners for the ready, pause, win and game-over states and for the five-moves
		// and shuffle warnings; draw picks one by gamestate.
		readyA=new ReadyActor(Assets.bannergetready,stage);
		pausaActor=new PausaActor(Assets.getPausa,stage);
		winActor=new PausaActor(Assets.getWon,stage);
		overActor=new PausaActor(Assets.bannergameover,stage);
		avisoMoves=new AvisosActor(Assets.getMoves,stage);
		avisoShuffle=new AvisosActor(Assets.shuffle,stage);
		
		// confirmBuy and cancelBuy are shared by the four powerup purchase dialogs and the rating
		// prompt; each of those handlers hit-tests the same rectangles.
		confirmBuy=new ButaoActor(Assets.acceptB,stage,new Vector2(220,340),new Vector2(125,125));
		
		cancelBuy=new ButaoActor(Assets.closeB,stage,new Vector2(360,340),new Vector2(125,125));
		
		resumeActor=new ButaoActor(Assets.playB,stage,new Vector2(100,340),new Vector2(125,125));
		
		exitActor=new ButaoActor(Assets.levelsB,stage,new Vector2(500,340),new Vector2(125,125));
		
		restartButon=new ButaoActor(Assets.restartB,stage,new Vector2(300,340),new Vector2(125,125));
		
		extraActor=new ButaoActor(Assets.extra,stage,new Vector2(100,340),new Vector2(125,125));
		
		nextActor=new ButaoActor(Assets.playB,stage,new Vector2(1220,200),new Vector2(Assets.playB.getWidth(),Assets.playB.getHeight()));
		
		// Powerup buttons 150 units apart along the bottom; power1txt to power4txt sit beside them
		// and show the count owned or "+".
		powerB1=new ButaoActor(Assets.power1,stage,new Vector2(50,50),new Vector2(Assets.power1.getWidth(),Assets.power1.getHeight()));
		powerB2=new ButaoActor(Assets.power2,stage,new Vector2(200,50),new Vector2(Assets.power2.getWidth(),Assets.power2.getHeight()));
		powerB3=new ButaoActor(Assets.power3,stage,new Vector2(350,50),new Vector2(Assets.power3.getWidth(),Assets.power3.getHeight()));
		powerB4=new ButaoActor(Assets.power4,stage,new Vector2(500,50),new Vector2(Assets.power4.getWidth(),Assets.power4.getHeight()));
		
		// Accept and cancel for the exit dialog opened by the BACK key; update hit-tests them
		// while isExit is true.
		bAceitar=new ButaoActor(Assets.acceptB,stage,new Vector2(250,340),new Vector2(125,125));
		bCancel=new ButaoActor(Assets.closeB,stage,new Vector2(400,340),new Vector2(125,125));
		
		// Five purchase buttons shown only in updateShop; update enables their touch only in that
		// state.
		shop1=new ButaoActor(Assets.shopB,stage,new Vector2(580,875),new Vector2(125,125));
		shop2=new ButaoActor(Assets.shopB,stage,new Vector2(20,660),new Vector2(125,125));
		shop3=new ButaoActor(Assets.shopB,stage,new Vector2(580,420),new Vector2(125,125));
		shop4=new ButaoActor(Assets.shopB,stage,new Vector2(20,220),new Vector2(125,125));
		shop5=new ButaoActor(Assets.shopB,stage,new Vector2(580,30),new Vector2(125,125));
		
		backB=new ButaoActor(Assets.backB,stage,new Vector2(20,1050),new Vector2(80,80));
		
		int i;
		
		// Every one of the 63 cells starts playable with a chocolate tile of 0 lives, so the level
		// file only has to list exceptions.
		for(i=0;i<numColumns*numRows;i++)
		{
			tiles.add(1);
			tileC.add(new TileChocolate(0, i));
		}
		
		handle = Gdx.files.internal("Levels/level"+numLvl+".json");    
	    String text = handle.readString();
	    
	    Json json = new Json();
	    
	    // Custom readers pull each field by name with getInt, so a missing key throws while
	    // parsing. write is left empty because this screen only reads level files.
	    json.setSerializer(LoadLevel.class, new Json.Serializer<LoadLevel>() {

	    	@Override
			public void write (Json json, LoadLevel table, Class knownType) {}
	    	@Override
	    	public LoadLevel read (Json json, JsonValue jsonData,
	    	Class type) {
	    			LoadLevel nw= new LoadLevel();
	    			nw.tipo=jsonData.getInt("tipo");
	    			nw.i=jsonData.getInt("i");
	    			return nw;
	    	}
	    });
	    // setElementType tells Json which class to build for the untyped elements of Config.tiles;
	    // the three similar calls below do the same for tilesB, tilesC and tmonsters.
	    json.setElementType(Config.class, "tiles", LoadLevel.class);
	    
	    json.setSerializer(LoadTileS.class, new Json.Serializer<LoadTileS>() {

	    	@Override
			public void write (Json json, LoadTileS table, Class knownType) {}
	    	@Override
	    	public LoadTileS read (Json json, JsonValue jsonData,
	    	Class type) {
	    			LoadTileS nw= new LoadTileS();
	    			nw.col=jsonData.getInt("col");
	    			nw.row=jsonData.getInt("row");
	    			nw.lifes=jsonData.getInt("lifes");
	    			nw.i=jsonData.getInt("i");
	    			return nw;
	    	}
	    });
	    json.setElementType(Config.class, "tilesB", LoadTileS.class);
	    
	    json.setSerializer(LoadTileC.class, new Json.Serializer<LoadTileC>() {

	    	@Override
			public void write (Json json, LoadTileC table, Class knownType) {}
	    	@Override
	    	public LoadTileC read (Json json, JsonValue jsonData,
	    	Class type) {
	    			LoadTileC nw= new LoadTileC();
	    			nw.lifes=jsonData.getInt("lifes");
	    			nw.i=jsonData.getInt("i");
	    			return nw;
	    	}
	    });
	    json.setElementType(Config.class, "tilesC", LoadTileC.class);
	    
	    json.setSerializer(LoadMonsters.class, new Json.Serializer<LoadMonsters>() {

	    	@Override
			public void write (Json json, LoadMonsters table, Class knownType) {}
	    	@Override
	    	public LoadMonsters read (Json json, JsonValue jsonData,
	    	Class type) {
	    			LoadMonsters nw= new LoadMonsters();
	    			nw.lifes=jsonData.getInt("lifes");
	    			nw.i=jsonData.getInt("i");
	    			return nw;
	    	}
	    });
	    json.setElementType(Config.class, "tmonsters", LoadMonsters.class);
	    
		// Json maps every top-level key onto the Config field of the same name.
		Config config = json.fromJson(Config.class, text);
	    
	    
	    
	    this.moves=config.moves;
	    this.mult=config.mult;
	    // The spawn row is recomputed because the level file can change mult; mult 2 moves it from
	    // row 8 down to row 7.
	    linhaspawn = numRows - mult;
	    coresI=config.coresI;coresF=config.coresF;
	    this.azuis=config.azuis;this.verdes=config.verdes;this.amarelos=config.amarelos;
	    this.vermelhos=config.vermelhos;this.rosas=config.rosas;this.laranjas=config.laranjas;
	    this.pecas=config.pecas;this.blocks=config.blocks;this.chocos=config.chocos;
	    this.monsters=config.monsters;
	    this.orderAzul=config.orderAzul;this.orderAmarelo=this.orderAmarelo=config.orderAmarelo;this.orderVermelho=config.orderVermelho;
	    this.orderVerde=config.orderVerde;this.orderRosa=config.orderRosa;this.orderChoco=config.orderChoco;
	    this.orderBlock=config.orderBlock;this.orderMonster=config.orderMonster;
	    this.orderPeca=config.orderPeca;
	    numberObj=config.numberObj;
	    this.bestscore=config.pontuacao;
	    textoObj1=new Text("");
	    textoNivel=new Text(Assets.textoNivel+" "+this.actualLevel,1f);
	    textoNivel.label.setPosition(15, 5);
	    textoNivel.label.setFontScale(0.5f);
	    textoObj2=new Text("");
	    textoObj3=new Text("");
	    
	    textoObj1.label.setPosition(50,1160);
	    textoObj2.label.setPosition(150,1160);
	    textoObj3.label.setPosition(250,1160);
	    
	    textoObj1.label.setFontScale(0.6f);
	    textoObj2.label.setFontScale(0.6f);
	    textoObj3.label.setFontScale(0.6f);
	    
	    power1txt=new Text("+");
	    power1txt.label.setFontScale(0.5f);
	    power1txt.label.setPosition(150,33);
	    
	    power2txt=new Text("+");
	    power2txt.label.setFontScale(0.5f);
	    power2txt.label.setPosition(300,33);
	    
	    power3txt=new Text("+");
	    power3txt.label.setFontScale(0.5f);
	    power3txt.label.setPosition(450,33);
	    
	    power4txt=new Text("+");
	    power4txt.label.setFontScale(0.5f);
	    power4txt.label.setPosition(600,33);
	    
	    // Fills the three objective labels at start. Each goal writes its count into the label of
	    // its slot, so if two goals share a slot, the later line wins.
	    if(this.orderAzul==0)this.textoObj1.update(""+this.azuis);
	    if(this.orderAzul==1)this.textoObj2.update(""+this.azuis);
	    if(this.orderAzul==2)this.textoObj3.update(""+this.azuis);
	    if(this.orderVermelho==0)this.textoObj1.update(""+this.vermelhos);
	    if(this.orderVermelho==1)this.textoObj2.update(""+this.vermelhos);
	    if(this.orderVermelho==2)this.textoObj3.update(""+this.vermelhos);
	    if(this.orderAmarelo==0)this.textoObj1.update(""+this.amarelos);
	    if(this.orderAmarelo==1)this.textoObj2.update(""+this.amarelos);
	    if(this.orderAmarelo==2)this.textoObj3.update(""+this.amarelos);
	    if(this.orderVerde==0)this.textoObj1.update(""+this.verdes);
	    if(this.orderVerde==1)this.textoObj2.update(""+this.verdes);
	    if(this.orderVerde==2)this.textoObj3.update(""+this.verdes);
	    if(this.orderRosa==0)this.textoObj1.update(""+this.rosas);
	    if(this.orderRosa==1)this.textoObj2.update(""+this.rosas);
	    if(this.orderRosa==2)this.textoObj3.update(""+this.rosas);
	    if(this.orderPeca==0)this.textoObj1.update(""+this.pecas);
	    if(this.orderPeca==1)this.textoObj2.update(""+this.pecas);
	    if(this.orderPeca==2)this.textoObj3.update(""+this.pecas);
	    if(this.orderBlock==0)this.textoObj1.update(""+this.blocks);
	    if(this.orderBlock==1)this.textoObj2.update(""+this.blocks);
	    if(this.orderBlock==2)this.textoObj3.update(""+this.blocks);
	    if(this.orderChoco==0)this.textoObj1.update(""+this.chocos);
	    if(this.orderChoco==1)this.textoObj2.update(""+this.chocos);
	    if(this.orderChoco==2)this.textoObj3.update(""+this.chocos);
	    if(this.orderMonster==0)this.textoObj1.update(""+this.monsters);
	    if(this.orderMonster==1)this.textoObj2.update(""+this.monsters);
	    if(this.orderMonster==2)this.textoObj3.update(""+this.monsters);
	    
	    // levelType 2 also loads objectivo, the Block target. Any value other than 1, 2 or 3 keeps
	    // the removeSpecial default set above.
	    if(config.levelType==1)            this.leveltype=LevelType.normal;
	    else
	    if(config.levelType==2){
	    	this.leveltype=LevelType.removeSpecial;
	    	objectivo=config.objetivo;
	    }
	    else
	    if(config.levelType==3)            this.leveltype=LevelType.removeBlocks;
	    
	    // Tile overrides: for example an entry with i 10 and tipo 0 turns cell 10 (row 1, column
	    // 3) into a hole.
	    for(Object e:config.tiles)
	    {
	    	LoadLevel loadL = (LoadLevel) e;
	    	tiles.set(loadL.i,loadL.tipo);
	    }
	    // Chocolate lives per cell; indices not listed keep the 0 lives set when the list was
	    // built.
	    for (Iterator<LoadTileC> iter = config.tilesC.iterator(); iter.hasNext();) 
		{
	    	LoadTileC loadTC = iter.next();
			
	    	tileC.get(loadTC.i).setLifes(loadTC.lifes);
	    	
		}
	    // Each cover becomes a TileSpecial and its cell a hole, so no piece sits there until
	    // updateBlocks reopens it.
	    for (Iterator<LoadTileS> iter = config.tilesB.iterator(); iter.hasNext();) 
		{
			LoadTileS loadTS = iter.next();
			tileS.add(new TileSpecial(loadTS.col,loadTS.row,loadTS.lifes,loadTS.i));
		
			tiles.set(loadTS.i,0);
		}
	    // The inner loop runs over columns, so the alien for column j, row i lands at index i *
	    // numColumns + j, matching the tile lists.
	    for(i=0;i<numRows;i++)
	    {
	    	for(int j=0;j<numColumns;j++)
	    	{
	    		// The alien is built with a 7 by 3 frame sheet; textureVerify below swaps in the
	    		// sheet for its final type.
	    		Alien alien = new Alien(this.TransformFrames(Assets.alienzul, 7, 3), stage, 
	    				new Vector2(90,90), j, i, randomType(coresI, coresF));
	    		aliens.add(alien);
	    	}
	    }
	    // Playable cells get a random colour, and holes become Eliminado. countAlien*Move look
	    // both ways, so the reroll also sees neighbours that have not been rerolled yet.
	    for(i=0;i<aliens.size();i++)
	    {
	    	if(tiles.get(i)==1)
	    	{
	    		// reroll until the piece does not start a line of three
	    		do{
		    		aliens.get(i).setType(randomType(coresI, coresF));
		    		
	    		}while(countAlienVerticalMove(i)>2 || countAlienHorizontalMove(i)>2);
	    		
	    	}
	    	else
	    	{
	    		// Holes hold an Eliminado placeholder so the lists stay aligned with the tiles.
	    		aliens.get(i).setType(Alien.Tipos.Eliminado);
	    	}
	    	// In removeSpecial levels cell 45 (row 6, column 3) becomes the Block. This runs on
	    	// every pass of the loop, so later steps cannot change that cell back.
	    	if(leveltype==LevelType.removeSpecial)aliens.get(45).setType(Alien.Tipos.Block);
	    	
	    	textureVerify(i);
	    }
	    
	    // A cover with lifes -10 reopens its cell as a playable Transparent cell instead of a
	    // hole.
	    for (Iterator<LoadTileS> iter = config.tilesB.iterator(); iter.hasNext();) 
		{
			LoadTileS loadTS = iter.next();
			if(loadTS.lifes==-10)
			{
				tiles.set(loadTS.i,1);
				aliens.get(loadTS.i).setType(Alien.Tipos.Transparent);
				textureVerify(loadTS.i);
			}
			
		}
	    
	    // the lifes value of each entry selects which special piece goes on that cell
	    for (Iterator<LoadMonsters> iter = config.tmonsters.iterator(); iter.hasNext();) 
		{
			// Code 2 arms a multi bomb, 3 makes a monster, 6 and 7 mark teleport ends, and 11 to
			// 16 place tutorial pieces in blue, red and green; the odd codes 11, 13 and 15 are
			// also movable. Other codes only refresh the texture.
			LoadMonsters loadMS = iter.next();
			if(loadMS.lifes==2)
			{
				
				aliens.get(loadMS.i).setIsBombMulti(true);
				aliens.get(loadMS.i).setCanExplodeM(true);
			}
			else
			if(loadMS.lifes==3)
			{
				aliens.get(loadMS.i).setType(Alien.Tipos.Monster);
			}
			else
			if(loadMS.lifes==6)
			{
				teleport1=loadMS.i;
				hasTeleport=true;
			}
			else
			if(loadMS.lifes==7)
			{
				teleport2=loadMS.i;
				hasTeleport=true;
			}
			else
			if(loadMS.lifes==11)
			{
				aliens.get(loadMS.i).setCanMove(true);
				aliens.get(loadMS.i).setIsTutorial(true);
				aliens.get(loadMS.i).setType(Alien.Tipos.Azul);
				hasTutorial=true;
			}
			else
			if(loadMS.lifes==12)
			{
				aliens.get(loadMS.i).setIsTutorial(true);
				aliens.get(loadMS.i).setType(Alien.Tipos.Azul);
				hasTutorial=true;
			}
			else
			if(loadMS.lifes==13)
			{
				aliens.get(loadMS.i).setCanMove(true);
				aliens.get(loadMS.i).setIsTutorial(true);
				aliens.get(loadMS.i).setType(Alien.Tipos.Vermelho);
				hasTutorial=true;
			}
			else
			if(loadMS.lifes==14)
			{
				aliens.get(loadMS.i).setIsTutorial(true);
				aliens.get(loadMS.i).setType(Alien.Tipos.Vermelho);
				hasTutorial=true;
			}
			else
			if(loadMS.lifes==15)
			{
				aliens.get(loadMS.i).setCanMove(true);
				aliens.get(loadMS.i).setIsTutorial(true);
				aliens.get(loadMS.i).setType(Alien.Tipos.Verde);
				hasTutorial=true;
			}
			else
			if(loadMS.lifes==16)
			{
				aliens.get(loadMS.i).setIsTutorial(true);
				aliens.get(loadMS.i).setType(Alien.Tipos.Verde);
				hasTutorial=true;
			}
			textureVerify(loadMS.i);
			
		}
	    
	    // These four levels show a full-screen tutorial image until the first touch in updateUser.
	    if(actualLevel==8)showTuto=true;
	    if(actualLevel==9)showTuto=true;
	    if(actualLevel==10)showTuto=true;
	    if(actualLevel==39)showTuto=true;
		
		// Timer tasks run on the main loop. At 1 second the ready banner state is set, at 2
		// seconds every alien plays its intro, and at 3 seconds play begins with a move search.
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	
		    	for(int i=0;i<aliens.size();i++)
		    	{
		    		aliens.get(i).AnimateIntro();
		    	}
		    	
		    }
		}, 2);
		
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	gamestate=LevelState.updateInicio;
		    }
		}, 1);
		
		// Levels 2 to 7 open the rating prompt first when the profile is not marked as rated;
		// other levels go straight to updateCombine.
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	if(actualLevel>1 && actualLevel<8){
		    		if(!SaveManager.getProfile().isRated())
		    		{
		    			gamestate=LevelState.updateRate;
		    		}
		    		else
		    		{
		    			gamestate=LevelState.updateCombine;
		    		}
		    	}
		    	else gamestate=LevelState.updateCombine;
		    	}
		}, 3);
		
		// -10, -10 is the no-alien marker that fling and touchUp test for.
		posAlien = new Vector2(-10, -10);
		
		// The stage sees input first, then the gesture detector (touchDown, fling), then this
		// screen's own InputProcessor methods such as keyUp and touchUp. A processor that returns
		// true stops the event from reaching the later ones.
		InputMultiplexer multiplexer = new InputMultiplexer();
		GestureDetector gd = new GestureDetector(this);
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gd);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
}

	/**
	 * Paints one frame in strict layer order, so later draws cover earlier ones: background,
	 * arrows, tiles, beams, covers, highlight, explosions, aliens, teleporters, banner, orbs,
	 * combo banners, HUD, buttons, bars and finally the overlay for the current gamestate. Overlay
	 * blocks compare gamestate with distinct values, so at most one of them is drawn, apart from
	 * the exit dialog, which is tested on its own.
	 */
	@Override
	public void draw(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);
		batcher.begin();
		Color currentColor = batcher.getColor();
		batcher.setColor(currentColor.r, currentColor.g, currentColor.b, 1f);
		batcher.draw(Assets.background, 0, 0);

		// In removeSpecial levels an arrow marks each playable cell of row 0 (indices 0 to 6), the
		// row the Block must reach.
		if (leveltype == LevelType.removeSpecial) {
			for (int i = 0; i < numColumns; i++) {
				if (tiles.get(i) == 1) {
					batcher.draw(Assets.arrowb, 15 + i * 98 + 22, 165);
				}
			}
		}

		drawTiles();
		for (int i = 0; i < raioActor.size(); i++) {
			raioActor.get(i).draw(batcher);
		}
		for (int i = 0; i < raioActor2.size(); i++) {
			raioActor2.get(i).draw(batcher);
		}

		// Covers use the same bottom or top texture and odd or even alternation as drawTiles, plus
		// an overlay for 1 or 2 remaining lives.
		for (int i = 0; i < tileS.size(); i++) {
			if (tileS.get(i).getLifes() > 0) {
				if (tileS.get(i).getRow() == 0) {
					if (tileS.get(i).getNumber() % 2 == 0) {
						batcher.draw(Assets.quadrobaixo2, 10 + tileS.get(i).getColumn() * 98, 210 + tileS.get(i).getRow()
								* 90);
					} else {
						batcher.draw(Assets.quadrobaixo, 10 + tileS.get(i).getColumn() * 98, 210 + tileS.get(i).getRow()
								* 90);
					}
				} else {
					if (tileS.get(i).getNumber() % 2 == 0) {
						batcher.draw(Assets.quadrocima2, 10 + tileS.get(i).getColumn() * 98, 210
								+ tileS.get(i).getRow() * 90);
					} else {
						batcher.draw(Assets.quadrocima, 10 + tileS.get(i).getColumn() * 98, 210 + tileS.get(i).getRow()
								* 90);
					}
				}
				if (tileS.get(i).getLifes() == 1) {
					batcher.draw(Assets.bloconulo, 14 + tileS.get(i).getColumn() * 98, 230 + tileS.get(i).getRow() * 90,
							95, 70);
				} else if (tileS.get(i).getLifes() == 2) {
					batcher.draw(Assets.bloconulo2, 14 + tileS.get(i).getColumn() * 98, 230 + tileS.get(i).getRow()
							* 90, 95, 70);
				}
			}

		}

		// The highlight is drawn under the aliens, at the stored sx, sy.
		if (selector) {
			if (sx != -10 && sy != -10)
				batcher.draw(Assets.selected, sx, sy, 90, 90);
		}
		for (int i = 0; i < explosao.size(); i++) {
			explosao.get(i).draw(batcher);
		}
		drawAliens();
		// The alien at each teleport index reports that cell's row and column, so the frames stay
		// on the cells while the pieces there change.
		if (hasTeleport) {
			batcher.draw(Assets.teleporter, 14 + aliens.get(teleport1).Column() * 98, 218 + aliens.get(teleport1).Row()
					* 90, 95, 105);
			batcher.draw(Assets.teleporter, 14 + aliens.get(teleport2).Column() * 98, 218 + aliens.get(teleport2).Row()
					* 90, 95, 105);
		}

		batcher.draw(Assets.bannertop, 0, 1280 - Assets.bannertop.getHeight());

		for (int i = 0; i < sprites.size(); i++) {
			sprites.get(i).draw(batcher);
		}
		// Combo banners are hidden once the level is ending or won.
		if (gameStarted && gamestate != LevelState.updateWin && gamestate != LevelState.updateEnd) {
			for (int i = 0; i < supers.size(); i++) {
				supers.get(i).draw(batcher);
			}
		}
		// Moves icon, placed 150 units right of the screen centre near the top.
		batcher.draw(Assets.moves, 360 - Assets.moves.getWidth() / 2 + 150, 1280 - Assets.moves.getHeight() - 20);
		textomoves.label.draw(batcher, 1.0f);

		// Goal icons at x = 20 + order * 100. A goal with a negative order is skipped, so unused
		// goals leave their slot empty.
		if (orderAzul >= 0) {
			batcher.draw(Assets.guiazul, 20 + orderAzul * 100, 1180);
		}
		if (orderMonster >= 0) {
			batcher.draw(Assets.guimonstro, 20 + orderMonster * 100, 1180);
		}
		if (orderVerde >= 0) {
			batcher.draw(Assets.guiverde, 20 + orderVerde * 100, 1180);
		}
		if (orderRosa >= 0) {
			batcher.draw(Assets.guirosa, 20 + orderRosa * 100, 1180);
		}
		if (orderVermelho >= 0) {
			batcher.draw(Assets.guivermelho, 20 + orderVermelho * 100, 1180);
		}
		if (orderAmarelo >= 0) {
			batcher.draw(Assets.guiamarelo, 20 + orderAmarelo * 100, 1180);
		}
		if (orderChoco >= 0) {
			batcher.draw(Assets.guichoco, 20 + orderChoco * 100, 1180);
		}
		if (orderPeca >= 0) {
			batcher.draw(Assets.guipeca, 20 + orderPeca * 100, 1180);
		}
		if (orderBlock >= 0) {
			batcher.draw(Assets.guibloco, 20 + orderBlock * 100, 1180);
		}

		// Slot 0 shows either its number label or a tick at x = 26 + order * 100. The Block goal
		// reads objectivo, and the chocolate and piece goals read the counts rebuilt in update.
		if (numberObj >= 1) {
			if (orderAzul == 0) {
				if (azuis > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderAzul == 0) {
				if (azuis <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAzul * 100, 1135);
				}
			}
			if (orderVermelho == 0) {
				if (vermelhos > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderVermelho == 0) {
				if (vermelhos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVermelho * 100, 1135);
				}
			}
			if (orderRosa == 0) {
				if (rosas > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderRosa == 0) {
				if (rosas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderRosa * 100, 1135);
				}
			}
			if (orderVerde == 0) {
				if (verdes > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderVerde == 0) {
				if (verdes <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVerde * 100, 1135);
				}
			}
			if (orderAmarelo == 0) {
				if (amarelos > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderAmarelo == 0) {
				if (amarelos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAmarelo * 100, 1135);
				}
			}
			if (orderChoco == 0) {
				if (nChocos > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderChoco == 0) {
				if (nChocos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderChoco * 100, 1135);
				}
			}
			if (orderPeca == 0) {
				if (nPecas > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderPeca == 0) {
				if (nPecas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderPeca * 100, 1135);
				}
			}
			if (orderBlock == 0) {
				if (objectivo > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderBlock == 0) {
				if (objectivo <= 0) {
					batcher.draw(Assets.concluido, 26 + orderBlock * 100, 1135);
				}
			}
			if (orderMonster == 0) {
				if (monsters > 0) {
					textoObj1.label.draw(batcher, 1.0f);
				}
			}
			if (orderMonster == 0) {
				if (monsters <= 0) {
					batcher.draw(Assets.concluido, 26 + orderMonster * 100, 1135);
				}
			}
		}
		// Same as slot 0 for slot 1, drawn only when the level has at least two objectives.
		if (numberObj >= 2) {
			if (orderAzul == 1) {
				if (azuis > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderAzul == 1) {
				if (azuis <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAzul * 100, 1135);
				}
			}
			if (orderVermelho == 1) {
				if (vermelhos > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderVermelho == 1) {
				if (vermelhos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVermelho * 100, 1135);
				}
			}
			if (orderRosa == 1) {
				if (rosas > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderRosa == 1) {
				if (rosas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderRosa * 100, 1135);
				}
			}
			if (orderVerde == 1) {
				if (verdes > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderVerde == 1) {
				if (verdes <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVerde * 100, 1135);
				}
			}
			if (orderAmarelo == 1) {
				if (amarelos > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderAmarelo == 1) {
				if (amarelos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAmarelo * 100, 1135);
				}
			}
			if (orderChoco == 1) {
				if (nChocos > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderChoco == 1) {
				if (nChocos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderChoco * 100, 1135);
				}
			}
			if (orderPeca == 1) {
				if (nPecas > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderPeca == 1) {
				if (nPecas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderPeca * 100, 1135);
				}
			}
			if (orderBlock == 1) {
				if (objectivo > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderBlock == 1) {
				if (objectivo <= 0) {
					batcher.draw(Assets.concluido, 26 + orderBlock * 100, 1135);
				}
			}
			if (orderMonster == 1) {
				if (monsters > 0) {
					textoObj2.label.draw(batcher, 1.0f);
				}
			}
			if (orderMonster == 1) {
				if (monsters <= 0) {
					batcher.draw(Assets.concluido, 26 + orderMonster * 100, 1135);
				}
			}
		}
		// Same as slot 0 for slot 2, drawn only when the level has three objectives.
		if (numberObj >= 3) {
			if (orderAzul == 2) {
				if (azuis > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderAzul == 2) {
				if (azuis <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAzul * 100, 1135);
				}
			}
			if (orderVermelho == 2) {
				if (vermelhos > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderVermelho == 2) {
				if (vermelhos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVermelho * 100, 1135);
				}
			}
			if (orderRosa == 2) {
				if (rosas > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderRosa == 2) {
				if (rosas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderRosa * 100, 1135);
				}
			}
			if (orderVerde == 2) {
				if (verdes > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderVerde == 2) {
				if (verdes <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVerde * 100, 1135);
				}
			}
			if (orderAmarelo == 2) {
				if (amarelos > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderAmarelo == 2) {
				if (amarelos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAmarelo * 100, 1135);
				}
			}
			if (orderChoco == 2) {
				if (nChocos > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderChoco == 2) {
				if (nChocos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderChoco * 100, 1135);
				}
			}
			if (orderPeca == 2) {
				if (nPecas > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderPeca == 2) {
				if (nPecas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderPeca * 100, 1135);
				}
			}
			if (orderBlock == 2) {
				if (objectivo > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderBlock == 2) {
				if (objectivo <= 0) {
					batcher.draw(Assets.concluido, 26 + orderBlock * 100, 1135);
				}
			}
			if (orderMonster == 2) {
				if (monsters > 0) {
					textoObj3.label.draw(batcher, 1.0f);
				}
			}
			if (orderMonster == 2) {
				if (monsters <= 0) {
					batcher.draw(Assets.concluido, 26 + orderMonster * 100, 1135);
				}
			}
		}
		// Buttons are drawn every frame; update decides whether they respond to touch.
		pausaButon.draw(batcher);
		powerB1.draw(batcher);
		powerB2.draw(batcher);
		powerB3.draw(batcher);
		powerB4.draw(batcher);

		// A small badge at each powerup button's top-right, behind the count label drawn next.
		batcher.draw(Assets.powerbola, powerB1.getX() + powerB1.getWidth() - 30, powerB1.getY());
		batcher.draw(Assets.powerbola, powerB2.getX() + powerB2.getWidth() - 30, powerB2.getY());
		batcher.draw(Assets.powerbola, powerB3.getX() + powerB3.getWidth() - 30, powerB3.getY());
		batcher.draw(Assets.powerbola, powerB4.getX() + powerB4.getWidth() - 30, powerB4.getY());
		power1txt.label.draw(batcher, 1.0f);
		power2txt.label.draw(batcher, 1.0f);
		power3txt.label.draw(batcher, 1.0f);
		power4txt.label.draw(batcher, 1.0f);

		// The table holds the stacked score bars; the three stars at x 240, 480 and 680 sit along
		// them.
		table.draw(batcher, 1.0f);
		batcher.draw(Assets.star, 240, 5, 40, 40);
		batcher.draw(Assets.star, 480, 5, 40, 40);
		batcher.draw(Assets.star, 680, 5, 40, 40);
		textoNivel.label.draw(batcher, 1.0f);

		// The warning banner shows only while exactly 5 moves are left; movesLeft starts its
		// animation.
		if (moves == 5) {
			avisoMoves.draw(batcher);
		}

		// While idle, the shuffle banner is parked off screen to the left, so a new animation
		// starts from there.
		if (avisoShuffle.hasActions()) {
			avisoShuffle.draw(batcher);
		} else {
			avisoShuffle.setPosition(-720, 640 - avisoShuffle.getHeight() / 2);
		}

		// Covers the whole screen with the level's tutorial image until touchDown clears showTuto.
		if (showTuto) {
			if (actualLevel == 8) {
				batcher.draw(Assets.tuto1, 0, 0);
			}
			if (actualLevel == 9) {
				batcher.draw(Assets.tuto2, 0, 0);
			}
			if (actualLevel == 10) {
				batcher.draw(Assets.tuto3, 0, 0);
			}
			if (actualLevel == 39) {
				batcher.draw(Assets.tuto4, 0, 0);
			}

		}
		// Rating prompt, reusing the purchase dialog's accept and close buttons.
		if (gamestate == LevelState.updateRate) {
			batcher.draw(Assets.rateNow, 0, 0);
			batcher.draw(Assets.rateB, 260, 540, 200, 200);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		if (gamestate == LevelState.updateInicio) {
			readyA.draw(batcher);
		}
		if (gamestate == LevelState.updatePausa) {
			batcher.draw(Assets.transparente, 0, 0);
			// Money bar and buttons appear only once the pause banner has slid below y 800.
			if (pausaActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.label.draw(batcher, 1.0f);
				exitActor.draw(batcher);
				resumeActor.draw(batcher);
				restartButon.draw(batcher);
			}
			pausaActor.draw(batcher);
		}
		if (gamestate == LevelState.updateEnd) {
			if (winActor.hasActions()) {
				batcher.draw(Assets.transparente, 0, 0);
				winActor.draw(batcher);
			}
		}
		if (gamestate == LevelState.updateWin) {
			if (winActor.hasActions()) {
				batcher.draw(Assets.transparente, 0, 0);
				winActor.draw(batcher);
			}

		}
		// Game-over menu: exit, extra moves and restart, plus the 1500-coin price beside the extra
		// button once the banner is below y 800.
		if (gamestate == LevelState.updateOver) {
			batcher.draw(Assets.transparente, 0, 0);
			if (overActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.label.draw(batcher, 1.0f);
				exitActor.draw(batcher);
				extraActor.draw(batcher);
				restartButon.draw(batcher);
				batcher.draw(Assets.coins1500, 0, extraActor.getY() - 100);
			}
			overActor.draw(batcher);
		}
		if (gamestate == LevelState.updatePowerup) {
			batcher.draw(Assets.powerback, 0, 0);
		}
		// Purchase dialogs for the four powerups. The prices drawn (1000, 750, 1500, 2500) are the
		// amounts updatePower1 to updatePower4 deduct.
		if(gamestate==LevelState.updatePower1){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1.0f);
			batcher.draw(Assets.power1,260,540,200,200);
			batcher.draw(Assets.coins1000,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		if(gamestate==LevelState.updatePower2){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1.0f);
			batcher.draw(Assets.power2,260,540,200,200);
			batcher.draw(Assets.coins750,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		
		if(gamestate==LevelState.updatePower3){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1.0f);
			batcher.draw(Assets.power3,260,540,200,200);
			batcher.draw(Assets.coins1500,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		
		if(gamestate==LevelState.updatePower4){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1.0f);
			batcher.draw(Assets.power4,260,540,200,200);
			batcher.draw(Assets.coins2500,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		
		// Shop page with five purchase buttons and a back button.
		if (gamestate == LevelState.updateShop) {

			batcher.draw(Assets.shopscreen, 0, 0);

			shop1.draw(batcher);
			shop2.draw(batcher);
			shop3.draw(batcher);
			shop4.draw(batcher);
			shop5.draw(batcher);
			backB.draw(batcher);

		}
		// Exit dialog opened by the BACK key, drawn over every other state.
		if (isExit)
		{
			batcher.draw(Assets.quit, 0, 0);
			bCancel.draw(batcher);
			bAceitar.draw(batcher);
		}

		batcher.end();

	}

    /**
     * Runs each frame in updateShop. It refreshes the money label, copies the store balance into
     * the profile on Android when they differ, and handles taps. Purchases go to googleInterface.
     * Back restores laststate after a press animation and a posted runnable.
     */
    private void updateShop() {
        textomoney.update(SaveManager.getProfile().getmMoney() + "");

        if (Gdx.app.getType() == Application.ApplicationType.Android && SaveManager.getProfile().getmMoney() != game.googleInterface.getMoney()) {
            SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
            SaveManager.saveProfile();
        }

        // Each button test uses strict inequalities on the stage-space point, so a touch exactly
        // on an edge misses.
        if (Gdx.input.justTouched()) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
            if (pos.x > backB.getX() && pos.x < (backB.getX() + backB.getWidth()) && pos.y > backB.getY() && pos.y < (backB.getY() + backB.getHeight())) {
                backB.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                        Actions.scaleTo(1, 1, 0.1f), Actions.delay(0.1f), new Action() {
                            @Override
                            public boolean act(float delta) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (Gdx.app.getType() == Application.ApplicationType.Android) {
                                            SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
                                        }

                                        // From game over the banner animation restarts and the
                                        // menu returns. From play the board resumes. Any other
                                        // laststate leaves the shop open.
                                        if(laststate ==  LevelState.updateOver){
                                            overAnimationStart();
                                            gamestate = LevelState.updateOver;
                                        }else if(laststate ==  LevelState.updateUser){
                                            gamestate = LevelState.updateUser;
                                        }
                                    }
                                });
                                return true;
                            }
                        }));
            }
            if (pos.x > shop1.getX() && pos.x < (shop1.getX() + shop1.getWidth()) && pos.y > shop1.getY() && pos.y < (shop1.getY() + shop1.getHeight())) {
                game.googleInterface.buyMoney5000();
            }
            if (pos.x > shop2.getX() && pos.x < (shop2.getX() + shop2.getWidth()) && pos.y > shop2.getY() && pos.y < (shop2.getY() + shop2.getHeight())) {
                game.googleInterface.buyMoney12000();
            }
            if (pos.x > shop3.getX() && pos.x < (shop3.getX() + shop3.getWidth()) && pos.y > shop3.getY() && pos.y < (shop3.getY() + shop3.getHeight())) {
                game.googleInterface.buyMoney50000();
            }
            if (pos.x > shop4.getX() && pos.x < (shop4.getX() + shop4.getWidth()) && pos.y > shop4.getY() && pos.y < (shop4.getY() + shop4.getHeight())) {
                game.googleInterface.buyMoney100000();
            }
            if (pos.x > shop5.getX() && pos.x < (shop5.getX() + shop5.getWidth()) && pos.y > shop5.getY() && pos.y < (shop5.getY() + shop5.getHeight())) {
                game.googleInterface.buyMoney250000();
            }
        }
    }

    private void updateExit() {

    }

    /**
     * Per-frame logic. It handles the exit dialog, advances the board and HUD, prunes effects,
     * then calls state handlers in a fixed order. Each handler tests gamestate again, so a handler
     * that changes the state lets a later handler run in the same frame. For example, updateRemove
     * setting updateCair lets updateCair run at once.
     */
    @Override
    public void update(float delta) {

        // The exit dialog is handled above the state machine, so BACK works in every state except
        // the shop. Cancel clears isExit and accept quits the app. Both wait for a scale animation
        // and a 0.2 second delay, then post their change to the next frame.
        if (isExit && gamestate != LevelState.updateShop) {
            if(Gdx.input.justTouched()){
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

                if (pos.x > bCancel.getX() && pos.x < (bCancel.getX() + bCancel.getWidth()) && pos.y > bCancel.getY() && pos.y < (bCancel.getY() + bCancel.getHeight())) {
                    bCancel.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1, 1, 0.1f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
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

                if (pos.x > bAceitar.getX() && pos.x < (bAceitar.getX() + bAceitar.getWidth()) && pos.y > bAceitar.getY() && pos.y < (bAceitar.getY() + bAceitar.getHeight())) {
                    bAceitar.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1, 1, 0.1f), new Action() {
                        @Override
                        public boolean act(float delta) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return true;
                        }
                    }, Actions.delay(0.2f), new Action() {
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

        // Board animation, Block tracking and the score bar are frozen while paused, won or lost.
        if(gamestate != LevelState.updatePausa && gamestate != LevelState.updateWin && gamestate != LevelState.updateOver) {
            updateAliens(delta);

            FixedUpdate();
            table.act(delta);

            // Integer division: score 1500 with bestscore 3000 gives 720 * 1500 / 3000 = 360, a
            // half-full bar.
            bar2.setValue(score * 720 / bestscore);

            // Every 2.5 seconds of user time, when fewer than 14 (62 - 48) aliens are animating,
            // one random alien plays; (int) randomFloat(0, 62) gives indices 0 to 61.
            if (timeState2 >= 2.5f) {
                int cont = 0;
                for (int i = 0; i < aliens.size(); i++) {
                    if (aliens.get(i).isAnimated()) {
                        cont++;
                    }
                }

                timeState2 = 0;

                if (cont < (62 - 48)) {
                    aliens.get((int) randomFloat(0, numColumns * numRows - 1)).play();
                }
            }
        }

        // The banner list is emptied only once the first banner has finished, so stacked banners
        // are cleared together.
        if(gameStarted && supers.size()>0){
            if(!supers.get(0).hasActions()){
                supers.clear();
            }
        }

        manager1.update(delta);

        // Puts the camera back to its centre once no tween targets it, so the shake ends where it
        // began.
        if (allowScreenShake) {
            screenShakeAnimation(delta);
        }

        textomoves.update(moves+"");
        textoScore.update(score+"");

        // "+" is shown when none are owned, matching the buy path in updateUser.
        if(SaveManager.getProfile().getmPowerup1() > 0){
            power1txt.update(SaveManager.getProfile().getmPowerup1()+"");
        }else{
            power1txt.update("+");
        }

        if(SaveManager.getProfile().getmPowerup2() > 0){
            power2txt.update(SaveManager.getProfile().getmPowerup2()+"");
        }else{
            power2txt.update("+");
        }

        if(SaveManager.getProfile().getmPowerup3() > 0){
            power3txt.update(SaveManager.getProfile().getmPowerup3()+"");
        }else{
            power3txt.update("+");
        }

        if(SaveManager.getProfile().getmPowerup4() > 0){
            power4txt.update(SaveManager.getProfile().getmPowerup4()+"");
        }else{
            power4txt.update("+");
        }

        //CHOCO
        nChocos = 0;
        nPecas = 0;

        // nChocos counts cells whose chocolate has lives left. nPecas counts live covers only when
        // the level shows a piece goal, so covers in other levels do not hold back a win.
        for(int i = 0 ; i < tileC.size() ; i ++){
            if(tileC.get(i).getLifes() > 0){
                nChocos++;
            }
        }

        for(int i = 0 ; i < tileS.size() ; i ++){
            if(tileS.get(i).getLifes() > 0 && orderPeca >= 0){
                nPecas++;
            }
        }

        // Slot labels are rewritten every frame from the live counters; the Block goal shows
        // objectivo.
        if(orderAzul == 0)textoObj1.update(azuis+"");
        if(orderAzul == 1)textoObj2.update(azuis+"");
        if(orderAzul == 2)textoObj3.update(azuis+"");

        if(orderVermelho == 0)textoObj1.update(vermelhos+"");
        if(orderVermelho == 1)textoObj2.update(vermelhos+"");
        if(orderVermelho == 2)textoObj3.update(vermelhos+"");

        if(orderAmarelo == 0)textoObj1.update(amarelos+"");
        if(orderAmarelo == 1)textoObj2.update(amarelos+"");
        if(orderAmarelo == 2)textoObj3.update(amarelos+"");

        if(orderVerde == 0)textoObj1.update(verdes+"");
        if(orderVerde == 1)textoObj2.update(verdes+"");
        if(orderVerde == 2)textoObj3.update(verdes+"");

        if(orderRosa == 0)textoObj1.update(rosas+"");
        if(orderRosa == 1)textoObj2.update(rosas+"");
        if(orderRosa == 2)textoObj3.update(rosas+"");

        if(orderBlock == 0)textoObj1.update(objectivo+"");
        if(orderBlock == 1)textoObj2.update(objectivo+"");
        if(orderBlock == 2)textoObj3.update(objectivo+"");

        if(orderPeca == 0)textoObj1.update(nPecas+"");
        if(orderPeca == 1)textoObj2.update(nPecas+"");
        if(orderPeca == 2)textoObj3.update(nPecas+"");

        if(orderChoco == 0)textoObj1.update(nChocos+"");
        if(orderChoco == 1)textoObj2.update(nChocos+"");
        if(orderChoco == 2)textoObj3.update(nChocos+"");

        if(orderMonster == 0)textoObj1.update(monsters+"");
        if(orderMonster == 1)textoObj2.update(monsters+"");
        if(orderMonster == 2)textoObj3.update(monsters+"");

        //APAGA EXPLOSOES

        for(int i = 0; i < sprites.size() ; i ++){
            // Removing at i shifts the next entry into i, which this pass then skips; it is
            // checked on the next frame.
            if(sprites.get(i).checkEnd()){
                sprites.remove(i);
            }
        }

        // Explosions are advanced before their end check, so a finished one is dropped in the same
        // frame.
        for(int i = 0; i < explosao.size() ; i ++){
            explosao.get(i).update(delta);
            if(explosao.get(i).checkEnd()){
                explosao.remove(i);
            }
        }

        //TODAS AS ACTUALIZACOES DE ESTADOS DO JOGO

        if(gamestate == LevelState.updateRemove) {
            // Handlers for the removal cascade, the end sequence and the dialogs; each runs only
            // if gamestate still holds its value when reached.
            updateRemove();
        }

        if(gamestate == LevelState.updateEnd) {
            updateEnd();
        }

        if(gamestate == LevelState.updateCair) {
            updateCair();
        }

        if(gamestate == LevelState.updateNovas) {
            updateNovas();
        }

        if(gamestate == LevelState.updateFix) {
            updateFix();
        }

        if(gamestate == LevelState.updateAfter) {
            updateAfter();
        }

        if(gamestate == LevelState.updateCombine) {
            updateCombine();
        }

        if(gamestate == LevelState.updatePower1) {
            updatePower1();
        }

        if(gamestate == LevelState.updatePower2) {
            updatePower2();
        }

        if(gamestate == LevelState.updatePower3) {
            updatePower3();
        }

        if(gamestate == LevelState.updatePower4) {
            updatePower4();
        }

        if(gamestate == LevelState.updateRate) {
            updateRated();
        }

        // Buttons accept touches only in updateUser with moves left, and every other state
        // disables them. Both timers use Gdx.graphics.getDeltaTime rather than the delta argument.
        if(gamestate == LevelState.updateUser && moves > 0){
            powerB1.setTouchable(Touchable.enabled);
            powerB2.setTouchable(Touchable.enabled);
            powerB3.setTouchable(Touchable.enabled);
            powerB4.setTouchable(Touchable.enabled);
            pausaButon.setTouchable(Touchable.enabled);

            timeState += Gdx.graphics.getDeltaTime();
            timeState2 += Gdx.graphics.getDeltaTime();

            updateUser();
        }else {
            powerB1.setTouchable(Touchable.disabled);
            powerB2.setTouchable(Touchable.disabled);
            powerB3.setTouchable(Touchable.disabled);
            powerB4.setTouchable(Touchable.disabled);
            pausaButon.setTouchable(Touchable.disabled);
        }

        // After a shuffle or a reshuffle powerup, updateActions waits for the animations and then
        // goes to updateRemove.
        if(gamestate == LevelState.updateActions){
            updateActions();
        }

        if(gamestate == LevelState.updateUser && moves==0){

            // Only row 0 (indices 0 to 6) is scanned, so a Block resting there on the last move
            // still scores before the level is judged.
            for (int i = 0; i < numColumns; i++) {
                if(aliens.get(i).Type() == Alien.Tipos.Block){
                    if(leveltype == LevelType.removeSpecial){
                        for (int u = 0; u < numColumns; u++) {
                            if(aliens.get(u).Type() == Alien.Tipos.Block) {
                                tip = -1;
                                explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(u).getX(), aliens.get(u).getY(), false));
                                Orbs orb = new Orbs(Assets.bolazul, aliens.get(u).getX(), aliens.get(u).getY());
                                orb.startAnimation(manager1, 40 + orderBlock * 100, 1180);
                                sprites.add(orb);

                                aliens.get(u).AnimateRemove();

                                objectivo--;
                                score+=500;

                                hasSpecial = false;
                                gamestate = LevelState.updateRemove;
                            }
                        }
                    }

                    // A Block removed by the shuffle is recreated at specialI with every bomb flag
                    // cleared, so it cannot be set off as a bomb.
                    if(leveltype == LevelType.removeSpecial && respawn){
                        aliens.get(specialI).setScale(0);
                        aliens.get(specialI).setCanExplode(false);
                        aliens.get(specialI).setIsBombHorizontal(false);
                        aliens.get(specialI).setCanExplodeV(false);
                        aliens.get(specialI).setIsBombVertical(false);
                        aliens.get(specialI).setCanExplodeM(false);
                        aliens.get(specialI).setIsBombMulti(false);

                        aliens.get(specialI).setType(Alien.Tipos.Block);
                        aliens.get(specialI).AnimateIntro();

                        hasSpecial = true;
                        respawn = false;
                        System.out.println("Colocou peca Especial no sitio anterior/n/n/n/n");
                    }
                    // Every Block of the row was handled above, so the scan stops here.
                    break;
                }
            }

            // Any objective still above zero loses the level; otherwise the level ends as won.
            if (gamestate == LevelState.updateRemove) {
                // Blocks removed above go through removal first; the level is judged when the
                // board is back with no moves.
            } else if(monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0 || amarelos > 0 || rosas > 0 || laranjas > 0 || objectivo > 0 || nChocos > 0 || nPecas > 0) {
                overAnimationStart();
                gamestate = LevelState.updateOver;
            }else {
                gamestate = LevelState.updateEnd;
            }

        }

        // The powerup state has no per-frame work; touchDown applies the powerup.
        if(gamestate == LevelState.updatePowerup){
            updatePowerup();
        }

        if(gamestate == LevelState.updateOver){
            updateLose();
        }

        if(gamestate == LevelState.updateWin) {
            updateWin();
        }

        if(gamestate == LevelState.updateExit) {
            updateExit();
        }

        // The shop buttons take touch only while the shop is open, so taps in other states cannot
        // reach them.
        if(gamestate == LevelState.updateShop){
            shop1.setTouchable(Touchable.enabled);
            shop2.setTouchable(Touchable.enabled);
            shop3.setTouchable(Touchable.enabled);
            shop4.setTouchable(Touchable.enabled);
            shop5.setTouchable(Touchable.enabled);
            backB.setTouchable(Touchable.enabled);

            updateShop();
        }else {
            shop1.setTouchable(Touchable.disabled);
            shop2.setTouchable(Touchable.disabled);
            shop3.setTouchable(Touchable.disabled);
            shop4.setTouchable(Touchable.disabled);
            shop5.setTouchable(Touchable.disabled);
            backB.setTouchable(Touchable.disabled);
        }

        // The pause handler runs last, after every board handler has been skipped for this state.
        if(gamestate == LevelState.updatePausa){
            updatePausa();
        }
    }

    /**
     * Finishes a win. Once no alien is animating, the win banner slides out. Once it is below y 0
     * and still, the removal tallies are added to the profile, saved, and the win screen replaces
     * this one.
     */
    private void updateWin() {
        boolean podeSeguir = true;

        for(int i = 0; i < aliens.size(); i++) {
            if (aliens.get(i).hasActions()) {
                podeSeguir = false;
            }
        }

        if(winActor.getY()>0 && !winActor.hasActions() && podeSeguir){
            winAnimationEnd();
        }

        // Reached only after winAnimationEnd has moved the banner below the screen.
        if(winActor.getY()<0 && !winActor.hasActions()) {
            SaveManager.getProfile().increaseAmarelos(totalAmarelos);
            SaveManager.getProfile().increaseAzuis(totalAzuis);
            SaveManager.getProfile().increaseVerdes(totalVerdes);
            SaveManager.getProfile().increaseVermelhos(totalVermelhos);
            SaveManager.getProfile().increaseRosas(totalRosas);
            SaveManager.getProfile().increasePretos(totalPreto);
            SaveManager.getProfile().increaseLuzes(totalLuzes);

            SaveManager.saveProfile();

            game.setScreen(new WinScreen(game, actualLevel, score, bestscore));
        }
    }

    /**
     * Game-over menu. Each button plays a press animation, posts the banner exit, waits 0.2
     * seconds, then posts its action, so actions land on later frames rather than inside the touch
     * check.
     */
    private void updateLose(){
        textomoney.update(""+ SaveManager.getProfile().getmMoney());
        if(Gdx.input.justTouched()){
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
          // Extra moves cost 1500 coins and add 5 moves. updateRemove then restarts the cascade,
          // which leads back to updateUser. Without the coins the shop opens, and its back button
          // returns here.
          if(pos.x > extraActor.getX() && pos.x < extraActor.getX()+extraActor.getWidth() && pos.y > extraActor.getY() && pos.y < extraActor.getY()+extraActor.getHeight()){
              extraActor.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                                  laststate = LevelState.updateOver;
                                  gamestate = LevelState.updateShop;
                              }

                          }
                      });
                      return true;
                  }
              }));


          }
            // Exit goes to the level select screen after the banner exit.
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
            // Restart goes through LoadingLevel with the same level string.
            if(pos.x > restartButon.getX() && pos.x < restartButon.getX()+restartButon.getWidth() && pos.y > restartButon.getY() && pos.y < restartButon.getY()+restartButon.getHeight()){
                restartButon.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f), Actions.scaleTo(1f, 1f, 0.1f),Actions.delay(0.1f),new Action() {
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
                                game.setScreen(new LoadingLevel(game,restartLvl));
                            }
                        });
                        return true;
                    }
                }));


            }
        }
    }


    /**
     * Purchase dialog for powerup 1. Cancel returns to play. Confirm adds one powerup, deducts
     * 1000 coins, saves the profile and enters updatePowerup, so the next touch on a cell applies
     * it. updateUser checked the balance against the price before opening this dialog.
     */
    private void updatePower1(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower1) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
                if( pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()){
                    // The profile is saved once, after both the count and the money change.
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

    /**
     * Same flow as updatePower1 with a price of 750 coins; here the store balance is pushed only
     * on Android.
     */
    private void updatePower2(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower2) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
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

    /**
     * Same flow as updatePower1 with a price of 1500 coins and numPower 3, the reshuffle.
     */
    private void updatePower3(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower3) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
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

    /**
     * Rating prompt shown before the first move on levels 2 to 7. Either button ends in
     * updateCombine. Accept also opens the rating flow on Android and marks the profile as rated,
     * so the prompt does not return.
     */
    private void updateRated(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updateRate) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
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

    /**
     * Same flow as updatePower1 with a price of 2500 coins and numPower 4, the colour clear.
     */
    private void updatePower4(){
        if(Gdx.input.justTouched()) {
            if (gamestate == LevelState.updatePower4) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                if( pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()){
                    gamestate = LevelState.updateUser;
                }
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

    /**
     * Pause menu. Resume plays the banner exit and returns to updateUser with shaking off. Exit
     * goes to the level select screen. Restart builds a fresh GameScreen for the same level
     * directly.
     */
    private void updatePausa(){
        textomoney.update(""+ SaveManager.getProfile().getmMoney());
        if(Gdx.input.justTouched()) {
            if(gamestate == LevelState.updatePausa) {
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                // The touch point is converted into stage coordinates, the space the button
                // positions use.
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
    /**
     * Thin wrappers so the state handlers start or end each banner's slide without knowing which
     * animation method each banner uses.
     */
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

    /**
     * Tracks the Block each frame in removeSpecial levels. The first playable cell holding a Block
     * sets hasSpecial and its position, and its texture is refreshed. The scan stops there.
     */
    private void FixedUpdate(){
        if(leveltype == LevelType.removeSpecial) {
            for (int i = 0; i < aliens.size(); i++) {
                if (tiles.get(i) == 1 && aliens.get(i).Type() == Alien.Tipos.Block) {
                    hasSpecial = true;
                    specialR = aliens.get(i).Row();
                    specialC = aliens.get(i).Column();
                    specialI = i;
                    break;
                }
                // Reaching the last index without a playable Block clears hasSpecial, but only
                // when that last cell is not a Block itself.
                if (i == aliens.size() - 1 && aliens.get(i).Type() != Alien.Tipos.Block) {
                        hasSpecial = false;
                        break;
                }
            }
            textureVerify(specialI);
        }

    }

    /**
     * Starts the removal pass once no alien is animating. Each cell is tested with the
     * state-changing counters, and every run found is handed to removeAliens at once. Any cell
     * without a run sets updateCair, so the state left after the pass depends on the last cells
     * tested.
     */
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
        // contador counts aliens with actions still running; the pass waits for a frame where none
        // are.
        if (contador == 0) {

            for (int i = 0; i < aliens.size(); i++) {


                aliensRemove.clear();
                // Because && binds tighter than ||, this reads as a horizontal or vertical run of
                // 3 or more through an alien that is alive. aliensRemove is cleared first so each
                // check starts empty.
                if (countAliensHorizontal(i) > 2 && aliens.get(i).isAlive() || countAliensVertical(i) > 2 && aliens.get(i).isAlive()) {
                      allowScreenShake = false;
                    // removeAliens handles the queue from this cell's run, and the clear at the
                    // top of the next pass empties it.
                    removeAliens();



                }else {
                    // The pop sound starts only when it is not already playing, so many cells
                    // ending a pass in one frame give a single pop.
                    if(SaveManager.getProfile().isMusicOn() && !Assets.pop.isPlaying()){
                   Assets.pop.play();
                    Assets.pop.setLooping(false);
                    }
                    gamestate = LevelState.updateCair;

                }
            }
        }
    }
    /**
     * Waits for the aliens after a shuffle or reshuffle to finish animating, then replays every
     * intro and goes to updateRemove, so any runs in the new layout are cleared.
     */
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
        // Reached once no alien has actions left.
        if (contador == 0) {
            for (int i = 0; i < aliens.size(); i++) {

                aliens.get(i).AnimateIntro();

            }
            gamestate = LevelState.updateRemove;

        }
    }

	/**
	 * Looks for one available move and stores it as the hint in tip. The first pattern found sets
	 * jogadas, calls movesLeft and returns to updateUser. With no move and no older hint, the
	 * board is shuffled: plain pieces are redrawn with no runs of three, while Blocks, monsters
	 * and bombs stay, and updateActions takes over.
	 */
	private void updateCombine() {
		int j=0,swap = 0;
		for (int i = 0; i < aliens.size(); i++) {
			textureVerify(i);
			aliens.get(i).setScale(1f);
		}
		// The loop stops as soon as swap becomes 1, so at most one hint is found per call.
		for (int i = 0; i < aliens.size()&&swap<=0; i++) {
			// Monster and Transparent cells are skipped as the moving piece.
			if (aliens.get(i).Type() != Tipos.Monster && aliens.get(i).Type() != Tipos.Transparent) {
				// Esquerda para dir
				if (!jogadas && (i + 3 < aliens.size())) {
					// Pattern: i, i+2 and i+3 share a type in one row, so moving i one cell right
					// lines up i+1 to i+3. For example, with Verde at 0, 2 and 3, tip becomes 0.
					// The Row test rejects runs that wrap into the next row.
					if (aliens.get(i).Type() == aliens.get(i + 2).Type() && aliens.get(i).Type() == aliens.get(i + 3).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i + 2) == 1 && tiles.get(i + 3) == 1 && aliens.get(i).Row() == aliens.get(i + 3).Row() && aliens.get(i).isAlive() && aliens.get(i + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Horizontal direita: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				} //Dir para esquerda
				if (!jogadas && (i - 3 >= 0)) {

					// Mirror of the previous pattern: i-2 and i-3 match i, so moving i left lines
					// up i-3 to i-1.
					if (aliens.get(i).Type() == aliens.get(i - 2).Type() && aliens.get(i).Type() == aliens.get(i - 3).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - 2) == 1 && tiles.get(i - 3) == 1 && aliens.get(i).Row() == aliens.get(i - 3).Row() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Horizontal esquerda: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Cima para baixo
				if (!jogadas && (numColumns * 3 + i < aliens.size())) {
					// Pattern: i matches the cells two and three rows above, so moving i up one
					// row lines up three in its column.
					if (aliens.get(i).Type() == aliens.get(numColumns * 2 + i).Type() && aliens.get(i).Type() == aliens.get(numColumns * 3 + i).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns * 1 + i) == 1 && tiles.get(numColumns * 2 + i) == 1 && tiles.get(numColumns * 3 + i) == 1 && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Baixo para cima
				if (!jogadas && (i - numColumns * 3 >= 0)) {
					// Mirror of the previous pattern, moving i down one row.
					if (aliens.get(i).Type() == aliens.get(i - numColumns * 2).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 3).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns * 1) == 1 && tiles.get(i - numColumns * 2) == 1 && tiles.get(i - numColumns * 3) == 1 && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio esquerda
				if (!jogadas && (numColumns + i - 1 < aliens.size()) && (i - numColumns - 1) >= 0) {
					// The cells above-left and below-left match i, so moving i into the left cell
					// completes a vertical three there. The Column tests reject cases that wrap at
					// the board edge.
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(i - numColumns - 1) == 1 && aliens.get(i).Row() == aliens.get(i - 1).Row() && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1 - numColumns).Column() && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1).Column() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Vertical esquerda: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio direita
				if (!jogadas && (numColumns + i + 1 < aliens.size()) && (i - numColumns + 1) >= 0) {
					if (aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i + 1) == 1 && aliens.get(i).Row() == aliens.get(i + 1).Row() && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1 - numColumns).Column() && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1).Column() && aliens.get(i).isAlive() && aliens.get(i - numColumns + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Vertical direita: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio horizontal cima
				if (!jogadas && (numColumns + i + 1 < aliens.size()) && (numColumns + i - 1) >= 0) {
					// The cells above-left and above-right match i, so moving i up completes a
					// horizontal three in the row above.
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i + 1) == 1 && aliens.get(numColumns + i + 1).Row() == aliens.get(numColumns + i - 1).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Horizontal cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio horizontal baixo
				if (!jogadas && (i - numColumns + 1 < aliens.size()) && (i - numColumns - 1) >= 0) {
					if (aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns) == 1 && aliens.get(i - numColumns + 1).Row() == aliens.get(i - numColumns - 1).Row() && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Horizontal baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio esquerda baixo
				if (!jogadas && (i - numColumns) >= 0) {
					// Two cells in the row below, right of i's column, match i, so moving i down
					// completes that row.
					if (aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns + 2) == 1 && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns + 1).Row() && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns + 2).Row() && aliens.get(i - numColumns).Column() == aliens.get(i).Column() && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Esquerda baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio direita baixo
				if (!jogadas && (i - numColumns - 2) >= 0) {
					if (aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns - 2) == 1 && (aliens.get(i - numColumns - 2).Column() - aliens.get(i).Column()) < 2 && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive() && aliens.get(i - numColumns).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Direita baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}

				//Meio esquerda cima
				if (!jogadas && (numColumns + i + 2 < aliens.size())) {
					if (aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i + 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns + i + 2) == 1 && aliens.get(i).Column() == aliens.get(numColumns + i).Column() && aliens.get(i + 1 + numColumns).Row() == aliens.get(i + 2 + numColumns).Row() && aliens.get(i + 1 + numColumns).Row() == aliens.get(numColumns + i).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Esquerda Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Meio direita cima
				if (!jogadas && (numColumns + i < aliens.size())) {
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i - 2).Type()) {
						if (tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i - 2) == 1 && aliens.get(i).Column() == aliens.get(numColumns + i).Column() && aliens.get(i - 1 + numColumns).Row() == aliens.get(i - 2 + numColumns).Row() && aliens.get(i - 1 + numColumns).Row() == aliens.get(numColumns + i).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns + i).Type() != Tipos.Monster) {
							System.out.println("Combinacao Meio Direita Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}

				//Vertical direita Baixo
				if (!jogadas && (numColumns * 2 + i + 1 < aliens.size())) {
					// The cells in the next column one and two rows up match i, so moving i right
					// completes that column.
					if (aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns * 2 + i + 1) == 1 && aliens.get(numColumns * 2 + i + 1).Column() == aliens.get(i + 1).Column() && aliens.get(i + 1).Column() == aliens.get(numColumns + i + 1).Column() && aliens.get(i).Row() == aliens.get(i + 1).Row() && aliens.get(i).isAlive() && aliens.get(numColumns + i + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Direita Baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Vertical direita cima
				if (!jogadas && (i - numColumns * 2 + 1 >= 0) && (i + 1 < aliens.size())) {
					if (aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 2 + 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns * 2 + 1) == 1 && aliens.get(i + 1).Column() == aliens.get(i - numColumns * 2 + 1).Column() && aliens.get(i + 1).Column() == aliens.get(i - numColumns + 1).Column() && aliens.get(i + 1).Row() == aliens.get(i).Row() && aliens.get(i).isAlive() && aliens.get(i + 1).isAlive() && aliens.get(i + 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Direita Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Vertical esquerda Baixo
				if (!jogadas && (numColumns * 2 + i - 1 < aliens.size()) && (i - 1) >= 0) {
					if (aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns * 2 + i - 1) == 1 && aliens.get(i - 1).Column() == aliens.get(numColumns * 2 + i - 1).Column() && aliens.get(i - 1).Column() == aliens.get(numColumns + i - 1).Column() && aliens.get(i - 1).Row() == aliens.get(i).Row() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Esquerda Baixo: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
				//Vertical esquerda cima
				if (!jogadas && (i - numColumns * 2 - 1 >= 0) ) {
					if (aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 2 - 1).Type()) {
						if (tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns * 2 - 1) == 1 && aliens.get(i - 1).Column() == aliens.get(i - numColumns - 1).Column() && aliens.get(i - 1).Column() == aliens.get(i - numColumns * 2 - 1).Column() && aliens.get(i).Row() == aliens.get(i - 1).Row() && aliens.get(i).isAlive() && aliens.get(i - 1).isAlive() && aliens.get(i - 1).Type() != Tipos.Monster) {
							System.out.println("Combinacao Vertical Esquerda Cima: " + i);
							jogadas = true;
							tip = i;
							swap++;
							movesLeft();
							gamestate = LevelState.updateUser;
							break;
						}
					}
				}
			}
		}
		// The shuffle runs only when no hint exists at all; an old hint in tip skips it.
		if(!jogadas&&tip < 0){
			avisoShuffle.startAnimation2();
			//Posso dar shuffle que elimina todos exceto as especiais Caso nao exista nenhum movimento para fazer
			for (int i = 0; i < aliens.size(); i++) {
				// Plain playable pieces become Eliminado first, so the rerolls below start from a
				// clean board; Blocks, monsters and bombs keep their types.
				if (tiles.get(i) == 1 && aliens.get(i).Type() != Tipos.Block && aliens.get(i).Type() != Tipos.Monster && !aliens.get(i).isBombMulti() && !aliens.get(i).isBombHorizontal() && !aliens.get(i).isBombVertical()) {
					aliens.get(i).setType(Tipos.Eliminado);
				}
			}
			// Records the first Block so updateUser can recreate it at specialI, because respawn
			// is set below.
			for(int k = 0; k < aliens.size(); k++){
				if(aliens.get(k).Type() == Tipos.Block){
					hasSpecial = true;
					specialR = aliens.get(k).Row();
					specialC = aliens.get(k).Column();
					specialI = k;
					break;
				}
			}
			tip = -1;
			respawn = true;
			for (int i = 0; i < aliens.size(); i++) {
				if (tiles.get(i) == 1) {
					if (aliens.get(i).Type() != Tipos.Block && aliens.get(i).Type() != Tipos.Monster && !aliens.get(i).isBombMulti() && !aliens.get(i).isBombHorizontal() && !aliens.get(i).isBombVertical()) {
						do {
							// New colours come from coresI to coresF - 1, so with 1 and 5 Rosa is
							// left out; pieces start at scale 0 so their intro grows them in.
							aliens.get(i).setType(randomType(coresI, coresF-1));
							aliens.get(i).setScale(0);
							aliens.get(i).setCanExplode(false);
						} while (countAlienVerticalMove(i) > 2 || countAlienHorizontalMove(i) > 2);
					}
				} else {
					aliens.get(i).setType(Tipos.Eliminado);
					aliens.get(i).setCanExplode(false);
				}

			}
			// The method returns here, so the check below cannot change this state.
			gamestate = LevelState.updateActions;
			return;
		}
		// j stays 0, so this triggers whenever no pattern matched but an older hint in tip skipped
		// the shuffle.
		if((j+swap)==0) //Caso nao seja potencial para fazer matches
		{
			gamestate = LevelState.updateUser;
		}

	}

	/**
	 * Empty because touchDown applies the chosen powerup when a cell is touched in this state.
	 */
	private void updatePowerup() {
	}

    /**
     * Called from updateCombine each time a possible move is found, so numeroRemoves covers the
     * cascade since the last move. Both banners need a goal still open, so a board that has just
     * been cleared shows none.
     */
    public void movesLeft() {
        // Mostra o banner de combo (10 a 15 remocoes) enquanto os objectivos nao foram atingidos
        if (numeroRemoves >= 10 && numeroRemoves<=15 && (monsters>0 || azuis>0 || vermelhos>0 || verdes >0 || amarelos>0 || rosas >0 || laranjas>0 || objectivo>0 || nChocos>0 || nPecas>0)) {
            supers.add(new SuperActor(Assets.bannercombo, stage, new Vector2(210, -300), new Vector2(300, 250)));
            supers.get(supers.size()-1).animation();
            if (SaveManager.getProfile().isMusicOn()) { Assets.wow2.play(); }
        }
        // Mostra o segundo banner de combo (16 ou mais remocoes) enquanto os objectivos nao foram atingidos
        if (numeroRemoves >= 16 && (monsters>0 || azuis>0 || vermelhos>0 || verdes >0 || amarelos>0 || rosas >0 || laranjas>0 || objectivo>0 || nChocos>0 || nPecas>0)) {
            supers.add(new SuperActor(Assets.bannercombo2, stage, new Vector2(210, -300), new Vector2(300, 250)));
            supers.get(supers.size()-1).animation();
            if (SaveManager.getProfile().isMusicOn()) { Assets.wow1.play(); }

        }
        // Aviso quando restam 5 moves
        if (moves == 5 && gameStarted) {avisoMoves.startAnimation();}

    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////    /////////     /////////     ///////    /////////    updateUser      /////////////
    ///////////    /////////     /////////     ///////    /////////     /////////     /////////////

    private void updateUser() {
        // Per-frame work while waiting for the player. Turn flags and beams are reset. In
        // removeSpecial levels a Block on row 0 is collected, and after a shuffle the Block is
        // recreated. Completed goals end the level. The hint is pulsed and pause or powerup taps
        // are handled here, while swaps come from fling.
        powerup = false;

        jogadas = false;
        gameStarted = true;
        canTeleport = true;
        canRolante = true;
        raioActor.clear();
        raioActor2.clear();
        // A Block on row 0 is collected: an explosion and an orb play, objectivo drops by 1, the
        // score gains 500, and updateRemove lets the board refill.
        if (leveltype == LevelType.removeSpecial) {
            for (int u = 0; u < numColumns; u++) {
                if ((aliens.get(u).Type() == Alien.Tipos.Block)) {
                    tip = -1;
                    explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(u).getX(), aliens.get(u).getY(), false));
                    Orbs orb = new Orbs(Assets.bolazul, aliens.get(u).getX(), aliens.get(u).getY());
                    orb.startAnimation(manager1, 100 * orderBlock + 40, 1180);
                    sprites.add(orb);
                    aliens.get(u).AnimateRemove();
                    objectivo -= 1;
                    score += 500;
                    hasSpecial=false;
                    gamestate = LevelState.updateRemove;
                }
            }
        }
        // Recria o Alien especial
        if (leveltype == LevelType.removeSpecial && respawn) {
            // respawn is set only by the shuffle. The Block returns at its recorded cell with bomb
            // flags cleared and an intro animation.
            aliens.get(specialI).setScale(0);
            aliens.get(specialI).setCanExplode(false);
            aliens.get(specialI).setIsBombHorizontal(false);
            aliens.get(specialI).setCanExplodeV(false);
            aliens.get(specialI).setIsBombVertical(false);
            aliens.get(specialI).setCanExplodeM(false);
            aliens.get(specialI).setIsBombMulti(false);
            aliens.get(specialI).setType(Alien.Tipos.Block);
            aliens.get(specialI).AnimateIntro();
            hasSpecial = true;
            respawn = false;
        }
        // A banner stays up while it is still animating. Once it finishes, or if fewer than 13
        // pieces were removed, the count restarts at 0 for the next move.
        if (supers.size()>0 && numeroRemoves>=13 && !supers.get(0).hasActions() ) {supers.clear(); numeroRemoves = 0;}
        if (numeroRemoves < 13) numeroRemoves = 0;
        // Verifica se a fase acabou, se acabou apresenta a caixa de end
        if (monsters<=0 && azuis<=0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objectivo<=0 && nChocos<=0 && nPecas<=0) gamestate = LevelState.updateEnd;

        // A cada 5 segundos anima o alien da dica
        if (timeState>=5) {if (tip>=0) aliens.get(tip).AnimatedTip();timeState=0;}


            // Cover and chocolate hit marks are cleared each turn, so the next move can damage
            // them again; within one pass each keeps at most one hit.
            for (int q = 0; q < tileS.size(); q++) {tileS.get(q).setDestroyed(false);}
        for (int q = 0; q < tileC.size(); q++) {tileC.get(q).setDestroyed(false);}



        // Verifica se ja tocaram no ecra, e pegaram num alien que esta a ser dicas para que ele pare imadiatamente a acao
        if (Gdx.input.justTouched()) {
            // A touch stops the hint pulse at once and restores full scale.
            if (tip >= 0 && aliens.get(tip).getScaleX() != 1) {
                aliens.get(tip).clearActions();
                aliens.get(tip).setScale(1);
            }
                Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
                Vector2 direction = new Vector2();


                // Pause opens only through this touch test, so it works only during updateUser.
                if (pos.x > pausaButon.getX() && pos.x < pausaButon.getX() + pausaButon.getWidth() && pos.y > pausaButon.getY()
                        && pos.y < pausaButon.getY() + pausaButon.getHeight()) {
                    selector = false;
                    pauseAnimationStart();
                    gamestate = LevelState.updatePausa;
                }
            // Powerup buttons respond from level 2 on. An owned powerup goes to updatePowerup.
            // Without one, the purchase dialog opens if the balance covers the price (1000, 750,
            // 1500, 2500); otherwise the shop opens and returns here.
            if (actualLevel>1){
                if (pos.x > powerB1.getX() && pos.x < powerB1.getX() + powerB1.getWidth() && pos.y > powerB1.getY()
                        && pos.y < powerB1.getY() + powerB1.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup1()>0) {
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 1;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=1000) {
                            gamestate = LevelState.updatePower1;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
                if (pos.x > powerB2.getX() && pos.x < powerB2.getX() + powerB2.getWidth() && pos.y > powerB2.getY()
                        && pos.y < powerB2.getY() + powerB2.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup2()>0) {
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 2;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=750) {
                            gamestate = LevelState.updatePower2;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
                if (pos.x > powerB3.getX() && pos.x < powerB3.getX() + powerB3.getWidth() && pos.y > powerB3.getY()
                        && pos.y < powerB3.getY() + powerB3.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup3()>0) {
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 3;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=1500) {
                            gamestate = LevelState.updatePower3;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
                if (pos.x > powerB4.getX() && pos.x < powerB4.getX() + powerB4.getWidth() && pos.y > powerB4.getY()
                        && pos.y < powerB4.getY() + powerB4.getHeight()) {
                    if (SaveManager.getProfile().getmPowerup4()>0) {
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        numPower = 4;
                        gamestate = LevelState.updatePowerup;
                        selector = false;
                    } else {
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(.8f, .8f, .4f), Actions.scaleTo(1f, 1f, .1f)));
                        if (SaveManager.getProfile().getmMoney()>=2500) {
                            gamestate = LevelState.updatePower4;
                            selector = false;
                        }else{
                            laststate = LevelState.updateUser;gamestate = LevelState.updateShop; }
                    }
                }
            }
        }}

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////        /////////     /////////      ///////     /////////    updateAfter      /////////////
    ///////////        /////////     /////////      ///////     /////////     /////////     /////////////

    private void updateAfter() {
        // Runs after pieces have settled. The teleport pair swaps once per turn, and the row shift
        // runs if enabled. Then the side-effect-free counters look for any run of three, choosing
        // between another removal pass and the move search.
        int contador=0;
        for (int q = 0; q < tileS.size(); q++) {tileS.get(q).setDestroyed(false);}
        if (canTeleport && hasTeleport){
            swapAliensTeleport(teleport1, teleport2);
            canTeleport = false;}
        ////////////////////////////////////////  POWERUP ROLANTE   //////////////////////////////////////////////////////
        if (canRolante && hasRolante) {
            // Rotates row 3 (indices 21 to 27) right by one. After the six swaps, cell 21 holds
            // the piece that was at 27, and each other piece moves one cell right.
            int t = 27;
            swapAliensTeleport(26, t);
            swapAliensRolante(25, 26);
            swapAliensRolante(24, 25);
            swapAliensRolante(23, 24);
            swapAliensRolante(22, 23);
            swapAliensRolante(21, 22);
            canRolante = false;}
        // The *Move counters leave aliensRemove and the bomb flags alone, so this test only
        // chooses the next state.
        for (int i = 0; i < aliens.size(); i++) {
            if (countAlienHorizontalMove(i) > 2 && aliens.get(i).isAlive()) {
                contador++;
                for (int q = 0; q < tileC.size(); q++) {tileC.get(q).setDestroyed(false);}
                gamestate = LevelState.updateRemove;
                break;
            } else if (countAlienVerticalMove(i) > 2 && aliens.get(i).isAlive()) {
                contador++;
                for (int q = 0; q < tileC.size(); q++) {tileC.get(q).setDestroyed(false);}
                gamestate = LevelState.updateRemove;
                break;
            }

        }
        if (contador ==0) gamestate = LevelState.updateCombine;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////        /////////     /////////      ///////     /////////    updateCair      /////////////
    ///////////        /////////     /////////      ///////     /////////     /////////     /////////////

    private void updateCair(){
        // Drops pieces into empty cells. Bombs made in the last pass are armed first, so they can
        // go off in later removals but not in the pass that made them. Pieces move into Nulo cells
        // from above or diagonally. When nothing is moving, remaining Nulo cells become Remo for
        // refilling.
        numAlienI = -10;
        int contador = 0;
        allowScreenShake = false;
        // Ativa a explosao das bombas
        for (int i = 0; i < aliens.size(); i++) {
            // createBomb* leaves these flags false; setting them here is what lets the bomb fire
            // later.
            if (aliens.get(i).isBombHorizontal() && !aliens.get(i).isCanExplodeV()) {
                aliens.get(i).setCanExplodeV(true); } // Caso seja bombHorizontal e noa posso explodir vertical
            if (aliens.get(i).isBombVertical() && !aliens.get(i).isCanExplode()) {
                aliens.get(i).setCanExplode(true); }  // Caso seja BombVertical e noa posso explodir horizontal
            if (aliens.get(i).isBombMulti() && !aliens.get(i).isCanExplodeM()) {
                aliens.get(i).setCanExplodeM(true); aliens.get(i).setIsBombVertical(false); aliens.get(i).setIsBombHorizontal(false); textureVerify(i);}
        }
        // Cair pecas

        for (int i = 0; i < aliens.size()-numColumns*mult; i++) {
            // A Transparent cell opens (scale 0, type Nulo) when a playable cell lies directly
            // above it or diagonally above. At columns 0 and 6 one diagonal index falls in another
            // row, so the row test fails and the cell stays Transparent.
            if (aliens.get(i).Type() == Alien.Tipos.Transparent) { if(numColumns+i+1 < aliens.size() && (tiles.get(numColumns+i) == 1
                    || tiles.get(numColumns+i+1) == 1 || tiles.get(numColumns+i-1)==1) && aliens.get(numColumns + i).Row() == aliens.get(numColumns+i+1).Row() &&
                    aliens.get(numColumns + i).Row() == aliens.get(numColumns+i-1).Row())
                {aliens.get(i).setScale(0); aliens.get(i).setType(Alien.Tipos.Nulo);}}
            // A playable Nulo cell pulls from above. If the cell above is a hole, it pulls from
            // whichever upper diagonal is open: upper-right in column 0, upper-left in column 6.
            // When all three cells above are holes, it becomes Transparent.
            if (aliens.get(i).Type() == Alien.Tipos.Nulo) {int y = 1;
                if (tiles.get(i) == 1 && aliens.get(i).isAlive() ) {
                    if(tiles.get(numColumns + i) == 1) {swapDropAliens(i, numColumns + i);
                    } else if(tiles.get(numColumns + i) == 0){
                        if(aliens.get(numColumns + i).Column() == 0 && tiles.get(numColumns + i+1)  == 1) //Se a coluna for computada deste alien for a primeira.
                            swapDropAliens(i, numColumns + i+1);
                        if(aliens.get(numColumns + i).Column() == numColumns-1 && tiles.get(numColumns + i-1)  == 1) //Se a coluna for computada deste alien for a ultima.
                            swapDropAliens(i, numColumns + i-1);
                        if(aliens.get(numColumns + i).Column() > 0 && aliens.get(numColumns + i).Column() < numColumns-1) { // Se a coluna for computada esta entre a primeira e a ultima.

                            if (tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i + 1) == 0){
                                swapDropAliens(i, numColumns + i - 1);
                            }
                            if (tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns + i - 1) == 0)
                                swapDropAliens(i, numColumns + i + 1);

                            if (tiles.get(numColumns + i - 1) == 0 && tiles.get(numColumns + i + 1) == 0 && tiles.get(numColumns + i) == 0
                                    && aliens.get(numColumns + i).Row() == aliens.get(numColumns + i + 1).Row() && aliens.get(numColumns + i).Row() == aliens.get(numColumns + i - 1).Row() ){
                                aliens.get(i).setType(Alien.Tipos.Transparent); }
                        }}}
                    // Counts the holes stacked above this cell up to the next playable one.
                    for (int h = i + numColumns; h < aliens.size(); h = h+numColumns) {
                        if (tiles.get(h) == 0) y = y + 1;
                        if (tiles.get(h) == 1) break; }
            }
        }
        // contador counts animating aliens and bloq counts Nulo cells; together they decide
        // whether the board has settled.
        for (int i = 0; i < aliens.size(); i++) {if (i==0) contador=0; if (aliens.get(i).isActions()) contador++;}
        for (int i = 0; i < aliens.size(); i++) {if (i==0) bloq=0; if (aliens.get(i).Type() == Alien.Tipos.Nulo) { bloq++;}}
        // Repoe se nao houver nada para cair
        if (contador == 0 && bloq>0) {
            // With nothing moving, every Nulo becomes Remo (needs a new piece) and holes are
            // forced back to Eliminado. The next frame then finds no Nulo and moves to updateFix.
            for (int i = 0; i < aliens.size(); i++) {if (aliens.get(i).Type() == Alien.Tipos.Nulo) {aliens.get(i).setType(Alien.Tipos.Remo);}}
            for (int i = 0; i < aliens.size(); i++) {
                if (tiles.get(i) == 0) {
                    aliens.get(i).setType(Alien.Tipos.Eliminado); }
                if (aliens.get(i).Type() == Alien.Tipos.Nulo) {aliens.get(i).setType(Alien.Tipos.Remo);}
                textureVerify(i);
            }}
        // The first action of every animating alien restarts only when every cell is animating
        // and no powerup is active.
        if (contador == 0 && bloq==0) gamestate = LevelState.updateFix; if (contador==numColumns * numRows && !powerup) { for (int i = 0; i < aliens.size(); i++)
            if (aliens.get(i).isActions()) {aliens.get(i).getActions().first().reset();}}

    }

	// Update Fix
	private void updateFix() {
		// Verifica se existem Aliens sem apoio
		for (int i = 0; i < aliens.size() - (numColumns * mult); i++) {
			// A Remo cell swaps with the piece above it, so the piece drops and the Remo climbs.
			// The loop reaches the cell it just moved into, so one Remo can climb several rows in
			// a single pass, up to the spawn band.
			if (aliens.get(i).Type() == Alien.Tipos.Remo) {
				// When the cell above is a hole, a diagonal neighbour is used instead, as in
				// updateCair.
				if (tiles.get(numColumns + i) == 1) {
					swapDropAliens(i, numColumns + i);
				} else if (tiles.get(numColumns + i) == 0) {
					if (aliens.get(numColumns + i).Column() == 0) {
						if (tiles.get(numColumns + i + 1) == 1) {
							swapDropAliens(i, numColumns + i + 1);
						}
						if (tiles.get(numColumns + i + 1) == 0) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
					}
					if (aliens.get(numColumns + i).Column() == (numColumns - 1)) {
						if (tiles.get(numColumns + i - 1) == 1) {
							swapDropAliens(i, numColumns + i - 1);
						}
						if (tiles.get(numColumns + i - 1) == 0) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
					}
					if (aliens.get(numColumns + i).Column() > 0
							&& aliens.get(numColumns + i).Column() < (numColumns - 1)) {
						if (tiles.get(numColumns + i - 1) == 1
								&& tiles.get(numColumns + i + 1) == 0
								&& tiles.get(numColumns + i) == 0) {
							swapDropAliens(i, numColumns + i - 1);
						}
						if (tiles.get(numColumns + i + 1) == 1
								&& tiles.get(numColumns + i - 1) == 0
								&& tiles.get(numColumns + i) == 0) {
							swapDropAliens(i, numColumns + i + 1);
						}
						// With both upper diagonals open and a hole straight above, one side is
						// picked at random: randomFloat(0, 4) > 2 takes the right about half the
						// time.
						if (tiles.get(numColumns + i) == 0
								&& tiles.get(numColumns + i + 1) == 1
								&& tiles.get(numColumns + i - 1) == 1) {
							if (randomFloat(0, 4) > 2)
								swapDropAliens(i, numColumns + i + 1);
							else
								swapDropAliens(i, numColumns + i - 1);
						}
						// A Remo with no reachable cell above becomes Transparent and is skipped
						// by later passes.
						if (tiles.get(numColumns + i - 1) == 0
								&& tiles.get(numColumns + i + 1) == 0
								&& tiles.get(numColumns + i) == 0) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
						if ((tiles.get(numColumns + i - 1) == 0 && aliens
								.get(numColumns + i).Type() == Alien.Tipos.Transparent)
								|| (tiles.get(numColumns + i + 1) == 0 && aliens
										.get(numColumns + i).Type() == Alien.Tipos.Transparent)) {
							aliens.get(i).setType(Alien.Tipos.Transparent);
						}
					}

				}
			}
		}
		// Remaining Remo cells need new pieces from updateNovas; otherwise the board is full and
		// updateAfter looks for runs.
		boolean passou = false;
		for (int i = 0; i < aliens.size(); i++) {
			if (aliens.get(i).Type() == Alien.Tipos.Remo) {
				passou = true;
			}
		}
		if (passou) {
			gamestate = LevelState.updateNovas;
		} else {
			gamestate = LevelState.updateAfter;
		}
	}

	// Update Aliens End
	private void updateEnd() {
		// End-of-level sequence after the goals are met. The win banner slides in first. Each
		// frame after that, up to four leftover moves become bombs at random cells, alternating
		// horizontal and vertical. The state then passes through updateRemove so the board settles
		// and returns here through updateUser.
		if (winActor.getY() > 640 && !winActor.hasActions()) {
			winAnimationStart();
		}
		if (!winActor.hasActions() && winActor.getY() <= 640) {
			// (int) randomFloat(0, 62) gives 0 to 61; the later draws use narrower ranges, for
			// example (int) randomFloat(20, 43) gives 20 to 42.
			int bomba = (int) randomFloat(0, numColumns * numRows - 1);
			if (moves > 0) {
				bombHorizontal(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			bomba = (int) randomFloat(10, numColumns * numRows - 10);
			if (moves > 0) {
				bombVertical(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			bomba = (int) randomFloat(20, numColumns * numRows - 20);
			if (moves > 0) {
				bombHorizontal(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			bomba = (int) randomFloat(0, numColumns * numRows - 10);
			if (moves > 0) {
				bombVertical(bomba);
				moves--;
				textomoves.update(moves + "");
			}
			// With no moves left, the score is saved for this level and the next level unlocks
			// only if this was the furthest one reached.
			if (moves <= 0) {
				SaveManager.getProfile().setmScores(actualLevel, score);
				if (SaveManager.getProfile().getmCurrentLevel() == actualLevel) {
					SaveManager.getProfile().setmCurrentLevel(actualLevel + 1);
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						if (game.googleInterface.getLevel() < SaveManager
								.getProfile().getmCurrentLevel()) {
						}
					}
				}
				SaveManager.saveProfile();
				gamestate = LevelState.updateWin;
			} else {
				// Moves remain, so the bombs just fired are resolved first and the cascade leads
				// back here.
				gamestate = LevelState.updateRemove;
			}
		}
	}

	// Update Novas
	private void updateNovas() {
		// Fills the spawn row one Remo cell per frame. The scan runs from index 62 downward, so
		// the rightmost empty spawn cell fills first. Each new piece is cleared of bomb flags and
		// given a random colour. The state returns to updateFix only when nothing was spawned and
		// nothing is animating.
		int j = 0;
		int contador = 0;
		// Clears every alien's destroyed mark on each call, so the bombs and monster checks can
		// count each alien again.
		for (int i = aliens.size() - 1; i >= 0; i--) {
			aliens.get(i).setSetDestroyed(false);
			if (i == aliens.size() - 1) {
				j = 0;
			}
			if (aliens.get(i).Row() == linhaspawn
					&& aliens.get(i).Type() == Alien.Tipos.Remo
					&& tiles.get(i) == 1) {

				j++;
				// The reroll repeats only while the new piece touches runs of 2 or more both
				// horizontally and vertically at the same time.
				do {
					aliens.get(i).setScale(0);
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setCanExplodeV(false);
					aliens.get(i).setIsBombHorizontal(false);
					aliens.get(i).setIsBombVertical(false);
					aliens.get(i).setCanExplodeM(false);
					aliens.get(i).setIsBombMulti(false);
					aliens.get(i).setRemovedBomb(false);
					aliens.get(i).setType(randomType(coresI,coresF));
				} while (countAlienHorizontalMove(i) >= 2
						&& countAlienVerticalMove(i) >= 2);
				// In removeSpecial levels without a Block, a new one spawns in the top band. The
				// respawn guard and the specialI guard keep it from clashing with the shuffle's
				// pending Block.
				if (leveltype == LevelType.removeSpecial && !hasSpecial) {
					if(i >= aliens.size() - (numColumns * mult) && !respawn && i!= specialI){
					aliens.get(i).setType(Alien.Tipos.Block);
					hasSpecial = true;
					}
				}
				// Once every goal is met, new pieces use AnimateRespawn2 instead of
				// AnimateRespawn.
				if (azuis <= 0 && vermelhos <= 0 && verdes <= 0 && nChocos <= 0
						&& amarelos <= 0 && rosas <= 0 && laranjas <= 0
						&& monsters <= 0 && nPecas <= 0 && objectivo <=0) {
					aliens.get(i).AnimateRespawn2();
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setCanExplodeV(false);
					aliens.get(i).setIsBombHorizontal(false);
					aliens.get(i).setIsBombVertical(false);
					aliens.get(i).setCanExplodeM(false);
					aliens.get(i).setIsBombMulti(false);
				} else {
					aliens.get(i).AnimateRespawn();
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setCanExplodeV(false);
					aliens.get(i).setIsBombHorizontal(false);
					aliens.get(i).setIsBombVertical(false);
					aliens.get(i).setCanExplodeM(false);
					aliens.get(i).setIsBombMulti(false);
				}
				textureVerify(i);
				
				// Only one cell is filled per call; the next frame fills the next.
				if (j == 1) {
					break;
				}
			}
		}
		for (int i = 0; i < aliens.size(); i++) {
			if (i == 0) {
				contador = 0;
			}
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}
		// j stays 0 only when no empty spawn cell was found this frame.
		if (contador == 0 && j == 0) {
			gamestate = LevelState.updateFix;
		}
	}

	// Desenhar o mapa de blocos
	private void drawTiles() {
		// Draws the grid from the top-right cell down to the bottom-left, with contador - 1 as the
		// cell index (for example row 8, column 6 is cell 62). A cell gets the bottom-edge texture
		// on row 0 or above a hole, and the top texture otherwise. Even and odd indices alternate
		// the variant.
		int contador = numColumns * numRows;
		for (int i = numRows - 1; i >= 0; i--) {
			for (int j = numColumns - 1; j >= 0; j--) {
				// For example, cell 10 (row 1, column 3) above a hole at cell 3 gets quadrobaixo2,
				// since 10 is even.
				if (tiles.get(contador - 1) == 1) {
					if (j < numColumns && i == 0) {

						if ((contador - 1) % 2 == 0) {
							batcher.draw(Assets.quadrobaixo2, 10 + (j * 98), 210
									+ (i * 90));
						} else {
							batcher.draw(Assets.quadrobaixo, 10 + (j * 98), 210
									+ (i * 90));
						}
					} else if (i > 0
							&& tiles.get((contador - 1) - numColumns) == 0) {

						if ((contador - 1) % 2 == 0) {
							batcher.draw(Assets.quadrobaixo2, 10 + (j * 98), 210
									+ (i * 90));
						} else {
							batcher.draw(Assets.quadrobaixo, 10 + (j * 98), 210
									+ (i * 90));
						}
					} else if ((contador - 1) % 2 == 0) {
						batcher.draw(Assets.quadrocima2, 10 + (j * 98), 210
								+ (i * 90));
					} else {
						batcher.draw(Assets.quadrocima, 10 + (j * 98), 210
								+ (i * 90));
					}
				}
				// The chocolate overlay depends on lives: 1 and 2 have their own textures, and
				// other counts draw none.
				if (tiles.get(contador - 1) == 1
						&& tileC.get(contador - 1).getLifes() == 1) {
					batcher.draw(Assets.chocos,15 + (j * 98), 220 + (i * 90),90,85);
				}else if (tiles.get(contador - 1) == 1
						&& tileC.get(contador - 1).getLifes() == 2) {
					batcher.draw(Assets.chocos2,15 + (j * 98), 220 + (i * 90),90,85);
				}

				contador--;
			}
		}
	}

	// Desenhar os Aliens
	private void drawAliens() {
		// Only playable cells are drawn. In tutorial levels every non-tutorial alien gets a cover
		// so only the pieces to use stay visible.
		for (int i = 0; i < aliens.size(); i++) {
			if (tiles.get(i) == 1) {
				aliens.get(i).draw(batcher);
				if (hasTutorial) {
					if (!aliens.get(i).isTutorial()) {
						batcher.draw(Assets.blocotutorial, aliens.get(i).getX(),
								aliens.get(i).getY());
					}
				}
			}
		}
		// Level 1's tutorial adds a swipe-up hint while the tutorial is active.
		if (hasTutorial && actualLevel == 1) {
			batcher.draw(Assets.swipeup, 0, 640);
		}
	}

	// Atualizar os Aliens
	private void updateAliens(float delta) {
		// Only playable cells are advanced, so aliens in holes keep whatever state they had.
		for (int i = 0; i < aliens.size(); i++) {
			if (tiles.get(i) == 1) {
				aliens.get(i).update(delta);
			}
		}
	}

	/**
	 * Gesture entry point. In updatePowerup the touched cell receives the chosen powerup. Cells
	 * before the hit set updateUser on the way, but a hit overwrites gamestate, so a miss cancels
	 * and a hit applies. In updateUser it records the touched movable alien for fling. It returns
	 * true in both paths.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		int i;
		// The touch is unprojected with the camera to world coordinates, where getPos reports
		// whether a point lies on an alien.
		if (gamestate == LevelState.updatePowerup && moves > 0) {
			Vector3 v2 = oCam.unproject(tmpV.set(x, y, 0));
			Vector2 getPos = new Vector2(-10f, -10f);

			for (i = 0; i < aliens.size(); i++) {

				getPos = aliens.get(i).getPos(v2.x, v2.y);
				if (getPos.x != -10 && getPos.y != -10) {
					// Usar powerup especifico
					if (numPower == 1) {
						// Powerup 1 fires a row blast at the touched piece and uses one from the
						// profile; bombHorizontal sets up the removal and updateRemove resolves
						// it.
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							bombHorizontal(index);
							SaveManager.getProfile().setmPowerup1(
									SaveManager.getProfile().getmPowerup1() - 1);
							SaveManager.saveProfile();
							selector = true;
							gamestate = LevelState.updateRemove;
							System.out.println("Powerup usado 1");
							break;
						}
					} else if (numPower == 2) {
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							// Powerup 2 fires the piece's own bomb if it carries one, otherwise
							// queues just that cell and removes it at once.
							if (aliens.get(index).isBombVertical()) {
								bombVertical(index);
							} else if (aliens.get(index).isBombHorizontal()) {
								bombHorizontal(index);
							} else if (aliens.get(index).isBombMulti()) {
								bombMulti(index);
							} else {
								aliensRemove.add(index);
							}
							SaveManager.getProfile().setmPowerup2(
									SaveManager.getProfile().getmPowerup2() - 1);
							SaveManager.saveProfile();
							selector = true;
							removeAliens();
							gamestate = LevelState.updateRemove;
							System.out.println("Powerup usado 2");
							break;
						}
					} else if (numPower == 3) {
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							// Powerup 3 rerolls every plain playable piece, as the shuffle does,
							// and uses updateActions so the new layout animates before any
							// removal.
							for (int w = 0; w < aliens.size(); w++) {
								if (tiles.get(w) == 1) {
									if (aliens.get(w).Type() != Alien.Tipos.Block
											&& aliens.get(w).Type() != Alien.Tipos.Monster
											&& !aliens.get(w).isBombMulti()
											&& !aliens.get(w).isBombHorizontal()
											&& !aliens.get(w).isBombVertical()) {
										aliens.get(w).setType(Alien.Tipos.Eliminado);
									}
								}
							}
							for (int w = 0; w < aliens.size(); w++) {
								if (tiles.get(w) == 1) {
									if (aliens.get(w).Type() != Alien.Tipos.Block
											&& aliens.get(w).Type() != Alien.Tipos.Monster
											&& !aliens.get(w).isBombMulti()
											&& !aliens.get(w).isBombHorizontal()
											&& !aliens.get(w).isBombVertical()) {
										do {
											aliens.get(w).setType(randomType(coresI,coresF-1));
											aliens.get(w).setScale(0);
											aliens.get(w).setCanExplode(false);
										} while (countAlienVerticalMove(w) > 2
												|| countAlienHorizontalMove(w) > 2);
									}
								} else {
									aliens.get(w).setType(Alien.Tipos.Eliminado);
									aliens.get(w).setCanExplode(false);
								}
							}
							SaveManager.getProfile().setmPowerup3(
									SaveManager.getProfile().getmPowerup3() - 1);
							SaveManager.saveProfile();
							selector = true;
							gamestate = LevelState.updateActions;
							System.out.println("Powerup usado 3");
							break;
						}
					} else if (numPower == 4){
						if (aliens.get(i).isAlive()
								&& aliens.get(i).Type() != Alien.Tipos.Monster) {
							index = i;
							sx = aliens.get(index).getX();
							sy = aliens.get(index).getY();
							SaveManager.getProfile().setmPowerup4(
									SaveManager.getProfile().getmPowerup4() - 1);
							SaveManager.saveProfile();
							selector = true;
							// Powerup 4 removes every piece of the touched type. The matching
							// colour goal drops by the number removed, and can go below zero:
							// azuis 3 with 8 removed leaves -5 and adds 480 points.
							int removidos = bombRemoveAll(index);
							if (aliens.get(index).Type() == Alien.Tipos.Azul
									&& azuis > 0 && gameStarted) {
								azuis -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolazul,
										aliens.get(index).getX(), aliens.get(
												index).getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderAzul * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Vermelho
									&& vermelhos > 0 && gameStarted) {
								vermelhos -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolavermelha,
										aliens.get(index).getX(), aliens.get(
												index).getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderVermelho * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Amarelo
									&& amarelos > 0 && gameStarted) {
								amarelos -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolaamarela,
										aliens.get(index).getX(), aliens.get(
												index).getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderAmarelo * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Rosa
									&& rosas > 0 && gameStarted) {
								rosas -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolarosa, aliens
										.get(index).getX(), aliens.get(index)
										.getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderRosa * 100),
										1180f);
							}
							if (aliens.get(index).Type() == Alien.Tipos.Verde
									&& verdes > 0 && gameStarted) {
								verdes -= removidos;
								score += removidos * 60;
								sprites.add(new Orbs(Assets.bolaverde, aliens
										.get(index).getX(), aliens.get(index)
										.getY()));
								sprites.get(sprites.size() - 1).startAnimation(
										manager1, 40 + (orderVerde * 100),
										1180f);
							}
							System.out.println("Powerup usado 4");
							break;
						}
					}
				} else {
					System.out.println("Powerup cancelado");
					selector = false;
					gamestate = LevelState.updateUser;
				}
			}
		}

		// Normal play: the touch restarts the hint timer and hides the tutorial image. The first
		// alive, non-monster alien under the point becomes the swap source.
		if (gamestate == LevelState.updateUser && moves > 0) {
			timeState = 0;
			isFling = false;
			showTuto = false;
			/* Projectar o toque para as coordenadas do ecra */
			Vector3 v = oCam.unproject(tmpV.set(x, y, 0));
			for (i = 0; i < aliens.size(); i++) {
				// Ve se o click esta contido num alien
				if (aliens.get(i).isAlive()
						&& aliens.get(i).Type() != Alien.Tipos.Monster) {
					posAlien = aliens.get(i).getPos(v.x, v.y);
					if (posAlien.x != -10 && posAlien.y != -10) {
						alienIndex = i;
						canFling = true;
						// Returning true right away keeps the first alien found under the point.
						return true;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Taps, long presses, pans, zooms and pinches are left unhandled so the input passes on.
	 */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	/**
	 * BACK only opens the exit dialog; update handles its buttons.
	 */
	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Keys.BACK) {
			isExit = true;
		}
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	/**
	 * Ends the touch. In play the source point is cleared, and canFling is reset in every state,
	 * so a fling arriving later cannot swap.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (gamestate == LevelState.updateUser && moves > 0) {
			posAlien.x = -10;
			posAlien.y = -10;
		}
		isFling = true;
		canFling = false;
		return super.touchUp(screenX, screenY, pointer, button);
	}
	
	/**
	 * Swaps the selected alien with its neighbour in the fling direction, then either
	 * resolves the match or bomb combination, or swaps back when nothing matches.
	 * During the level 1 tutorial only the movable alien can be flung.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Only a fling during play with moves left can swap.
		if(gamestate == LevelState.updateUser) {
			if(moves > 0) {
				// A fling stops the hint pulse, as a touch does.
				if(tip >= 0) {
					if (aliens.get(tip).getScaleX() != 1) {
						aliens.get(tip).clearActions();
						aliens.get(tip).setScale(1, 1);
					}
				}
				
				// No swap starts while any alien still has actions, because the lists would change
				// under the animation.
				for (int i = 0; i < aliens.size(); i++) {
					if (aliens.get(i).isActions()) {
						canFling = false;
					}
				}
				if (canFling && posAlien.x != -10 && posAlien.y != -10) {
					// With no tutorial active, the dominant axis decides the direction; for
					// example velocityX 400 and velocityY -150 is a right fling.
					if(!hasTutorial) {
						if(Math.abs(velocityX) > Math.abs(velocityY)) {
							//Right
							if (velocityX > 100) {
								// The neighbour must exist, be alive and not be a monster.
								if (alienIndex + 1 < aliens.size() && aliens.get(alienIndex + 1).isAlive() && aliens.get(alienIndex + 1).Type() != Alien.Tipos.Monster) {
									isFling = true;
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex + 1).Row();
									destC = aliens.get(alienIndex + 1).Column();

									// The target cell must be playable.
									if (tiles.get(alienIndex + 1) == 1) {
										// The cells must be orthogonal neighbours. Moving right
										// from cell 6 (row 0, column 6) reaches cell 7 (row 1,
										// column 0), and both tests fail, so the fling does
										// nothing.
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											// The swap is committed first, so the counters below
											// see the new layout.
											swapAliens(alienIndex, alienIndex+1);
	
											// Neither piece forms a run of three, so the pair is
											// checked for bomb combinations before the move is
											// undone.
											if(countAlienHorizontalMove(alienIndex) <= 2 &&
													countAlienVerticalMove(alienIndex) <= 2 &&
													countAlienHorizontalMove(alienIndex+1) <= 2 &&
													countAlienVerticalMove(alienIndex+1) <= 2) {
												
												// Two line bombs fire one cross blast at the
												// neighbour.
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombHorizontal())) {
													// A line bomb paired with a multi bomb fires cross
													// blasts at both cells.
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombMulti()) {
													// Two multi bombs fire cross blasts at both cells
													// and at the live playable cells on either side
													// along the row.
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
													// No run and no bomb pair: the second swapAliens
													// restores the list, then swapAliensFailed plays the
													// there-and-back animation.
													System.out.print("Diferente\n");
													//Fez um movimento que não combina nada e volta o movimento
													swapAliens(alienIndex,alienIndex+1);
													swapAliensFailed(alienIndex,alienIndex+1);
													selector = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
													match = false;
												}
											}
											else {
												// A run was formed. The right fling still checks
												// bomb pairs first, so a pair also fires its
												// combined blast.
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													bombMulti(alienIndex+1);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+1).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+1);
													bombMulti(alienIndex);
													if((alienIndex-1) >= 0 && tiles.get(alienIndex-1) == 1 && aliens.get(alienIndex-1).isAlive() && aliens.get(alienIndex-1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-1);
													}
													if((alienIndex+2) < aliens.size() && tiles.get(alienIndex+2) == 1 && aliens.get(alienIndex+2).isAlive() && aliens.get(alienIndex+2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
														// An ordinary matching move: one move is used, and
														// updateRemove clears the runs.
														System.out.print("Igual\n");
														tip = -1;
														match = true;
														selector = false;
														moves--;
														numeroRemoves = 0;
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
												}
											}
										}
									}
								}
							}
							//Left
							else if (velocityX < -100) {
								// Left fling, the mirror of the right one, toward cell alienIndex
								// - 1.
								if (alienIndex - 1 >= 0 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Alien.Tipos.Monster) {
									isFling = true;
									System.out.println("Fling Esquerda Done");
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex - 1).Row();
									destC = aliens.get(alienIndex - 1).Column();
									
									if (tiles.get(alienIndex - 1) == 1) {
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											// The swap is committed before the run test, as in the
											// right fling.
											swapAliens(alienIndex, alienIndex-1);
	
											if(countAlienHorizontalMove(alienIndex) <= 2 &&
													countAlienVerticalMove(alienIndex) <= 2 &&
													countAlienHorizontalMove(alienIndex-1) <= 2 &&
													countAlienVerticalMove(alienIndex-1) <= 2) {
												
												// Same bomb pair rules as the right fling, applied
												// to the left neighbour.
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-1).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-1).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-1).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-1).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-1).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-1).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-1);
													bombMulti(alienIndex);
													if((alienIndex-2) >= 0 && tiles.get(alienIndex-2) == 1 && aliens.get(alienIndex-2).isAlive() && aliens.get(alienIndex-2).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-2);
													}
													if((alienIndex+1) < aliens.size() && tiles.get(alienIndex+1) == 1 && aliens.get(alienIndex+1).isAlive() && aliens.get(alienIndex+1).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+1);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
														// No run and no pair: the swap is undone and the
														// failed-swap animation plays.
														System.out.print("Diferente\n");
														//Fez um movimento que não combina nada e volta o movimento
														swapAliens(alienIndex, alienIndex - 1);
														swapAliensFailed(alienIndex, alienIndex - 1);
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
														selector = false;
														match = false;
												}
											}
											else {
												// When the left move forms a run, it goes straight
												// to removal without the bomb-pair checks the right
												// fling makes.
												System.out.print("Igual\n");
												tip = -1;
												match = true;
												selector = false;
												moves--;
												numeroRemoves = 0;
												if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
												gamestate = LevelState.updateRemove;
											}
										}
									}
								}
							}
						}
						else {
							// Vertical fling towards the next row
							if (velocityY < -100) {
								// Negative velocityY is an upward swipe in screen space, and
								// alienIndex + numColumns is the row above on the board.
								if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Alien.Tipos.Monster) {
									isFling = true;
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex + numColumns).Row();
									destC = aliens.get(alienIndex + numColumns).Column();
									
									if (tiles.get(alienIndex + numColumns) == 1) {
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											// The swap is committed before the run test, as in the
											// other directions.
											swapAliens(alienIndex, alienIndex+numColumns);
	
											if(countAlienHorizontalMove(alienIndex) <= 2 &&
													countAlienVerticalMove(alienIndex) <= 2 &&
													countAlienHorizontalMove(alienIndex+numColumns) <= 2 &&
													countAlienVerticalMove(alienIndex+numColumns) <= 2) {
												
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+numColumns).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+numColumns);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex+numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex+numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+numColumns).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+numColumns);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex+numColumns).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex+numColumns);
													bombMulti(alienIndex);
													if((alienIndex-numColumns) >= 0 && tiles.get(alienIndex-numColumns) == 1 && aliens.get(alienIndex-numColumns).isAlive() && aliens.get(alienIndex-numColumns).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-numColumns);
													}
													if((alienIndex+2*numColumns) < aliens.size() && tiles.get(alienIndex+2*numColumns) == 1 && aliens.get(alienIndex+2*numColumns).isAlive() && aliens.get(alienIndex+2*numColumns).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+2*numColumns);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
													//Fez um movimento que não combina nada e volta o movimento
													swapAliens(alienIndex, alienIndex + numColumns);
													swapAliensFailed(alienIndex, alienIndex + numColumns);
													selector = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
													match = false;
												}
											}
											else {
												tip = -1;
												match = true;
												selector = false;
												moves--;
												numeroRemoves = 0;
												// If the move gives either piece a horizontal run of
												// exactly 4, that cell is where
												// countAliensHorizontal will put the vertical bomb.
												if(countAlienHorizontalMove(alienIndex) == 4) numAlienI = alienIndex;
												if(countAlienHorizontalMove(alienIndex+numColumns) == 4)	numAlienI = alienIndex + numColumns;
												if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
												gamestate = LevelState.updateRemove;
											}
										}
									}
								}
							}
							// Vertical fling towards the previous row
							else if (velocityY > 100) {
								// Positive velocityY is a downward swipe, toward the row below.
								if (alienIndex - numColumns >= 0 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Alien.Tipos.Monster) {
									isFling = true;
									int srcR, srcC, destR, destC;
									srcR = aliens.get(alienIndex).Row();
									srcC = aliens.get(alienIndex).Column();
									destR = aliens.get(alienIndex - numColumns).Row();
									destC = aliens.get(alienIndex - numColumns).Column();
									
									if (tiles.get(alienIndex - numColumns) == 1) {
										if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
												(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
											swapAliens(alienIndex, alienIndex - numColumns);
	
											if(countAlienHorizontalMove(alienIndex) <= 2 &&
													countAlienVerticalMove(alienIndex) <= 2 &&
													countAlienHorizontalMove(alienIndex-numColumns) <= 2 &&
													countAlienVerticalMove(alienIndex-numColumns) <= 2) {
												
												if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-numColumns).isBombHorizontal()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-numColumns).isBombVertical())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-numColumns);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if((aliens.get(alienIndex).isBombHorizontal() &&
														aliens.get(alienIndex-numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombVertical() &&
														aliens.get(alienIndex-numColumns).isBombMulti()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-numColumns).isBombVertical()) ||
														(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-numColumns).isBombHorizontal())) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-numColumns);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else if(aliens.get(alienIndex).isBombMulti() &&
														aliens.get(alienIndex-numColumns).isBombMulti()) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex-numColumns);
													bombMulti(alienIndex);
													if((alienIndex+numColumns) < aliens.size() && tiles.get(alienIndex+numColumns) == 1 && aliens.get(alienIndex+numColumns).isAlive() && aliens.get(alienIndex+numColumns).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex+numColumns);
													}
													if((alienIndex-2*numColumns) >= 0 && tiles.get(alienIndex-2*numColumns) == 1 && aliens.get(alienIndex-2*numColumns).isAlive() && aliens.get(alienIndex-2*numColumns).Type() != Alien.Tipos.Monster) {
														bombMulti(alienIndex-2*numColumns);
													}
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
												else {
													//Fez um movimento que não combina nada e volta o movimento
													swapAliens(alienIndex, alienIndex - numColumns);
													swapAliensFailed(alienIndex, alienIndex - numColumns);
													selector = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
													match = false;
												}
											}
											else {
												tip = -1;
												match = true;
												selector = false;
												moves--;
												numeroRemoves = 0;
												// Same numAlienI rule as the upward fling.
												if(countAlienHorizontalMove(alienIndex) == 4) numAlienI = alienIndex;
												if(countAlienHorizontalMove(alienIndex-numColumns) == 4)	numAlienI = alienIndex - numColumns;
												if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
												gamestate = LevelState.updateRemove;
											}
										}
									}
								}
							}
						}
					}
					else {
						// While hasTutorial is set, only level 1 accepts flings, and only upward
						// ones from a piece marked movable.
						if(actualLevel == 1) {
							if(aliens.get(alienIndex).isCanMove()) {
								if (velocityY < -100) {
									if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Alien.Tipos.Monster) {
										isFling = true;
										int srcR, srcC, destR, destC;
										srcR = aliens.get(alienIndex).Row();
										srcC = aliens.get(alienIndex).Column();
										destR = aliens.get(alienIndex + numColumns).Row();
										destC = aliens.get(alienIndex + numColumns).Column();
										
										if (tiles.get(alienIndex + numColumns) == 1) {
											if (((srcR == destR + 1 || srcR == destR - 1) && srcC == destC) ||
													(srcC == destC + 1 || srcC == destC - 1) && srcR == destR) {
												swapAliens(alienIndex, alienIndex+numColumns);
		
												if(countAlienHorizontalMove(alienIndex) <= 2 &&
														countAlienVerticalMove(alienIndex) <= 2 &&
														countAlienHorizontalMove(alienIndex+numColumns) <= 2 &&
														countAlienVerticalMove(alienIndex+numColumns) <= 2) {
													
													if((aliens.get(alienIndex).isBombHorizontal() &&
															aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
															(aliens.get(alienIndex).isBombVertical() &&
															aliens.get(alienIndex+numColumns).isBombHorizontal()) ||
															(aliens.get(alienIndex).isBombVertical() &&
															aliens.get(alienIndex+numColumns).isBombVertical()) ||
															(aliens.get(alienIndex).isBombHorizontal() &&
															aliens.get(alienIndex+numColumns).isBombVertical())) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex+numColumns);
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
													}
													else if((aliens.get(alienIndex).isBombHorizontal() &&
															aliens.get(alienIndex+numColumns).isBombMulti()) ||
															(aliens.get(alienIndex).isBombVertical() &&
															aliens.get(alienIndex+numColumns).isBombMulti()) ||
															(aliens.get(alienIndex).isBombMulti() &&
															aliens.get(alienIndex+numColumns).isBombVertical()) ||
															(aliens.get(alienIndex).isBombMulti() &&
															aliens.get(alienIndex+numColumns).isBombHorizontal())) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex+numColumns);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
													}
													else if(aliens.get(alienIndex).isBombMulti() &&
															aliens.get(alienIndex+numColumns).isBombMulti()) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex+numColumns);
														bombMulti(alienIndex);
														if((alienIndex-numColumns) >= 0 && tiles.get(alienIndex-numColumns) == 1 && aliens.get(alienIndex-numColumns).isAlive() && aliens.get(alienIndex-numColumns).Type() != Alien.Tipos.Monster) {
															bombMulti(alienIndex-numColumns);
														}
														if((alienIndex+2*numColumns) < aliens.size() && tiles.get(alienIndex+2*numColumns) == 1 && aliens.get(alienIndex+2*numColumns).isAlive() && aliens.get(alienIndex+2*numColumns).Type() != Alien.Tipos.Monster) {
															bombMulti(alienIndex+2*numColumns);
														}
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
														gamestate = LevelState.updateRemove;
													}
													else {
														//Fez um movimento que não combina nada e volta o movimento
														swapAliens(alienIndex, alienIndex + numColumns);
														swapAliensFailed(alienIndex, alienIndex + numColumns);
														selector = false;
														if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swapwrong);
														match = false;
													}
												}
												else {
													tip = -1;
													match = true;
													selector = false;
													moves--;
													numeroRemoves = 0;
													if(countAlienHorizontalMove(alienIndex) == 4) numAlienI = alienIndex;
													if(countAlienHorizontalMove(alienIndex+numColumns) == 4)	numAlienI = alienIndex + numColumns;
													// A successful tutorial move ends the tutorial,
													// lifting the covers and the swipe hint.
													hasTutorial = false;
													if (SaveManager.getProfile().isMusicOn()) Assets.play(Assets.swap);
													gamestate = LevelState.updateRemove;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else {
					// With no source alien or with pieces still animating, the gesture is dropped
					// and another touch is needed.
					canFling = false;
				}
			}
		}
		return true;
		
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
        // The stage, the skin with its white texture and the three bar textures made for this
        // screen are released here. cleanScreen does nothing.
        stage.dispose();
        skin.dispose();
        disposeTextures(barStyle.knob, barStyle2.knob, barStyle2.background);
    }

    @Override
    public void createScreen() {
    }

    @Override
    public void drawBackground(float delta) {
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica se a Peça seguinte é da mesma cor e linha
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public boolean sameAlienHorizontal(int index, Alien.Tipos type, int row) {
        // Out-of-range indices and the row test both return false. Stepping right from cell 6
        // lands on cell 7, which is in row 1, so the walk stops at the row's end.
        if (index > aliens.size() - 1 || index < 0) {
            return false;
        }
        if (aliens.get(index) == null) {
            return false;
        }
        if (row < 0 || row > numRows - 1) {
            return false;
        }
        return type == aliens.get(index).Type() && aliens.get(index).Row() == row;
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica se a Peça seguinte é da mesma cor e coluna
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public boolean sameAlienVertical(int index, Alien.Tipos type, int column) {
        // Only the board's index range is checked here; the column test keeps stray indices out of
        // the run.
        if (index > numRows * numColumns - 1 || index < 0) {
            return false;
        }
        if (aliens.get(index) == null) {
            return false;
        }
        return type == aliens.get(index).Type() && aliens.get(index).Column() == column;
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica primeiro o Movimento do alienigena, para poder detetar
     * se encontra pelo menos 3 peças de forma ' '
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public int countAlienVerticalMove(int index) {
        // Counts the run through the piece without touching aliensRemove or any piece flags, so it
        // can be used to test a move before committing it.
        int tamanho = 1;
        if (index == -1) {
            return 1;
        }
        int iA;
        int swapIndex = index;
        Alien.Tipos alienTypeA = aliens.get(index).Type();

        int columnA = aliens.get(index).Column();

        // Transparent and monster cells never count beyond themselves.
        if (alienTypeA == Alien.Tipos.Transparent || alienTypeA == Alien.Tipos.Monster) {
            return 1;
        }

        // caso seja peça segurança verifica abaixo, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo
        iA = swapIndex;
        // The tile test is on the cell the walk is standing on, so a matching cell with tile 0 is
        // counted but ends the walk. For example, the same type in rows 2, 3 and 4 of one column
        // gives 3 from any of those cells.
        while (sameAlienVertical(iA - numColumns, alienTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA -= numColumns;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        iA = swapIndex;
        // caso seja peça segurança verifica acima se segue o mesmo tipo
        while (sameAlienVertical(iA + numColumns, alienTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA += numColumns;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        return tamanho;
    }

    /*
     * -------------------------------------------------------------------------------------------------------/
     * Função que verifica primeiro o Movimento do alienigena, para poder detetar
     * se encontra pelo menos 3 peças de forma ' '
     * /
     * --------------------------------------------------------------------------------------------------------
     */
    public int countAlienHorizontalMove(int index) {
        // Same walk as countAlienVerticalMove along the row. For a row starting Vermelho,
        // Vermelho, Azul, cell 1 walks left to 0 and stops at 2, returning 2. Nothing else is
        // touched, so fling and the spawn code can test a layout before committing it.
        int tamanho = 1;
        if (index == -1) {
            return 1;
        }
        int iA;
        int swapIndex = index;
        Alien.Tipos alienTypeA = aliens.get(index).Type();

        int rowA = aliens.get(index).Row();

        if (alienTypeA == Alien.Tipos.Transparent || alienTypeA == Alien.Tipos.Monster) {
            return 1;
        }

        // caso seja peça segurança verifica á esquerda, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo
        iA = swapIndex;
        while (sameAlienHorizontal(iA - 1, alienTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA -= 1;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        iA = swapIndex;
        // caso seja peça segurança verifica á direita se segue o mesmo tipo
        while (sameAlienHorizontal(iA + 1, alienTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA += 1;
            tamanho = tamanho + 1;
        }
        // se sim adiciona mais um ao tamanho e verifica novamente
        return tamanho;

    }

    // /*-------------------------------------------------------------------------------------------------------/
    // Função que verifica se existem pelo menos 3 peças da mesma cor em linha
    // (horizontal)
    // /--------------------------------------------------------------------------------------------------------*/
    public int countAliensHorizontal(int index) {
        int tamanho = 1;
        int tamanhoV = 1;
        if (index == -1) {
            return 1;
        }
        int iA, iA2;
        int swapIndex = index;
        iA2 = index;
        // Counted, queued cells lose their removed-bomb mark, so removeBlocks and removeMonsters
        // treat them as match removals.
        Alien.Tipos alienTypeA = aliens.get(index).Type();

        int rowA = aliens.get(index).Row();
        int columnA = aliens.get(index).Column();

        if (alienTypeA == Alien.Tipos.Transparent || alienTypeA == Alien.Tipos.Monster) {
            return 1;
        }
        // Unlike the *Move counters, this method changes state. It queues the origin and every
        // matched piece in aliensRemove and resets their removed-bomb flag. Duplicates are not
        // filtered here, so checking the same index both ways queues it twice.
        aliensRemove.add(index);
        aliens.get(index).setRemovedBomb(false);
        // caso seja peça segurança verifica a esquerda, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo

        iA = swapIndex;
        // The walk continues only while the cell it is standing on has tile value 1. The row check
        // inside sameAlienHorizontal stops it wrapping from the end of one row onto the next.
        while (sameAlienHorizontal(iA - 1, alienTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA -= 1;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            aliensRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa
        iA = swapIndex;
        // caso seja peça segurança verifica a direita se segue o mesmo tipo
        while (sameAlienHorizontal(iA + 1, alienTypeA, rowA)
                && tiles.get(iA) == 1) {
            iA += 1;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            aliensRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa

        /*
         * Se detetou 3 peças ou mais, verifica se existem outras em cima ou abaixo
         */

        if (tamanho >= 3 && gameStarted) {
            if (gameStarted) {
                checkBombVertical();
                checkBombHorizontal();
                checkBombMulti();
            }
            // The crossing walk only counts pieces and flags them. It does not add them to
            // aliensRemove.
            while (sameAlienVertical(iA2 + numColumns, alienTypeA, columnA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 += numColumns;
                tamanhoV = tamanhoV + 1;

            }
            iA2 = swapIndex;
            allowScreenShake = false;
            while (sameAlienVertical(iA2 - numColumns, alienTypeA, columnA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 -= numColumns;
                tamanhoV = tamanhoV + 1;

            }
            // A crossing shorter than 3 resets to 1, so tamanhoV is either 1 or at least 3 from
            // here on.
            if (tamanhoV < 3) {
                tamanhoV = 1;
            }
            // se em linha horizontal forem 5 e a vertical for menor que 2 são
            // eliminadas todas as peças iguais

            if (tamanho == 5 && tamanhoV < 2 && gameStarted) {
                // Five in a row with no real crossing removes every piece of that type and returns
                // 5.
                bombRemoveAll(index);
                return 5;
            }
            // A crossing of exactly 3 with a row of 3 or 4 turns the origin into a multi bomb; a
            // row of 4 then also takes the vertical bomb below.
            if (tamanhoV == 3 && tamanho >= 3 && tamanho < 5 && gameStarted) {
                createBombMulti(index);
                System.out.println("Bomba Multi H" + tamanho + " tv:" + tamanhoV);
            }
            // Four in a row puts the vertical bomb at numAlienI when a vertical fling set it,
            // otherwise at the origin.
            if (tamanho == 4 && tamanhoV < 3 && gameStarted) {
                if (numAlienI != -10) {
                    createBombVertical(numAlienI);
                } else {
                    createBombVertical(index);
                }
                return 4;
            }
        }
        // A short run clears the whole queue, including entries left by earlier calls in the same
        // pass.
        if (tamanho <= 2)
            aliensRemove.clear();

        return tamanho;
    }

    // /*-------------------------------------------------------------------------------------------------------/
    // Função que verifica se existem pelo menos 3 peças da mesma cor em linha
    // (vertical)
    // /--------------------------------------------------------------------------------------------------------*/
    public int countAliensVertical(int index) {
        // Vertical twin of countAliensHorizontal: it queues the column run, fires queued bombs,
        // and counts the crossing row. Five with no crossing clears the type, a crossing of 3
        // makes a multi bomb, and four in a column makes a horizontal bomb at the origin.
        int tamanho = 1;
        int tamanhoV = 1;

        if (index == -1) {
            return 1;
        }

        int iA, iA2;
        int swapIndex = index;
        iA2 = index;
        Alien.Tipos alienTypeA = aliens.get(index).Type();

        int columnA = aliens.get(index).Column();
        int rowA = aliens.get(index).Row();

        if (alienTypeA == Alien.Tipos.Transparent || alienTypeA == Alien.Tipos.Monster) {
            return 1;
        }

        // The origin is queued before the run length is known; a short run clears the queue again
        // at the end.
        aliensRemove.add(index);
        aliens.get(index).setRemovedBomb(false);
        // caso seja peça segurança verifica abaixo, e se estiver dentro do mapa,
        // para ver se segue o mesmo tipo

        iA = swapIndex;

        while (sameAlienVertical(iA - numColumns, alienTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA -= numColumns;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            aliensRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa
        iA = swapIndex;
        // caso seja peça segurança verifica acima se segue o mesmo tipo
        while (sameAlienVertical(iA + numColumns, alienTypeA, columnA)
                && tiles.get(iA) == 1) {
            iA += numColumns;
            tamanho = tamanho + 1;
            aliens.get(iA).setRemovedBomb(false);
            aliensRemove.add(iA);
        }
        // se sim adiciona mais um ao tamanho e verifica novamente atá encontrar outra
        // diferente ou ultrapassar os limites do mapa
        if (tamanho >= 3 && gameStarted) {
            if (gameStarted) {
                checkBombVertical();
                checkBombHorizontal();
                checkBombMulti();

            }

            // The crossing row is only counted and unflagged, not queued.
            while (sameAlienHorizontal(iA2 + 1, alienTypeA, rowA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 += 1;
                tamanhoV = tamanhoV + 1;

            }
            iA2 = swapIndex;
            while (sameAlienHorizontal(iA2 - 1, alienTypeA, rowA)
                    && tiles.get(iA2) == 1) {
                aliens.get(iA2).setRemovedBomb(false);
                iA2 -= 1;
                tamanhoV = tamanhoV + 1;

            }
            if (tamanhoV < 3) {
                tamanhoV = 1;
            }

            // Unlike the horizontal counter, this test reads tamanhoV < 3, which here has the same
            // effect, since tamanhoV is 1 or at least 3.
            if (tamanho == 5 && tamanhoV < 3 && gameStarted) {
                bombRemoveAll(index);
                return 5;
            }
            if (tamanhoV == 3 && tamanho >= 3 && tamanho < 5 && gameStarted) {
                createBombMulti(index);
                System.out.println("Bomba Multi H" + tamanho + " tv:" + tamanhoV);
            }
            // Four in a column with no crossing becomes a horizontal bomb; numAlienI is not used
            // here.
            if (tamanho == 4 && tamanhoV == 1 && gameStarted) {
                createBombHorizontal(index);
                System.out.println("Bomba horizontal" + tamanho + " tv:" + tamanhoV);
            }
        }

        // A short run also turns shaking off.
        if (tamanho <= 2) {
            aliensRemove.clear(); // zerar todaS
            allowScreenShake = false;
        }

        return tamanho;
    }

    // /*-------------------------------------------------------------------------------------------------------/
    // Função para trocar as peças de posição, e alterar todas as informações ( Ex:
    // row, column)
    // /--------------------------------------------------------------------------------------------------------*/
    public void swapAliens(int firstIndex, int secondIndex) {
        // Row and column are exchanged before the list swap, so after it each alien's Row and
        // Column match its new index. For example, swapping 10 and 11 (row 1, columns 3 and 4)
        // leaves the old 11 at index 10 with column 3, moving to x 3 * 98 + 15 = 309, y 1 * 90 +
        // 225 = 315.
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwap(ca * 98 + 15, ra * 90 + 225);
        aliens.get(secondIndex).AnimateSwap(cb * 98 + 15, rb * 90 + 225);

    }

    /**
     * Same bookkeeping as swapAliens with the teleport animation; updateAfter uses it for the
     * teleport pair and the first step of the row shift.
     */
    public void swapAliensTeleport(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwap2(ca * 98 + 15, ra * 90 + 225);
        aliens.get(secondIndex).AnimateSwap2(cb * 98 + 15, rb * 90 + 225);

    }

    /**
     * Same bookkeeping as swapAliens with the row-shift animation used by updateAfter.
     */
    public void swapAliensRolante(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwap3(ca * 98 + 15, ra * 90 + 225);
        aliens.get(secondIndex).AnimateSwap3(cb * 98 + 15, rb * 90 + 225);

    }

    /**
     * Animation only. The list is swapped so each alien is handed the other cell's path, then
     * swapped back, and Row and Column are left alone. Each piece moves toward the other cell and
     * back, and the board ends unchanged.
     */
    public void swapAliensFailed(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        Collections.swap(aliens, firstIndex, secondIndex);
        aliens.get(firstIndex).AnimateSwapFailed(ca * 98 + 15, ra * 90 + 225, cb * 98 + 15, rb * 90 + 225);
        aliens.get(secondIndex).AnimateSwapFailed(cb * 98 + 15, rb * 90 + 225, ca * 98 + 15, ra * 90 + 225);
        Collections.swap(aliens, firstIndex, secondIndex);

    }

    /**
     * Used by the fall logic. The list and coordinates are exchanged as in swapAliens. AnimateDrop
     * plays while any goal is open, and AnimateDrop2 once all are met.
     */
    public void swapDropAliens(int firstIndex, int secondIndex) {
        int ca = aliens.get(firstIndex).Column();
        int cb = aliens.get(secondIndex).Column();

        int ra = aliens.get(firstIndex).Row();
        int rb = aliens.get(secondIndex).Row();

        aliens.get(firstIndex).setColumn(cb);
        aliens.get(firstIndex).setRow(rb);
        aliens.get(secondIndex).setColumn(ca);
        aliens.get(secondIndex).setRow(ra);

        Collections.swap(aliens, firstIndex, secondIndex);

        if (monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0
                || amarelos > 0 || rosas > 0 || laranjas > 0
                || objectivo > 0 || nChocos > 0
                || nPecas > 0) {
            aliens.get(firstIndex).AnimateDrop(ca * 98 + 15, ra * 90 + 225);
            aliens.get(secondIndex).AnimateDrop(cb * 98 + 15, rb * 90 + 225);
            if (SaveManager.getProfile().isMusicOn()) {
            }
        } else {
            aliens.get(firstIndex).AnimateDrop2(ca * 98 + 15, ra * 90 + 225);
            aliens.get(secondIndex).AnimateDrop2(cb * 98 + 15, rb * 90 + 225);
            if (SaveManager.getProfile().isMusicOn()) {
            }

        }
    }

    // carregar a imagem de cada peça conforme o tipo e a bomba
    public void textureVerify(int p) {
        // Chooses the frame sheet from the type and bomb flags. Each colour has a plain, multi,
        // vertical and horizontal sheet of 8 by 3 frames. A colour piece with two bomb flags set
        // matches no branch and keeps its current texture, as do Nulo and Remo.
        if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzul, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzulB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzulV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Azul && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienzulH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelho, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelhoB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelhoV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Vermelho && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienvermelhoH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverde, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverdeB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverdeV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Verde && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienverdeH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamarelo, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamareloB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamareloV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Amarelo && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienamareloH, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosa, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == true) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosaB, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == true)
                && (aliens.get(p).isBombHorizontal() == false)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosaV, 8, 3));
        } else if (aliens.get(p).Type() == Alien.Tipos.Rosa && (aliens.get(p).isBombMulti() == false) && (aliens.get(p).isBombVertical() == false)
                && (aliens.get(p).isBombHorizontal() == true)) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienrosaH, 8, 3));
        }else if (aliens.get(p).Type() == Alien.Tipos.Block) {
            // Block and Monster use a single frame; Eliminado and Transparent share the dark
            // sheet.
            aliens.get(p).swapTexture(TransformFrames(Assets.peca, 1, 1));
        } else if (aliens.get(p).Type() == Alien.Tipos.Eliminado) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienpreta, 7, 3));
        }
        else if (aliens.get(p).Type() == Alien.Tipos.Transparent) {
            aliens.get(p).swapTexture(TransformFrames(Assets.alienpreta, 7, 3));
        }else if (aliens.get(p).Type() == Alien.Tipos.Monster) {
            aliens.get(p).swapTexture(TransformFrames(Assets.monster, 1, 1));
        } else if (aliens.get(p).Type() == Alien.Tipos.Super) {
            aliens.get(p).swapTexture(TransformFrames(Assets.peca, 7, 3));
        } 
        
    }

    /**
     * Row blast. Every non-Block alien sharing the origin's row is marked as bombed, queued and
     * has its cover hit. A line bomb in the row fires as a vertical blast and a multi bomb as
     * bombMulti. A monster counts once. After the orb, beam and shake, removeAliens2 resolves the
     * queue and the state becomes updateRemove. A dead origin does nothing.
     */
    public void bombHorizontal(int index) {
        int x = 0;

        if (aliens.get(index).isAlive()) {
            for (int j = 0; j < aliens.size(); j++)
            {
                // Matching on Row() rather than index arithmetic covers exactly the origin's row;
                // Blocks are left standing.
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block)

                {
                    aliens.get(j).setRemovedBomb(true);
                    // The j != index tests stop the origin from firing itself again while its own
                    // flags are still set.
                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombMulti(j);
                    }

                    // The destroyed mark stops a monster hit by several blasts from being counted
                    // twice.
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }
                    // Each cell is covered by at most one TileSpecial here: the search stops at
                    // the first match.
                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);
                            break;
                        }
                    }
                    aliensRemove.add(j);
                    // x ends as the last cell matched, the rightmost in the row, and sets the
                    // beam's height.
                    x = j;
                }
            }
            // The orb and sound depend on the origin's colour; other types get none.
            if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
                sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly1.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Azul) {
                sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly2.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Verde) {
                sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly3.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
                sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly4.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
                sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly5.play();
                }
            }

            // The origin's bomb flags are cleared only after the loop, which is why the loop needs
            // the j != index tests.
            aliens.get(index).setCanExplodeV(false);
            aliens.get(index).setIsBombHorizontal(false);

            aliens.get(index).setCanExplodeM(false);
            aliens.get(index).setIsBombMulti(false);

            // The beam starts off screen at x -200 at the row's height.
            raioActor.add(new RaioActor(Assets.raio, stage));
            raioActor.get(raioActor.size() - 1).setPos(-200,  aliens.get(x).getY());
            raioActor.get(raioActor.size() - 1).addAction();


            allowScreenShake = true;
            startScreenShake();

            // removeAliens2 is called from inside the bomb, so chained blasts resolve their queues
            // at once, each one clearing the shared queue when it finishes.
            removeAliens2();


            checked = true;
            gamestate = LevelState.updateRemove;
        }




    }


    /**
     * Returns how many non-Block aliens share the type at index, counting the one at index, or 0
     * when it is not alive. removeAliens2 runs and the state becomes updateRemove in both cases.
     */
    public int bombRemoveAll(int index)
    {
        int removidos=0;
        if (aliens.get(index).isAlive())
        {
            // removes every alien of the same type as the one at index
            for (int j = 0; j < aliens.size(); j++)
            {
                if (aliens.get(j).Type() == aliens.get(index).Type() && aliens.get(j).Type() != Alien.Tipos.Block)
                {
                    // Unlike the line bombs, this path neither adds to aliensRemove nor marks cells
                    // with setRemovedBomb, so monsters is not decremented here.
                    aliens.get(j).AnimateRemove();
                    updateChocolateOn(j);
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombMulti(j);
                    }

                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombVertical(j);
                    }

                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombHorizontal(j);
                    }
                    removidos++;

                }

        }
        }
        // Called even when the origin is not alive, so anything already queued is resolved anyway.
        removeAliens2();


        checked = true;
        gamestate = LevelState.updateRemove;
        return removidos;
    }

    /**
     * Cross blast for a piece flagged both vertical and horizontal with its canExplode flag set.
     * Row and column are cleared with markRemovedByBomb, one beam is sent along each, the shake
     * starts, and removeAliens2 resolves the queue.
     */
    public void MultiBomb(int index) {
        int x = 0;
        int q = 0;

        if (aliens.get(index).isAlive()&& aliens.get(index).isCanExplode() && aliens.get(index).isBombVertical() && aliens.get(index).isBombHorizontal()) {

            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block) {
                    markRemovedByBomb(j);
                    aliensRemove.add(j);
                    x = j;
                }
            }

            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block) {
                    markRemovedByBomb(j);
                    aliensRemove.add(j);
                    q = j;


                }
            }

            // Flags are cleared after both loops; the cells are marked but no other bombs are
            // chained from here.
            aliens.get(index).setCanExplode(false);
            aliens.get(index).setIsBombVertical(false);
            raioActor2.add(new RaioActor2(Assets.raio2, stage));
            raioActor2.get(raioActor2.size() - 1).setPos(aliens.get(q).getX(), -100);
            raioActor2.get(raioActor2.size() - 1).addAction();

            aliens.get(index).setIsBombHorizontal(false);
            raioActor.add(new RaioActor(Assets.raio, stage));
            raioActor.get(raioActor.size() - 1).setPos(-200,  aliens.get(x).getY());
            raioActor.get(raioActor.size() - 1).addAction();

            allowScreenShake = true;
            startScreenShake();

            removeAliens2();


            checked2 = true;
            gamestate = LevelState.updateRemove;
        }







    }

    /**
     * Marks the cell at j as removed by a bomb: its light tile is destroyed and queued, and a
     * monster there counts once towards the monster goal.
     */
    private void markRemovedByBomb(int j) {
        aliens.get(j).setRemovedBomb(true);
        for (int n = 0; n < tileS.size(); n++) {
            if (tileS.get(n).getNumber() == j) {
                tileS.get(n).setDestroyed(true);
                tilesRemove.add(n);
                break;
            }
        }
        if (!aliens.get(j).isSetDestroyed() && aliens.get(j).Type() == Alien.Tipos.Monster) {
            monsters--;
            aliens.get(j).setSetDestroyed(true);
        }
    }

    /**
     * Turns the origin of a cross-shaped run into a multi bomb. Its index is taken out of the
     * queue so it survives the removal, and it keeps its type. canExplodeM stays false until
     * updateCair arms it.
     */
    public void createBombMulti(int index) {


        Alien.Tipos tipoA = aliens.get(index).Type();
        int ix = index;
        // De-duplicating first means that removing the first copy of the origin removes its only
        // copy.
        removeDuplicates(aliensRemove);
        for (int k = 0; k < aliensRemove.size(); k++) {

            if (aliensRemove.get(k).intValue() == (ix)) {
                aliensRemove.remove(k);

                break;

            }

        }
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();

        aliens.get(ix).setIsBombMulti(true);
        aliens.get(ix).setCanExplodeM(false);



    }

    /**
     * Same as createBombMulti but makes a vertical bomb; canExplode stays false until updateCair
     * arms it.
     */
    public void createBombVertical(int index) {


        Alien.Tipos tipoA = aliens.get(index).Type();
        int ix = index;
        removeDuplicates(aliensRemove);
        // The loop stops at the first match, so a second copy of index left in aliensRemove would
        // still be queued for removal.
        for (int k = 0; k < aliensRemove.size(); k++) {

            if (aliensRemove.get(k).intValue() == (ix)) {
                aliensRemove.remove(k);

                break;

            }

        }
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();

        aliens.get(ix).setIsBombVertical(true);
        aliens.get(ix).setCanExplode(false);



    }

    /**
     * Same as createBombMulti but makes a horizontal bomb; canExplodeV stays false until
     * updateCair arms it.
     */
    public void createBombHorizontal(int index) {


        Alien.Tipos tipoA = aliens.get(index).Type();
        int ix = index;

        removeDuplicates(aliensRemove);
        for (int k = 0; k < aliensRemove.size(); k++) {
            if (aliensRemove.get(k).intValue() == (ix)) {
                aliensRemove.remove(k);

                break;

            }

        }
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();


        aliens.get(ix).setIsBombHorizontal(true);
        aliens.get(ix).setCanExplodeV(false);



    }

    public void checkBombVertical()
    {
        // aliensRemove.size() is read on every pass, so indices appended by a blast triggered here
        // are visited in the same loop and can set off further bombs.
        for (int k = 0; k < aliensRemove.size(); k++) {


            if (aliens.get(aliensRemove.get(k).intValue()).isBombVertical() && aliens.get(aliensRemove.get(k).intValue()).isCanExplode()) {
                bombVertical(aliensRemove.get(k).intValue());

            }

        }

    }
    /**
     * Fires every armed horizontal bomb in the queue; indices appended by those blasts are visited
     * in the same loop.
     */
    public void checkBombHorizontal()
    {
        for (int k = 0; k < aliensRemove.size(); k++) {


            if (aliens.get(aliensRemove.get(k).intValue()).isBombHorizontal() && aliens.get(aliensRemove.get(k).intValue()).isCanExplodeV()) {
                bombHorizontal(aliensRemove.get(k).intValue());

            }

        }

    }
    /**
     * Fires every armed multi bomb in the queue, with the same growing-queue behaviour.
     */
    public void checkBombMulti()
    {
        for (int k = 0; k < aliensRemove.size(); k++) {


            if (aliens.get(aliensRemove.get(k).intValue()).isBombMulti() && aliens.get(aliensRemove.get(k).intValue()).isCanExplodeM()) {
                bombMulti(aliensRemove.get(k).intValue());

            }

        }

    }


    /**
     * Cross blast on the origin's column and row. Its own flags are cleared first, so a chain that
     * comes back to this cell does not fire it again. Chained bombs in the column fire as
     * horizontal blasts and those in the row as vertical ones, and multi bombs fire both ways.
     */
    public void bombMulti(int index) {
        int x1 = 0;
        int x2 = 0;
        if (aliens.get(index).isAlive()) {

            aliens.get(index).setCanExplodeM(false);
            aliens.get(index).setIsBombMulti(false);
            // Column and row are tested separately for each j, so a cell can be queued by both;
            // removeAliens2 de-duplicates.
            for (int j = 0; j < aliens.size(); j++) {
                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    aliens.get(j).setRemovedBomb(true);


                    aliensRemove.add(j);

                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombHorizontal(j);
                    }
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombHorizontal(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombVertical(j);
                        bombHorizontal(j);
                    }

                    // x1 and x2 keep the last column and row cells matched, which place the two
                    // beams.
                    x1 = j;

                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);

                            break;
                        }
                    }
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }

                }
                // The bomb's own cell matches both the column test above and this row test, so its
                // index goes into aliensRemove twice and its tile search runs twice.
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    aliens.get(j).setRemovedBomb(true);


                    aliensRemove.add(j);
                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV()  && j != index) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombVertical(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombVertical(j);
                        bombHorizontal(j);
                    }

                    x2 = j;

                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);

                            break;
                        }
                    }
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }

                }




            }
            // The orb and sound depend on the origin's colour, as in bombHorizontal.
            if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
                sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly1.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Azul) {
                sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly2.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Verde) {
                sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly3.play();
                }
            } else if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
                sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly4.play();
                }

            } else if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
                sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
                if (SaveManager.getProfile().isMusicOn()) {
                    Assets.fly5.play();
                }
            }

            raioActor2.add(new RaioActor2(Assets.raio2, stage));
            raioActor2.get(raioActor2.size() - 1).setPos(aliens.get(x1).getX(), -200);

            raioActor2.get(raioActor2.size() - 1).addAction();

            raioActor.add(new RaioActor(Assets.raio, stage));
            raioActor.get(raioActor.size() - 1).setPos(-200, aliens.get(x2).getY());

            raioActor.get(raioActor.size() - 1).addAction();

            // Unlike the line bombs, this blast does not set allowScreenShake, so it shakes only
            // if that flag is already on.
            startScreenShake();


            removeAliens2();

            gamestate = LevelState.updateRemove;
        }




    }

    /**
     * Column blast: the counterpart of bombHorizontal for the origin's column. Line bombs found in
     * the column fire as horizontal blasts and multi bombs as bombMulti. It sends no sound.
     */
    public void bombVertical(int index) {

        int x = 0;
        if (aliens.get(index).isAlive()) {

            for (int j = 0; j < aliens.size(); j++) {
                // Matching on Column() covers exactly the origin's column; Blocks are left
                // standing.
                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block) {

                    aliens.get(j).setRemovedBomb(true);
                    if (aliens.get(j).isBombVertical() && aliens.get(j).isCanExplode()  && j != index ) {
                        bombHorizontal(j);
                    }

                    if (aliens.get(j).isBombHorizontal() && aliens.get(j).isCanExplodeV() && j != index) {
                        bombHorizontal(j);
                    }
                    if (aliens.get(j).isBombMulti() && aliens.get(j).isCanExplodeM()  && j != index) {
                        bombMulti(j);
                    }

                    for (int n = 0; n < tileS.size(); n++) {

                        if (tileS.get(n).getNumber() == j) {
                            tileS.get(n).setDestroyed(true);
                            tilesRemove.add(n);

                            break;
                        }
                    }
                    if (!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) {
                        monsters--;
                        aliens.get(j).setSetDestroyed(true);
                    }
                    aliensRemove.add(j);
                    x = j;
                }
            }

            if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
                sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

            } else if (aliens.get(index).Type() == Alien.Tipos.Azul) {
                sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
            } else if (aliens.get(index).Type() == Alien.Tipos.Verde) {
                sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
            } else if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
                sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

            } else if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
                sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
                sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);
            }

            // Clearing the flags after the loop lets a later chain pass over this cell without
            // firing it.
            aliens.get(index).setCanExplode(false);
            aliens.get(index).setIsBombVertical(false);

            aliens.get(index).setCanExplodeM(false);
            aliens.get(index).setIsBombMulti(false);

            // The vertical beam starts below the screen at the last matched cell's x.
            raioActor2.add(new RaioActor2(Assets.raio2, stage));
            raioActor2.get(raioActor2.size() - 1).setPos(aliens.get(x).getX(), -200);

            raioActor2.get(raioActor2.size() - 1).addAction();

            allowScreenShake = true;
            startScreenShake();

            removeAliens2();


            checked2 = true;
            gamestate = LevelState.updateRemove;
        }
    }


    /**
     * Maps a random code in min..max to a piece type: 1 Azul, 2 Vermelho, 3 Verde, 4 Amarelo, 5
     * Rosa, 6 Azul, 7 Monster, anything else Nulo. For example, randomType(1, 5) returns one of
     * the five colours with equal chance.
     */
    public static Alien.Tipos randomType(int min, int max) {

        Alien.Tipos tipoA;
        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        Random rand = new Random();
        // A new Random is made on every call.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        if (randomNum == 1) {
            tipoA = Alien.Tipos.Azul;
        } else if (randomNum == 2) {
            tipoA = Alien.Tipos.Vermelho;
        } else if (randomNum == 3) {
            tipoA = Alien.Tipos.Verde;
        } else if (randomNum == 4) {
            tipoA = Alien.Tipos.Amarelo;
        } else if (randomNum == 5) {
            tipoA = Alien.Tipos.Rosa;
        } else if (randomNum == 6) {
            // Both 1 and 6 give Azul, so with randomType(1, 6) Azul comes up 2 times in 6 and each
            // other colour 1 in 6.
            tipoA = Alien.Tipos.Azul;
        } else if (randomNum == 7) {
            tipoA = Alien.Tipos.Monster;
        } else {
            // Any value outside 1..7 gives Nulo, for example randomType(0, 7) returns Nulo 1 time in
            // 8.
            tipoA = Alien.Tipos.Nulo;
        }


        return tipoA;
    }

    /**
     * Splits a sheet into Cols by Rows equal frames and flattens them row by row. For example, a
     * 640 by 240 sheet split 8 by 3 gives 24 regions of 80 by 80, with frame index row * Cols +
     * column.
     */
    private TextureRegion[] TransformFrames (Texture Anim,int Cols,int Rows){
        TextureRegion[] floatAnim = new TextureRegion[Cols * Rows];
        TextureRegion[][] temp = TextureRegion.split(Anim,Anim.getWidth() / Cols,Anim.getHeight() / Rows);
        int index = 0;
        for(int i = 0; i < Rows;i++){
            for(int j = 0; j < Cols;j++){
                floatAnim[index++] = temp[i][j];
            }
        }
        return floatAnim;
    }

    /**
     * Handles a removal with per-type limits. Only the first living alien of a colour type gets an
     * explosion and a colour count, and the scoring pass stops at the first alien that fills a
     * goal. Unlike removeAliens2, aliensRemove is not cleared here, so it still holds the indices
     * after this returns.
     */
    public void removeAliens() {
        // Monsters go first because they can append to the queue; the covers and chocolate then
        // see the full set.
        removeDuplicates(aliensRemove);
        removeMonsters();
        removeBlocks();
        updateChocolate();

        //explosion only for the first living alien that matches
        for(int i = 0; i < aliensRemove.size(); i++) {
            // The first living coloured entry gets the explosion and raises numeroRemoves and its
            // colour tally; the loop stops there.
            if (aliens.get(aliensRemove.get(i)).isAlive()) {
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Azul && gameStarted) {
                    numeroRemoves++;
                    totalAzuis++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaozul,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Vermelho && gameStarted) {
                    numeroRemoves++;
                    totalVermelhos++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaovermelho,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Rosa && gameStarted) {
                    numeroRemoves++;
                    totalRosas++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaorosa,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Amarelo && gameStarted) {
                    numeroRemoves++;
                    totalAmarelos++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaoamarelo,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Verde && gameStarted) {
                    numeroRemoves++;
                    totalVerdes++;
                    explosao.add(new Animador(TransformFrames(Assets.explosaoverde,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
                    break;
                }
            }
        }

        // Scoring stops at the first living entry that fills a goal. For example, three living
        // blue entries with azuis 10 score only the first: 5 + 60, and azuis becomes 9.
        for(int i = 0; i < aliensRemove.size(); i++){
            if (aliens.get(aliensRemove.get(i)).isAlive()) {
                score += 5;
                if(aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Monster && monsters > 0 && gameStarted){
                    score += 60;
                    sprites.add(new Orbs(Assets.bolapreta, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderMonster * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Azul && azuis > 0 && gameStarted){
                    azuis -=1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolazul, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderAzul * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Vermelho && vermelhos > 0 && gameStarted){
                    vermelhos -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolavermelha, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderVermelho * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Amarelo && amarelos > 0 && gameStarted){
                    amarelos -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolaamarela, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderAmarelo * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Rosa && rosas > 0 && gameStarted){
                    rosas -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolarosa, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderRosa * 100 + 40,1180.0f);
                    break;
                }
                if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Verde && verdes > 0 && gameStarted){
                    verdes -= 1;
                    score += 60;
                    sprites.add(new Orbs(Assets.bolaverde, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size()-1).startAnimation(manager1,orderVerde * 100 + 40,1180.0f);
                    break;
                }
            }
        }

        //only the first queued alien is animated here
        if (aliensRemove.size() > 0) {
            // Only the first queued alien gets AnimateRemove here; monsters were animated by
            // removeMonsters.
            aliens.get(aliensRemove.get(0)).AnimateRemove();
        }
    }

    /**
     * Only plays the second removal animation. There is no scoring or block damage, and
     * aliensRemove is left as it is.
     */
    public void removeAliens3() {
        removeDuplicates(aliensRemove);
        for(int t = 0; t < aliensRemove.size();t++){
            aliens.get(aliensRemove.get(t)).AnimateRemove2();
        }
    }

    /**
     * Full removal: duplicates removed, monsters, covers and chocolate handled, then every entry
     * explodes, scores and counts toward its goal while that goal is above zero. Each entry is
     * animated out, and the queue is cleared for the next pass.
     */
    public void removeAliens2() {
        removeDuplicates(aliensRemove);
        removeMonsters();
        removeBlocks();
        updateChocolate();

        //remove aliens
        for(int i = 0; i < aliensRemove.size(); i++) {
            // Monsters also explode here and raise the monster tally; other types add nothing to
            // numeroRemoves.
            if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Azul && gameStarted) {
                numeroRemoves++;
                totalAzuis++;
                explosao.add(new Animador(TransformFrames(Assets.explosaozul,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
            }else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Monster  && gameStarted) {
                numeroRemoves++;
                totalPreto++;
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Vermelho  && gameStarted) {
                numeroRemoves++;
                totalVermelhos++;
                explosao.add(new Animador(TransformFrames(Assets.explosaovermelho,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Rosa  && gameStarted) {
                numeroRemoves++;
                totalRosas++;
                explosao.add(new Animador(TransformFrames(Assets.explosaorosa,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Amarelo  && gameStarted) {
                numeroRemoves++;
                totalAmarelos++;
                explosao.add(new Animador(TransformFrames(Assets.explosaoamarelo,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Verde && gameStarted) {
                numeroRemoves++;
                totalVerdes++;
                explosao.add(new Animador(TransformFrames(Assets.explosaoverde,4,2),aliens.get(aliensRemove.get(i)).getX(),aliens.get(aliensRemove.get(i)).getY(),false));
            }
        }

        // There is no isAlive check here, unlike removeAliens, so every entry scores.
        for(int i = 0; i < aliensRemove.size(); i++){
            score += 5;
            // Every entry scores 5, plus 60 when it lowers a goal. Three red entries with
            // vermelhos 2 give 5 + 60 + 5 + 60 + 5 = 135 and leave vermelhos at 0. Monster entries
            // add 60 without lowering monsters, which the bombs and removeMonsters do.
            if(aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Monster && monsters > 0 && gameStarted){
                score += 60;
				sprites.add(new Orbs(Assets.bolapreta, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderMonster * 100 + 40,1180.0f);
            }else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Azul && azuis > 0 && gameStarted){
                azuis -=1;
                score += 60;
				sprites.add(new Orbs(Assets.bolazul, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderAzul * 100 + 40,1180.0f);
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Vermelho && vermelhos > 0 && gameStarted){
                vermelhos -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolavermelha, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderVermelho * 100 + 40,1180.0f);
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Amarelo && amarelos > 0 && gameStarted){
                amarelos -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolaamarela, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderAmarelo * 100 + 40,1180.0f);
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Rosa && rosas > 0 && gameStarted){
                rosas -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolarosa, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderRosa * 100 + 40,1180.0f);
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Verde && verdes > 0 && gameStarted){
                verdes -= 1;
                score += 60;
				sprites.add(new Orbs(Assets.bolaverde, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
				sprites.get(sprites.size()-1).startAnimation(manager1,orderVerde * 100 + 40,1180.0f);
            }
        }

        // Every queued alien animates out, including monsters that removeMonsters already
        // animated.
        for(int i = 0; i < aliensRemove.size(); i++){
            aliens.get(aliensRemove.get(i)).AnimateRemove();
        }
        // Clearing here keeps entries from being scored again by a later pass.
        aliensRemove.clear();
    }

    //keeps the first occurrence of each element, in order
    public static <T> void removeDuplicates(ArrayList<T> list) {
        // Keeps the first copy of each value in place and trims the tail: [3, 5, 3, 7] becomes [3,
        // 5, 7]. The list is changed in place, so callers holding it see the result.
        int size = list.size();
        int out = 0;
        Set<T> encountered = new HashSet<T>();
        for (int in = 0; in < size; in++) {
            T t = list.get(in);
            boolean first = encountered.add(t);
            if (first) {
                list.set(out++, t);
            }
        }
        // Removing from the end avoids shifting elements.
        while (out < size) {
            list.remove(--size);
        }
    }

    /**
     * Damages covers. A live cover next to a cell removed by a match, not a bomb, takes a hit for
     * 10 points and is queued. Bombs queue their covers directly. Each queued cover loses one life
     * for 80 more, and updateBlocks reopens cleared cells.
     */
    private void removeBlocks() {
        if (gameStarted) {
            // The neighbour rule applies only after play starts, but queued hits from bombs are
            // still applied below.
            for(int q = 0; q < tileS.size(); q++){
                if(tileS.get(q).getLifes() > 0) {
                    for (int i = 0; i < aliensRemove.size(); i++) {
                        if(!aliens.get(aliensRemove.get(i)).isRemovedBomb()){
                            // The cell above the cover must be in the same column and playable.
                            // The isDestroyed test limits each cover to one hit per pass.
                            if (aliensRemove.get(i) == tileS.get(q).getNumber() + numColumns && tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Column() == tileS.get(q).getColumn() && tiles.get(tileS.get(q).getNumber() + numColumns) == 1) {
                                System.out.println("Reduzir vida na pos cima: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                            if (aliensRemove.get(i) == tileS.get(q).getNumber() - numColumns && tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Column() == tileS.get(q).getColumn() && tiles.get(tileS.get(q).getNumber() - numColumns) == 1) {
                                System.out.println("Reduzir vida na pos baixa: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                            // For side neighbours the Row test stops a cell at the end of one row
                            // from hitting a cover at the start of the next.
                            if (aliensRemove.get(i) == tileS.get(q).getNumber() + 1 && tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Row() == tileS.get(q).getRow() && tiles.get(tileS.get(q).getNumber() + 1) == 1) {
                                System.out.println("Reduzir vida na pos direita: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                            if (aliensRemove.get(i) == tileS.get(q).getNumber() - 1 && tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Row() == tileS.get(q).getRow() && tiles.get(tileS.get(q).getNumber() - 1) == 1) {
                                System.out.println("Reduzir vida na pos esquerda: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score += 10;
                                tilesRemove.add(q);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // De-duplicating stops a cover queued twice from losing two lives in one pass.
        removeDuplicates(tilesRemove);
        for(int w = 0;w < tilesRemove.size(); w++){
            tileS.get(tilesRemove.get(w)).reduceLife();
            score += 80;
        }
        // Reopens any cover that reached zero before the list is cleared.
        updateBlocks();
        tilesRemove.clear();
    }

    private void updateMonsters() {}

    // Destroys monsters that sit next to a removed piece in the same row or column.
    private void removeMonsters()
    {

        if(gameStarted) {


            for (int q = 0; q < aliens.size(); q++) {
                if (aliens.get(q).Type() == Alien.Tipos.Monster) {


                    // aliensRemove grows inside this loop, so indices added here are also visited
                    // in the same pass. A monster added this way never sets off its neighbours,
                    // because each branch needs the removed piece to be a non-monster.
                    for (int i = 0; i < aliensRemove.size(); i++) {

                        // Once a monster is flagged, later removed neighbours cannot count it, or
                        // add it to aliensRemove, a second time.
                        if(!aliens.get(q).isSetDestroyed()) {
                            if (!aliens.get(aliensRemove.get(i)).isRemovedBomb()) {


                                // The index comparison comes first, so aliens.get(numColumns + q)
                                // is only read when that index is already a valid entry of
                                // aliensRemove. The Column() check keeps the match in the same
                                // column.
                                if (aliensRemove.get(i) == numColumns + q && aliens.get(numColumns + q).isAlive() && aliens.get(numColumns + q).Type() != Alien.Tipos.Monster
                                        && tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Column() == aliens.get(q).Column() && tiles.get(numColumns + q) == 1) {

                                    System.out.println("Monstro +numC");
                                    aliensRemove.add(q);

                                    totalPreto++;
                                    monsters--;

                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                }

                                else
                                if (aliensRemove.get(i) == q - numColumns && aliens.get(q - numColumns).isAlive() && aliens.get(q - numColumns).Type() != Alien.Tipos.Monster
                                        && tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Column() == aliens.get(q).Column() && tiles.get(q - numColumns) == 1) {


                                    System.out.println("Monstro -numC");
                                    aliensRemove.add(q);
                                    totalPreto++;
                                    monsters--;
                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                } else if (aliensRemove.get(i) == q + 1 && aliens.get(q + 1).isAlive() && aliens.get(q + 1).Type() != Alien.Tipos.Monster
                                        && tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Row() == aliens.get(q).Row()
                                        && tiles.get(q + 1) == 1) {

                                    System.out.println("Monstro +1: ");
                                    monsters--;
                                    totalPreto++;
                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                    aliensRemove.add(q);
                                } else if (aliensRemove.get(i) == q - 1 && aliens.get(q - 1).isAlive() && aliens.get(q - 1).Type() != Alien.Tipos.Monster
                                        && tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Row() == aliens.get(q).Row()
                                        && tiles.get(q - 1) == 1) {

                                    System.out.println("Monstro -1");
                                    monsters--;


                                    totalPreto++;
                                    explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2),
                                            aliens.get(q).getX(), aliens.get(q).getY(), false));
                                    aliens.get(q).setSetDestroyed(true);
                                    aliensRemove.add(q);

                                }

                            }
                        }
                    }
                }
            }
        }

        // This runs even when gameStarted is false, so monsters already in aliensRemove are still
        // animated out.
        for (int i =0; i < aliensRemove.size(); i++) {
            if (aliens.get(aliensRemove.get(i)).Type() == Alien.Tipos.Monster) {
                aliens.get(aliensRemove.get(i)).AnimateRemove();
            }
        }

    }

    /**
     * Takes one chocolate life from each queued cell that is not a monster, for 120 points. When a
     * layer reaches zero, an orb flies to the chocolate slot.
     */
    private void updateChocolate()
    {

        for (int i =0; i < aliensRemove.size(); i++) {

            // The destroyed test means a cell hit earlier in the pass is skipped here.
            if(aliens.get(aliensRemove.get(i)).Type() != Alien.Tipos.Monster
                    && tileC.get(aliensRemove.get(i)).getLifes()>0
                    && !tileC.get(aliensRemove.get(i)).isDestroyed())
            {


                    tileC.get(aliensRemove.get(i)).reduceLife();
                    // Marking the tile destroyed stops a duplicate index in aliensRemove from
                    // taking a second life in the same pass.
                    tileC.get(aliensRemove.get(i)).setDestroyed(true);
                    if (tileC.get(aliensRemove.get(i)).getLifes()==0) {
                        sprites.add(new Orbs(Assets.bolaverde,
                                aliens.get(aliensRemove.get(i)).getX(),
                                aliens.get(aliensRemove.get(i)).getY()));
                        sprites.get(sprites.size() - 1).startAnimation(manager1,
                                orderChoco*100 + 40, 1180);
                    }

                    score+=120;

            }

        }

    }

    /**
     * Same rule as updateChocolate, applied to one cell index instead of every entry in
     * aliensRemove.
     */
    private void updateChocolateOn(int q)
    {

        if(aliens.get(q).Type() != Alien.Tipos.Monster
                && tileC.get(q).getLifes()>0
                && !tileC.get(q).isDestroyed())
        {


            tileC.get(q).reduceLife();
            tileC.get(q).setDestroyed(true);

            if (tileC.get(q).getLifes()==0) {
                sprites.add(new Orbs(Assets.bolaverde,
                        aliens.get(q).getX(),
                        aliens.get(q).getY()));
                sprites.get(sprites.size() - 1).startAnimation(manager1,
                        orderChoco*100 + 40, 1180);

            }

            score+=120;

        }


    }

    /**
     * Reopens cells whose cover is gone: the tile becomes playable and the cell gets an invisible
     * Nulo alien, which updateCair fills like any other gap. The tile-0 test means each cover is
     * handled once.
     */
    private void updateBlocks()
    {

        if(gameStarted) {
            for (int q = 0; q < tileS.size(); q++) {

                if (tileS.get(q).getLifes() <= 0 && tiles.get(tileS.get(q).getNumber()) == 0) {
                    tiles.set(tileS.get(q).getNumber(),1);
                    aliens.get(tileS.get(q).getNumber()).setScale(0f);
                    // Scale 0 hides the placeholder until a piece moves in.
                    aliens.get(tileS.get(q).getNumber()).setType(Alien.Tipos.Nulo);
                    totalLuzes += 1;
                    if (objectivo > 0) {
                    }

                    textureVerify(tileS.get(q).getNumber());


            }
        }

        }

    }

    /**
     * Returns a value in [min, max); randomFloat(0, 4) > 2 is true about half the time.
     */
    public static float randomFloat(float min, float max) {
        Random rand = new Random();
        return rand.nextFloat() * (max - min) + min;
    }

    /**
     * Shakes the camera when allowed. It snaps to the centre, moves 8 units right and back over
     * about 0.09 seconds, and repeatYoyo(2, 0) plays that twice more, alternating direction. The
     * tween runs on manager1, which update advances.
     */
    private void startScreenShake()
    {
      if(allowScreenShake) {
          Timeline.createSequence()
                  .push(Tween.set(oCam, CameraAccessor.POSITION_XY).target(360f, 640f))
                  .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.035f).targetRelative(8,0).ease(Quad.IN))
                  .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.035f).targetRelative(-8,0).ease(Quad.IN))
                  .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.0175f).target(360f, 640f).ease(Quad.IN))
                  .repeatYoyo(2, 0)
                  .start(manager1);
      }
    }

    /**
     * Puts the camera back at the centre whenever no tween targets it, so a finished or
     * interrupted shake leaves no offset.
     */
    private void screenShakeAnimation(float p_delta)
    {
        if(!manager1.containsTarget(oCam))
        {
            oCam.position.set(360f, 640f, 0);
        }

    }
}
