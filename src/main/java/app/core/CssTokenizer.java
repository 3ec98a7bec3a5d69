package app.core;

import java.util.regex.Pattern;

public final class CssTokenizer {

    public static final Pattern VOICE_NAME_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    /**
     * Per-instance builder and reader kept for reuse across calls.
     */
    public final StringBuilder buffer = new StringBuilder();
    public final ByteReader parser = new ByteReader();

    public static String readToken(ByteReader s, StringBuilder builder) {
        skipWhitespaceAndComments(s);
        // Null signals the end of input, once only whitespace or comments were left.
        if (s.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(s, builder);
        // If no identifier character is present, exactly one byte is consumed and returned as a
        // one-character string. This guarantees progress on punctuation such as ':' or '{'.
        return !"".equals(identifier) ? identifier : "" + (char) s.readUnsignedByte();
    }

    // Skips any run of whitespace and /* ... */ comments at the current position.
    public static void skipWhitespaceAndComments(ByteReader s) {
        boolean skipped;
        do {
            skipped = false;
            if (s.bytesLeft() > 0) {
                byte[] bytes = s.data;
                int position = s.position;
                char c = (char) bytes[position];
                if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                    // A comment needs at least the two bytes '/' and '*' (ASCII 47 and 42). With
                    // fewer than two bytes left, or a '/' not followed by '*', the loop stops
                    // without consuming anything.
                    int index = position + 2;
                    int end = s.limit;
                    if (index <= end) {
                        int next = position + 1;
                        if (bytes[position] == 47 && bytes[next] == 42) {
                            // Scans for the closing star-slash. When found, end is moved just past
                            // it, which also ends the scan. If it is never found, end stays at the
                            // limit, so an unterminated comment swallows the rest of the input.
                            while (index + 1 < end) {
                                int nextIndex = index + 1;
                                if (((char) bytes[index]) == '*' && ((char) bytes[nextIndex]) == '/') {
                                    index += 2;
                                    end = index;
                                } else {
                                    index = nextIndex;
                                }
                            }
                            s.skip(end - s.position);
                            skipped = true;
                        }
                    }
                } else {
                    s.skip(1);
                    skipped = true;
                }
            }
        } while (skipped);
    }

    /**
     * Reads the longest run of ASCII letters, digits, '#', '-', '.' and '_'. It returns an empty
     * string, and moves nothing, when the first byte is outside that set. The output builder is
     * cleared first, so the caller's builder is reused, not appended to.
     */
    public static String readIdentifier(ByteReader s, StringBuilder output) {
        output.setLength(0);
        int position = s.position;
        int limit = s.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) s.data[position];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                done = true;
            } else {
                position++;
                output.append(c);
            }
        }
        // Advances the reader only by the number of bytes accepted, leaving the stopping byte
        // unread.
        s.skip(position - s.position);
        return output.toString();
    }
}
