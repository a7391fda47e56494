/*
 * Builds and lays out the scene2d Images for one level button: a base picture, one to three digit
 * regions, a frame, three star images and a lock. The constructor chosen decides which images
 * exist, so getQuadro, Star1 to Star3 and Locker need a constructor that takes a frame, and Level3
 * needs the one that also takes l3. Each getter sets a scale and shifts the image's origin from
 * its current origin before returning it, so scaling pivots around an offset point, and calling a
 * getter again shifts that origin once more.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class Levels extends Actor{
	Image texture,level,level2,level3,quadro,feijao,feijao2,feijao3,text2,lock;
	TextureRegion region;
	/**
	 * Starts at 0, so every star is hidden until setnStars is called.
	 */
	int nStars=0;
	/**
	 * Level number; Level() uses it to pick between the one-digit and two-digit layout.
	 */
	int nlevel;

	public Levels(Texture text,TextureRegion l1,TextureRegion l2, Texture square){
		texture= new Image(text);
		level=new Image(l1);
		level2=new Image(l2);
	}
	public Levels(Texture text,TextureRegion l1,TextureRegion l2, Texture feijaoL,Texture lock,Texture frame, int level){
		quadro=new Image(frame);
		texture= new Image(text);
		this.level=new Image(l1);
		this.level2=new Image(l2);
		feijao = new Image(feijaoL);
		feijao2= new Image(feijaoL);
		feijao3 = new Image(feijaoL);
		this.lock=new Image(lock);
		this.nlevel=level;
		
	}
	
	public Levels(Texture text,TextureRegion l1,TextureRegion l2,TextureRegion l3, Texture feijaoL,Texture lock,Texture frame, int level){
		quadro=new Image(frame);
		texture= new Image(text);
		this.level=new Image(l1);
		this.level2=new Image(l2);
		this.level3=new Image(l3);
		feijao = new Image(feijaoL);
		feijao2= new Image(feijaoL);
		feijao3 = new Image(feijaoL);
		this.lock=new Image(lock);
		this.nlevel=level;
		
	}
	/**
	 * Moves only the base image; the other images are placed by whoever adds them.
	 */
	public void setPos(float x,float y){
		texture.setPosition(x, y);
		
	}
	public void setnStars(int x){
		nStars=x;
	}
	public Image getQuadro(){
		quadro.setScale(1.1f,1.1f);
		quadro.setOriginX(quadro.getOriginX()+60);
		quadro.setOriginY(quadro.getOriginY()+200);
		return quadro;
	}
	
	public Image img(){
		return texture;
	}
	public Image Level(){
		// Level numbers above 9 get a larger x origin shift, 135 instead of 95; for example nlevel
		// 12 gives +135 and nlevel 7 gives +95, both at scale 0.3 with a y shift of -20.
		if(nlevel>9){
			level.setScale(.3f);
			level.setAlign(Align.center);
			
		
		level.setOriginX(level.getOriginX()+135);
		level.setOriginY(level.getOriginY()-20);
		return level;
		}else {
			level.setScale(.3f);
			level.setAlign(Align.center);
			
		
		level.setOriginX(level.getOriginX()+95);
		level.setOriginY(level.getOriginY()-20);
		return level;
		}
	}
	public Image Level2(){
		// Same scale and y shift as Level(), with a smaller x shift of 55; Level3 uses 15.
		level2.setScale(.3f);
		level2.setAlign(Align.center);
		
		level2.setOriginX(level2.getOriginX()+55);
		level2.setOriginY(level2.getOriginY()-20);
		return level2;
	}
	public Image Level3(){
		level3.setScale(.3f);
		level3.setAlign(Align.center);
		
		level3.setOriginX(level3.getOriginX()+15);
		level3.setOriginY(level3.getOriginY()-20);
		return level3;
	}
	public Image Locker(){
		
		lock.setOriginX(lock.getOriginX()+80);
		lock.setOriginY(lock.getOriginY()+80);
		return lock;
	}
	public Image Star1(){
		// Shown at scale 0.25 when nStars is at least 1, otherwise scale 0 hides it; Star2 and
		// Star3 use thresholds 2 and 3, so nStars 2 shows the first two stars and hides the third.
		if(nStars>=1){
			feijao.setScaleX(.25f);
			feijao.setScaleY(.25f);
		}else{feijao.setScale(0f);}
		
		feijao.setOriginX(feijao.getOriginX()+10);
		feijao.setOriginY(feijao.getOriginY()+120);
		return feijao;
	}
	
	public Image Star2(){
		if(nStars>=2){
			feijao2.setScaleX(.3f);
			feijao2.setScaleY(.3f);
		}else{feijao2.setScale(0f);}
		
		feijao2.setOriginX(feijao2.getOriginX()+80);
		feijao2.setOriginY(feijao2.getOriginY()+140);
		return feijao2;
	}
	public Image Star3(){
		if(nStars>=3){
			feijao3.setScaleX(.25f);
			feijao3.setScaleY(.25f);
		}else{feijao3.setScale(0f);}
		
		feijao3.setOriginX(feijao3.getOriginX()+150);
		feijao3.setOriginY(feijao3.getOriginY()+120);
		return feijao3;
	}
}
