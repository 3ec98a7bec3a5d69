package app.core;

/** Shrunk name of an R8 outline of a data-class toString() chain: appends a value, a label, a value and a label. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static StringBuilder appendBooleanPair(StringBuilder sb, boolean a, String label, boolean b, String tail) {
        return sb.append(a).append(label).append(b).append(tail);
    }
}
