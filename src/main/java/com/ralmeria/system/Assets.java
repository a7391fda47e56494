/*
 * Loads the game's textures, sounds and music through a libGDX AssetManager and publishes each
 * loaded asset in a public static field, so any class can read it directly. The calls must come in
 * order. init stores the manager, fixes the language folder and queues every file. isFinish is
 * then polled each frame, or loadAll blocks, until loading completes. set copies the assets into
 * the static fields and picks the UI strings, and setFilter then switches many of those textures
 * to linear filtering, while Percent and NumAssets report progress during loading. The state
 * shared across these steps is the stored manager, the Language code and the static fields.
 */
package com.ralmeria.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

/**
 * Acts as the error listener for the manager it is given, so a failed file is reported through
 * error instead of being thrown out of the manager's update loop. As a Disposable it also offers a
 * shutdown hook.
 */
public class Assets implements Disposable, AssetErrorListener {
    /**
     * Log tag used by both the debug output in init and the error log in error; it is the fully
     * qualified class name.
     */
    public static final String TAG = Assets.class.getName();

    /**
     * The single shared instance, created when the class is first loaded. The static fields below
     * are filled through its set method, so they stay null until set has run on it.
     */
    public static final Assets instance = new Assets();
    /**
     * UI strings filled by set. textoNivel and textoLost change with the language, while the other
     * three get the same value whatever the language.
     */
    public static String textoObjetivo, textoFacebook, textoMoves, textoNivel, textoLost;
    /**
     * Language code given to init and used as a folder prefix, so "pt" turns "/prize.png" into
     * "pt/prize.png". set also compares it with "pt" to pick strings, so it must not be null when
     * set runs.
     */
    public static String Language;
    /**
     * Each texture here is the object held by the asset manager and handed out by set. A field
     * name does not always follow its file name, so check the path in set before changing one. Two
     * fields can hold the same Texture: completo and concluido both get completo.png.
     */
    public static Texture background, blocotutorial, bloconulo, selected, shuffle, bloconulo2, bonusB, moves,
            tuto1, tuto2, tuto3, tuto4, tuto5, cheat, loading1, rateNow,
            loading2, loading3, loading4, getWon, chocos, chocos2, chocos3, completo, teleporter,
            getPausa, faceReady, peca, monster, transparente,
            extra, barraD, barraDinheiro, coins, levelSelectBack, concluido,
            alienzul, alienvermelho, alienverde, alienrosa, alienamarelo,
            alienzulV, alienvermelhoV, alienverdeV, alienrosaV, alienamareloV,
            swipeup, swipedown, star2, arrowb,
            alienzulH, alienvermelhoH, alienverdeH, alienrosaH, alienamareloH,
            alienzulB, alienvermelhoB, alienverdeB, alienrosaB, alienamareloB,
            explosaozul, explosaovermelho, explosaoverde, explosaorosa, explosaoamarelo, explosaopreta, alienpreta, alienpretaB, alienpretaV, alienpretaH,
            quadrocima, quadrocima2,
            quadrobaixo, quadrobaixo2,
            guiazul, guivermelho, guiamarelo, guirosa, guiverde, guibloco, getMoves,
            guimonstro, guichoco, guipeca, raioAzulH, raioVerdeH, raioAmareloH, raioRosaH, raioVermelhoH,
            raioAzulV, raioVerdeV, raioAmareloV, raioRosaV, raioVermelhoV,
            raio, raio2, shopscreen,
            bannertop, bannertop2, bannerbottom, bannergetready, bannergameover, bannerwin, bannercombo, bannercombo2,
            power1, power2, power3, power4, bonuspequeno, bonusgrande, acceptB, backB, closeB, facebookB, freeB, heartB, helpB,
            homeB, levelsB, likeB, luckB, nextB, optionsB, pausaB, playB, rateB, restartB,
            powerback, shopB, syncB, trophyB, soundoff, soundon,
            powerbola, lock, coins750, coins1000, coins1500, coins2500, roleta, roleta2, fundosol,
            selectlevel, mundo, mundo2, baselevel, bolas,
            planet1, planet2, terrawin, star, getlevel, quit, bloco, bloco2, play,
            ralmeria,
            bolazul, bolavermelha, bolaverde, bolarosa, bolaamarela, bolapreta, gamelogo;

    /**
     * Background track from Sounds/loop.ogg, loaded as streamed Music rather than as a Sound
     * decoded fully into memory.
     */
    public static Music backmusic;
    /**
     * Short effects held as Sound objects, filled by set; the static play helper below starts one
     * of them.
     */
    public static Sound getreadys, winS, wow1, wow2;

