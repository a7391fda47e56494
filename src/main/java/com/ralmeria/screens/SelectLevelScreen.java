/*
 * Builds the level-select map and runs its overlays as a polling state machine. The constructor
 * reads per-level score thresholds from pontos.json and builds 135 level tiles in a zigzag
 * ScrollPane table. It enables each tile according to saved progress and schedules the like
 * prompt. Every frame, update() hit-tests the latest touch against button bounds, guarded by the
 * flags isNormal, isSelect, isFacebook, isShop and isExit. State changes wait for a press
 * animation, via an action sequence ending in postRunnable. drawBackground() paints the HUD and
 * whichever overlays those flags select. The shared tile listener loads Levels/levelNN.json into
 * the objective fields, and getObjective() fills the four objective labels from them.
 */
package com.ralmeria.screens;

import static com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.system.Assets.*;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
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

public class SelectLevelScreen extends Screens implements InputProcessor, GestureListener {
	/**
	 * Indexed by level number, 1 to 135, so index 0 and everything above 135 stay null; the size
	 * only has to exceed 135.
	 */
	private Levels[] levels = new Levels[150];
	/**
	 * Column of the next tile in the zigzag, -1, 0 or 1; invert decides whether it steps down or
	 * up after each tile.
	 */
	private int posx = 1;
	private boolean invert = true;
	/**
	 * Digit regions for the units, tens and hundreds of a level number. num2 is only assigned for
	 * levels above 99, and because the loop runs downward it still holds the "1" region when the
	 * two-digit levels are built.
	 */
	private TextureRegion num0, num1, num2;
	private int score = 1000;
	/**
	 * Overlay flags polled by update() and drawBackground(): isNormal means the map and HUD accept
	 * taps, isSelect shows the level panel, isFacebook the like prompt, isShop the shop and isExit
	 * the quit confirmation.
	 */
	boolean isNormal = true;
	boolean isSelect = false;
	boolean isFacebook = false;
	boolean isShop = false;
	/**
	 * Name of the tapped tile, such as "07" or "127", passed to GameScreenNew when Play is
	 * pressed.
	 */
	String levelString = "";
	/**
	 * Thresholds from pontos.json in file order. The star code reads get(i) with the level number,
	 * so the file needs an entry at every position up to 135, 136 entries in all; position 0 is
	 * never read.
	 */
	private ArrayList<Integer> pontuacoes = new ArrayList<Integer>();
	boolean isExit = false;

	private Image bola;

	private Table table;
	private ScrollPane panel;
	private TextureRegion frame1, frame2;
	private TextureAtlas numeros;
	private ButaoActor bHelp, bLike, bOptions, bSync, bPlay, bAceitar,
			bCancel, bShop, bSound, bSoundOff, bTrophy, bFacebook, bLuck;
	Text textoObj1, textoObj2, textoObj3, textoObj4, textomoves, textomoney,textofacebook;
	PausaActor pausaActor, faceActor;
	ButaoActor shop1, shop2, shop3, shop4, shop5, backB;
	/**
	 * Reused: first for pontos.json, then for each level file the tile listener opens.
	 */
	private FileHandle handle;
	
	/**
	 * Copied from the selected level's Config. Each order field is the label slot 0 to 3 for that
	 * objective, and a negative value hides its icon. numberObj is how many of the four labels are
	 * drawn.
	 */
	public int azuis,verdes,amarelos,vermelhos,rosas,laranjas,pecas,blocks,chocos,orderAzul,orderAmarelo,orderVermelho,orderMonster,monsters,orderVerde;
	public int orderRosa,orderChoco,orderBlock,orderPeca,numberObj;
	private ParallaxBackground rbg;
	
	private Animador animador,animador2,animador3;
	private Image img;


