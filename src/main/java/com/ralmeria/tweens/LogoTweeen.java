package com.ralmeria.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.ralmeria.objects.Logo;

public class LogoTweeen implements TweenAccessor<Logo> {
	public static final int POSITION_X = 1;
	public static final int ROTATION = 2;


	@Override
	public int getValues(Logo target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		// POSITION_X carries both x and y, so the values array needs two slots.
		case POSITION_X:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;

		// ROTATION tweens the logo's alpha, not an angle.
		case ROTATION:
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
		case POSITION_X:
			target.rect().setPosition(newValues[0], newValues[1]);
			break;

		case ROTATION:
			target.setAlpha(newValues[0]);
			break;
		default:
			assert false;
		}
	}

}
