/*
 * A tile's lives, number and destroyed flag, plus a column and row fixed at construction.
 * reduceLife keeps going below zero if called again, and destroyed is set only through
 * setDestroyed.
 */
package com.ralmeria.objects;

public class TileSpecial {
	private int column,row,number,lifes;
	
	private boolean destroyed;
	
	
	public TileSpecial(int c,int r,int l,int n){
		column=c;
		row=r;
		lifes=l;
		number=n;
		
		destroyed=false;
		
	}
	public int getColumn(){
		return column;
	}
	public int getLifes(){
		return lifes;
	}
	
	public int getNumber(){
		return number;
	}
	public int getRow(){
		return row;
	}
	public void reduceLife(){
		--lifes;
	}
	public void setDestroyed(boolean a){
		destroyed=a;
	}
	
	public boolean isDestroyed(){
		return destroyed;
	}

}
