// Shrunk holder of Guava's Strings.lenientFormat (the Preconditions messages): hands on to it.
package app.core;

public final class Strings {
    private Strings() {
    }

    public static String format(String template, Object... args) { return com.google.common.base.Strings.lenientFormat(template, args); }
}
