// Shrunk name for the StringBuilder chains the compiler/shrinker outlined (and other string helpers): builds the text in place.
package app.core;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String concat(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /** builder.append(value).append(tail).toString(): the last field of a data-class toString(). */
    public static String appendTail(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** The next remember group's change check: closes the open group, opens one under key and reports a changed value. */
    public static boolean changedInNextGroup(androidx.compose.runtime.Composer composer, boolean invalid, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(value) | invalid;
    }
}
