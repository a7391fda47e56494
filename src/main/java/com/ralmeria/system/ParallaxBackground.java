package com.ralmeria.system;

/**
 * Declared as a field type by the level map screens; they call none of its members.
 */
public class ParallaxBackground {

}
