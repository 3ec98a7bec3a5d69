package app.core;

/** Shrunk holder of an R8-outlined three-part string concatenation. */
public final class StringParts {
    private StringParts() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
