/*
 * Runs one level of a 7-by-9 match-three board whose cell index is row * numColumns + column, with
 * row 0 at the bottom. The constructor reads the level JSON, fills the parallel lists tiles, tileC
 * and aliens, and routes input through the stage, a gesture detector and this screen. Each frame
 * update() advances effects and the HUD, then runs the handler for gamestate; draw() adds that
 * state's overlay. A matching swipe in fling() starts updateRemove, and the cascade passes
 * updateCair, updateFix, updateNovas, updateAfter and updateCombine before updateUser. Run
 * counters, bomb methods and removeAliens share the aliensRemove queue and the destroyed flags.
 */
package com.ralmeria.screens;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.ReadyActor;
import com.ralmeria.objects.SuperActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;
import java.util.ArrayList;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.ralmeria.tweens.CameraAccessor;
import com.ralmeria.tweens.SpriteAccessor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Collections;
import com.ralmeria.objects.Alien.Tipos;
import com.ralmeria.objects.Alien.TiposBomba;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.equations.Quad;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

	private FileHandle handle;

	/**
	 * Holds only the white 10×10 texture built in the constructor; newDrawable tints it dark grey
	 * for the score bar's track, and cleaner disposes it together with the skin.
	 */
	Skin skin;
	/**
	 * barStyle is the track (grey background, bar.png knob) and barStyle2 the score fill (bar3.png
	 * background, bar2.png knob); both copy the knob into knobBefore so the part of the bar left
	 * of the knob is filled with the same image.
	 */
	ProgressBar.ProgressBarStyle barStyle,barStyle2;
	/**
	 * bar stays at its maximum as a full-width backdrop; bar2 follows the score in updateHUD and
	 * animates each change.
	 */
	ProgressBar bar,bar2;
	/**
	 * Lays both bars over each other along the bottom edge; drawHUD draws it after updateHUD has
	 * called act() to advance bar2's slide.
	 */
	Table table;

	/**
	 * One entry per board cell: 1 marks a playable cell, 0 a hole or a cell covered by a block
	 * from tileS. Drawing, falling and every neighbour test read this list, and updateLights turns
	 * a 0 back into 1 once the block on it is gone.
	 */
	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	/**
	 * Chocolate layer for each of the 63 cells, created with 0 lives and set from the level's
	 * tilesC list. Lives 1 to 3 choose the overlay in drawTiles; 3 is the layer that spreads in
	 * updateAfter, and removeGrassAt takes off one life per hit.
	 */
	private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
	/**
	 * Blocks that cover a cell, one per tilesB entry; getNumber is the covered cell's index. While
	 * a block has lives its cell stays 0 in tiles; bombs and neighbouring matches take lives, and
	 * updateLights reopens the cell when none are left.
	 */
	private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
	private ArrayList<Integer> tilesRemove = new ArrayList<Integer>();
	/**
	 * Shared work queue of cell indexes. The run counters fill it, the create-bomb methods take
	 * cells out of it to keep them, the bomb sweeps add blasted cells, and removeAliens removes
	 * only a cell that is queued and then empties the whole queue.
	 */
	private ArrayList<Integer> aliensRemove = new ArrayList<Integer>();
	
	/**
	 * All 63 aliens, in the same index order as tiles: every swap changes both the Row/Column
	 * fields and the list slots, so aliens.get(i) stays the alien drawn at cell i. Unplayable
	 * cells still hold an alien, of type Eliminado or Transparent.
	 */
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	/**
	 * Explosion animations still running; update() advances each one and drops it when checkEnd
	 * reports the end.
	 */
	private ArrayList<Animador> explosao = new ArrayList<Animador>();
	/**
	 * Ray effects from bomb sweeps; update() acts them and drops each once it has no actions left,
	 * and updateUser clears the list at the start of every turn.
	 */
	private ArrayList<RaioActor> raioActor  = new ArrayList<RaioActor>();
	/**
	 * Orbs flying from a cleared cell to its goal icon at the top of the screen; their tweens run
	 * in manager1.
	 */
	private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

	/**
	 * Goal counters (the colour counts, monsters, chocolate and blocks) count down towards 0, and
	 * each order field gives the goal's HUD slot: 0 to 3 place its icon at x = order * 100 + 20, a
	 * negative value keeps it off the HUD. mult is the number of top rows used as the spawn area,
	 * and iBlack the black chocolate cell found in updateCombine.
	 */
	private int score, mult, actualLevel = 2, amarelos, azuis, vermelhos, verdes,iBlack,
			laranjas, rosas, pecas, chocos,monsters,orderPeca,orderMonster,orderVermelho,orderChoco,orderVerde,orderRosa,orderAmarelo,orderAzul,orderBlock;
	/**
	 * objetivo counts special blocks still to bring down; bestscore, read from pontuacao, is the
	 * score that fills the progress bar; numberObj is how many HUD slots show a counter; coresI
	 * and coresF bound the random colour codes passed to randomType.
	 */
	private int blocks, coresF, coresI, levelType, numberObj, objetivo, pontuacao, bestscore;
	/**
	 * Cells whose aliens trade places once per move in updateAfter when the level defines both
	 * ends.
	 */
	private int teleport1, teleport2;
	/**
	 * index holds the cell hit by the last power-up in touchDown.
	 */
	int index, index2;
	/**
	 * Removals during the current move, set to 0 when a swipe matches; movesLeft reads it to show
	 * a combo banner from 18 upwards.
	 */
	int numeroRemoves;
	/**
	 * 7 columns by 9 rows give 63 cells, and numColumns is the index step between a cell and the
	 * one directly above it on screen.
	 */
	private int numColumns = 7;
	private int numRows = 9;
	/**
	 * moves is replaced by the level file; bloq counts Nulo cells in updateFall.
	 */
	private int moves = 180, bloq = 0;
	/**
	 * True while a touch has picked an alien that a fling may swap; an animating alien clears it
	 * in fling.
	 */
	private boolean canFling = false;
	/**
	 * Reused by every unproject call, so touch handling creates no new vector.
	 */
	private final Vector3 tmpV = new Vector3();
	/**
	 * Set by the first updateUser frame. The score, goal, orb, bomb-creation, light and
	 * monster-adjacency paths check it, so runs resolved before the player's first turn change
	 * none of them.
	 */
	private boolean gameStarted = false;
	boolean isFling = false;
	/**
	 * Row where new aliens appear; initLoadLevel sets it to numRows - mult, so mult 1 gives row 8,
	 * the top row.
	 */
	private int linhaspawn = numRows - 1;
	/**
	 * Set when updateCombine has found a possible move; updateUser clears it every frame.
	 */
	private boolean jogadas = false;
	/**
	 * Cell that updateCombine offers as a hint, -1 when none; updateUser replays its hint
	 * animation every 5 seconds.
	 */
	private int tip = -1;
	/**
	 * Cell under the current touch, chosen in touchDown and used by fling as the alien to move.
	 */
	private int alienIndex;
	
	/**
	 * Set when the board is reshuffled, so updateUser (or update() when moves run out) puts the
	 * special block back at specialI.
	 */
	private boolean respawn = false;
	/**
	 * When true, draw() adds the quit screen with its accept and cancel buttons over everything
	 * else.
	 */
	private boolean isExit=false;
	/**
	 * Shows the tutorial picture on levels 8, 9, 10, 39 and 107 until the first touch during play.
	 */
	private boolean showTuto = false;
	
	/**
	 * Cell the player's swipe moved into a run of exactly four, or -10 when there is none; the run
	 * counters use it to put a player-made line bomb on that cell, and updateAfter resets it.
	 */
	private int numAlienI = -10;
	/**
	 * Both are recounted every frame in updateHUD: cells with chocolate left and blocks with lives
	 * left.
	 */
	int nChocos = 0;
	int nPecas = 0;
	/**
	 * canTeleport allows one teleport swap per move; updateUser sets it back to true.
	 */
	private boolean canTeleport = true;
	private boolean hasTeleport = false;
	
	private boolean canRolante = true;
	private boolean hasRolante = false;
	/**
	 * Gates startScreenShake; resuming from pause sets it to false.
	 */
	private boolean allowScreenShake = false;
	/**
	 * timeState times the hint and timeState2 the random idle animations, both advancing only in
	 * updateUser; timeState3 delays the move to the win screen.
	 */
	float timeState = 0, timeState2 = 0, timeState3 = 0;
	boolean selector = false;
	boolean match = false;
	/**
	 * Set when the level marks tutorial cells: other aliens are drawn covered, and fling accepts
	 * only the tutorial move on level 1.
	 */
	private boolean hasTutorial = false;
	/**
	 * Whether a special block is on the board in removeSpecial levels; while it is false,
	 * updateNew turns one new alien in the top rows into a block.
	 */
	boolean hasSpecial = false;
	
	boolean powerup = false;
	/**
	 * Which power-up, 1 to 4, the next board touch applies in touchDown.
	 */
	private int numPower = 1;

	/**
	 * hasBlacks is set when some cell has black (3-life) chocolate; isBlackRemoved stops further
	 * spreading in the current move once a black layer has spread or been hit.
	 */
	private boolean hasBlacks = false;
	private boolean isBlackRemoved = false;
	/**
	 * Guards the coin reward in updateEnd, which runs again on later frames.
	 */
	private boolean levelPaid = false;
	/**
	 * Combo banner being shown, at most one; movesLeft adds it and updateHUD or updateUser clears
	 * it once its actions finish.
	 */
	ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

	/**
	 * Pieces cleared in this level, added to the profile totals when the level is won.
	 */
	private int totalAzuis = 0, totalVermelhos = 0, totalAmarelos = 0, totalVerdes = 0, totalRosas = 0, totalPreto = 0, totalLuzes = 0;
	/**
	 * Level number as given to the constructor, reused by the restart buttons.
	 */
	String restartLvl;
	/**
	 * Runs the orb and camera tweens; update() advances it first every frame.
	 */
	private TweenManager manager1;
	/**
	 * State the shop's back button returns to: updateOver reopens the game-over banner, updateUser
	 * resumes play.
	 */
	private LevelState laststate;
	/**
	 * Point returned by the touched alien's getPos; (-10, -10) means no alien is held, which fling
	 * checks and touchUp restores.
	 */
	private Vector2 posAlien;
	
	private Text textomoves;
	private Text textoScore;
	private Text textoNivel;
	private Text textomoney;
	/**
	 * One label per HUD goal slot 0 to 3; initOrders writes each goal's count into the label of
	 * its slot every frame.
	 */
	private Text textoObj1;
	private Text textoObj2;
	private Text textoObj3;
	private Text textoObj4;
	
	/**
	 * Power-up stock shown beside each power button, or + when the profile has none.
	 */
	private Text power1txt;
	private Text power2txt;
	private Text power3txt;
	private Text power4txt;

	/**
	 * States of the level's frame loop: update() calls the handler for the current state and
	 * draw() picks its overlay. The cascade runs updateRemove, updateCair, updateFix, updateNovas,
	 * updateAfter and updateCombine before updateUser waits for input.
	 */
	private enum LevelState {
		updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup,updateEnd,updateWin,updateShop,updateExit,updatePower1,updatePower2,updatePower3,updatePower4,updateRate,updateResolve;
	}

	/**
	 * Goal family taken from the file's levelType: 1 normal, 2 removeSpecial (a special block must
	 * reach the bottom row), 3 removeBlocks.
	 */
	private enum LevelType {
		normal, removeBlocks, removeSpecial;
	}

	/**
	 * Filled by field name from the level JSON in initLoadLevel; part of it is copied into the
	 * screen's own fields.
	 */
	public static class Config {
		public int amarelos, azuis, blocks, chocos, coresF, coresI, laranjas, levelType, monsters, moves, mult, numberObj, objetivo;
		public int orderAmarelo, orderAzul, orderBlock, orderChoco, orderMonster, orderPeca, orderRosa, orderVerde, orderVermelho;
		public int pecas, pontuacao, rosas;
		/**
		 * Raw lists whose element classes are set with setElementType, so initConfigTiles and
		 * initMonsters can cast each entry to LoadLevel, LoadTileS, LoadTileC or LoadMonsters.
		 */
		public ArrayList tiles, tilesB, tilesC, tmonsters;
		public int verdes, vermelhos;
	}

	/**
	 * Current state; Timer tasks, posted runnables from button actions, input callbacks and the
	 * handlers all write it.
	 */
	private LevelState gamestate;
	/**
	 * Set in initTypeLevel; a levelType other than 1, 2 or 3 keeps the removeSpecial value given
	 * in the constructor.
	 */
	private LevelType leveltype;
	
	/**
	 * The handlers hit-test these by hand against getX, getY, getWidth and getHeight. confirmBuy
	 * and cancelBuy serve the rating prompt and all four purchase dialogs; resumeActor, exitActor
	 * and restartButon are shared by the pause and game-over screens.
	 */
	private ButaoActor pausaButon, restartButon, resumeActor, exitActor, shop1, shop2, shop3, shop4, shop5, backB, extraActor,confirmBuy,cancelBuy,bAceitar,bCancel;
    private ButaoActor nextActor;
	/**
	 * Slide-in banners for pause, game over and win; the states compare their Y with fixed heights
	 * to know where an animation has got to.
	 */
	PausaActor pausaActor, overActor, winActor;
	ReadyActor readyA;

	private ButaoActor powerB1, powerB2, powerB3, powerB4;

	/**
	 * avisoMoves is started by movesLeft when exactly 5 moves remain; avisoShuffle is drawn only
	 * while it has actions.
	 */
	AvisosActor avisoMoves,avisoShuffle;
	/**
	 * Parsed level file, kept so the init steps after initLoadLevel can read its tile and monster
	 * lists.
	 */
	private Config data;
	
	/**
	 * Screen position of the alien hit by the last power-up.
	 */
	float sx,sy;
	
	/**
	 * Cell of the special block, found by FixedUpdate every frame and used to put the block back
	 * after a reshuffle.
	 */
	int specialI;

	public GameScreenNew(AlienHeroes game, String numLvl) {
		super(game);
		// Integer.parseInt throws NumberFormatException for a non-numeric level name before
		// anything is loaded; the string itself is kept for restarts.
		actualLevel = Integer.parseInt(numLvl);
		restartLvl = numLvl;
		
		skin = new Skin();
		// The Texture keeps its own copy of the pixels, so the Pixmap is disposed straight away.
		Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		skin.add("white", new Texture(pixmap));
		pixmap.dispose();
		
		// Three bar textures made for this screen alone; cleaner disposes them through the bar
		// styles.
		TextureRegionDrawable textureBar = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar.png"))));
		TextureRegionDrawable textureBar2 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar2.png"))));
		TextureRegionDrawable textureBar3 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar3.png"))));
		
		// ProgressBarStyle(background, knob): the track is the white texture tinted dark grey
		// under bar.png, and the score fill is bar2.png over bar3.png.
		barStyle = new ProgressBar.ProgressBarStyle(skin.newDrawable("white", Color.DARK_GRAY),textureBar);
		barStyle.knobBefore = barStyle.knob;
		barStyle2 = new ProgressBar.ProgressBarStyle(skin.newDrawable(textureBar3),textureBar2);
		barStyle2.knobBefore = barStyle2.knob;
		
		table = new Table();
				

		textomoney = new Text("" + SaveManager.getProfile().getmMoney(), 9);
		textomoney.label.setX(260);
		textomoney.label.setY(1190);

		// Starts in the ready state, which only draws the get-ready banner until the 3-second task
		// moves on.
		gamestate = LevelState.updateInicio;
		leveltype = LevelType.removeSpecial;

		// Range 0 to 720 with step 1 matches the bar's 720-pixel width, so a value is a length in
		// pixels; bar starts full, bar2 empty.
		bar = new ProgressBar(0, 720, 1, false, barStyle);
		bar.setValue(720);
		bar2 = new ProgressBar(0, 720, 1, false, barStyle2);
		bar2.setValue(0);
		// Score changes slide over 3 seconds with exp10 easing instead of jumping.
		bar2.setAnimateDuration(3);
		bar2.setAnimateInterpolation(Interpolation.exp10);
		
		
		// Both bars share one cell 720 wide and 10 high, anchored left at the bottom.
		table.stack(bar,bar2).size(720, 10).left();
		table.bottom();
		table.setFillParent(true);
		table.setPosition(360, 0);

		// Order matters: initLoadLevel fills data and the counters read later; initTypeLevel must
		// come before initRandomizeAliens, which places the special block; tiles and aliens must
		// exist before initConfigTiles, initRandomizeAliens and initMonsters index them; initTexts
		// must precede initOrders; initTween creates manager1 before the first update.
		initLoadLevel(numLvl);
		initTypeLevel();
		initButtons();
		initTexts();
		initTiles();
		initConfigTiles();
		initAliens();
		initRandomizeAliens();
		initMonsters();
		initAliensintro();
		initTween();
		initOrders();
		
		
		  
		  // After 2 seconds every alien replays its intro animation.
		  Timer.schedule(new Timer.Task(){
		  @Override
		  public void run() {
		  for (int i=0; i<aliens.size(); i++) {
			  aliens.get(i).AnimateIntro(); 		  
		  } 
		  } 
		  }, 2);
		 
		
		  
		// After 1 second the state is set to updateInicio again; it starts there already.
		Timer.schedule(new Timer.Task(){
		  @Override
		  public void run() {
			   gamestate = LevelState.updateInicio;
		  }
		}, 1);
		  
		
		  
		// After 3 seconds levels 2 to 7 show the rating prompt until the profile is marked rated;
		// otherwise the board goes to updateCombine, which finds a hint move and hands control to
		// the player.
		Timer.schedule(new Timer.Task(){
		  @Override
		  public void run() {
			  if (actualLevel > 1 && actualLevel <8 && !SaveManager.getProfile().isRated()) {
				gamestate = LevelState.updateRate;
			  } else {
			   gamestate = LevelState.updateCombine;
			  }
		  }
		}, 3);
		  
							
		// (-10, -10) means no alien is held.
		posAlien = new Vector2(-10,-10);
		
		
		
		// The stage sees input first, then the gesture detector, which calls touchDown and fling
		// here; events the first two leave unconsumed reach this screen, which handles touchUp.
		InputMultiplexer im = new InputMultiplexer();
		GestureDetector gd = new GestureDetector(this);
		im.addProcessor(stage);
		im.addProcessor(gd);
		im.addProcessor(this);
		Gdx.input.setInputProcessor(im);

	}

	

	@Override
	public void draw(float delta) {
		
		// The dark blue clear colour shows wherever the background does not cover.
		Gdx.gl.glClearColor(0, 0, .2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Camera matrices are refreshed before the batch uses them, so camera tweens from
		// startScreenShake show in the same frame.
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);

		// Everything is drawn in one batch; later calls paint over earlier ones, so the state
		// overlays at the end cover the board.
		batcher.begin();
		batcher.draw(Assets.background, 0, 0);
		
		batcher.draw(Assets.bannertop, 0, 1280 - Assets.bannertop.getHeight());
		
		// x = 360 - width / 2 + 150 centres the moves panel 150 units right of the middle of the
		// 720-wide view; a 200-wide image starts at 410.
		batcher.draw(Assets.moves, 360 - Assets.moves.getWidth()/2 +150, 1280 - Assets.moves.getHeight() - 20);
		drawTiles();
		drawAlienLights();
		
		// Rays and explosions sit under the aliens; orbs and the HUD come after and are drawn over
		// them.
		for (int i=0; i<raioActor.size(); i++) {
			raioActor.get(i).draw(batcher);
		}
		for (int i=0; i<explosao.size(); i++) {

			explosao.get(i).draw(batcher);
			
		}
		
		drawAliens();
		
		// Teleporter frames sit over the aliens now in the two teleport cells, at column * 98 + 14
		// and row * 90 + 218; column 2, row 3 gives (210, 488).
		if (hasTeleport) {
			batcher.draw(Assets.teleporter, aliens.get(teleport1).Column() * 98 + 14, aliens.get(teleport1).Row() * 90 + 218, 95, 105);
			batcher.draw(Assets.teleporter, aliens.get(teleport2).Column() * 98 + 14, aliens.get(teleport2).Row() * 90 + 218, 95, 105);
		}
		
		for (int i=0; i<sprites.size(); i++) {
			sprites.get(i).draw(batcher);
		}

		drawHUD();
		
		// The combo banner is left out before the first player turn and during the win sequence.
		if (!gameStarted || gamestate == LevelState.updateWin || gamestate == LevelState.updateEnd) {
			
		} else {
			for(int i=0; i < supers.size(); i++){
				supers.get(i).draw(batcher);
			}
		}
		
		// The low-moves warning is drawn only while exactly five moves are left.
		if (moves == 5) {
			avisoMoves.draw(batcher);
		}
		
		// An idle shuffle notice is parked one screen width to the left, vertically centred, ready
		// for its next slide.
		if (avisoShuffle.hasActions()) {
			avisoShuffle.draw(batcher);
		} else {
			avisoShuffle.setPosition(-720, 640-avisoShuffle.getHeight()/2);
		}
		
		// Each tutorial level has its own full-screen picture; showTuto is cleared by the first
		// touch during play.
		if (showTuto) {
			if (actualLevel == 8 ) batcher.draw(Assets.tuto1, 0, 0);
			if (actualLevel == 9 ) batcher.draw(Assets.tuto2, 0, 0);
			if (actualLevel == 10 ) batcher.draw(Assets.tuto3, 0, 0);
			if (actualLevel == 39 ) batcher.draw(Assets.tuto4, 0, 0);
			if (actualLevel == 107 ) batcher.draw(Assets.tuto5, 0, 0);
		}

		// The rating prompt reuses the purchase dialog's accept and cancel buttons.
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
			
			// The money bar and buttons appear only once the pause banner's Y is below 800.
			if (pausaActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.label.draw(batcher, 1);
				exitActor.draw(batcher);
				resumeActor.draw(batcher);
				restartButon.draw(batcher);
			}
			pausaActor.draw(batcher);
		}
		// The win overlay shows while the banner animates in updateEnd, and in updateWin also
		// afterwards while timeState3 is above 0.
		if (gamestate == LevelState.updateEnd && winActor.hasActions()) {
			
			batcher.draw(Assets.transparente, 0, 0);
			winActor.draw(batcher);
		}
		
		if (gamestate == LevelState.updateWin && (winActor.hasActions() || timeState3 > 0)) {
			
			batcher.draw(Assets.transparente, 0, 0);

			winActor.draw(batcher);
		}

		if (gamestate == LevelState.updateOver) {
    		batcher.draw(Assets.transparente, 0, 0);

			// As for pause, the extra-moves offer with its 1500-coin label follows the banner once
			// it is below y 800.
			if (overActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.label.draw(batcher, 1);
				exitActor.draw(batcher);
				extraActor.draw(batcher);
				restartButon.draw(batcher);
				batcher.draw(Assets.coins1500, 0, extraActor.getY()-100);
			}

    		overActor.draw(batcher);
    	}

		// Dims the board while a power-up waits for its target cell.
		if (gamestate == LevelState.updatePowerup) {
			batcher.draw(Assets.powerback, 0, 0);
		}

		// Purchase dialog for power-up 1; the three after it differ only in icon and price label.
		if(gamestate == LevelState.updatePower1){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1);
			batcher.draw(Assets.power1, 260, 540, 200, 200);
			batcher.draw(Assets.coins1000, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		if(gamestate == LevelState.updatePower2){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1);
			batcher.draw(Assets.power2, 260, 540, 200, 200);
			batcher.draw(Assets.coins750, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		if(gamestate == LevelState.updatePower3){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1);
			batcher.draw(Assets.power3, 260, 540, 200, 200);
			batcher.draw(Assets.coins1500, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		if(gamestate == LevelState.updatePower4){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.label.draw(batcher, 1);
			batcher.draw(Assets.power4, 260, 540, 200, 200);
			batcher.draw(Assets.coins2500, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		// The shop page covers the board with five buy buttons and a back button.
		if (gamestate == LevelState.updateShop) {
			batcher.draw(Assets.shopscreen, 0, 0);
			shop1.draw(batcher);
			shop2.draw(batcher);
			shop3.draw(batcher);	
			shop4.draw(batcher);
			shop5.draw(batcher);
			backB.draw(batcher);
		}
		
		if (isExit) {
			batcher.draw(Assets.quit, 0, 0);
			bCancel.draw(batcher);
			bAceitar.draw(batcher);
		}

		batcher.end();
		
	}
    @Override
    public void update(float delta) {

        // Tweens, aliens and HUD advance before the state handlers, so the handlers read the
        // counters recounted in updateHUD this frame.
        manager1.update(delta);
        updateAliens(delta);
        updateHUD(delta);
        // Runs every frame whatever the state, to keep track of the special block.
        FixedUpdate();

        for(int i=0; i<sprites.size(); i++){//Remove finished orb animations
            if(sprites.get(i).checkEnd())
            	sprites.remove(i);
        }
        // i-- keeps the index on the element that slid into the removed slot.
        for(int i=0; i<explosao.size();i++){//Update and remove finished explosions
        	explosao.get(i).update(delta);
        	if(explosao.get(i).checkEnd())
        		explosao.remove(i--);
        }
        for(int i = 0; i < raioActor.size(); i++){//Update and remove finished rays
            raioActor.get(i).act(delta);
            if(!raioActor.get(i).hasActions()){
                raioActor.remove(i--);
            }
        }
         
        
       // Power and pause buttons take touches only while the player can move; in every other state
       // they are disabled, so a tap cannot open a dialog during a cascade.
       if (gamestate == LevelState.updateUser && moves > 0) {///UserInput
        	
     	   powerB1.setTouchable(Touchable.enabled);
     	  powerB2.setTouchable(Touchable.enabled);
    	   powerB3.setTouchable(Touchable.enabled);
     	  powerB4.setTouchable(Touchable.enabled);
    	    pausaButon.setTouchable(Touchable.enabled);
    	    
         // Both timers advance only while the player is expected to move: the 5-second hint and
         // the 2.5-second idle animation.
         timeState += Gdx.graphics.getDeltaTime();
         timeState2 += Gdx.graphics.getDeltaTime();
         updateUser();
        }
       else {
    	  powerB1.setTouchable(Touchable.disabled);
    	  powerB2.setTouchable(Touchable.disabled);
    	  powerB3.setTouchable(Touchable.disabled);
    	  powerB4.setTouchable(Touchable.disabled);
    	 pausaButon.setTouchable(Touchable.disabled);
        }
       
       // Out of moves while waiting for input: a special block already on the bottom row still
       // leaves, then the level is judged.
       if (gamestate == LevelState.updateUser &&  moves == 0)
       {
    		   for(int i = 0; i < numColumns ; i++) {
          		 
          		   // Only the bottom row, cells 0 to 6, is scanned; a Block there is the special
          		   // block at its exit.
          		   if (aliens.get(i).Type()== Alien.Tipos.Block) 
            		   {
          			 if (leveltype == LevelType.removeSpecial)
            		   {//Sem jogadas: remover todos os blocos especiais
            		   for (int u = 0; u < numColumns; u++)
            		   {
            			   if (aliens.get(u).Type()== Alien.Tipos.Block)
            		   {
            			   tip=-1;
            			// The block scores 1000 in all (500 here and 500 below) and its orb flies
            			// to the block goal slot at x orderBlock * 100 + 40.
            			explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2),  aliens.get(u).getX(),aliens.get(u).getY(), false));
     					score+=500;
						Orbs orb = new Orbs(Assets.bolazul, aliens.get(u).getX(),aliens.get(u).getY());
						orb.startAnimation(manager1, 40 + 100*(orderBlock) , 1180);
						sprites.add(orb);
            			   aliens.get(u).AnimateRemove();
            			   numeroRemoves++;
            			   objetivo--;
            			   score += 500;
            			   hasSpecial = false;
            			   gamestate = LevelState.updateRemove;
            		    }
                     }
            	    }
          			    // After a reshuffle the block is rebuilt at specialI with its bomb flags
          			    // cleared and an intro animation.
          			    if (leveltype == LevelType.removeSpecial && this.respawn ==true)
          			 {//Volta a colocar a peca especial na posicao anterior
          			 aliens.get(specialI).setScale(0);
          			 aliens.get(specialI).setCanExplode(false);
          			aliens.get(specialI).setIsBombHorizontal(false);
          			aliens.get(specialI).setCanExplodeV(false);
          			aliens.get(specialI).setIsBombVertical(false);
          			aliens.get(specialI).setCanExplodeM(false);
          			aliens.get(specialI).setIsBombMulti(false);
          			   aliens.get(specialI).setType(Alien.Tipos.Block);
          			   aliens.get(specialI).AnimateIntro();
          			   this.hasSpecial= true;
          			   this.respawn=false;
             		  System.out.println("Colocou peca Especial no sitio anterior/n/n/n/n");
         
          			 }
          			 // Every Block of the row was handled above, so the scan stops here.
          			 break;
            	  }
      		    }
       
          	if (gamestate == LevelState.updateRemove) {
          		// Blocks cleared above are removed first; the level is judged when the board is
          		// back with no moves.
          	} else if (monsters <= 0 && azuis<=0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objetivo <=0
          		    && nChocos<=0 && nPecas<=0) {
                    // Every goal at or below 0 is a win even with no moves left; anything else
                    // opens the game-over banner.
                    gamestate=LevelState.updateEnd;       
          	} else {
          	overAnimationStart();
        		gamestate = LevelState.updateOver;
          	}
          	  	
       }
       // The handlers below are tested one after another in the same frame, so a handler that
       // changes gamestate can let a later one run at once; the out-of-moves check above can set
       // updateEnd, which then runs a few lines further down.
       if (gamestate == LevelState.updateRemove)
       {
           updateRemove();
       }
       if (gamestate == LevelState.updateEnd)
       {
           updateEnd();
       }
       if (gamestate == LevelState.updateResolve)
       {
           updateResolve();
       }
       if (gamestate == LevelState.updateCair)
       {
           updateFall();//Make the gravity
       }
       if (gamestate == LevelState.updateNovas)
       {
           updateNew();//Fill the empty area
       }
       if (gamestate == LevelState.updateFix)
       {
           updateFix();
       }
       if (gamestate == LevelState.updateAfter)
       {
           updateAfter();
       }
       if (gamestate == LevelState.updatePowerup)
       {
       }
       if (gamestate == LevelState.updateCombine)
       {
    	  updateCombine();
       }
       if (gamestate == LevelState.updatePower1)
       {
    	   updatePower1();
       }
       if (gamestate == LevelState.updatePower2)
       {
    	   updatePower2();
       }
       if (gamestate == LevelState.updatePower3)
       {
    	   updatePower3();
       }
       if (gamestate == LevelState.updatePower4)
       {
    	   updatePower4();
       }
       if (gamestate == LevelState.updateRate)
       {
    	   updateRated();
       }
       if (gamestate == LevelState.updateOver)
       {
    	   updateLose();
       }
       if (gamestate == LevelState.updateWin)
       {
    	   updateWin();
       }
       if (gamestate == LevelState.updateExit)
       {
    	   updateExit();
       }
       if (gamestate == LevelState.updateActions)
       {
    	   updateActions();
       }
       // Shop buttons are touchable only on the shop page.
       if (gamestate == LevelState.updateShop)
       {
    	   shop1.setTouchable(Touchable.enabled);
    	   shop2.setTouchable(Touchable.enabled);
    	   shop3.setTouchable(Touchable.enabled);
    	   shop4.setTouchable(Touchable.enabled);
    	   shop5.setTouchable(Touchable.enabled);
    	   backB.setTouchable(Touchable.enabled);
    	   updateShop();
       }
       else
       {
    	    shop1.setTouchable(Touchable.disabled);
    	 	shop2.setTouchable(Touchable.disabled);
    	 	shop3.setTouchable(Touchable.disabled);
    	 	shop4.setTouchable(Touchable.disabled);
    	 	shop5.setTouchable(Touchable.disabled);
    	 	backB.setTouchable(Touchable.disabled);	   
       }
       if (gamestate == LevelState.updatePausa)
       {
    	   updatePausa();
       }
       
       
    }

    @Override
    public void drawBackground(float delta) {
    

    }
    /**
     * In removeSpecial levels, records the first playable cell holding a Block in specialI and
     * sets hasSpecial; if the scan reaches the last cell and it is not a Block, hasSpecial becomes
     * false. specialI's texture is refreshed either way, so after a failed search the cell it last
     * pointed to is refreshed. Other level types return at once.
     */
    private void FixedUpdate() {
    	//Procura a peca especial no nivel e guarda a sua posicao
    	if(leveltype == LevelType.removeSpecial){
  		  for(int i = 0; i < aliens.size(); i++){
    
  			  	    if (tiles.get(i) ==1)
  			  	    {
  				  if (aliens.get(i).Type()== Alien.Tipos.Block)
  				  {
  					  hasSpecial = true;
  					  specialI= i;
  					  
  					  break;
  				  }
  			  	    }
  				  if(i == aliens.size() -1 && aliens.get(i).Type() != Alien.Tipos.Block)
  				  {
  					
  					  hasSpecial = false;
  					  break;
  				  }
  			  }
  		  textureVerify(specialI);
  	  }
    	else return;
    }
    
  /**
   * Writes each goal's current count into the label of its HUD slot, order 0 to 3 going to
   * textoObj1 to textoObj4. Goals are written in a fixed sequence, so when two share a slot the
   * later one (monsters last) wins; any other order value writes nowhere. Called once at start and
   * every frame from updateHUD.
   */
  private void initOrders(){
	  if (orderAzul ==0) {
          textoObj1.update("" + azuis);
      }
      if (orderAzul ==1) {
          textoObj2.update("" + azuis);
      }
      if (orderAzul ==2) {
          textoObj3.update("" + azuis);
      }
      if (orderAzul ==3) {
          textoObj4.update("" + azuis);
    
      }
      if (orderVermelho ==0) {
          textoObj1.update("" + vermelhos);
      }
      if (orderVermelho ==1) {
          textoObj2.update("" + vermelhos);
      }
      if (orderVermelho ==2) {
          textoObj3.update("" + vermelhos);
      }
      if (orderVermelho ==3) {
          textoObj4.update("" + vermelhos);
    
      }
       if (orderAmarelo ==0) {
            textoObj1.update("" + amarelos);
        }
            if (orderAmarelo ==1) {
                textoObj2.update("" + amarelos);
            }
            if (orderAmarelo ==2) {
                textoObj3.update("" + amarelos);
            }
            if (orderAmarelo ==3) {
                textoObj4.update("" + amarelos);
      
            }
            if (orderVerde ==0) {
                textoObj1.update("" + verdes);
            }
            if (orderVerde ==1) {
                textoObj2.update("" + verdes);
            }
            if (orderVerde ==2) {
                textoObj3.update("" + verdes);
            }
            if (orderVerde ==3) {
                textoObj4.update("" + verdes);
          
            }
            if (orderRosa ==0) {
                textoObj1.update("" + rosas);
            }
            if (orderRosa ==1) {
                textoObj2.update("" + rosas);
            }
            if (orderRosa ==2) {
                textoObj3.update("" + rosas);
            }
            if (orderRosa ==3) {
                textoObj4.update("" + rosas);
          
            }
            
            if (orderPeca ==0) {
                textoObj1.update("" + nPecas);
            }
            if (orderPeca ==1) {
                textoObj2.update("" + nPecas);
            }
            if (orderPeca ==2) {
                textoObj3.update("" + nPecas);
            }
            if (orderPeca ==3) {
                textoObj4.update("" + nPecas);
          
            }
            if (orderBlock ==0) {
                textoObj1.update("" + objetivo);
            }
            if (orderBlock ==1) {
                textoObj2.update("" + objetivo);
            }
            if (orderBlock ==2) {
                textoObj3.update("" + objetivo);
            }
            if (orderBlock ==3) {
                textoObj4.update("" + objetivo);
          
            }
            if (orderChoco ==0) {
                textoObj1.update("" + nChocos);
            }
            if (orderChoco ==1) {
                textoObj2.update("" + nChocos);
            }
            if (orderChoco ==2) {
                textoObj3.update("" + nChocos);
            }
            if (orderChoco ==3) {
                textoObj4.update("" + nChocos);
          
            }
            if (orderMonster ==0) {
                textoObj1.update("" + monsters);
            }
            if (orderMonster ==1) {
                textoObj2.update("" + monsters);
            }
            if (orderMonster ==2) {
                textoObj3.update("" + monsters);
            }
            if (orderMonster ==3) {
                textoObj4.update("" + monsters);
          
            }
        
  }
    
  /**
   * Creates every banner and button in stage. Positions are in the 720×1280 view: confirm and
   * cancel at (220, 340) and (360, 340), the pause and game-over buttons at x 100, 300 and 500,
   * the power buttons 150 apart along y 50, and the shop buttons alternating between x 580 and 20
   * down the page.
   */
  private void initButtons(){
	  
	  readyA= new ReadyActor(Assets.bannergetready, stage);
	  
	  pausaActor= new PausaActor(Assets.getPausa, stage);
	  
	  winActor= new PausaActor(Assets.getWon, stage);
	  
	  overActor= new PausaActor(Assets.bannergameover, stage);
	  
	  avisoMoves= new AvisosActor(Assets.getMoves, stage);
	  
	  avisoShuffle= new AvisosActor(Assets.shuffle, stage);
	  
      // The pause button sits at the top right, at x = 720 - width / 1.2 and y = 1280 - height,
      // with its size set to two thirds of the image.
      pausaButon = new ButaoActor(Assets.pausaB, stage, new Vector2(720 - Assets.pausaB.getWidth()/1.2f, (1280 -  Assets.pausaB.getHeight()) ), new Vector2(Assets.pausaB.getWidth() / 1.5f, Assets.pausaB.getHeight() / 1.5f));
      
      confirmBuy = new ButaoActor(Assets.acceptB, stage, new Vector2(220, 340), new Vector2(125, 125));
          
      cancelBuy = new ButaoActor(Assets.closeB, stage, new Vector2(360, 340), new Vector2(125, 125));
          
      resumeActor = new ButaoActor(Assets.playB, stage, new Vector2(100, 340), new Vector2(125, 125));
          
      exitActor = new ButaoActor(Assets.levelsB, stage, new Vector2(500, 340), new Vector2(125, 125));
          
      restartButon = new ButaoActor(Assets.restartB, stage, new Vector2(300, 340), new Vector2(125, 125));
      
      extraActor = new ButaoActor(Assets.extra, stage, new Vector2(100, 340), new Vector2(125, 125));
      
      // Placed at x 1220, outside the 720-wide view.
      nextActor = new ButaoActor(Assets.playB, stage, new Vector2(1220, 200), new Vector2(Assets.playB.getWidth(), Assets.playB.getHeight()));

      powerB1 = new ButaoActor(Assets.power1, stage, new Vector2(50, 50), new Vector2(Assets.power1.getWidth(), Assets.power1.getHeight()));

      powerB2 = new ButaoActor(Assets.power2, stage, new Vector2(200, 50), new Vector2(Assets.power2.getWidth(), Assets.power2.getHeight()));
     
      powerB3 = new ButaoActor(Assets.power3, stage, new Vector2(350, 50), new Vector2(Assets.power3.getWidth(), Assets.power3.getHeight()));
    
      powerB4 = new ButaoActor(Assets.power4, stage, new Vector2(500, 50), new Vector2(Assets.power4.getWidth(), Assets.power4.getHeight()));
      
      bAceitar = new ButaoActor(Assets.acceptB, stage, new Vector2(250, 340), new Vector2(125, 125));
          
      bCancel = new ButaoActor(Assets.closeB, stage, new Vector2(400, 340), new Vector2(125, 125));
	 
      shop1= new ButaoActor(Assets.shopB, stage, new Vector2(580, 875), new Vector2(125, 125));
      
      shop2= new ButaoActor(Assets.shopB, stage, new Vector2(20, 660), new Vector2(125, 125));
      
      shop3= new ButaoActor(Assets.shopB, stage, new Vector2(580, 420), new Vector2(125, 125));
      
      shop4= new ButaoActor(Assets.shopB, stage, new Vector2(20, 220), new Vector2(125, 125));
      
      shop5= new ButaoActor(Assets.shopB, stage, new Vector2(580, 30), new Vector2(125, 125));
      
      backB= new ButaoActor(Assets.backB, stage, new Vector2(20, 1050), new Vector2(80, 80));
      
	  
  }
  
  /**
   * Goal labels sit 100 apart at y 1160, under the goal icons drawn at y 1180, and each power
   * label sits 100 units right of its button.
   */
  private void initTexts() {

      // initLoadLevel ran first, so the label starts with the level's move count.
      textomoves = new Text("" + moves,8);
      textomoves.label.setX(480);

      textoScore = new Text("" + score,8);
      textoScore.label.setX(470);
      textoScore.label.setY(1190);
      textoScore.label.setFontScale(0.5f);
      textoObj1 = new Text("");
      textoNivel= new Text(Assets.textoNivel+" "+actualLevel,1);
      textoNivel.label.setPosition(15, 5);
      textoNivel.label.setFontScale(0.5f);

      textoObj2 = new Text("");
      textoObj3 = new Text("");
      textoObj4 = new Text("");
      textoObj1.label.setPosition(50, 1160);
      textoObj2.label.setPosition(150, 1160);
      textoObj3.label.setPosition(250, 1160);
      textoObj1.label.setFontScale(0.6f);
      textoObj2.label.setFontScale(0.6f);
      textoObj3.label.setFontScale(0.6f);
      textoObj4.label.setPosition(350, 1160);
      textoObj4.label.setFontScale(0.6f);
      textoObj4.label.setFontScale(0.6f);
      power1txt= new Text("+");
      power1txt.label.setFontScale(0.5f);
      power1txt.label.setPosition(150, 33);
      power2txt= new Text("+");
      power2txt.label.setFontScale(0.5f);
      power2txt.label.setPosition(300, 33);
      power3txt= new Text("+");
      power3txt.label.setFontScale(0.5f);
      power3txt.label.setPosition(450, 33);
      power4txt= new Text("+");
      power4txt.label.setFontScale(0.5f);
      power4txt.label.setPosition(600, 33);
  }

    /**
     * One tilesB entry: the covered cell's column, row and index, and how many hits the block
     * takes.
     */
    public static class LoadTileS {

        public int col;
        public int row;
        public int lifes;
        public int i;

    }

    /**
     * One tilesC entry: cell index and chocolate lives.
     */
    public static class LoadTileC {

        public int i;
        public int lifes;

    }

    /**
     * One tmonsters entry; lifes is a code for what initMonsters places at cell i, not a life
     * count.
     */
    public static class LoadMonsters {

        public int i;
        public int lifes;

    }

    /**
     * One tiles entry: a cell index and the value stored for it in tiles.
     */
    public static class LoadLevel {

        public int i;
        public int tipo;

    }

    /**
     * Reads Levels/level<n>.json from the internal assets; readString throws when the file is
     * missing. Each serializer reads only its named int fields with getInt, which throws when a
     * field is absent; write is empty because levels are only read. setElementType tells Json
     * which class to build for each list in Config.
     */
    private void initLoadLevel(String numLvl) {

        // Reset so updateWin's delay starts from 0.
        timeState3 = 0;

        handle = Gdx.files.internal("Levels/level" + numLvl + ".json");

        String worldContent = handle.readString();

        Json json = new Json();

        // Each serializer builds its object from the named fields only; other keys in an entry are
        // ignored.
        json.setSerializer(LoadLevel.class, new Json.Serializer<LoadLevel>() {

            @Override
            public void write(Json json, LoadLevel level, Class knownType) {

            }

            @Override
            public LoadLevel read(Json json, JsonValue jsonData, Class type) {
                LoadLevel levels = new LoadLevel();

                levels.tipo = jsonData.getInt("tipo");
                levels.i = jsonData.getInt("i");

                return levels;
            }

        });

        json.setElementType(Config.class, "tiles", LoadLevel.class);

        json.setSerializer(LoadTileS.class, new Json.Serializer<LoadTileS>() {

            @Override
            public void write(Json json, LoadTileS loadTileS, Class knownType) {

            }

            @Override
            public LoadTileS read(Json json, JsonValue jsonData, Class type) {

                LoadTileS loadTileS = new LoadTileS();

                loadTileS.col = jsonData.getInt("col");
                loadTileS.row = jsonData.getInt("row");
                loadTileS.lifes = jsonData.getInt("lifes");
                loadTileS.i = jsonData.getInt("i");

                return loadTileS;
            }

        });

        json.setElementType(Config.class, "tilesB", LoadTileS.class);

        json.setSerializer(LoadTileC.class, new Json.Serializer<LoadTileC>() {

            @Override
            public void write(Json json, LoadTileC loadTileC, Class knownType) {

            }

            @Override
            public LoadTileC read(Json json, JsonValue jsonData, Class type) {

                LoadTileC loadTileCho = new LoadTileC();

                loadTileCho.lifes = jsonData.getInt("lifes");
                loadTileCho.i = jsonData.getInt("i");

                return loadTileCho;
            }

        });

        json.setElementType(Config.class, "tilesC", LoadTileC.class);

        json.setSerializer(LoadMonsters.class, new Json.Serializer<LoadMonsters>() {

            @Override
            public void write(Json json, LoadMonsters loadMonster, Class knownType) {

            }

            @Override
            public LoadMonsters read(Json json, JsonValue jsonData, Class type) {

                LoadMonsters loadMonster = new LoadMonsters();

                loadMonster.lifes = jsonData.getInt("lifes");
                loadMonster.i = jsonData.getInt("i");

                return loadMonster;
            }

        });

        json.setElementType(Config.class, "tmonsters", LoadMonsters.class);

        // Config fields with no matching key keep their defaults, 0 or null, so the file must
        // supply the tiles, tilesB, tilesC and tmonsters lists that the init steps iterate.
        data = json.fromJson(Config.class, worldContent);

        moves = data.moves;
        mult = data.mult;
        // Spawn row: with 9 rows, mult 1 puts new aliens on row 8 and mult 2 on row 7.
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
        // blocks is the block goal for most levels; initTypeLevel replaces it with objetivo for
        // removeSpecial levels.
        objetivo = data.blocks;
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
        // Score that fills the bar; updateHUD divides by it.
        bestscore = data.pontuacao;

    }

    /**
     * Maps levelType 1, 2 and 3; for type 2 the block goal comes from the file's objetivo field
     * instead of blocks.
     */
    private void initTypeLevel() {

        if (data.levelType == 1) {

            leveltype = LevelType.normal;

        } else if (data.levelType == 2) {

            leveltype = LevelType.removeSpecial;
            objetivo = data.objetivo;

        } else if (data.levelType == 3) {

            leveltype = LevelType.removeBlocks;

        }

    }

    /**
     * Every cell starts playable with no chocolate; initConfigTiles then applies the level's
     * exceptions.
     */
    private void initTiles() {

        for (int i = 0; i < numColumns * numRows; i++) {

            tiles.add(1);

            tileC.add(new TileChocolate(0, i));

        }

    }

    /**
     * Applies the three lists in order: cell values, chocolate lives, then blocks. A block forces
     * its cell to 0 after the tiles list, so it wins over a tiles entry for the same cell. An
     * index outside 0 to 62 throws IndexOutOfBoundsException.
     */
    private void initConfigTiles() {

        for (Object json : data.tiles) {

            LoadLevel object = (LoadLevel) json;

            tiles.set(object.i, object.tipo);

        }

        for (Object json : data.tilesC) {

            LoadTileC object = (LoadTileC) json;

            tileC.get(object.i).setLifes(object.lifes);

        }

        for (Object json : data.tilesB) {

            LoadTileS object = (LoadTileS) json;

            tileS.add(new TileSpecial(object.col, object.row, object.lifes, object.i));
            // The covered cell starts unplayable; updateLights sets it back to 1 once the block's
            // lives are gone.
            tiles.set(object.i, 0);

        }

    }

    /**
     * Reads each entry as a code for cell i: 2 an armed cross bomb, 3 a monster, 6 and 7 the two
     * teleport ends, and 11 to 16 tutorial cells in blue (11, 12), red (13, 14) or green (15, 16),
     * the odd code also letting the cell move. Other codes only refresh the texture. It runs after
     * initRandomizeAliens, so these cells are not rerolled.
     */
    private void initMonsters() {

        for (Object json : data.tmonsters) {

            LoadMonsters object = (LoadMonsters) json;

            if (object.lifes == 2) {

                aliens.get(object.i).setTypeBomb(Alien.TiposBomba.Cruz);
                aliens.get(object.i).setCanExplode(true);

            } else if (object.lifes == 3) {

                aliens.get(object.i).setType(Alien.Tipos.Monster);

            } else if (object.lifes == 6) {

                teleport1 = object.i;
                hasTeleport = true;

            } else if (object.lifes == 7) {

                teleport2 = object.i;
                hasTeleport = true;

            } else if (object.lifes == 11) {

                aliens.get(object.i).setCanMove(true);
                aliens.get(object.i).setIsTutorial(true);
                aliens.get(object.i).setType(Alien.Tipos.Azul);
                hasTutorial = true;

            } else if (object.lifes == 12) {

                aliens.get(object.i).setIsTutorial(true);
                aliens.get(object.i).setType(Alien.Tipos.Azul);
                hasTutorial = true;

            } else if (object.lifes == 13) {

                aliens.get(object.i).setCanMove(true);
                aliens.get(object.i).setIsTutorial(true);
                aliens.get(object.i).setType(Alien.Tipos.Vermelho);
                hasTutorial = true;

            } else if (object.lifes == 14) {

                aliens.get(object.i).setIsTutorial(true);
                aliens.get(object.i).setType(Alien.Tipos.Vermelho);
                hasTutorial = true;

            } else if (object.lifes == 15) {

                aliens.get(object.i).setCanMove(true);
                aliens.get(object.i).setIsTutorial(true);
                aliens.get(object.i).setType(Alien.Tipos.Verde);
                hasTutorial = true;

            } else if (object.lifes == 16) {

                aliens.get(object.i).setIsTutorial(true);
                aliens.get(object.i).setType(Alien.Tipos.Verde);
                hasTutorial = true;

            }

            textureVerify(object.i);

        }

        if (actualLevel == 8){

            showTuto = true;

        }

        if (actualLevel == 9){

            showTuto = true;

        }

        if (actualLevel == 10){

            showTuto = true;

        }

        if (actualLevel == 39 || actualLevel == 107){

            showTuto = true;

        }

    }

    private void drawHUD() {

        batcher.draw(Assets.moves, 360 - Assets.moves.getWidth() / 2 + 150, 1280
                - Assets.moves.getHeight() - 20);
        textomoves.label.draw(batcher, 1);

        if (orderAzul >= 0) {
            batcher.draw(Assets.guiazul, orderAzul * 100 + 20, 1180);
        }
        if (orderMonster >= 0) {
            batcher.draw(Assets.guimonstro, orderMonster * 100 + 20, 1180);

        }
        if (orderVerde >= 0) {
            batcher.draw(Assets.guiverde, orderVerde * 100 + 20, 1180);

        }
        if (orderRosa >= 0) {
            batcher.draw(Assets.guirosa, orderRosa * 100 + 20, 1180);

        }
        if (orderVermelho >= 0) {
            batcher.draw(Assets.guivermelho, orderVermelho * 100 + 20, 1180);

        }
        if (orderAmarelo >= 0) {
            batcher.draw(Assets.guiamarelo, orderAmarelo * 100 + 20, 1180);

        }
        if (orderChoco >= 0) {
            batcher.draw(Assets.guichoco, orderChoco * 100 + 20, 1180);

        }
        if (orderPeca >= 0) {
            batcher.draw(Assets.guipeca, orderPeca * 100 + 20, 1180);

        }
        if (orderBlock >= 0) {
            batcher.draw(Assets.guibloco, orderBlock * 100 + 20, 1180);

        }

        // Desenha os textos dos objetivos //
        if (numberObj >= 1) {
            if (orderAzul == 0 && azuis > 0) {
                textoObj1.label.draw(batcher, 1);
            }
            if (orderAzul == 0 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);
            }

            if (orderVermelho == 0 && vermelhos > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderVermelho == 0 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 0 && rosas > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderRosa == 0 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 0 && verdes > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderVerde == 0 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 0 && amarelos > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderAmarelo == 0 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 0 && nChocos > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderChoco == 0 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 0 && nPecas > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderPeca == 0 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 0 && objetivo > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderBlock == 0 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);
            }
            if (orderMonster == 0 && monsters > 0) {
                textoObj1.label.draw(batcher, 1);

            }
            if (orderMonster == 0 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }
        if (numberObj >= 2) {
            if (orderAzul == 1 && azuis > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderAzul == 1 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);
            }
            if (orderVermelho == 1 && vermelhos > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderVermelho == 1 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 1 && rosas > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderRosa == 1 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 1 && verdes > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderVerde == 1 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 1 && amarelos > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderAmarelo == 1 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 1 && nChocos > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderChoco == 1 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 1 && nPecas > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderPeca == 1 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 1 && objetivo > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderBlock == 1 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);

            }
            if (orderMonster == 1 && monsters > 0) {
                textoObj2.label.draw(batcher, 1);

            }
            if (orderMonster == 1 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }
        if (numberObj >= 3) {
            if (orderAzul == 2 && azuis > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderAzul == 2 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);

            }
            if (orderVermelho == 2 && vermelhos > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderVermelho == 2 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 2 && rosas > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderRosa == 2 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 2 && verdes > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderVerde == 2 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 2 && amarelos > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderAmarelo == 2 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 2 && nChocos > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderChoco == 2 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 2 && nPecas > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderPeca == 2 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 2 && objetivo > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderBlock == 2 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);

            }
            if (orderMonster == 2 && monsters > 0) {
                textoObj3.label.draw(batcher, 1);

            }
            if (orderMonster == 2 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }
        if (numberObj >= 4) {
            if (orderAzul == 3 && azuis > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderAzul == 3 && azuis <= 0) {
                batcher.draw(Assets.concluido, orderAzul * 100 + 26, 1135);

            }
            if (orderVermelho == 3 && vermelhos > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderVermelho == 3 && vermelhos <= 0) {
                batcher.draw(Assets.concluido, orderVermelho * 100 + 26, 1135);

            }
            if (orderRosa == 3 && rosas > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderRosa == 3 && rosas <= 0) {
                batcher.draw(Assets.concluido, orderRosa * 100 + 26, 1135);
            }
            if (orderVerde == 3 && verdes > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderVerde == 3 && verdes <= 0) {
                batcher.draw(Assets.concluido, orderVerde * 100 + 26, 1135);
            }
            if (orderAmarelo == 3 && amarelos > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderAmarelo == 3 && amarelos <= 0) {
                batcher.draw(Assets.concluido, orderAmarelo * 100 + 26, 1135);
            }
            if (orderChoco == 3 && nChocos > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderChoco == 3 && nChocos <= 0) {
                batcher.draw(Assets.concluido, orderChoco * 100 + 26, 1135);
            }
            if (orderPeca == 3 && nPecas > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderPeca == 3 && nPecas <= 0) {
                batcher.draw(Assets.concluido, orderPeca * 100 + 26, 1135);
            }
            if (orderBlock == 3 && objetivo > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderBlock == 3 && objetivo <= 0) {
                batcher.draw(Assets.concluido, orderBlock * 100 + 26, 1135);

            }
            if (orderMonster == 3 && monsters > 0) {
                textoObj4.label.draw(batcher, 1);

            }
            if (orderMonster == 3 && monsters <= 0) {
                batcher.draw(Assets.concluido, orderMonster * 100 + 26, 1135);
            }
        }

        pausaButon.draw(batcher);
        powerB1.draw(batcher);
        powerB2.draw(batcher);
        powerB3.draw(batcher);
        powerB4.draw(batcher);
        batcher.draw(Assets.powerbola, powerB1.getX() + powerB1.getWidth() - 30, powerB1.getY());
        batcher.draw(Assets.powerbola, powerB2.getX() + powerB2.getWidth() - 30, powerB2.getY());
        batcher.draw(Assets.powerbola, powerB3.getX() + powerB3.getWidth() - 30, powerB3.getY());
        batcher.draw(Assets.powerbola, powerB4.getX() + powerB4.getWidth() - 30, powerB4.getY());
        power1txt.label.draw(batcher, 1);
        power2txt.label.draw(batcher, 1);
        power3txt.label.draw(batcher, 1);
        power4txt.label.draw(batcher, 1);
        table.draw(batcher, 1);
        batcher.draw(Assets.star, 240, 5, 40, 40);
        batcher.draw(Assets.star, 480, 5, 40, 40);
        batcher.draw(Assets.star, 680, 5, 40, 40);
        textoNivel.label.draw(batcher, 1);
    }

    private void drawTiles() {
        if (leveltype == LevelType.removeSpecial) {
            for (int b = 0; b < numColumns; b++) {
                if (tiles.get(b) == 1) {
                    batcher.draw(Assets.arrowb, (b * 98) + 15 + 22, 165);
                }
            }
        }
        int contador = numColumns * numRows;

        // Desenha o aspecto geral do mapa

        for (int row = numRows - 1; row >= 0; row--) {
            for (int column = numColumns - 1; column >= 0; column--) {
                if (tiles.get(contador - 1) == 1) {
                    if (column < numColumns && row == 0) {
                        if ((contador - 1) % 2 == 0) {
                            batcher.draw(Assets.quadrobaixo2, (column * 98) + 15, row * 90 + 210);

                        } else {
                            batcher.draw(Assets.quadrobaixo, (column * 98) + 15, row * 90 + 210);

                        }

                        // no tile above: draw the bottom edge
                    } else if (row > 0 && tiles.get(contador - 1 - numColumns) == 0) {

                        if ((contador - 1) % 2 == 0) {
                            batcher.draw(Assets.quadrobaixo2, (column * 98) + 15, row * 90 + 210);

                        } else {

                            batcher.draw(Assets.quadrobaixo, (column * 98) + 15, row * 90 + 210);

                        }
                    } else {

                        if ((contador - 1) % 2 == 0) {
                            batcher.draw(Assets.quadrocima2, (column * 98) + 15, row * 90 + 210);

                        } else {

                            batcher.draw(Assets.quadrocima, (column * 98) + 15, row * 90 + 210);

                        }
                    }

                }

                if (tiles.get(contador - 1) == 1 && tileC.get(contador - 1).getLifes() == 1) {
                    batcher.draw(Assets.chocos, (column * 98) + 20, row * 90 + 220, 90, 85);
                } else if (tiles.get(contador - 1) == 1 && tileC.get(contador - 1).getLifes() == 2) {
                    batcher.draw(Assets.chocos2, (column * 98) + 20, row * 90 + 220, 90, 85);
                } else if (tiles.get(contador - 1) == 1 && tileC.get(contador - 1).getLifes() == 3) {
                    batcher.draw(Assets.chocos3, (column * 98) + 20, row * 90 + 220, 90, 85);

                }

                contador = contador - 1;
            }

        }

    }

    private void initTween() {
        Tween.setCombinedAttributesLimit(4);
        Tween.setWaypointsLimit(100);
        Tween.registerAccessor(Camera.class, new CameraAccessor());
        Tween.registerAccessor(Orbs.class, new SpriteAccessor());
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        manager1 = new TweenManager();
    }

    private void initAliens() {
        for (int row = 0; row < numRows; row++) {
            for (int column = 0; column < numColumns; column++) {
                aliens.add(new Alien(TransformFrames(Assets.alienzul, 8, 3), stage, new Vector2(
                        90, 90), column, row, randomType(coresI, coresF)));
            }
        }
    }

    private void initAliensintro() {
        for (int i = 0; i < aliens.size(); i++) {
            aliens.get(i).AnimateIntro();
        }
    }

    private void initRandomizeAliens() {
        for (int i = 0; i < aliens.size(); i++) {
            if (tiles.get(i) == 1) {
                do {
                    aliens.get(i).setType(randomType(coresI, coresF));
                } while (countAlienVerticalMove(i) > 2 || countAlienHorizontalMove(i) > 2);

            } else {
                aliens.get(i).setType(Alien.Tipos.Eliminado);
            }
            if (leveltype == LevelType.removeSpecial) {
                aliens.get(45).setType(Alien.Tipos.Block);
            }

            textureVerify(i);
        }
    }

    private void drawAlienLights() {

        for (int i = 0; i < tileS.size(); i++) {
            if (tileS.get(i).getLifes() > 0) {

                // Colocar tile normal caso depois de apagar o superior //

                if (tileS.get(i).getRow() == 0) {
                    if (tileS.get(i).getNumber() % 2 == 0) {
                        batcher.draw(Assets.quadrobaixo2, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    } else {
                        batcher.draw(Assets.quadrobaixo, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    }
                } else {

                    if (tileS.get(i).getNumber() % 2 == 0) {
                        batcher.draw(Assets.quadrocima2, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    } else {
                        batcher.draw(Assets.quadrocima, (tileS.get(i).getColumn() * 98) + 15,
                                tileS.get(i).getRow() * 90 + 210);
                    }
                }

                if (tileS.get(i).getLifes() == 1) {
                    batcher.draw(Assets.bloconulo, (tileS.get(i).getColumn() * 98) + 18,
                            tileS.get(i).getRow() * 90 + 230, 95, 70);
                } else if (tileS.get(i).getLifes() == 2) {
                    batcher.draw(Assets.bloconulo2, (tileS.get(i).getColumn() * 98) + 18,
                            tileS.get(i).getRow() * 90 + 230, 95, 70);
                }
            }

        }
    }

    private void drawAliens() {
        for (int i = 0; i < aliens.size(); i++) {
            if (tiles.get(i) == 1) {
                aliens.get(i).draw(batcher);
                if (hasTutorial == true && aliens.get(i).isTutorial() == false) {

                    batcher.draw(Assets.blocotutorial, aliens.get(i).getX(), aliens.get(i).getY());
                }
            }
        }
        if (hasTutorial == true && actualLevel == 1) {
            batcher.draw(Assets.swipeup, 0, 640);
        }
    }

    private void updateAliens(float delta) {
        for (int i = 0; i < aliens.size(); i++) {
            if (tiles.get(i) == 1) {
                aliens.get(i).update(delta);

            }
        }
    }

    private void updateHUD(float delta) {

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

        if (timeState2 >= 2.5f) {
            int cont = 0;
            for (int i = 0; i < aliens.size(); i++) {
                if (aliens.get(i).isAnimated()) {
                    cont++;
                }
            }

            timeState2 = 0;

            if (cont < 14) {
                aliens.get((int) randomFloat(0, numColumns * numRows - 1)).play();
            }

        }

        if (gameStarted && supers.size() > 0 && !supers.get(0).hasActions()) {
            supers.clear();
        }

        table.act(delta);

        bar2.setValue(score * 720 / bestscore);


        nChocos = 0;
        nPecas = 0;

        for (int i = 0; i < tileC.size(); i++)
            if (tileC.get(i).getLifes() > 0)
                nChocos++;

        for (int i = 0; i < tileS.size(); i++)
            if (tileS.get(i).getLifes() > 0 && orderPeca >= 0)
                nPecas++;

        textomoves.update(moves + "");

        initOrders();

    }

    private void updateExit() {

    }

    private void updateWin() {

        boolean podeSeguir = true;
        for (int i = 0; i < aliens.size(); i++) {
            if (aliens.get(i).hasActions()) {
                podeSeguir = false;
            }
        }

        if (podeSeguir) {
            timeState3 += Gdx.graphics.getDeltaTime();
        }

        if (winActor.getY() > 0 && !winActor.hasActions() && podeSeguir) {
            winAnimationEnd();
        }

        if (winActor.getY() < 0 && !winActor.hasActions() && timeState3 >= 0.5f) {
            SaveManager.getProfile().increaseAmarelos(totalAmarelos);
            SaveManager.getProfile().increaseAzuis(totalAzuis);
            SaveManager.getProfile().increaseVerdes(totalVerdes);
            SaveManager.getProfile().increaseVermelhos(totalVermelhos);
            SaveManager.getProfile().increaseRosas(totalRosas);
            SaveManager.getProfile().increasePretos(totalPreto);
            SaveManager.getProfile().increaseLuzes(totalLuzes);

            timeState3 = -10;
            SaveManager.saveProfile();
            game.setScreen(new WinScreen(game, actualLevel, score, bestscore));
        }
    }

    private void updateLose() {
        textomoney.update(SaveManager.getProfile().getmMoney() + "");

        if (Gdx.input.justTouched()) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
            if (pos.x > extraActor.getX() && pos.x < extraActor.getX() + extraActor.getWidth() && pos.y > extraActor.getY() && pos.y < extraActor.getY() + extraActor.getHeight()) {
                extraActor.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1, 1, 0.1f), delay(0.1f),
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

                                        if (SaveManager.getProfile().getmMoney() >= 1500) {
                                            moves += 5;
                                            SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1500);
                                            SaveManager.saveProfile();
                                            textomoney.update("" + SaveManager.getProfile().getmMoney());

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

    private void updateShop() {

        textomoney.update(SaveManager.getProfile().getmMoney() + "");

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

                                                if (laststate == LevelState.updateOver) {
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

    private void updatePausa() {

        textomoney.update("" + SaveManager.getProfile().getmMoney());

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

    private void updateRated() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updateRate) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                gamestate = LevelState.updateCombine;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.rateGame();
                }

                SaveManager.getProfile().setRated(true);
                SaveManager.saveProfile();

                gamestate = LevelState.updateCombine;
            }
        }
    }

    private void updatePower1() {
        if (Gdx.input.justTouched() && gamestate == LevelState.updatePower1) {
            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            if (pos.x > cancelBuy.getX() && pos.x < cancelBuy.getX() + cancelBuy.getWidth() && pos.y > cancelBuy.getY() && pos.y < cancelBuy.getY() + cancelBuy.getHeight()) {
                gamestate = LevelState.updateUser;
            }

            if (pos.x > confirmBuy.getX() && pos.x < confirmBuy.getX() + confirmBuy.getWidth() && pos.y > confirmBuy.getY() && pos.y < confirmBuy.getY() + confirmBuy.getHeight()) {
                SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1() + 1);
                SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() - 1000);

                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
                }

                SaveManager.saveProfile();

                textomoney.update("" + SaveManager.getProfile().getmMoney());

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
private void updateRemove() {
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
            if (contador == 0) {
                for (int i = 0; i < aliens.size(); i++) {
                    aliensRemove.clear();
                    if (countAliensHorizontal(i) > 2 && aliens.get(i).isAlive() || countAliensVertical(i) > 2 && aliens.get(i).isAlive()) {
                        removeAliens(i);
                    }
                }

                if (SaveManager.getProfile().isMusicOn() && !Assets.pop.isPlaying()) {
                    Assets.pop.play();
                    Assets.pop.setLooping(false);
                }
                gamestate = LevelState.updateCair;
            }
        }
private void updateActions() {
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
            if(contador == 0) {
                for (int i = 0; i < aliens.size(); i++) {
                    aliens.get(i).AnimateIntro();
                }
                gamestate = LevelState.updateRemove;
            }
        }
private void updateCombine() {
        int jogadasB = 0;
        int combos = 0;
        for (int i = 0; i < aliens.size(); i++) {
            textureVerify(i);
            aliens.get(i).setScale(1.0f);
        }
        hasBlacks = false;
        for (int i = tileC.size()-1; i >= 0; i--) {
                if (tileC.get(i).getLifes() == 3) {
                        hasBlacks = true;
                        iBlack = i;
                        break;
                }
        }
	for (int i = 0; i < aliens.size() && combos <= 0; i++) {
            if (aliens.get(i).Type() == Alien.Tipos.Monster || aliens.get(i).Type() == Alien.Tipos.Transparent) continue;
            if (!jogadas && i + 3 < aliens.size() && aliens.get(i).Type() == aliens.get(i+2).Type() && aliens.get(i).Type() == aliens.get(i+3).Type()
                    && tiles.get(i) == 1 && tiles.get(i + 1) == 1 && tiles.get(i + 2) == 1 && tiles.get(i + 3) == 1 
                    && aliens.get(i).Row() == aliens.get(i+3).Row()
                    && aliens.get(i).isAlive() && aliens.get(i+1).isAlive()
                    && aliens.get(i + 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Horizontal direita: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            } 
            if (!jogadas && i - 3 >= 0 && aliens.get(i).Type() == aliens.get(i-2).Type() && aliens.get(i).Type() == aliens.get(i-3).Type()
                && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(i - 2) == 1 && tiles.get(i - 3) == 1 
                && aliens.get(i).Row() == aliens.get(i-3).Row()
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Horizontal esquerda: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            } 
            if (!jogadas && (numColumns * 3 + i) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns * 2 + i).Type() && aliens.get(i).Type() == aliens.get(numColumns * 3 + i).Type()
                && tiles.get(i) == 1 && tiles.get(numColumns * 1 + i) == 1 && tiles.get(numColumns * 2 + i) == 1 && tiles.get(numColumns*3 + i) == 1                         
                    && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive()
                    && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            } 
            if (!jogadas && i - (numColumns * 3) >= 0 && aliens.get(i).Type() == aliens.get(i - (numColumns * 2)).Type() && aliens.get(i).Type() == aliens.get(i - (numColumns * 3)).Type()
                && tiles.get(i) == 1 && tiles.get(i - (numColumns * 1)) == 1 && tiles.get(i - (numColumns * 2)) == 1 && tiles.get(i - (numColumns*3)) == 1                         
                    && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i - 1) < aliens.size() && (i - numColumns - 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type()
                    && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i - 1) == 1 && tiles.get(numColumns + i - 1) == 1
                    && tiles.get(i - numColumns - 1) == 1 && aliens.get(i).Row() == aliens.get(i-1).Row()
                    && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1 - numColumns).Column() 
                    && aliens.get(i - 1 + numColumns).Column() == aliens.get(i - 1).Column() 
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive() 
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Vertical esquerda: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i + 1) < aliens.size() && (i - numColumns + 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()
                    && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type()
                    && tiles.get(i) == 1 && tiles.get(numColumns + i + 1) == 1
                    && tiles.get(i - numColumns + 1) == 1 && tiles.get(i + 1) == 1 && aliens.get(i).Row() == aliens.get(i+1).Row()
                    && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1 - numColumns).Column()
                    && aliens.get(i + 1 + numColumns).Column() == aliens.get(i + 1).Column()
                    && aliens.get(i).isAlive()  && aliens.get(i - numColumns + 1).isAlive()
                    && aliens.get(i + 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Vertical direita: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i + 1) < aliens.size()  && (numColumns + i - 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() 
                    && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type()
                    && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1
                    && tiles.get(numColumns + i + 1) == 1 && aliens.get(numColumns + i + 1).Row() == aliens.get(numColumns + i - 1).Row()
                    && aliens.get(i).isAlive()  && aliens.get(numColumns + i).isAlive()
                    && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Horizontal cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (i - numColumns + 1) < aliens.size()  && (i - numColumns - 1) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() 
                    && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns - 1) == 1
                    && tiles.get(i - numColumns) == 1 && aliens.get(i - numColumns + 1).Row() == aliens.get(i - numColumns - 1).Row()
                    && aliens.get(i).isAlive() && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Horizontal baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (i - numColumns) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns + 2).Type()
                    && tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns + 1) == 1 && tiles.get(i - numColumns+2) == 1
                    && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns+1).Row() && aliens.get(i - numColumns).Row() == aliens.get(i - numColumns+2).Row() 
                    && aliens.get(i - numColumns).Column() == aliens.get(i).Column()
                    && aliens.get(i).isAlive()  && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Esquerda baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (i - numColumns - 2) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns - 2).Type()
                    && tiles.get(i) == 1 && tiles.get(i - numColumns) == 1 && tiles.get(i - numColumns - 1) == 1 && tiles.get(i - numColumns - 2) == 1 
                    && aliens.get(i - numColumns - 2).Column() - aliens.get(i).Column() < 2
                    && aliens.get(i).isAlive()  && aliens.get(i - numColumns).isAlive()
                    && aliens.get(i - numColumns).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Direita baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i + 2) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns + i + 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i +2).Type()
                && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i + 1) == 1 && tiles.get(numColumns + i + 2) == 1
                && aliens.get(i).Column() == aliens.get(numColumns + i).Column() 
                && aliens.get(i + 1 + numColumns).Row() == aliens.get(i + 2 + numColumns).Row()
                && aliens.get(i + 1 + numColumns).Row() == aliens.get(numColumns + i).Row()
                && aliens.get(i).isAlive() && aliens.get(numColumns + i).isAlive() 
                && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Esquerda Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if (!jogadas && (numColumns + i) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns + i - 1).Type() && aliens.get(i).Type() == aliens.get(numColumns + i - 2).Type()
                && tiles.get(i) == 1 && tiles.get(numColumns + i) == 1 && tiles.get(numColumns + i - 1) == 1 && tiles.get(numColumns + i - 2) == 1
                && aliens.get(i).Column() == aliens.get(numColumns + i).Column()
                && aliens.get(i - 1 + numColumns).Row() == aliens.get(i - 2 + numColumns).Row()
                && aliens.get(i - 1 + numColumns).Row() == aliens.get(numColumns + i).Row()
                && aliens.get(i).isAlive()  && aliens.get(numColumns + i).isAlive()
                && aliens.get(numColumns + i).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Meio Direita Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (numColumns*2 + i + 1) < aliens.size() && aliens.get(i).Type() == aliens.get(numColumns+i+1).Type() && aliens.get(i).Type() == aliens.get(numColumns*2+i+1).Type()
                    && tiles.get(i) == 1 && tiles.get(i+1) == 1 && tiles.get(numColumns+i+1) == 1 && tiles.get(numColumns*2+i+1) == 1
                    && aliens.get(numColumns*2+i+1).Column() == aliens.get(i+1).Column() && aliens.get(i+1).Column() == aliens.get(numColumns+i+1).Column()
                    && aliens.get(i).Row() == aliens.get(i+1).Row()
                    && aliens.get(i).isAlive()  && aliens.get(numColumns+i+1).isAlive()
                    && aliens.get(i+1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Direita Baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (i - numColumns*2 + 1) >= 0 && (i+1) < aliens.size() && aliens.get(i).Type() == aliens.get(i - numColumns + 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns *2 + 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i+1) == 1 && tiles.get(i-numColumns+1) == 1 && tiles.get(i-numColumns*2+1) == 1
                    && aliens.get(i+1).Column() == aliens.get(i-numColumns*2+1).Column() && aliens.get(i+1).Column() == aliens.get(i-numColumns+1).Column()
                    && aliens.get(i + 1).Row() == aliens.get(i).Row()
                    && aliens.get(i) .isAlive() && aliens.get(i + 1).isAlive()
                    && aliens.get(i+1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Direita Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (numColumns*2 + i - 1) < aliens.size() && (i - 1) >= 0 && aliens.get(i).Type() == aliens.get(numColumns+i-1).Type() && aliens.get(i).Type() == aliens.get(numColumns*2+i-1).Type()
                    && tiles.get(i) == 1 && tiles.get(i-1) == 1 && tiles.get(numColumns+i-1) == 1 && tiles.get(numColumns*2+i-1) == 1 
                    && aliens.get(i-1).Column() == aliens.get(numColumns*2+i-1).Column() && aliens.get(i-1).Column() == aliens.get(numColumns+i-1).Column()
                    && aliens.get(i - 1).Row() == aliens.get(i).Row()
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Esquerda Baixo: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
            if(!jogadas && (i - numColumns*2 - 1) >= 0 && aliens.get(i).Type() == aliens.get(i - numColumns - 1).Type() && aliens.get(i).Type() == aliens.get(i - numColumns *2 - 1).Type()
                    && tiles.get(i) == 1 && tiles.get(i-1) == 1 && tiles.get(i-numColumns-1) == 1 && tiles.get(i-numColumns*2-1) == 1 
                    && aliens.get(i-1).Column() == aliens.get(i-numColumns-1).Column() && aliens.get(i-1).Column() == aliens.get(i-numColumns*2-1).Column()
                    && aliens.get(i).Row() == aliens.get(i - 1).Row()
                    && aliens.get(i).isAlive() && aliens.get(i-1).isAlive()
                    && aliens.get(i - 1).Type() != Alien.Tipos.Monster) {
                System.out.println("Combinacao Vertical Esquerda Cima: " + i);
                jogadas = true;
                tip = i;
                combos++;
                movesLeft();
                gamestate = LevelState.updateUser;
                break;
            }
        }

        if (!jogadas && tip < 0) {
            // no move possible: clear and reshuffle the board
            for (int i = 0; i < aliens.size(); i++) {
                if(tiles.get(i) == 1 && aliens.get(i).Type() != Alien.Tipos.Block && aliens.get(i).Type() != Alien.Tipos.Monster && 
                        aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)                                                    
                    aliens.get(i).setType(Alien.Tipos.Eliminado);                                                    
            } 
            for (int i = 0; i < aliens.size(); i++) {
                if (aliens.get(i).Type() == Alien.Tipos.Block) {
                    hasSpecial = true;
                    specialI = i;
                    break;
                }
            }
            tip = -1;
            respawn = true;
            for(int i = 0; i < aliens.size(); i++) {
                if(tiles.get(i) == 1) {
                    if(aliens.get(i).Type() != Alien.Tipos.Block && aliens.get(i).Type() != Alien.Tipos.Monster && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal) {                    

                        do {					
                            aliens.get(i).setType(randomType(coresI, coresF-1));
                            aliens.get(i).setScale(0.0f);
                            aliens.get(i).setCanExplode(false);                       
                        } while (countAlienVerticalMove(i) > 2 || countAlienHorizontalMove(i) > 2);
                    }
                } else {
                    aliens.get(i).setType(Alien.Tipos.Eliminado);
                    aliens.get(i).setCanExplode(false);
                }
            }
            gamestate = LevelState.updateActions;
            return;
        }
        if (jogadasB + combos == 0) {
            gamestate = LevelState.updateUser;
        }
    }

