// Shrunk holder of the compiler's string-concatenation helper (three parts joined).
package app.core;

public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
