package app.core;

/** Outlined appends of a data class's toString(): a boolean, the next label, a boolean and the label after it. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendBooleanPair(StringBuilder sb, boolean first, String label, boolean second, String tail) {
        return sb.append(first).append(label).append(second).append(tail);
    }
}