private void updateResolve() {
    }



    private void updateUser()
    {
        powerup=false;
        jogadas=false;
        gameStarted=true;
        isBlackRemoved=false;
        canTeleport=true;
        canRolante=true;

        raioActor.clear();

        if(leveltype== LevelType.removeSpecial){
            for(int u=0;u<numColumns;u++){
                if(aliens.get(u).Type()== Alien.Tipos.Block){
                    tip=-1;

                    explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(u).getX(), aliens.get(u).getY(), false));

                    score+=500;
                    Orbs orb=new Orbs(Assets.bolazul,aliens.get(u).getX(), aliens.get(u).getY());
                    orb.startAnimation(manager1,
                            orderBlock*100+40,1180);
                    sprites.add(orb);

                    aliens.get(u).AnimateRemove();
                    numeroRemoves++;
                    objetivo--;
                    score+=500;
                    hasSpecial=false;

                    gamestate=LevelState.updateRemove;

                }
            }

        }

        //Respawn do bloco especial
        if(leveltype==LevelType.removeSpecial&&respawn){
            aliens.get(specialI).setScale(0.0f);
            aliens.get(specialI).setCanExplode(false);
            aliens.get(specialI).setTypeBomb(Alien.TiposBomba.Normal);
            aliens.get(specialI).setType(Alien.Tipos.Block);
            aliens.get(specialI).AnimateIntro();
            hasSpecial=true;
            respawn=false;
        }
        //Limpa os supers quando o combo terminou
        if(supers.size()>0&&numeroRemoves>=18&&!supers.get(0).hasActions()){
            supers.clear();
            numeroRemoves=0;
        }
        if(numeroRemoves<18){
            numeroRemoves=0;
        }


        if(monsters<=0&&azuis<=0&&vermelhos<=0&&verdes<=0&&amarelos<=0&&rosas<=0&&laranjas<=0&&objetivo<=0&&nChocos<=0&&nPecas<=0){
            gamestate = LevelState.updateEnd;
        }

        if(timeState>=5) {
            if (tip >= 0) {
                aliens.get(tip).AnimatedTip();
            }
            timeState=0;
        }

        /*controlador de powers indestrutiveis*/
        for(int q=0;q<tileS.size();q++){
            tileS.get(q).setDestroyed(false);
        }
        for(int q=0;q<tileC.size();q++){
            tileC.get(q).setDestroyed(false);
        }

        /* TOCA NA TELA*/
        if(Gdx.input.justTouched())
        {
            if(tip>=0&&aliens.get(tip).getScaleX()!=1){
                aliens.get(tip).clearActions();
                aliens.get(tip).setScale(1.0f,1.0f);
            }

            Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

            Vector2 tp=new Vector2();

            if(pos.x>pausaButon.getX()&&pos.x<pausaButon.getX()+pausaButon.getWidth()&&pos.y>pausaButon.getY()&&pos.y<pausaButon.getY()+pausaButon.getHeight())
            {
                selector=false;
                pauseAnimationStart();
                gamestate = LevelState.updatePausa;
            }


            /**POWERUPS CLICK**/
            if(actualLevel>1){
                if(pos.x>powerB1.getX()&&pos.x<powerB1.getX()+powerB1.getWidth()&&pos.y>powerB1.getY()&&pos.y<powerB1.getY()+powerB1.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup1()>0){
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=1;
                        gamestate = LevelState.updatePowerup;
                        selector=false;
                    }else{
                        powerB1.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));

                        if(SaveManager.getProfile().getmMoney()>=1000){
                            gamestate = LevelState.updatePower1;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;

                        }
                    }
                }
                if(pos.x>powerB2.getX()&&pos.x<powerB2.getX()+powerB2.getWidth()&&pos.y>powerB2.getY()&&pos.y<powerB2.getY()+powerB2.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup2()>0){
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=2;
                        gamestate = LevelState.updatePowerup;
                        selector=false;

                    }else{
                        powerB2.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));

                        if(SaveManager.getProfile().getmMoney()>=750){
                            gamestate = LevelState.updatePower2;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;
                        }
                    }
                }
                if(pos.x>powerB3.getX()&&pos.x<powerB3.getX()+powerB3.getWidth()&&pos.y>powerB3.getY()&&pos.y<powerB3.getY()+powerB3.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup3()>0){
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=3;
                        gamestate = LevelState.updatePowerup;
                        selector=false;
                    }else{
                        powerB3.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        if(SaveManager.getProfile().getmMoney()>=1500){
                            gamestate = LevelState.updatePower3;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;
                        }

                    }
                }
                if(pos.x>powerB4.getX()&&pos.x<powerB4.getX()+powerB4.getWidth()&&pos.y>powerB4.getY()&&pos.y<powerB4.getY()+powerB4.getHeight())
                {
                    if(SaveManager.getProfile().getmPowerup4()>0){
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));
                        numPower=4;
                        gamestate = LevelState.updatePowerup;
                        selector=false;
                    }else{
                        powerB4.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.4f),
                                Actions.scaleTo(1f, 1f, 0.1f)));

                        if(SaveManager.getProfile().getmMoney()>=2500){
                            gamestate = LevelState.updatePower4;
                            selector=false;
                        }else{
                            laststate=LevelState.updateUser;
                            gamestate=LevelState.updateShop;
                        }

                    }
                }
            }



        }


    }

    private void updateAfter()
    {
       int contador=0;
        numAlienI=-10;
        if(canTeleport&&hasTeleport){
            swapAliensTeleport(teleport1, teleport2);
            canTeleport=false;

        }

        if(hasBlacks&&!isBlackRemoved){
            if(iBlack+1<aliens.size()&&tiles.get(iBlack+1)==1&&tileC.get(iBlack+1).getLifes()!=3&&aliens.get(iBlack).Row()==aliens.get(iBlack+1).Row()){
                tileC.get(iBlack+1).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack+1).getX(), aliens.get(iBlack+1).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta"+String.valueOf( tiles.get(iBlack+1)));
            }else if(iBlack-1>=0&&tiles.get(iBlack-1)==1&&tileC.get(iBlack-1).getLifes()!=3&&aliens.get(iBlack).Row()==aliens.get(iBlack-1).Row()){
                tileC.get(iBlack-1).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack-1).getX(), aliens.get(iBlack-1).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta"+String.valueOf( tiles.get(iBlack-1)));
            }else if(iBlack+numColumns<aliens.size()&&tiles.get(iBlack+numColumns)==1&&tileC.get(iBlack+numColumns).getLifes()!=3&&aliens.get(iBlack).Column()==aliens.get(iBlack+numColumns).Column()){
                tileC.get(iBlack+numColumns).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack+numColumns).getX(), aliens.get(iBlack+numColumns).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta2"+String.valueOf( tiles.get(iBlack+numColumns)));
            }else if(iBlack+numColumns-1<aliens.size()&&tiles.get(iBlack+numColumns-1)==1&&tileC.get(iBlack+numColumns-1).getLifes()!=3&&aliens.get(iBlack).Column()==aliens.get(iBlack+numColumns-1).Column()+1){
                tileC.get(iBlack+numColumns-1).setLifes(3);
                explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(iBlack+numColumns-1).getX(), aliens.get(iBlack+numColumns-1).getY(), false));
                score+=60;
                isBlackRemoved=true;

                System.out.println("Animacao preta2"+String.valueOf( tiles.get(iBlack+numColumns-1)));
            }

        }

        for(int i=0;i<aliens.size();i++){
            if(aliens.get(i).getTypeBomb()!= Alien.TiposBomba.Normal){
                aliens.get(i).setCanExplode(true);
            }else{
                aliens.get(i).setCanExplode(false);
            }
            textureVerify(i);
        }

        for(int i=0;i<aliens.size();i++) {
            if(aliens.get(i).getTypeBomb()!= Alien.TiposBomba.Normal){
                aliens.get(i).setIsNewBomb(false);
            }
            if ((countAlienHorizontalMove(i)>2)&&aliens.get(i).isAlive()) {
                contador++;
                restoreDestroyed();
                restoreLights();
                restoreGrass();
                gamestate = LevelState.updateRemove;
                break;
            }
            if ((countAlienVerticalMove(i)>2)&&aliens.get(i).isAlive()) {
                contador++;
                restoreDestroyed();
                restoreLights();
                restoreGrass();
                gamestate = LevelState.updateRemove;
                break;

            }
        }


        if(contador==0){

            for(int i=0;i<aliens.size();i++) {
                if(aliens.get(i).getTypeBomb()!= Alien.TiposBomba.Normal){
                    aliens.get(i).setIsNewBomb(false);
                }
                textureVerify(i);
            }
            restoreDestroyed();
            restoreLights();
            restoreGrass();
            gamestate = LevelState.updateCombine;
        }
    }

    private void updateFix()

    {
        int contador=0;
        boolean passou=false;
        for(int i=0;i<aliens.size();i++) {
           if(i==0){
               contador=0;
           }
            if(aliens.get(i).isActions()&&aliens.get(i).isAlive()) {
                contador++;
            }
        }


        for(int i=0;i<aliens.size()-numColumns*mult;i++) {
            if(aliens.get(i).Type()== Alien.Tipos.Remo) {
                if(tiles.get(numColumns+i)==1) {
                    swapDropAliens(i, numColumns + i);
                }else if(tiles.get(numColumns+i)==0){
                    if(aliens.get(numColumns+i).Column()==0) {
                        if (tiles.get(numColumns+i+1)==1) {
                            swapDropAliens(i, numColumns + i + 1);
                        }
                        if (tiles.get(numColumns+i+1)==0) {
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                    }
                    if(aliens.get(numColumns+i).Column()==6) {
                        if (tiles.get(numColumns+i-1)==1) {
                            swapDropAliens(i, numColumns + i - 1);
                        }
                        if(tiles.get(numColumns+i-1)==0){
                            System.out.println("+++000");
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                    }
                    if(aliens.get(numColumns+i).Column()>0&&aliens.get(numColumns+i).Column()<numColumns-1){
                        if(tiles.get(numColumns+i-1)==1&&tiles.get(numColumns+i+1)==0&&tiles.get(numColumns+i)==0){
                            swapDropAliens(i, numColumns + i - 1);
                        }
                        if(tiles.get(numColumns+i+1)==1&&tiles.get(numColumns+i-1)==0&&tiles.get(numColumns+i)==0){
                            swapDropAliens(i, numColumns + i + 1);
                        }
                        if(tiles.get(numColumns+i)==0&&tiles.get(numColumns+i+1)==1&&tiles.get(numColumns+i-1)==1){
                            //Escolha 50/50 entre as duas diagonais

                            if(randomFloat(0,4)>2){
                                swapDropAliens(i, numColumns + i + 1);
                            }else{
                                swapDropAliens(i, numColumns + i - 1);
                            }
                        }

                        //Remove ultimo
                        if(tiles.get(numColumns+i-1)==0&&tiles.get(numColumns+i+1)==0&&tiles.get(numColumns+i)==0){
                            System.out.println("XXAS"+String.valueOf(i));
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                      //Visual
                        if(tiles.get(numColumns+i-1)==0&&aliens.get(numColumns+i).Type()== Alien.Tipos.Transparent||tiles.get(numColumns+i+1)==0&&aliens.get(numColumns+i).Type()== Alien.Tipos.Transparent){
                            System.out.println("XXAS2");
                            aliens.get(i).setType(Alien.Tipos.Transparent);
                        }
                    }
                }
            }
        }
        for(int i=0;i<aliens.size();i++) {
            if(aliens.get(i).Type()== Alien.Tipos.Remo) {
                passou=true;
            }
        }
        if(passou){
            gamestate = LevelState.updateNovas;
        }else{
            gamestate = LevelState.updateAfter;
        }
    }


    private void updateFall()
    {
        int contador=0;
		int y=0;

         for(int i=0;i<aliens.size()-numColumns*mult;i++) {

             if(aliens.get(i).Type() == Alien.Tipos.Transparent&&numColumns+i+1<aliens.size()&&(tiles.get(numColumns+i)==1||tiles.get(numColumns+i+1)==1||tiles.get(numColumns+i-1)==1)) {
                 if(aliens.get(numColumns+i).Column()==0){
                     if(aliens.get(numColumns+i).Row()==aliens.get(numColumns+i+1).Row()){
                         aliens.get(i).setScale(0);
                         aliens.get(i).setType(Alien.Tipos.Nulo);
                     }
                 }else if(aliens.get(numColumns+i).Column()>0&aliens.get(numColumns+i).Column()<6){
                     if(aliens.get(numColumns+i).Row()==aliens.get(numColumns+i+1).Row()&&aliens.get(numColumns+i).Row()==aliens.get(numColumns+i-1).Row()){
                         aliens.get(i).setScale(0);
                         aliens.get(i).setType(Alien.Tipos.Nulo);
                     }
                 }else if(aliens.get(numColumns+i).Column()==6){
                     if(aliens.get(numColumns+i).Row()==aliens.get(numColumns+i-1).Row()){
                         aliens.get(i).setScale(0);
                         aliens.get(i).setType(Alien.Tipos.Nulo);
                     }
                 }
            }
            if (aliens.get(i).Type() == Alien.Tipos.Nulo) {
                int h = 0;
                y=1;
                //So cai se o quadrado existe e o alien esta vivo
                if(tiles.get(i)==1&&aliens.get(i).isAlive()) {
                    //Se o quadrado de baixo é normal
                    if (tiles.get(numColumns + i) == 1) {
                        swapDropAliens(i, numColumns + i);
                    }
                    //Se não tem nada embaixo verificar todos diagonais
                    else if (tiles.get(numColumns + i) == 0) {
                        if (aliens.get(numColumns + i).Column() == 0&&tiles.get(numColumns + i+1) == 1) {
                            swapDropAliens(i, numColumns + i + 1);
                        }
                        if (aliens.get(numColumns + i).Column() == numColumns-1&&tiles.get(numColumns + i-1) == 1) {
                            swapDropAliens(i, numColumns + i - 1);
                        }
                        if(aliens.get(numColumns+i).Column()>0&&aliens.get(numColumns+i).Column()<numColumns-1){
                            //Esquerda normal
                            if(tiles.get(numColumns+i-1)==1&&tiles.get(numColumns+i+1)==0){
                                swapDropAliens(i, numColumns + i - 1);
                            }
                            //Direita normal
                            if(tiles.get(numColumns+i+1)==1&&tiles.get(numColumns+i-1)==0){
                                swapDropAliens(i, numColumns + i + 1);
                            }
                            if(tiles.get(numColumns+i-1)==0&&tiles.get(numColumns+i+1)==0&&tiles.get(numColumns+i)==0&&aliens.get(numColumns+i).Row()==aliens.get(numColumns+i+1).Row()&&aliens.get(numColumns+i).Row()==aliens.get(numColumns+i-1).Row()){
                                aliens.get(i).setType(Alien.Tipos.Transparent);
                            }
                        }

                    }
                }
                //Conta os quadrados vazios abaixo
                for(h=i+numColumns;h<aliens.size();h+=numColumns) {
                if(tiles.get(h)==0){
                    y++;
                }
                 if (tiles.get(h)==1) {
                    break;
                }
            }
            }
        }
        //Verificar posicoes nulos e alterar os transparent
        for(int i=0;i<aliens.size();i++) {
            if(i==0){
                contador=0;
            }
            if(aliens.get(i).isActions()) {
                contador++;
            }
        }


        for(int i=0;i<aliens.size();i++) {
             if(i==0){
                 bloq=0;
            }
            if(aliens.get(i).Type()== Alien.Tipos.Nulo) {
                bloq++;
            }
        }

        if(contador==0&&bloq>0){
            for(int i=0;i<aliens.size();i++) {
                    if (aliens.get(i).Type() == Alien.Tipos.Nulo) {
                        aliens.get(i).setType(Alien.Tipos.Remo);
                    }
               }

            for (int i = 0; i < aliens.size(); i++) {
                if (tiles.get(i) == 0) {
                    aliens.get(i).setType(Alien.Tipos.Eliminado);
                }
                if (aliens.get(i).Type() == Alien.Tipos.Nulo) {
                   aliens.get(i).setType(Alien.Tipos.Remo);
                }
                textureVerify(i);
            }
        }

         if(contador==0&&bloq==0){
            gamestate = LevelState.updateFix;
        }

    }

	private void updateEnd() {

		if (winActor.getY() > 640 && !winActor.hasActions()) {
			winAnimationStart();
		}
		if (!winActor.hasActions() && winActor.getY() <= 640) {
			int bomba1 = (int) randomFloat(0, (numColumns * numRows) - 1);
			System.out.println("Bomba1: " + bomba1);
			if (moves > 0) {
				bombHorizontal(bomba1);
				moves--;
				textomoves.update("" + moves);
			}
			int bomba2 = (int) randomFloat(10, (numColumns * numRows) - 10);
			System.out.println("Bomba2: " + bomba2);
			if (moves > 0) {
				bombVertical(bomba2);
				moves--;
				textomoves.update("" + moves);
			}
			int bomba3 = (int) randomFloat(20, (numColumns * numRows) - 20);
			System.out.println("Bomba3: " + bomba3);
			if (moves > 0) {
				bombHorizontal(bomba3);
				moves--;
				textomoves.update("" + moves);
			}
			int bomba4 = (int) randomFloat(0, (numColumns * numRows) - 10);
			System.out.println("Bomba4: " + bomba4);
			if (moves > 0) {
				bombVertical(bomba4);
				moves--;
				textomoves.update("" + moves);
			}
			// When moves run out, the score is saved; clearing the highest unlocked level unlocks
			// the next one and pays 75 coins, while replaying an older level pays 15. This runs
			// again while aliens still animate, so the level is paid only on the first pass.
			if (moves <= 0) {
				SaveManager.getProfile().setmScores(actualLevel, score);
				if (!levelPaid && SaveManager.getProfile().getmCurrentLevel() == actualLevel) {
					SaveManager.getProfile().setmCurrentLevel(actualLevel + 1);
					SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 75);
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						if (game.googleInterface.getLevel() < SaveManager.getProfile().getmCurrentLevel()) {
						}

					}
				} else if (!levelPaid) {
					SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 15);

				}
				levelPaid = true;
				SaveManager.saveProfile();
				int contador = 0;

				for (int i = 0; i < aliens.size(); i++) {
					textureVerify(i);
					if (i == 0) {
						contador = 0;
					}
					if (aliens.get(i).isActions() && aliens.get(i).isAlive()) {
						contador++;
					}
				}
				if (contador == 0) {
					gamestate = LevelState.updateWin;
				} else {
					gamestate = LevelState.updateRemove;
				}
			} else {
				gamestate = LevelState.updateRemove;
			}

		}
	}

	public void movesLeft() {

		if (numeroRemoves >= 18 && numeroRemoves <= 24 && supers.size() == 0) {

			if (monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0 || amarelos > 0 || rosas > 0 || laranjas > 0
					|| objetivo > 0 || nChocos > 0 || nPecas > 0) {
				supers.add(
						new SuperActor(Assets.bannercombo, stage, new Vector2(210, -300), new Vector2(300, 250)));
				supers.get(0).animation();
				if (SaveManager.getProfile().isMusicOn()) {
					Assets.wow2.play();
				}
			}
		}

		if (numeroRemoves >= 25 && supers.size() == 0) {
			if (monsters > 0 || azuis > 0 || vermelhos > 0 || verdes > 0 || amarelos > 0 || rosas > 0 || laranjas > 0
					|| objetivo > 0 || nChocos > 0 || nPecas > 0) {
				supers.add(new SuperActor(Assets.bannercombo2, stage, new Vector2(210, -300),
						new Vector2(300, 250)));
				supers.get(0).animation();
				if (SaveManager.getProfile().isMusicOn()) {
					Assets.wow1.play();
				}
			}
		}

		if (moves == 5 && gameStarted) {
			avisoMoves.startAnimation();
		}

	}

	private void winAnimationStart() {
		winActor.animationStart3();
	}

	private void pauseAnimationEnd() {
		pausaActor.animationEnd();
	}

	private void winAnimationEnd() {
		winActor.animationEnd2();
	}

	private void loseAnimationEnd() {
		overActor.animationEnd();
	}

	private void pauseAnimationStart() {
		pausaActor.animationStart();
	}

	private void overAnimationStart() {
		overActor.animationStart();
	}

	private void updateNew() {
		int contador = 0 ;
		int j = 0;
		int i;

		for (i = aliens.size() - 1; i >= 0; i--) {
			aliens.get(i).setSetDestroyed(false);
			if (i == aliens.size() - 1) {
				j = 0;
			}
			if (aliens.get(i).Row() == linhaspawn && aliens.get(i).Type() == Alien.Tipos.Remo
					&& tiles.get(i) == 1) {
				j++;
				do {
					aliens.get(i).setScale(0);
					aliens.get(i).setCanExplode(false);
					aliens.get(i).setTypeBomb(Alien.TiposBomba.Normal);
					aliens.get(i).setIsNewBomb(false);
					aliens.get(i).setRemovedBomb(false);

					aliens.get(i).setType(randomType(coresI, coresF));

				} while (countAlienHorizontalMove(i) >= 2 && countAlienVerticalMove(i) >= 2);
				if (leveltype == LevelType.removeSpecial) {
					if (!hasSpecial && i >= aliens.size() - (numColumns * mult)) {
						if (!respawn && i != specialI) {
							aliens.get(i).setType(Alien.Tipos.Block);
							hasSpecial = true;
						}
					}
				}
				aliens.get(i).AnimateRespawn();

				textureVerify(i);

				if (j == 1) {
					break;
				}

			}

		}
		for (i = 0; i < aliens.size(); i++) {

			if (i == 0) {
				contador = 0;
			}
			if (aliens.get(i).isActions()) {
				contador++;
			}
		}

		if (contador == 0 && j == 0) {
			gamestate = LevelState.updateFix;
		}

	}
	public int countAliensHorizontal(int index) {
		int tamanho = 1;
		int iA = index;

		int tamanhoV = 1;
		int iA2 = index;

		if (index == -1) {
			return 1;
		} else {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int rowA = aliens.get(index).Row();
			int colA = aliens.get(index).Column();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {

				// Cells of the run are collected in aliensRemove. A run of 2 or less clears the
				// whole list, including entries added by earlier calls.
				aliensRemove.add(index);
				aliens.get(index).setRemovedBomb(false);
				while (sameAlienHorizontal(iA - 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA - 1;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					aliensRemove.add(iA);
				}
				iA = index;
				while (sameAlienHorizontal(iA + 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA + 1;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					aliensRemove.add(iA);
				}

				if (tamanho >= 3 && gameStarted) {

					if (gameStarted) {
						checkBombHorizontal(index);
						checkBombVertical(index);
						checkBombMulti(index);
					}

					// The crossing run is measured first and added to aliensRemove only when it
					// reaches 3, so a short cross line is not removed.
					while (sameAlienVertical(numColumns + iA2, tipoA, colA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 + numColumns;
						tamanhoV++;

					}
					iA2 = index;
					while (sameAlienVertical(iA2 - numColumns, tipoA, colA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 - numColumns;
						tamanhoV++;
					}
					if (tamanhoV < 3) {
						tamanhoV = 1;
					} else {
						iA2 = index;
						while (sameAlienVertical(numColumns + iA2, tipoA, colA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 + numColumns;
							aliensRemove.add(iA2);

						}
						iA2 = index;
						while (sameAlienVertical(iA2 - numColumns, tipoA, colA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 - numColumns;
							aliensRemove.add(iA2);
						}

					}
					if (tamanho == 5 && tamanhoV < 2 && gameStarted) {
						bombRemoveAll(index);
					}
					if (tamanho == 4 && tamanhoV <= 2 && gameStarted) {
						System.out.println("numAlienI" + numAlienI);

						if (numAlienI != -10) {
							if (aliens.get(numAlienI).getTypeBomb() == Alien.TiposBomba.Vertical
									&& aliens.get(numAlienI).isCanExplode()) {
								if (numAlienI == index) {
									System.out.println("Entrou peca bpomba vertical");
								} else {
									createBombVerticalUser(index);
								}
							} else {
								createBombVerticalUser(index);
							}
						} else {
							if (aliens.get(index).getTypeBomb() == Alien.TiposBomba.Normal) {
								System.out.println("Entrou peca em queda");
								createBombVertical(index);
							}
						}

					}
					if (tamanhoV == 3 && tamanho == 3 && gameStarted || tamanhoV == 4 && tamanho == 3 && gameStarted
							|| tamanhoV == 3 && tamanho == 4 && gameStarted) {
						createBombMulti(index);
						System.out.println("Bomba Multi H" + tamanho + " tv:" + tamanhoV);

					}
				}
				if (tamanho <= 2) {
					aliensRemove.clear();
				}

				return tamanho;
			}
		}

	}

	public int countAliensVertical(int index) {

		int tamanho = 1;
		int iA = index;

		int tamanhoV = 1;
		int iA2 = index;
		if (index == -1) {
			return 1;
		} else {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int colA = aliens.get(index).Column();
			int rowA = aliens.get(index).Row();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {

				aliensRemove.add(index);
				aliens.get(index).setRemovedBomb(false);
				while (sameAlienVertical(iA - numColumns, tipoA, colA) && tiles.get(iA) == 1) {
					iA = iA - numColumns;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					aliensRemove.add(iA);

				}
				iA = index;
				while (sameAlienVertical(numColumns + iA, tipoA, colA) && tiles.get(iA) == 1) {
					iA = iA + numColumns;
					tamanho++;
					aliens.get(iA).setRemovedBomb(false);
					aliensRemove.add(iA);

				}

				if (tamanho >= 3 && gameStarted) {

					if (gameStarted) {
						checkBombHorizontal(index);
						checkBombVertical(index);
						checkBombMulti(index);
					}
					while (sameAlienHorizontal(iA2 + 1, tipoA, rowA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 + 1;
						tamanhoV++;
					}
					iA2 = index;
					while (sameAlienHorizontal(iA2 - 1, tipoA, rowA) && tiles.get(iA2) == 1) {
						aliens.get(iA2).setRemovedBomb(false);
						iA2 = iA2 - 1;
						tamanhoV++;
					}
					if (tamanhoV < 3) {
						tamanhoV = 1;
					} else {
						iA2 = index;
						while (sameAlienHorizontal(iA2 + 1, tipoA, rowA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 + 1;
							aliensRemove.add(iA2);

						}
						iA2 = index;
						while (sameAlienHorizontal(iA2 - 1, tipoA, rowA) && tiles.get(iA2) == 1) {
							aliens.get(iA2).setRemovedBomb(false);
							iA2 = iA2 - 1;
							aliensRemove.add(iA2);

						}
					}
					if (tamanho == 5 && tamanhoV < 3 && gameStarted) {
						bombRemoveAll(index);
					}

					if (tamanho == 4 && tamanhoV == 1 && gameStarted) {
						System.out.println("numAlienI" + numAlienI);
						if (numAlienI != -10) {
							if (aliens.get(index).getTypeBomb() == Alien.TiposBomba.Horizontal
									&& aliens.get(index).isCanExplode()) {

							} else {
								createBombHorizontalUser(index);
							}
						} else {
							if (aliens.get(index).getTypeBomb() == Alien.TiposBomba.Normal) {
								createBombHorizontal(index);
							}
						}

					}
					if (tamanhoV == 3 && tamanho == 3 && gameStarted || tamanhoV == 4 && tamanho == 3 && gameStarted
							|| tamanhoV == 3 && tamanho == 4 && gameStarted) {
						createBombMulti(index);
						System.out.println("Bomba Multi V" + tamanho + " tv:" + tamanhoV);

					}
				}
				if (tamanho <= 2) {
					aliensRemove.clear();
				}

				return tamanho;
			}

		}

	}

	public int countAlienHorizontalMove(int index) {
		int tamanho = 1;
		int iA = index;

		if (index != -1) {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int rowA = aliens.get(index).Row();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {
				while (sameAlienHorizontal(iA - 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA - 1;
					tamanho++;
				}
				iA = index;
				while (sameAlienHorizontal(iA + 1, tipoA, rowA) && tiles.get(iA) == 1) {
					iA = iA + 1;
					tamanho++;
				}
				return tamanho;
			}
		} else {
			return 1;
		}
	}

	public int countAlienVerticalMove(int index) {
		int tamanho = 1;

		int iA = index;

		// One past the last cell is answered without touching the list.
		if (index == -1 || index == numColumns * numRows) {
			return 1;
		} else {
			Alien.Tipos tipoA = aliens.get(index).Type();
			int colA = aliens.get(index).Column();

			if (tipoA == Alien.Tipos.Transparent || tipoA == Alien.Tipos.Monster) {
				return 1;
			} else {
				if (!aliens.get(index).isAlive()) {
					return 1;
				} else {

					if (!aliens.get(index).isAlive()) {
						return 1;
					} else {
						while (sameAlienVertical(iA - numColumns, tipoA, colA) && tiles.get(iA) == 1) {
							iA = iA - numColumns;
							tamanho++;

						}
						iA = index;
						while (sameAlienVertical(numColumns + iA, tipoA, colA) && tiles.get(iA) == 1) {
							iA = iA + numColumns;
							tamanho++;

						}

						return tamanho;
					}

				}
			}
		}
	}

	public boolean sameAlienHorizontal(int i, Alien.Tipos tipo, int row) {
		if (i <= aliens.size() - 1 && i >= 0) {
			if (aliens.get(i) == null || !aliens.get(i).isAlive()) {
				return false;
			} else {
				if (row < 0 || row > numRows - 1) {
					return false;
				} else {
					return tipo == aliens.get(i).Type() && aliens.get(i).Row() == row;
				}
			}
		} else {
			return false;
		}

	}

	public boolean sameAlienVertical(int i, Alien.Tipos tipo, int column) {
		if (i <= aliens.size() - 1 && i >= 0) {
			if (aliens.get(i) == null || !aliens.get(i).isAlive()) {
				return false;
			} else {
				return tipo == aliens.get(i).Type() && aliens.get(i).Column() == column;
			}
		} else {
			return false;
		}

	}

	private void swapAliens(int i1, int i2) {
		// Troca as caracteristicas dos aliens

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateSwap(colA * 98 + 20, rowA * 90 + 225);
		aliens.get(i2).AnimateSwap(colB * 98 + 20, rowB * 90 + 225);

	}

	public void swapAliensFailed(int i1, int i2) {

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateSwapFailed(colA * 98 + 20, rowA * 90 + 225, colB * 98 + 20, rowB * 90 + 225);
		aliens.get(i2).AnimateSwapFailed(colB * 98 + 20, rowB * 90 + 225, colA * 98 + 20, rowA * 90 + 225);

		Collections.swap(aliens, i1, i2);

	}

	private void swapDropAliens(int i1, int i2) {
		// Troca as caracteristicas dos aliens

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateDrop(colA * 98 + 20, rowA * 90 + 225);
		aliens.get(i2).AnimateDrop(colB * 98 + 20, rowB * 90 + 225);

	}

	public void swapAliensTeleport(int i1, int i2) {
		// Troca as caracteristicas dos aliens

		int colA = aliens.get(i1).Column();
		int colB = aliens.get(i2).Column();

		int rowA = aliens.get(i1).Row();
		int rowB = aliens.get(i2).Row();

		aliens.get(i1).setColumn(colB);
		aliens.get(i1).setRow(rowB);

		aliens.get(i2).setColumn(colA);
		aliens.get(i2).setRow(rowA);

		Collections.swap(aliens, i1, i2);

		aliens.get(i1).AnimateSwap2(colA * 98 + 15, rowA * 90 + 225);
		aliens.get(i2).AnimateSwap2(colB * 98 + 15, rowB * 90 + 225);

	}

	private void makeExplosionAt(Alien.Tipos tipo, int x) {

		if (tipo == Alien.Tipos.Azul && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}
		if (tipo == Alien.Tipos.Monster && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}
		if (tipo == Alien.Tipos.Vermelho && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaovermelho, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}

		if (tipo == Alien.Tipos.Rosa && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaorosa, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}
		if (tipo == Alien.Tipos.Amarelo && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaoamarelo, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}

		if (tipo == Alien.Tipos.Verde && gameStarted) {
			explosao.add(new Animador(TransformFrames(Assets.explosaoverde, 4, 2), aliens.get(x).getX(),
					aliens.get(x).getY(), false));

			score += 30;

		}

	}

	private void makePointsAt(Tipos tipo, int x) {

		if (tipo == Tipos.Azul && gameStarted) {
			if (azuis > 0)
				azuis--;
			score += (20);
			totalAzuis++;

		}
		if (tipo == Tipos.Vermelho && gameStarted) {

			if (vermelhos > 0)
				vermelhos--;
			score += (20);
			totalVermelhos++;

		}
		if (tipo == Tipos.Rosa && gameStarted) {

			if (rosas > 0)
				rosas--;
			score += (20);
			totalRosas++;
		}
		if (tipo == Tipos.Amarelo && gameStarted) {

			if (amarelos > 0)
				amarelos--;
			score += (20);
			totalAmarelos++;
		}
		if (tipo == Tipos.Verde && gameStarted) {

			if (verdes > 0)
				verdes--;
			score += (20);
			totalVerdes++;
		}

	}

	private void makeOrbsAt(Tipos tipo, int x) {
		final int AltY = 1180;
		if (tipo == Tipos.Azul && gameStarted) {
			if (azuis > 0) {
				sprites.add(new Orbs(Assets.bolazul, aliens.get(x).getX(),
						aliens.get(x).getY()));
				sprites.get(sprites.size() - 1).startAnimation(manager1,
						orderAzul * 100 + 40, AltY);
			}
		}
		if (tipo == Tipos.Vermelho && gameStarted) {

			if (vermelhos > 0) {
				sprites.add(new Orbs(Assets.bolavermelha, aliens.get(x)
						.getX(), aliens.get(x).getY()));
				sprites.get(sprites.size() - 1).startAnimation(manager1,
						orderVermelho * 100 + 40, AltY);
			}
		}
		if (tipo == Tipos.Rosa && gameStarted) {

			if (rosas > 0) {
				sprites.add(new Orbs(Assets.bolarosa, aliens.get(x)
						.getX(), aliens.get(x).getY()));
				sprites.get(sprites.size() - 1).startAnimation(manager1,
						orderRosa * 100 + 40, AltY);
			}
		}
		if (tipo == Tipos.Amarelo && gameStarted) {

			if (amarelos > 0) {
				sprites.add(new Orbs(Assets.bolaamarela, aliens.get(x)
						.getX(), aliens.get(x).getY()));
				sprites.get(sprites.size() - 1).startAnimation(manager1,
						orderAmarelo * 100 + 40, AltY);
			}

		}
		if (tipo == Tipos.Verde && gameStarted) {

			if (verdes > 0) {
				sprites.add(new Orbs(Assets.bolaverde, aliens.get(x)
						.getX(), aliens.get(x).getY()));
				sprites.get(sprites.size() - 1).startAnimation(manager1,
						orderVerde * 100 + 40, AltY);
			}

		}
		if (tipo == Tipos.Monster && gameStarted) {
			if (monsters > 0) {
				sprites.add(new Orbs(Assets.bolapreta, aliens.get(x).getX(),
						aliens.get(x).getY()));
				sprites.get(sprites.size() - 1).startAnimation(manager1,
						orderMonster * 100 + 40, AltY);
			}
		}
	}

	public void createBombMulti(int index) {
		int x = 0;
		Tipos tipoA = aliens.get(index).Type();
		int ix = index;
		int aux = 0;

		GameScreenNew.removeDuplicates(aliensRemove);

		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz
					&& aliens.get(aliensRemove.get(k)).isCanExplode() == false) {
				x++;
				aux = k;
				break;
			} else if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal) {
				aux = k;
				x++;
				break;
			} else if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Vertical) {
				x++;
				aux = k;
				break;
			}
		}
		if (x == 0) {
			for (int k = 0; k < aliensRemove.size(); k++) {
				if (aliensRemove.get(k) == ix) {
					makeOrbsAt(aliens.get(ix).Type(), ix);
					makePointsAt(aliens.get(ix).Type(), ix);
					removeMonstersAt(ix);
					removeGrassAt(ix);
					
					for (int n = 0; n<tileS.size(); n++){
						if (tileS.get(n).getNumber() == ix){
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}
					
					aliens.get(ix).setScale(1.5f);
					aliens.get(ix).setType(tipoA);
					aliens.get(ix).setTypeBomb(TiposBomba.Cruz);
					aliens.get(ix).setIsNewBomb(true);
					aliens.get(ix).setCanExplode(false);
					aliens.get(ix).AnimateRespawnBomb();
					textureVerify(ix);
					score += 100;
					aliensRemove.remove(k);
				}
			}
		} else if (x == 1) {
			aliensRemove.remove(aux);
		}
	}	

	private void createBombHorizontalUser(int index) {
		Tipos tipoA = aliens.get(index).Type();
		boolean hasBomb = false;
		
		GameScreenNew.removeDuplicates(aliensRemove);
		
		for (int k = 0; k < aliensRemove.size(); k++) {
			if ((aliens.get(aliensRemove.get(k)).isNewBomb() == false && aliens
					.get(aliensRemove.get(k)).isCanExplode() == true
					&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal && aliensRemove
					.get(k) == numAlienI)
					|| (aliens.get(aliensRemove.get(k)).isNewBomb() == false
							&& aliens.get(aliensRemove.get(k)).isCanExplode() == true
							&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && aliensRemove
							.get(k) == numAlienI)) {
				// A cross bomb stays in the list, so the column sweep below finds it too.
				if (aliens.get(numAlienI).getTypeBomb() != TiposBomba.Cruz) {
					aliensRemove.remove(k);
				}
				for (int j = 0; j < aliens.size(); j++) {
					if (aliens.get(j).Row() == aliens.get(numAlienI).Row()
							&& aliens.get(j).Type() != Tipos.Block
							&& j != numAlienI) {
						makeOrbsAt(aliens.get(j).Type(), j);
						makePointsAt(aliens.get(j).Type(), j);
						removeGrassAt(j);

						for (int n = 0; n<tileS.size(); n++){
							if (tileS.get(n).getNumber() == j){
								tileS.get(n).setDestroyed(true);
								tileS.get(n).reduceLife();
								updateLights();
								break;
							}
						}

						if (aliens.get(j).Type() != Tipos.Monster) {
							aliens.get(j).AnimateRemove();
							numeroRemoves++;
						} else {
							removeMonsters(j);
						}
					}
				}
			}
		}
		
		for (int k = 0; k < aliensRemove.size(); k++) {
			if ((aliens.get(aliensRemove.get(k)).isNewBomb() == false && aliens
					.get(aliensRemove.get(k)).isCanExplode() == true
					&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Vertical && aliensRemove
					.get(k) == numAlienI)
					|| (aliens.get(aliensRemove.get(k)).isNewBomb() == false
							&& aliens.get(aliensRemove.get(k)).isCanExplode() == true
							&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && aliensRemove
							.get(k) == numAlienI)) {
				aliensRemove.remove(k);
				for (int j = 0; j < aliens.size(); j++) {
					if (aliens.get(j).Column() == aliens.get(numAlienI)
							.Column()
							&& aliens.get(j).Type() != Tipos.Block
							&& j != numAlienI) {
						if (aliens.get(j).getTypeBomb() == TiposBomba.Vertical) {
							aliens.get(j).setTypeBomb(TiposBomba.Horizontal);
						}

						
						for (int n = 0; n<tileS.size(); n++){
							if (tileS.get(n).getNumber() == j){
								tileS.get(n).setDestroyed(true);
								tileS.get(n).reduceLife();
								updateLights();
								break;
							}
						}

						makeOrbsAt(aliens.get(j).Type(), j);
						makePointsAt(aliens.get(j).Type(), j);
						removeGrassAt(j);
						score += 100;
						if (aliens.get(j).Type() != Tipos.Monster) {
							aliens.get(j).AnimateRemove();
							numeroRemoves++;
						} else {
							removeMonsters(j);
						}
					}
				}
			}
		}

		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliens.get(aliensRemove.get(k)).isCanExplode() == true
					&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal) {
				aliensRemove.remove(k);
				k--;
			}
		}

		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliens.get(aliensRemove.get(k)).isNewBomb() == true) {
				hasBomb = true;
				System.out.println("Já ha bomba");
				break;
			}
		}
		if (hasBomb == false) {
			System.out.println("Bomba criada");
			makeOrbsAt(aliens.get(numAlienI).Type(), numAlienI);
			makePointsAt(aliens.get(numAlienI).Type(), numAlienI);
			removeMonstersAt(numAlienI);
			removeGrassAt(numAlienI);
			
			for (int n = 0; n<tileS.size(); n++){
				if (tileS.get(n).getNumber() == numAlienI){
					tileS.get(n).setDestroyed(true);
					tileS.get(n).reduceLife();
					updateLights();
					break;
				}
			}
			aliens.get(numAlienI).setScale(1.5f);
			aliens.get(numAlienI).setType(tipoA);
			aliens.get(numAlienI).AnimateRespawnBomb();
			aliens.get(numAlienI).setIsNewBomb(true);
			aliens.get(numAlienI).setTypeBomb(TiposBomba.Horizontal);
			aliens.get(numAlienI).setCanExplode(false);
			textureVerify(numAlienI);
		}
		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliensRemove.get(k) == numAlienI) {
				System.out.println("Removido da lista");
				aliensRemove.remove(k);
			}
		}

	}	

	private void createBombHorizontal(int index) {
		int x = 0;
		Tipos tipoA = aliens.get(index).Type();
		int ix = index;
		int aux = index;

		GameScreenNew.removeDuplicates(aliensRemove);

		for (int k = aliensRemove.size() - 1; k >= 0; k--) {
			if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal
					&& aliens.get(aliensRemove.get(k)).isCanExplode() == false) {
				aux = k;
				x++;
				break;
			} else if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz) {
				x++;
				aux = k;
				break;
			} else if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Vertical) {
				x++;
				aux = k;
				break;
			}
		}
		if (x == 0) {

			for (int k = aliensRemove.size() - 1; k >= 0; k--) {
				if (aliensRemove.get(k) == ix) {
					makeOrbsAt(aliens.get(ix).Type(), ix);
					makePointsAt(aliens.get(ix).Type(), ix);
					removeMonstersAt(ix);
					removeGrassAt(ix);
					score += 100;
					
					for (int n = 0; n<tileS.size(); n++){
						if (tileS.get(n).getNumber() == ix){
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}
					
					aliens.get(ix).setScale(1.5f);
					aliens.get(ix).setType(tipoA);
					aliens.get(ix).AnimateRespawnBomb();
					aliens.get(ix).setTypeBomb(TiposBomba.Horizontal);
					aliens.get(ix).setCanExplode(false);
					textureVerify(ix);
					aliensRemove.remove(k);
					break;
				}
			}
		} else if (x == 1) {
			aliensRemove.remove(aux);
		}
	}

	private void createBombVertical(int index) {
		int x = 0;
		Tipos tipoA = aliens.get(index).Type();
		int ix = index;
		int aux = index;

		GameScreenNew.removeDuplicates(aliensRemove);

		for (int k = aliensRemove.size() - 1; k >= 0; k--) {
			if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal) {
				aux = k;
				x++;
				break;
			}

			else if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz) {
				x++;
				aux = k;
				break;
			} else if (aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Vertical
					&& aliens.get(aliensRemove.get(k)).isCanExplode() == false) {
				x++;
				aux = k;
				break;
			}
		}

		if (x == 0) {
			for (int k = aliensRemove.size() - 1; k >= 0; k--) {
				if (aliensRemove.get(k) == ix) {
					makeOrbsAt(aliens.get(ix).Type(), ix);
					makePointsAt(aliens.get(ix).Type(), ix);
					removeMonstersAt(ix);
					removeGrassAt(ix);
					
					for (int n = 0; n<tileS.size(); n++){
						if (tileS.get(n).getNumber() == ix){
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}
					
					aliens.get(ix).setScale(1.5f);
					aliens.get(ix).setType(tipoA);
					aliens.get(ix).AnimateRespawnBomb();
					aliens.get(ix).setTypeBomb(TiposBomba.Vertical);
					aliens.get(ix).setCanExplode(false);
					textureVerify(ix);
					score += 100;
					aliensRemove.remove(k);
					break;
				}
			}
		} else if (x == 1) {
			aliensRemove.remove(aux);
		}

	}

	private void createBombVerticalUser(int index) {
		Tipos tipoA = aliens.get(index).Type();
		boolean hasBomb = false;

		GameScreenNew.removeDuplicates(aliensRemove);

		for (int k = 0; k < aliensRemove.size(); k++) {
			if ((aliens.get(aliensRemove.get(k)).isNewBomb() == false
					&& aliens.get(aliensRemove.get(k)).isCanExplode() == true
					&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Vertical && aliensRemove
					.get(k) == numAlienI)
					|| (aliens.get(aliensRemove.get(k)).isNewBomb() == false
							&& aliens.get(aliensRemove.get(k)).isCanExplode() == true
							&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && aliensRemove
							.get(k) == numAlienI)) {
				// A cross bomb stays in the list, so the row sweep below finds it too.
				if (aliens.get(numAlienI).getTypeBomb() != TiposBomba.Cruz) {
					aliensRemove.remove(k);
				}
				System.out.println("Explodir bomba V");
				for (int j = 0; j < aliens.size(); j++) {
					if (aliens.get(j).Column() == aliens.get(numAlienI)
							.Column()
							&& aliens.get(j).Type() != Tipos.Block
							&& j != numAlienI) {
						makeOrbsAt(aliens.get(j).Type(), j);
						makePointsAt(aliens.get(j).Type(), j);
						removeGrassAt(j);

						if (aliens.get(j).Type() != Tipos.Monster) {
							aliens.get(j).AnimateRemove();
							numeroRemoves++;
						} else {
							removeMonsters(j);
						}
					}
				}
			}
		}
		for (int k = 0; k < aliensRemove.size(); k++) {
			if ((aliens.get(aliensRemove.get(k)).isNewBomb() == false
					&& aliens.get(aliensRemove.get(k)).isCanExplode() == true
					&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal && aliensRemove
					.get(k) == numAlienI)
					|| (aliens.get(aliensRemove.get(k)).isNewBomb() == false
							&& aliens.get(aliensRemove.get(k)).isCanExplode() == true
							&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && aliensRemove
							.get(k) == numAlienI)) {
				aliensRemove.remove(k);
				System.out.println("Explodir bomba H");
				for (int j = 0; j < aliens.size(); j++) {
					if (aliens.get(j).Row() == aliens.get(numAlienI).Row()
							&& aliens.get(j).Type() != Tipos.Block
							&& j != numAlienI) {
						if (aliens.get(j).getTypeBomb() == TiposBomba.Horizontal) {
							aliens.get(j).setTypeBomb(TiposBomba.Vertical);
						}

						makeOrbsAt(aliens.get(j).Type(), j);
						makePointsAt(aliens.get(j).Type(), j);
						removeGrassAt(j);

						if (aliens.get(j).Type() != Tipos.Monster) {
							aliens.get(j).AnimateRemove();
							numeroRemoves++;
						} else {
							removeMonsters(j);
						}
					}
				}
			}
		}

		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliens.get(aliensRemove.get(k)).isCanExplode() == true
					&& aliens.get(aliensRemove.get(k)).getTypeBomb() == TiposBomba.Vertical) {
				System.out.println("Removido da lista bomba V");
				aliensRemove.remove(k);
				k--;
			}
		}

		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliens.get(aliensRemove.get(k)).isNewBomb() == true) {
				hasBomb = true;
				System.out.println("Já ha bomba");
				break;
			}
		}
		if (hasBomb == false) {
			System.out.println("Bomba criada");
			makeOrbsAt(aliens.get(numAlienI).Type(), numAlienI);
			makePointsAt(aliens.get(numAlienI).Type(), numAlienI);
			removeGrassAt(numAlienI);
			removeMonstersAt(numAlienI);
			
			for (int n = 0; n<tileS.size(); n++){
				if (tileS.get(n).getNumber() == numAlienI){
					tileS.get(n).setDestroyed(true);
					tileS.get(n).reduceLife();
					updateLights();
					break;
				}
			}
			
			aliens.get(numAlienI).setScale(1.5f);
			aliens.get(numAlienI).setType(tipoA);
			aliens.get(numAlienI).AnimateRespawnBomb();
			aliens.get(numAlienI).setIsNewBomb(true);
			aliens.get(numAlienI).setTypeBomb(TiposBomba.Vertical);
			aliens.get(numAlienI).setCanExplode(false);

			score += 100;
			textureVerify(numAlienI);
		}
		for (int k = 0; k < aliensRemove.size(); k++) {
			if (aliensRemove.get(k) == numAlienI) {
				System.out.println("Removido da lista");
				aliensRemove.remove(k);
			}
		}

	}

	public void checkBombVertical(int i) {
		if (numAlienI == i && numAlienI >= 0 && numAlienI < aliens.size()) {

			if (aliens.get(numAlienI).getTypeBomb() == TiposBomba.Vertical
					&& aliens.get(numAlienI).isCanExplode() == true
					&& aliens.get(numAlienI).isNewBomb() == false) {

				bombVertical(numAlienI);

			}
		} else if (i >= 0 && i < aliens.size()) {
			if (aliens.get(i).getTypeBomb() == TiposBomba.Vertical
					&& aliens.get(i).isCanExplode() == true
					&& aliens.get(i).isNewBomb() == false) {
				bombVertical(i);
				textureVerify(i);
			}

		}

	}

	public void checkBombHorizontal(int i) {
		if (numAlienI == i && numAlienI >= 0 && numAlienI < aliens.size()) {

			if (aliens.get(numAlienI).getTypeBomb() == TiposBomba.Horizontal
					&& aliens.get(numAlienI).isCanExplode() == true
					&& aliens.get(numAlienI).isNewBomb() == false) {

				bombHorizontal(numAlienI);
				System.out.println("Bomba Horizontal i+2");
			}
		} else if (i >= 0 && i < aliens.size()) {

			if (aliens.get(i).getTypeBomb() == TiposBomba.Horizontal
					&& aliens.get(i).isCanExplode() == true
					&& aliens.get(i).isNewBomb() == false) {

				bombHorizontal(i);
				System.out.println("Bomba Horizontal i");
			}
		}
	}

	public void checkBombMulti(int i) {
		if (aliens.get(i).getTypeBomb() == TiposBomba.Cruz
				&& aliens.get(i).isCanExplode() == true
				&& aliens.get(i).isNewBomb() == false)
			bombMulti(i);

	}


	public int bombRemoveAll(int index){
		int removidos = 0;
		for (int j = 0; j < aliens.size(); j++) {


			if(!aliens.get(j).isSetDestroyed() && aliens.get(j).Type() == aliens.get(index).Type() && aliens.get(j).Type() != Alien.Tipos.Block) {
				// criar explooes

				aliens.get(j).setSetDestroyed(true);


				if (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Cruz && aliens.get(j).isCanExplode() && j != index) {
					bombMulti(j);
				}

				if (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && aliens.get(j).isCanExplode() && j != index) {
					bombVertical(j);
				}

				if (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && aliens.get(j).isCanExplode() && j != index) {
					bombHorizontal(j);
				}

				if (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Normal && j != index) {

					aliens.get(j).setRemovedBomb(true);
					aliensRemove.add(j);
					removeAliens(j);
					removidos++;
				}
			}
		}
		return removidos;
	}




	public void bombMulti(int index){  //Bomba eletrica

		int x = index;

		if(index >= 0) {

			for (int j = 0; j < aliens.size(); j++) {

				if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block && j != numAlienI ) {    // mesma coluna

					aliens.get(j).setRemovedBomb(true);
					aliensRemove.add(j);

					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						bombHorizontal(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						bombHorizontal(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Cruz && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						bombHorizontal(j);
					}


					for(int n = 0; n < tileS.size(); n++) {
						if(tileS.get(n).getNumber() == j) {
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}
					if(!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) { //remove o monstro
						monsters--;

						aliens.get(j).setSetDestroyed(true);
					}


					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && !aliens.get(j).isCanExplode() && j == index){
						for (int q = 0; q < aliensRemove.size(); q++) {
							if (aliensRemove.get(q) == index) {
								aliensRemove.remove(q);
								q--;
							}
						}
					}

					if(aliens.get(x).Type() == Alien.Tipos.Amarelo)
					{
						raioActor.add(new RaioActor(Assets.raioAmareloV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Vermelho)
					{
						raioActor.add(new RaioActor(Assets.raioVermelhoV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Verde)
					{
						raioActor.add(new RaioActor(Assets.raioVerdeV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Azul)
					{
						raioActor.add(new RaioActor(Assets.raioAzulV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Rosa)
					{
						raioActor.add(new RaioActor(Assets.raioRosaV, stage));
					}
					else
					{
						raioActor.add(new RaioActor(Assets.raioAzulV, stage));
					}

					raioActor.get(raioActor.size() - 1).setPos(aliens.get(j).getX(), aliens.get(j).getY());
					raioActor.get(raioActor.size() - 1).addActionV();

					removeAliens(j);  // remove o alien estatico da grade
					textureVerify(j); // verifica a textura para remover
				}


				else if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block &&  j != numAlienI) {    // mesma linha

					aliens.get(j).setRemovedBomb(true);
					aliensRemove.add(j);

					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						bombVertical(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						bombVertical(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Cruz && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						bombVertical(j);
					}

					for(int n = 0; n < tileS.size(); n++) {
						if(tileS.get(n).getNumber() == j) {
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}

					if(!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) { //remove o monstro
						monsters--;

						aliens.get(j).setSetDestroyed(true);
					}



					if((aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && !aliens.get(j).isCanExplode() && aliens.get(j).isNewBomb() && j == index) || (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && !aliens.get(j).isCanExplode() && aliens.get(j).isNewBomb() && j == index)){
						for (int q = 0; q < aliensRemove.size(); q++) {
							if (aliensRemove.get(q) == j) {
								System.out.println("Bomba nova removida da explosao V");
								aliensRemove.remove(q);
								q--;
							}
						}
					}




					if(aliens.get(x).Type() == Alien.Tipos.Amarelo)
					{
						raioActor.add(new RaioActor(Assets.raioAmareloH, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Vermelho)
					{
						raioActor.add(new RaioActor(Assets.raioVermelhoH, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Verde)
					{
						raioActor.add(new RaioActor(Assets.raioVerdeH, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Azul)
					{
						raioActor.add(new RaioActor(Assets.raioAzulH, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Rosa)
					{
						raioActor.add(new RaioActor(Assets.raioRosaH, stage));
					}
					else
					{
						raioActor.add(new RaioActor(Assets.raioAzulH, stage));
					}
					raioActor.get(raioActor.size() - 1).setPos(aliens.get(j).getX(), aliens.get(j).getY());
					raioActor.get(raioActor.size() - 1).addActionH();

					removeAliens(j);  // remove o alien estatico da grade
					textureVerify(j); // verifica a textura para remover
				}

			}
			makeAliensFly(index);
		}



	}

	public void bombVertical(int index){


		int x = index;

		if(index >= 0) {
			for (int j = 0; j < aliens.size(); j++) {

				if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block && j != numAlienI) {    // mesma coluna

					aliens.get(j).setRemovedBomb(true);
					aliensRemove.add(j);
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						aliens.get(j).setTypeBomb(Alien.TiposBomba.Horizontal);
						bombHorizontal(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						aliens.get(j).setTypeBomb(Alien.TiposBomba.Horizontal);
						bombHorizontal(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Cruz && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						aliens.get(j).setTypeBomb(Alien.TiposBomba.Horizontal);
						bombHorizontal(j);
					}

					if (j == index) {
						x = j;
					}

					for(int n = 0; n < tileS.size(); n++) {
						if(tileS.get(n).getNumber() == j) {
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}

					if(!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) { //remove o monstro
						monsters--;

						aliens.get(j).setSetDestroyed(true);
					}



					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && !aliens.get(j).isCanExplode() && j == index){
						for (int q = 0; q < aliensRemove.size(); q++) {
							if (aliensRemove.get(q) == index) {
								aliensRemove.remove(q);
								q--;
							}
						}
					}

					if(aliens.get(x).Type() == Alien.Tipos.Amarelo)
					{
						raioActor.add(new RaioActor(Assets.raioAmareloV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Vermelho)
					{
						raioActor.add(new RaioActor(Assets.raioVermelhoV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Verde)
					{
						raioActor.add(new RaioActor(Assets.raioVerdeV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Azul)
					{
						raioActor.add(new RaioActor(Assets.raioAzulV, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Rosa)
					{
						raioActor.add(new RaioActor(Assets.raioRosaV, stage));
					}
					else
					{
						raioActor.add(new RaioActor(Assets.raioAzulV, stage));
					}

					raioActor.get(raioActor.size() - 1).setPos(aliens.get(j).getX(), aliens.get(j).getY());
					raioActor.get(raioActor.size() - 1).addActionV();


					removeAliens(j);  // remove o alien estatico da grade
					textureVerify(j); // verifica a textura para remover



				}
			}
			makeAliensFly(index);
		}



	}

	public void makeAliensFly(int index){

		if (aliens.get(index).Type() == Alien.Tipos.Vermelho) {
			sprites.add(new Orbs(Assets.guivermelho, aliens.get(index).getX(), aliens.get(index).getY()));
			sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

			if(SaveManager.getProfile().isMusicOn())
				Assets.fly1.play();
		}
		else
			if (aliens.get(index).Type() == Alien.Tipos.Azul) {
				sprites.add(new Orbs(Assets.guiazul, aliens.get(index).getX(), aliens.get(index).getY()));
				sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

				if(SaveManager.getProfile().isMusicOn())
					Assets.fly2.play();
			}
			else
				if (aliens.get(index).Type() == Alien.Tipos.Verde) {
					sprites.add(new Orbs(Assets.guiverde, aliens.get(index).getX(), aliens.get(index).getY()));
					sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

					if(SaveManager.getProfile().isMusicOn())
						Assets.fly3.play();
				}
				else
					if (aliens.get(index).Type() == Alien.Tipos.Amarelo) {
						sprites.add(new Orbs(Assets.guiamarelo, aliens.get(index).getX(), aliens.get(index).getY()));
						sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

						if(SaveManager.getProfile().isMusicOn())
							Assets.fly4.play();
					}
					else
						if (aliens.get(index).Type() == Alien.Tipos.Rosa) {
							sprites.add(new Orbs(Assets.guirosa, aliens.get(index).getX(), aliens.get(index).getY()));
							sprites.get(sprites.size() - 1).startAnimation2(manager1, 0, 0);

							if(SaveManager.getProfile().isMusicOn())
								Assets.fly5.play();
						}


	}








	public void bombHorizontal(int index){

		int x = index;

		if(index >= 0) {

			for (int j = 0; j < aliens.size(); j++) {

				if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block && j != numAlienI) {    // mesma linha

					aliens.get(j).setRemovedBomb(true);
					aliensRemove.add(j);

					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						aliens.get(j).setTypeBomb(Alien.TiposBomba.Vertical);
						bombVertical(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						aliens.get(j).setTypeBomb(Alien.TiposBomba.Vertical);
						bombVertical(j);
					}
					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Cruz && aliens.get(j).isCanExplode() && !aliens.get(j).isNewBomb() && j != index){
						aliens.get(j).setTypeBomb(Alien.TiposBomba.Vertical);
						bombVertical(j);
					}

					if (j == index) {
						x = j;
					}

					for(int n = 0; n < tileS.size(); n++) {
						if(tileS.get(n).getNumber() == j) {
							tileS.get(n).setDestroyed(true);
							tileS.get(n).reduceLife();
							updateLights();
							break;
						}
					}

					if(!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) { //remove o monstro
						monsters--;

						aliens.get(j).setSetDestroyed(true);
					}



					if((aliens.get(j).getTypeBomb() == Alien.TiposBomba.Horizontal && !aliens.get(j).isCanExplode() && aliens.get(j).isNewBomb() && j == index) || (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && !aliens.get(j).isCanExplode() && aliens.get(j).isNewBomb() && j == index)){
						for (int q = 0; q < aliensRemove.size(); q++) {
							if (aliensRemove.get(q) == j) {
								System.out.println("Bomba nova removida da explosao V");
								aliensRemove.remove(q);
								q--;
							}
						}
					}



					if(aliens.get(x).Type() == Alien.Tipos.Amarelo)
					{
						raioActor.add(new RaioActor(Assets.raioAmareloH, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Vermelho)
					{
						raioActor.add(new RaioActor(Assets.raioVermelhoH, stage));
					}
					else
					if(aliens.get(x).Type() == Alien.Tipos.Verde)
					{
						raioActor.add(new RaioActor(Assets.raioVerdeH, stage));
					}
					else
						if(aliens.get(x).Type() == Alien.Tipos.Azul)
						{
							raioActor.add(new RaioActor(Assets.raioAzulH, stage));
						}
						else
							if(aliens.get(x).Type() == Alien.Tipos.Rosa)
							{
								raioActor.add(new RaioActor(Assets.raioRosaH, stage));
							}
							else
							{
								raioActor.add(new RaioActor(Assets.raioAzulH, stage));
							}


					raioActor.get(raioActor.size() - 1).setPos(aliens.get(j).getX(), aliens.get(j).getY());
					raioActor.get(raioActor.size() - 1).addActionH();


					removeAliens(j);  // remove o alien estatico da grade
					textureVerify(j); // verifica a textura para remover


				}
			}
			makeAliensFly(index);
		}


	}

		private void removeGrassAt(int q) {

			if((aliens.get(q).Type() != Alien.Tipos.Monster) && (tileC.get(q).getLifes() > 0) && (!tileC.get(q).isDestroyed())) { //remove a grama

				if(tileC.get(q).getLifes() == 3)
					isBlackRemoved = true;

				tileC.get(q).reduceLife();
				tileC.get(q).setDestroyed(true);

				if (tileC.get(q).getLifes() == 0) {

					sprites.add(new Orbs(Assets.bolaverde, aliens.get(q).getX(), aliens.get(q).getY()));
					sprites.get(sprites.size() - 1).startAnimation(manager1, (orderChoco*100)+40, 1180);
				}
			}
		}

		private void restoreGrass(){
			for (int q = 0; q < tileC.size(); q++) {
					tileC.get(q).setDestroyed(false);
				
			}
		}

		private void restoreLights(){
			for (int q = 0; q < tileS.size(); q++) {
					tileS.get(q).setDestroyed(false);
			}
		}

		private void restoreDestroyed(){
			for (int j = 0; j < aliens.size(); j++) {
					aliens.get(j).setSetDestroyed(false);
			}
		}


		private void removeLights(int alien){

			if (gameStarted) { // nem tente validar match se o jogo nao comecou
					for(int q = 0; q < tileS.size(); q++) { //tileS eh a lista das luzes na fase

						if(tileS.get(q).getLifes() > 0 && aliens.get(alien).isRemovedBomb() == false) {

							// verifica se atingiu um luz, simplesmente reduz a vida da luz e remove ela
							if (((alien == tileS.get(q).getNumber()+ numColumns) && (tiles.get(alien) == 1) && !tileS.get(q).isDestroyed() && //para baixo
									(aliens.get(alien).Column() == tileS.get(q).getColumn()) && (tiles.get(tileS.get(q).getNumber()+numColumns) == 1))) {
								score += 80;
								tileS.get(q).setDestroyed(true);
								tileS.get(q).reduceLife();
							}
							if (((alien == tileS.get(q).getNumber() - numColumns) && (tiles.get(alien) == 1) && !tileS.get(q).isDestroyed() &&
									(aliens.get(alien).Column() == tileS.get(q).getColumn()) && (tiles.get(tileS.get(q).getNumber()-numColumns) == 1))) {
								score += 80;
								tileS.get(q).setDestroyed(true);
								tileS.get(q).reduceLife();
							}
							if (((alien == tileS.get(q).getNumber() + 1) && (tiles.get(alien) == 1) && !tileS.get(q).isDestroyed() &&
									(aliens.get(alien).Row() == tileS.get(q).getRow()) && (tiles.get(tileS.get(q).getNumber()+1) == 1))) {
								score += 80;
								tileS.get(q).setDestroyed(true);
								tileS.get(q).reduceLife();
							}
							if (((alien == tileS.get(q).getNumber() - 1) && (tiles.get(alien) == 1) && !tileS.get(q).isDestroyed() &&
									(aliens.get(alien).Row() == tileS.get(q).getRow())  && (tiles.get(tileS.get(q).getNumber()-1) == 1))) {
								score += 80;
								tileS.get(q).setDestroyed(true);
								tileS.get(q).reduceLife();
							}
						}
					}
				}
			updateLights();
		}

			private void updateLights() {
				if (gameStarted) // nem tente validar match se o jogo nao comecou
					for(int q = 0; q < tileS.size(); q++) {
						if(tileS.get(q).getLifes() <= 0 && tiles.get(tileS.get(q).getNumber()) == 0) {
							tiles.set(tileS.get(q).getNumber(), 1);

							aliens.get(tileS.get(q).getNumber()).setScale(0);
							aliens.get(tileS.get(q).getNumber()).setType(Alien.Tipos.Nulo);

							totalLuzes++;
							textureVerify(tileS.get(q).getNumber());
						}
					}
				gamestate = LevelState.updateRemove;
				}

    public void removeMonsters (int alien){

        if(gameStarted) {

            for (int q = 0; q < aliens.size(); q++) {

                if (aliens.get(q).Type() == Alien.Tipos.Monster && aliens.get(q).isSetDestroyed() == false && aliens.get(alien).isRemovedBomb() == false) {


                /*
                      Número em relação a frente:

                           q
                        -1 x +1
                           +

                         left right column

                         */


                    if (alien == q + numColumns && aliens.get(q + numColumns).isAlive() && aliens.get(q + numColumns).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Column() == aliens.get(q).Column() && tiles.get(q + numColumns) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        score += 50;
                        System.out.println("Monstro +numC");
                        totalPreto += 1;



                    } else if (alien == q - numColumns && aliens.get(q - numColumns).isAlive() && aliens.get(q - numColumns).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Column() == aliens.get(q).Column() && tiles.get(q - numColumns) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        score += 50;
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        System.out.println("Monstro -numC");
                        totalPreto += 1;


                    } else if (alien == q + 1 && aliens.get(q + 1).isAlive() && aliens.get(q + 1).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Row() == aliens.get(q).Row() && tiles.get(q + 1) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        score += 50;
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        totalPreto += 1;


                    } else if (alien == q - 1 && aliens.get(q - 1).isAlive() && aliens.get(q - 1).Type() != Alien.Tipos.Monster && tiles.get(alien) == 1 && aliens.get(alien).Row() == aliens.get(q).Row() && tiles.get(q - 1) == 1) {
                        if(monsters > 0){
                            sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                            sprites.get(sprites.size()-1).startAnimation(manager1,((orderMonster*100) + 40),1180);
                            monsters--;
                        }
                        explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(q).getX(), aliens.get(q).getY(), false));
                        score += 50;
                        aliens.get(q).setSetDestroyed(true);
                        aliens.get(q).AnimateRemove();
                        numeroRemoves += 1;
                        totalPreto += 1;


                    }



                }
            }

        }

    }
    public void removeMonstersAt (int alien){

        if(aliens.get(alien).isSetDestroyed() == false && aliens.get(alien).isRemovedBomb() == true && aliens.get(alien).Type() == Alien.Tipos.Monster ) {


            if (monsters > 0) {
                sprites.add(new Orbs(Assets.bolapreta, aliens.get(alien).getX(), aliens.get(alien).getY()));
                sprites.get(sprites.size() - 1).startAnimation(manager1, ((orderMonster * 100) + 40), 1180);
                monsters--;
            }
            explosao.add(new Animador(TransformFrames(Assets.explosaopreta, 4, 2), aliens.get(alien).getX(), aliens.get(alien).getY(), false));
            score += 50;
            aliens.get(alien).setSetDestroyed(true);
            aliens.get(alien).AnimateRemove();
            numeroRemoves += 1;
            totalPreto += 1;


        }

    }

    public void removeAliens(int alien) {


        removeDuplicates(aliensRemove);


        for (int m = 0; m < aliensRemove.size(); m++) {

            if (aliens.get(aliensRemove.get(m)).isNewBomb() && aliens.get(aliensRemove.get(m)).getTypeBomb() == Alien.TiposBomba.Cruz) {
                aliensRemove.remove(m);
                m--;
            }

        }

        removeDuplicates(aliensRemove);


        for(int c = 0; c < aliensRemove.size(); c++){

            if(alien == aliensRemove.get(c)) {


                removeGrassAt(alien);
                aliens.get(alien).setTypeBomb(Alien.TiposBomba.Normal);


                removeLights(alien);
                if (aliens.get(alien).Type() != Alien.Tipos.Monster) {
                    removeMonsters(alien);
                }


                makeExplosionAt(aliens.get(alien).Type(), alien);
                makeOrbsAt(aliens.get(alien).Type(), alien);
                makePointsAt(aliens.get(alien).Type(), alien);
                aliens.get(alien).AnimateRemove();

                numeroRemoves++;

                aliensRemove.clear();
                break;

            }

        }

    }

    /**
     * Every queued index is processed, but the queue is left as is. Callers must clear aliensRemove
     * before queueing again.
     */
    public void removeAliensAll() {


        removeDuplicates(aliensRemove);


        for(int c = 0; c < aliensRemove.size(); c++){
                removeGrassAt(aliensRemove.get(c));
                aliens.get(aliensRemove.get(c)).setTypeBomb(Alien.TiposBomba.Normal);
                removeLights(aliensRemove.get(c));
                if (aliens.get(aliensRemove.get(c)).Type() != Alien.Tipos.Monster) {
                    removeMonsters(aliensRemove.get(c));
                }

                makeExplosionAt(aliens.get(aliensRemove.get(c)).Type(), aliensRemove.get(c));
                makeOrbsAt(aliens.get(aliensRemove.get(c)).Type(), aliensRemove.get(c));
                makePointsAt(aliens.get(aliensRemove.get(c)).Type(), aliensRemove.get(c));
                aliens.get(aliensRemove.get(c)).AnimateRemove();
                numeroRemoves++;

        }

    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {


        if(gamestate == LevelState.updatePowerup && moves > 0){

            Vector3 v2 = oCam.unproject(tmpV.set(x, y, 0));
            Vector2 posRemove;

            posRemove = new Vector2(-10, -10);

            for(int i = 0; i < aliens.size(); i++){

                posRemove = aliens.get(i).getPos(v2.x,v2.y);

                if(posRemove.x != -10 && posRemove.y != -10) {


                    if(numPower == 1){

                    if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                        index = i;
                        sx = aliens.get(index).getX();
                        sy = aliens.get(index).getY();
                        bombHorizontal(i);


                        SaveManager.getProfile().setmPowerup1(SaveManager.getProfile().getmPowerup1() - 1);
                        SaveManager.saveProfile();
                        selector = true;
                        gamestate = LevelState.updateRemove;
                        System.out.println("Powerup usado 1");
                        break;

                    }

                        }
                    else if(numPower == 2){


                            if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                                index = i;
                                sx = aliens.get(index).getX();
                                sy = aliens.get(index).getY();


                                if(aliens.get(index).getTypeBomb() == Alien.TiposBomba.Vertical){
                                    bombVertical(i);
                                } else if(aliens.get(index).getTypeBomb() == Alien.TiposBomba.Horizontal) {
                                    bombHorizontal(index);
                                }   else if(aliens.get(index).getTypeBomb() == Alien.TiposBomba.Cruz) {
                                    bombMulti(index);
                                } else{
                                    aliensRemove.add(index);
                                    removeAliens(index);
                                }



                                SaveManager.getProfile().setmPowerup2(SaveManager.getProfile().getmPowerup2() - 1);
                                SaveManager.saveProfile();
                                selector = true;
                                gamestate = LevelState.updateRemove;
                                System.out.println("Powerup usado 2");
                                break;

                            }

                        }
                    else if(numPower == 3){


                        if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                            index = i;
                            sx = aliens.get(index).getX();
                            sy = aliens.get(index).getY();

                            for(int z  = 0; z < aliens.size(); z++) {
                                if (tiles.get(z) == 1) {
                                    if(aliens.get(z).Type() != Alien.Tipos.Block && aliens.get(z).Type() != Alien.Tipos.Monster && aliens.get(z).getTypeBomb() == Alien.TiposBomba.Normal) {
                                        aliens.get(z).setType(Alien.Tipos.Eliminado);
                                    }
                                }
                            }

                            for (int w = 0; w < aliens.size(); w++) {

                                if (tiles.get(w) == 1) {

                                    if (aliens.get(w).Type() != Alien.Tipos.Block && aliens.get(w).Type() != Alien.Tipos.Monster && aliens.get(w).getTypeBomb() == Alien.TiposBomba.Normal) {

                                        do {
                                            aliens.get(w).setType(randomType(coresI, coresF - 1));
                                            aliens.get(w).setScale(0f);
                                            aliens.get(w).setCanExplode(false);

                                        } while (countAlienVerticalMove(w) > 2 || countAlienHorizontalMove(w) > 2);

                                    }

                                } else {

                                    aliens.get(w).setType(Alien.Tipos.Eliminado);
                                    aliens.get(w).setCanExplode(false);

                                }

                            }


                            SaveManager.getProfile().setmPowerup3(SaveManager.getProfile().getmPowerup3() - 1);
                            SaveManager.saveProfile();
                            selector = true;
                            gamestate = LevelState.updateActions;
                            System.out.println("Powerup usado 3");
                            break;

                        }

                    }
                    else if(numPower == 4){

                        if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {



                            index = i;
                            sx = aliens.get(index).getX();
                            sy = aliens.get(index).getY();


                            SaveManager.getProfile().setmPowerup4(SaveManager.getProfile().getmPowerup4() - 1);
                            SaveManager.saveProfile();
                            selector = true;
                            int removidos = bombRemoveAll(i);

                            if(aliens.get(index).Type() == Alien.Tipos.Azul && azuis > 0 && gameStarted == true){
                                azuis -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolazul, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderAzul*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Vermelho && vermelhos > 0 && gameStarted == true){
                                vermelhos -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolavermelha, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderVermelho*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Amarelo && amarelos > 0 && gameStarted == true){
                                amarelos -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolaamarela, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderAmarelo*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Rosa && rosas > 0 && gameStarted == true){
                                rosas -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolarosa, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderRosa*100) + 40),1180);
                            }

                            if(aliens.get(index).Type() == Alien.Tipos.Verde && verdes > 0 && gameStarted == true){
                                verdes -= removidos;
                                score += removidos * 60;
                                sprites.add(new Orbs(Assets.bolaverde, aliens.get(index).getX(), aliens.get(index).getY()));
                                sprites.get(sprites.size()-1).startAnimation(manager1,((orderVerde*100) + 40),1180);
                            }

                            aliensRemove.add(i);
                            removeAliens(i);


                            gamestate = LevelState.updateRemove;
                            System.out.println("Powerup usado 4");
                            break;



                        }


                    }
                }
                else{

                    System.out.println("Powerup cancelado");
                    selector = false;
                    gamestate = LevelState.updateUser;

                }

            }

        }


        //touch moves

       if(gamestate == LevelState.updateUser && moves > 0){

            Vector3 v = oCam.unproject(tmpV.set(x, y, 0));


            timeState = 0;
            isFling =  false;
            showTuto = false;

            for(int i = 0; i < aliens.size(); i ++){




                if(aliens.get(i).isAlive() && aliens.get(i).Type() !=  Alien.Tipos.Monster) {

                    posAlien = aliens.get(i).getPos(v.x, v.y);


                    if(posAlien.x != -10 && posAlien.y != -10){

                        alienIndex = i;
                        canFling = true;
                        break;
                    }

                }

            }

        }



        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        if(gamestate == LevelState.updateUser && moves > 0) {


            posAlien.x = -10;
            posAlien.y = -10;




        }


        isFling = true;
        canFling =  false;
        return super.touchUp(screenX, screenY, pointer, button);

    }

    @Override
    public boolean tap(float x, float y, int count, int button) {



      return false;
    }

    @Override
    public boolean longPress(float x, float y) {


        return false;

    }

	/*
	 * Handles a swipe over the selected alien: swaps it with its neighbour in
	 * the swipe direction and either starts a removal (match or bomb combo) or
	 * swaps back when nothing matches.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (gamestate == LevelState.updateUser) {
			if (moves > 0) {
				for (int i = 0; i < aliens.size(); i++) {
					if (aliens.get(i).isActions()) {
						canFling = false;
					}
				}
				if (canFling) {
					if (posAlien.x != -10 && posAlien.y != -10) {
						if (!hasTutorial) {
							if (Math.abs(velocityX) > Math.abs(velocityY)) {
								// Direcao direita
								if (velocityX > 100) {
									if (alienIndex + 1 < aliens.size() && aliens.get(alienIndex + 1).isAlive() && aliens.get(alienIndex + 1).Type() != Tipos.Monster) {

										isFling = true;

										int row = aliens.get(alienIndex).Row();
										int col = aliens.get(alienIndex).Column();

										int rowDir = aliens.get(alienIndex + 1).Row();
										int colDir = aliens.get(alienIndex + 1).Column();

										if (tiles.get(alienIndex + 1) == 1 && (((row == rowDir + 1 || row == rowDir - 1) && col == colDir) || ((col == colDir + 1 || col == colDir - 1) && row == rowDir))) {
											swapAliens(alienIndex, alienIndex + 1);

											if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex + 1) <= 2 && countAlienVerticalMove(alienIndex + 1) <= 2)) {
												// Combinacoes Bomba
												// combinadas
												if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
														bombMulti(alienIndex - 1);
													}
													if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {
														bombMulti(alienIndex + 2);
													}

													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else {
													System.out.print("Diferente" + '\n');
													swapAliens(alienIndex, alienIndex + 1);
													swapAliensFailed(alienIndex, alienIndex + 1);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swapwrong);
													}
													match = false;
												}
											} else {
												if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													bombMulti(alienIndex + 1);
													gamestate = LevelState.updateRemove;
												} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Horizontal)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + 1).getTypeBomb() == TiposBomba.Cruz) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + 1);
													bombMulti(alienIndex);
													if (alienIndex - 1 >= 0 && tiles.get(alienIndex - 1) == 1 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {
														bombMulti(alienIndex - 1);

													}
													if (alienIndex + 2 < aliens.size() && tiles.get(alienIndex + 2) == 1 && aliens.get(alienIndex + 2).isAlive() && aliens.get(alienIndex + 2).Type() != Tipos.Monster) {

														bombMulti(alienIndex + 2);

													}
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else {
													System.out.print("Igual" + '\n');
													tip = -1;
													match = true;
													moves--;
													if ((countAlienVerticalMove(alienIndex) == 4 && countAlienHorizontalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienVerticalMove(alienIndex + 1) == 4 && countAlienHorizontalMove(alienIndex + 1) <= 2)) {
														numAlienI = alienIndex + 1;

													}
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}
											}

										}
									}
								} else {
									if (velocityX < -100) {
										// Direcao esquerda
										if (alienIndex - 1 >= 0 && aliens.get(alienIndex - 1).isAlive() && aliens.get(alienIndex - 1).Type() != Tipos.Monster) {

											isFling = true;
											System.out.println("Fling Esquerda Done");
											int row = aliens.get(alienIndex).Row();
											int col = aliens.get(alienIndex).Column();

											int rowSupDir = aliens.get(alienIndex - 1).Row();
											int colSupDir = aliens.get(alienIndex - 1).Column();

											if (tiles.get(alienIndex - 1) == 1 && (((row == rowSupDir + 1 || row == rowSupDir - 1) && col == colSupDir) || ((col == colSupDir + 1 || col == colSupDir - 1) && row == rowSupDir))) {
												swapAliens(alienIndex, alienIndex - 1);

												if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex - 1) <= 2 && countAlienVerticalMove(alienIndex - 1) <= 2)) {
													if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Vertical)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - 1);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;

													} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Horizontal)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - 1);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - 1).getTypeBomb() == TiposBomba.Cruz) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - 1);
														bombMulti(alienIndex);

														if (alienIndex - 2 >= 0 && tiles.get(alienIndex - 2) == 1 && aliens.get(alienIndex - 2).isAlive() && aliens.get(alienIndex - 2).Type() != Tipos.Monster) {
															bombMulti(alienIndex - 2);

														}

														if (alienIndex + 1 < aliens.size() && tiles.get(alienIndex + 1) == 1 && aliens.get(alienIndex + 1).isAlive() && aliens.get(alienIndex + 1).Type() != Tipos.Monster) {
															bombMulti(alienIndex + 1);
														}
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else {
														System.out.print("Diferente" + '\n');
														swapAliens(alienIndex, alienIndex - 1);
														swapAliensFailed(alienIndex, alienIndex - 1);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swapwrong);
														}
														match = false;
													}
												} else {
													System.out.print("Igual" + '\n');
													tip = -1;
													match = true;
													moves--;
													if ((countAlienVerticalMove(alienIndex) == 4 && countAlienHorizontalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienVerticalMove(alienIndex - 1) == 4 && countAlienHorizontalMove(alienIndex - 1) <= 2)) {
														numAlienI = alienIndex - 1;

													}
													numeroRemoves = 0;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}

											}
										}
									}

								}
							} else {
								// Direcao baixo
								if (velocityY < -100) {
									if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Tipos.Monster) {
										isFling = true;

										int row = aliens.get(alienIndex).Row();
										int col = aliens.get(alienIndex).Column();

										int rowInfDir = aliens.get(alienIndex + numColumns).Row();
										int colInfDir = aliens.get(alienIndex + numColumns).Column();

										if (tiles.get(alienIndex + numColumns) == 1 && (((row == rowInfDir + 1 || row == rowInfDir - 1) && col == colInfDir) || ((col == colInfDir + 1 || col == colInfDir - 1) && row == rowInfDir))) {
											swapAliens(alienIndex, alienIndex + numColumns);
											if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex + numColumns) <= 2 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {
												if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical)) {
													tip = -1;
													match = true;
													moves--;
													bombMulti(alienIndex + numColumns);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;

												} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal)) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + numColumns);
													bombMulti(alienIndex);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;
													bombMulti(alienIndex + numColumns);
													bombMulti(alienIndex);
													if (alienIndex - numColumns >= 0 && tiles.get(alienIndex - numColumns) == 1 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Tipos.Monster) {
														bombMulti(alienIndex - numColumns);

													}
													if (alienIndex + 2 * numColumns < aliens.size() && tiles.get(alienIndex + 2 * numColumns) == 1 && aliens.get(alienIndex + 2 * numColumns).isAlive() && aliens.get(alienIndex + 2 * numColumns).Type() != Tipos.Monster) {

														bombMulti(alienIndex + 2 * numColumns);

													}
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}

													gamestate = LevelState.updateRemove;
												} else {

													swapAliens(alienIndex, alienIndex + numColumns);
													swapAliensFailed(alienIndex, alienIndex + numColumns);
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swapwrong);
													}
													match = false;
												}

											} else {
												tip = -1;
												match = true;
												moves--;

												numeroRemoves = 0;

												if ((countAlienHorizontalMove(alienIndex) == 4 && countAlienVerticalMove(alienIndex) <= 2)) {
													numAlienI = alienIndex;
												} else if ((countAlienHorizontalMove(alienIndex + numColumns) == 4 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {
													numAlienI = alienIndex + numColumns;

												}
												if (SaveManager.getProfile().isMusicOn()) {
													Assets.play(Assets.swap);
												}
												gamestate = LevelState.updateRemove;
											}

										}
									}
								} else {
									// Direcao cima
									if (velocityY > 100) {
										if (alienIndex - numColumns >= 0 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Tipos.Monster) {
											isFling = true;
											int row = aliens.get(alienIndex).Row();
											int col = aliens.get(alienIndex).Column();

											int rowInf = aliens.get(alienIndex - numColumns).Row();
											int colInf = aliens.get(alienIndex - numColumns).Column();

											if (tiles.get(alienIndex - numColumns) == 1 && (((row == rowInf + 1 || row == rowInf - 1) && col == colInf) || ((col == colInf + 1 || col == colInf - 1) && row == rowInf))) {

												swapAliens(alienIndex, alienIndex - numColumns);

												if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex - numColumns) <= 2 && countAlienVerticalMove(alienIndex - numColumns) <= 2)) {
													if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Vertical)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;

													} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Horizontal)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - numColumns);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;
													} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex - numColumns).getTypeBomb() == TiposBomba.Cruz) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex - numColumns);
														bombMulti(alienIndex);
														if (alienIndex + numColumns < aliens.size() && tiles.get(alienIndex + numColumns) == 1 && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Tipos.Monster) {
															bombMulti(alienIndex + numColumns);

														}
														if (alienIndex - 2 * numColumns >= 0 && tiles.get(alienIndex - 2 * numColumns) == 1 && aliens.get(alienIndex - 2 * numColumns).isAlive() && aliens.get(alienIndex - 2 * numColumns).Type() != Tipos.Monster) {

															bombMulti(alienIndex - 2 * numColumns);

														}
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else {
														swapAliens(alienIndex, alienIndex - numColumns);
														swapAliensFailed(alienIndex, alienIndex - numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swapwrong);
														}
														match = false;

													}

												} else {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;

													if ((countAlienHorizontalMove(alienIndex) == 4 && countAlienVerticalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienHorizontalMove(alienIndex - numColumns) == 4 && countAlienVerticalMove(alienIndex - numColumns) <= 2)) {
														numAlienI = alienIndex - numColumns;

													}
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}
											}
										}
									}

								}
							}

						} else {

							if (actualLevel == 1) {
								if (aliens.get(alienIndex).isCanMove()) {
									if (velocityY < -100) {
										if (alienIndex + numColumns < aliens.size() && aliens.get(alienIndex + numColumns).isAlive() && aliens.get(alienIndex + numColumns).Type() != Tipos.Monster) {
											isFling = true;

											int row = aliens.get(alienIndex).Row();
											int col = aliens.get(alienIndex).Column();

											int rowInfDir = aliens.get(alienIndex + numColumns).Row();
											int colInfDir = aliens.get(alienIndex + numColumns).Column();

											if (tiles.get(alienIndex + numColumns) == 1 && (((row == rowInfDir + 1 || row == rowInfDir - 1) && col == colInfDir) || ((col == colInfDir + 1 || col == colInfDir - 1) && row == rowInfDir))) {
												swapAliens(alienIndex, alienIndex + numColumns);
												if ((countAlienHorizontalMove(alienIndex) <= 2 && countAlienVerticalMove(alienIndex) <= 2) && (countAlienHorizontalMove(alienIndex + numColumns) <= 2 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {

													if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;

													} else if ((aliens.get(alienIndex).getTypeBomb() == TiposBomba.Horizontal && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Vertical && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Vertical) || (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Horizontal)) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + numColumns);
														bombMulti(alienIndex);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}
														gamestate = LevelState.updateRemove;
													} else if (aliens.get(alienIndex).getTypeBomb() == TiposBomba.Cruz && aliens.get(alienIndex + numColumns).getTypeBomb() == TiposBomba.Cruz) {
														tip = -1;
														match = true;
														moves--;
														numeroRemoves = 0;
														bombMulti(alienIndex + numColumns);
														bombMulti(alienIndex);
														if (alienIndex - numColumns >= 0 && tiles.get(alienIndex - numColumns) == 1 && aliens.get(alienIndex - numColumns).isAlive() && aliens.get(alienIndex - numColumns).Type() != Tipos.Monster) {
															bombMulti(alienIndex - numColumns);

														}
														if (alienIndex + 2 * numColumns < aliens.size() && tiles.get(alienIndex + 2 * numColumns) == 1 && aliens.get(alienIndex + 2 * numColumns).isAlive() && aliens.get(alienIndex + 2 * numColumns).Type() != Tipos.Monster) {

															bombMulti(alienIndex + 2 * numColumns);

														}
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swap);
														}

														gamestate = LevelState.updateRemove;
													} else {

														swapAliens(alienIndex, alienIndex + numColumns);
														swapAliensFailed(alienIndex, alienIndex + numColumns);
														if (SaveManager.getProfile().isMusicOn()) {
															Assets.play(Assets.swapwrong);
														}
														match = false;

													}

												} else {
													tip = -1;
													match = true;
													moves--;
													numeroRemoves = 0;

													if ((countAlienHorizontalMove(alienIndex) == 4 && countAlienVerticalMove(alienIndex) <= 2)) {
														numAlienI = alienIndex;
													} else if ((countAlienHorizontalMove(alienIndex + numColumns) == 4 && countAlienVerticalMove(alienIndex + numColumns) <= 2)) {
														numAlienI = alienIndex + numColumns;

													}

													hasTutorial = false;
													if (SaveManager.getProfile().isMusicOn()) {
														Assets.play(Assets.swap);
													}
													gamestate = LevelState.updateRemove;
												}

											}

										}
									}

								}
							}

						}
					} else {
						canFling = false;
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

    @Override
    public void createScreen() 
    {  
       
    }

    @Override
    public void cleanScreen() {

    }

    @Override
    public void cleaner() {
        // The skin disposes its white texture; the three bar textures were made for this screen.
        skin.dispose();
        disposeTextures(barStyle.knob, barStyle2.knob, barStyle2.background);
    }
    
    public static float randomFloat(float min, float max) {
    Random rand = new Random();
    return rand.nextFloat() * (max - min) + min;
}

    public static Alien.Tipos randomType(int min, int max) {   
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
       // Values 1 and 6 both give Azul, 7 gives Monster and anything outside 1 to 7 gives Nulo, so
       // randomType(1, 5) picks one of five colours evenly.
       return (randomNum ==1 ? Alien.Tipos.Azul:
               (randomNum ==2 ? Alien.Tipos.Vermelho:
               (randomNum ==3 ? Alien.Tipos.Verde:
               (randomNum ==4 ? Alien.Tipos.Amarelo:
               (randomNum ==5 ? Alien.Tipos.Rosa:
               (randomNum ==6 ? Alien.Tipos.Azul:
               (randomNum ==7 ? Alien.Tipos.Monster:               
                       Alien.Tipos.Nulo)))))));        
    }
    
   
    public void textureVerify(int i)
    {        
        if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzul, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzulB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzulV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Azul && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienzulH, 8,3));  
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelho, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelhoB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelhoV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Vermelho && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienvermelhoH, 8,3));  
        else
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverde, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverdeB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverdeV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Verde && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienverdeH, 8,3));     
         else                
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamarelo, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamareloB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamareloV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Amarelo && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienamareloH, 8,3));  
         else                
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Normal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosa, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Cruz)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosaB, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Vertical)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosaV, 8,3));               
        else         
         if(aliens.get(i).Type() == Alien.Tipos.Rosa && aliens.get(i).getTypeBomb() == Alien.TiposBomba.Horizontal)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienrosaH, 8,3)); 
        else 
         if(aliens.get(i).Type() == Alien.Tipos.Block)
        aliens.get(i).swapTexture(TransformFrames( Assets.peca, 1,1));    
        else
         if(aliens.get(i).Type() == Alien.Tipos.Eliminado)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienpreta, 7,3));   
        else
         if(aliens.get(i).Type() == Alien.Tipos.Transparent)
        aliens.get(i).swapTexture(TransformFrames( Assets.alienpreta, 7,3));  
         else
         if(aliens.get(i).Type() == Alien.Tipos.Monster)
        aliens.get(i).swapTexture(TransformFrames( Assets.monster, 1,1));  
        else
         if(aliens.get(i).Type() == Alien.Tipos.Super)
        aliens.get(i).swapTexture(TransformFrames( Assets.peca, 7,3)); 
        
    }
  
    
    private TextureRegion[] TransformFrames(Texture texture, int Cols,int Rows)
  {
     TextureRegion[] frames = new TextureRegion[Cols * Rows];      
     TextureRegion[][] tmp = TextureRegion.split(texture,texture.getWidth() / Cols, texture.getHeight() / Rows);
     int index = 0;        
     for (int i = 0; i<Rows; ++i) 
        {
            for (int j=0; j<Cols; ++j) 
            {
                frames[index++] = tmp[i][j];
            }
        }
      return frames;
  }
      
     private static <T> void removeDuplicates(ArrayList<T> list) {
        int size = list.size();
        int out = 0;
        {
            final Set<T> encountered = new HashSet<T>();
            for (int in = 0; in < size; in++) {
                final T t = list.get(in);
                final boolean first = encountered.add(t);
                if (first) {
                    list.set(out++, t);
                }
            }
        }
        while (out < size) {
            list.remove(--size);
        }
    }   
    
    private void startScreenShake()
{
    if (allowScreenShake) {
        Timeline.createSequence()
            .push(Tween.set(oCam, CameraAccessor.POSITION_XY).target(360, 640))
            .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.035f).targetRelative(8, 0).ease(Quad.IN))
            .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.035f).targetRelative(-8, 0).ease(Quad.IN))
            .push(Tween.to(oCam, CameraAccessor.POSITION_XY, 0.0175f).target(360,640).ease(Quad.IN)).repeatYoyo(2, 0)
            .start(manager1);
    }
}
private void screenShakeAnimation(float delta)
{
    if (!manager1.containsTarget(oCam))
        oCam.position.set(360,640, 0);
}
}
