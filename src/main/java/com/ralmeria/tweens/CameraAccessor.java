/*
 * Lets the Universal Tween Engine read and write a libGDX camera's position on the x axis, the y
 * axis or both, chosen by the tween type constant.
 */
package com.ralmeria.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Camera;

public class CameraAccessor implements TweenAccessor<Camera> {

	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;

	@Override
	public int getValues(Camera target, int tweenType, float[] returnValues) {
		// Returns how many slots of returnValues were filled, which the engine uses as the value
		// count; an unknown type trips the assertion when assertions are enabled and otherwise
		// yields -1.
		switch (tweenType) {

		case POSITION_X:
			returnValues[0] = target.position.x;
			return 1;

		case POSITION_Y:
			returnValues[0] = target.position.y;
			return 1;

		case POSITION_XY:
			returnValues[0] = target.position.x;
			returnValues[1] = target.position.y;
			return 2;

		default:
			assert false;
			return -1;
		}
	}

	@Override
	public void setValues(Camera target, int tweenType, float[] newValues) {
		// newValues is laid out the way getValues fills it, so for POSITION_XY index 0 is x and
		// index 1 is y.
		switch (tweenType) {

		case POSITION_X:
			target.position.x = newValues[0];
			break;

		case POSITION_Y:
			target.position.y = newValues[0];
			break;

		case POSITION_XY:
			target.position.x = newValues[0];
			target.position.y = newValues[1];
			break;

		default:
			assert false;
		}
	}

}
