// Shrunk name for kotlin.text.Regex's find(input) (from index 0): hands on to it.
package app.core;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexSupport {
    private RegexSupport() {
    }

    public static MatchResult find(Regex regex, CharSequence input) {
        return regex.find(input, 0);
    }
}
