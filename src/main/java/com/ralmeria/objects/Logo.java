/*
 * Holds a logo's bounds, starting as a 400 by 400 box at (160, 1400), and an alpha starting at 1.
 */
package com.ralmeria.objects;

import com.badlogic.gdx.math.Rectangle;

public class Logo {
	private Rectangle bounds = new Rectangle();
	private float alpha;
	
	public Logo() {
		bounds.x = 160;
		bounds.y = 1400;
		bounds.width = 400;
		bounds.height = 400;
		alpha=1;
	}
	
	/**
	 * Returns the live Rectangle, so changes made through it move the logo.
	 */
	public Rectangle rect() {
		return bounds;
	}

	public void setX(float x) {
		bounds.x = x;
	}

	public float getX() {
		return bounds.getX();
	}

	public void setY(float y) {
		bounds.y = y;

	}
	public float getY() {
		return bounds.getY();

	}
	
	public float getAlpha() {
		return alpha;
	}
	public void setAlpha(float x) {
		alpha=x;

	}

}
