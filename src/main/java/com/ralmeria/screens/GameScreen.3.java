package com.ralmeria.screens;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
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
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;
import com.ralmeria.system.Text;

import java.util.ArrayList;

/**
 * Game screen that takes both raw input and gestures; draw renders the board, the HUD and whatever
 * overlay the current LevelState calls for.
 */
public class GameScreen extends Screens implements InputProcessor, GestureDetector.GestureListener {
	float sx, sy;
	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	/**
	 * Only the first numColumns entries are read in draw, so the list must hold at least that many
	 * when the level type is removeSpecial.
	 */
	private ArrayList<Integer> tiles = new ArrayList<Integer>();
	private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();
	/**
	 * Columns sit at a 98 px pitch from x 10, so 7 columns end near x 696 inside the 720 px wide
	 * view.
	 */
	private int numColumns = 7;
	boolean selector = false;
	boolean gameStarted = false;
	ArrayList<RaioActor> raioActor = new ArrayList<RaioActor>();
	ArrayList<RaioActor2> raioActor2 = new ArrayList<RaioActor2>();
	ArrayList<Animador> explosao = new ArrayList<Animador>();
	ArrayList<SuperActor> supers = new ArrayList<SuperActor>();
	int objectivo = 0;
	private ArrayList<Orbs> sprites = new ArrayList<Orbs>();
	int nChocos = 0; // current chocolates on scene
	int nPecas = 0;
	private boolean isExit = false;
	private boolean hasTeleport = false;
	private boolean showTuto = false;
	Table table;
	int actualLevel;
	Text textomoney;
	private LevelState gamestate;
	private LevelType leveltype;
	int moves; // number of moves available
	Text textomoves;
	private int numberObj; // number of objectives to complete
	ButaoActor pausaButon;
	ReadyActor readyA;
	PausaActor pausaActor;
	PausaActor winActor;
	PausaActor overActor;
	AvisosActor avisoMoves;
	AvisosActor avisoShuffle;
	ButaoActor confirmBuy, cancelBuy, resumeActor, exitActor, restartButon, extraActor;
	ButaoActor powerB1, powerB2, powerB3, powerB4;
	ButaoActor bAceitar;
	ButaoActor bCancel;
	ButaoActor shop1, shop2, shop3, shop4, shop5, backB;

	public int azuis, verdes, amarelos, vermelhos, rosas, monsters;
	// Objectivos por ordem
	public int orderAzul;
	public int orderAmarelo;
	public int orderVermelho;
	public int orderVerde;
	public int orderRosa;
	public int orderChoco;
	public int orderBlock;
	public int orderMonster;
	public int orderPeca;

	Text textoObj1, textoNivel, textoObj2, textoObj3;
	Text power1txt, power2txt, power3txt, power4txt;

	private int teleport1, teleport2;

	private enum LevelType {
		normal, removeBlocks, removeSpecial
	}

	/**
	 * Each phase of a level; draw picks its overlay from the single current value, so only one of
	 * these dialogs shows at a time.
	 */
	private enum LevelState {
		updatePausa, updateOver, updateInicio, updateUser, updateRemove, updateCair, updateNovas, updateAfter, updateActions, updateCombine, updateCairNovas, updateFix, updatePowerup, updateEnd, updateWin, updateShop,updateExit,updatePower1,updatePower2,updatePower3,updatePower4,updateRate
	}

