package com.ralmeria.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener{

    public static class Config {

        public int coresI, coresF;
        public int azuis, verdes, amarelos, vermelhos, rosas, laranjas, chocos, pecas, orderChoco;
        public int objetivo, blocks, monsters;
        public int orderAzul, orderAmarelo, orderVermelho, orderVerde, orderRosa, orderBlock, orderMonster, orderPeca;
        public int moves, mult, numberObj;
        public ArrayList tiles;
        public ArrayList tilesC;
        public ArrayList tilesB;
        public ArrayList tmonsters;
        public int pontuacao;
        public int levelType; //1=Normal, 2=Remove Special, 3=Remove all Blocks.

    }

    public static class LoadTileS {

        public int col;
        public int row;
        public int lifes;
        public int i;

    }

    public static class LoadTileC {

        public int i;
        public int lifes;

    }

    public static class LoadMonsters {

        public int i;
        public int lifes;

    }

    public static class LoadLevel {

        public int i;
        public int tipo;

    }

    private enum LevelType {
        normal, removeBlocks, removeSpecial
    }

    private Config data;
    private LevelType leveltype;
    /**
     * Default only, since initLoadLevel overwrites it with the level's moves.
     */
    private int moves = 180;
    private int mult;
    private int coresI, coresF;
    private int azuis, verdes, amarelos, vermelhos, rosas, laranjas, chocos;
    private int objetivo;
    private int monsters;
    private int numberObj;
    private int orderAzul, orderAmarelo, orderVermelho, orderVerde, orderRosa, orderChoco, orderBlock, orderMonster, orderPeca;
    private int pecas;
    private int bestscore;

    private ArrayList<Integer> tiles = new ArrayList<Integer>();

    private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>();

    private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();

    private ArrayList<Alien> aliens = new ArrayList<Alien>();

    private int numColumns = 7;
    private int numRows = 9;

    private int teleport1,teleport2;

    private int actualLevel = 2;

    private int linhaspawn = numRows - 1;

    private boolean hasTeleport = false;

    float timeState3 = 0;

    private FileHandle handle;

    private boolean hasTutorial = false;
    private boolean showTuto = false;

    private void initLoadLevel(String numLvl) {

        timeState3 = 0;

        // Builds the path from the level number, for example "3" gives Levels/level3.json.
        // readString throws if that internal file is missing.
        handle = Gdx.files.internal("Levels/level" + numLvl + ".json");

        String worldContent = handle.readString();

        Json json = new Json();

        json.setSerializer(LoadLevel.class, new Json.Serializer<LoadLevel>() {

            @Override
            public void write(Json json, LoadLevel level, Class knownType) {

            }

            @Override
            public LoadLevel read(Json json, JsonValue jsonData, Class type) {
                LoadLevel levels = new LoadLevel();

                // getInt by name throws when the key is absent, so every entry in "tiles" must
                // carry both "tipo" and "i".
                levels.tipo = jsonData.getInt("tipo");
                levels.i = jsonData.getInt("i");

                return levels;
            }

        });

        // The Config lists are raw ArrayLists, so each one needs its element type registered here.
        // Otherwise the casts in initConfigTiles and initMonsters would not find LoadLevel,
        // LoadTileS, LoadTileC or LoadMonsters objects.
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

        data = json.fromJson(Config.class, worldContent);

        moves = data.moves;
        mult = data.mult;
        // Spawn row counts down from the top row. For example, mult 2 with 9 rows gives row 7.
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
        // This is the goal for every level type, but initTypeLevel replaces it with data.objetivo
        // for type 2. It must run after this method.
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
        bestscore = data.pontuacao;

    }

    private void initTypeLevel() {

        // Codes other than 1, 2 and 3 leave leveltype unchanged, which is null if it was never
        // set. Code 2 maps to removeSpecial and code 3 to removeBlocks, which is not the enum
        // order.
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
     * Fills one entry per cell, 7 x 9 = 63, each with tile type 1 and a TileChocolate. It must run
     * before initConfigTiles, whose set/get calls need these indices. The lists are appended to,
     * so a second call doubles them.
     */
    private void initTiles() {

        for (int i = 0; i < numColumns * numRows; i++) {

            tiles.add(1);

            tileC.add(new TileChocolate(0, i));

        }

    }

    private void initConfigTiles() {

        for (Object json : data.tiles) {

            LoadLevel object = (LoadLevel) json;

            // Each i must lie within 0..62 or set/get throws. A duplicate i is overwritten by the
            // later entry.
            tiles.set(object.i, object.tipo);

        }

        for (Object json : data.tilesC) {

            LoadTileC object = (LoadTileC) json;

            tileC.get(object.i).setLifes(object.lifes);

        }

        for (Object json : data.tilesB) {

            LoadTileS object = (LoadTileS) json;

            // Every special tile forces its cell's type to 0, after the "tiles" pass above. A
            // duplicate i therefore adds two TileSpecial objects for one cell.
            tileS.add(new TileSpecial(object.col, object.row, object.lifes, object.i));
            tiles.set(object.i, 0);

        }

    }

    /**
     * The aliens list must already hold an entry at every index named in tmonsters. The lifes
     * value picks a role, and unlisted values change nothing before textureVerify.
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

                // Teleport codes 6 and 7 only record the cell index and do not touch the alien
                // there. If a code appears twice, the later entry wins.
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

            // Runs for every entry, including teleport and unlisted codes.
            textureVerify(object.i);

        }

        // showTuto depends only on the level number, independent of hasTutorial set above.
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

}
