/*
 * A match-three level screen built on libGDX. The constructor reads a JSON level file into a 7 by
 * 9 grid of Alien pieces, plus per-cell playable flags, block tiles and chocolate tiles, and then
 * rerolls the starting board until it has no lines of three. Each frame, update dispatches on
 * gamestate: a swap made by tap or fling leads to updateRemove, then updateCair, updateFix and
 * updateNovas drop and spawn pieces, updateAfter looks for cascades, and updateCombine finds a
 * hint move or shuffles the board before handing back to updateUser. countAliensHorizontal and
 * countAliensVertical both measure runs and fill the shared aliensRemove list, which the removal
 * methods consume to score, lower goal counters and animate. When every goal counter is at or
 * below zero, updateEnd spends the remaining moves on random bombs and saves the profile; running
 * out of moves with goals left opens the lose panel.
 */
package com.ralmeria.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Interpolation.Bounce;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Alien.Tipos;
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
import com.ralmeria.system.ProfileManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;
import com.ralmeria.tweens.CameraAccessor;
import com.ralmeria.tweens.SpriteAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Taps are read by polling in updateUser. Swipes arrive through the GestureListener methods, fed
 * by the GestureDetector that the constructor places in the input multiplexer after the stage and
 * before this screen's own InputProcessor entry.
 */
