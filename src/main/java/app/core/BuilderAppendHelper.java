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

    /** The data-class toString ending under its other shrunk name: the last value, then the closing text. */
    public static String append(StringBuilder builder, String value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }
}
