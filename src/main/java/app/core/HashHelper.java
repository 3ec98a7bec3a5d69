// Shrunk name of an R8 outline holder: data-class hashCode steps and the start of a data-class toString.
package app.core;

public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + value's hash) * multiplier for an int field. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Same step as hashCombineInt. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash) * multiplier for a float field. */
    public static int hashCombineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** new StringBuilder(start).append(first).append(separator).append(second).append(tail). */
    public static StringBuilder startBuilder(boolean first, String start, String separator, Object second, String tail) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(tail);
        return sb;
    }
}