public class NewGameScreen extends Screens implements InputProcessor,
        GestureListener {

    /**
     * Picked from the level file's levelType: 1 gives normal, 2 gives removeSpecial, 3 gives
     * removeBlocks. removeSpecial turns on the Block piece logic in FixedUpdate, updateUser and
     * updateNovas; any other levelType value leaves the constructor's default of removeSpecial.
     */
    private enum LevelType {
        normal, removeBlocks, removeSpecial

    }


    /**
     * The usual cycle is updateInicio, then updateCombine (both set by constructor timers),
     * updateUser, updateRemove, updateCair, updateFix, updateNovas and updateFix again until no
     * gap is left, updateAfter, and then updateRemove for a cascade or updateCombine. updatePausa,
     * updateOver and updateWin freeze the board while their panel is shown; updateActions waits
     * for a shuffle to finish animating; updateEnd fires the bonus bombs.
     */
    private enum LevelState {

        updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas,updateAfter,updateActions
        ,updateCombine,updateCairNovas,updateFix,updatePowerup, updateEnd,updateWin
    }

    public int Camarelos,Camarelos2, Camarelos3;
    public int Claranjas,Claranjas2, Claranjas3;
    public int Crosas,Crosas2, Crosas3;
    public int Cverdes,Cverdes2, Cverdes3;

    /**
     * Board index of the piece under the finger at the last touchDown; fling uses it as the piece
     * being swapped.
     */
    int alienIndex;
    /**
     * startScreenShake starts a tween only while this is true. The bomb methods set it just before
     * calling startScreenShake, and the count methods, updateRemove and updateCair reset it. While
     * it is true, update calls screenShakeAnimation, which puts the camera back at the centre once
     * the tween ends.
     */
    private boolean allowScreenShake;


    private Texture bola;


    /**
     * Board cells in row-major order: index = row * numColumns + column, with row 0 at the bottom
     * of the screen. With 7 columns, index 45 is row 6, column 3, and its sprite sits at x =
     * 3*98+15 = 309, y = 6*90+225 = 765. swapAliens and swapDropAliens keep each alien's Row/Column
     * equal to its list position, and every index-based neighbour test in this class relies on
     * that.
     */
    private ArrayList<Alien> aliens = new ArrayList<Alien>();// usado para criar aliens
    /**
     * 1 marks a playable cell whose piece is drawn, updated and can be matched; 0 marks a hole or
     * a cell covered by a block tile. Every cell starts at 1, then the level's tiles and tilesB
     * entries override it, and updateBlocks sets a cell back to 1 once its block tile has no lives
     * left.
     */
    private ArrayList<Integer> tiles = new ArrayList<Integer>();// definir quais sao os aliens matchable
    /**
     * Shared scratch list. countAliensHorizontal/Vertical, the bomb methods and removeMonsters fill
     * it, and removeAliens/removeAliens2 consume and clear it. It may hold duplicates until
     * removeDuplicates runs.
     */
    private ArrayList<Integer> aliensRemove = new ArrayList<Integer>();// aliensRemove sao os indices dos aliens a remover
    /**
     * Holds indexes into tileS, not board indexes. These are the block tiles hit during one
     * removal; removeBlocks deduplicates the list, takes one life from each tile and clears it.
     */
    private ArrayList<Integer> tilesRemove = new ArrayList<Integer>();// tilesRemove sao os blocos a remover
    /**
     * One entry per tilesB record in the level file, in file order. Each entry holds the tile's
     * column, row, lives and board index (getNumber). Entries with -10 lives mark transparent
     * playable cells and are never drawn or counted, because both of those need lives above zero.
     */
    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();// Especiais data
    /**
     * Exactly one entry per board cell, created with 0 lives, so a board index doubles as a list
     * index. The level's tilesC records raise lives, and updateChocolate lowers them when the
     * piece above is removed.
     */
    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();// Chocolate data


	/**
	 * Board width. The index stride for one row, the neighbour tests and the 98-pixel column
	 * spacing all assume 7 columns.
	 */
	private int numColumns = 7;
	/**
	 * Board height, so there are 7 * 9 = 63 cells, indexed 0 to 62.
	 */
	private int numRows = 9;
    /**
     * Row and column of the tapped selection; -10 means nothing is selected. A second tap swaps
     * only if it lands on an orthogonal neighbour of these.
     */
    private int selectorRow = -10;
    private int selectorColumn = -10;
    /**
     * index is the first tapped cell and index2 the second; -1 means unset. Both are reset to -1
     * after every swap attempt.
     */
    int index = -1, index2;
    /**
     * Number of top rows used as spawn rows, read from the level file. The fall loops in
     * updateCair and updateFix stop numColumns * mult cells before the end, so they never look for
     * a row above the grid.
     */
    private int mult=1;
    /**
     * Row where updateNovas creates new pieces. It is recomputed after the level file sets mult:
     * mult 1 gives row 8, indexes 56 to 62.
     */
    private int linhaspawn = numRows-mult;

    /**
     * touchDown unprojects into this one vector, so the result is overwritten by the next touch.
     */
    private final Vector3 tmpV = new Vector3();
    /**
     * Count of Nulo cells found by updateCair on its last pass; it is rebuilt from zero each call.
     */
    int bloq = 0;
    /**
     * While true, draw paints the nulo texture at (sx, sy) under the pieces as the selection
     * highlight.
     */
    boolean selector =false;
    /**
     * false while waiting for the first tap of a swap; true once a piece is selected and the next
     * tap picks its partner.
     */
    boolean match = false;
    /**
     * Reset to false at each updateUser frame; updateCair restarts stuck animations only while it
     * is false.
     */
    boolean powerup = false;

    int blocknullcol = 2;
    int blocknullrow = 4;
    /**
     * specialR, specialC and specialI cache where the Block piece was last seen; FixedUpdate and
     * the shuffle update them. specialI starts at 0, and after a shuffle updateUser rebuilds the
     * Block at specialI.
     */
    private int specialR;
    private int specialC;
    private int specialI;
    boolean destroyed = false;
    /**
     * true while a Block piece is on the board. updateNovas only spawns a new Block when this is
     * false.
     */
    boolean hasSpecial = false;
    /**
     * Pixel position of the selection highlight, copied from the selected piece.
     */
    float sx,sy;
	/**
	 * Board index of the hint piece found by updateCombine, or -1 when there is none. updateUser
	 * pulses it every five idle seconds, and every accepted move sets it back to -1.
	 */
	int tip=-1;
    /**
     * Set true when updateCombine finds a hint and reset at the start of each updateUser frame, so
     * each search starts fresh.
     */
    boolean jogadas = false;


    boolean isFling = false;

    private float speed;

    /**
     * Set by the shuffle in updateCombine. updateUser then rebuilds the Block at specialI and
     * clears it; while it is set, updateNovas places no new Block.
     */
    boolean respawn=false;

    /**
     * timeState counts idle seconds for the hint pulse and is reset by touchDown and by the pulse
     * itself; timeState2 wraps every half second. Both advance only in updateUser while moves
     * remain.
     */
    float timeState=0f,timeState2=0f;

    private LevelState gamestate;
    private LevelType leveltype;

    /**
     * false while the constructor builds the board and during the intro; updateUser sets it true.
     * draw hides the SUPER banners until it is true, and the count and removal methods skip bombs
     * and goal counting while it is false.
     */
    boolean gameStarted = false;

    /**
     * Horizontal beam sprites from bombHorizontal and MultiBomb; updateUser clears the list each
     * frame, so a beam lives only until control returns to the player.
     */
    ArrayList<RaioActor> raioActor = new ArrayList<RaioActor>();
    /**
     * Vertical beam sprites from bombVertical and MultiBomb, cleared together with raioActor.
     */
    ArrayList<RaioActor2> raioActor2= new ArrayList<RaioActor2>();
    /**
     * Bubble-burst animations added by the removal methods; update advances each one and drops it
     * once checkEnd reports it finished.
     */
    ArrayList<Animador> explosao = new ArrayList<Animador>();


    /**
     * SUPER banners added by movesLeft once numeroRemoves reaches 13. update clears the whole list
     * as soon as the first banner has no actions left.
     */
    ArrayList<SuperActor> supers= new ArrayList<SuperActor>();

    boolean Lcombo=false,Lcombo2=false,Tcombo=false,Tcombo2=false;
    /**
     * objectivo counts the Block pieces still to bring down in removeSpecial levels. It is read
     * from the level's objetivo field and lowered by updateUser when a Block reaches row 0.
     */
    int indexComb=-1,indexComb2=-2,objectivo=0;
    /**
     * checked, checked2 and checked3 gate the three pending colour deductions in updateRemove,
     * which also resets them; the bomb methods set them.
     */
    boolean checked=false,checked2=false,checked3=false,checked4=false;


    /**
     * Orbs flying from a removed goal piece to its banner slot. manager1 tweens them, and update
     * drops each one once checkEnd is true.
     */
    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

    private boolean canBeRestarted = false;
    private boolean canControlSpeed = false;

    private String text = "";
    /**
     * Score rules: 5 for each scored removed cell, 60 more per goal piece, 10 plus 80 per
     * block-tile hit, 120 per chocolate life and 500 per Block delivered.
     */
    int score=0;

    /**
     * Rebuilt each frame in update from the lives left in tileC and tileS; the goal checks use
     * these live counts, not the level values chocos and pecas.
     */
    int nChocos = 0,nPecas=0;

    /**
     * The level file's pontuacao value, passed unchanged to WinScreen.
     */
    int bestscore=0;
    /**
     * Colour pieces removed since the last move, counted only after gameStarted. At 13 or more,
     * movesLeft shows a SUPER banner. updateUser resets it to zero on every frame while it is
     * below 13, and every accepted move resets it.
     */
    int numeroRemoves = 0;

    /**
     * Drives the orb flights and the camera shake; update advances it every frame, including while
     * a panel is shown.
     */
    private TweenManager manager1;



    /**
     * Level number parsed from the constructor argument. It selects the saved score slot and the
     * profile's current-level check in updateEnd.
     */
    int actualLevel;
    private int iterationCnt;
    /**
     * Moves left. Each accepted swap costs one, updateLose adds five, and updateEnd spends the
     * rest on bonus bombs.
     */
    int moves;

    Text textomoves,textoScore;

    /**
     * Inclusive range passed to randomType: 1 to 5 covers the five colours, and 7 would add
     * Monster pieces.
     */
    public int coresI;
    public int coresF;
    /**
     * Pending colour deductions applied by updateRemove, each only when its checked flag is set;
     * the result is clamped at zero.
     */
    public int Cazuis,Cvermelhos,Cazuis2,Cvermelhos2, Cazuis3,Cvermelhos3;

    /**
     * Number of goal slots (1 to 3) whose counter or check mark draw shows.
     */
    private int numberObj;

    private Texture mleft;
    /**
     * Orb textures, one per colour; removeAliens and removeAliens2 pick one by the removed piece's
     * type, and Monster orbs use the blue one.
     */
    private Texture bolaA,bolaV,bolaAm,bolaVe,bolaR;

    private Texture continuar,great;
	private Texture seguinte,extram;
    private Texture youlost,exit,back, quadrobaixo;
    private Texture vermelhobanner,amarelobanner,verdebanner,rosabanner,azulbanner,chocobanner,pecabanner,concluido,blocksbanner;
    private Texture explosion,explosion2,explosion3,explosion4,explosion5;
    private Texture quadrocima,quadrobaixo2, quadrocima2;
    private Texture bloconulo, raio, raio2;

    /**
     * Texturas das Peças
     */
    private Texture azul,vermelho,rosa,amarelo,verde;

    private Texture special, nulo, transparente;
    private Texture bannertop, bannerbottom;
    private Texture power, pausa, ready, move;
    private Texture pausafundo;

    /**
     * Pause button in the top-right corner; updateUser tests taps against its bounds.
     */
    ButaoActor pausaButon;

	ReadyActor readyA;
    /**
     * pausaActor, winActor and overActor are the centre panels for pause, win and lose; each is
     * started by its AnimationStart helper and closed by its AnimationEnd helper.
     */
    PausaActor pausaActor,winActor,overActor;
    AvisosActor avisoMoves;


    /**
     * Panel buttons. Each waits off-screen at x -500 or 1220 until a panel animation slides it in.
     */
    ButaoActor resumeActor,exitActor,extraActor,nextActor;

    private FileHandle handle;

    /**
     * VARIAVEIS PARA SALVAR DATA
     */

    public int azuis;
    public int verdes;
    public int amarelos;
    public int vermelhos;
    public int rosas;
    public int laranjas;
    /**
     * pecas and chocos also act as switches: removeAliens and removeAliens2 apply block and
     * chocolate hits only while they are above zero.
     */
    public int pecas;
    public int blocks;
    public int chocos;
    public int monsters;

    /**
     * Goal slot (0, 1 or 2) on the top banner for each goal kind. The banner is drawn at x = order
     * * 100 + 20, so slot 2 sits at x 220. A negative value hides that goal.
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
     * Counter labels for slots 0, 1 and 2, placed at x 50, 150 and 250.
     */
    Text textoObj1,textoObj2,textoObj3;

    /**
     * Result of Alien.getPos for the piece touched in touchDown; (-10, -10) means no piece.
     * touchUp resets it, and fling acts only while it holds a real position.
     */
    Vector2 posAlien;




    /**
     * numLvl must parse as an int, or Integer.parseInt throws NumberFormatException, and
     * Levels/level<numLvl>.json must exist. Steps run in order: load textures, parse the level,
     * build tiles and pieces, reroll the board, schedule the intro timers, and install input.
     */
    public NewGameScreen(AlienHeroes game, String numLvl) {
		super(game);



        // Only on Android: reports a screen name through the game's tracker interface.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            game.googleInterface.setTrackerScreenName("com.ralmeria.screens.GameScreen");

        }

        actualLevel = Integer.parseInt(numLvl);
        
        
        System.out.println("Nivel atual:" + actualLevel);

        // Defaults used until the level file is read; moves, leveltype, coresI and coresF are all
        // overwritten below.
        gamestate = LevelState.updateInicio;
        leveltype = LevelType.removeSpecial;
        moves = 35;


        textomoves = new Text("" + moves);


        textoScore = new Text("" + score, 8f);


        // Score label in the top banner at (470, 1190), drawn at half scale.
        textoScore.label.setX(470);
        textoScore.label.setY(1190);
        textoScore.label.setFontScale(0.5f);

        coresI = 1;
        coresF = 5;
        Cazuis = 0;
        Cvermelhos = 0;
        Cazuis2 = 0;
        Cvermelhos2 = 0;
        Cazuis3 = 0;
        Cvermelhos3 = 0;
        numberObj = 3;
        mleft = new Texture(Gdx.files.internal("movesleft.png"));
        bolaA = new Texture(Gdx.files.internal("bolaazul.png"));
        bolaV = new Texture(Gdx.files.internal("bolavermelha.png"));
        bolaAm = new Texture(Gdx.files.internal("bolaamarela.png"));
        bolaVe = new Texture(Gdx.files.internal("bolaverde.png"));
        bolaR = new Texture(Gdx.files.internal("bolarosa.png"));

        // Tween's settings and accessor table are static, so every new screen registers the same
        // Camera, Orbs and Sprite accessors again before its TweenManager is used.
        Tween.setCombinedAttributesLimit(4);
        Tween.setWaypointsLimit(100);
        Tween.registerAccessor(Camera.class, new CameraAccessor());
        Tween.registerAccessor(Orbs.class, new SpriteAccessor());
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        manager1 = new TweenManager();


        continuar = new Texture(Gdx.files.internal("continue.png"));
        great = new Texture(Gdx.files.internal("SUPER.png"));
        seguinte = new Texture(Gdx.files.internal("seguinte.png"));
        extram = new Texture(Gdx.files.internal("extra.png"));
        youlost = new Texture(Gdx.files.internal("youlost.png"));
        exit = new Texture(Gdx.files.internal("exit.png"));
        back = new Texture(Gdx.files.internal("aliensbackground2.png"));
        quadrobaixo = new Texture(Gdx.files.internal("quadrobaixo.png"));

        vermelhobanner = new Texture(Gdx.files.internal("vermelhobanner.png"));
        amarelobanner = new Texture(Gdx.files.internal("amarelobanner.png"));
        verdebanner = new Texture(Gdx.files.internal("verdebanner.png"));
        rosabanner = new Texture(Gdx.files.internal("rosabanner.png"));
        azulbanner = new Texture(Gdx.files.internal("azulbanner.png"));
        chocobanner = new Texture(Gdx.files.internal("chocobanner.png"));
        pecabanner = new Texture(Gdx.files.internal("pecabanner.png"));
        concluido = new Texture(Gdx.files.internal("completo.png"));
        blocksbanner = new Texture(Gdx.files.internal("blockbanner.png"));

        explosion = new Texture(Gdx.files.internal("spritebolha.png"));
        explosion2 = new Texture(Gdx.files.internal("spritebolha2.png"));
        explosion3 = new Texture(Gdx.files.internal("spritebolha3.png"));
        explosion4 = new Texture(Gdx.files.internal("spritebolha4.png"));
        explosion5 = new Texture(Gdx.files.internal("spritebolha5.png"));

        quadrocima = new Texture(Gdx.files.internal("quadrocima.png"));
        quadrobaixo2 = new Texture(Gdx.files.internal("quadrobaixo2.png"));
        quadrocima2 = new Texture(Gdx.files.internal("quadrocima2.png"));
        bloconulo = new Texture(Gdx.files.internal("bloconulo.png"));
        raio = new Texture(Gdx.files.internal("raio.png"));
        raio2 = new Texture(Gdx.files.internal("raio2.png"));

        azul = new Texture(Gdx.files.internal("idle.png"));
        vermelho = new Texture(Gdx.files.internal("idle2.png"));
        rosa = new Texture(Gdx.files.internal("idle3.png"));
        amarelo = new Texture(Gdx.files.internal("idle5.png"));
        verde = new Texture(Gdx.files.internal("idle4.png"));
        special = new Texture(Gdx.files.internal("idleblock.png"));
        nulo = new Texture(Gdx.files.internal("choco.png"));
        transparente = new Texture(Gdx.files.internal("transparent.png"));

        bannertop = new Texture(Gdx.files.internal("bannertop.png"));
        bannerbottom = new Texture(Gdx.files.internal("bannerbottom.png"));
        power = new Texture(Gdx.files.internal("powerup.png"));
        pausa = new Texture(Gdx.files.internal("butoes/pausa.png"));
        ready = new Texture(Gdx.files.internal("getready.png"));
        move = new Texture(Gdx.files.internal("MOVES.png"));
        pausafundo = new Texture(Gdx.files.internal("fundotransp.png"));



        // World coordinates are 720 by 1280. The button's x is 720 - width / 1.2 and its y is 1280
        // - height, and its size is two thirds of the texture.
        pausaButon = new ButaoActor(pausa, stage,
                new Vector2(720 - pausa.getWidth() / 1.2f, 1280
                        - pausa.getHeight()), new Vector2(pausa.getWidth() / 1.5f,
                pausa.getHeight() / 1.5f));

        readyA = new ReadyActor(ready, stage);
        pausaActor = new PausaActor(ready, stage);
        winActor = new PausaActor(ready, stage);
        overActor = new PausaActor(youlost, stage);
		avisoMoves = new AvisosActor(mleft, stage);





        // Linear filtering keeps these textures smooth when they are drawn at a size other than
        // their own.
        back.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        quadrobaixo.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        quadrocima.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        quadrobaixo2.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        quadrocima2.setFilter(TextureFilter.Linear,TextureFilter.Linear);

        bannertop.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        bannerbottom.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        pausa.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        power.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        azul.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        vermelho.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        amarelo.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        vermelho.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        rosa.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        verde.setFilter(TextureFilter.Linear,TextureFilter.Linear);


        ready.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        special.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        bloconulo.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        raio.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        raio2.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        move.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        azulbanner.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        vermelhobanner.setFilter(TextureFilter.Linear,TextureFilter.Linear);


        // The resume button starts left of the screen at x -500; pauseAnimationStart bounces it to
        // x 0.
        resumeActor = new ButaoActor(continuar, stage, new Vector2(
                -500, 200), new Vector2(continuar.getWidth(),
                continuar.getHeight()));

        // The exit, extra and next buttons start right of the screen at x 1220. extraActor and
        // nextActor take exit's width and height as their hit size.
        exitActor = new ButaoActor(exit, stage, new Vector2(1220,
                200), new Vector2(exit.getWidth(), exit.getHeight()));

        extraActor = new ButaoActor(extram, stage, new Vector2(
                1220, 200), new Vector2(exit.getWidth(),
                exit.getHeight()));

        nextActor = new ButaoActor(seguinte, stage, new Vector2(
                1220, 200), new Vector2(exit.getWidth(),
                exit.getHeight()));







        // Every cell starts playable with a zero-life chocolate tile, so both lists have 63
        // entries indexed by board index before the level data patches them.
        for (int i = 0; i < numColumns * numRows; i++) {
            tiles.add(1);
            tileC.add(new TileChocolate(0, i));

        }


        handle = Gdx.files.internal("Levels/level" + numLvl + ".json");
        String y = handle.readString();

        Json json = new Json();
        // Each serializer reads only its named fields with getInt, so a missing key makes that
        // call throw. write outputs nothing, because this screen only reads level files.
        json.setSerializer(LoadLevel.class, new Json.Serializer<LoadLevel>() {

            @Override
            public void write(Json json, LoadLevel object, Class knownType) {


            }

            @Override
            public LoadLevel read(Json json, JsonValue jsonData, Class type) {
                LoadLevel tile = new LoadLevel();
                tile.tipo = jsonData.getInt("tipo");
                tile.i = jsonData.getInt("i");

                return tile;
            }
        });
        // Config's tiles, tilesB and tilesC are raw ArrayLists, so setElementType tells Json which
        // class to build for each element.
        json.setElementType(Config.class, "tiles", LoadLevel.class);

        json.setSerializer(LoadTileS.class, new Json.Serializer<LoadTileS>() {

            @Override
            public void write(Json json, LoadTileS object, Class knownType) {


            }

            @Override
            public LoadTileS read(Json json, JsonValue jsonData, Class type) {
                LoadTileS tile = new LoadTileS();

                tile.col = jsonData.getInt("col");
                tile.row = jsonData.getInt("row");
                tile.lifes = jsonData.getInt("lifes");
                tile.i = jsonData.getInt("i");



                return tile;
            }
        });
        json.setElementType(Config.class, "tilesB", LoadTileS.class);

        json.setSerializer(LoadTileC.class, new Json.Serializer<LoadTileC>() {

            @Override
            public void write(Json json, LoadTileC object, Class knownType) {


            }

            @Override
            public LoadTileC read(Json json, JsonValue jsonData, Class type) {
                LoadTileC tile = new LoadTileC();
                tile.lifes = jsonData.getInt("lifes");
                tile.i = jsonData.getInt("i");

                return tile;
            }
        });
        json.setElementType(Config.class, "tilesC", LoadTileC.class);


        // One parse turns the whole file into Config; the fields below are copied out one by one.
        Config data = json.fromJson(Config.class, y);

        moves = data.moves;
        mult = data.mult;
        // Recomputed because mult has just changed: a level with mult 2 spawns on row 7.
        linhaspawn = numRows - mult;


        coresI = data.coresI;
        coresF = data.coresF;


        azuis = data.azuis;
        verdes = data.verdes;
        amarelos = data.amarelos;
        vermelhos = data.vermelhos;
        rosas = data.rosas;
        laranjas = data.laranjas;
        pecas = data.pecas;
        blocks = data.blocks;
        chocos = data.chocos;
        monsters = data.monsters;

        orderAzul = data.orderAzul;
        orderAmarelo = data.orderAmarelo;
        orderVermelho = data.orderVermelho;
        orderVerde = data.orderVerde;
        orderRosa = data.orderRosa;
        orderChoco = data.orderChoco;
        orderBlock = data.orderBlock;
        orderMonster = data.orderMonster;
        orderPeca = data.orderPeca;

        numberObj = data.numberObj;


        // Best score stored in the level file, forwarded to WinScreen.
        bestscore = data.pontuacao;

        textoObj1 = new Text("");
        textoObj2 = new Text("");
        textoObj3 = new Text("");


        textoObj1.label.setPosition(50, 1160);
        textoObj2.label.setPosition(150, 1160);
        textoObj3.label.setPosition(250, 1160);

        textoObj1.label.setFontScale(0.6f);
        textoObj2.label.setFontScale(0.6f);
        textoObj3.label.setFontScale(0.6f);

        // Fills each slot label with its goal's starting count. If two goals share a slot, the
        // later block's update wins; update refreshes these every frame anyway.
        if (orderAzul == 0) {
            textoObj1.update("" + azuis);
        }
        if (orderAzul == 1) {
            textoObj2.update("" + azuis);
        }
        if (orderAzul == 2) {
            textoObj3.update("" + azuis);
        }


        if (orderVermelho == 0) {
            textoObj1.update("" + vermelhos);
        }
        if (orderVermelho == 1) {
            textoObj2.update("" + vermelhos);
        }
        if (orderVermelho == 2) {
            textoObj3.update("" + vermelhos);
        }

        if (orderAmarelo == 0) {
            textoObj1.update("" + amarelos);
        }
        if (orderAmarelo == 1) {
            textoObj2.update("" + amarelos);
        }
        if (orderAmarelo == 2) {
            textoObj3.update("" + amarelos);
        }
        if (orderVerde == 0) {
            textoObj1.update("" + verdes);
        }
        if (orderVerde == 1) {
            textoObj2.update("" + verdes);
        }
        if (orderVerde == 2) {
            textoObj3.update("" + verdes);
        }
        if (orderRosa == 0) {
            textoObj1.update("" + rosas);
        }
        if (orderRosa == 1) {
            textoObj2.update("" + rosas);
        }
        if (orderRosa == 2) {
            textoObj3.update("" + rosas);
        }
        if (orderPeca == 0) {
            textoObj1.update("" + pecas);
        }
        if (orderPeca == 1) {
            textoObj2.update("" + pecas);
        }
        if (orderPeca == 2) {
            textoObj3.update("" + pecas);
        }

        if (orderBlock == 0) {
            textoObj1.update("" + blocks);
        }
        if (orderBlock == 1) {
            textoObj2.update("" + blocks);
        }
        if (orderBlock == 2) {
            textoObj3.update("" + blocks);
        }
        if (orderChoco == 0) {
            textoObj1.update("" + chocos);
        }
        if (orderChoco == 1) {
            textoObj2.update("" + chocos);
        }
        if (orderChoco == 2) {
            textoObj3.update("" + chocos);
        }
        if (orderMonster == 0) {
            textoObj1.update("" + monsters);
        }
        if (orderMonster == 1) {
            textoObj2.update("" + monsters);
        }
        if (orderMonster == 2) {
            textoObj3.update("" + monsters);
        }






        // Only levelType 2 reads objetivo. For any other value objectivo stays 0, so the Block
        // goal counts as met from the start.
        if (data.levelType == 1) {
            leveltype = LevelType.normal;
        } else if (data.levelType == 2) {
            leveltype = LevelType.removeSpecial;
            objectivo = data.objetivo;
        } else if (data.levelType == 3) {
            leveltype = LevelType.removeBlocks;
        }

        // Each tiles record sets one cell's flag; other code treats 1 as playable and 0 as closed.
        for (Object tile : data.tiles) {
            LoadLevel cur = (LoadLevel) tile;
            tiles.set(cur.i, cur.tipo);


        }


        // Gives the chocolate tile under cell i its starting lives.
        for (Object tile : data.tilesC) {
            LoadTileC cur = (LoadTileC) tile;

            tileC.get(cur.i).setLifes(cur.lifes);


        }

        // Each block tile closes its cell (tiles 0), so no piece is drawn or matched there until
        // updateBlocks reopens it.
        for (Object tile : data.tilesB) {
            LoadTileS cur = (LoadTileS) tile;

            tileS.add(new TileSpecial(cur.col, cur.row, cur.lifes,cur.i));

            tiles.set(cur.i, 0);

        }


        // The outer loop is the row and the inner loop the column, so the piece for (row i, column
        // j) lands at list index i * 7 + j, which keeps the row-major invariant from the start.
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numColumns; j++) {
                aliens.add(new Alien(TransformFrames(azul,7,3), stage, new Vector2(
                        90, 90), j, i,randomType(coresI,coresF)));
            }

        }

        // Each playable cell is rerolled until the horizontal and vertical runs through it are at
        // most two long, measured against its neighbours' current types. gameStarted is still
        // false, so these counts create no bombs and remove nothing. A final short count clears
        // aliensRemove, so the list ends empty.
        for(int i=0;i<aliens.size();i++) {

            if (tiles.get(i) == 1) {
                do {
                    aliens.get(i).setType(randomType(coresI, coresF));

                }while(countAliensVertical(i)>2 ||countAliensHorizontal(i)>2);
            }
            else{

                // Closed cells get Eliminado, which randomType never returns, so they never join a
                // colour run.
                aliens.get(i).setType(Tipos.Eliminado);
            }


            // On removeSpecial levels, cell 45 (row 6, column 3) is set to Block on every pass.
            // This happens inside the loop, so the cells after 45 are rerolled against the Block
            // rather than the colour it replaced.
            if(leveltype==LevelType.removeSpecial){

                aliens.get(45).setType(Tipos.Block);
            }


            // Loads the sprite sheet that matches the type just chosen.
            textureVerify(i);




        }


        // A tilesB record with -10 lives marks a playable but empty cell. The cell is reopened and
        // made Transparent, and because its tileS entry has negative lives it is neither drawn nor
        // counted as a block goal.
        for(Object tile : data.tilesB){
            LoadTileS cur = (LoadTileS) tile;

            if (cur.lifes==-10){

                System.out.println("Entrouxxx");

                tiles.set(cur.i, 1);
                aliens.get(cur.i).setType(Tipos.Transparent);
                textureVerify(cur.i);

            }

        }

        // Timeline of the intro: at 1 s gamestate shows the ready panel (updateInicio), at 2 s
        // every piece plays its intro animation, and at 3 s updateCombine looks for a hint and
        // then passes control to updateUser.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                for(int i=0; i< aliens.size();i++) {

                    aliens.get(i).AnimateIntro();

                   }


            }
        }, 2);


        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamestate = LevelState.updateInicio;
            }
        }, 1);

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamestate = LevelState.updateCombine;
            }
        }, 3);


        posAlien = new Vector2(-10,-10);

        // Events reach the stage first, then the gesture detector (which calls this screen's
        // touchDown and fling), then this screen's own InputProcessor methods such as touchUp.
        InputMultiplexer im = new InputMultiplexer();
        GestureDetector gd = new GestureDetector(this);
        im.addProcessor(stage);
        im.addProcessor(gd);
        im.addProcessor(this);
        Gdx.input.setInputProcessor(im);


    }

    @Override
    public void cleanScreen() {

    }

    /**
     * Releases the stage and the textures loaded in the constructor.
     */
    @Override
    public void cleaner() {

        // Frees the stage and every texture loaded in the constructor; nothing may draw with them
        // afterwards.
        stage.dispose();
        for (Texture t : new Texture[] { mleft, bolaA, bolaV, bolaAm, bolaVe, bolaR, continuar, great,
                seguinte, extram, youlost, exit, back, quadrobaixo, vermelhobanner, amarelobanner,
                verdebanner, rosabanner, azulbanner, chocobanner, pecabanner, concluido, blocksbanner,
                explosion, explosion2, explosion3, explosion4, explosion5, quadrocima, quadrobaixo2,
                quadrocima2, bloconulo, raio, raio2, azul, vermelho, rosa, amarelo, verde, special, nulo,
                transparente, bannertop, bannerbottom, power, pausa, ready, move, pausafundo }) {
            t.dispose();
        }

    }

    @Override
    public void createScreen() {


    }

    /**
     * Draw order sets the layering: background, cell frames, beams, block tiles, selection
     * highlight, explosions, pieces, top banner, orbs, SUPER banners, move and score text, goal
     * banners and counters, pause button, power icons, move warning, and finally whichever state
     * panel applies.
     */
    @Override
    public void draw(float delta) {


        // Clear the screen
        Gdx.gl.glClearColor(0f, 0f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        oCam.update();
        batcher.setProjectionMatrix(oCam.combined);
        batcher.begin();

        // Forces full alpha on the batch tint before drawing, keeping the current colour channels.
        Color color = batcher.getColor();
        batcher.setColor(color.r, color.g, color.b, 1);

        batcher.draw(back, 0, 0);


        drawTiles();



        for(int i=0;i<raioActor.size();i++){
            raioActor.get(i).draw(batcher);



        }


        for(int i=0;i<raioActor2.size();i++){
            raioActor2.get(i).draw(batcher);



        }

        // Block tiles with lives left get a frame under their block image: the bottom frame in row
        // 0 and the top frame elsewhere. Because a row has 7 cells, an odd number, index parity
        // equals the parity of row + column, so the two shades form a checkerboard; index 24 (row
        // 3, column 3) is even and uses the second shade.
        for(int i=0;i<tileS.size();i++){


            if(tileS.get(i).getLifes()>0) {

                if(tileS.get(i).getRow()==0) {

                    if (tileS.get(i).getNumber() % 2 == 0) {
                        batcher.draw(quadrobaixo2, tileS.get(i).getColumn() * 98 + 10, tileS.get(i).getRow() * 90 + 210);
                    }
                    else{
                        batcher.draw(quadrobaixo, tileS.get(i).getColumn() * 98 + 10, tileS.get(i).getRow() * 90 + 210);


                    }

                }
                else {

                    if (tileS.get(i).getNumber() % 2 == 0) {
                        batcher.draw(quadrocima2, tileS.get(i).getColumn() * 98 + 10, tileS.get(i).getRow() * 90 + 210);
                    }

                    else {
                            batcher.draw(quadrocima, tileS.get(i).getColumn() * 98 + 10, tileS.get(i).getRow() * 90 + 210);
                        }

                }
                // The block image is drawn over the frame at the cell origin, x = column * 98 + 10
                // and y = row * 90 + 210.
                batcher.draw(bloconulo, tileS.get(i).getColumn() * 98 + 10, tileS.get(i).getRow() * 90 + 210);
            }

        }

        // The highlight is drawn before the pieces, so it appears behind the selected piece as a
        // 90 by 90 square.
        if(selector==true && sx!=-10 && sy!=-10){
            batcher.draw(nulo, sx, sy,90,90);
        }


        for (int i = 0; i < explosao.size(); i++) {
            explosao.get(i).draw(batcher);
        }


        drawAliens();


        // The top banner covers anything drawn before it in that area, including pieces moving
        // above the board.
        batcher.draw(bannertop, 0, 1280 - bannertop.getHeight());


        for (int i = 0; i < sprites.size(); i++) {
            sprites.get(i).draw(batcher);
        }

        // SUPER banners are hidden before the game starts and during the win sequence.
        if (gameStarted && gamestate!=LevelState.updateWin && gamestate!=LevelState.updateEnd) {

            for (int i = 0; i < supers.size(); i++) {
                supers.get(i).draw(batcher);
            }
        }

        batcher.draw(move, 360 - move.getWidth() / 2, 1280 - move.getHeight() - 20);

        batcher.draw(bannerbottom, 0, -20);

        textomoves.label.draw(batcher, 1);
        textoScore.label.draw(batcher, 1);

        // Each goal's banner sits at x = order * 100 + 20, y 1180. The Monster and Block goals
        // share blocksbanner.
        if (orderAzul >= 0) {
            batcher.draw(azulbanner, orderAzul * 100 + 20, 1180);
        }
        if (orderMonster >= 0) {
            batcher.draw(blocksbanner, orderMonster * 100 + 20, 1180);
        }
        if (orderVerde >= 0) {
            batcher.draw(verdebanner, orderVerde * 100 + 20, 1180);
        }
        if (orderRosa >= 0) {
            batcher.draw(rosabanner, orderRosa * 100 + 20, 1180);
        }
        if (orderVermelho >= 0) {
            batcher.draw(vermelhobanner, orderVermelho * 100 + 20, 1180);
        }
        if (orderAmarelo >= 0) {
            batcher.draw(amarelobanner, orderAmarelo * 100 + 20, 1180);
        }
        if (orderChoco >= 0) {
            batcher.draw(chocobanner, orderChoco * 100 + 20, 1180);
        }
        if (orderPeca >= 0) {
            batcher.draw(pecabanner, orderPeca * 100 + 20, 1180);
        }
        if (orderBlock >= 0) {
            batcher.draw(blocksbanner, orderBlock * 100 + 20, 1180);
        }

        // For slot s, shown when numberObj is greater than s: a goal whose counter is still
        // positive shows its label, and one at zero or below shows the completed mark at x = order
        // * 100 + 26. The chocolate and pieces goals test the live counts nChocos and nPecas, and
        // the Block goal tests objectivo.
        if (numberObj >= 1) {
            if (orderAzul == 0 && azuis > 0) textoObj1.label.draw(batcher, 1);
            if (orderAzul == 0 && azuis <= 0) batcher.draw(concluido, orderAzul * 100 + 26, 1135);
            if (orderVermelho == 0 && vermelhos > 0) textoObj1.label.draw(batcher, 1);
            if (orderVermelho == 0 && vermelhos <= 0) batcher.draw(concluido, orderVermelho * 100 + 26, 1135);
            if (orderRosa == 0 && rosas > 0) textoObj1.label.draw(batcher, 1);
            if (orderRosa == 0 && rosas <= 0) batcher.draw(concluido, orderRosa * 100 + 26, 1135);
            if (orderVerde == 0 && verdes > 0) textoObj1.label.draw(batcher, 1);
            if (orderVerde == 0 && verdes <= 0) batcher.draw(concluido, orderVerde * 100 + 26, 1135);
            if (orderAmarelo == 0 && amarelos > 0) textoObj1.label.draw(batcher, 1);
            if (orderAmarelo == 0 && amarelos <= 0) batcher.draw(concluido, orderAmarelo * 100 + 26, 1135);
            if (orderChoco == 0 && nChocos > 0) textoObj1.label.draw(batcher, 1);
            if (orderChoco == 0 && nChocos <= 0) batcher.draw(concluido, orderChoco * 100 + 26, 1135);
            if (orderPeca == 0 && nPecas > 0) textoObj1.label.draw(batcher, 1);
            if (orderPeca == 0 && nPecas <= 0) batcher.draw(concluido, orderPeca * 100 + 26, 1135);
            if (orderBlock == 0 && objectivo > 0) textoObj1.label.draw(batcher, 1);
            if (orderBlock == 0 && objectivo <= 0) batcher.draw(concluido, orderBlock * 100 + 26, 1135);
            if (orderMonster == 0 && monsters > 0) textoObj1.label.draw(batcher, 1);
            if (orderMonster == 0 && monsters <= 0) batcher.draw(concluido, orderMonster * 100 + 26, 1135);
        }
        if (numberObj >= 2) {
            if (orderAzul == 1 && azuis > 0) textoObj2.label.draw(batcher, 1);
            if (orderAzul == 1 && azuis <= 0) batcher.draw(concluido, orderAzul * 100 + 26, 1135);
            if (orderVermelho == 1 && vermelhos > 0) textoObj2.label.draw(batcher, 1);
            if (orderVermelho == 1 && vermelhos <= 0) batcher.draw(concluido, orderVermelho * 100 + 26, 1135);
            if (orderRosa == 1 && rosas > 0) textoObj2.label.draw(batcher, 1);
            if (orderRosa == 1 && rosas <= 0) batcher.draw(concluido, orderRosa * 100 + 26, 1135);
            if (orderVerde == 1 && verdes > 0) textoObj2.label.draw(batcher, 1);
            if (orderVerde == 1 && verdes <= 0) batcher.draw(concluido, orderVerde * 100 + 26, 1135);
            if (orderAmarelo == 1 && amarelos > 0) textoObj2.label.draw(batcher, 1);
            if (orderAmarelo == 1 && amarelos <= 0) batcher.draw(concluido, orderAmarelo * 100 + 26, 1135);
            if (orderChoco == 1 && nChocos > 0) textoObj2.label.draw(batcher, 1);
            if (orderChoco == 1 && nChocos <= 0) batcher.draw(concluido, orderChoco * 100 + 26, 1135);
            if (orderPeca == 1 && nPecas > 0) textoObj2.label.draw(batcher, 1);
            if (orderPeca == 1 && nPecas <= 0) batcher.draw(concluido, orderPeca * 100 + 26, 1135);
            if (orderBlock == 1 && objectivo > 0) textoObj2.label.draw(batcher, 1);
            if (orderBlock == 1 && objectivo <= 0) batcher.draw(concluido, orderBlock * 100 + 26, 1135);
            if (orderMonster == 1 && monsters > 0) textoObj2.label.draw(batcher, 1);
            if (orderMonster == 1 && monsters <= 0) batcher.draw(concluido, orderMonster * 100 + 26, 1135);
        }
        if (numberObj >= 3) {
            if (orderAzul == 2 && azuis > 0) textoObj3.label.draw(batcher, 1);
            if (orderAzul == 2 && azuis <= 0) batcher.draw(concluido, orderAzul * 100 + 26, 1135);
            if (orderVermelho == 2 && vermelhos > 0) textoObj3.label.draw(batcher, 1);
            if (orderVermelho == 2 && vermelhos <= 0) batcher.draw(concluido, orderVermelho * 100 + 26, 1135);
            if (orderRosa == 2 && rosas > 0) textoObj3.label.draw(batcher, 1);
            if (orderRosa == 2 && rosas <= 0) batcher.draw(concluido, orderRosa * 100 + 26, 1135);
            if (orderVerde == 2 && verdes > 0) textoObj3.label.draw(batcher, 1);
            if (orderVerde == 2 && verdes <= 0) batcher.draw(concluido, orderVerde * 100 + 26, 1135);
            if (orderAmarelo == 2 && amarelos > 0) textoObj3.label.draw(batcher, 1);
            if (orderAmarelo == 2 && amarelos <= 0) batcher.draw(concluido, orderAmarelo * 100 + 26, 1135);
            if (orderChoco == 2 && nChocos > 0) textoObj3.label.draw(batcher, 1);
            if (orderChoco == 2 && nChocos <= 0) batcher.draw(concluido, orderChoco * 100 + 26, 1135);
            if (orderPeca == 2 && nPecas > 0) textoObj3.label.draw(batcher, 1);
            if (orderPeca == 2 && nPecas <= 0) batcher.draw(concluido, orderPeca * 100 + 26, 1135);
            if (orderBlock == 2 && objectivo > 0) textoObj3.label.draw(batcher, 1);
            if (orderBlock == 2 && objectivo <= 0) batcher.draw(concluido, orderBlock * 100 + 26, 1135);
            if (orderMonster == 2 && monsters > 0) textoObj3.label.draw(batcher, 1);
            if (orderMonster == 2 && monsters <= 0) batcher.draw(concluido, orderMonster * 100 + 26, 1135);
        }

        pausaButon.draw(batcher);

        // Three power icons at fixed spots along the bottom. updateUser treats the area from x 120
        // to 300 and y 20 to 220 as a purchase button.
        batcher.draw(power, 120, 20);
        batcher.draw(power, 280, 20);
        batcher.draw(power, 520, 20);

        // The warning is drawn only while exactly five moves remain; movesLeft starts its
        // animation.
        if (moves == 5) {
            avisoMoves.draw(batcher);
        }


		// Each panel state draws the dimming overlay first, then its panel and its two buttons.
		if (gamestate == LevelState.updateInicio) {
			readyA.draw(batcher);
		}

        if (gamestate == LevelState.updatePausa) {
            batcher.draw(pausafundo, 0, 0);
            pausaActor.draw(batcher);
            exitActor.draw(batcher);
            resumeActor.draw(batcher);
        }
        if (gamestate == LevelState.updateWin) {
            batcher.draw(pausafundo, 0, 0);
            winActor.draw(batcher);
            exitActor.draw(batcher);
            nextActor.draw(batcher);
        }
        if (gamestate == LevelState.updateOver) {
            batcher.draw(pausafundo, 0, 0);
            overActor.draw(batcher);
            exitActor.draw(batcher);
            extraActor.draw(batcher);

        }




		batcher.end();

	}

	/**
	 * Only playable cells are drawn, so holes and block-covered cells stay hidden whatever type
	 * their Alien carries.
	 */
	private void drawAliens() {
		for (int i = 0; i < aliens.size(); i++) {

		    if(tiles.get(i)==1){
                aliens.get(i).draw(batcher);
            }

		}
	}

	@Override
	public void drawBackground(float delta) {

	}

	/**
	 * Each state handler below is guarded by its own equality test, so a handler that changes
	 * gamestate can let a later handler run in the same frame. For example, updateRemove switching
	 * to updateCair has updateCair run at once, and updateUser is followed by the moves == 0
	 * check.
	 */
	@Override
	public void update(float delta) {
       // While a panel is up, piece animations and the Block scan stop; tweens, labels and the
       // panel handlers keep running.
       if(gamestate!=LevelState.updatePausa && gamestate!=LevelState.updateWin && gamestate!=LevelState.updateOver ) {
            updateAliens(delta);
            FixedUpdate();

        }
		
		



        // Once the first banner has finished its actions, the whole list is dropped.
        if (gameStarted && supers.size() > 0 && !supers.get(0).hasActions())
        {
            supers.clear();
        }


        manager1.update(delta);

        if (allowScreenShake) {
            screenShakeAnimation(delta);
        }

        textomoves.update("" + moves);
        textoScore.update("" + score);

        // Chocolate and block-tile goals are recounted every frame from remaining lives. nPecas
        // stays 0 when orderPeca is negative, so that goal then counts as met.
        nChocos = 0;
        nPecas = 0;




        for (int i = 0; i < tileC.size(); i++) {
			if (tileC.get(i).getLifes() > 0) {
				nChocos++;
			}
		}

		
		for (int i = 0; i < tileS.size(); i++) {
			if (tileS.get(i).getLifes() > 0 && orderPeca>=0) {
				nPecas++;
			}
		}

        for (int i = 0; i < aliens.size(); i++) {


            if(aliens.get(i).isBombHorizontal()){
            }
        }




        // Goal labels are refreshed every frame. The Block slot shows objectivo, and the pieces
        // and chocolate slots show the live counts rather than the level's starting values.
        if (orderAzul == 0) {
            textoObj1.update("" + azuis);
        }
        if (orderAzul == 1) {
            textoObj2.update("" + azuis);
        }
        if (orderAzul == 2) {
            textoObj3.update("" + azuis);
        }


        if (orderVermelho == 0) {
            textoObj1.update("" + vermelhos);
        }
        if (orderVermelho == 1) {
            textoObj2.update("" + vermelhos);
        }
        if (orderVermelho == 2) {
            textoObj3.update("" + vermelhos);
        }

        if (orderAmarelo == 0) {
            textoObj1.update("" + amarelos);
        }
        if (orderAmarelo == 1) {
            textoObj2.update("" + amarelos);
        }
        if (orderAmarelo == 2) {
            textoObj3.update("" + amarelos);
        }
        if (orderVerde == 0) {
            textoObj1.update("" + verdes);
        }
        if (orderVerde == 1) {
            textoObj2.update("" + verdes);
        }
        if (orderVerde == 2) {
            textoObj3.update("" + verdes);
        }
        if (orderRosa == 0) {
            textoObj1.update("" + rosas);
        }
        if (orderRosa == 1) {
            textoObj2.update("" + rosas);
        }
        if (orderRosa == 2) {
            textoObj3.update("" + rosas);
        }

        if (orderBlock == 0) {
            textoObj1.update("" + objectivo);
        }
        if (orderBlock == 1) {
            textoObj2.update("" + objectivo);
        }
        if (orderBlock == 2) {
            textoObj3.update("" + objectivo);
        }


        if (orderPeca == 0) {
            textoObj1.update("" + nPecas);
        }
        if (orderPeca == 1) {
            textoObj2.update("" + nPecas);
        }
        if (orderPeca == 2) {
            textoObj3.update("" + nPecas);
        }
        if (orderChoco == 0) {
            textoObj1.update("" + nChocos);
        }
        if (orderChoco == 1) {
            textoObj2.update("" + nChocos);
        }
        if (orderChoco == 2) {
            textoObj3.update("" + nChocos);
        }
        if (orderMonster == 0) {
            textoObj1.update("" + monsters);
        }
        if (orderMonster == 1) {
            textoObj2.update("" + monsters);
        }
        if (orderMonster == 2) {
            textoObj3.update("" + monsters);
        }




        // After a removal the next element moves into slot i and is checked on a later frame.
        for (int i = 0; i < sprites.size(); i++) {
            if (sprites.get(i).checkEnd()) {
                sprites.remove(i);
            }
        }


        for (int i = 0; i < explosao.size(); i++) {
            explosao.get(i).update(delta);
            if (explosao.get(i).checkEnd()) {
                explosao.remove(i);

            }
        }


		// Handler for the removal state; it waits for animations to end before matching anything.
		if (gamestate == LevelState.updateRemove) {
			updateRemove();
		}
        if (gamestate == LevelState.updateEnd) {
            updateEnd();
        }
		if (gamestate == LevelState.updateCair) {
			updateCair();

		}
		if (gamestate == LevelState.updateNovas) {

			updateNovas();


		}
		if (gamestate == LevelState.updateFix) {

            updateFix();


		}
		if (gamestate == LevelState.updateAfter) {

            updateAfter();


		}

        if (gamestate == LevelState.updateCombine) {

            updateCombine();


        }
		// The idle timers advance and input is read only while moves remain; at zero moves the
		// block below decides between winning and losing.
		if (gamestate == LevelState.updateUser) {
			if (moves > 0) {

				timeState += Gdx.graphics.getDeltaTime();
				timeState2 += Gdx.graphics.getDeltaTime();
				updateUser();
			}
		}
        if (gamestate == LevelState.updateActions) {

            updateActions();


        }

		// No moves left: if every goal is met, updateEnd saves the profile and shows the win panel
		// on its next run; otherwise the lose panel slides in.
		if (gamestate == LevelState.updateUser) {
			if(moves==0){

				if (monsters<=0 && azuis<=0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objectivo<=0 && nChocos<=0 && nPecas<=0)
				{
				    gamestate = LevelState.updateEnd;
                }
				else{
                    overAnimationStart();
                    gamestate = LevelState.updateOver;
                }
			}
		}


        if (gamestate == LevelState.updatePowerup) {

            updatePowerup();


        }
		




        if (gamestate == LevelState.updateOver) {
            updateLose();
        }
        if (gamestate == LevelState.updateWin) {
            updateWin();
        }

        if (gamestate == LevelState.updatePausa) {
            updatePausa();
        }





    }

    /**
     * Switches to WinScreen with the level, score and best score once winActor's y is 640 or
     * below. The next and exit buttons below can only act on frames before that.
     */
    private void updateWin() {

        if (winActor.getY()<=640){
            game.setScreen(new WinScreen(game, actualLevel, score, bestscore));

        }




        if (Gdx.input.justTouched()) {

            // Touch points are mapped into stage coordinates so they can be compared with actor
            // bounds; each hit test uses strict inequalities on both axes.
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input
                    .getX(), Gdx.input.getY()));
            if (pos.x > nextActor.getX()
                    && pos.x < nextActor.getX() + nextActor.getWidth()
                    && pos.y > nextActor.getY()
                    && pos.y < nextActor.getY() + nextActor.getHeight()) {




                    // Sequence: slide out over 0.4 s, fade over 0.1 s, wait 0.1 s, close the
                    // panel, wait 0.2 s, then change screen. Each step is posted with
                    // postRunnable, so it runs on the render thread at the start of a later frame
                    // rather than inside the action's act call.
                    nextActor.addAction(sequence(
                            moveTo(-500, 200, 0.4f),
                            alpha(0, 0.1f),
                            delay(0.1f),
                            new Action() {
                                @Override
                                public boolean act(float delta) {
                                    Gdx.app.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            winAnimationEnd();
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

                                            game.setScreen(new SelectLevelScreen(
                                                    game));
                                        }
                                    });
                                    return true;
                                }
                            }));






            }
            if (pos.x > exitActor.getX()
                    && pos.x < exitActor.getX() + exitActor.getWidth()
                    && pos.y > exitActor.getY()
                    && pos.y < exitActor.getY() + exitActor.getHeight()) {


                        exitActor.addAction(sequence(
                                moveTo(1220, 200, 0.4f),
                                alpha(0, 0.1f),
                                delay(0.1f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                winAnimationEnd();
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
                                                game.setScreen(new SelectLevelScreen(
                                                        game));
                                            }
                                        });
                                        return true;
                                    }
                                }));





            }
        }

    }

    /**
     * Lose panel input: extra moves or exit.
     */
    private void updateLose() {
        if (Gdx.input.justTouched()) {

            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input
                    .getX(), Gdx.input.getY()));
            if (pos.x > extraActor.getX()
                    && pos.x < extraActor.getX() + extraActor.getWidth()
                    && pos.y > extraActor.getY()
                    && pos.y < extraActor.getY() + extraActor.getHeight()) {

                // After the slide-out, five moves are added and gamestate goes to updateRemove.
                // That state finds no matches and flows through falling and hint search back to
                // updateUser.
                extraActor.addAction(sequence(
                        moveTo(-500, 200, 0.4f),
                        alpha(0, 0.1f),
                        delay(0.1f),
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

                                        moves+=5;
                                        gamestate = LevelState.updateRemove;

                                    }
                                });
                                return true;
                            }
                        }));


            }


            // Exit closes the lose panel and returns to level selection without saving anything.
            if (pos.x > exitActor.getX()
                    && pos.x < exitActor.getX() + exitActor.getWidth()
                    && pos.y > exitActor.getY()
                    && pos.y < exitActor.getY() + exitActor.getHeight()) {


                exitActor.addAction(sequence(
                        moveTo(1220, 200, 0.4f),
                        alpha(0, 0.1f),
                        delay(0.1f),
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
                                        game.setScreen(new SelectLevelScreen(
                                                game));
                                    }
                                });
                                return true;
                            }
                        }));


            }
        }

    }

    /**
     * Pause panel input; the state test repeats the caller's check.
     */
    private void updatePausa() {

        if (Gdx.input.justTouched() && gamestate==LevelState.updatePausa) {

            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input
                    .getX(), Gdx.input.getY()));
            if (pos.x > resumeActor.getX()
                    && pos.x < resumeActor.getX() + resumeActor.getWidth()
                    && pos.y > resumeActor.getY()
                    && pos.y < resumeActor.getY() + resumeActor.getHeight()) {


                        // Resume slides the button out, closes the panel, stops any shake and
                        // returns control to updateUser.
                        resumeActor.addAction(sequence(
                                moveTo(-500, 200, 0.4f),
                                alpha(0, 0.1f),
                                delay(0.1f),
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
                                                allowScreenShake = false;
                                                gamestate = LevelState.updateUser;
                                            }
                                        });
                                        return true;
                                    }
                                }));


            }
            if (pos.x > exitActor.getX()
                    && pos.x < exitActor.getX() + exitActor.getWidth()
                    && pos.y > exitActor.getY()
                    && pos.y < exitActor.getY() + exitActor.getHeight()) {

                // Exit leaves the level for SelectLevelScreen; nothing from this attempt is saved.
                exitActor.addAction(sequence(
                        moveTo(1220, 200, 0.4f),
                        alpha(0, 0.1f),
                        delay(0.1f),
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
                                        game.setScreen(new SelectLevelScreen(
                                                game));
                                    }
                                });
                                return true;
                            }
                        }));

            }
        }


    }

    /**
     * Resets the buttons off-screen before animating, so the panel also works when reopened:
     * resume bounces from x -500 to 0 and exit from 1220 to 420, each over 1.2 s.
     */
    private void pauseAnimationStart() {
        pausaActor.animationStart();

        resumeActor.setPosition(-500, 200);
        resumeActor.addAction(sequence(moveTo(0, 200, 1.2f, Interpolation.bounce)));

        exitActor.setPosition(1220, 200);
        exitActor.addAction(sequence(moveTo(420, 200, 1.2f, Bounce.bounce)));

    }
    /**
     * Same slide-in as the pause panel, with the extra-moves button in place of resume.
     */
    private void overAnimationStart() {
        overActor.animationStart();

        extraActor.setPosition(-500, 200);
        extraActor.addAction(sequence(moveTo(0, 200, 1.2f, Interpolation.bounce)));

        exitActor.setPosition(1220, 200);
        exitActor.addAction(sequence(moveTo(420, 200, 1.2f, Bounce.bounce)));

    }
    private void winAnimationStart() {
        winActor.animationStart();


    }

    private void pauseAnimationEnd() {
        pausaActor.animationEnd();

    }
    private void winAnimationEnd() {
        winActor.animationEnd();

    }
    private void loseAnimationEnd() {
        overActor.animationEnd();

    }

    /**
     * Runs every frame on removeSpecial levels. It records the first playable Block it finds in
     * specialR, specialC and specialI and sets hasSpecial. hasSpecial is cleared only when the
     * scan reaches the last cell and that cell is not a Block. If none is found, specialI keeps
     * its last value and textureVerify refreshes that cell.
     */
    private void FixedUpdate() {

        if(leveltype==LevelType.removeSpecial) {

            for (int i = 0; i < aliens.size(); i++) {


                if(tiles.get(i)==1) {
                    if (aliens.get(i).Type() == Tipos.Block) {

                        hasSpecial = true;
                        specialR = aliens.get(i).Row();
                        specialC = aliens.get(i).Column();
                        specialI = i;
                        break;
                    }
                }

                if (i == aliens.size() - 1) {
                    if (aliens.get(i).Type() != Tipos.Block) {

                        hasSpecial = false;
                        break;
                    }
                }


            }

            textureVerify(specialI);

        }
    }

	/**
	 * First applies any pending colour deductions whose checked flag is set, clamped at zero, and
	 * resets all four flags. Then, only on a frame where no piece is animating, it removes every
	 * live run of three (rows first, then columns) and moves to updateCair. Frames with animations
	 * still running change nothing else and are retried next frame.
	 */
	private void updateRemove() {
		int contador = 0;



		if(Cvermelhos>0 && checked){

		    vermelhos-=Cvermelhos;
		    Cvermelhos=0;
            if(vermelhos<0){
                vermelhos=0;
            }
        }

        if(Cazuis>0 && checked){
            azuis-=Cazuis;
            Cazuis=0;
            if(azuis<0){
                azuis=0;
            }

        }
        if(Cvermelhos2>0 && checked2){
            vermelhos-=Cvermelhos2;
            Cvermelhos2=0;
            if(vermelhos<0){
                vermelhos=0;
            }
        }

        if(Cazuis2>0 && checked2){
            azuis-=Cazuis2;
            Cazuis2=0;
            if(azuis<0){
                azuis=0;
            }
        }
        if(Cvermelhos3>0 && checked3){
            vermelhos-=Cvermelhos3;
            Cvermelhos3=0;
            if(vermelhos<0){
                vermelhos=0;
            }
        }
        if(Cazuis3>0 && checked3){
            azuis-=Cazuis3;
            Cazuis3=0;
            if(azuis<0){
                azuis=0;
            }
        }


        checked=false;
        checked2=false;
        checked3=false;
        checked4=false;


		// This loop also refreshes every sprite, so a type changed by a bomb or shuffle shows its
		// new texture.
		for (int i = 0; i < aliens.size(); i++) {
		    textureVerify(i);
			if (i == 0)
				contador = 0;
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}

		if (contador == 0) {



			for (int i = 0; i < aliens.size(); i++) {
				// countAliensHorizontal leaves the run's cells in aliensRemove and removeAliens
				// consumes them. The scan does not stop at the first run, so separate runs on the
				// board are all removed in this pass.
				if (countAliensHorizontal(i) > 2 && aliens.get(i).isAlive()) {

                    allowScreenShake = false;
                    removeAliens();

				}


			}
			for (int i = 0; i < aliens.size(); i++) {
				if (countAliensVertical(i) > 2 && aliens.get(i).isAlive()) {

                    allowScreenShake = false;
                    removeAliens();

				}


			}


			// Reached even when nothing matched, which is how the extra-moves path returns to
			// play.
			gamestate = LevelState.updateCair;
		}
	}

    /**
     * Used after a shuffle: once every animation has ended, every piece replays its intro and
     * updateRemove takes over.
     */
    private void updateActions() {
        int contador=0;
        for (int i = 0; i < aliens.size(); i++) {

            textureVerify(i);
            if (i == 0)
                contador = 0;
            if (aliens.get(i).isActions()) {
                contador++;
            }
        }

        if (contador == 0) {
            for (int i = 0; i < aliens.size(); i++) {

                aliens.get(i).AnimateIntro();



            }
            gamestate=LevelState.updateRemove;
        }
    }

    /**
     * Resets piece scales, then scans cells in index order for the first one where a single swap
     * would form a line of three. That index is stored in tip, movesLeft runs, and control passes
     * to updateUser. With no such move it reshuffles the board.
     */
    private void updateCombine() {





        for (int i = 0; i < aliens.size(); i++) {



            textureVerify(i);
            aliens.get(i).setScale(1f);




        }





        int j=0,x=0;

        int i=0;

             // Procura uma jogada possivel para mostrar como dica
             do {

                // Monsters cannot be swapped, so they never serve as the moving piece of a hint.
                if (aliens.get(i).Type() != Tipos.Monster) {


                    // Gap in a row: cells i, i+2 and i+3 share a type, so swapping i with i+1
                    // lines up i+1 to i+3. Example: i = 14 (row 2, column 0) with 16 and 17
                    // matching. The row test on i and i+3 rejects wraps: i = 4 has i+3 = 7 on row
                    // 1.
                    if (jogadas==false && i + 3 < aliens.size() && aliens.get(i).Type() == aliens.get(i + 2).Type() && aliens.get(i).Type() == aliens.get(i + 3).Type()
                            && tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i + 2) == 1 && tiles.get(i + 3) == 1 && aliens.get(i).Row() == aliens.get(i + 3).Row()
                            && aliens.get(i).isAlive() && aliens.get(i+1).isAlive() && aliens.get(i+1).Type()!=Tipos.Monster){
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    // Mirror of the row gap: i, i-2 and i-3 match, so swapping i with i-1 lines up
                    // i-3 to i-1. Example: i = 20 (row 2, column 6) with 18 and 17.
                    if (jogadas==false && i - 3 > 0 && aliens.get(i).Type() == aliens.get(i - 2).Type() && aliens.get(i).Type() == aliens.get(i - 3).Type()
                            && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - 2) == 1 && tiles.get(i - 3) == 1 && aliens.get(i).Row() == aliens.get(i - 3).Row()
                            && aliens.get(i).isAlive() && aliens.get(i-1).isAlive() && aliens.get(i-1).Type()!=Tipos.Monster){

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    // Gap in a column: i, i+14 and i+21 share a type, so moving i up into i+7
                    // lines up three. Stepping by 7 keeps the column, so no column test is needed;
                    // example i = 3 with 17 and 24.
                    if (jogadas==false && numColumns * 3 + i < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i).Type() && aliens.get(i).Type() == aliens.get(numColumns * 3 + i).Type()
                            && tiles.get(i) == 1 && tiles.get(numColumns * 1 + i) == 1 && tiles.get(numColumns * 2 + i) == 1 && tiles.get(numColumns * 3 + i) == 1
                            && aliens.get(i).isAlive() && aliens.get(numColumns+i).isAlive() && aliens.get(numColumns+i).Type()!=Tipos.Monster){

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    // Mirror downward: i, i-14 and i-21 match, so moving i down into i-7 lines up
                    // i-21, i-14 and i-7.
                    if (jogadas==false && i - numColumns * 3 >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns * 2).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 3).Type()
                            && tiles.get(i) == 1 && tiles.get(i - numColumns * 1) == 1 && tiles.get(i - numColumns * 2) == 1 && tiles.get(i - numColumns * 3) == 1
                            && aliens.get(i).isAlive() && aliens.get(i-numColumns * 2).isAlive() && aliens.get(i-numColumns).Type()!=Tipos.Monster){
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    // i matches i+6 and i-8, the cells above and below its left neighbour i-1, so
                    // swapping i left makes a vertical three. Example: i = 22 (row 3, column 1),
                    // with 28 and 14 around 21 in column 0; the column tests reject wraps.
                    if (jogadas==false && numColumns + i - 1 < aliens.size() && i - numColumns - 1 >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()
                            && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(i-numColumns - 1) == 1 && aliens.get(i).Row()==aliens.get(i - 1).Row()
                            && aliens.get(i - 1+ numColumns).Column() == aliens.get(i - 1 - numColumns).Column() && aliens.get(i - 1+ numColumns).Column() == aliens.get(i - 1 ).Column()  && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()  && aliens.get(i-1).Type()!=Tipos.Monster){

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    // Right-hand version: i matches i+8 and i-6 around i+1. Example: i = 22 with
                    // 30 and 16 around 23 in column 2.
                    if (jogadas==false && numColumns + i + 1 < aliens.size() && i - numColumns + 1 >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type()
                            && tiles.get(i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i + 1) == 1 && aliens.get(i).Row()==aliens.get(i + 1).Row()
                            && aliens.get(i + 1+ numColumns).Column() == aliens.get(i +1 - numColumns).Column() && aliens.get(i+1 + numColumns).Column() == aliens.get(i+1 ).Column()   && aliens.get(i).isAlive() && aliens.get(i-numColumns + 1).isAlive() && aliens.get(i+1).Type()!=Tipos.Monster){

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    //Meio Horizontal
                    if (jogadas==false && numColumns + i + 1 < aliens.size() && numColumns + i - 1 >= 0
                            && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()
                            && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i + 1) == 1
                            && aliens.get(numColumns + i + 1).Row()==aliens.get(numColumns + i - 1).Row()
                            && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() && aliens.get(numColumns+i).Type()!=Tipos.Monster){

                        // Reached when i matches i+6 and i+8, which flank i+7 on the row above, so
                        // moving i up completes that row. Example: i = 10 (row 1, column 3) with
                        // 16 and 18 around 17. The same-row test rejects i = 7, whose i+6 = 13 and
                        // i+8 = 15 lie on different rows.
                        System.out.println("Combinacao Meio Horizontal cima: "+i);

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();


                        gamestate = LevelState.updateUser;
                        break;

                    }



                    //Meio Horizontal
                    if (jogadas==false && i - numColumns + 1 < aliens.size() && i - numColumns - 1 >= 0
                            && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()
                            && tiles.get(i) == 1 && tiles.get(i- numColumns + 1) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns) == 1
                            && aliens.get(i - numColumns + 1).Row()==aliens.get(i - numColumns - 1).Row()
                            && aliens.get(i).isAlive() && aliens.get(i-numColumns).isAlive() && aliens.get(i-numColumns).Type()!=Tipos.Monster){

                        // Reached for the row below: i matches i-6 and i-8 around i-7, so moving i
                        // down completes that row. Example: i = 24 (row 3, column 3) with 18 and
                        // 16 around 17.
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();


                        gamestate = LevelState.updateUser;
                        break;

                    }



                    // i matches i-6 and i-5, the two cells right of i-7 on the row below, so
                    // moving i down makes i-7, i-6 and i-5. Example: i = 15 (row 2, column 1) with
                    // 9 and 10 beside 8.
                    if (jogadas==false && i - numColumns >= 0
                            && aliens.get(i).Type() == aliens.get(i - numColumns +1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns +2).Type()
                            && tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns +1) == 1 && tiles.get(i - numColumns +2) == 1
                            && aliens.get(i - numColumns).Row()==aliens.get(i - numColumns + 1).Row() && aliens.get(i - numColumns).Row()==aliens.get(i - numColumns + 2).Row()
                            && aliens.get(i-numColumns).Column()==aliens.get(i).Column()&& aliens.get(i).isAlive() && aliens.get(i-numColumns).isAlive() && aliens.get(i-numColumns).Type()!=Tipos.Monster){

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();


                        gamestate = LevelState.updateUser;
                        break;




                    }




                    // Left version on the row below: i matches i-8 and i-9 beside i-7. Example: i
                    // = 17 (row 2, column 3) with 9 and 8 beside 10.
                    if (jogadas==false && i - numColumns-2 >= 0
                            && aliens.get(i).Type() == aliens.get(i - numColumns-1 ).Type() && aliens.get(i).Type() == aliens.get(i - numColumns -2).Type()
                            && tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns -1) == 1 && tiles.get(i - numColumns -2) == 1
                            && aliens.get(i - numColumns -2).Column()-aliens.get(i).Column()<2  && aliens.get(i).isAlive() && aliens.get(i-numColumns).isAlive() && aliens.get(i-numColumns).Type()!=Tipos.Monster){

                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();


                        gamestate = LevelState.updateUser;
                        break;




                    }

                    // Row above, right side: i matches i+8 and i+9 beside i+7. Example: i = 2 (row
                    // 0, column 2) with 10 and 11 beside 9.
                    if (jogadas==false && numColumns + i +2 < aliens.size()
                            && aliens.get(i).Type() == aliens.get(numColumns + i+1 ).Type() && aliens.get(i).Type() == aliens.get(numColumns + i +2).Type()
                            && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i +1) == 1 && tiles.get(numColumns + i +2) == 1
                            && aliens.get(i).Column() == aliens.get(numColumns + i).Column()&&  aliens.get(i+1+numColumns).Row()==aliens.get(i+2+numColumns).Row()&& aliens.get(i+1+numColumns).Row()==aliens.get(numColumns+i).Row()
                            && aliens.get(i).isAlive() && aliens.get(numColumns+i).isAlive() && aliens.get(numColumns+i).Type()!=Tipos.Monster){
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    // Row above, left side: i matches i+6 and i+5 beside i+7. Example: i = 4 (row
                    // 0, column 4) with 10 and 9 beside 11.
                    if (jogadas==false && numColumns + i  < aliens.size()
                            && aliens.get(i).Type() == aliens.get(numColumns + i -1 ).Type() && aliens.get(i).Type() == aliens.get(numColumns + i -2).Type()
                            && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i -1) == 1 && tiles.get(numColumns + i  -2) == 1
                            && aliens.get(i).Column() == aliens.get(numColumns + i).Column()&&  aliens.get(i-1+numColumns).Row()==aliens.get(i-2+numColumns).Row()&& aliens.get(i-1+numColumns).Row()==aliens.get(numColumns+i).Row()
                            && aliens.get(i).isAlive() && aliens.get(numColumns+i).isAlive() && aliens.get(numColumns+i).Type()!=Tipos.Monster){
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }

                    //Opcao 2
                    if (jogadas==false && numColumns * 2 + i + 1 < aliens.size()
                            && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i + 1).Type()
                            && tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns * 2 + i + 1) == 1 && aliens.get(numColumns * 2 + i + 1).Column() == aliens.get(i + 1).Column() &&
                            aliens.get(i + 1).Column() == aliens.get(numColumns + i + 1).Column() && aliens.get(i).Row() == aliens.get(i + 1).Row()
                            && aliens.get(i).isAlive() && aliens.get(numColumns+i+1).isAlive() && aliens.get(i + 1).Type()!=Tipos.Monster){
                        // Reached when i matches i+8 and i+15, the two cells above its right
                        // neighbour i+1, so swapping i right makes a column of three. Example: i =
                        // 0 with 8 and 15 above 1.
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }
                    //Opcao 2
                    if (jogadas==false && i - numColumns * 2 + 1 > 0
                            && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 2 + 1).Type()
                            && tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns * 2 + 1) == 1 &&
                            aliens.get(i + 1).Column() == aliens.get(i - numColumns * 2 + 1).Column() &&
                            aliens.get(i + 1).Column() == aliens.get(i - numColumns + 1).Column() && aliens.get(i + 1).Row() == aliens.get(i).Row()
                            && aliens.get(i).isAlive() && aliens.get(i-numColumns).isAlive() && aliens.get(i - numColumns).Type()!=Tipos.Monster){

                        // Reached when i matches i-6 and i-13, the two cells below i+1. Example: i
                        // = 14 (row 2, column 0) with 8 and 1 below 15. This branch leaves jogadas
                        // false, but x has been incremented, so the loop still ends here.
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }
                    //Opcao 3
                    if (jogadas==false && numColumns * 2 + i - 1 < aliens.size() && i - 1 >= 0
                            && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i - 1).Type()
                            && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1 &&
                            tiles.get(numColumns * 2 + i - 1) == 1 && aliens.get(i - 1).Column() == aliens.get(numColumns * 2 + i - 1).Column() &&
                            aliens.get(i - 1).Column() == aliens.get(numColumns + i - 1).Column() && aliens.get(i - 1).Row() == aliens.get(i).Row()
                            && aliens.get(i).isAlive() && aliens.get(i-1).isAlive() && aliens.get(i-1).Type()!=Tipos.Monster){

                        // Reached when i matches i+6 and i+13, the two cells above its left
                        // neighbour i-1. Example: i = 1 with 7 and 14 above 0.
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }
                    //Opcao 4
                    if (jogadas==false && i - numColumns * 2 - 1 > 0
                            && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns * 2 - 1).Type()
                            && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns * 2 - 1) == 1 &&
                            aliens.get(i - 1).Column() == aliens.get(i - numColumns - 1).Column() && aliens.get(i - 1).Column() == aliens.get(i - numColumns * 2 - 1).Column() &&
                            aliens.get(i).Row() == aliens.get(i - 1).Row()
                            && aliens.get(i).isAlive() && aliens.get(i-1).isAlive() && aliens.get(i-1).Type()!=Tipos.Monster){

                        // Reached when i matches i-8 and i-15, the two cells below i-1. Example: i
                        // = 15 (row 2, column 1) with 7 and 0 below 14.
                        jogadas=true;
                        tip = i;
                        x++;

                        movesLeft();

                        gamestate = LevelState.updateUser;
                        break;

                    }





                }
                // Every matching branch increments x and breaks, so the scan ends at the first
                // hint or at the end of the board.
                i++;
            }while (i < aliens.size() && x==0);




        // Sem jogadas possiveis: baralhar o tabuleiro
        if(jogadas==false && tip<0){


            // Every playable cell is cleared to Eliminado first, so the rerolls below never match
            // against colours from before the shuffle.
            for (i = 0; i < aliens.size(); i++) {



                if (tiles.get(i) == 1) {

                    aliens.get(i).setType(Tipos.Eliminado);


                }
            }

            i=0;
            do {

                if (aliens.get(i).Type() == Tipos.Block) {
                    hasSpecial = true;
                    specialR = aliens.get(i).Row();
                    specialC = aliens.get(i).Column();
                    specialI = i;
                    break;
                }
                i++;
            }while (i < aliens.size() );




            // With tip at -1 no stale hint pulses, and respawn makes updateUser rebuild the Block
            // at specialI.
            tip=-1;
            respawn=true;

           // As in updateNovas, the rerolls are counted with gameStarted off.
           boolean started = gameStarted;
           gameStarted = false;
           // Cells are rerolled in index order while later playable cells are still Eliminado. Any
           // line of three ends at its highest-index cell, which is rerolled only after the others
           // hold their final colours, so the shuffled board starts without a line. Bomb flags are
           // cleared and scale is set to 0 so the intro animation shows each piece.
           for (int k = 0; k < aliens.size(); k++) {


               if (tiles.get(k) == 1) {
                   do {
                        aliens.get(k).setType(randomType(coresI,coresF));
                       aliens.get(k).setScale(0f);
                       aliens.get(k).setCanExplode(false);
                       aliens.get(k).setCanExplodeV(false);
                       aliens.get(k).setIsBombHorizontal(false);
                       aliens.get(k).setIsBombVertical(false);
                       aliens.get(k).setCanExplodeM(false);
                       aliens.get(k).setIsBombMulti(false);

                    }while(countAliensVertical(k)>2 ||countAliensHorizontal(k)>2);

                }
               else {
                   // Closed cells, including any that held a Block, go back to Eliminado.
                   aliens.get(k).setType(Tipos.Eliminado);
                   aliens.get(k).setCanExplode(false);
               }
            }
           gameStarted = started;
            // updateActions waits for running animations, replays the intro and then checks the
            // new board for matches.
            gamestate = LevelState.updateActions;
            return;

        }

        if((j+x)==0){
            gamestate = LevelState.updateUser;
        }


    }

    private void updatePowerup() {


    }






    /**
     * Called each time updateCombine finds a hint, so once per settled board. It shows a SUPER
     * banner when 13 or more colour pieces were removed since the last move, and starts the
     * warning when exactly five moves remain after the game has started.
     */
    public void movesLeft() {

        if(numeroRemoves>=13){
            supers.add(new SuperActor(great, stage, new Vector2(210, -300), new Vector2(300, 250)));
            supers.get(supers.size()-1).animation();
        }



        if (moves == 5 && gameStarted) {

            avisoMoves.startAnimation();
        }




    }

	/**
	 * Runs every frame while moves remain. It resets the per-turn flags, checks the goals, pulses
	 * the hint, rebuilds a Block after a shuffle, collects a Block in row 0 and handles taps for
	 * selecting and swapping.
	 */
	private void updateUser() {
        powerup = false;

        jogadas=false;


        // From here on, countAliensHorizontal/Vertical may create bombs and removals count toward
        // goals. During board generation and the intro they do neither.
        gameStarted = true;


		if (Gdx.app.getType() == Application.ApplicationType.Android) {

            System.out.println("Dinheiro:" + game.googleInterface.getMoney());




        }



        // Beams only need to last for the cascade that created them.
        raioActor.clear();
        raioActor2.clear();





        // A banner that has finished clears itself and restarts the streak. Below 13 the count is
        // zeroed every frame, so only removals made during one cascade can reach the threshold.
        if (supers.size() > 0 && numeroRemoves >= 13 && !supers.get(0).hasActions()) {
            supers.clear();
            numeroRemoves=0;
        }

        if (numeroRemoves<13) {
            numeroRemoves=0;
        }


        // Goals met sends the game to updateEnd, but the rest of this method still runs this
        // frame, including tap handling.
        if (monsters<=0 && azuis<=0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objectivo<=0 && nChocos<=0 && nPecas<=0)
        {
            gamestate = LevelState.updateEnd;
        }

        if (timeState >= 5) {

            if(tip>=0) {


                // After five idle seconds the hint piece pulses and the timer restarts.
                aliens.get(tip).AnimatedTip();

            }


            timeState = 0f;
        }



        if (timeState2 >= 0.5f) {

            timeState2 = 0f;



        }









        // Rebuilds the Block after a shuffle at its last cached index, hidden at scale 0 and then
        // revealed by the intro animation.
        if(leveltype==LevelType.removeSpecial && respawn){

            aliens.get(specialI).setScale(0f);
            aliens.get(specialI).setCanExplode(false);
            aliens.get(specialI).setIsBombHorizontal(false);
            aliens.get(specialI).setIsBombVertical(false);
            aliens.get(specialI).setType(Tipos.Block);
            aliens.get(specialI).AnimateIntro();

            hasSpecial=true;
            respawn=false;
            System.out.println("Colocou peca Especial no sitio anterior/n/n/n/n");


        }



        // Clears the once-per-move hit guards on every block and chocolate tile, so the next
        // removal can damage each of them again.
        for (int q = 0; q < tileS.size(); q++) {
            tileS.get(q).setDestroyed(false);
        }
        for (int q = 0; q < tileC.size(); q++) {
            tileC.get(q).setDestroyed(false);
        }




        // On removeSpecial levels a Block in row 0 (indexes 0 to 6) is delivered: it plays its
        // removal, objectivo drops by one, the score gains 500 and the fall phase fills the gap.
        // For example, a Block that falls to index 3 is collected.
        if (leveltype == LevelType.removeSpecial) {

            for(int u=0;u<numColumns;u++) {
                if (aliens.get(u).Type()==Tipos.Block) {

                    tip=-1;
                    aliens.get(u).AnimateRemove();
                    objectivo--;
                    score += 500;
                    hasSpecial = false;
                    gamestate = LevelState.updateCair;

                }
            }
        }
		if (Gdx.input.justTouched()) {
            if (tip >= 0) {
                // Any tap stops a running hint pulse and restores the piece's normal scale.
                if (aliens.get(tip).getScaleX() != 1) {
                    aliens.get(tip).clearActions();
                    aliens.get(tip).setScale(1f,1f);
                }
            }



            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input
                    .getX(), Gdx.input.getY()));

			Vector2 getPos = new Vector2();


            // Pausing drops the current selection before the panel opens.
            if (pos.x > pausaButon.getX()
                    && pos.x < pausaButon.getX() + pausaButon.getWidth()
                    && pos.y > pausaButon.getY()
                    && pos.y < pausaButon.getY() + pausaButon.getHeight()) {


                selector=false;
                pauseAnimationStart();
                gamestate = LevelState.updatePausa;
            }

			// Purchase area over the first power icon; it only acts on Android.
			if (pos.x > 120 && pos.x < 300 && pos.y > 20 && pos.y < 220) {


                selector = false;
				if (Gdx.app.getType() == Application.ApplicationType.Android) {

					game.googleInterface.buyMoney12000();



                }
            }



            if (!(pos.x < aliens.get(0).getX() - 20) && pos.x > aliens.get(numColumns).getX() + 20) {
            }




            // First tap: pick the first live, non-Monster piece whose bounds contain the point.
            // getPos returns (-10, -10) for a miss. The method returns afterwards, so one tap
            // never both selects and swaps.
            if (match == false) {

				for (int i = 0; i < aliens.size(); i++) {

					getPos = aliens.get(i).getPos(pos.x, pos.y);

					if (getPos.x != -10 && getPos.y != -10) {

                        if(aliens.get(i).isAlive() && aliens.get(i).Type()!=Tipos.Monster) {
                            index = i;
                            break;
                        }

					} else {
						match = false;

					}

				}
				// index stays -1 when the tap hit no piece, and then nothing is selected.
				if (index != -1) {



					int clickedRow = aliens.get(index).Row();
					int clickedColumn = aliens.get(index).Column();


                    selectorRow = clickedRow;
                    selectorColumn = clickedColumn;
                    sx = aliens.get(index).getX();
                    sy = aliens.get(index).getY();
                    selector = true;
                    match = true;




                }
                return;

			}

			// Second tap: find the partner piece, then either swap or move the selection.
			if (match == true) {

				for (int i = 0; i < aliens.size(); i++) {

					getPos = aliens.get(i).getPos(pos.x, pos.y);

                    if (getPos.x != -10 && getPos.y != -10) {

                        if(aliens.get(i).isAlive() && aliens.get(i).Type()!=Tipos.Monster) {
                            index2 = i;
                            break;
                        }
                    } else {

                        selector = false;
                        match = false;


                    }

				}

				if (index2 != -1) {

                    int clickedRow = aliens.get(index2).Row();
                    int clickedColumn = aliens.get(index2).Column();


					// A tap that is not an orthogonal neighbour moves the selection instead of
					// swapping. With (2, 3) selected, tapping (2, 5) reselects, while tapping (3,
					// 3) or (2, 4) swaps.
					if (!(((clickedRow == selectorRow + 1
							|| clickedRow == selectorRow - 1) && clickedColumn == selectorColumn) || ((clickedColumn == selectorColumn + 1
							|| clickedColumn == selectorColumn - 1) && clickedRow == selectorRow))) {


						selectorRow = clickedRow;
						selectorColumn = clickedColumn;

						sx = aliens.get(index2).getX();
						sy = aliens.get(index2).getY();
						index = index2;
                        index2 = -1;
                        match = true;
						selector = true;
						return;
					}





                    // The swap is made first, so the run counts see the new board. With
                    // gameStarted on, a run counted here can already create a bomb and set
                    // gamestate.
                    if (index != -1 && index2 != -1) {

                        swapAliens(index, index2);

                    }


                    // Either cell forming a run of three accepts the move: it costs a move, ends
                    // the hint and hands over to updateRemove.
                    if(countAliensHorizontal(index) > 2 ||
                       countAliensVertical(index) > 2 ||
                       countAliensHorizontal(index2) > 2 ||
                       countAliensVertical(index2) > 2
                      ) {


                        tip=-1;



                        selector=false;
                        index = -1;
                        index2 = -1;
                        match = false;
                        moves--;
                        numeroRemoves = 0;
                        gamestate = LevelState.updateRemove;
                    }
                    else{

                        // Rejected: the second swapAliens restores the board, then the bounce-back
                        // plays. No move is spent.
                        swapAliens(index, index2);
                        swapAliensFailed(index, index2);
                        selector = false;
                        index = -1;
                        index2 = -1;

                        match = false;
                    }





				}
                return;

			}

		}

	}


	/**
	 * Once pieces have settled, any live run of three sends the game back to updateRemove and
	 * clears the chocolate hit guards. Otherwise updateCombine looks for a hint. The scan stops at
	 * the first run it finds.
	 */
	private void updateAfter() {
		int contador =0;

		for (int q = 0; q < tileS.size(); q++) {

		}

		for (int i = 0; i < aliens.size(); i++) {
			if (countAliensHorizontal(i) > 2&& aliens.get(i).isAlive()  ) {
                contador++;
				for (int q = 0; q < tileC.size(); q++) {
					tileC.get(q).setDestroyed(false);
				}

				gamestate = LevelState.updateRemove;
				break;
			}
			else if (countAliensVertical(i) > 2  && aliens.get(i).isAlive() ) {
                contador++;
				for (int q = 0; q < tileC.size(); q++) {
					tileC.get(q).setDestroyed(false);
				}
				gamestate = LevelState.updateRemove;
				break;

			}

		}


        if(contador==0){
            gamestate = LevelState.updateCombine;
        }


	}

	/**
	 * Fall phase. Bombs created during the last removal are armed here, so a new bomb cannot go
	 * off in the cascade that created it. Horizontal bombs are armed through the V flag, vertical
	 * ones through the plain flag and multi bombs through the M flag, matching the tests in
	 * checkBombHorizontal, checkBombVertical and checkBombMulti.
	 */
	private void updateCair() {
        int contador = 0;
        allowScreenShake = false;




        // A bomb created by the last removal still has its armed flag false; setting it here lets
        // it fire only in a later removal.
        for (int i = 0; i < aliens.size(); i++) {




            if(aliens.get(i).isBombHorizontal()&& !aliens.get(i).isCanExplodeV()){
                aliens.get(i).setCanExplodeV(true);
            }

            if(aliens.get(i).isBombVertical() && !aliens.get(i).isCanExplode()){
                aliens.get(i).setCanExplode(true);
            }

            if(aliens.get(i).isBombMulti() && !aliens.get(i).isCanExplodeM()){
                aliens.get(i).setCanExplodeM(true);
            }


        }


		// Covers every cell below the spawn rows. Transparent cells may reopen, and Nulo (emptied)
		// cells pull a piece down from the cell above, or diagonally when the cell above is a
		// hole.
		for (int i = 0; i < aliens.size() - numColumns*mult; i++) {




            if (aliens.get(i).Type() == Tipos.Transparent){




                // A Transparent cell reopens as an empty Nulo when any of the three cells above
                // (i+6, i+7, i+8) is playable and those three share a row. The row test fails in
                // the edge columns: for i = 14, 20 is on row 2 and 22 on row 3.
                if ((tiles.get(numColumns*1 + i) == 1 || tiles.get(numColumns*1 + i+1) == 1 || tiles.get(numColumns*1 + i-1) == 1) &&
                        (aliens.get(numColumns*1 + i).Row()==aliens.get(numColumns*1 + i+1).Row()) && (aliens.get(numColumns*1 + i).Row()==aliens.get(numColumns*1 + i-1).Row())) {

                    aliens.get(i).setScale(0f);
                    aliens.get(i).setType(Tipos.Nulo);
                }
            }




            if (aliens.get(i).Type() == Tipos.Nulo) {



                int y = 1;
                if (tiles.get(i) == 1) {


                    if(aliens.get(i).isAlive()) {


                        // After swapDropAliens(i, i+7) the empty cell now sits at i+7, which this
                        // upward loop visits later in the same pass, so a gap can rise through a
                        // column in one call.
                        if (tiles.get(numColumns * y + i) == 1) {

                            swapDropAliens(i, numColumns * y + i);
                        } else if (tiles.get(numColumns * y + i) == 0) {


                            // In an edge column only one diagonal exists: column 0 takes from the
                            // upper right and column 6 from the upper left.
                            if (aliens.get(numColumns * y + i).Column() == 0) {
                                if (tiles.get(numColumns * y + i + 1) == 1) {

                                    swapDropAliens(i, numColumns * y + i + 1);
                                }
                            }
                            if (aliens.get(numColumns * y + i).Column() == numColumns - 1) {
                                if (tiles.get(numColumns * y + i - 1) == 1) {

                                    swapDropAliens(i, numColumns * y + i - 1);

                                }
                            }

                            // A middle column uses a diagonal only when exactly one of the two
                            // upper diagonals is playable.
                            if (aliens.get(numColumns * y + i).Column() > 0 && aliens.get(numColumns * y + i).Column() < numColumns - 1) {
                                if (tiles.get(numColumns * y + i - 1) == 1 && tiles.get(numColumns * y + i + 1) == 0) {
                                    swapDropAliens(i, numColumns * y + i - 1);
                                }

                                if (tiles.get(numColumns * y + i + 1) == 1 && tiles.get(numColumns * y + i - 1) == 0) {
                                    swapDropAliens(i, numColumns * y + i + 1);
                                }


                                // All three cells above are holes, so nothing can fall in; the
                                // cell becomes Transparent.
                                if (tiles.get(numColumns * y + i - 1) == 0 && tiles.get(numColumns * y + i + 1) == 0 && tiles.get(numColumns * y + i) == 0) {
                                    if((aliens.get(numColumns * y + i).Row()==aliens.get(numColumns * y + i+1).Row())  && (aliens.get(numColumns * y + i).Row()==aliens.get(numColumns * y + i-1).Row())) {
                                        aliens.get(i).setType(Tipos.Transparent);
                                    }
                                }


                            }

                        }

                    }
                }

                for(int h = i+numColumns;h<aliens.size();h+=numColumns){

                    if(tiles.get(h) == 0){
                        y++;
                    }

                    if(tiles.get(h) == 1){

                        break;
                    }
                }



            }
		}




		// contador counts animating pieces and bloq counts empty cells; both are rebuilt from zero
		// on each call.
		for (int i = 0; i < aliens.size(); i++) {
			
			if (i == 0)
				contador = 0;
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}
		for (int i = 0; i < aliens.size(); i++) {
			
			if (i == 0)
				bloq = 0;
			if (aliens.get(i).Type() == Tipos.Nulo) {
				bloq++;
			}
		}
		// Once nothing moves and gaps remain, the gaps become Remo (waiting for a refill) and
		// closed cells go back to Eliminado. State is unchanged, so on the next frame bloq is 0
		// and the branch below moves on to updateFix.
		if (contador == 0 && bloq > 0) {
			for (int i = 0; i < aliens.size(); i++) {
				if (aliens.get(i).Type() == Tipos.Nulo) {
					aliens.get(i).setType(Tipos.Remo);

				}
			}





            for (int i = 0; i < aliens.size(); i++) {
                if(tiles.get(i)==0){

                    aliens.get(i).setType(Tipos.Eliminado);
                }
                if (aliens.get(i).Type() == Tipos.Nulo) {
                    aliens.get(i).setType(Tipos.Remo);
                }

                textureVerify(i);
            }

		}
		// No empty cells and nothing moving: go to updateFix to settle the Remo cells.
		if (contador == 0 && bloq == 0) {
			gamestate = LevelState.updateFix;

		}

		// Every cell is animating at once: the first action of each is restarted.
		if (contador == numColumns * numRows) {
			if (powerup == false) {
				for (int i = 0; i < aliens.size(); i++) {
					if (aliens.get(i).isActions()) {
						aliens.get(i).getActions().first().reset();
					}
				}
			}
		}


	}

    /**
     * Uses the same drop rules as updateCair for Remo cells, and also marks a cell Transparent
     * when nothing can ever fall into it. If any Remo remains, updateNovas spawns pieces;
     * otherwise updateAfter checks for cascades.
     */
    private void updateFix() {
        for (int i = 0; i < aliens.size()- numColumns*mult; i++) {





            if (aliens.get(i).Type() == Tipos.Remo) {

                // Playable cell directly above: the waiting Remo moves up one row. For example,
                // Remo at 10 swaps with 17.
                if (tiles.get(numColumns * 1 + i) == 1) {
                    swapDropAliens(i, numColumns * 1 + i);
                } else if (tiles.get(numColumns * 1 + i) == 0) {

                    if (aliens.get(numColumns * 1 + i).Column() == 0) {
                        if (tiles.get(numColumns * 1 + i + 1) == 1) {

                            swapDropAliens(i, numColumns * 1 + i + 1);
                        }
                        // Column 0 with both cells above closed can never be refilled, so it turns
                        // Transparent.
                        if (tiles.get(numColumns * 1 + i + 1) == 0) {
                            aliens.get(i).setType(Tipos.Transparent);
                        }
                    }
                    if (aliens.get(numColumns * 1 + i).Column() == numColumns - 1) {
                        if (tiles.get(numColumns * 1 + i - 1) == 1) {

                            swapDropAliens(i, numColumns * 1 + i - 1);

                        }
                        if (tiles.get(numColumns * 1 + i - 1) == 0) {
                            aliens.get(i).setType(Tipos.Transparent);
                        }
                    }


                    // Diagonal moves in a middle column happen only when the cell straight above
                    // is closed and exactly one diagonal is playable.
                    if (aliens.get(numColumns * 1 + i).Column() > 0 && aliens.get(numColumns * 1 + i).Column() < numColumns - 1) {
                        if (tiles.get(numColumns * 1 + i - 1) == 1 && tiles.get(numColumns * 1 + i + 1) == 0 && tiles.get(numColumns * 1 + i) == 0) {
                            swapDropAliens(i, numColumns * 1 + i - 1);
                        }



                        if (tiles.get(numColumns * 1 + i + 1) == 1 && tiles.get(numColumns * 1 + i - 1) == 0 && tiles.get(numColumns * 1 + i) == 0) {
                            swapDropAliens(i, numColumns * 1 + i + 1);
                        }


                        if (tiles.get(numColumns * 1 + i) == 0 && tiles.get(numColumns * 1 + i + 1) == 1 && tiles.get(numColumns * 1 + i - 1) == 1) {


                            // randomFloat(0, 4) is uniform on [0, 4), and values above 2 cover half
                            // that range. The piece is therefore taken from the upper-right or the
                            // upper-left neighbour with equal chance.
                            if (randomFloat(0,4)>2){
                                swapDropAliens(i, numColumns * 1 + i + 1);
                            }
                            else{
                                swapDropAliens(i, numColumns * 1 + i - 1);
                            }

                        }


                        // All three cells above closed: this cell becomes Transparent.
                        if (tiles.get(numColumns * 1 + i - 1) == 0 && tiles.get(numColumns * 1 + i + 1) == 0 && tiles.get(numColumns * 1 + i) == 0) {
                            aliens.get(i).setType(Tipos.Transparent);
                        }


                        // The cell above is Transparent and a diagonal is closed, so this cell is
                        // marked Transparent as well.
                        if ((tiles.get(numColumns * 1 + i - 1) == 0 && (aliens.get(numColumns * 1 + i).Type() == Tipos.Transparent)) ||
                                (tiles.get(numColumns * 1 + i + 1) == 0 && (aliens.get(numColumns * 1 + i).Type() == Tipos.Transparent))) {
                            aliens.get(i).setType(Tipos.Transparent);
                        }


                    }



                }
            }
        }






        // Any Remo cell left means gaps that only new pieces from the spawn row can fill.
        boolean passou = false;
        for (int i = 0; i < aliens.size(); i++) {
            if (aliens.get(i).Type() == Tipos.Remo) {
                passou = true;
            }

        }


        if (passou == true) {
            gamestate = LevelState.updateNovas;
        }
        else{

            gamestate = LevelState.updateAfter;
        }


    }

    /**
     * Runs once all goals are met. Each call fires up to four bombs while moves last, alternating
     * horizontal and vertical, one move each, then lets the cascade play through updateRemove.
     * updateUser sends control back here while the goals stay met, until moves reach zero and the
     * level is saved as won.
     */
    private void updateEnd() {




        // randomFloat(0, 62) is uniform on [0, 62), and the int cast truncates it to a board index
        // from 0 to 61.
        int bomba = (int) randomFloat(0, numColumns*numRows-1);




        if (moves > 0) {

            bombHorizontal(bomba);
            moves--;
            textomoves.update("" + moves);
        }

        // randomFloat(10, 53) truncates to an index from 10 to 52.
        int bomba2 = (int) randomFloat(10, numColumns*numRows-10);

        if (moves > 0) {

            bombVertical(bomba2);
            moves--;
            textomoves.update("" + moves);
        }




        // randomFloat(20, 43) truncates to an index from 20 to 42, a band across the middle rows.
        int bomba3 = (int) randomFloat(20, numColumns*numRows-20);




        if (moves > 0) {

            bombHorizontal(bomba3);
            moves--;
            textomoves.update("" + moves);
        }

        // randomFloat(0, 53) truncates to an index from 0 to 52.
        int bomba4 = (int) randomFloat(0, numColumns*numRows-10);

        if (moves > 0) {

            bombVertical(bomba4);
            moves--;
            textomoves.update("" + moves);
        }




        if(moves<=0) {




            // Records this run's score for the level through the profile.
            ProfileManager.getProfile().setmScores(actualLevel, score);

            // Advances the current level only when the player has just beaten the furthest
            // unlocked level, so replaying an old level unlocks nothing.
            if (ProfileManager.getProfile().getmCurrentLevel() == actualLevel)
                ProfileManager.getProfile().setmCurrentLevel(actualLevel + 1);

            ProfileManager.saveProfile();

            winAnimationStart();
            gamestate = LevelState.updateWin;
        }
        else {gamestate = LevelState.updateRemove; }

    }

	/**
	 * Scans from the top index down for the first playable Remo cell on the spawn row. It gives
	 * that cell a new colour with bomb flags cleared, plays its spawn animation and stops, so each
	 * frame fills one spawn cell. When nothing is left to spawn and nothing is animating,
	 * updateFix lets the new pieces fall.
	 */
	private void updateNovas() {
		int contador = 0;
		int j = 0;



		for (int i = aliens.size() - 1; i >= 0; i--) {
			// Clears the Monster guard set by removeMonsters. Only cells visited before the break
			// are cleared; a frame with nothing to spawn clears all of them.
			aliens.get(i).setSetDestroyed(false);

			if (i == aliens.size() - 1)
				j = 0;
			if (aliens.get(i).Row() == linhaspawn && aliens.get(i).Type() == Tipos.Remo
					&& tiles.get(i) == 1) {
				j++;
				// The rerolls only test the new piece: with gameStarted off, the counts fire,
				// make and remove nothing.
				boolean started = gameStarted;
				gameStarted = false;
                do {
                aliens.get(i).setScale(0f);
				    aliens.get(i).setCanExplode(false);
                    aliens.get(i).setCanExplodeV(false);
                    aliens.get(i).setIsBombHorizontal(false);
                    aliens.get(i).setIsBombVertical(false);
                    aliens.get(i).setCanExplodeM(false);
                    aliens.get(i).setIsBombMulti(false);

					aliens.get(i).setType(randomType(coresI,coresF));

				}
				// Stricter than board generation: a new piece may not even form a pair with its
				// neighbours (>= 2 here, > 2 in the constructor). These checks also fill and clear
				// aliensRemove.
				while (countAliensHorizontal(i) >= 2
						|| countAliensVertical(i) >= 2);
				gameStarted = started;

			    // Only on removeSpecial levels can a new piece become the Block, and only when no
			    // Block is on the board.
			    if(leveltype==LevelType.removeSpecial) {
					// i >= 63 - 7 * mult limits a new Block to the top mult rows. With mult 1 that
					// is indexes 56 to 62. No Block is placed right after a shuffle (respawn), or at
					// the Block's last cached index.
					if (!hasSpecial && i>= aliens.size()-numColumns*mult) {
                        if(!respawn) {
                            if (i != specialI) {
                            	
                                aliens.get(i).setType(Tipos.Block);
                                hasSpecial = true;
                            }
                        }
					}
			    }

                // Once every goal is met, new pieces use the second respawn animation, matching
                // the AnimateDrop2 choice in swapDropAliens.
                if(monsters<=0 && azuis<= 0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objectivo<=0 && nChocos<=0 && nPecas<=0) {

                    aliens.get(i).AnimateRespawn2();
                    aliens.get(i).setCanExplode(false);
                    aliens.get(i).setCanExplodeV(false);
                    aliens.get(i).setIsBombHorizontal(false);
                    aliens.get(i).setIsBombVertical(false);
                    aliens.get(i).setCanExplodeM(false);
                    aliens.get(i).setIsBombMulti(false);

                }



                else{
                    aliens.get(i).AnimateRespawn();
                    aliens.get(i).setCanExplode(false);
                    aliens.get(i).setCanExplodeV(false);
                    aliens.get(i).setIsBombHorizontal(false);
                    aliens.get(i).setIsBombVertical(false);
                    aliens.get(i).setCanExplodeM(false);
                    aliens.get(i).setIsBombMulti(false);

                }

			    textureVerify(i);

				// Stop after one spawn; the next frame spawns the next one.
				if (j == 1)
					break;

			}
		}

		for (int i = 0; i < aliens.size(); i++) {
			if (i == 0)
				contador = 0;
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}

		// Nothing spawned and nothing moving: go back to updateFix so the new pieces drop.
		if (contador == 0 && j == 0) {
			gamestate = LevelState.updateFix;
		}
	}

	/**
	 * Draws the frame for each playable cell, walking from the top-right cell to the bottom-left
	 * one; contador - 1 is the board index of (row, column). Frames sit at x = column * 98 + 10
	 * and y = row * 90 + 210.
	 */
	private void drawTiles() {

		int contador =numColumns * numRows;

		for (int row = numRows - 1; row >= 0; row--) {

			for (int column = numColumns - 1; column >= 0; column--) {

                // Cells in row 0, or above a closed cell, get the bottom frame; all others get the
                // top frame. Index parity gives the checkerboard shade: index 23 (row 3, column 2)
                // is odd and uses the first shade.
                if(tiles.get(contador-1)==1) {


                    if (column < numColumns && row == 0) {
                        if((contador-1)%2==0) {
                            batcher.draw(quadrobaixo2, column * 98 + 10, row * 90 + 210);
                        }
                        else{
                            batcher.draw(quadrobaixo, column * 98 + 10, row * 90 + 210);

                        }

                    } else if (row > 0 && tiles.get(contador - 1 - numColumns) == 0) {


                        if((contador-1)%2==0) {
                            batcher.draw(quadrobaixo2, column * 98 + 10, row * 90 + 210);
                        }
                        else{
                            batcher.draw(quadrobaixo, column * 98 + 10, row * 90 + 210);
                        }

                    } else  {

                        if((contador-1)%2==0) {
                            batcher.draw(quadrocima2, column * 98 + 10, row * 90 + 210);
                        }



                        else {
                            batcher.draw(quadrocima, column * 98 + 10, row * 90 + 210);
                        }

                    }

                }


                // Chocolate with lives left is drawn over the frame, inset by 5 pixels in x and 15
                // in y, at the 90 by 90 piece size.
                if(tiles.get(contador-1)==1 && tileC.get(contador-1).getLifes()>0) {
                    batcher.draw(nulo, column * 98 + 15, row * 90 + 225,90,90);
                }

                contador--;
			}
		}

	}

    /**
     * Only playable cells advance their animations.
     */
    private void updateAliens(float delta) {
        for (int i = 0; i < aliens.size(); i++) {
            if(tiles.get(i)==1) {
                aliens.get(i).update(delta);
            }
        }
    }

    /**
     * While gamestate is updatePowerup, the touched piece's whole row, except a Block, is removed
     * at once. While it is updateUser, the touched piece is remembered for fling and the idle
     * timer restarts.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (gamestate == LevelState.updatePowerup && moves > 0) {


            Vector3 v2 = oCam.unproject(tmpV.set(x, y, 0));

            Vector2 getPos = new Vector2(-10, -10);

            int k = 0;

            // The else branch runs for each piece before the touched one, but the touched piece's
            // branch sets gamestate last. A hit therefore ends in updateRemove and a miss in
            // updateUser.
            for (int i = 0; i < aliens.size(); i++) {


                getPos = aliens.get(i).getPos(v2.x, v2.y);

                if (getPos.x != -10 && getPos.y != -10) {

                    if (aliens.get(i).isAlive() && aliens.get(i).Type() != Tipos.Monster) {

                        index = i;
                        sx = aliens.get(index).getX();
                        sy = aliens.get(index).getY();






                        // Rows are matched by each piece's Row value, which equals its list
                        // position's row under the board invariant.
                        for (int j = 0; j < aliens.size(); j++) {
                            if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Tipos.Block) {
                                aliensRemove.add(j);

                                k++;

                            }
                        }


                        selector = true;
                        removeAliens();

                        gamestate = LevelState.updateRemove;

                        System.out.println("Powerup usado");

                        break;

                    }
                } else {

                    System.out.println("Powerup cancelado");
                    selector = false;
                    gamestate = LevelState.updateUser;



                }

            }


        }


        // Picks the first live, non-Monster piece under the finger. When nothing is hit, the last
        // getPos result leaves posAlien at (-10, -10).
        if (gamestate == LevelState.updateUser && moves > 0) {
            timeState = 0f;

            isFling = false;

            Vector3 v = oCam.unproject(tmpV.set(x, y, 0));


            for (int i = 0; i < aliens.size(); i++) {

                if (aliens.get(i).isAlive() && aliens.get(i).Type() != Tipos.Monster) {
                    posAlien = aliens.get(i).getPos(v.x, v.y);




                    if(posAlien.x!=-10&& posAlien.y!=-10){

                        alienIndex=i;

                        break;



                    }
                }

            }


        }


        return true;

    }
    /**
     * Only drags are read through the gesture detector, so tap, long press, pan, zoom and pinch
     * return false.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {



        return false;

    }
    @Override
    public boolean longPress(float x, float y) {



        return false;
    }



    /**
     * Clears posAlien, which fling treats as no piece touched. The call then passes on to the
     * superclass.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {


        if (gamestate == LevelState.updateUser && moves > 0) {


            posAlien.x=-10;
            posAlien.y=-10;
        }

        isFling = true;
        return super.touchUp(screenX, screenY, pointer, button);
    }

    /**
     * Swaps the touched piece with its neighbour in the swipe direction, accepting the move only
     * when it forms a run of three. Nothing happens while any piece is still animating.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {

        if (gamestate == LevelState.updateUser && moves > 0) {

            boolean canFling = true;

            if (tip>=0) {
                if (aliens.get(tip).getScaleX() != 1) {
                    aliens.get(tip).clearActions();
                    aliens.get(tip).setScale(1f, 1f);
                }
            }
            for (int i = 0; i < aliens.size(); i++) {
				if (aliens.get(i).isActions()) {
                    canFling = false;
				}

			}



            // Both coordinates must be real; (-10, -10) means the gesture did not start on a
            // piece.
            if(canFling && (posAlien.x!=-10&& posAlien.y!=-10)) {
                // The axis with the larger speed picks the direction. A speed above 100 one way or
                // the other counts; a slower swipe swaps nothing.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 100) {
                        // The right neighbour is alienIndex + 1. The adjacency test below compares
                        // rows, so a swipe from column 6 cannot reach column 0 of the next row: 13
                        // is on row 1 and 14 on row 2.
                        if (alienIndex + 1 < aliens.size() && aliens.get(alienIndex + 1).isAlive() && aliens.get(alienIndex + 1).Type() != Tipos.Monster) {
                            isFling = true;


                            int alienRow = aliens.get(alienIndex).Row();
                            int alienColumn = aliens.get(alienIndex).Column();

                            int alienRow2 = aliens.get(alienIndex + 1).Row();
                            int alienColumn2 = aliens.get(alienIndex + 1).Column();


                            if (tiles.get(alienIndex + 1) == 1) {
                                if (((alienRow == alienRow2 + 1 || alienRow == alienRow2 - 1) && alienColumn == alienColumn2) || ((alienColumn == alienColumn2 + 1 || alienColumn == alienColumn2 - 1) && alienRow == alienRow2)) {

                                    // Same accept-or-revert handling as a tap swap: an accepted
                                    // swap costs a move and goes to updateRemove, and a rejected
                                    // one is swapped back and bounces.
                                    swapAliens(alienIndex, alienIndex + 1);

                                    if(countAliensHorizontal(alienIndex) > 2 ||
                                            countAliensVertical(alienIndex) > 2 ||
                                            countAliensHorizontal(alienIndex + 1) > 2 ||
                                            countAliensVertical(alienIndex + 1) > 2
                                            ) {

                                        System.out.print("Igual\n");



                                        tip=-1;
                                        match = true;
                                        selector=false;
                                        moves--;

                                        numeroRemoves=0;


                                        gamestate = LevelState.updateRemove;

                                    }
                                    else{


                                        System.out.print("Diferente\n");

                                        swapAliens(alienIndex, alienIndex + 1);
                                        swapAliensFailed(alienIndex, alienIndex + 1);
                                        selector=false;
                                        match = false;

                                    }

                                }
                            }


                        }
                    }
                    else if (velocityX < -100) {
                        if (alienIndex - 1 >= 0 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
                            isFling = true;
                            System.out.println("Fling Esquerda Done");

                            int alienRow = aliens.get(alienIndex).Row();
                            int alienColumn = aliens.get(alienIndex).Column();

                            int alienRow2 = aliens.get(alienIndex - 1).Row();
                            int alienColumn2 = aliens.get(alienIndex - 1).Column();


                            if (tiles.get(alienIndex - 1) == 1) {
                                if (((alienRow == alienRow2 + 1 || alienRow == alienRow2 - 1) && alienColumn == alienColumn2) || ((alienColumn == alienColumn2 + 1 || alienColumn == alienColumn2 - 1) && alienRow == alienRow2)) {

                                    swapAliens(alienIndex, alienIndex - 1);

                                    if(countAliensHorizontal(alienIndex) > 2 ||
                                            countAliensVertical(alienIndex) > 2 ||
                                            countAliensHorizontal(alienIndex - 1) > 2 ||
                                            countAliensVertical(alienIndex - 1) > 2
                                            ) {

                                        System.out.print("Igual\n");



                                        tip=-1;
                                        match = true;
                                        selector=false;
                                        moves--;

                                        numeroRemoves=0;


                                        gamestate = LevelState.updateRemove;

                                    }
                                    else{


                                        System.out.print("Diferente\n");

                                        swapAliens(alienIndex, alienIndex - 1);
                                        swapAliensFailed(alienIndex, alienIndex - 1);
                                        selector=false;
                                        match = false;

                                    }




                                }
                            }

                        }
                    }
                } else {

                    // Screen y grows downward, so a negative velocityY is an upward swipe. Because
                    // row 0 is at the bottom, the piece above is alienIndex + 7.
                    if (velocityY < -100) {
                        if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Tipos.Monster) {

                            isFling = true;




                            int alienRow = aliens.get(alienIndex).Row();
                            int alienColumn = aliens.get(alienIndex).Column();

                            int alienRow2 = aliens.get(alienIndex + numColumns).Row();
                            int alienColumn2 = aliens.get(alienIndex + numColumns).Column();


                            if (tiles.get(alienIndex + numColumns) == 1) {
                                if (((alienRow == alienRow2 + 1 || alienRow == alienRow2 - 1) && alienColumn == alienColumn2) || ((alienColumn == alienColumn2 + 1 || alienColumn == alienColumn2 - 1) && alienRow == alienRow2)) {

                                    swapAliens(alienIndex, alienIndex + numColumns);

                                    if(countAliensHorizontal(alienIndex) > 2 ||
                                            countAliensVertical(alienIndex) > 2 ||
                                            countAliensHorizontal(alienIndex + numColumns) > 2 ||
                                            countAliensVertical(alienIndex + numColumns) > 2
                                            ) {



                                        tip=-1;
                                        match = true;
                                        selector=false;
                                        moves--;

                                        numeroRemoves=0;


                                        gamestate = LevelState.updateRemove;

                                    }
                                    else{




                                        swapAliens(alienIndex, alienIndex + numColumns);
                                        swapAliensFailed(alienIndex, alienIndex + numColumns);
                                        selector=false;
                                        match = false;

                                    }

                                }
                            }
                        }
                    } else if (velocityY > 100) {
                        // A downward swipe swaps with the piece one row lower, alienIndex - 7.
                        if (alienIndex - numColumns >= 0 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Tipos.Monster) {
                            isFling = true;
                            int alienRow = aliens.get(alienIndex).Row();
                            int alienColumn = aliens.get(alienIndex).Column();

                            int alienRow2 = aliens.get(alienIndex - numColumns).Row();
                            int alienColumn2 = aliens.get(alienIndex - numColumns).Column();


                            if (tiles.get(alienIndex - numColumns) == 1) {
                                if (((alienRow == alienRow2 + 1 || alienRow == alienRow2 - 1) && alienColumn == alienColumn2) || ((alienColumn == alienColumn2 + 1 || alienColumn == alienColumn2 - 1) && alienRow == alienRow2)) {

                                    swapAliens(alienIndex, alienIndex - numColumns);

                                    if(countAliensHorizontal(alienIndex) > 2 ||
                                            countAliensVertical(alienIndex) > 2 ||
                                            countAliensHorizontal(alienIndex - numColumns) > 2 ||
                                            countAliensVertical(alienIndex - numColumns) > 2
                                            ) {



                                        tip=-1;
                                        match = true;
                                        selector=false;
                                        moves--;

                                        numeroRemoves=0;


                                        gamestate = LevelState.updateRemove;

                                    }
                                    else{


                                        swapAliens(alienIndex, alienIndex - numColumns);
                                        swapAliensFailed(alienIndex, alienIndex - numColumns);
                                        selector=false;
                                        match = false;

                                    }




                                }
                            }


                        }
                    }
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
    /**
     * True when i is on the board, its piece has the given type and it lies on the given row. The
     * row test stops a run from wrapping from the end of one row to the start of the next.
     */
    public boolean sameAlienHorizontal(int i, Tipos tipo, int row) {
        if (!(i <= aliens.size() - 1)) {
            return false;
        }
        if (!(i >= 0)) {
            return false;
        }
        if (!(aliens.get(i) != null)) {
            return false;
        }
        if (!(row >= 0 && row <= numRows - 1)) {
            return false;
        }
        return tipo == aliens.get(i).Type() && aliens.get(i).Row() == row;

    }

    /**
     * Stepping by numColumns keeps the column, so this mainly checks the bounds and the type; the
     * column test guards against a column mismatch.
     */
    public boolean sameAlienVertical(int i, Tipos tipo, int column) {
        if (!(i <= numRows * numColumns - 1)) {
            return false;
        }
        if (!(i >= 0)) {
            return false;
        }
        if (!(aliens.get(i) != null)) {
            return false;
        }
        return tipo == aliens.get(i).Type() && aliens.get(i).Column() == column;

    }

    /**
     * Measures the same-type run through index along its row and returns its length. It returns 1
     * for index -1, a Transparent cell or a Monster. Side effects matter: every cell in the run is
     * appended to aliensRemove, and a run shorter than three clears the whole of aliensRemove,
     * including entries left by earlier calls. Once the game has started, a run of five also wipes
     * every piece of that type. A run of four with no crossing column run makes a horizontal bomb,
     * and three or more in both directions makes a multi bomb. Each of those sets gamestate to
     * updateRemove.
     */
    public int countAliensHorizontal(int index) {

        int iA,tamanho,tamanhoV;
        iA = index;
        Tipos tipoA;
        int rowA, colA;

        int iA2 = index;

        // An unset index counts as a single piece and touches no state.
        if(index==-1){
            return 1;
        }
        else {
            tipoA = aliens.get(index).Type();
            rowA = aliens.get(index).Row();
            colA = aliens.get(index).Column();


            tamanho = 1;
            tamanhoV = 1;
        }




        if((tipoA != Tipos.Transparent) && (tipoA != Tipos.Monster)) {


            // The starting cell is added first, so a run of three leaves three entries: the start
            // and the two cells found by the walks.
            aliensRemove.add(index);


            // Conta para a esquerda
            while (sameAlienHorizontal(iA - 1, tipoA, rowA) && (tiles.get(iA) == 1)) {
                // Each step requires the cell being extended from to be playable, so a run never
                // passes through a closed cell.
                iA = iA - 1;
                tamanho++;
                aliensRemove.add(iA);
            }

            // Back to the start before walking right. Example: cells 14 to 17 on row 2 are all
            // Azul and index is 15; the left walk adds 14 and the right walk adds 16 and 17,
            // giving tamanho 4 and aliensRemove [15, 14, 16, 17].
            iA = index;
            // Conta para a direita
            while (sameAlienHorizontal(iA + 1, tipoA, rowA) && (tiles.get(iA) == 1)) {

                iA = iA + 1;
                tamanho++;
                aliensRemove.add(iA);

            }





            // A run of exactly five also removes every piece of that type. A longer run does not
            // trigger this.
            if (tamanho == 5 && gameStarted) {
                bombRemoveAll(index);
               
            }
            // For runs of three or more, tamanhoV measures the same-type column through index. It
            // only decides which bomb to create and adds nothing to aliensRemove.
            if (tamanho >= 3 && gameStarted) {

                while (sameAlienVertical(numColumns + iA2, tipoA, colA) && (tiles.get(iA2) == 1)) {
                    iA2 = iA2 + numColumns;
                    tamanhoV++;


                }

                iA2 = index;


                allowScreenShake = false;
                while (sameAlienVertical(iA2 - numColumns, tipoA, colA) && (tiles.get(iA2) == 1)) {

                    iA2 = iA2 - numColumns;
                    tamanhoV++;



                }
                allowScreenShake = false;

                // Three or more in both directions (an L or T shape) turns index into a multi
                // bomb.
                if (tamanhoV >= 3 && tamanho>=3 && gameStarted) {
                    createBombMulti(index);
                    
                    System.out.println("Bomba Multi" + tamanho);
                }

            }

            // Exactly four in a row with no crossing column of three turns index into a horizontal
            // bomb. Five or more makes no horizontal bomb here.
            if (tamanho == 4 && tamanhoV<3 && gameStarted) {
                createBombHorizontal(index);
                
                System.out.println("Bomba Horizontal" + tamanho);
            }

            // Chain reactions fire only while aliensRemove still holds this run. The else branch
            // empties it, so a short run leaves nothing behind for removal.
            if (tamanho > 2) {


                // Armed bombs inside this run fire now, adding their rows or columns to the
                // removal.
                if (gameStarted) {

                    checkBombVertical();
                    checkBombHorizontal();
                    checkBombMulti();

                }

            }

            else{
                // A run of one or two throws away every pending entry, including any left by
                // earlier calls.
                aliensRemove.clear();
                allowScreenShake = false;


            }

        }
        else{
            tamanho=1;
        }


        return tamanho;
    }

    /**
     * Column counterpart of countAliensHorizontal, with the same side effects on aliensRemove and
     * gamestate. Stepping by numColumns moves one row: index 17 (row 2, column 3) has 10 below it
     * and 24 above it.
     */
    public int countAliensVertical(int index) {

        int iA,tamanho,tamanhoV;
        iA = index;
        Tipos tipoA;
        int rowA, colA;

        int iA2 = index;



        if(index==-1){

            return 1;
        }
        else {
            tipoA = aliens.get(index).Type();

            colA = aliens.get(index).Column();

            rowA = aliens.get(index).Row();


            tamanho = 1;
            tamanhoV = 1;
        }

        // Same rules as the row version, with numColumns as the step; the crossing row is measured
        // for the bomb choice.
        if ((tipoA != Tipos.Transparent) && (tipoA != Tipos.Monster)) {

            aliensRemove.add(index);



            while (sameAlienVertical(iA - numColumns, tipoA, colA) && (tiles.get(iA) == 1)) {


                iA = iA - numColumns;
                tamanho++;
                aliensRemove.add(iA);

            }


            iA = index;
            while (sameAlienVertical(iA + numColumns, tipoA, colA) && (tiles.get(iA) == 1)) {

                iA = iA + numColumns;
                tamanho++;
                aliensRemove.add(iA);




            }




            if (tamanho == 5 && gameStarted) {
                bombRemoveAll(index);

            }


            if (tamanho >= 3 && gameStarted) {

                while (sameAlienHorizontal(iA2 + 1, tipoA, rowA) && (tiles.get(iA2) == 1)) {
                    iA2 = iA2 + 1;
                    tamanhoV++;


                }

                iA2 = index;


                allowScreenShake = false;
                while (sameAlienHorizontal(iA2 - 1, tipoA, rowA) && (tiles.get(iA2) == 1)) {

                    iA2 = iA2 - 1;
                    tamanhoV++;


                }

                allowScreenShake = false;
                if (tamanhoV >= 3 && tamanho>=3 && gameStarted) {
                    createBombMulti(index);


                    System.out.println("Bomba Multi" + tamanho);
                }
            }

                // Exactly four in a column with no crossing row of three turns index into a
                // vertical bomb.
                if (tamanho == 4 && tamanhoV<3 && gameStarted) {
                    createBombVertical(index);

                    System.out.println("Bomba Vertical" + tamanho);
                }







                if (tamanho > 2) {





                    if (gameStarted) {

                        checkBombVertical();
                        checkBombHorizontal();
                        checkBombMulti();
                    }

                }

                else{
                    aliensRemove.clear();
                    allowScreenShake = false;
                }

        }
        else{

            tamanho = 1;
        }




        return tamanho;
    }

	/**
	 * Keeps the row-major invariant: the two pieces exchange Row and Column and list slots, then
	 * each animates to its new cell. Example: swapping 15 (row 2, column 1) with 16 (row 2, column
	 * 2) sends the piece now at 15 to (113, 405) and the one at 16 to (211, 405).
	 */
	public void swapAliens(int i1, int i2) {




		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);
		Collections.swap(aliens, i1, i2);

        // Pixel position is column * 98 + 15 and row * 90 + 225, the same formula draw and the
        // other animations use.
        aliens.get(i1).AnimateSwap(colA * 98 + 15, rowA * 90 + 225);
        aliens.get(i2).AnimateSwap(colB * 98 + 15, rowB * 90 + 225);

    }




    /**
     * Plays the bounce-back for a rejected swap without changing the board. The first list swap
     * only pairs each piece with the other cell's coordinates for the animation. The second swap
     * undoes it, so the list order and Row/Column values end as they began. Callers restore the
     * board with a second swapAliens before calling this.
     */
    public void swapAliensFailed(int i1, int i2) {




		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		// After this swap, each slot's piece is told to bounce between its own cell and the other
		// one.
		Collections.swap(aliens, i1, i2);

        aliens.get(i1).AnimateSwapFailed(colA * 98 + 15, rowA * 90 + 225,
                colB * 98 + 15, rowB * 90 + 225);
		aliens.get(i2).AnimateSwapFailed(colB * 98 + 15, rowB * 90 + 225,
                colA * 98 + 15, rowA * 90 + 225);

		Collections.swap(aliens, i1, i2);

	}

	/**
	 * Same bookkeeping as swapAliens, used while pieces fall. Once every goal counter is zero or
	 * below, the AnimateDrop2 variant is used instead of AnimateDrop.
	 */
	public void swapDropAliens(int i1, int i2) {




		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);
		Collections.swap(aliens, i1, i2);

        // Only the animation differs once every goal is met; the board update is the same.
        if (monsters <= 0 && azuis <= 0 && vermelhos <= 0 && verdes <= 0 && amarelos <= 0 && rosas <= 0 && laranjas <= 0 && objectivo <= 0 && nChocos <= 0 && nPecas <= 0) {


            aliens.get(i1).AnimateDrop2(colA * 98 + 15, rowA * 90 + 225);
            aliens.get(i2).AnimateDrop2(colB * 98 + 15, rowB * 90 + 225);

        } else {
            aliens.get(i1).AnimateDrop(colA * 98 + 15, rowA * 90 + 225);
            aliens.get(i2).AnimateDrop(colB * 98 + 15, rowB * 90 + 225);
        }
    }


    /**
     * Picks the sprite sheet for the piece's type, split into 7 by 3 frames. Monster and Block
     * share the special sheet, and Eliminado and Transparent share the transparent one. Other
     * types, such as Nulo and Remo, keep their current sprite. Each call splits the texture again.
     */
    public void textureVerify(int i){


	    if(aliens.get(i).Type() == Tipos.Azul){
            aliens.get(i).swapTexture(TransformFrames(azul, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Vermelho){
            aliens.get(i).swapTexture(TransformFrames(vermelho, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Verde){
            aliens.get(i).swapTexture(TransformFrames(verde, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Amarelo){
            aliens.get(i).swapTexture(TransformFrames(amarelo, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Rosa){
            aliens.get(i).swapTexture(TransformFrames(rosa, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Block){
            aliens.get(i).swapTexture(TransformFrames(special, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Eliminado){
            aliens.get(i).swapTexture(TransformFrames(transparente, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Transparent){
            aliens.get(i).swapTexture(TransformFrames(transparente, 7, 3));
        }
        else if(aliens.get(i).Type() == Tipos.Monster){
            aliens.get(i).swapTexture(TransformFrames(special, 7, 3));
        }






    }





    /**
     * Removes every non-Block piece on index's row and draws a horizontal beam. Other bombs on
     * that row set off column blasts. The origin is disarmed before removal, and the row is
     * removed through removeAliens2.
     */
    public void bombHorizontal(int index){
        int x = 0;

        if(aliens.get(index).isAlive()) {


            for (int j = 0; j < aliens.size(); j++) {

                // Rows are matched by the Row value, so with the invariant this is the 7 cells of
                // index's row.
                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type()!=Tipos.Block ) {

                    if(aliens.get(j).isBombVertical() && j!=index){

                        bombVertical(j);

                    }
                    if(aliens.get(j).isBombHorizontal() && j!=index){

                        bombVertical(j);

                    }

                    // x ends as the last matching cell in list order; only its y is used, to place
                    // the beam.
                    aliensRemove.add(j);
                    x=j;

                }
            }

            aliens.get(index).setCanExplodeV(false);
            aliens.get(index).setIsBombHorizontal(false);
            // The beam starts off-screen at x -200 at the row's height and runs its own action.
            raioActor.add(new RaioActor(raio, stage));
            raioActor.get(raioActor.size()-1).setPos(-200,aliens.get(x).getY());




            raioActor.get(raioActor.size()-1).addAction();

            allowScreenShake=true;

            startScreenShake();
           


            // removeAliens2 consumes the whole of aliensRemove, including the run that set off
            // this bomb.
            removeAliens2();
            checked=true;

            gamestate = LevelState.updateRemove;

        }


    }

    /**
     * Called for a run of five: every piece with the same type as index, except Blocks, is removed
     * through removeAliens2 with a shake.
     */
    public void bombRemoveAll(int index){

        if(aliens.get(index).isAlive()) {


            for (int j = 0; j < aliens.size(); j++) {

                if (aliens.get(j).Type()==aliens.get(index).Type() && aliens.get(j).Type()!=Tipos.Block) {



                    aliensRemove.add(j);


                }
            }


            allowScreenShake=true;

            startScreenShake();



            checked4=true;

            removeAliens2();


            gamestate = LevelState.updateRemove;

        }


    }

    /**
     * Clears both index's row and its column in one call, drawing one beam each way, but only when
     * the piece carries both bomb flags and its vertical armed flag.
     */
    public void MultiBomb(int index){
        int x = 0;
        int q = 0;

        if(aliens.get(index).isAlive() && aliens.get(index).isCanExplode() && aliens.get(index).isBombVertical() && aliens.get(index).isBombHorizontal()) {


            for (int j = 0; j < aliens.size(); j++) {

                if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type()!=Tipos.Block) {


                    aliensRemove.add(j);
                    x=j;

                }
            }

            for (int j = 0; j < aliens.size(); j++) {

                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type()!=Tipos.Block) {


                    aliensRemove.add(j);
                    q=j;

                }
            }


            aliens.get(index).setCanExplode(false);
            aliens.get(index).setIsBombVertical(false);
            raioActor2.add(new RaioActor2(raio2, stage));
            raioActor2.get(raioActor2.size()-1).setPos(aliens.get(x).getX(),-100);




            raioActor2.get(raioActor2.size()-1).addAction();
            aliens.get(index).setIsBombHorizontal(false);
            raioActor.add(new RaioActor(raio, stage));
            raioActor.get(raioActor.size()-1).setPos(-200,aliens.get(q).getY());


            raioActor.get(raioActor.size()-1).addAction();

            allowScreenShake=true;

            startScreenShake();




            removeAliens2();
            checked2=true;

            gamestate = LevelState.updateRemove;

        }


    }

    /**
     * Turns index into a multi bomb instead of removing it. Its entry is taken out of aliensRemove
     * before the rest of the run is removed; only the first matching entry is dropped. The bomb
     * starts unarmed, so it cannot fire in this cascade.
     */
    public void createBombMulti(int index) {

        // Keeps the piece's own type while it turns into a bomb, and replays its appearance.
        Tipos tipoA = aliens.get(index).Type();
        int ix = index;

        // Only the first matching entry is removed.
        for(int k =0;k<aliensRemove.size();k++){

            if(aliensRemove.get(k)==ix){

                aliensRemove.remove(k);
                break;

            }

        }

            aliens.get(ix).setType(tipoA);

        aliens.get(ix).AnimateRespawn();
            aliens.get(ix).setIsBombMulti(true);
            aliens.get(ix).setCanExplodeM(false);

        removeAliens2();

        checked2=true;
        gamestate = LevelState.updateRemove;

        


    }

    /**
     * Vertical counterpart of createBombHorizontal: index is taken out of the removal and becomes
     * a vertical bomb, which updateCair arms through the plain canExplode flag. The rest of the
     * run goes through removeAliens2.
     */
    public void createBombVertical(int index) {

        Tipos tipoA = aliens.get(index).Type();
        int ix = index;

        for(int k =0;k<aliensRemove.size();k++){

            if(aliensRemove.get(k)==ix){

                aliensRemove.remove(k);
                break;

            }

        }

   
        aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();
        aliens.get(ix).setIsBombVertical(true);
        aliens.get(ix).setCanExplode(false);

        removeAliens2();

        
        gamestate = LevelState.updateRemove;

      
    }

    /**
     * The piece at index leaves the removal list and becomes a horizontal bomb with canExplodeV
     * false; updateCair arms it after the fall. The rest of the run is removed at once.
     */
    public void createBombHorizontal(int index) {

        Tipos tipoA = aliens.get(index).Type();
        int ix = index;

        for(int k =0;k<aliensRemove.size();k++){

            if(aliensRemove.get(k)==ix){

                aliensRemove.remove(k);
                break;

            }

        }


            aliens.get(ix).setType(tipoA);
        aliens.get(ix).AnimateRespawn();
            aliens.get(ix).setIsBombHorizontal(true);
            aliens.get(ix).setCanExplodeV(false);

        removeAliens2();

        checked2=true;

        gamestate = LevelState.updateRemove;

        


    }

    /**
     * Fires the first armed vertical bomb inside the current removal. Its removeAliens2 empties
     * aliensRemove, so the loop ends after that bomb.
     */
    public void checkBombVertical(){

        for(int k=0;k<aliensRemove.size();k++) {
            if (aliens.get(aliensRemove.get(k)).isBombVertical() && aliens.get(aliensRemove.get(k)).isCanExplode()) {


                bombVertical(aliensRemove.get(k));

            }
        }
    }

    /**
     * Same as checkBombVertical for horizontal bombs armed through the V flag.
     */
    public void checkBombHorizontal(){

        for(int k=0;k<aliensRemove.size();k++) {
            if (aliens.get(aliensRemove.get(k)).isBombHorizontal() && aliens.get(aliensRemove.get(k)).isCanExplodeV()) {


                bombHorizontal(aliensRemove.get(k));

            }
        }
    }

    /**
     * A multi bomb counts as armed only through its M flag, which updateCair sets one fall after
     * creation.
     */
    public void checkBombMulti(){

        for(int k=0;k<aliensRemove.size();k++) {
            if (aliens.get(aliensRemove.get(k)).isBombMulti() && aliens.get(aliensRemove.get(k)).isCanExplodeM()) {


                bombHorizontal(aliensRemove.get(k));
                bombVertical(aliensRemove.get(k));
            }
        }
    }






    /**
     * Removes every non-Block piece in index's column and draws a vertical beam from y -100 at the
     * column's x. Other bombs in the column set off row blasts.
     */
    public void bombVertical(int index){
        int x = 0;

        if(aliens.get(index).isAlive()) {



            for (int j = 0; j < aliens.size(); j++) {

                if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type()!=Tipos.Block) {

                    if(aliens.get(j).isBombVertical() && j!=index){

                        bombHorizontal(j);

                    }
                    if(aliens.get(j).isBombHorizontal() && j!=index){

                        bombHorizontal(j);

                    }


                    aliensRemove.add(j);
                    x=j;

                }
            }

            aliens.get(index).setCanExplode(false);
            aliens.get(index).setIsBombVertical(false);

            raioActor2.add(new RaioActor2(raio2, stage));
            raioActor2.get(raioActor2.size()-1).setPos(aliens.get(x).getX(),-100);




            raioActor2.get(raioActor2.size()-1).addAction();

            allowScreenShake=true;

            startScreenShake();
          



            removeAliens2();
            checked2=true;

            gamestate = LevelState.updateRemove;

        }


    }

    /**
     * Uniform on [min, max); a new Random is created for each call.
     */
    public static float randomFloat(float min, float max) {

        Random rand = new Random();
        return (rand.nextFloat() * (max - min)) + min;
    }



    /**
     * Draws uniformly from min to max inclusive; nextInt throws IllegalArgumentException if max is
     * below min. Values map as 1 Azul, 2 Vermelho, 3 Verde, 4 Amarelo, 5 Rosa, 6 Azul again, 7
     * Monster, anything else Nulo. For example, coresI 1 and coresF 5 give nextInt(5) + 1, a
     * colour from 1 to 5.
     */
    public static Tipos randomType(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        if(randomNum==1){

            return Tipos.Azul;

        }
        else if(randomNum==2){

            return Tipos.Vermelho;

        }
        else if(randomNum==3){

            return Tipos.Verde;

        }
        else if(randomNum==4){

            return Tipos.Amarelo;

        }
        else if(randomNum==5){

            return Tipos.Rosa;

        }
        else if(randomNum==6){

            return Tipos.Azul;

        }
        else if(randomNum==7) {

           return  Tipos.Monster;

        }
        else{
            return  Tipos.Nulo;
        }


    }
    /**
     * Cuts the texture into Cols by Rows equal cells and returns them row by row. A 7 by 3 split
     * gives 21 frames, and a 630 by 270 sheet would give 90 by 90 frames.
     */
    private TextureRegion[] TransformFrames(Texture texture, int Cols, int Rows) {

        TextureRegion[] frames = new TextureRegion[Cols * Rows];
        TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth()
                / Cols, texture.getHeight() / Rows);

        for (int i = 0, index = 0; i < Rows; i++) {
            for (int j = 0; j < Cols; j++) {
                frames[index++] = tmp[i][j];
            }
        }

        return frames;
    }



    /**
     * Removes everything in aliensRemove. After deduplication it adds neighbouring Monsters and
     * applies hits to neighbouring blocks and chocolate. It scores 5 per cell plus 60 per goal
     * piece, animates the removal and empties the list. The explosion loop and the colour-goal
     * loop each stop at the first matching colour piece. So one call counts at most one colour
     * goal and one numeroRemoves step, while Monster goals do not stop the loop.
     */
    public void removeAliens() {


        // Deduplication comes first, so a cell found by both a row and a column run is scored and
        // animated once.
        removeDuplicates(aliensRemove);

        // Monsters are added after deduplication, and each only once, because of their
        // setDestroyed guard.
        removeMonsters();


        // Block and chocolate hits apply only on levels with those goals, tested against the
        // level's starting values.
        if (pecas>0) removeBlocks();
		if (chocos>0) updateChocolate();

        for (int i = 0; i < aliensRemove.size(); i++) {

            if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Azul) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));
                    break;
                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Vermelho) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion5, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));
                    break;
                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Rosa) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion4, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));
                    break;
                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Amarelo) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion2, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));
                    break;
                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Verde) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion3, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));
                    break;
                }
            }

        }



		// The +5 sits in the same loop as the colour-goal break, so cells after the first counted
		// colour piece add nothing here.
		for (int i = 0; i < aliensRemove.size(); i++) {
            score+=5;
			if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Monster) {
				if (monsters > 0&& gameStarted) {
					monsters--;
                    score+=60;
                    sprites.add(new Orbs(bolaA, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderMonster*100 + 40,1180);
				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Azul) {
				if (azuis > 0 && gameStarted) {
					azuis--;
					score+=60;
                    sprites.add(new Orbs(bolaA, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderAzul*100 + 40,1180);
					break;
				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Vermelho) {
                if (vermelhos > 0 && gameStarted) {
                    vermelhos--;
                    score+=60;
                    sprites.add(new Orbs(bolaV, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderVermelho*100 + 40,1180);
                    break;

                }
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Amarelo) {
				if (amarelos > 0 && gameStarted) {
					amarelos--;
                    score+=60;
                    sprites.add(new Orbs(bolaAm, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderAmarelo*100 + 40,1180);
                    break;

				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Rosa) {
				if (rosas > 0&& gameStarted) {
					rosas--;
                    score+=60;
                    sprites.add(new Orbs(bolaR, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderRosa*100 + 40,1180);
                    break;

				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Verde) {
				if (verdes > 0&& gameStarted) {
					verdes--;
                    score+=60;
                    sprites.add(new Orbs(bolaVe, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderVerde*100 + 40,1180);
                    break;

				}
			}

		}



		// Every listed cell plays its removal, whether or not it was scored.
		for (int i = 0; i < aliensRemove.size(); i++) {
            aliens.get(aliensRemove.get(i)).AnimateRemove();
		}

        aliensRemove.clear();

    }

    /**
     * Plays the second removal animation on the deduplicated list, without scoring or clearing it.
     */
    public void removeAliens3() {

        removeDuplicates(aliensRemove);

        for (int i = 0; i < aliensRemove.size(); i++) {

            System.out.println("KKKKKKKKKKKKKKK");
            aliens.get(aliensRemove.get(i)).AnimateRemove2();
        }

    }


    /**
     * Bomb version of removeAliens. Every removed colour piece gets its own explosion,
     * numeroRemoves step and goal decrement, and pieces use the second removal animation.
     */
    public void removeAliens2() {

        removeDuplicates(aliensRemove);
        removeMonsters();
        if (pecas>0) removeBlocks();
        if (chocos>0) updateChocolate();


        for (int i = 0; i < aliensRemove.size(); i++) {




            if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Azul) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));

                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Vermelho) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion5, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));

                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Rosa) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion4, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));

                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Amarelo) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion2, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));

                }
            }
            else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Verde) {
                if (gameStarted) {
                    numeroRemoves++;
                    explosao.add(new Animador(TransformFrames(explosion3, 4, 2), aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY(), false));

                }
            }


        }


		// Each goal piece sends an orb to the centre of its banner slot, x = order * 100 + 40, y
		// 1180.
		for (int i = 0; i < aliensRemove.size(); i++) {
            score+=5;
			if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Monster) {
				if (monsters > 0&& gameStarted) {
					monsters--;
                    score+=60;
                    sprites.add(new Orbs(bolaA, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
					sprites.get(sprites.size() - 1).startAnimation(manager1, orderMonster*100 + 40,1180);

				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Azul) {
				if (azuis > 0 && gameStarted) {
					azuis--;
					score+=60;
                    sprites.add(new Orbs(bolaA, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
					sprites.get(sprites.size() - 1).startAnimation(manager1, orderAzul*100 + 40,1180);

                }
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Vermelho) {
				if (vermelhos > 0 && gameStarted) {
					vermelhos--;
                    score+=60;
                    sprites.add(new Orbs(bolaV, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
					sprites.get(sprites.size() - 1).startAnimation(manager1, orderVermelho*100 + 40,1180);
				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Amarelo) {
				if (amarelos > 0 && gameStarted) {
					amarelos--;
                    score+=60;
                    sprites.add(new Orbs(bolaAm, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
					sprites.get(sprites.size() - 1).startAnimation(manager1, orderAmarelo*100 + 40,1180);
				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Rosa) {
				if (rosas > 0&& gameStarted) {
					rosas--;
                    score+=60;
                    sprites.add(new Orbs(bolaR, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
					sprites.get(sprites.size() - 1).startAnimation(manager1, orderRosa*100 + 40,1180);
				}
            } else if (aliens.get(aliensRemove.get(i)).Type() == Tipos.Verde) {
                if (verdes > 0&& gameStarted) {
                    verdes--;
                    score+=60;
                    sprites.add(new Orbs(bolaVe, aliens.get(aliensRemove.get(i)).getX(), aliens.get(aliensRemove.get(i)).getY()));
                    sprites.get(sprites.size() - 1).startAnimation(manager1, orderVerde*100 + 40,1180);

                }
			}

		}



		for (int i = 0; i < aliensRemove.size(); i++) {
            aliens.get(aliensRemove.get(i)).AnimateRemove2();
		}


        // Emptying the list ends any checkBomb loop that triggered this removal.
        aliensRemove.clear();

		
	

    }

    /**
     * Keeps the first occurrence of each element in its original order, compacts the list in place
     * and trims the tail. Example: [15, 14, 16, 15, 14] becomes [15, 14, 16]. Integers compare by
     * value through HashSet.
     */
    public static <T> void removeDuplicates(ArrayList<T> list) {

        int size = list.size();
        int out = 0;
        {
            Set<T> encountered = new HashSet<T>();
            for (int in = 0; in < size; in++) {
                T t = list.get(in);
                boolean first = encountered.add(t);
                if (first) {
                    list.set(out++, t);
                }
            }
        }
        while (out < size) {
            list.remove(--size);
        }
    }
	
	


    /**
     * A block tile at board index n is hit when a removed playable cell is directly above (n+7),
     * below (n-7), right (n+1) or left (n-1) of it, with the column or row test preventing wraps.
     * Each tile takes at most one hit per move through its destroyed flag, which updateUser
     * clears.
     */
    private void removeBlocks() {

        if(gameStarted) {

            for (int q = 0; q < tileS.size(); q++) {


                if(tileS.get(q).getLifes()>0) {
                    for (int i = 0; i < aliensRemove.size(); i++) {
                        // Example: a tile at 24 (row 3, column 3) is hit by removing 31. The
                        // column test matters for the side checks: for a tile at 21 (row 3, column
                        // 0), cell 20 lies on row 2 and is rejected.
                        if (aliensRemove.get(i) == (tileS.get(q).getNumber() + numColumns)) {
                            if (tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Column() == tileS.get(q).getColumn() && tiles.get(tileS.get(q).getNumber() + numColumns) == 1)

                            {



                                System.out.println("Reduzir vida na pos cima: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score+=10;
                                tilesRemove.add(q);

                                break;

                            }
                        }
                        if (aliensRemove.get(i) == tileS.get(q).getNumber() - numColumns) {
                            if (tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Column() == tileS.get(q).getColumn() && tiles.get(tileS.get(q).getNumber() - numColumns) == 1)


                            {




                                System.out.println("Reduzir vida na pos baixa: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score+=10;
                                tilesRemove.add(q);

                                break;

                            }
                        }
                        if (aliensRemove.get(i) == tileS.get(q).getNumber() + 1) {
                            if (tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Row() == tileS.get(q).getRow() && tiles.get(tileS.get(q).getNumber() + 1) == 1)


                            {

                                System.out.println("Reduzir vida na pos direita: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score+=10;

                                tilesRemove.add(q);

                                break;

                            }
                        }
                        if (aliensRemove.get(i) == tileS.get(q).getNumber() - 1) {
                            if (tiles.get(aliensRemove.get(i)) == 1 && !tileS.get(q).isDestroyed() && aliens.get(aliensRemove.get(i)).Row() == tileS.get(q).getRow() && tiles.get(tileS.get(q).getNumber() - 1) == 1)

                            {




                                System.out.println("Reduzir vida na pos esquerda: " + tileS.get(q).getNumber());
                                tileS.get(q).setDestroyed(true);
                                score+=10;

                                tilesRemove.add(q);

                                break;

                            }
                        }
                    }
                }


            }
        }

        // Each tile listed loses one life and adds 80 more; updateBlocks then reopens cells whose
        // tile has no lives left.
        removeDuplicates(tilesRemove);

        for (int w = 0; w < tilesRemove.size(); w++) {

            tileS.get(tilesRemove.get(w)).reduceLife();
            score+=80;

        }

        updateBlocks();
        tilesRemove.clear();
    }


    private void updateMonsters() {
    }
    /**
     * A Monster joins aliensRemove when a live, non-Monster neighbour (above, below, left or right,
     * on playable cells) is being removed. In each test the index comparison comes first, so
     * neighbours off the board are never read. setSetDestroyed stops the same Monster being added
     * twice; updateNovas clears that flag.
     */
    private void removeMonsters() {

        // Each neighbour test checks the index before reading the neighbour. Adding q to
        // aliensRemove lengthens the inner loop, but the added Monster never pulls in another
        // Monster, because every test needs a non-Monster neighbour.
        if(gameStarted) {
            for (int q = 0; q < aliens.size(); q++) {

                if (aliens.get(q).Type() == Tipos.Monster) {
                    for (int i = 0; i < aliensRemove.size(); i++) {

                        if (!aliens.get(q).isSetDestroyed()) {


                            if (aliensRemove.get(i) == (numColumns + q) && aliens.get(numColumns + q).isAlive() && aliens.get(numColumns + q).Type() != Tipos.Monster) {


                                if (tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Column() == aliens.get(q).Column() && tiles.get(numColumns + q) == 1) {


                                    aliensRemove.add(q);


                                    aliens.get(q).setSetDestroyed(true);
                                    System.out.println("Monstro +numC");

                                }

                            } else if (aliensRemove.get(i) == (q - numColumns) && aliens.get(q - numColumns).isAlive() && aliens.get(q - numColumns).Type() != Tipos.Monster) {


                                if (tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Column() == aliens.get(q).Column() && tiles.get(q - numColumns) == 1) {


                                    aliensRemove.add(q);


                                    aliens.get(q).setSetDestroyed(true);
                                    System.out.println("Monstro -numC");

                                }

                            } else if (aliensRemove.get(i) == (q + 1) && aliens.get(q + 1).isAlive() && aliens.get(q + 1).Type() != Tipos.Monster) {




                                if (tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Row() == aliens.get(q).Row() && tiles.get(q + 1) == 1) {
                                    System.out.println("Monstro +1: ");

                                    aliens.get(q).setSetDestroyed(true);

                                    aliensRemove.add(q);

                                }

                            } else if (aliensRemove.get(i) == (q - 1) && aliens.get(q - 1).isAlive() && aliens.get(q - 1).Type() != Tipos.Monster) {


                                if (tiles.get(aliensRemove.get(i)) == 1 && aliens.get(aliensRemove.get(i)).Row() == aliens.get(q).Row() && tiles.get(q - 1) == 1) {
                                    System.out.println("Monstro -1");

                                    aliens.get(q).setSetDestroyed(true);
                                    aliensRemove.add(q);

                                }

                            }


                        }

                    }


                }
            }
        }

        }

	/**
	 * The chocolate under each removed cell loses one life, at most once per move through its
	 * destroyed flag, and each life lost adds 120. Board indexes index tileC directly.
	 */
	private void updateChocolate() {


        for (int i = 0; i < aliensRemove.size(); i++) {


            if (tileC.get(aliensRemove.get(i)).getLifes() > 0 && !tileC.get(aliensRemove.get(i)).isDestroyed()) {
                tileC.get(aliensRemove.get(i)).reduceLife();
                tileC.get(aliensRemove.get(i)).setDestroyed(true);
                score += 120;
            }

        }

        }
        
    /**
     * When a block tile has no lives left and its cell is still closed, the cell is reopened as an
     * empty Nulo at scale 0, so the fall logic fills it like any other gap.
     */
    private void updateBlocks() {
        if(gameStarted) {

            for (int q = 0; q < tileS.size(); q++) {

                if ((tileS.get(q).getLifes()) <= 0) {

                    if (tiles.get(tileS.get(q).getNumber()) == 0) {
                        tiles.set(tileS.get(q).getNumber(), 1);
                        aliens.get(tileS.get(q).getNumber()).setScale(0f);
                        aliens.get(tileS.get(q).getNumber()).setType(Tipos.Nulo);

                        if (objectivo<=0){

                        }

                        textureVerify(tileS.get(q).getNumber());

                    }

                }


            }
        }

    }


    /**
     * Snaps the camera to the centre, moves it 8 pixels right, back 8, and re-centres: 0.0875 s
     * per pass. repeatYoyo(2) plays the pass three times, alternating direction, for about 0.26 s.
     */
    private void startScreenShake(){
        if (allowScreenShake) {
            Timeline.createSequence()
                    .push(Tween.set(oCam, CameraAccessor.POSITION_XY).target(360, 640))
                    .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.035f).targetRelative(8, 0.0f).ease(Quad.IN))
                    .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.035f).targetRelative(-8, 0.0f).ease(Quad.IN))
                    .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.0175f).target(360, 640).ease(Quad.IN))
                    .repeatYoyo(2, 0.0f)
                    .start(manager1);
        }
    }

    /**
     * Once no tween targets the camera, it is put back at the centre of the 720 by 1280 world.
     */
    private void screenShakeAnimation(float delta) {
        if (!manager1.containsTarget(oCam)) {
            this.oCam.position.set(360, 640, 0.0f);
        }
    }


    /**
     * Field names must match the level file's keys, because Json fills fields by name. objetivo is
     * read only for levelType 2, and pontuacao is the stored best score.
     */
    public static class Config {

        public int moves;
        public int levelType;
        public ArrayList tiles;
        public ArrayList tilesB;
        public ArrayList tilesC;

        public int coresI;
        public int coresF;
        public int azuis;
        public int verdes;
        public int amarelos;
        public int vermelhos;
        public int rosas;
        public int laranjas;
        public int objetivo;
        public int pecas;
        public int chocos;
        public int blocks;
        public int numberObj;
        public int monsters;
        public int mult;
        public int orderAzul,orderAmarelo,orderVermelho,orderVerde,orderRosa,orderChoco,orderBlock,orderMonster,orderPeca;

        public int pontuacao;

    }
	
	/**
	 * One tiles record: tipo is the cell's playable flag (1 open, 0 closed) and i its board index.
	 */
	public static class LoadLevel {
		public int tipo;
		public int i;
		
	}
	/**
	 * One tilesB record: the block tile's column, row, lives and board index. Lives of -10 mark a
	 * transparent playable cell instead of a block.
	 */
	public static class LoadTileS {
		public int col;
		public int row;
        public int lifes;
        public int i;

    }


    /**
     * One tilesC record: the board index of a chocolate tile and its starting lives.
     */
    public static class LoadTileC {
        public int lifes;
        public int i;

    }
	

}