    /**
     * Manager received in init. Every other instance method dereferences it, so calling any of
     * them before init throws a NullPointerException.
     */
    private AssetManager assetManager;


    /**
     * Stores the manager, registers this object as its error listener and queues every asset file.
     * Nothing is loaded yet, because load only enqueues. The language code becomes the folder for
     * the localized images; for example "en" queues "en/tutorial1.png". Call this once before
     * isFinish or loadAll. Any path that set starts reading must also be queued here, since set
     * fails on a path that was never loaded.
     */
    public void init(AssetManager assetManager, String language) {
        this.assetManager = assetManager;
        // Registering before the first load call means a failure of any queued file, sound or
        // texture, reaches error.
        assetManager.setErrorListener(this);
        // Kept in the static field so set can rebuild the same localized paths later. If it
        // changes between init and set, set asks for paths that were never queued.
        Language = language;

        // These .ogg files load as Sound, which decodes the whole clip. pop.ogg and loop.ogg below
        // load as Music instead, and set must request each asset with the same class it was queued
        // with.
        assetManager.load("Sounds/swap.ogg", Sound.class);
        assetManager.load("Sounds/swapwrong.ogg", Sound.class);
        assetManager.load("Sounds/getready.ogg", Sound.class);
        assetManager.load("Sounds/fly1.ogg", Sound.class);
        assetManager.load("Sounds/fly2.ogg", Sound.class);
        assetManager.load("Sounds/fall.ogg", Sound.class);
        assetManager.load("Sounds/win.ogg", Sound.class);
        assetManager.load("Sounds/wow1.ogg", Sound.class);
        assetManager.load("Sounds/wow2.ogg", Sound.class);
        assetManager.load("Sounds/pop.ogg", Music.class);
        assetManager.load("Sounds/loop.ogg", Music.class);


        // Textures follow. Paths with no language prefix are shared by every language and must sit
        // at the given place under the asset root, including the butoes folder for the buttons.
        assetManager.load("butoes/accept.png", Texture.class);
        assetManager.load("blocotransparente.png", Texture.class);
        assetManager.load("butoes/back.png", Texture.class);
        assetManager.load("butoes/close.png", Texture.class);
        assetManager.load("butoes/facebook.png", Texture.class);
        assetManager.load("butoes/free.png", Texture.class);
        assetManager.load("butoes/heart.png", Texture.class);
        assetManager.load("butoes/help.png", Texture.class);
        assetManager.load("butoes/home.png", Texture.class);
        assetManager.load("butoes/levels.png", Texture.class);
        assetManager.load("butoes/like.png", Texture.class);
        assetManager.load("butoes/luck.png", Texture.class);
        assetManager.load("butoes/next.png", Texture.class);
        assetManager.load("butoes/options.png", Texture.class);
        assetManager.load("butoes/pausa.png", Texture.class);
        assetManager.load("butoes/play.png", Texture.class);
        assetManager.load("butoes/rate.png", Texture.class);
        assetManager.load("butoes/restart.png", Texture.class);
        assetManager.load("butoes/shop.png", Texture.class);
        assetManager.load("butoes/sync.png", Texture.class);
        assetManager.load("butoes/trophy.png", Texture.class);
        assetManager.load("butoes/sound.png", Texture.class);
        assetManager.load("butoes/soundoff.png", Texture.class);
        assetManager.load("planet2.png", Texture.class);
        assetManager.load("planet3.png", Texture.class);
        assetManager.load("bonuscoin1.png", Texture.class);
        assetManager.load("bonuscoin2.png", Texture.class);
        assetManager.load("coins750.png", Texture.class);
        assetManager.load("coins1000.png", Texture.class);
        assetManager.load("coins1500.png", Texture.class);
        assetManager.load("coins2500.png", Texture.class);
        assetManager.load("roleta.png", Texture.class);
        assetManager.load("roleta2.png", Texture.class);
        assetManager.load("fundosol.png", Texture.class);
        assetManager.load("cheat.png", Texture.class);
        // First localized image. Language and a slash are prepended, so each such file must exist
        // in every language folder the game can pass in; otherwise error is called for it.
        assetManager.load(Language + "/prize.png", Texture.class);
        assetManager.load(Language + "/tutorial1.png", Texture.class);
        assetManager.load(Language + "/tutorial2.png", Texture.class);
        assetManager.load(Language + "/tutorial3.png", Texture.class);
        assetManager.load(Language + "/rate.png", Texture.class);
        assetManager.load(Language + "/tutorial4.png", Texture.class);
        assetManager.load(Language + "/tutorial5.png", Texture.class);
        assetManager.load(Language + "/quit.png", Texture.class);
        // The four loading images are queued together with everything else, so they only become
        // available after the whole queue has finished.
        assetManager.load("loading1.png", Texture.class);
        assetManager.load("loading2.png", Texture.class);
        assetManager.load("loading3.png", Texture.class);
        assetManager.load("loading4.png", Texture.class);
        assetManager.load("arrowblock.png", Texture.class);
        assetManager.load("aliensbackground2.png", Texture.class);
        assetManager.load(Language + "/shopscreen.png", Texture.class);
        assetManager.load("amarelobanner.png", Texture.class);
        assetManager.load("azulbanner.png", Texture.class);
        assetManager.load("azulbomba.png", Texture.class);
        assetManager.load("azulhorizontal.png", Texture.class);
        assetManager.load(Language + "/swipeup.png", Texture.class);
        assetManager.load("swiperight.png", Texture.class);
        assetManager.load("azulvertical.png", Texture.class);
        assetManager.load("bannerbottom.png", Texture.class);
        assetManager.load("bannertop.png", Texture.class);
        assetManager.load("bannertop2.png", Texture.class);
        assetManager.load("bar.png", Texture.class);
        assetManager.load("bar2.png", Texture.class);
        assetManager.load("bar3.png", Texture.class);
        assetManager.load("barradinheiro.png", Texture.class);
        assetManager.load("barralado.png", Texture.class);
        assetManager.load("baselevel.png", Texture.class);
        assetManager.load("baselevellocked.png", Texture.class);
        assetManager.load("blockbanner.png", Texture.class);
        assetManager.load("blockbanner2.png", Texture.class);
        assetManager.load("bloconulo.png", Texture.class);
        assetManager.load("bloconulo2.png", Texture.class);
        assetManager.load("bola.png", Texture.class);
        assetManager.load("bolaamarela.png", Texture.class);
        assetManager.load("bolaazul.png", Texture.class);
        assetManager.load("bolacinza.png", Texture.class);
        assetManager.load("bolarosa.png", Texture.class);
        assetManager.load("bolas.png", Texture.class);
        assetManager.load("bolaverde.png", Texture.class);
        assetManager.load("bolavermelha.png", Texture.class);
        assetManager.load("chocos.png", Texture.class);
        assetManager.load("chocos2.png", Texture.class);
        assetManager.load("chocos3.png", Texture.class);
        assetManager.load("chocobanner.png", Texture.class);
        assetManager.load("coins.png", Texture.class);
        assetManager.load("completo.png", Texture.class);
        assetManager.load("extra.png", Texture.class);
        assetManager.load(Language + "/facebookready.png", Texture.class);
        assetManager.load("fundotransp.png", Texture.class);
        assetManager.load(Language + "/getready.png", Texture.class);
        assetManager.load("idle.png", Texture.class);
        assetManager.load("idle2.png", Texture.class);
        assetManager.load("idle3.png", Texture.class);
        assetManager.load("idle4.png", Texture.class);
        assetManager.load("idle5.png", Texture.class);
        assetManager.load("idleblock.png", Texture.class);
        assetManager.load("layerSky.png", Texture.class);
        assetManager.load("powerbola.png", Texture.class);
        assetManager.load("levelselectback.png", Texture.class);
        assetManager.load("logo.png", Texture.class);
        assetManager.load("monsteridle.png", Texture.class);
        assetManager.load(Language + "/MOVES.png", Texture.class);
        assetManager.load(Language + "/movesleft.png", Texture.class);
        assetManager.load("options.png", Texture.class);
        assetManager.load("pecabanner.png", Texture.class);
        assetManager.load("powerup.png", Texture.class);
        assetManager.load("powerup2.png", Texture.class);
        assetManager.load("powerup3.png", Texture.class);
        assetManager.load("powerup4.png", Texture.class);
        assetManager.load("quadrobaixo.png", Texture.class);
        assetManager.load("quadrobaixo2.png", Texture.class);
        assetManager.load("quadrocima.png", Texture.class);
        assetManager.load("quadrocima2.png", Texture.class);
        assetManager.load("quadrobaixo.png", Texture.class);
        assetManager.load("bomba.png", Texture.class);
        assetManager.load("bomba2.png", Texture.class);
        assetManager.load("bombaazul.png", Texture.class);
        assetManager.load("bombaverde.png", Texture.class);
        assetManager.load("bombaamarela.png", Texture.class);
        assetManager.load("bombarosa.png", Texture.class);
        assetManager.load("bombavermelha.png", Texture.class);
        assetManager.load("bombaazulV.png", Texture.class);
        assetManager.load("bombaverdeV.png", Texture.class);
        assetManager.load("bombaamarelaV.png", Texture.class);
        assetManager.load("bombarosaV.png", Texture.class);
        assetManager.load("bombavermelhaV.png", Texture.class);
        assetManager.load("rosabanner.png", Texture.class);
        assetManager.load("seguinte.png", Texture.class);
        assetManager.load("spritebolha.png", Texture.class);
        assetManager.load("spritebolha2.png", Texture.class);
        assetManager.load("spritebolha3.png", Texture.class);
        assetManager.load("spritebolha4.png", Texture.class);
        assetManager.load("spritebolha5.png", Texture.class);
        assetManager.load("spritebolha6.png", Texture.class);
        assetManager.load("star.png", Texture.class);
        assetManager.load("star2.png", Texture.class);
        assetManager.load("SUPER.png", Texture.class);
        assetManager.load("SUPER2.png", Texture.class);
        assetManager.load("terrawin.png", Texture.class);
        assetManager.load("verdebanner.png", Texture.class);
        assetManager.load("vermelhobanner.png", Texture.class);
        assetManager.load(Language + "/winscreen.png", Texture.class);
        assetManager.load(Language + "/youlost.png", Texture.class);
        // Each of the Vermelho, Verde, Rosa and Amarelo folders holds 1.png, 2.png and 3.png. In
        // set, 1 goes to the H fields, 2 to the V fields and 3 to the B fields. The blue versions
        // instead come from azulhorizontal.png, azulvertical.png and azulbomba.png.
        assetManager.load("Vermelho/2.png", Texture.class);
        assetManager.load("Verde/2.png", Texture.class);
        assetManager.load("Rosa/2.png", Texture.class);
        assetManager.load("Amarelo/2.png", Texture.class);
        assetManager.load("Vermelho/1.png", Texture.class);
        assetManager.load("Verde/1.png", Texture.class);
        assetManager.load("Rosa/1.png", Texture.class);
        assetManager.load("Amarelo/1.png", Texture.class);
        assetManager.load("Vermelho/3.png", Texture.class);
        assetManager.load("Verde/3.png", Texture.class);
        assetManager.load("Rosa/3.png", Texture.class);
        assetManager.load("Amarelo/3.png", Texture.class);
        assetManager.load(Language + "/shuffle.png", Texture.class);
        assetManager.load("mundo2.png", Texture.class);
        assetManager.load("mundo3.png", Texture.class);
        assetManager.load("transparent.png", Texture.class);
        assetManager.load(Language + "/levelobjetive.png", Texture.class);
        assetManager.load(Language + "/getreadypausa.png", Texture.class);
        assetManager.load(Language + "/getreadywon.png", Texture.class);
        assetManager.load("teleporter.png", Texture.class);
        assetManager.load(Language + "/powerupback.png", Texture.class);


        // Prints only when the application log level allows debug output. It logs a count first
        // and then each name the manager reports at this moment.
        Gdx.app.debug(TAG, "# of assets loaded: " + assetManager.getAssetNames().size);
        for (String a : assetManager.getAssetNames()) Gdx.app.debug(TAG, "asset: " + a);
    }

