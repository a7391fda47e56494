/*
 * A tile's lives count, number and destroyed flag. reduceLife subtracts one with no lower bound,
 * and destroyed changes only through setDestroyed, not when lives reach zero.
 */
package com.ralmeria.objects;

public class TileChocolate {
	private int number,lifes;
	
	private boolean destroyed;
	
	
	public TileChocolate(int l,int n){
		
		lifes=l;
		number=n;
		
		destroyed=false;
		
	}
	public int getLifes(){
		return lifes;
	}
	
	public int getNumber(){
		return number;
	}

	public void reduceLife(){
		--lifes;
	}
	public void setDestroyed(boolean a){
		destroyed=a;
	}
	public void setLifes(int l){
		lifes=l;
	}
	
	public boolean isDestroyed(){
		return destroyed;
	}
	
}
