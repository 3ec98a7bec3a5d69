package app.core;

public final class SingleCharMatcher extends CharPredicate {
    public final char match;

    public SingleCharMatcher(char c) {
        this.match = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        // Builds the \\uXXXX escape of the matched character.
        char[] escape = new char[6];
        int i = 0;
        escape[0] = '\\';
        escape[1] = 'u';
        escape[2] = '\0';
        escape[3] = '\0';
        escape[4] = '\0';
        escape[5] = '\0';
        // A char has 16 bits, so four 4-bit steps cover it completely.
        char remaining = this.match;
        for (; i < 4; i++) {
            escape[5 - i] = "0123456789ABCDEF".charAt(remaining & 0xf);
            remaining >>= 4;
        }
        return builder.append(String.copyValueOf(escape)).append("')").toString();
    }
}
