package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.RaioActor;
import com.ralmeria.objects.TileChocolate;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.SaveManager;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

/**
 * Game board screen. Cells share one index across aliens, tiles and tileC, with numColumns cells
 * per row, so the cell below index i is i + numColumns.
 */
public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

	private int numColumns = 7; //numero de colunas da Grade

	//Grid dos aliens
	private ArrayList<Integer> tiles = new ArrayList<Integer>(); //array que verifica se o alien existe: valor 1->  alien vivo | valor 0 -> alien morto

	/**
	 * Indexed like aliens: tileC.get(q) is the grass under aliens.get(q).
	 */
	private ArrayList<TileChocolate> tileC = new ArrayList<TileChocolate>(); //array que verifica a grama por baixo do alien
	private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>();     //array das luzes da fase
	/**
	 * May hold the same index more than once, since overlapping blasts each add the cells they
	 * hit.
	 */
	private ArrayList<Integer> birdsRemove = new ArrayList<Integer>();       //pássaros que estão sendo removidos

	private ArrayList<Alien> aliens = new ArrayList<Alien>();

	private ArrayList<RaioActor> raioActor = new ArrayList<RaioActor>();

	private TweenManager manager1;

	/**
	 * While this stays -10 no loop index equals it, so the "j != numAlienI" tests in the bombs
	 * exclude nothing.
	 */
	private int numAlienI = -10;

	private boolean gameStarted = false; //verifica se o jogo iniciou

	private boolean isBlackRemoved = false;

	private int score;  //valor do score

	private int orderChoco;

	private int monsters;

	/**
	 * Counts each light once, when updateLights turns its cell back on.
	 */
	private int totalLuzes = 0;


	/**
	 * Marks every alien of the same type as index, except Block, as destroyed, chains any bombs
	 * among them, and removes the Normal ones. index itself is marked but never removed or counted
	 * here. Returns how many were removed.
	 */
	public int bombRemoveAll(int index){
		int removidos = 0;
		for (int j = 0; j < aliens.size(); j++) {


			// The isSetDestroyed test stops an alien already claimed in this pass from being
			// matched again.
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

				// Only Normal aliens are removed here; bomb aliens are handed to their own blast.
				if (aliens.get(j).getTypeBomb() == Alien.TiposBomba.Normal && j != index) {

					aliens.get(j).setRemovedBomb(true);
					birdsRemove.add(j);
					removeAliens(j);
					removidos++;
				}
			}
		}
		return removidos;
	}




	/**
	 * Clears the whole column and row of index. The bomb's own cell lies in both but goes through
	 * the column branch only, because the row branch is an else-if.
	 */
	public void bombMulti(int index){  //Bomba eletrica

		int x = index;

		if(index >= 0) {

			for (int j = 0; j < aliens.size(); j++) {

				if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block && j != numAlienI ) {    // mesma coluna

					aliens.get(j).setRemovedBomb(true);
					birdsRemove.add(j);

					// Any bomb hit by the column sweep chains as a row blast, whatever its own
					// direction.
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
					// isSetDestroyed makes monsters drop once per alien, however many blasts reach
					// it.
					if(!aliens.get(j).isSetDestroyed() && aliens.get(j).isRemovedBomb() && aliens.get(j).Type() == Alien.Tipos.Monster) { //remove o monstro
						monsters--;

						aliens.get(j).setSetDestroyed(true);
					}


					if(aliens.get(j).getTypeBomb() == Alien.TiposBomba.Vertical && !aliens.get(j).isCanExplode() && j == index){
						// remove(q) takes an int, so it removes by position, not by value.
						for (int q = 0; q < birdsRemove.size(); q++) {
							if (birdsRemove.get(q) == index) {
								birdsRemove.remove(q);
							}
						}
					}

					// The ray color follows the bomb at x, the origin, not the cell hit; types
					// outside the five colors fall back to the blue asset.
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

					// The ray just added is the last element of raioActor.
					raioActor.get(raioActor.size() - 1).setPos(aliens.get(j).getX(), aliens.get(j).getY());
					raioActor.get(raioActor.size() - 1).addActionV();

					removeAliens(j);  // remove o alien estatico da grade
					textureVerify(j); // verifica a textura para remover
				}


				else if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block &&  j != numAlienI) {    // mesma linha

					aliens.get(j).setRemovedBomb(true);
					birdsRemove.add(j);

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
						for (int q = 0; q < birdsRemove.size(); q++) {
							if (birdsRemove.get(q) == j) {
								System.out.println("Bomba nova removida da explosao V");
								birdsRemove.remove(q);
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
			// Only the origin gets a flying orb, once all cells are cleared.
			makeAliensFly(index);
		}



	}

	/**
	 * Clears every non-Block alien in the column of index; bombs hit are switched to Horizontal
	 * and chain as row blasts.
	 */
	public void bombVertical(int index){


		int x = index;

		if(index >= 0) {
			for (int j = 0; j < aliens.size(); j++) {

				if (aliens.get(j).Column() == aliens.get(index).Column() && aliens.get(j).Type() != Alien.Tipos.Block && j != numAlienI) {    // mesma coluna

					aliens.get(j).setRemovedBomb(true);
					birdsRemove.add(j);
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

					// Only the first light with this cell number is hit; break stops there.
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
						for (int q = 0; q < birdsRemove.size(); q++) {
							if (birdsRemove.get(q) == index) {
								birdsRemove.remove(q);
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

	/**
	 * Adds a flying orb for the alien at index and plays its sound when the profile has music on.
	 * Types other than the five colors add nothing.
	 */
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








	/**
	 * Mirror of bombVertical along the row; bombs hit are switched to Vertical and chain as column
	 * blasts.
	 */
	public void bombHorizontal(int index){

		int x = index;

		if(index >= 0) {

			for (int j = 0; j < aliens.size(); j++) {

				if (aliens.get(j).Row() == aliens.get(index).Row() && aliens.get(j).Type() != Alien.Tipos.Block && j != numAlienI) {    // mesma linha

					aliens.get(j).setRemovedBomb(true);
					birdsRemove.add(j);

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
						for (int q = 0; q < birdsRemove.size(); q++) {
							if (birdsRemove.get(q) == j) {
								System.out.println("Bomba nova removida da explosao V");
								birdsRemove.remove(q);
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
		updateRate,
		updateResolve;
	}

	private LevelState gamestate;


	//mostrar os pontos
	private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

		private void removeGrassAt(int q) {

			// Monsters carry no grass. isDestroyed limits grass to one life per pass until
			// restoreGrass clears it.
			if((aliens.get(q).Type() != Alien.Tipos.Monster) && (tileC.get(q).getLifes() > 0) && (!tileC.get(q).isDestroyed())) { //remove a grama

				// Checked before reduceLife, so it flags a hit on grass still at 3 lives.
				if(tileC.get(q).getLifes() == 3)
					isBlackRemoved = true;

				tileC.get(q).reduceLife();
				tileC.get(q).setDestroyed(true);

				if (tileC.get(q).getLifes() == 0) {

					sprites.add(new Orbs(Assets.bolaverde, aliens.get(q).getX(), aliens.get(q).getY()));
					// Target x steps 100 per orderChoco, e.g. orderChoco 2 gives 240, at height
					// 1180.
					sprites.get(sprites.size() - 1).startAnimation(manager1, (orderChoco*100)+40, 1180);
				}
			}
		}

		/**
		 * Clears the per-pass hit flags so grass can lose another life on the next pass.
		 */
		private void restoreGrass(){
			for (int q = 0; q < tileC.size(); q++) {
					tileC.get(q).setDestroyed(false);
				
			}
		}

		/**
		 * Clears the per-pass hit flags so lights can be hit again on the next pass.
		 */
		private void restoreLights(){
			for (int q = 0; q < tileS.size(); q++) {
					tileS.get(q).setDestroyed(false);
			}
		}

		/**
		 * Clears the per-pass destroyed marks so aliens can be matched again on the next pass.
		 */
		private void restoreDestroyed(){
			for (int j = 0; j < aliens.size(); j++) {
					aliens.get(j).setSetDestroyed(false);
			}
		}


		/**
		 * Awards 80 points for each light directly above, below, left or right of the alien at
		 * index. Aliens removed by a bomb are skipped here.
		 */
		private void removeLights(int alien){

			if (gameStarted) { // nem tente validar match se o jogo nao comecou
					for(int q = 0; q < tileS.size(); q++) { //tileS eh a lista das luzes na fase

						// With 7 columns and a light at 10, the neighbors are 17 below, 3 above,
						// 11 right and 9 left. The alien == test comes first in each check, so the
						// later tiles.get index always equals alien and stays in range.
						if(tileS.get(q).getLifes() > 0 && aliens.get(alien).isRemovedBomb() == false) {

							// verifica se atingiu um luz, simplesmente reduz a vida da luz e remove ela
							if (((alien == tileS.get(q).getNumber()+ numColumns) && (tiles.get(alien) == 1) && !tileS.get(q).isDestroyed() && //para baixo
									(aliens.get(alien).Column() == tileS.get(q).getColumn()) && (tiles.get(tileS.get(q).getNumber()+numColumns) == 1))) {
								// isDestroyed keeps one light from scoring twice in a pass until
								// restoreLights clears it.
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
							// The Row test stops index 14 counting as right of 13, which ends a
							// row.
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

			/**
			 * Turns each spent light's empty cell back into a live, invisible Nulo cell; flipping
			 * tiles to 1 also keeps it from being counted again.
			 */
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
				// The if covers only the loop, so every call moves the state to updateRemove,
				// whether or not the game started or any light changed.
				gamestate = LevelState.updateRemove;
				}

}
