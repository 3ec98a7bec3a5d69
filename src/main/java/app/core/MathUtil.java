// Shrunk holder of Compose's Float.ceilToInt() (an internal one-liner of compose-ui-text) as SizeModifier.textConstraints calls it.
package app.core;

public final class MathUtil {
    private MathUtil() {
    }

    /** ceil(value).toInt(). */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
