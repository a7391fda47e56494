package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Animador;
import com.ralmeria.objects.AvisosActor;
import com.ralmeria.objects.ButaoActor;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.PausaActor;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.ReadyActor;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {
    /**
     * Each value selects the handler that update() runs on that frame.
     */
    private enum LevelState {
        updatePausa,
        updateOver,
        updateInicio,
        updateUser,
        updateRemove,
        updateCair, // faz cair os aliens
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
        updateExit,updatePower1,
        updatePower2,updatePower3,
        updatePower4,updateRate,
        updateResolve;
    }
    
    /**
     * removeSpecial turns on the special piece search in FixedUpdate and its removal or respawn
     * when moves run out.
     */
    private enum LevelType {
        normal,
        removeBlocks,
        removeSpecial;
    }
   
    private LevelState gamestate;
    private LevelType leveltype;
    AvisosActor avisoMoves, avisoShuffle;
    ReadyActor readyA;
    PausaActor pausaActor;
    PausaActor winActor;
    PausaActor overActor;
    private Text textoScore, textomoves, textoObj1, textoObj2, textoObj3, textoObj4, textoNivel, power1txt, power2txt, power3txt, power4txt;
    private ArrayList<Integer> tiles = new ArrayList<Integer>();
    private ArrayList<Alien> aliens = new ArrayList<Alien>();
    private ArrayList<Animador> explosao = new ArrayList<Animador>();
    private ArrayList<RaioActor> raioActor= new ArrayList<RaioActor>();
    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();//Orbs being animated; removed once their animation ends
 
    private ButaoActor exitActor, restartButon, resumeActor, extraActor, nextActor, pausaButon, powerB1, powerB2, powerB3, powerB4, bAceitar, bCancel, confirmBuy, cancelBuy, shop1, shop2, shop3, shop4, shop5, backB;
    private TweenManager manager1;
    private int score, numColumns=7,  moves = 180, actualLevel = 2, objetivo, monsters, vermelhos, verdes, amarelos, azuis, rosas, orderBlock, orderMonster, orderPeca, orderChoco,orderVermelho, orderAmarelo, orderVerde, orderRosa,orderAzul,laranjas;
    int nChocos=0, nPecas=0;
    /**
     * Only meaningful while hasSpecial is true.
     */
    int specialI;///Posicao onde estava a peca especial, para a colocar novamente
    private int tip=-1;
    private boolean respawn=false;//Indica que a peca especial tem de voltar a ser colocada onde estava
    float timeState = 0.0f;float timeState2=0.0f;boolean hasSpecial=false;
    
    int numeroRemoves;
    @Override
    public void update(float delta) {

        // Tweens advance before aliens and HUD so positions set by tweens this frame are used when
        // they update.
        manager1.update(delta);
        updateAliens(delta);
        updateHUD(delta);
        FixedUpdate();

        for(int i=0; i<sprites.size(); i++){//Remove finished orb animations
            if(sprites.get(i).checkEnd())
            	sprites.remove(i);
        }
        for(int i=0; i<explosao.size();i++){//Update and remove finished explosions
        	explosao.get(i).update(delta);
        	if(explosao.get(i).checkEnd())
        		explosao.remove(i);
        }
        for(int i = 0; i < raioActor.size(); i++){//Update and remove finished rays
            raioActor.get(i).act(delta);
            if(!raioActor.get(i).hasActions()){
                raioActor.remove(i);
            }
        }
         
        
       // Power and pause buttons accept touches only while waiting for player input with moves
       // left; every other frame disables them again.
       if (gamestate == LevelState.updateUser && moves > 0) {///UserInput
        	
     	   powerB1.setTouchable(Touchable.enabled);
     	  powerB2.setTouchable(Touchable.enabled);
    	   powerB3.setTouchable(Touchable.enabled);
     	  powerB4.setTouchable(Touchable.enabled);
    	    pausaButon.setTouchable(Touchable.enabled);
    	    
         // These timers advance only during player input, so time spent animating or paused is not
         // counted.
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
       
       // Out of moves: only the first numColumns aliens are checked for special blocks before the
       // level is judged.
       if (gamestate == LevelState.updateUser &&  moves == 0)
       {
    		   for(int i = 0; i < numColumns ; i++) {
          		 
          		   if (aliens.get(i).Type()== Alien.Tipos.Block) 
            		   {
          			 if (leveltype == LevelType.removeSpecial)
            		   {//Sem jogadas: remover todos os blocos especiais
            		   // Every Block among those first numColumns aliens is cleared at once, each
            		   // one lowering the block objective.
            		   for (int u = 0; u < numColumns; u++)
            		   {
            			   if (aliens.get(u).Type()== Alien.Tipos.Block)
            		   {
            			   tip=-1;
            			explosao.add(new Animador(TransformFrames(Assets.explosaozul, 4, 2),  aliens.get(u).getX(),aliens.get(u).getY(), false));
     					score+=500;
						Orbs orb = new Orbs(Assets.bolazul, aliens.get(u).getX(),aliens.get(u).getY());
						// The orb flies to the HUD slot of the block objective: slots sit 100
						// apart from x 50 at y 1160, so orderBlock 2 gives a target x of 240,
						// beside textoObj3 at 250.
						orb.startAnimation(manager1, 40 + 100*(orderBlock) , 1180);
						sprites.add(orb);
            			   aliens.get(u).AnimateRemove();
            			   numeroRemoves++;
            			   objetivo--;
            			   // With the addition above, each removed block adds 1000 to score.
            			   score += 500;
            			   hasSpecial = false;
            			   gamestate = LevelState.updateRemove;
            		    }
                     }
            	    }
          			    // When the special piece must come back, the alien at its old index is
          			    // turned back into a plain Block.
          			    if (leveltype == LevelType.removeSpecial && this.respawn ==true)
          			 {//Volta a colocar a peca especial na posicao anterior
          			 // Scale 0 plus every bomb flag cleared means the restored piece starts
          			 // invisible and cannot explode as a bomb before its intro plays.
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
            	  }
      		    }
       
          	// Win needs every objective counter at zero or below; any counter still positive sends
          	// the level to game over instead.
          	if (monsters <= 0 && azuis<=0 && vermelhos<=0 && verdes<=0 && amarelos<=0 && rosas<=0 && laranjas<=0 && objetivo <=0
          		    && nChocos<=0 && nPecas<=0) {
                    gamestate=LevelState.updateEnd;       
          	} else {
          	overAnimationStart();
        		gamestate = LevelState.updateOver;
          	}
          	  	
       }
       // These checks are plain ifs, not else-ifs, so a handler that switches gamestate to a state
       // checked further down has that handler run in the same frame; reordering the checks
       // changes how many steps happen per frame.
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
       // Shop buttons accept touches only while the shop state is active and are disabled on every
       // other frame.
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
     * Only removeSpecial levels search for the special piece; specialI keeps its previous value
     * when none is found, and textureVerify still receives it.
     */
    private void FixedUpdate() {
    	//Procura a peca especial no nivel e guarda a sua posicao
    	if(leveltype == LevelType.removeSpecial){
  		  for(int i = 0; i < aliens.size(); i++){
    
  			  	    // tiles is read by the same index as aliens, so it must be at least as long as
  			  	    // aliens.
  			  	    if (tiles.get(i) ==1)
  			  	    {
  				  if (aliens.get(i).Type()== Alien.Tipos.Block)
  				  {
  					  hasSpecial = true;
  					  specialI= i;
  					  
  					  break;
  				  }
  			  	    }
  				  // Reaching the last alien without finding the special piece marks it absent,
  				  // unless that last alien is itself a Block.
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
   * Each order field from 0 to 3 picks which of the four objective texts shows that counter; any
   * other value shows it nowhere. When two counters share a slot, the one written later here wins,
   * so monsters overrides all others.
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
    
  private void initButtons(){
	  
	  readyA= new ReadyActor(Assets.bannergetready, stage);
	  
	  pausaActor= new PausaActor(Assets.getPausa, stage);
	  
	  winActor= new PausaActor(Assets.getWon, stage);
	  
	  overActor= new PausaActor(Assets.bannergameover, stage);
	  
	  avisoMoves= new AvisosActor(Assets.getMoves, stage);
	  
	  avisoShuffle= new AvisosActor(Assets.shuffle, stage);
	  
      // The pause button is drawn at two thirds of its texture size and sits against the top right
      // of a 720 by 1280 layout; for a 90 wide texture, x is 720 - 75 = 645 and the button is 60
      // wide.
      pausaButon = new ButaoActor(Assets.pausaB, stage, new Vector2(720 - Assets.pausaB.getWidth()/1.2f, (1280 -  Assets.pausaB.getHeight()) ), new Vector2(Assets.pausaB.getWidth() / 1.5f, Assets.pausaB.getHeight() / 1.5f));
      
      confirmBuy = new ButaoActor(Assets.acceptB, stage, new Vector2(220, 340), new Vector2(125, 125));
          
      cancelBuy = new ButaoActor(Assets.closeB, stage, new Vector2(360, 340), new Vector2(125, 125));
          
      resumeActor = new ButaoActor(Assets.playB, stage, new Vector2(100, 340), new Vector2(125, 125));
          
      exitActor = new ButaoActor(Assets.levelsB, stage, new Vector2(500, 340), new Vector2(125, 125));
          
      restartButon = new ButaoActor(Assets.restartB, stage, new Vector2(300, 340), new Vector2(125, 125));
      
      extraActor = new ButaoActor(Assets.extra, stage, new Vector2(100, 340), new Vector2(125, 125));
      
      nextActor = new ButaoActor(Assets.playB, stage, new Vector2(1220, 200), new Vector2(Assets.playB.getWidth(), Assets.playB.getHeight()));

      powerB1 = new ButaoActor(Assets.power1, stage, new Vector2(50, 50), new Vector2(Assets.power1.getWidth(), Assets.power1.getHeight()));

      powerB2 = new ButaoActor(Assets.power2, stage, new Vector2(200, 50), new Vector2(Assets.power2.getWidth(), Assets.power2.getHeight()));
     
      powerB3 = new ButaoActor(Assets.power3, stage, new Vector2(350, 50), new Vector2(Assets.power3.getWidth(), Assets.power3.getHeight()));
    
      powerB4 = new ButaoActor(Assets.power4, stage, new Vector2(500, 50), new Vector2(Assets.power4.getWidth(), Assets.power4.getHeight()));
      
      bAceitar = new ButaoActor(Assets.acceptB, stage, new Vector2(250, 340), new Vector2(125, 125));
          
      bCancel = new ButaoActor(Assets.closeB, stage, new Vector2(400, 340), new Vector2(125, 125));
	 
      // Shop buttons alternate between the right edge (x 580) and the left edge (x 20) going down
      // the screen.
      shop1= new ButaoActor(Assets.shopB, stage, new Vector2(580, 875), new Vector2(125, 125));
      
      shop2= new ButaoActor(Assets.shopB, stage, new Vector2(20, 660), new Vector2(125, 125));
      
      shop3= new ButaoActor(Assets.shopB, stage, new Vector2(580, 420), new Vector2(125, 125));
      
      shop4= new ButaoActor(Assets.shopB, stage, new Vector2(20, 220), new Vector2(125, 125));
      
      shop5= new ButaoActor(Assets.shopB, stage, new Vector2(580, 30), new Vector2(125, 125));
      
      backB= new ButaoActor(Assets.backB, stage, new Vector2(20, 1050), new Vector2(80, 80));
      
	  
  }
  
  private void initTexts() {

      textomoves = new Text("" + moves,8);
      textomoves.fps.setX(480);

      textoScore = new Text("" + score,8);
      textoScore.fps.setX(470);
      textoScore.fps.setY(1190);
      textoScore.fps.setFontScale(0.5f);
      textoObj1 = new Text("");
      textoNivel= new Text(Assets.textoNivel+" "+actualLevel,1);
      textoNivel.fps.setPosition(15, 5);
      textoNivel.fps.setFontScale(0.5f);

      textoObj2 = new Text("");
      textoObj3 = new Text("");
      textoObj4 = new Text("");
      // Objective texts are spaced 100 apart, matching the targets the orbs fly to.
      textoObj1.fps.setPosition(50, 1160);
      textoObj2.fps.setPosition(150, 1160);
      textoObj3.fps.setPosition(250, 1160);
      textoObj1.fps.setFontScale(0.6f);
      textoObj2.fps.setFontScale(0.6f);
      textoObj3.fps.setFontScale(0.6f);
      textoObj4.fps.setPosition(350, 1160);
      textoObj4.fps.setFontScale(0.6f);
      textoObj4.fps.setFontScale(0.6f);
      // Each counter sits 100 to the right of its power button, since the buttons start at x 50
      // and are 150 apart.
      power1txt= new Text("+");
      power1txt.fps.setFontScale(0.5f);
      power1txt.fps.setPosition(150, 33);
      power2txt= new Text("+");
      power2txt.fps.setFontScale(0.5f);
      power2txt.fps.setPosition(300, 33);
      power3txt= new Text("+");
      power3txt.fps.setFontScale(0.5f);
      power3txt.fps.setPosition(450, 33);
      power4txt= new Text("+");
      power4txt.fps.setFontScale(0.5f);
      power4txt.fps.setPosition(600, 33);
  }
  
}
