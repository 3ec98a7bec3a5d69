/*
 * Two float size constants, 16 and 68; the code gives no unit.
 */
package app.core;

public abstract class SizeConstants {
	public static final float smallSize = 16;
	public static final float largeSize = 68;
}