    /**
     * Blocks until every queued asset is loaded, as an alternative to polling isFinish; set can
     * run once it returns. Load failures still go to error instead of stopping the call.
     */
    public void loadAll() {
        // finishLoading keeps stepping the queue until it is empty, so the calling frame waits for
        // the whole load time.
        assetManager.finishLoading();
    }

    /**
     * Loading progress from the manager as a fraction from 0 to 1, for example 0.5 once half the
     * queued work is done. It suits a loading bar drawn while isFinish is polled.
     */
    public float Percent() {
        return assetManager.getProgress();
    }

    /**
     * Number of assets the manager has finished loading so far; it grows as isFinish or loadAll
     * advances the queue.
     */
    public int NumAssets() {
        return assetManager.getLoadedAssets();
    }

    /**
     * Copies the loaded assets from the manager into the static fields and sets the UI strings.
     * Call it only after loading has finished, because get throws for a path that is not loaded
     * yet. Call it before setFilter, which dereferences these fields. Calling it again just
     * reassigns the same objects.
     */
    public void set() {
        textoMoves = "";
        textoObjetivo = "Level Objetive";
        textoFacebook = "Like on Facebook to get:";
        // Only the exact code "pt" selects the Portuguese words. Any other value, including a
        // differently cased "PT", takes the English branch, and a null Language throws here.
        if (Language.equals("pt")) {
            textoNivel = "Nivel";
            textoLost = "Pontos:";
        } else {
            textoNivel = "Level";
            textoLost = "Score:";
        }
        // The order of these gets does not matter, since everything is already loaded. What
        // matters is that each path and class match init exactly, including upper case as in
        // MOVES.png and SUPER.png.
        background = assetManager.get("aliensbackground2.png", Texture.class);
        shuffle = assetManager.get(Language + "/shuffle.png", Texture.class);
        blocotutorial = assetManager.get("blocotransparente.png", Texture.class);
        roleta = assetManager.get("roleta.png", Texture.class);
        roleta2 = assetManager.get("roleta2.png", Texture.class);
        fundosol = assetManager.get("fundosol.png", Texture.class);
        cheat = assetManager.get("cheat.png", Texture.class);
        bonusB = assetManager.get(Language + "/prize.png", Texture.class);
        rateNow = assetManager.get(Language + "/rate.png", Texture.class);
        soundon = assetManager.get("butoes/sound.png", Texture.class);
        soundoff = assetManager.get("butoes/soundoff.png", Texture.class);
        teleporter = assetManager.get("teleporter.png", Texture.class);
        arrowb = assetManager.get("arrowblock.png", Texture.class);
        acceptB = assetManager.get("butoes/accept.png", Texture.class);
        backB = assetManager.get("butoes/back.png", Texture.class);
        closeB = assetManager.get("butoes/close.png", Texture.class);
        facebookB = assetManager.get("butoes/facebook.png", Texture.class);
        freeB = assetManager.get("butoes/free.png", Texture.class);
        heartB = assetManager.get("butoes/heart.png", Texture.class);
        helpB = assetManager.get("butoes/help.png", Texture.class);
        homeB = assetManager.get("butoes/home.png", Texture.class);
        levelsB = assetManager.get("butoes/levels.png", Texture.class);
        likeB = assetManager.get("butoes/like.png", Texture.class);
        luckB = assetManager.get("butoes/luck.png", Texture.class);
        nextB = assetManager.get("butoes/next.png", Texture.class);
        optionsB = assetManager.get("butoes/options.png", Texture.class);
        pausaB = assetManager.get("butoes/pausa.png", Texture.class);
        playB = assetManager.get("butoes/play.png", Texture.class);
        rateB = assetManager.get("butoes/rate.png", Texture.class);
        restartB = assetManager.get("butoes/restart.png", Texture.class);
        shopB = assetManager.get("butoes/shop.png", Texture.class);
        syncB = assetManager.get("butoes/sync.png", Texture.class);
        trophyB = assetManager.get("butoes/trophy.png", Texture.class);
        // getMoves reads movesleft.png and the moves field further down reads MOVES.png; both come
        // from the language folder.
        getMoves = assetManager.get(Language + "/movesleft.png", Texture.class);
        powerbola = assetManager.get("powerbola.png", Texture.class);
        planet1 = assetManager.get("planet2.png", Texture.class);
        planet2 = assetManager.get("planet3.png", Texture.class);
        bonuspequeno = assetManager.get("bonuscoin1.png", Texture.class);
        bonusgrande = assetManager.get("bonuscoin2.png", Texture.class);
        tuto1 = assetManager.get(Language + "/tutorial1.png", Texture.class);
        tuto2 = assetManager.get(Language + "/tutorial2.png", Texture.class);
        tuto3 = assetManager.get(Language + "/tutorial3.png", Texture.class);
        tuto4 = assetManager.get(Language + "/tutorial4.png", Texture.class);
        tuto5 = assetManager.get(Language + "/tutorial5.png", Texture.class);
        loading1 = assetManager.get("loading1.png", Texture.class);
        loading2 = assetManager.get("loading2.png", Texture.class);
        loading3 = assetManager.get("loading3.png", Texture.class);
        loading4 = assetManager.get("loading4.png", Texture.class);
        // selected reads the root options.png. butoes/options.png goes to optionsB instead.
        selected = assetManager.get("options.png", Texture.class);
        bolazul = assetManager.get("bolaazul.png", Texture.class);
        bolavermelha = assetManager.get("bolavermelha.png", Texture.class);
        bolaverde = assetManager.get("bolaverde.png", Texture.class);
        bolarosa = assetManager.get("bolarosa.png", Texture.class);
        bolaamarela = assetManager.get("bolaamarela.png", Texture.class);
        // bolapreta comes from bolacinza.png. Here and below the field names do not track the file
        // names, so go by the path when swapping art.
        bolapreta = assetManager.get("bolacinza.png", Texture.class);
        // The idle images are not in numeric order by field: idle.png feeds alienzul, idle2 feeds
        // alienvermelho, idle3 feeds alienrosa, idle4 feeds alienverde and idle5 feeds
        // alienamarelo.
        alienzul = assetManager.get("idle.png", Texture.class);
        alienvermelho = assetManager.get("idle2.png", Texture.class);
        alienverde = assetManager.get("idle4.png", Texture.class);
        alienrosa = assetManager.get("idle3.png", Texture.class);
        alienamarelo = assetManager.get("idle5.png", Texture.class);
        alienzulV = assetManager.get("azulvertical.png", Texture.class);
        alienvermelhoV = assetManager.get("Vermelho/2.png", Texture.class);
        alienverdeV = assetManager.get("Verde/2.png", Texture.class);
        alienrosaV = assetManager.get("Rosa/2.png", Texture.class);
        alienamareloV = assetManager.get("Amarelo/2.png", Texture.class);
        // swipeup is localized, while swipedown comes from the shared swiperight.png.
        swipeup = assetManager.get(Language + "/swipeup.png", Texture.class);
        swipedown = assetManager.get("swiperight.png", Texture.class);
        alienzulH = assetManager.get("azulhorizontal.png", Texture.class);
        alienvermelhoH = assetManager.get("Vermelho/1.png", Texture.class);
        alienverdeH = assetManager.get("Verde/1.png", Texture.class);
        alienrosaH = assetManager.get("Rosa/1.png", Texture.class);
        alienamareloH = assetManager.get("Amarelo/1.png", Texture.class);
        alienzulB = assetManager.get("azulbomba.png", Texture.class);
        alienvermelhoB = assetManager.get("Vermelho/3.png", Texture.class);
        alienverdeB = assetManager.get("Verde/3.png", Texture.class);
        alienrosaB = assetManager.get("Rosa/3.png", Texture.class);
        alienamareloB = assetManager.get("Amarelo/3.png", Texture.class);
        // The explosion sprites are also out of order: spritebolha feeds explosaozul, 2 feeds
        // amarelo, 3 feeds verde, 4 feeds rosa, 5 feeds vermelho and 6 feeds preta.
        explosaozul = assetManager.get("spritebolha.png", Texture.class);
        explosaovermelho = assetManager.get("spritebolha5.png", Texture.class);
        explosaoverde = assetManager.get("spritebolha3.png", Texture.class);
        explosaorosa = assetManager.get("spritebolha4.png", Texture.class);
        explosaoamarelo = assetManager.get("spritebolha2.png", Texture.class);
        explosaopreta = assetManager.get("spritebolha6.png", Texture.class);
        quadrocima = assetManager.get("quadrocima.png", Texture.class);
        quadrocima2 = assetManager.get("quadrocima2.png", Texture.class);
        quadrobaixo = assetManager.get("quadrobaixo.png", Texture.class);
        quadrobaixo2 = assetManager.get("quadrobaixo2.png", Texture.class);
        guiazul = assetManager.get("azulbanner.png", Texture.class);
        guivermelho = assetManager.get("vermelhobanner.png", Texture.class);
        guiamarelo = assetManager.get("amarelobanner.png", Texture.class);
        guirosa = assetManager.get("rosabanner.png", Texture.class);
        guiverde = assetManager.get("verdebanner.png", Texture.class);
        guibloco = assetManager.get("blockbanner.png", Texture.class);
        guimonstro = assetManager.get("blockbanner2.png", Texture.class);
        guichoco = assetManager.get("chocobanner.png", Texture.class);
        guipeca = assetManager.get("pecabanner.png", Texture.class);
        // raio and raio2 take the plain bomba images. The H fields take the coloured bomba files,
        // and the V fields take the same files with a V suffix.
        raio = assetManager.get("bomba.png", Texture.class);
        raio2 = assetManager.get("bomba2.png", Texture.class);
        raioAzulH = assetManager.get("bombaazul.png", Texture.class);
        raioVerdeH = assetManager.get("bombaverde.png", Texture.class);
        raioAmareloH = assetManager.get("bombaamarela.png", Texture.class);
        raioRosaH = assetManager.get("bombarosa.png", Texture.class);
        raioVermelhoH = assetManager.get("bombavermelha.png", Texture.class);
        raioAzulV = assetManager.get("bombaazulV.png", Texture.class);
        raioVerdeV = assetManager.get("bombaverdeV.png", Texture.class);
        raioAmareloV = assetManager.get("bombaamarelaV.png", Texture.class);
        raioRosaV = assetManager.get("bombarosaV.png", Texture.class);
        raioVermelhoV = assetManager.get("bombavermelhaV.png", Texture.class);
        bannertop = assetManager.get("bannertop.png", Texture.class);
        bannertop2 = assetManager.get("bannertop2.png", Texture.class);
        bannerbottom = assetManager.get("bannerbottom.png", Texture.class);
        // The get ready, lost and win banners are per-language images, while the top, bottom and
        // combo banners are shared.
        bannergetready = assetManager.get(Language + "/getready.png", Texture.class);
        bannergameover = assetManager.get(Language + "/youlost.png", Texture.class);
        bannerwin = assetManager.get(Language + "/winscreen.png", Texture.class);
        bannercombo = assetManager.get("SUPER.png", Texture.class);
        bannercombo2 = assetManager.get("SUPER2.png", Texture.class);
        power1 = assetManager.get("powerup.png", Texture.class);
        power2 = assetManager.get("powerup2.png", Texture.class);
        power3 = assetManager.get("powerup3.png", Texture.class);
        power4 = assetManager.get("powerup4.png", Texture.class);
        powerback = assetManager.get(Language + "/powerupback.png", Texture.class);
        bloconulo = assetManager.get("bloconulo.png", Texture.class);
        bloconulo2 = assetManager.get("bloconulo2.png", Texture.class);
        moves = assetManager.get(Language + "/MOVES.png", Texture.class);
        completo = assetManager.get("completo.png", Texture.class);
        chocos = assetManager.get("chocos.png", Texture.class);
        chocos2 = assetManager.get("chocos2.png", Texture.class);
        chocos3 = assetManager.get("chocos3.png", Texture.class);
        peca = assetManager.get("idleblock.png", Texture.class);
        monster = assetManager.get("monsteridle.png", Texture.class);
        // mundo and mundo2 read mundo2.png and mundo3.png, and planet1 and planet2 above read
        // planet2.png and planet3.png. Each field number is therefore one lower than its file
        // number.
        mundo = assetManager.get("mundo2.png", Texture.class);
        mundo2 = assetManager.get("mundo3.png", Texture.class);
        baselevel = assetManager.get("baselevel.png", Texture.class);
        bolas = assetManager.get("bolas.png", Texture.class);
        terrawin = assetManager.get("terrawin.png", Texture.class);
        star = assetManager.get("star.png", Texture.class);
        lock = assetManager.get("baselevellocked.png", Texture.class);
        transparente = assetManager.get("fundotransp.png", Texture.class);
        barraD = assetManager.get("barralado.png", Texture.class);
        barraDinheiro = assetManager.get("barradinheiro.png", Texture.class);
        coins = assetManager.get("coins.png", Texture.class);
        levelSelectBack = assetManager.get("levelselectback.png", Texture.class);
        // concluido reads the same path as completo, so both fields hold the one Texture the
        // manager keeps for completo.png. A filter set through either field applies to both.
        concluido = assetManager.get("completo.png", Texture.class);
        // alienpreta is given transparent.png.
        alienpreta = assetManager.get("transparent.png", Texture.class);
        extra = assetManager.get("extra.png", Texture.class);
        shopscreen = assetManager.get(Language + "/shopscreen.png", Texture.class);
        faceReady = assetManager.get(Language + "/facebookready.png", Texture.class);
        star2 = assetManager.get("star2.png", Texture.class);
        getlevel = assetManager.get(Language + "/levelobjetive.png", Texture.class);
        getPausa = assetManager.get(Language + "/getreadypausa.png", Texture.class);
        getWon = assetManager.get(Language + "/getreadywon.png", Texture.class);
        quit = assetManager.get(Language + "/quit.png", Texture.class);
        coins750 = assetManager.get("coins750.png", Texture.class);
        coins1000 = assetManager.get("coins1000.png", Texture.class);
        coins1500 = assetManager.get("coins1500.png", Texture.class);
        coins2500 = assetManager.get("coins2500.png", Texture.class);
        // Sounds are fetched as Sound and the two tracks as Music, matching init. swap, swapwrong,
        // fall, fly1 to fly5 and pop are the static fields declared after error.
        swap = assetManager.get("Sounds/swap.ogg", Sound.class);
        swapwrong = assetManager.get("Sounds/swapwrong.ogg", Sound.class);
        getreadys = assetManager.get("Sounds/getready.ogg", Sound.class);
        fly1 = assetManager.get("Sounds/fly1.ogg", Sound.class);
        fly2 = assetManager.get("Sounds/fly2.ogg", Sound.class);
        // fly3 and fly5 receive the same Sound object as fly1, and fly4 the same object as fly2,
        // since only two fly files are queued. Stopping one of these stops playbacks started
        // through its twin as well.
        fly3 = assetManager.get("Sounds/fly1.ogg", Sound.class);
        fly4 = assetManager.get("Sounds/fly2.ogg", Sound.class);
        fly5 = assetManager.get("Sounds/fly1.ogg", Sound.class);
        fall = assetManager.get("Sounds/fall.ogg", Sound.class);
        winS = assetManager.get("Sounds/win.ogg", Sound.class);
        wow1 = assetManager.get("Sounds/wow1.ogg", Sound.class);
        wow2 = assetManager.get("Sounds/wow2.ogg", Sound.class);
        // pop and backmusic are Music objects, each of which plays a single stream. Unlike a
        // Sound, a Music cannot overlap with itself.
        pop = assetManager.get("Sounds/pop.ogg", Music.class);
        backmusic = assetManager.get("Sounds/loop.ogg", Music.class);

    }

