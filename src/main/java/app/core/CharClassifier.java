// The passcode input's character filter: whitespace and control characters are dropped from typed or pasted input.
package app.core;

public final class CharClassifier {
    private CharClassifier() {
    }

    public static boolean isFilteredOut(char c) {
        return Character.isWhitespace(c) || Character.isISOControl(c);
    }
}
