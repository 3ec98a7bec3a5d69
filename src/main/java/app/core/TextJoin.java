package app.core;

/** Shrunk name of the outlined toString concatenation helper: the same as DataClassSupport.concat5. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return DataClassSupport.concat5(a, b, c, d, e);
    }
}
