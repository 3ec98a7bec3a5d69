// Shrunk name for an R8 outline holder (string concatenation): only the members the code calls.
package app.core;

public final class c45 {
    private c45() {
    }

    /** prefix followed by the number, e.g. 2 and "bar" give "bar2". */
    public static String m(int value, String prefix) {
        return prefix + value;
    }
}
