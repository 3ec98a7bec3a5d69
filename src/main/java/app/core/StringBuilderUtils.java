package app.core;

/** Outlined string building of data-class toString(): appends the last field and the closing text. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndToString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** The error of a when over a sealed row type that matched no branch (the settings track list's rows). */
    public static kotlin.NoWhenBranchMatchedException createNoWhenBranchError(int key, androidx.compose.runtime.Composer composer,
            boolean unused) {
        return UtilityHelpers.createNoWhenBranchError(key, composer, unused);
    }
}
