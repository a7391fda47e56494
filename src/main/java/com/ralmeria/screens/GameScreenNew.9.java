package com.ralmeria.screens;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.ralmeria.objects.Alien;
import com.ralmeria.objects.Alien.Tipos;
import com.ralmeria.objects.Alien.TiposBomba;
import com.ralmeria.objects.Orbs;
import com.ralmeria.objects.TileSpecial;
import com.ralmeria.system.Assets;
import com.ralmeria.system.Screens;

import java.util.ArrayList;

public class GameScreenNew extends Screens implements InputProcessor, GestureDetector.GestureListener {

	private ArrayList<TileSpecial> tileS = new ArrayList<TileSpecial>(); 
	private ArrayList<Integer> birdsRemove = new ArrayList<Integer>(); // Lista de Numeros que serão removidos

	private ArrayList<Alien> aliens = new ArrayList<Alien>();
	private ArrayList<Orbs> sprites = new ArrayList<Orbs>();

	
	int numeroRemoves;
	

	private int orderAzul;
	private int azuis;
	private int orderVermelho;
	private int vermelhos;
	private int orderAmarelo;
	private int amarelos;
	private int orderVerde;
	private int verdes;
	private int orderRosa;
	private int rosas;
	private int orderMonster;
	private int monsters;
	private int score;

	private boolean gameStarted = false;
		
	/**
	 * -10 is outside every list index, so the bounds checks in checkBombVertical and
	 * checkBombHorizontal fail until a real alien is selected.
	 */
	private int numAlienI = -10;

	// Numero total de aliens por cor
	private int totalAzuis = 0;
	private int totalVermelhos = 0;
	private int totalAmarelos = 0;
	private int totalVerdes = 0;
	private int totalRosas = 0;	

	private TweenManager manager1;

	/**
	 * Only counts before game start are ignored. Each Azul, Vermelho, Rosa, Amarelo or Verde alien
	 * adds 20 to the score and 1 to its colour total. The remaining count only drops while above
	 * zero, so it never goes negative. Monster and other types change nothing here.
	 */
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

	/**
	 * Spawns an orb that flies from alien x toward its colour's slot, but only while that colour
	 * still has a count above zero. The target x is order * 100 + 40 (order 2 gives 240), and y is
	 * always AltY. Call it before makePointsAt, which lowers the same counter; called after, the
	 * alien that takes a count from 1 to 0 would spawn no orb.
	 */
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

