package app.core;

/** Shrunk name of an R8 outline holder (string concatenations and StringBuilder chains moved out of their callers). */
public final class BuilderAppendHelper {
    private BuilderAppendHelper() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** sb.append(value).append(tail).toString(): a data class's last Boolean field and its closing text. */
    public static String appendBooleanField(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** The data-class toString ending: the last value, then the closing text, as one string. */
    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** sb.append(first).append(separator).append(second).append(tail): two Boolean fields of a data-class toString. */
    /** The same step under the name the player's listener (PlaybackEventListener) calls. */
    public static StringBuilder appendFlags(StringBuilder sb, boolean first, String separator, boolean second, String tail) {
        return appendBooleanPair(sb, first, separator, second, tail);
    }

    public static StringBuilder appendBooleanPair(StringBuilder sb, boolean first, String separator, boolean second, String tail) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(tail);
        return sb;
    }

    /** The data-class toString ending: the last Boolean field, then the closing text, as one string. */
    public static String appendFinal(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Same as appendFinal, under the name TvPlayerUiState calls. */
    public static String appendLast(StringBuilder sb, boolean value, String tail) {
        return appendFinal(sb, value, tail);
    }

    /** The data-class toString ending under its other shrunk name: the last value, then the closing text. */
    public static String append(StringBuilder builder, String value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }

    /** Closes three composer scopes in order: for each flag, true ends a node (endNode), false a replace group. */
    public static void finish(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[]{first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }

    /** The end of withTransform on a draw context: the canvas restored and the size put back (WindowEffectLambda's mirrored draw). */
    public static void restore(DrmProviderLookup context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    /** a + b + c (the phone subscription card's expiry line). */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** finish(...) under the phone prepare overlay's name: its button group and the two nodes around it. */
    public static void closeGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        finish(composer, first, second, third);
    }
}
