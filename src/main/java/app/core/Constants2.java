/*
 * Defines a static int ZERO, assigned 0 when the class loads.
 */
package app.core;

public abstract class Constants2 {
  public static final int ZERO;

  static {
    ZERO = 0;
    Float.floatToRawIntBits(Float.NaN);
    Float.floatToRawIntBits(Float.NaN);
  }
}
