package com.ralmeria.screens;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.ralmeria.alienheroes.AlienHeroes;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.ReadyActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;
import com.ralmeria.tweens.CameraAccessor;
import com.ralmeria.tweens.SpriteAccessor;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Screen for one level: a 7 by 9 board whose cells are kept in flat lists indexed row by row,
 * loaded from a level JSON file.
 */
public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {

	private ArrayList<Alien>aliens;
	private ArrayList<Integer>tiles;
	private ArrayList<TileSpecial>tileS;
	private ArrayList<TileChocolate>tileC;
	
	private int numColumns;
	private int numRows;
	private int mult;
	private int linhaspawn;
	int objectivo;
	
	private boolean hasTutorial;
	
	int score;
	int bestscore;
	
	private boolean hasTeleport;
	
	private boolean showTuto;
	
	Skin skin;
	ProgressBar.ProgressBarStyle barStyle,barStyle2;
	Table table;
	ProgressBar bar,bar2;
	
	int actualLevel;
	
	private String restartLvl;
	
	Text textomoney;
	
	private LevelState gamestate;
	private LevelType leveltype;
	
	int moves;
	Text textomoves;
	Text textoScore;
	
	public int coresI,coresF,Cazuis,Cvermelhos,Cazuis2,Cvermelhos2,Cazuis3,Cvermelhos3;
	private int numberObj;
	
	private TweenManager manager1;
	
	ButaoActor pausaButon;
	ReadyActor readyA;
	PausaActor pausaActor,winActor,overActor;
	AvisosActor avisoMoves,avisoShuffle;
	ButaoActor confirmBuy,cancelBuy,
	resumeActor,exitActor,restartButon,extraActor,nextActor,
	powerB1,powerB2,powerB3,powerB4,bAceitar,bCancel,shop1,shop2,shop3,shop4,shop5,backB;
	
	private FileHandle handle;
	
	public int azuis,verdes,amarelos,vermelhos,rosas,laranjas,
	pecas,blocks,chocos,monsters;
	public int orderAzul,orderAmarelo,orderVermelho,orderVerde,
	orderRosa,orderChoco,orderBlock,orderMonster,orderPeca;
	Text textoObj1,textoNivel,textoObj2,textoObj3,power1txt,power2txt,power3txt,power4txt;
	private int teleport1,teleport2;
	Vector2 posAlien;
	
	/**
	 * JSON shapes for the per-cell lists in a level file; "i" is a flat cell index in 0..62.
	 */
	public static class LoadMonsters
	{
		public int i;
		public int lifes;
	}
	
	public static class LoadTileC
	{
		public int i;
		public int lifes;
	}
	
	public static class LoadTileS
	{
		public int col;
		public int i;
		public int lifes;
		public int row;
	}
	
	public static class LoadLevel
	{
		public int i;
		public int tipo;
	}
	
	/**
	 * Fields map one to one onto the level file keys; pontuacao becomes bestscore.
	 */
	public static class Config
	{
		public int amarelos;
		public int azuis;
		public int blocks;
		public int chocos;
		public int coresF;
		public int coresI;
		public int laranjas;
		public int levelType;
		public int monsters;
		public int moves;
		public int mult;
		public int numberObj;
		public int objetivo;
		public int orderAmarelo;
		public int orderAzul;
		public int orderBlock;
		public int orderChoco;
		public int orderMonster;
		public int orderPeca;
		public int orderRosa;
		public int orderVerde;
		public int orderVermelho;
		public int pecas;
		public int pontuacao;
		public int rosas;
		public ArrayList tiles;
		public ArrayList tilesB;
		public ArrayList tilesC;
		public ArrayList tmonsters;
		public int verdes;
		public int vermelhos;
	}
	
	private enum LevelType
	{
		normal,removeBlocks,removeSpecial
	}
	
	private enum LevelState
	{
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
		
		// A 10 by 10 white texture registered as "white" so it can be tinted into the dark grey
		// bar background.
		Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		skin = new Skin();  
        skin.add("white", new Texture(pixmap)); 
		
        TextureRegionDrawable barridaBar = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar.png"))));
        TextureRegionDrawable barridaBar2 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar2.png"))));
        TextureRegionDrawable barridaBar22 = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("bar3.png"))));
        barStyle = new ProgressBar.ProgressBarStyle(skin.newDrawable("white", Color.DARK_GRAY), barridaBar);
        // Setting knobBefore to the knob drawable makes the filled part of the bar draw, not just
        // a single knob.
        barStyle.knobBefore = barStyle.knob; 
        
        barStyle2= new ProgressBar.ProgressBarStyle(skin.newDrawable(barridaBar22), barridaBar2);
        barStyle2.knobBefore=barStyle2.knob;
        table = new Table();
        // Range 0..720 with step 1 matches the 720-pixel width of the stacked bars; bar starts
        // full and bar2 starts empty and eases to new values over 3 seconds.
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
        
        // The tracker call goes through game.googleInterface, which is only used on Android.
        if(Gdx.app.getType()==Application.ApplicationType.Android){
        	game.googleInterface.setTrackerScreenName("com.ralmeria.screens.GameScreen/Level."+numLvl);
        }
        
        
        // numLvl must be an integer string; parseInt throws otherwise, and the same string names
        // the level file.
        actualLevel=Integer.parseInt(numLvl);
        restartLvl=numLvl;
        
        textomoney = new Text(""+SaveManager.getProfile().getmMoney(), 9f);
		textomoney.fps.setX(260);
		textomoney.fps.setY(1190);
		
		gamestate=LevelState.updateInicio;
		// Defaults only; the level file overwrites moves, and leveltype for types 1 to 3.
		leveltype=LevelType.removeSpecial;
		moves=35;
		textomoves=new Text(""+moves, 8f);
		textomoves.fps.setX(480);
		
		textoScore=new Text(""+score, 8f);
		textoScore.fps.setX(470);
		textoScore.fps.setY(1190);
		textoScore.fps.setFontScale(0.5f);
		
		coresI=1;coresF=5;Cazuis=0;Cvermelhos=0;Cazuis2=0;Cvermelhos2=0;Cazuis3=0;Cvermelhos3=0;
		numberObj=3;
		// These Tween settings and accessor registrations are global to the tween engine, so every
		// new GameScreen sets them again.
		Tween.setCombinedAttributesLimit(4);
		Tween.setWaypointsLimit(100);
		Tween.registerAccessor(Camera.class, new CameraAccessor());
		Tween.registerAccessor(Orbs.class, new SpriteAccessor());
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		
		manager1 = new TweenManager();
		
		pausaButon=new ButaoActor(Assets.pausaB,stage,new Vector2(720-(Assets.pausaB.getWidth()/1.2f),1280-Assets.pausaB.getHeight()),new Vector2(Assets.pausaB.getWidth()/1.5f,Assets.pausaB.getHeight()/1.5f));
		
		readyA=new ReadyActor(Assets.bannergetready,stage);
		pausaActor=new PausaActor(Assets.getPausa,stage);
		winActor=new PausaActor(Assets.getWon,stage);
		overActor=new PausaActor(Assets.bannergameover,stage);
		avisoMoves=new AvisosActor(Assets.getMoves,stage);
		avisoShuffle=new AvisosActor(Assets.shuffle,stage);
		
		confirmBuy=new ButaoActor(Assets.acceptB,stage,new Vector2(220,340),new Vector2(125,125));
		
		cancelBuy=new ButaoActor(Assets.closeB,stage,new Vector2(360,340),new Vector2(125,125));
		
		resumeActor=new ButaoActor(Assets.playB,stage,new Vector2(100,340),new Vector2(125,125));
		
		exitActor=new ButaoActor(Assets.levelsB,stage,new Vector2(500,340),new Vector2(125,125));
		
		restartButon=new ButaoActor(Assets.restartB,stage,new Vector2(300,340),new Vector2(125,125));
		
		extraActor=new ButaoActor(Assets.extra,stage,new Vector2(100,340),new Vector2(125,125));
		
		nextActor=new ButaoActor(Assets.playB,stage,new Vector2(1220,200),new Vector2(Assets.playB.getWidth(),Assets.playB.getHeight()));
		
		powerB1=new ButaoActor(Assets.power1,stage,new Vector2(50,50),new Vector2(Assets.power1.getWidth(),Assets.power1.getHeight()));
		powerB2=new ButaoActor(Assets.power2,stage,new Vector2(200,50),new Vector2(Assets.power2.getWidth(),Assets.power2.getHeight()));
		powerB3=new ButaoActor(Assets.power3,stage,new Vector2(350,50),new Vector2(Assets.power3.getWidth(),Assets.power3.getHeight()));
		powerB4=new ButaoActor(Assets.power4,stage,new Vector2(500,50),new Vector2(Assets.power4.getWidth(),Assets.power4.getHeight()));
		
		bAceitar=new ButaoActor(Assets.acceptB,stage,new Vector2(250,340),new Vector2(125,125));
		bCancel=new ButaoActor(Assets.closeB,stage,new Vector2(400,340),new Vector2(125,125));
		
		shop1=new ButaoActor(Assets.shopB,stage,new Vector2(580,875),new Vector2(125,125));
		shop2=new ButaoActor(Assets.shopB,stage,new Vector2(20,660),new Vector2(125,125));
		shop3=new ButaoActor(Assets.shopB,stage,new Vector2(580,420),new Vector2(125,125));
		shop4=new ButaoActor(Assets.shopB,stage,new Vector2(20,220),new Vector2(125,125));
		shop5=new ButaoActor(Assets.shopB,stage,new Vector2(580,30),new Vector2(125,125));
		
		backB=new ButaoActor(Assets.backB,stage,new Vector2(20,1050),new Vector2(80,80));
		
		int i;
		
		// Pre-fill all 63 cells (tile 1, chocolate with 0 lifes) so the JSON entries can overwrite
		// cells by index with set(); each index must be in 0..62.
		for(i=0;i<numColumns*numRows;i++)
		{
			tiles.add(1);
			tileC.add(new TileChocolate(0, i));
		}
		
		handle = Gdx.files.internal("Levels/level"+numLvl+".json");    
	    String text = handle.readString();
	    
	    Json json = new Json();
	    
	    json.setSerializer(LoadLevel.class, new Json.Serializer<LoadLevel>() {

	    	// Only reading is supported; writing a LoadLevel produces nothing.
	    	@Override
			public void write (Json json, LoadLevel table, Class knownType) {}
	    	@Override
	    	public LoadLevel read (Json json, JsonValue jsonData,
	    	Class type) {
	    			LoadLevel nw= new LoadLevel();
	    			// getInt throws if the key is missing, so every entry must carry both "tipo"
	    			// and "i".
	    			nw.tipo=jsonData.getInt("tipo");
	    			nw.i=jsonData.getInt("i");
	    			return nw;
	    	}
	    });
	    // Config declares raw ArrayList fields, so this element type is what makes the "tiles"
	    // entries come back as LoadLevel; without it the casts in the loops below fail.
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
	    
		// The level file must contain the tiles, tilesB, tilesC and tmonsters arrays, even if
		// empty; an absent one leaves its field null and the loops below throw.
		Config config = json.fromJson(Config.class, text);
	    
	    
	    
	    this.moves=config.moves;
	    // linhaspawn depends on mult, so it is recomputed once the level's mult is known; with
	    // mult 1 it is 9 - 1 = 8.
	    this.mult=config.mult;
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
	    textoNivel.fps.setPosition(15, 5);
	    textoNivel.fps.setFontScale(0.5f);
	    textoObj2=new Text("");
	    textoObj3=new Text("");
	    
	    textoObj1.fps.setPosition(50,1160);
	    textoObj2.fps.setPosition(150,1160);
	    textoObj3.fps.setPosition(250,1160);
	    
	    textoObj1.fps.setFontScale(0.6f);
	    textoObj2.fps.setFontScale(0.6f);
	    textoObj3.fps.setFontScale(0.6f);
	    
	    power1txt=new Text("+");
	    power1txt.fps.setFontScale(0.5f);
	    power1txt.fps.setPosition(150,33);
	    
	    power2txt=new Text("+");
	    power2txt.fps.setFontScale(0.5f);
	    power2txt.fps.setPosition(300,33);
	    
	    power3txt=new Text("+");
	    power3txt.fps.setFontScale(0.5f);
	    power3txt.fps.setPosition(450,33);
	    
	    power4txt=new Text("+");
	    power4txt.fps.setFontScale(0.5f);
	    power4txt.fps.setPosition(600,33);
	    
	    // The order values 0, 1 and 2 pick which of the three objective labels shows a count;
	    // other values show nothing, and if two counts share an order the one checked later wins.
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
	    
	    // Types 1, 2 and 3 map to normal, removeSpecial and removeBlocks; any other value keeps
	    // the removeSpecial default set earlier. Only type 2 reads objetivo.
	    if(config.levelType==1)            this.leveltype=LevelType.normal;
	    else
	    if(config.levelType==2){
	    	this.leveltype=LevelType.removeSpecial;
	    	objectivo=config.objetivo;
	    }
	    else
	    if(config.levelType==3)            this.leveltype=LevelType.removeBlocks;
	    
	    for(Object e:config.tiles)
	    {
	    	LoadLevel loadL = (LoadLevel) e;
	    	tiles.set(loadL.i,loadL.tipo);
	    }
	    for (Iterator<LoadTileC> iter = config.tilesC.iterator(); iter.hasNext();) 
		{
	    	LoadTileC loadTC = iter.next();
			
	    	tileC.get(loadTC.i).setLifes(loadTC.lifes);
	    	
		}
	    // A special tile empties its cell (tile 0), so the board loop below puts no coloured piece
	    // there.
	    for (Iterator<LoadTileS> iter = config.tilesB.iterator(); iter.hasNext();) 
		{
			LoadTileS loadTS = iter.next();
			tileS.add(new TileSpecial(loadTS.col,loadTS.row,loadTS.lifes,loadTS.i));
		
			tiles.set(loadTS.i,0);
		}
	    // Aliens are added row by row, so the cell at loop row i, column j is index i*7+j; for
	    // example row 2, column 3 is 17, the same index the JSON "i" values use.
	    for(i=0;i<numRows;i++)
	    {
	    	for(int j=0;j<numColumns;j++)
	    	{
	    		Alien alien = new Alien(this.TransformFrames(Assets.alienzul, 7, 3), stage, 
	    				new Vector2(90,90), j, i, randInt(coresI, coresF));
	    		aliens.add(alien);
	    	}
	    }
	    for(i=0;i<aliens.size();i++)
	    {
	    	// Only cells with tile 1 get a coloured piece; any other tile value leaves the cell
	    	// Eliminado.
	    	if(tiles.get(i)==1)
	    	{
	    		// reroll until the piece does not start a line of three
	    		do{
		    		aliens.get(i).setType(randInt(coresI, coresF));
		    		
	    		}while(countBirdVerticalMove(i)>2 || countBirdHorizontalMove(i)>2);
	    		
	    	}
	    	else
	    	{
	    		aliens.get(i).setType(Alien.Tipos.Eliminado);
	    	}
	    	// Runs on every pass and after the reroll, so on removeSpecial levels cell 45 (row 6,
	    	// column 3) always ends up a Block, whatever its tile says.
	    	if(leveltype==LevelType.removeSpecial)aliens.get(45).setType(Alien.Tipos.Block);
	    	
	    	textureVerify(i);
	    }
	    
	    // Second pass after the aliens exist: a special tile with lifes -10 turns its cell back
	    // into a tile-1 cell holding a Transparent piece.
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
				// teleport1 and teleport2 start at 0, so a level listing only one end still sets
				// hasTeleport with the other end at cell 0.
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
	    
	    // Levels 8, 9, 10 and 39 show a tutorial overlay.
	    if(actualLevel==8)showTuto=true;
	    if(actualLevel==9)showTuto=true;
	    if(actualLevel==10)showTuto=true;
	    if(actualLevel==39)showTuto=true;
		
        // Start sequence: at 1 s the state is set to updateInicio, at 2 s every piece plays its
        // intro, at 3 s play moves on to combining.
        float delay = 2; // seconds
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	
		    	for(int i=0;i<aliens.size();i++)
		    	{
		    		aliens.get(i).AnimateIntro();
		    	}
		    	
		    }
		}, delay);
		
		float delay2 = 1; // seconds
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	gamestate=LevelState.updateInicio;
		    }
		}, delay2);
		
		float delay3 = 3; // seconds
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	// Levels 2 to 7 show the rate prompt first while the profile is not yet rated; all
		    	// other levels go straight to updateCombine.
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
		}, delay3);
		
		// Starts off the board so no cell counts as touched before the first input.
		posAlien = new Vector2(-10, -10);
		
		// The stage is added first so UI buttons take touches before the gesture detector and this
		// screen's own input handlers see them.
		InputMultiplexer multiplexer = new InputMultiplexer();
		GestureDetector gd = new GestureDetector(this);
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gd);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
}

}