	@Override
	public void draw(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		oCam.update();
		batcher.setProjectionMatrix(oCam.combined);
		batcher.begin();
		// Keeps the current tint but forces alpha back to 1, so a faded alpha left on the batch
		// cannot dim the whole frame.
		Color currentColor = batcher.getColor();
		batcher.setColor(currentColor.r, currentColor.g, currentColor.b, 1f);
		batcher.draw(Assets.background, 0, 0);

		if (leveltype == LevelType.removeSpecial) {
			for (int i = 0; i < numColumns; i++) {
				// A value of 1 marks a column that gets an arrow; column 3 draws at x 15 + 294 +
				// 22 = 331.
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

		// Blocks with no lives left are skipped entirely. Row 0 uses the bottom frame and higher
		// rows the top frame. Even and odd numbers alternate between the two texture variants.
		// Column 2, row 1 lands at (206, 300).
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
				// Only 1 and 2 lives have an overlay; a block with more lives draws just its
				// frame.
				if (tileS.get(i).getLifes() == 1) {
					batcher.draw(Assets.bloconulo, 14 + tileS.get(i).getColumn() * 98, 230 + tileS.get(i).getRow() * 90,
							95, 70);
				} else if (tileS.get(i).getLifes() == 2) {
					batcher.draw(Assets.bloconulo2, 14 + tileS.get(i).getColumn() * 98, 230 + tileS.get(i).getRow()
							* 90, 95, 70);
				}
			}

		}

		if (selector) {
			// -10 in either coordinate means nothing is selected.
			if (sx != -10 && sy != -10)
				batcher.draw(Assets.selected, sx, sy, 90, 90);
		}
		// Explosions go down before the aliens, so pieces render over them.
		for (int i = 0; i < explosao.size(); i++) {
			explosao.get(i).draw(batcher);
		}
		drawAliens();
		if (hasTeleport) {
			// teleport1 and teleport2 are indexes into aliens and must be in range whenever
			// hasTeleport is set.
			batcher.draw(Assets.teleporter, 14 + aliens.get(teleport1).Column() * 98, 218 + aliens.get(teleport1).Row()
					* 90, 95, 105);
			batcher.draw(Assets.teleporter, 14 + aliens.get(teleport2).Column() * 98, 218 + aliens.get(teleport2).Row()
					* 90, 95, 105);
		}

		// The top banner is drawn after the board, so anything above the grid is hidden under it.
		// Orbs come after it and stay visible.
		batcher.draw(Assets.bannertop, 0, 1280 - Assets.bannertop.getHeight());

		for (int i = 0; i < sprites.size(); i++) {
			sprites.get(i).draw(batcher);
		}
		// Super effects are hidden once the level has reached its win or end phase.
		if (gameStarted && gamestate != LevelState.updateWin && gamestate != LevelState.updateEnd) {
			for (int i = 0; i < supers.size(); i++) {
				supers.get(i).draw(batcher);
			}
		}
		// Centred 150 px right of the screen middle, at x 510.
		batcher.draw(Assets.moves, 360 - Assets.moves.getWidth() / 2 + 150, 1280 - Assets.moves.getHeight() - 20);
		textomoves.fps.draw(batcher, 1.0f);

		// A negative order means that objective is not used. Otherwise it is the slot index, so
		// slot 2 sits at x 220.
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

		// Slot n shows the text textoObj(n+1) while its counter is above zero, and a done badge
		// once it reaches zero or below. Only slots 0 to 2 get a counter or badge; objectivo is
		// the block counter here.
		if (numberObj >= 1) {
			if (orderAzul == 0) {
				if (azuis > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderAzul == 0) {
				if (azuis <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAzul * 100, 1135);
				}
			}
			if (orderVermelho == 0) {
				if (vermelhos > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderVermelho == 0) {
				if (vermelhos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVermelho * 100, 1135);
				}
			}
			if (orderRosa == 0) {
				if (rosas > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderRosa == 0) {
				if (rosas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderRosa * 100, 1135);
				}
			}
			if (orderVerde == 0) {
				if (verdes > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderVerde == 0) {
				if (verdes <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVerde * 100, 1135);
				}
			}
			if (orderAmarelo == 0) {
				if (amarelos > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderAmarelo == 0) {
				if (amarelos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAmarelo * 100, 1135);
				}
			}
			if (orderChoco == 0) {
				if (nChocos > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderChoco == 0) {
				if (nChocos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderChoco * 100, 1135);
				}
			}
			if (orderPeca == 0) {
				if (nPecas > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderPeca == 0) {
				if (nPecas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderPeca * 100, 1135);
				}
			}
			if (orderBlock == 0) {
				if (objectivo > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderBlock == 0) {
				if (objectivo <= 0) {
					batcher.draw(Assets.concluido, 26 + orderBlock * 100, 1135);
				}
			}
			if (orderMonster == 0) {
				if (monsters > 0) {
					textoObj1.fps.draw(batcher, 1.0f);
				}
			}
			if (orderMonster == 0) {
				if (monsters <= 0) {
					batcher.draw(Assets.concluido, 26 + orderMonster * 100, 1135);
				}
			}
		}
		if (numberObj >= 2) {
			if (orderAzul == 1) {
				if (azuis > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderAzul == 1) {
				if (azuis <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAzul * 100, 1135);
				}
			}
			if (orderVermelho == 1) {
				if (vermelhos > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderVermelho == 1) {
				if (vermelhos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVermelho * 100, 1135);
				}
			}
			if (orderRosa == 1) {
				if (rosas > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderRosa == 1) {
				if (rosas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderRosa * 100, 1135);
				}
			}
			if (orderVerde == 1) {
				if (verdes > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderVerde == 1) {
				if (verdes <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVerde * 100, 1135);
				}
			}
			if (orderAmarelo == 1) {
				if (amarelos > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderAmarelo == 1) {
				if (amarelos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAmarelo * 100, 1135);
				}
			}
			if (orderChoco == 1) {
				if (nChocos > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderChoco == 1) {
				if (nChocos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderChoco * 100, 1135);
				}
			}
			if (orderPeca == 1) {
				if (nPecas > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderPeca == 1) {
				if (nPecas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderPeca * 100, 1135);
				}
			}
			if (orderBlock == 1) {
				if (objectivo > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderBlock == 1) {
				if (objectivo <= 0) {
					batcher.draw(Assets.concluido, 26 + orderBlock * 100, 1135);
				}
			}
			if (orderMonster == 1) {
				if (monsters > 0) {
					textoObj2.fps.draw(batcher, 1.0f);
				}
			}
			if (orderMonster == 1) {
				if (monsters <= 0) {
					batcher.draw(Assets.concluido, 26 + orderMonster * 100, 1135);
				}
			}
		}
		if (numberObj >= 3) {
			if (orderAzul == 2) {
				if (azuis > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderAzul == 2) {
				if (azuis <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAzul * 100, 1135);
				}
			}
			if (orderVermelho == 2) {
				if (vermelhos > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderVermelho == 2) {
				if (vermelhos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVermelho * 100, 1135);
				}
			}
			if (orderRosa == 2) {
				if (rosas > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderRosa == 2) {
				if (rosas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderRosa * 100, 1135);
				}
			}
			if (orderVerde == 2) {
				if (verdes > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderVerde == 2) {
				if (verdes <= 0) {
					batcher.draw(Assets.concluido, 26 + orderVerde * 100, 1135);
				}
			}
			if (orderAmarelo == 2) {
				if (amarelos > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderAmarelo == 2) {
				if (amarelos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderAmarelo * 100, 1135);
				}
			}
			if (orderChoco == 2) {
				if (nChocos > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderChoco == 2) {
				if (nChocos <= 0) {
					batcher.draw(Assets.concluido, 26 + orderChoco * 100, 1135);
				}
			}
			if (orderPeca == 2) {
				if (nPecas > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderPeca == 2) {
				if (nPecas <= 0) {
					batcher.draw(Assets.concluido, 26 + orderPeca * 100, 1135);
				}
			}
			if (orderBlock == 2) {
				if (objectivo > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderBlock == 2) {
				if (objectivo <= 0) {
					batcher.draw(Assets.concluido, 26 + orderBlock * 100, 1135);
				}
			}
			if (orderMonster == 2) {
				if (monsters > 0) {
					textoObj3.fps.draw(batcher, 1.0f);
				}
			}
			if (orderMonster == 2) {
				if (monsters <= 0) {
					batcher.draw(Assets.concluido, 26 + orderMonster * 100, 1135);
				}
			}
		}
		pausaButon.draw(batcher);
		powerB1.draw(batcher);
		powerB2.draw(batcher);
		powerB3.draw(batcher);
		powerB4.draw(batcher);

		// Badge sits on the top-right of each power button, 30 px in from its right edge.
		batcher.draw(Assets.powerbola, powerB1.getX() + powerB1.getWidth() - 30, powerB1.getY());
		batcher.draw(Assets.powerbola, powerB2.getX() + powerB2.getWidth() - 30, powerB2.getY());
		batcher.draw(Assets.powerbola, powerB3.getX() + powerB3.getWidth() - 30, powerB3.getY());
		batcher.draw(Assets.powerbola, powerB4.getX() + powerB4.getWidth() - 30, powerB4.getY());
		power1txt.fps.draw(batcher, 1.0f);
		power2txt.fps.draw(batcher, 1.0f);
		power3txt.fps.draw(batcher, 1.0f);
		power4txt.fps.draw(batcher, 1.0f);

		table.draw(batcher, 1.0f);
		batcher.draw(Assets.star, 240, 5, 40, 40);
		batcher.draw(Assets.star, 480, 5, 40, 40);
		batcher.draw(Assets.star, 680, 5, 40, 40);
		textoNivel.fps.draw(batcher, 1.0f);

		// The warning shows only at exactly 5 moves left, not below.
		if (moves == 5) {
			avisoMoves.draw(batcher);
		}

		// While idle the shuffle notice is parked one screen width off the left edge, vertically
		// centred, and is not drawn.
		if (avisoShuffle.hasActions()) {
			avisoShuffle.draw(batcher);
		} else {
			avisoShuffle.setPosition(-720, 640 - avisoShuffle.getHeight() / 2);
		}

		// Tutorial images exist only for levels 8, 9, 10 and 39; other levels draw nothing even
		// with showTuto set.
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
		// confirmBuy and cancelBuy are shared by this dialog and the four power purchase dialogs,
		// so any change to them shows in all five.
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
			// The buttons and coin bar appear only once the panel's Y has dropped below 800. Until
			// then just the sliding panel shows.
			if (pausaActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.fps.draw(batcher, 1.0f);
				exitActor.draw(batcher);
				resumeActor.draw(batcher);
				restartButon.draw(batcher);
			}
			// The panel is drawn after the buttons, so it covers them where they overlap.
			pausaActor.draw(batcher);
		}
		if (gamestate == LevelState.updateEnd) {
			// The dim layer and win panel show only while winActor still has actions running. Once
			// they finish, this phase draws no overlay.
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
		if (gamestate == LevelState.updateOver) {
			batcher.draw(Assets.transparente, 0, 0);
			// Same slide-in gate as the pause panel. The price image sits 100 px below the
			// extra-moves button.
			if (overActor.getY() < 800) {
				batcher.draw(Assets.barraDinheiro, 150, 1170);
				batcher.draw(Assets.coins, 150, 1155);
				textomoney.fps.draw(batcher, 1.0f);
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
		// Each power dialog differs only in its icon and price image; all four share the coin bar
		// and the confirm and cancel buttons.
		if(gamestate==LevelState.updatePower1){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1.0f);
			batcher.draw(Assets.power1,260,540,200,200);
			batcher.draw(Assets.coins1000,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		if(gamestate==LevelState.updatePower2){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1.0f);
			batcher.draw(Assets.power2,260,540,200,200);
			batcher.draw(Assets.coins750,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		
		if(gamestate==LevelState.updatePower3){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1.0f);
			batcher.draw(Assets.power3,260,540,200,200);
			batcher.draw(Assets.coins1500,210,780);
			confirmBuy.draw(batcher);
			cancelBuy.draw(batcher);
		}
		
		if(gamestate==LevelState.updatePower4){
			batcher.draw(Assets.transparente, 0, 0);
			batcher. draw(Assets.barraDinheiro, 150, 1170);
			batcher.draw(Assets.coins, 150, 1155);
			textomoney.fps.draw(batcher, 1.0f);
			batcher.draw(Assets.power4,260,540,200,200);
			batcher.draw(Assets.coins2500,210,780);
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
		// The quit prompt does not depend on gamestate and is drawn last, on top of every other
		// overlay.
		if (isExit)
		{
			batcher.draw(Assets.quit, 0, 0);
			bCancel.draw(batcher);
			bAceitar.draw(batcher);
		}

		// Every element above is drawn inside this single begin/end pair.
		batcher.end();

	}


}