	public SelectLevelScreen(AlienHeroes game) {
		super(game);
		// A non-zero saved time later than now marks the profile blocked and saves it; a time of 0
		// skips the check.
		if(SaveManager.getProfile().getTime() != 0){
			if(TimeUtils.millis() < SaveManager.getProfile().getTime()){
				SaveManager.getProfile().setBlocked(true);
				SaveManager.saveProfile();
			}
		}
		
		
		// Only the Android build has the tracker and interstitial calls.
		if (Gdx.app.getType() == ApplicationType.Android) {
			game.googleInterface
					.setTrackerScreenName("com.ralmeria.screens.SelectLevelScreen");
			game.googleInterface.displayInterstitial();
		}

		if (SaveManager.getProfile().isMusicOn()) {
			backmusic.play();
			backmusic.setLooping(true);
			backmusic.setVolume(0.75f);
		}

		// readString throws if pontos.json is absent from the internal files, so the screen cannot
		// be built without it.
		handle = Gdx.files.internal("pontos.json");
		String fileContent = handle.readString();
		Json json = new Json();
		 // Only reading is needed: each element becomes a TNiveis with pontos and i, and write()
		 // is left empty because nothing is serialized back.
		 json.setSerializer(TNiveis.class, new Json.Serializer<TNiveis>() {
	            @Override
	            public void write(Json json, TNiveis number, Class knownType) {

	            }

	            @Override
	            public TNiveis read(Json json, JsonValue jsonData, Class type) {
	                TNiveis number =new TNiveis();
	                number.pontos = jsonData.getInt("pontos");
	                number.i = jsonData.getInt("i");
	                return number;
	            }
	        });
        // niveis is a raw ArrayList, so without this element type the entries would not be routed
        // through the TNiveis serializer and the cast below would fail.
        json.setElementType(ConfigP.class, "niveis", TNiveis.class);
        ConfigP data = json.fromJson(ConfigP.class, fileContent);
        
        for(Object e:data.niveis){
            TNiveis p = (TNiveis) e;
            pontuacoes.add(p.pontos);
        }
        
        textomoney = new Text(""
				+ SaveManager.getProfile().getmMoney(), 9f);
        textomoney.label.setX(260f);
        textomoney.label.setY(1190f);

		// Highest unlocked level; tiles numbered up to it are made touchable and shown with digits
		// and stars.
		int total = SaveManager.getProfile().getmCurrentLevel();
		System.out.print("Nivel atual:" + SaveManager.getProfile().getmCurrentLevel());

		img = new Image(levelSelectBack);
		   // Each alien sheet is cut into an 8 by 3 grid, giving 24 frames, and placed at fixed
		   // positions on the map.
		   animador = new Animador(TransformFrames(alienzul,8,3),300,160);
	       animador2 = new Animador(TransformFrames(alienrosa,8,3),100,110);
	       animador3 = new Animador(TransformFrames(alienverde,8,3),500,110);
	    
		
		img.setScale(0);
		// Atlas of digit regions named "0" to "9", released in cleaner().
		numeros = new TextureAtlas(Gdx.files.internal("Numeros/numeros.txt"));
		
		// Cycles 0, 1, 2 so tile backgrounds rotate: 135 gets mundo, 134 baselevel, 133 mundo2,
		// 132 mundo again.
		int contador = 0;
		textoObj1 = new Text("");
		textoObj2 = new Text("");
		textoObj3 = new Text("");
		textoObj4 = new Text("");

		// Label x positions step by 100 from 160, matching the objective icons drawn at 140 +
		// order*100, so each label sits 20 pixels right of its icon.
		textoObj1.label.setPosition(160f,540f);
		textoObj2.label.setPosition(260f,540f);
		textoObj3.label.setPosition(360f,540f);
		textoObj4.label.setPosition(460f,540f);
		textoObj1.label.setFontScale(0.6f);
		textoObj2.label.setFontScale(0.6f);
		textoObj3.label.setFontScale(0.6f);
		textoObj4.label.setFontScale(0.6f);
		int i;
		// Builds tiles from the top level down. For 127: num0 is "7", num1 is (127-100)/10 = 2 and
		// num2 is "1". For 45: num0 is "5" and num1 is "4".
		for (i = 135; i >= 1; i--) {
			if (i > 99) {
				num0 = numeros.findRegion("" + (i % 10));
				num1 = numeros.findRegion("" + ((i - 100) / 10));
				num2 = numeros.findRegion("1");
			} else {
				num0 = numeros.findRegion("" + (i % 10));
				num1 = numeros.findRegion("" + (i / 10));
			}
		

				if (contador == 0) {
					levels[i] = new Levels(mundo, num0, num1,num2, star, lock,quadrobaixo, i);
					contador++;
				} else if (contador == 1) {
					levels[i] = new Levels(baselevel, num0, num1,num2, star, lock,quadrobaixo,i);
				
					contador++;
				} else {
					levels[i] = new Levels(mundo2, num0, num1,num2, star, lock,quadrobaixo, i);
					contador = 0;
				}
				// Later checks overwrite earlier ones, so the last threshold the saved score
				// passes sets the star count. The first divides as int and the second as float.
				// With pontos 1000 the bars are 500, 666.67 and 1000.
				if (SaveManager.getProfile().getScoreLevel(i) > pontuacoes.get(i)/2) {
					levels[i].setnStars(1);
				}
				if (SaveManager.getProfile().getScoreLevel(i) > pontuacoes.get(i)/1.5f) {
					levels[i].setnStars(2);
				}
				if (SaveManager.getProfile().getScoreLevel(i) > pontuacoes.get(i)) {
					levels[i].setnStars(3);
				}

			// Only touchable tiles fire levelClickListener through the stage; locked tiles ignore
			// taps.
			if (i <= total) {
				levels[i].img().setTouchable(Touchable.enabled);
			} else {
				levels[i].img().setTouchable(Touchable.disabled);
			}
			// Names are zero-padded to two digits, 7 becoming "07". The listener builds the file
			// name from this, giving Levels/level07.json, so the level files must follow the same
			// padding.
			if (i < 10) {
				levels[i].img().setName("0" + i);
			} else {
				levels[i].img().setName("" + i);
			}

			// One listener instance serves every tile and tells them apart by actor name.
			levels[i].img().addListener(levelClickListener);

		}

		// The table gets only the drawable of img as its background; img itself is not placed in
		// the table.
		table = new Table();
		table.setBackground(img.getDrawable());
      int ix = 1;
		// Rows are added top to bottom from 135 down, so level 1 ends up at the bottom of the
		// scroll area. Each level adds a tile row, an optional planet row and three dot rows
		// leading toward the next lower tile.
		for (i = 135; i >= 1; i--) {
			// Level 1 gets fixed padding instead of a zigzag column, and the column step below is
			// skipped for it.
			if(i <= 1){
				
				table.stack(levels[i].getQuadro(),levels[i].img(), levels[i].Level(),levels[i].Star1(),levels[i].Star2(),levels[i].Star3()).size(169, 90).center().padBottom(180f).padRight(-270f);
				table.row();
				table.add(new Image(bolas)).size(20, 20).center().padTop(80f).padRight(50f);
				table.row();
				table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(100f);
				table.row();
				table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(170f);
				table.row();
			}else if(i > 1){
				if(ix > 4){
					ix =1;
				}
				// Unlocked tiles stack their digits and star images; locked ones show only the
				// frame and the Locker image at height 60.
				if(levels[i].img().isTouchable()){
					// The number of digit layers follows the level: one below 10, Level2 plus
					// Level up to 99, and Level3 as well above 99.
					if(i < 10){
					
						// padRight(posx * 280 + 10) places the tile by column: posx 1 gives 290
						// and pushes it left, 0 gives 10 near the centre, -1 gives -270 and pushes
						// it right.
						table.stack(levels[i].getQuadro(),levels[i].img(), levels[i].Level(),levels[i].Star1(),levels[i].Star2(),levels[i].Star3()).size(169, 90).center().padTop(30f).padRight(posx * 280  + 10);
						table.row();
						
						
						// Planets are added only beside unlocked tiles in the outer columns:
						// planet1 when posx is 1 and planet2 when posx is -1.
						if (posx == 1) {
							table.add(new Image(planet1)).size(120, 114).center().padTop(-180f).padRight(-370f);
							table.row();
							
							
							ix++;
						}
						if (posx == -1) {
							table.add(new Image(planet2)).size(120, 114).center().padTop(-180f).padRight(370f);
							table.row();

							ix++;
						}
							
				
					}else{
						// Level 135 is the first row of the table and gets 240 top padding instead
						// of 30.
						if(i == 135){
							table.stack(levels[i].getQuadro(),levels[i].img(),levels[i].Level3(),levels[i].Level2(), levels[i].Level(),levels[i].Star1(),levels[i].Star2(),levels[i].Star3()).size(169, 90).center().padTop(240f).padRight(posx * 280 + 10);
							table.row();
						}else if(i > 99){
							table.stack(levels[i].getQuadro(),levels[i].img(),levels[i].Level3(),levels[i].Level2(), levels[i].Level(),levels[i].Star1(),levels[i].Star2(),levels[i].Star3()).size(169, 90).center().padTop(30f).padRight(posx * 280 + 10);
							table.row();
						}else{
							table.stack(levels[i].getQuadro(),levels[i].img(),levels[i].Level2(), levels[i].Level(),levels[i].Star1(),levels[i].Star2(),levels[i].Star3()).size(169, 90).center().padTop(30f).padRight(posx * 280 + 10);
							table.row();
						}
						if (posx == 1) {
							table.add(new Image(planet1)).size(120, 114).center().padTop(-180f).padRight(-370f);
							table.row();
							
							ix++;
						}
						if (posx == -1) {
							table.add(new Image(planet2)).size(120, 114).center().padTop(-180f).padRight(370f);
							table.row();

							ix++;
						}
					}		
					// The second padRight call replaces the first, so only the computed value
					// counts. In the centre column the dots lean toward the column the next tile
					// goes to: with invert set they get -50, -100, -170, otherwise 50, 100, 170.
					if(posx == 0){
						if(invert){
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(50f).padRight((posx + 1)*-50 + posx * 280);
							table.row();
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx + 1)*-100 + posx * 280);
							table.row();
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx + 1)*-170 + posx * 280);
							table.row();
						}else{
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(50f).padRight((posx - 1)*-50 + posx * 280);
							table.row();
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx - 1)*-100 + posx * 280);
							table.row();
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx - 1)*-170 + posx * 280);
							table.row();
						}
					}else{
						// In an outer column the dots run back toward the centre: posx 1 gives
						// 230, 180, 110 and posx -1 gives -230, -180, -110.
						table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(50f).padRight(posx*-50 + posx * 280);
						table.row();
						table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(posx*-100 + posx * 280);
						table.row();
						table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(posx*-170 + posx * 280);
						table.row();
					}
					}else{
						if(i == 135){
							table.stack(levels[i].getQuadro(),levels[i].Locker()).size(169, 60).center().padTop(240f).padRight(posx * 280 + 10);
							table.row();
						}else{
							table.stack(levels[i].getQuadro(),levels[i].Locker()).size(169, 60).center().padTop(30f).padRight(posx * 280 + 10);
							table.row();
						}
						if(posx == 0){
							if(invert){
								table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(50f).padRight((posx + 1)*-50 + posx * 280);
								table.row();
								table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx + 1)*-100 + posx * 280);
								table.row();
								table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx + 1)*-170 + posx * 280);
								table.row();
							}else{
								table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(50f).padRight((posx - 1)*-50 + posx * 280);
								table.row();
								table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx - 1)*-100 + posx * 280);
								table.row();
								table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight((posx - 1)*-170 + posx * 280);
								table.row();
							}
						}else{
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(50f).padRight(posx*-50 + posx * 280);
							table.row();
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(posx*-100 + posx * 280);
							table.row();
							table.add(new Image(bolas)).size(20, 20).center().padTop(40f).padRight(posx*-170 + posx * 280);
							table.row();
						}
					}
			
				// Columns bounce between the edges. Starting at 1 with invert set, the tiles go 1,
				// 0, -1; reaching -1 clears invert, and the sequence climbs 0, 1 before turning
				// again.
				if (!invert) {
					posx++;
				} else {
					posx--;
				}
				if (posx >= 1) {
					invert = true;
				}
				if (posx <= -1) {
					invert = false;
				}
			}
			}
		
		// Level 1 is always playable, even when the saved current level is below 1.
		levels[1].img().setTouchable(Touchable.enabled);

		table.setSize(720, 1280);
		panel = new ScrollPane(table);
	    panel.layout();
	    // ScrollPane percent 0 is the top and 1 the bottom, where level 1 sits. The offset shrinks
	    // by 0.0075 per unlocked level: total 1 gives 0.97375 and total 10 gives 0.90625, bringing
	    // the newest level into view.
	    panel.setScrollPercentY(1 - (total + 2.5f) * 0.075f / 10);
	    panel.setSize(720, 1280);
		panel.setSmoothScrolling(true);
		panel.setFadeScrollBars(true);
		panel.setPosition(0, 0);
        panel.setForceScroll(false, true);
		panel.validate();

		stage.addActor(panel);

		// bPlay, bAceitar and bFacebook share the same bounds at 250,340, as do bSound and
		// bSoundOff. The flag guards in update() and drawBackground() decide which one a tap at
		// that spot means.
		bHelp = new ButaoActor(helpB, stage, new Vector2(521f, 10f), new Vector2(
				100f, 100f));
		bLike = new ButaoActor(likeB, stage, new Vector2(95f, 10f), new Vector2(
				100f, 100f));
		bOptions = new ButaoActor(optionsB, stage, new Vector2(200f, 10f),
				new Vector2(100f, 100f));
		bSync = new ButaoActor(syncB, stage, new Vector2(305f, 10f), new Vector2(
				100f, 100f));
		bPlay = new ButaoActor(playB, stage, new Vector2(250f, 340f),
				new Vector2(125f, 125f));
		bAceitar = new ButaoActor(acceptB, stage, new Vector2(250f, 340f),
				new Vector2(125f, 125f));
		bCancel = new ButaoActor(closeB, stage, new Vector2(400f, 340f),
				new Vector2(125f, 125f));
		bShop = new ButaoActor(shopB, stage, new Vector2(450f, 1180f),
				new Vector2(80f, 80f));
		bSound = new ButaoActor(soundon, stage, new Vector2(610f, 1180f),
				new Vector2(80f, 80f));
		bSoundOff = new ButaoActor(soundoff, stage, new Vector2(610f, 1180f),
				new Vector2(80f, 80f));
		bTrophy = new ButaoActor(trophyB, stage, new Vector2(410f, 10f),
				new Vector2(100f, 100f));
		bFacebook = new ButaoActor(facebookB, stage, new Vector2(250f, 340f),
				new Vector2(125f, 125f));

		bLuck = new ButaoActor(luckB, stage, new Vector2(20f, 1155f), new Vector2(
				120f, 120f));
		// START GOOGLE SERVICES

		if (Gdx.app.getType() == ApplicationType.Android) {
			// Each achievement needs a saved count of at least 200 of its kind and a signed-in
			// googleInterface; the checks run again every time this screen is built.
			if (SaveManager.getProfile().getAzuis() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_1");
			}
			if (SaveManager.getProfile().getVerdes() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_2");
			}
			if (SaveManager.getProfile().getVermelhos() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_3");
			}
			if (SaveManager.getProfile().getAmarelos() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_4");
			}
			if (SaveManager.getProfile().getRosas() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_5");
			}
			if (SaveManager.getProfile().getLuzes() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_6");
			}
			if (SaveManager.getProfile().getPretos() >= 200
					&& game.googleInterface.getSignedIn() == true) {
				game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_7");
			}
			bSync.transparente();
			if (game.googleInterface.getSignedIn() == true) {
				bTrophy.transparente();
			}
		}
		// END GOOGLE SERVICES
		
        pausaActor = new PausaActor(getlevel, stage); 
        faceActor = new PausaActor(faceReady, stage); 
        bPlay.repeat();
        bFacebook.repeat();
        bCancel.repeat();
        bAceitar.repeat();
        // The dialog buttons start disabled; update() enables the set that belongs to the overlay
        // currently open.
        bPlay.setTouchable(Touchable.disabled);
        bCancel.setTouchable(Touchable.disabled);
        bFacebook.setTouchable(Touchable.disabled);
        
        //SHOP STAGE
        
        shop1 = new ButaoActor(shopB, stage, new Vector2(580f, 875f), new Vector2(125f, 125f));
        shop2 = new ButaoActor(shopB, stage, new Vector2(20f, 660f), new Vector2(125f, 125f));
        shop3 = new ButaoActor(shopB, stage, new Vector2(580f, 420f), new Vector2(125f, 125f));
        shop4 = new ButaoActor(shopB, stage, new Vector2(20f, 220f), new Vector2(125f, 125f));
        shop5 = new ButaoActor(shopB, stage, new Vector2(580f, 30f), new Vector2(125f, 125f));
        backB =    new ButaoActor(Assets.backB, stage, new Vector2(20f, 1050f), new Vector2(80f, 80f));
     
	    final InputMultiplexer im = new InputMultiplexer();
        GestureDetector gd = new GestureDetector(this);
        im.addProcessor(stage);
        im.addProcessor(gd);
        im.addProcessor(this);
        
        
        // The task fires once after one second. While the like prompt is open the map cannot
        // scroll, so taps reach only the dialog.
        Timer.schedule(new Task(){
            @Override
            public void run() {
            	if(!SaveManager.getProfile().isLiked()){
            	fbAnimationStart();
            	panel.setTouchable(Touchable.disabled);
            	isFacebook = true;
            	}
            }
        }, 1f);
		
        
	}



	// RENDERIZAR A SCREEN
	@Override
	public void draw(float delta) {
		// Clears the frame and paints the background at the origin; the HUD and overlays are
		// painted in drawBackground().
		Gdx.gl.glClear(GL_COLOR_BUFFER_BIT);
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);
		batcher.begin();
		
		batcher.draw(background,0, 0);
		batcher.end();

	}

	@Override
	public void update(float delta) {
		
	
		// The quit confirmation is tested before the other blocks, and every later block requires
		// !isExit, so while it is open only Cancel and Accept respond. Bounds use strict
		// comparisons, so a tap exactly on an edge misses.
		if(isExit){
			if(Gdx.input.justTouched()){
				Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
				if(pos.x > bCancel.getX() && pos.x < bCancel.getX()+bCancel.getWidth() && pos.y >bCancel.getY() && pos.y < bCancel.getY()+bCancel.getHeight()){
					// Cancel waits for the 0.1 s press-in, 0.1 s press-out and 0.2 s delay, then
					// closes the confirmation and re-enables map scrolling.
					bCancel.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1f,1f, 0.1f), new Action() {
						
						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									
									
								}
							});

							return true;
						}
					},delay(0.2f), new Action() {

						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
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

				// Accept plays the same press animation, then exits the application from a posted
				// runnable.
				if(pos.x > bAceitar.getX() && pos.x < bAceitar.getX()+bAceitar.getWidth() && pos.y >bAceitar.getY() && pos.y < bAceitar.getY()+bAceitar.getHeight()){
					bAceitar.addAction(sequence(scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1f,1f, 0.1f), new Action() {
						
						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									
									
								}
							});

							return true;
						}
					},delay(0.2f), new Action() {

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
		
		
		// These taps are tested against each button's bounds directly, so the setTouchable calls
		// here do not gate them; the flags do. The money label is refreshed every frame to pick up
		// changes from other overlays.
		if (isNormal && !isExit) {
			textomoney.update(""+SaveManager.getProfile().getmMoney());
			bTrophy.setTouchable(Touchable.enabled);
			bShop.setTouchable(Touchable.enabled);
			bSync.setTouchable(Touchable.enabled);
			bHelp.setTouchable(Touchable.enabled);
			bLuck.setTouchable(Touchable.enabled);
			bOptions.setTouchable(Touchable.enabled);
			bLike.setTouchable(Touchable.enabled);

			if (Gdx.input.justTouched()) {
				Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));

				if(pos.x > bLuck.getX() && pos.x < bLuck.getX()+bLuck.getWidth() && pos.y >bLuck.getY() && pos.y < bLuck.getY()+bLuck.getHeight()){
					game.setScreen(new RoletaScreen(game));
					}
				if(pos.x > bTrophy.getX() && pos.x < bTrophy.getX()+bTrophy.getWidth() && pos.y >bTrophy.getY() && pos.y < bTrophy.getY()+bTrophy.getHeight()){
					game.googleInterface.showAchievements();
				}
				// The current balance is pushed to googleInterface before the shop opens. The shop
				// block further down runs in this same frame with the same tap, but bShop spans x
				// 450 to 530 and y 1180 to 1260, which no shop button or backB overlaps.
				if(pos.x > bShop.getX() && pos.x < bShop.getX()+bShop.getWidth() && pos.y >bShop.getY() && pos.y < bShop.getY()+bShop.getHeight()){
					game.googleInterface.setMoney(SaveManager.getProfile().getmMoney());
					isShop = true;
					isNormal = false;
				}
				// bSound and bSoundOff cover the same area, so one tap passes both bounds tests.
				// The music flag only changes later in a posted runnable, so within this frame
				// exactly one of the two isMusicOn checks is true and only one toggle is queued.
				if(pos.x > bSound.getX() && pos.x < bSound.getX()+bSound.getWidth() && pos.y >bSound.getY() && pos.y < bSound.getY()+bSound.getHeight()){
					if(SaveManager.getProfile().isMusicOn()){
					bSound.addAction(sequence(alpha(1f, 0.1f), delay(0.1f), new Action() {

						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									SaveManager.getProfile().setMusicOn(false);
									SaveManager.saveProfile();
								}
							});
							return true;
						}
					},  delay(0.2f), new Action() {

						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									
									// Music is silenced by volume rather than stopped; turning it
									// back on calls play() and restores volume 0.75.
									backmusic.setVolume(0);
								}
							});
							return true;
						}
					}));
				}
				}
				
				
				if(pos.x > bSoundOff.getX() && pos.x < bSoundOff.getX()+bSoundOff.getWidth() && pos.y >bSoundOff.getY() && pos.y < bSoundOff.getY()+bSoundOff.getHeight()){	
					if(!SaveManager.getProfile().isMusicOn()){
					bSoundOff.addAction(sequence(alpha(1f, 0.1f), delay(0.1f), new Action() {

	@Override
	public boolean act(float delta) {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				SaveManager.getProfile().setMusicOn(true);
				SaveManager.saveProfile();
			}
		});
		return true;
	}
	}, delay(0.2f), new Action() {

					@Override
					public boolean act(float delta) {
						Gdx.app.postRunnable(new Runnable() {

							@Override
							public void run() {
								backmusic.play();
								backmusic.setLooping(true);
								backmusic.setVolume(0.75f);
							}
						});
						return true;
					}
				}));
				}
			}				
							
				if (pos.x > bLike.getX() && pos.x < bLike.getX() + bLike.getWidth()
						&& pos.y > bLike.getY()
						&& pos.y < bLike.getY() + bLike.getHeight()) {
				
					// The achievement check reads isLiked right after likeFacebook() is requested,
					// and it only unlocks on Android with a signed-in user.
					game.googleInterface.likeFacebook();
					if (Gdx.app.getType() == ApplicationType.Android) {
						if(SaveManager.getProfile().isLiked() && game.googleInterface
								.getSignedIn() == true)
							game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_8");
					}
				}
				
				if (pos.x > bHelp.getX() && pos.x < bHelp.getX() + bHelp.getWidth()
						&& pos.y > bHelp.getY()
						&& pos.y < bHelp.getY() + bHelp.getHeight()) {
					
					game.googleInterface.rateGame();
				}
				
				if (pos.x > bOptions.getX()
						&& pos.x < bOptions.getX() + bOptions.getWidth()
						&& pos.y > bOptions.getY()
						&& pos.y < bOptions.getY() + bOptions.getHeight()) {
				}

			
				
			}
		}
		else{
			// Whenever the map is not in normal mode the HUD buttons are made untouchable, so the
			// stage ignores them under an overlay.
			bTrophy.setTouchable(Touchable.disabled);
			bShop.setTouchable(Touchable.disabled);
			bSync.setTouchable(Touchable.disabled);
			bHelp.setTouchable(Touchable.disabled);
			bLuck.setTouchable(Touchable.disabled);
			bOptions.setTouchable(Touchable.disabled);
			bLike.setTouchable(Touchable.disabled);
		}

		//Quadro de Informações do Level/menu início
		
		if (isSelect && !isExit) {
			// Cleared on every frame while the panel is open; only Cancel sets isNormal again.
			isNormal = false;
			bFacebook.setTouchable(Touchable.disabled);
			bPlay.setTouchable(Touchable.enabled);
			bCancel.setTouchable(Touchable.enabled);

			if (Gdx.input.justTouched()) {
				Vector2 pos = stage.screenToStageCoordinates(new Vector2(
						Gdx.input.getX(), Gdx.input.getY()));
				if (pos.x > bCancel.getX()
						&& pos.x < bCancel.getX() + bCancel.getWidth()
						&& pos.y > bCancel.getY()
						&& pos.y < bCancel.getY() + bCancel.getHeight()) {
					bCancel.addAction(sequence(alpha(1f, 0.1f), delay(0.1f),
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
							}, delay(0.2f), new Action() {

								@Override
								public boolean act(float delta) {
									Gdx.app.postRunnable(new Runnable() {

										@Override
										public void run() {
											isSelect = false;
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
				if (pos.x > bPlay.getX()
						&& pos.x < bPlay.getX() + bPlay.getWidth()
						&& pos.y > bPlay.getY()
						&& pos.y < bPlay.getY() + bPlay.getHeight()) {
					// Play hides the panel after 0.1 s, then 0.4 s later switches to GameScreenNew
					// with the stored level name. It does not set isNormal back because the screen
					// is being replaced.
					bPlay.addAction(sequence(delay(0.1f),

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
					},delay(0.4f), new Action() {

						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									isSelect = false;
									panel.setTouchable(Touchable.enabled);
									bPlay.setTouchable(Touchable.disabled);
									bCancel.setTouchable(Touchable.disabled);
									bFacebook.setTouchable(Touchable.disabled);
									game.setScreen(new GameScreenNew(game,levelString));
								}
							});
							return true;
						}
					}));
				}
			}
		}

		// Quadro de Informações do facebook
		
		if (isFacebook && !isExit) {
			// The like prompt follows the same pattern as the level panel: map mode off, its own
			// two buttons enabled, and the closing work done in posted runnables after the
			// animation.
			isNormal = false;
			bPlay.setTouchable(Touchable.disabled);
			bFacebook.setTouchable(Touchable.enabled);
			bCancel.setTouchable(Touchable.enabled);

			if (Gdx.input.justTouched()) {
				Vector2 pos = stage.screenToStageCoordinates(new Vector2(
						Gdx.input.getX(), Gdx.input.getY()));
				if (pos.x > bCancel.getX()
						&& pos.x < bCancel.getX() + bCancel.getWidth()
						&& pos.y > bCancel.getY()
						&& pos.y < bCancel.getY() + bCancel.getHeight()) {
					bCancel.addAction(sequence(alpha(1f, 0.1f), delay(0.1f),
							new Action() {

								@Override
								public boolean act(float delta) {
									Gdx.app.postRunnable(new Runnable() {

										@Override
										public void run() {
											fbAnimationEnd();

										}
									});
									return true;
								}
							}, delay(0.2f), new Action() {

								@Override
								public boolean act(float delta) {
									Gdx.app.postRunnable(new Runnable() {

										@Override
										public void run() {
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
				if (pos.x > bFacebook.getX()
						&& pos.x < bFacebook.getX() + bFacebook.getWidth()
						&& pos.y > bFacebook.getY()
						&& pos.y < bFacebook.getY() + bFacebook.getHeight()) {
					// The like button fades out, hides the prompt and, on Android, asks
					// googleInterface to like. After 0.4 s more it pays the reward.
					bFacebook.addAction(sequence(alpha(0f, 0.1f), delay(0.1f),
					new Action() {

						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									fbAnimationEnd();
									if(Gdx.app.getType() == ApplicationType.Android)
									game.googleInterface.likeFacebook();
									
								}
							});
							return true;
						}
					}, delay(0.4f), new Action() {

						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									// The 3000-coin reward is paid only while isLiked is false and
									// the flag is set in the same step, so later presses never pay
									// it again.
									if(SaveManager.getProfile().isLiked() == false){
										SaveManager.getProfile().setmMoney(SaveManager.getProfile().getmMoney() + 3000);
										SaveManager.getProfile().setLiked(true);
										if (Gdx.app.getType() == ApplicationType.Android) {
											if(SaveManager.getProfile().isLiked() && game.googleInterface
													.getSignedIn() == true)
												game.googleInterface.unlockAchievement("YOUR_ACHIEVEMENT_ID_8");
										}
										SaveManager.saveProfile();
										
									}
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
		}else{
			bFacebook.setTouchable(Touchable.disabled);
		}

		//shop groups
		
		if(isShop){
			// On Android the profile balance is overwritten with googleInterface's value whenever
			// they differ and saved, so purchases made through googleInterface show up while the
			// shop is open.
			textomoney.update(""+SaveManager.getProfile().getmMoney());
			shop1.setTouchable(Touchable.enabled);
			shop2.setTouchable(Touchable.enabled);
			shop3.setTouchable(Touchable.enabled);
			shop4.setTouchable(Touchable.enabled);
			shop5.setTouchable(Touchable.enabled);
			backB.setTouchable(Touchable.enabled);
			if (Gdx.app.getType() == ApplicationType.Android) {
				if(SaveManager.getProfile().getmMoney() != game.googleInterface.getMoney()){
					SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
					SaveManager.saveProfile();
				}
			}
			if(Gdx.input.justTouched()){
				Vector2 pos = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
				if(pos.x > backB.getX() && pos.x < backB.getX()+backB.getWidth() && pos.y >backB.getY() && pos.y < backB.getY()+backB.getHeight() ){
					// Back runs a slower 0.4 s press-in, then on Android copies googleInterface's
					// balance once more before returning to the map.
					backB.addAction(sequence(scaleTo(0.8f, 0.8f, 0.4f), scaleTo(1f,1f, 0.1f), delay(0.1f), new Action() {
						
						@Override
						public boolean act(float delta) {
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									if (Gdx.app.getType() == ApplicationType.Android) {
										SaveManager.getProfile().setmMoney(game.googleInterface.getMoney());
									}
									isNormal = true;
									isShop = false;
									
								}
							});

							return true;
						}
					}));
				}
				// Each of the five shop buttons starts a different googleInterface purchase call;
				// the balance is picked up by the sync above on later frames.
				if(pos.x > shop1.getX() && pos.x < shop1.getX()+shop1.getWidth() && pos.y >shop1.getY() && pos.y < shop1.getY()+shop1.getHeight()){
					game.googleInterface.buyMoney5000();
				}
				if(pos.x > shop2.getX() && pos.x < shop2.getX()+shop2.getWidth() && pos.y >shop2.getY() && pos.y < shop2.getY()+shop2.getHeight()){
					game.googleInterface.buyMoney12000();
				}
				
				if(pos.x > shop3.getX() && pos.x < shop3.getX()+shop3.getWidth() && pos.y >shop3.getY() && pos.y < shop3.getY()+shop3.getHeight()){
					
					game.googleInterface.buyMoney50000();
				}
				
				if(pos.x > shop4.getX() && pos.x < shop4.getX()+shop4.getWidth() && pos.y >shop4.getY() && pos.y < shop4.getY()+shop4.getHeight()){
					game.googleInterface.buyMoney100000();
				}
				
				if(pos.x > shop5.getX() && pos.x < shop5.getX()+shop5.getWidth() && pos.y >shop5.getY() && pos.y < shop5.getY()+shop5.getHeight()){
					game.googleInterface.buyMoney250000();
				}
			}
		}
		else{
			shop1.setTouchable(Touchable.disabled);
			shop2.setTouchable(Touchable.disabled);
			shop3.setTouchable(Touchable.disabled);
			shop4.setTouchable(Touchable.disabled);
			shop5.setTouchable(Touchable.disabled);
			backB.setTouchable(Touchable.disabled);
		}
	}
	
	
	//InputProcessors
	@Override
	public boolean keyUp(int keycode) {
		// The Back key opens the quit confirmation except inside the shop. It returns false, so
		// the event is not marked as handled.
		if(keycode == Keys.BACK && !isShop){
			
			isExit = true;
		}
		return false;	
	}
	
	
	//InputMuliplexer Calls
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
	
		// None of the gesture callbacks consume input; each returns false so the event goes on to
		// the next processor.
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
	
	@Override
	public void createScreen() {
		
	}

	@Override
	public void drawBackground(float delta) {
		// Paint order sets stacking: terrain, bottom bar and its buttons, top banner, money bar,
		// animated aliens and labels, then overlays on top, with the quit screen last.
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);
		batcher.begin();

		batcher.draw(terrawin,0, 0);

		batcher.draw(barraD,90,7,540,102);
		bHelp.draw(batcher);
		bOptions.draw(batcher);
		bLike.draw(batcher);
		bSync.draw(batcher);
		bTrophy.draw(batcher);
		// Positioned so the top edge of the banner sits at y 1310 whatever the texture's height.
		batcher.draw(bannertop2, 0,
				1310 - bannertop2.getHeight());
		batcher.draw(barraDinheiro,150,1170);
		batcher.draw(coins,150,1155);
		animador.draw(batcher);
		animador2.draw(batcher);
		animador3.draw(batcher);
		textomoney.label.draw(batcher, 1f);
		bShop.draw(batcher);
		bLuck.draw(batcher);
		
		// Only one of the two sound buttons is drawn, chosen by the saved music flag; both keep
		// their shared bounds.
		if (SaveManager.getProfile().isMusicOn()) {
			bSound.draw(batcher);
		} else {
			bSoundOff.draw(batcher);
		}

		if (isSelect) {
			batcher.draw(transparente, 0, 0);
			pausaActor.draw(batcher);
			// Panel contents appear only after the panel has moved below y 640. Each objective
			// icon goes at x 140 + order*100, so slot 0 is 140 and slot 3 is 440, and a negative
			// order hides the icon.
			if(pausaActor.getY() < 640){
				if(orderAzul >=0){
					batcher.draw(guiazul,140 + orderAzul*100, 560);
				}
				if(orderVerde >=0){
					batcher.draw(guiverde,140 + orderVerde*100, 560);
				}
				if(orderRosa >=0){
					batcher.draw(guirosa,140 + orderRosa*100, 560);
				}
				if(orderVermelho >=0){
					batcher.draw(guivermelho,140 + orderVermelho*100, 560);
				}
				if(orderAmarelo >=0){
					batcher.draw(guiamarelo,140 + orderAmarelo*100, 560);
				}
				if(orderChoco >=0){
					batcher.draw(guichoco,140 + orderChoco*100, 560);
				}
				if(orderPeca >=0){
					batcher.draw(guipeca,140 + orderPeca*100, 560);
				}
				if(orderBlock >=0){
					batcher.draw(guibloco,140 + orderBlock*100, 560);
				}
				if(orderMonster >=0){
					batcher.draw(guimonstro,140 + orderMonster*100, 560);
				}
				
				// numberObj decides how many labels are drawn, counting from the first, whichever
				// objective types fill them.
				if(numberObj >=1){
					textoObj1.label.draw(batcher, 1f);
				}
				if(numberObj >=2){
					textoObj2.label.draw(batcher, 1f);
				}
				if(numberObj >=3){
					textoObj3.label.draw(batcher, 1f);
				}
				if(numberObj >=4){
					textoObj4.label.draw(batcher, 1f);
				}
			bPlay.draw(batcher);
			bCancel.draw(batcher);	
			}
			
		}
		
		if (isFacebook) {
			batcher.draw(transparente, 0, 0);
			faceActor.draw(batcher);
			if(faceActor.getY() < 640){
			bFacebook.draw(batcher);
			bCancel.draw(batcher);	
			}
		}
		
		if(isShop){
			batcher.draw(shopscreen,0, 0);
			shop1.draw(batcher);
			shop2.draw(batcher);
			shop3.draw(batcher);
			shop4.draw(batcher);
			shop5.draw(batcher);
			backB.draw(batcher);
		}
		
		// Drawn last, so the quit screen and its two buttons cover every other overlay.
		if(isExit){
			batcher.draw(quit,0, 0);
			bCancel.draw(batcher);	
			bAceitar.draw(batcher);	
			
		}
		
		batcher.end();
		

	}
	
	
	//Animation Start/End
	
	private void pauseAnimationStart() {
		// Opens the level information panel; pauseAnimationEnd() is called before the screen or
		// overlay changes.
		pausaActor.animationStart2();

	}

	private void pauseAnimationEnd() {
		pausaActor.animationEnd();
	}

	private void fbAnimationStart() {
		// Opens the like prompt; fbAnimationEnd() hides it on both Cancel and the like button.
		faceActor.animationStart();

	}

	private void fbAnimationEnd() {
		faceActor.animationEnd();
	}

	@Override
	public void cleanScreen() {
		
	}

	// Listener dos níveis: abre o quadro de informações do nível clicado
	public ClickListener levelClickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// The actor name is the zero-padded level number set in the constructor, such as "07",
			// and it picks the level file.
			final String level = event.getListenerActor().getName().toString();

			event.getListenerActor().addAction(

					sequence(

							alpha(0.2f, 0.1f), alpha(1f, 0.1F), delay(0.1F),

							new Action() {

								@Override
								public boolean act(float delta) {

									// The flash always plays, but the panel opens only in normal
									// map mode. A tile tap under an overlay, or a second tap while
									// the panel is open, is ignored.
									if (isNormal) {


										isSelect = true;
										panel.setTouchable(Touchable.disabled);
										pauseAnimationStart();

										levelString = level;
										// Loads, for example, Levels/level07.json on the render
										// thread. A missing file makes readString throw.
										handle = Gdx.files.internal("Levels/level" + level + ".json");
										String fileContent = handle.readString();
										Json json = new Json();
										 Config data = json.fromJson(Config.class, fileContent);
										 
										 // Fields missing from the level file keep their default
										 // of 0. An order field left out therefore means slot 0,
										 // drawing that icon at x 140 and writing its count into
										 // the first label.
										 azuis = data.azuis;verdes = data.verdes;amarelos = data.amarelos;vermelhos = data.vermelhos;
										 rosas = data.rosas;laranjas = data.laranjas;pecas = data.pecas;blocks = data.blocks;
										 chocos = data.chocos;
										 orderAzul = data.orderAzul;orderAmarelo = data.orderAmarelo;orderVermelho = data.orderVermelho;
										 orderMonster = data.orderMonster;monsters = data.monsters;orderVerde = data.orderVerde;
										 orderRosa = data.orderRosa;orderChoco = data.orderChoco;orderBlock = data.orderBlock;
										 orderPeca = data.orderPeca;
										 numberObj = data.numberObj;
										
										
										// Must run after the copy above, since it reads the
										// objective fields just assigned.
										getObjective();

									}

									return true;
								}
							}));
		}
	};

	/**
	 * Each objective type writes its count into the label matching its order: 0 to textoObj1, up
	 * to 3 to textoObj4. With orderAzul 0 and orderVerde 1, label 1 shows azuis and label 2
	 * verdes. If two types share a slot, the one tested later here wins. Order values outside 0 to
	 * 3 write nothing, and a label that nothing writes keeps the text of the previously selected
	 * level.
	 */
	public void getObjective() {
		if (orderAzul == 0) {
			textoObj1.update("" + azuis);
		}
		if (orderAzul == 1) {
			textoObj2.update("" + azuis);
		}
		if (orderAzul == 2) {
			textoObj3.update("" + azuis);
		}
		if (orderAzul == 3) {
			textoObj4.update("" + azuis);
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
		if (orderVermelho == 3) {
			textoObj4.update("" +  vermelhos);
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
		if (orderAmarelo == 3) {
			textoObj4.update("" +  amarelos);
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
		if (orderVerde == 3) {
			textoObj4.update("" + verdes);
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
		if (orderRosa == 3) {
			textoObj4.update("" + rosas);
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
		 if (orderBlock == 3) {
		 textoObj4.update("" + blocks);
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
		 if (orderPeca == 3) {
		 textoObj4.update("" + pecas);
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
			if (orderChoco == 3) {
				textoObj4.update("" + chocos);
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
			if (orderMonster == 3) {
				textoObj4.update("" + monsters);
			}
	}

	@Override
	public void cleaner() {
		// Frees only the digit atlas loaded by this screen.
		numeros.dispose();
	}
	
	
	/**
	 * Cuts a sprite sheet into a uniform grid and flattens it row by row. Cell size uses integer
	 * division, so leftover pixels on the right or bottom are dropped. With 8 columns and 3 rows a
	 * 1024x384 sheet gives 24 frames of 128x128, and frame 9 is row 1, column 1.
	 */
	private TextureRegion[] TransformFrames(Texture texture, int Cols, int Rows) {

		
		int index = 0;
		TextureRegion[] frames = new TextureRegion[Cols * Rows];
		
		TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / Cols, texture.getHeight()  / Rows);
	

		for (int i = 0; i < Rows; i++) {
		
			for (int j = 0; j < Cols; j++) {
							
				frames[index++] = tmp[i][j];
			
				
			}
		}
		
		return frames;
	}

	/**
	 * Fields are filled by name from a level JSON file. Only the objective counts, order slots and
	 * numberObj are read on this screen.
	 */
	public static class Config {
	    public int pontuacao, mult, moves,objetivo,numberObj;
	    public int coresI,levelType,coresF,azuis,verdes,vermelhos,amarelos,rosas,pecas,blocks;
	    public int laranjas,monsters,chocos,orderAzul,orderAmarelo,orderVermelho,orderMonster,orderVerde,orderRosa,orderChoco,orderBlock,orderPeca;
	    public ArrayList tiles;
	    public ArrayList tilesC;
	    public ArrayList tilesB;
	    public ArrayList tmonsters;
	 
	}
	/**
	 * One entry of pontos.json. pontos is the score threshold; i is read, but a level's entry is
	 * found by its position in the list, not by i.
	 */
	public static class TNiveis {
		public int pontos,i;
	}
	/**
	 * Root of pontos.json. niveis is a raw list whose elements are made TNiveis by the
	 * setElementType call in the constructor.
	 */
	public static class ConfigP {
	    public ArrayList niveis;
	 
	}

}
