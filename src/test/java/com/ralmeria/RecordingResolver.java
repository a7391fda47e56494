/*
 * Replaces the platform's achievement and purchase calls with entries in calls, so a test can tap
 * a screen's button and then check which platform call it made.
 */
package com.ralmeria;

import java.util.ArrayList;
import java.util.List;

import com.ralmeria.system.DesktopResolver;

/** The desktop stand-in, noting which platform calls the screens make. */
public class RecordingResolver extends DesktopResolver {
	/**
	 * Holds one name per call, in call order, and keeps repeats, so two taps give two entries.
	 */
	public final List<String> calls = new ArrayList<>();

	@Override
	public void showAchievements() {
		calls.add("showAchievements");
	}

	@Override
	public void buyMoney5000() {
		calls.add("buyMoney5000");
	}

	@Override
	public void buyMoney12000() {
		calls.add("buyMoney12000");
	}

	@Override
	public void buyMoney50000() {
		calls.add("buyMoney50000");
	}

	@Override
	public void buyMoney100000() {
		calls.add("buyMoney100000");
	}

	@Override
	public void buyMoney250000() {
		calls.add("buyMoney250000");
	}
}
