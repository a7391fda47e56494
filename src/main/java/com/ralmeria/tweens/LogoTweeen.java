/*
 * Tween Engine accessor for a Logo that tweens either its x and y position together or its alpha.
 */
package com.ralmeria.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.ralmeria.objects.Logo;

public class LogoTweeen implements TweenAccessor<Logo> {
	public static final int POSITION_XY = 1;
	public static final int ALPHA = 2;


	@Override
	public int getValues(Logo target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;

		case ALPHA:
			returnValues[0] = target.getAlpha();
			return 1;
		default:
			assert false;
			return -1;
		}
	}

	@Override
	public void setValues(Logo target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			// Position is written by moving the rectangle returned by rect(), while reads come
			// from getX and getY.
			target.rect().setPosition(newValues[0], newValues[1]);
			break;

		case ALPHA:
			target.setAlpha(newValues[0]);
			break;
		default:
			assert false;
		}
	}

}
