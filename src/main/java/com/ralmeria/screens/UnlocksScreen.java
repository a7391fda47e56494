/*
 * Declares an empty class with no members that does not extend Screens.
 */
package com.ralmeria.screens;

public class UnlocksScreen {
	
}
