/*
 * Lets the tween engine animate libGDX sprites by tween type: getValues copies the current values
 * of one sprite property into the engine's array, and setValues writes the interpolated values
 * back to that property.
 */
package com.ralmeria.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets the tween engine animate a sprite's position, scale, rotation or alpha. Each getValues
 * result is how many slots of the values array it filled.
 */
public class SpriteAccessor implements TweenAccessor<Sprite> {

	/**
	 * Each tween type constant only has to differ from the others, since both switches match on
	 * these constants.
	 */
	public static final int POSITION_XY = 1;
	public static final int SCALE_XY = 3;
	public static final int ROTATION = 4;
	public static final int ALPHA = 5;

	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		switch (tweenType) {

		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;

		case SCALE_XY:
			returnValues[0] = target.getScaleX();
			returnValues[1] = target.getScaleY();
			return 2;

		case ROTATION:
			returnValues[0] = target.getRotation();
			return 1;

		case ALPHA:
			// The alpha is read from the sprite's colour and written back through setAlpha.
			returnValues[0] = target.getColor().a;
			return 1;

		// With assertions enabled an unknown type fails here; without them getValues returns -1.
		default:
			assert false;
			return -1;
		}
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch (tweenType) {

		case POSITION_XY:
			target.setPosition(newValues[0], newValues[1]);
			break;

		case SCALE_XY:
			target.setScale(newValues[0], newValues[1]);
			break;

		case ROTATION:
			target.setRotation(newValues[0]);
			break;

		case ALPHA:
			target.setAlpha(newValues[0]);
			break;

		default:
			assert false;
		}
	}

}