    /**
     * Switches the listed textures to linear filtering so they are smoothed when drawn at a scale
     * other than their pixel size. It must run after set, since a null field here throws. Textures
     * not listed keep the filter the loader gave them; for example roleta2, fundosol, chocos3,
     * planet1, planet2 and the coloured raio fields are not in this list.
     */
    public void setFilter() {
        // The first argument is the filter used when the texture is drawn smaller, the second when
        // it is drawn larger; both are Linear throughout.
        powerback.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        powerbola.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        shuffle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arrowb.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        getMoves.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        getWon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        getPausa.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        faceReady.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        teleporter.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        selected.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bonusB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        roleta.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        cheat.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tuto1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tuto2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tuto3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tuto4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tuto5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        coins750.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        coins1000.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        coins1500.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        coins2500.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bonuspequeno.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bonusgrande.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        swipeup.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        swipedown.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        acceptB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        backB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        closeB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        facebookB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        freeB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        heartB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        helpB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        homeB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        levelsB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        likeB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        luckB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        nextB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        optionsB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pausaB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rateB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        restartB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        shopB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        syncB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        trophyB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolazul.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolavermelha.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolaverde.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolarosa.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolaamarela.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolapreta.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienzul.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienvermelho.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienverde.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienrosa.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienamarelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienzulV.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienvermelhoV.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienverdeV.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienrosaV.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienamareloV.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienzulH.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienvermelhoH.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienverdeH.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienrosaH.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienamareloH.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienzulB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienvermelhoB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienverdeB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienrosaB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienamareloB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosaozul.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosaovermelho.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosaoverde.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosaorosa.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosaoamarelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        explosaopreta.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        quadrocima.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        quadrocima2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        quadrobaixo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        quadrobaixo2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guiazul.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guivermelho.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guiamarelo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guirosa.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guiverde.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guibloco.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guimonstro.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guichoco.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        guipeca.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        raio.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        raio2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannertop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannertop2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannerbottom.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannergetready.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannergameover.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannerwin.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannercombo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bannercombo2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        power1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        power2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        power3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        power4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rateNow.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loading1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loading2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loading3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loading4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        soundon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        soundoff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bloconulo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bloconulo2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        moves.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        completo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        chocos.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        chocos2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        peca.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        monster.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        star2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mundo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mundo2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        baselevel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bolas.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        terrawin.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        star.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        lock.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        transparente.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        barraD.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        barraDinheiro.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        coins.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        levelSelectBack.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        concluido.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        alienpreta.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        extra.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        shopscreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        getlevel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Advances loading by one step and returns true once every queued asset is loaded. Poll it
     * each frame and call set after the first true; while it returns false there is still work
     * left.
     */
    public boolean isFinish() {
        return assetManager.update();
    }

    /**
     * Called by the manager for a file that fails to load. It logs the descriptor and the cause at
     * error level and lets loading continue, so the missing asset only shows up later when set
     * asks for it.
     */
    @Override
    public void error(AssetDescriptor asset, Throwable throwable) {
        Gdx.app.error(TAG, "Couldn't load asset '" + asset + "'", throwable);
    }

    /**
     * Sound fields filled by set, declared here next to play. fly3 to fly5 reuse the fly1 and fly2
     * files.
     */
    public static Sound swap, swapwrong, fall, fly1, fly2, fly3, fly4, fly5;
    public static Music pop;

    /**
     * Plays a sound once at full volume. The id returned by play names this single playback, so
     * the looping and pan settings affect only it and not other playing instances of the same
     * Sound. Callers pass one of the static fields, which must already be filled by set.
     */
    public static void play(Sound sound) {
        // If playback cannot start, play returns -1, and the two calls below then act on that id.
        long id = sound.play(1.0f);
        sound.setLooping(id, false);
        // Pan runs from -1 for left to 1 for right, so 0.5 places the sound partway to the right.
        // The second argument sets the volume to 1 again.
        sound.setPan(id, 0.5f, 1.0f);
    }

    @Override
    public void dispose() {
        // Prints a fixed line to standard output and then disposes the background texture alone.
        System.out.println("Dispose Feito");
        // background is null until set has run, so calling dispose before that throws a
        // NullPointerException.
        background.dispose();
    }
}