	/**
	 * Turns the alien at index into a Cruz bomb of its original type. If the match list already
	 * holds an unarmed Cruz, or any Horizontal or Vertical bomb, that one entry is dropped and no
	 * new bomb is made.
	 */
	public void createBombMulti(int index) {
		int x = 0;
		// Read before the alien is changed, so the bomb keeps the matched alien's type.
		Tipos tipoA = aliens.get(index).Type();
		int ix = index;
		int aux = 0;

		// Each index is listed once, so one alien is not scored or turned into a bomb twice.
		GameScreenNew.removeDuplicates(birdsRemove);

		for (int k = 0; k < birdsRemove.size(); k++) {
			if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz
					&& aliens.get(birdsRemove.get(k)).isCanExplode() == false) {
				x++;
				aux = k;
				break;
			} else if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal) {
				aux = k;
				x++;
				break;
			} else if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Vertical) {
				x++;
				aux = k;
				break;
			}
		}
		if (x == 0) {
			for (int k = 0; k < birdsRemove.size(); k++) {
				if (birdsRemove.get(k) == ix) {
					makeOrbsAt(aliens.get(ix).Type(), ix);
					makePointsAt(aliens.get(ix).Type(), ix);
					removeMonstersAt(ix);
					removeGrassAt(ix);
					
					// Only the first tile with this number is damaged. break keeps one alien from
					// taking several lives off a tile.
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
					// k is an int, so this removes by position, not by value.
					birdsRemove.remove(k);
				}
			}
		} else if (x == 1) {
			birdsRemove.remove(aux);
		}
	}	

	/**
	 * Works on the selected alien numAlienI. index only supplies the type. An armed Horizontal or
	 * Cruz bomb there clears its row, and an armed Vertical or Cruz bomb clears its column. Blocks
	 * and the bomb itself are skipped in both.
	 */
	private void createBombHorizontalUser(int index) {
		Tipos tipoA = aliens.get(index).Type();
		boolean hasBomb = false;
		
		GameScreenNew.removeDuplicates(birdsRemove);
		
		for (int k = 0; k < birdsRemove.size(); k++) {
			if ((aliens.get(birdsRemove.get(k)).isNewBomb() == false && aliens
					.get(birdsRemove.get(k)).isCanExplode() == true
					&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal && birdsRemove
					.get(k) == numAlienI)
					|| (aliens.get(birdsRemove.get(k)).isNewBomb() == false
							&& aliens.get(birdsRemove.get(k)).isCanExplode() == true
							&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && birdsRemove
							.get(k) == numAlienI)) {
				birdsRemove.remove(k);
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

						// Monsters are removed through removeMonsters; only the other aliens play
						// the remove animation and count in numeroRemoves.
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
		
		for (int k = 0; k < birdsRemove.size(); k++) {
			if ((aliens.get(birdsRemove.get(k)).isNewBomb() == false && aliens
					.get(birdsRemove.get(k)).isCanExplode() == true
					&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Vertical && birdsRemove
					.get(k) == numAlienI)
					|| (aliens.get(birdsRemove.get(k)).isNewBomb() == false
							&& aliens.get(birdsRemove.get(k)).isCanExplode() == true
							&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && birdsRemove
							.get(k) == numAlienI)) {
				birdsRemove.remove(k);
				for (int j = 0; j < aliens.size(); j++) {
					if (aliens.get(j).Column() == aliens.get(numAlienI)
							.Column()
							&& aliens.get(j).Type() != Tipos.Block
							&& j != numAlienI) {
						// Vertical bombs in this column are turned Horizontal before removal, so
						// checkBombVertical no longer matches them.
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

		// Armed Horizontal bombs are dropped from the list after the sweeps above.
		for (int k = 0; k < birdsRemove.size(); k++) {
			if (aliens.get(birdsRemove.get(k)).isCanExplode() == true
					&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal) {
				birdsRemove.remove(k);
			}
		}

		// Only one new bomb per move: any alien in the list already flagged new blocks creating
		// another.
		for (int k = 0; k < birdsRemove.size(); k++) {
			if (aliens.get(birdsRemove.get(k)).isNewBomb() == true) {
				hasBomb = true;
				System.out.println("Já ha bomba");
				break;
			}
		}
		// The selected alien is scored, then reused in place as an unarmed Horizontal bomb at 1.5
		// scale.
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
		// The selected alien is now a bomb, so its index leaves the match list and it is not
		// removed with the rest.
		for (int k = 0; k < birdsRemove.size(); k++) {
			if (birdsRemove.get(k) == numAlienI) {
				System.out.println("Removido da lista");
				birdsRemove.remove(k);
			}
		}

	}	

	/**
	 * Same as createBombMulti, but the list is scanned from the end and the result is a Horizontal
	 * bomb. isNewBomb is not set here.
	 */
	private void createBombHorizontal(int index) {
		int x = 0;
		Tipos tipoA = aliens.get(index).Type();
		int ix = index;
		int aux = index;

		GameScreenNew.removeDuplicates(birdsRemove);

		// break means x is at most 1, and aux then holds a list position, not an alien index.
		for (int k = birdsRemove.size() - 1; k >= 0; k--) {
			if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal
					&& aliens.get(birdsRemove.get(k)).isCanExplode() == false) {
				aux = k;
				x++;
				break;
			} else if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz) {
				x++;
				aux = k;
				break;
			} else if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Vertical) {
				x++;
				aux = k;
				break;
			}
		}
		if (x == 0) {

			for (int k = birdsRemove.size() - 1; k >= 0; k--) {
				if (birdsRemove.get(k) == ix) {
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
					birdsRemove.remove(k);
					break;
				}
			}
		} else if (x == 1) {
			birdsRemove.remove(aux);
		}
	}

	/**
	 * Like createBombHorizontal, but the result is a Vertical bomb. An unarmed Vertical, or any
	 * Horizontal or Cruz, stops creation.
	 */
	private void createBombVertical(int index) {
		int x = 0;
		Tipos tipoA = aliens.get(index).Type();
		int ix = index;
		int aux = index;

		GameScreenNew.removeDuplicates(birdsRemove);

		for (int k = birdsRemove.size() - 1; k >= 0; k--) {
			if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal) {
				aux = k;
				x++;
				break;
			}

			else if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz) {
				x++;
				aux = k;
				break;
			} else if (aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Vertical
					&& aliens.get(birdsRemove.get(k)).isCanExplode() == false) {
				x++;
				aux = k;
				break;
			}
		}

		if (x == 0) {
			for (int k = birdsRemove.size() - 1; k >= 0; k--) {
				if (birdsRemove.get(k) == ix) {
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
					birdsRemove.remove(k);
					break;
				}
			}
		} else if (x == 1) {
			birdsRemove.remove(aux);
		}

	}

	/**
	 * Mirror of createBombHorizontalUser, with the column sweep first and then the row sweep. The
	 * column sweep here does not touch tiles or add the 100 bonus.
	 */
	private void createBombVerticalUser(int index) {
		Tipos tipoA = aliens.get(index).Type();
		boolean hasBomb = false;

		GameScreenNew.removeDuplicates(birdsRemove);

		for (int k = 0; k < birdsRemove.size(); k++) {
			if ((aliens.get(birdsRemove.get(k)).isNewBomb() == false
					&& aliens.get(birdsRemove.get(k)).isCanExplode() == true
					&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Vertical && birdsRemove
					.get(k) == numAlienI)
					|| (aliens.get(birdsRemove.get(k)).isNewBomb() == false
							&& aliens.get(birdsRemove.get(k)).isCanExplode() == true
							&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && birdsRemove
							.get(k) == numAlienI)) {
				birdsRemove.remove(k);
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
		for (int k = 0; k < birdsRemove.size(); k++) {
			if ((aliens.get(birdsRemove.get(k)).isNewBomb() == false
					&& aliens.get(birdsRemove.get(k)).isCanExplode() == true
					&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Horizontal && birdsRemove
					.get(k) == numAlienI)
					|| (aliens.get(birdsRemove.get(k)).isNewBomb() == false
							&& aliens.get(birdsRemove.get(k)).isCanExplode() == true
							&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Cruz && birdsRemove
							.get(k) == numAlienI)) {
				birdsRemove.remove(k);
				System.out.println("Explodir bomba H");
				for (int j = 0; j < aliens.size(); j++) {
					if (aliens.get(j).Row() == aliens.get(numAlienI).Row()
							&& aliens.get(j).Type() != Tipos.Block
							&& j != numAlienI) {
						// Horizontal bombs in this row are turned Vertical before removal, so
						// checkBombHorizontal no longer matches them.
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

		for (int k = 0; k < birdsRemove.size(); k++) {
			if (aliens.get(birdsRemove.get(k)).isCanExplode() == true
					&& aliens.get(birdsRemove.get(k)).getTypeBomb() == TiposBomba.Vertical) {
				System.out.println("Removido da lista bomba V");
				birdsRemove.remove(k);
			}
		}

		for (int k = 0; k < birdsRemove.size(); k++) {
			if (aliens.get(birdsRemove.get(k)).isNewBomb() == true) {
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
		for (int k = 0; k < birdsRemove.size(); k++) {
			if (birdsRemove.get(k) == numAlienI) {
				System.out.println("Removido da lista");
				birdsRemove.remove(k);
			}
		}

	}

	/**
	 * If i is the selected alien, it is checked under numAlienI; otherwise i itself is checked.
	 * Both paths need an index inside the alien list. textureVerify runs only on the second path.
	 */
	public void checkBombVertical(int i) {
		if (numAlienI == i && numAlienI >= 0 && numAlienI < aliens.size()) {

			// A bomb goes off only when armed (canExplode) and not flagged new, so a bomb made
			// this turn does not fire at once.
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

	/**
	 * i is not bounds-checked here, so it must be a valid alien index. Only an armed Cruz bomb not
	 * flagged new goes off.
	 */
	public void checkBombMulti(int i) {
		if (aliens.get(i).getTypeBomb() == TiposBomba.Cruz
				&& aliens.get(i).isCanExplode() == true
				&& aliens.get(i).isNewBomb() == false)
			bombMulti(i);

	}

}
