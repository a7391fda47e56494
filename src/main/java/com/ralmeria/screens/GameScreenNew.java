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

public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

	private FileHandle handle;

	Skin skin;
	ProgressBar.ProgressBarStyle barStyle,barStyle2;
	ProgressBar bar,bar2;
	Table table;

	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();
	private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
	private ArrayList<Integer> tilesRemove = new ArrayList<Integer>();
	private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
	
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	private ArrayList<Animador> explosao = new ArrayList<Animador>();
	private ArrayList<RaioActor> raioActor  = new ArrayList<RaioActor>();
	private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

	private int score, mult, actualLevel = 2, amarelos, azuis, vermelhos, verdes,iBlack,
			laranjas, rosas, pecas, chocos,monsters,orderPeca,orderMonster,orderVermelho,orderChoco,orderVerde,orderRosa,orderAmarelo,orderAzul,orderBlock;
	private int blocks, coresF, coresI, levelType, numberObj, objetivo, pontuacao, bestscore;
	private int teleport1, teleport2;
	int index, index2;
	int numeroRemoves;
	private int numColumns = 7;
	private int numRows = 9;
	private int moves = 180, bloq = 0;
	private boolean canFling = false;
	private final Vector3 tmpV = new Vector3();
	private boolean gameStarted = false;
	boolean isFling = false;
	/**
	 * Field initializers run in declaration order, so numRows is already 9 here and this is 8, the
	 * top row index; declaring it above numRows would make it -1.
	 */
	private int linhaspawn = numRows - 1;
	private boolean jogadas = false;
	private int tip = -1;
	private int alienIndex;
	
	private boolean respawn = false;
	private boolean isExit=false;
	private boolean showTuto = false;
	
	private int numAlienI = -10;
	int nChocos = 0;
	int nPecas = 0;
	private boolean canTeleport = true;
	private boolean hasTeleport = false;
	
	private boolean canRolante = true;
	private boolean hasRolante = false;
	private boolean allowScreenShake = false;
	float timeState = 0, timeState2 = 0, timeState3 = 0;
	boolean selector = false;
	boolean match = false;
	private boolean hasTutorial = false;
	boolean hasSpecial = false;
	
	boolean powerup = false;
	private int numPower = 1;

	private boolean hasBlacks = false;
	private boolean isBlackRemoved = false;
	ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

	private int totalAzuis = 0, totalVermelhos = 0, totalAmarelos = 0, totalVerdes = 0, totalRosas = 0, totalPreto = 0, totalLuzes = 0;
	String restartLvl;
	private TweenManager manager1;
	private LevelState laststate;
	private Vector2 posAlien;
	
	private Text textomoves;
	private Text textoScore;
	private Text textoNivel;
	private Text textomoney;
	private Text textoObj1;
	private Text textoObj2;
	private Text textoObj3;
	private Text textoObj4;
	
	private Text power1txt;
	private Text power2txt;
	private Text power3txt;
	private Text power4txt;

	private enum LevelState {
		updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup,updateEnd,updateWin,updateShop,updateExit,updatePower1,updatePower2,updatePower3,updatePower4,updateRate,updateResolve;
	}

	private enum LevelType {
		normal, removeBlocks, removeSpecial;
	}

	public static class Config {
		public int amarelos, azuis, blocks, chocos, coresF, coresI, laranjas, levelType, monsters, moves, mult, numberObj, objetivo;
		public int orderAmarelo, orderAzul, orderBlock, orderChoco, orderMonster, orderPeca, orderRosa, orderVerde, orderVermelho;
		public int pecas, pontuacao, rosas;
		public ArrayList tiles, tilesB, tilesC, tmonsters;
		public int verdes, vermelhos;
	}

	private LevelState gamestate;
	private LevelType leveltype;
	
	private ButaoActor pausaButon, restartButon, resumeActor, exitActor, shop1, shop2, shop3, shop4, shop5, backB, extraActor,confirmBuy,cancelBuy,bAceitar,bCancel;
    private ButaoActor nextActor;
	PausaActor pausaActor, overActor, winActor;
	ReadyActor readyA;

	private ButaoActor powerB1, powerB2, powerB3, powerB4;

	AvisosActor avisoMoves,avisoShuffle;
	private Config data;
	
	float sx,sy;
	
	int specialI;

	public GameScreenNew(AlienHeroes game, String numLvl) {
		super(game);
		// Throws NumberFormatException if numLvl is not a decimal integer; the string itself is
		// kept for restarting.
		actualLevel = Integer.parseInt(numLvl);
		restartLvl = numLvl;
		
		skin = new Skin();
		// A 10x10 white texture, so skin.newDrawable can tint it to any colour, as the dark grey
		// bar background does.
		Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		skin.add("white", new Texture(pixmap));
		
		TextureRegionDrawable textureBar = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar.png"))));
		TextureRegionDrawable textureBar2 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar2.png"))));
		TextureRegionDrawable textureBar3 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar3.png"))));
		
		barStyle = new ProgressBar.ProgressBarStyle(skin.newDrawable("white", Color.DARK_GRAY),textureBar);
		// Using the knob as knobBefore fills the bar from the left up to the value, instead of
		// drawing a single knob.
		barStyle.knobBefore = barStyle.knob;
		barStyle2 = new ProgressBar.ProgressBarStyle(skin.newDrawable(textureBar3),textureBar2);
		barStyle2.knobBefore = barStyle2.knob;
		
		table = new Table();
				

		textomoney = new Text("" + SaveManager.getProfile().getmMoney(), 9);
		textomoney.fps.setX(260);
		textomoney.fps.setY(1190);

		gamestate = LevelState.updateInicio;
		leveltype = LevelType.removeSpecial;

		// Both bars share the 0 to 720 range at step 1, so one unit matches one pixel of the 720
		// wide stack.
		bar = new ProgressBar(0, 720, 1, false, barStyle);
		bar.setValue(720);
		// bar2 starts empty and eases towards each new value over 3 seconds, layered over the full
		// bar.
		bar2 = new ProgressBar(0, 720, 1, false, barStyle2);
		bar2.setValue(0);
		bar2.setAnimateDuration(3);
		bar2.setAnimateInterpolation(Interpolation.exp10);
		
		
		// stack draws bar2 over bar in the same 720x10 cell.
		table.stack(bar,bar2).size(720, 10).left();
		table.bottom();
		table.setFillParent(true);
		table.setPosition(360, 0);

		// Setup order matters, since each step may read fields filled by earlier ones, starting
		// with the loaded level.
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
		
		
		  float delay = 2; // seconds
		  
		  // Timers start together: state is set to updateInicio at 1 s, intro animations run at 2
		  // s, and play state is chosen at 3 s.
		  Timer.schedule(new Timer.Task(){
		  @Override
		  public void run() {
		  for (int i=0; i<aliens.size(); i++) {
			  aliens.get(i).AnimateIntro(); 		  
		  } 
		  } 
		  }, delay);
		 
		
		float delay2 = 1; // seconds
		  
		Timer.schedule(new Timer.Task(){
		  @Override
		  public void run() {
			   gamestate = LevelState.updateInicio;
		  }
		}, delay2);
		  
		
		float delay3 = 3; // seconds
		  
		Timer.schedule(new Timer.Task(){
		  @Override
		  public void run() {
			  // The rating prompt replaces the first combine pass only on levels 2 to 7 and only
			  // while the profile is not yet rated.
			  if (actualLevel > 1 && actualLevel <8 && !SaveManager.getProfile().isRated()) {
				gamestate = LevelState.updateRate;
			  } else {
			   gamestate = LevelState.updateCombine;
			  }
		  }
		}, delay3);
		  
							
		posAlien = new Vector2(-10,-10);
		
		
		
		// The stage goes first so button actors consume their touches before the gesture detector
		// and this screen's own handlers see them.
		InputMultiplexer im = new InputMultiplexer();
		GestureDetector gd = new GestureDetector(this);
		im.addProcessor(stage);
		im.addProcessor(gd);
		im.addProcessor(this);
		Gdx.input.setInputProcessor(im);

	}

	

	/**
	 * Later draws cover earlier ones, so modal overlays come last and the quit dialog goes over
	 * everything.
	 */
	@Override
	public void draw(float delta) {
		
		Gdx.gl.glClearColor(0, 0, .2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);

		batcher.begin();
		batcher.draw(Assets.background, 0, 0);
		
		// Aligns the banner's top edge with the top of the 1280 high view.
		batcher.draw(Assets.bannertop, 0, 1280 - Assets.bannertop.getHeight());
		
		// Centres the moves image 150 px to the right of the middle x of 360.
		batcher.draw(Assets.moves, 360 - Assets.moves.getWidth()/2 +150, 1280 - Assets.moves.getHeight() - 20);
		drawTiles();
		drawAlienLights();
		
		for (int i=0; i<raioActor.size(); i++) {
			raioActor.get(i).draw(batcher);
		}
		for (int i=0; i<explosao.size(); i++) {

			explosao.get(i).draw(batcher);
			
		}
		
		drawAliens();
		
		// teleport1 and teleport2 must be valid indices into aliens whenever hasTeleport is set.
		// Cell origin is column*98+14, row*90+218, so column 2, row 3 gives (210, 488).
		if (hasTeleport) {
			batcher.draw(Assets.teleporter, aliens.get(teleport1).Column() * 98 + 14, aliens.get(teleport1).Row() * 90 + 218, 95, 105);
			batcher.draw(Assets.teleporter, aliens.get(teleport2).Column() * 98 + 14, aliens.get(teleport2).Row() * 90 + 218, 95, 105);
		}
		
		for (int i=0; i<sprites.size(); i++) {
			sprites.get(i).draw(batcher);
		}

		drawHUD();
		
		// Super actors are hidden before the game starts and on win or end screens.
		if (!gameStarted || gamestate == LevelState.updateWin || gamestate == LevelState.updateEnd) {
			
		} else {
			for(int i=0; i < supers.size(); i++){
				supers.get(i).draw(batcher);
			}
		}
		
		// The warning shows only while exactly 5 moves remain.
		if (moves == 5) {
			avisoMoves.draw(batcher);
		}
		
		// When its animation is over, the shuffle notice is parked one screen width to the left,
		// vertically centred on 640.
		if (avisoShuffle.hasActions()) {
			avisoShuffle.draw(batcher);
		} else {
			avisoShuffle.setPosition(-720, 640-avisoShuffle.getHeight()/2);
		}
		
		// Only these levels have a tutorial image, drawn full screen.
		if (showTuto) {
			if (actualLevel == 8 ) batcher.draw(Assets.tuto1, 0, 0);
			if (actualLevel == 9 ) batcher.draw(Assets.tuto2, 0, 0);
			if (actualLevel == 10 ) batcher.draw(Assets.tuto3, 0, 0);
			if (actualLevel == 39 ) batcher.draw(Assets.tuto4, 0, 0);
			if (actualLevel == 107 ) batcher.draw(Assets.tuto5, 0, 0);
		}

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
			
			// The money bar and buttons appear only once the pause panel has moved below y 800.
			if (pausaActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.fps.draw(batcher, 1);
				exitActor.draw(batcher);
				resumeActor.draw(batcher);
				restartButon.draw(batcher);
			}
			pausaActor.draw(batcher);
		}
		if (gamestate == LevelState.updateEnd && winActor.hasActions()) {
			
			batcher.draw(Assets.transparente, 0, 0);
			winActor.draw(batcher);
		}
		
		// The win panel stays visible while it animates or while timeState3 is positive.
		if (gamestate == LevelState.updateWin && (winActor.hasActions() || timeState3 > 0)) {
			
			batcher.draw(Assets.transparente, 0, 0);

			winActor.draw(batcher);
		}

		if (gamestate == LevelState.updateOver) {
    		batcher.draw(Assets.transparente, 0, 0);

			// The same rule as pause: the over panel's controls appear only once it is below y
			// 800.
			if (overActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.fps.draw(batcher, 1);
				exitActor.draw(batcher);
				extraActor.draw(batcher);
				restartButon.draw(batcher);
				batcher.draw(Assets.coins1500, 0, extraActor.getY()-100);
			}

    		overActor.draw(batcher);
    	}

		if (gamestate == LevelState.updatePowerup) {
			batcher.draw(Assets.powerback, 0, 0);
		}

		if(gamestate == LevelState.updatePower1){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1);
			batcher.draw(Assets.power1, 260, 540, 200, 200);
			batcher.draw(Assets.coins1000, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		if(gamestate == LevelState.updatePower2){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1);
			batcher.draw(Assets.power2, 260, 540, 200, 200);
			batcher.draw(Assets.coins750, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		if(gamestate == LevelState.updatePower3){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1);
			batcher.draw(Assets.power3, 260, 540, 200, 200);
			batcher.draw(Assets.coins1500, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

		if(gamestate == LevelState.updatePower4){
			batcher.draw(Assets.transparente, 0, 0);
			batcher.draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1);
			batcher.draw(Assets.power4, 260, 540, 200, 200);
			batcher.draw(Assets.coins2500, 210, 780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}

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
	
	
}
