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

/**
 * The screen handles raw input events through InputProcessor and gestures through
 * GestureDetector.GestureListener.
 */
public class GameScreen extends Screens implements InputProcessor,
        GestureDetector.GestureListener {

     /**
      * A Skin owns Disposable resources, so it must be disposed with the screen.
      */
     Skin skin = new Skin();
    ButaoActor pausaButon;




    private TweenManager manager1;
    ReadyActor readyA;
    PausaActor pausaActor;
    PausaActor winActor;
    PausaActor overActor;
    AvisosActor avisoMoves;
    AvisosActor avisoShuffle;


    /**
     * Each Sound is Disposable and stays loaded until it is disposed.
     */
    private ArrayList<Sound> sounds = new ArrayList<>();




    Text textoScore;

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

    public int azuis;
    public int verdes;
    public int amarelos;
    public int vermelhos;
    public int rosas;
    public int laranjas;

    public int pecas;
    public int blocks;
    public int chocos;
    public int monsters;

    int index ;
    int index2 ;


    int alienIndex ;
    private boolean allowScreenShake;

    float sx ;

    float sy ;


    private int iterationCnt;


        private enum LevelType {
            normal,
            removeBlocks,
            removeSpecial;

        }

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

    private LevelState laststate;


    private LevelType leveltype ;

        /**
         * This holds the current step of the game loop as one LevelState value.
         */
        private LevelState gamestate;



        private int specialC;
        private int specialI;
        private int specialR;
        private float speed;

        /**
         * All board lists start empty rather than null, so they can be iterated before any level
         * data is loaded.
         */
        private ArrayList<Alien> aliens = new ArrayList<Alien>();
        private ArrayList<Integer> tiles = new ArrayList<Integer>();
        private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();
        private ArrayList<Integer> tilesRemove = new ArrayList<Integer>();
        private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
        private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();

        /**
         * The board is 7 columns by 9 rows; linhaspawn is derived from numRows.
         */
        private int numColumns = 7;
        private int numRows = 9;
  /**
   * -10 lies outside both the column range 0..6 and the row range 0..8, so no board cell matches
   * the selector at start.
   */
  private int selectorRow = -10;
    private int selectorColumn = -10;
private int mult=1;

/**
 * Field initializers run in textual order, so this reads numRows and mult declared above it: 9 - 1
 * = 8. The value is fixed at construction, so later changes to numRows or mult do not update it.
 */
private int linhaspawn = numRows-mult;
    private boolean canControlSpeed;

       boolean canFling=false;

        int bloq=0;
       boolean selector=false;





        boolean match = false;
        boolean powerup=false;

    int blocknullcol=2;
    int blocknullrow=4;

        boolean destroyed=false;
        private boolean hasTutorial;


    boolean hasSpecial=false;



    int tip=-1;

     boolean jogadas=false;


       /**
        * This is final, so every use shares one vector; its contents hold only until the next
        * write.
        */
       private final Vector3 tmpV = new Vector3();
       boolean isFling=false;
       boolean respawn=false;
       float timeState=0;
    float timeState2=0;

    boolean gameStarted=false;

    ArrayList<RaioActor> raioActor = new ArrayList<RaioActor>();
    ArrayList<RaioActor2> raioActor2 = new ArrayList<RaioActor2>();
    ArrayList<Animador> explosao = new ArrayList<Animador>();
    ArrayList<SuperActor> supers = new ArrayList<SuperActor>();

    boolean Lcombo=false;
    boolean Lcombo2=false;
    boolean Tcombo=false;
    boolean Tcombo2=false;
    /**
     * The two combo indices start at different negative values, so they never compare equal before
     * either is assigned.
     */
    int indexComb=-1;
    int indexComb2=-2;
    int objectivo=0;
    boolean checked=false;
    boolean checked2=false;
    boolean checked3=false;
    boolean checked4=false;

    private ArrayList<Orbs> sprites = new ArrayList<Orbs>();



int score=0;


    private boolean canBeRestarted =false;

    Text textoObj1;
    Text power1txt;
    Text power2txt;
    Text power3txt;
    Text power4txt;

    Text textoObj2;
    int nChocos=0;
    int nPecas=0;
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


    int actualLevel;
    private boolean isExit = false;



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
    private String restartLvl;

    ButaoActor bAceitar;


    public int orderAzul;
    public int orderAmarelo;
    public int orderVermelho;
    public int orderVerde;
    public int orderRosa;
    public int orderChoco;
    public int orderBlock;
    public int orderMonster;
    public int orderPeca;


    private boolean canTeleport=true;
    private boolean hasTeleport=false;
    Vector2 posAlien;
    private boolean canRolante=true;

    private boolean hasRolante=false;
    /**
     * -10 is never a valid list index, so no alien matches this before it is set.
     */
    private int numAlienI=-10;


    private int numPower =1;
    private boolean showTuto=false;

    ButaoActor bCancel;
    ButaoActor shop1;

    ButaoActor shop2;
    ButaoActor shop3;
    ButaoActor shop4;
    ButaoActor shop5;

    private int totalAzuis=0;
    private int totalVermelhos=0;
    private int totalAmarelos=0;
    private int totalVerdes=0;
    private int totalRosas=0;
    private int totalPreto=0;

    private int totalLuzes=0;
    private int numberObj;
    ButaoActor backB;
    int moves;


     private int teleport1;
    private int teleport2;





}
