/*
 * Lets Java callers use Kotlin's Regex.matchEntire statically: a whole-input match, otherwise
 * null.
 */
package app.core;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Renamed kotlin.text.Regex helper: match = Regex.matchEntire. */
public final class ExternalIdMatcher {
    private ExternalIdMatcher() {
    }

    public static MatchResult match(Regex regex, CharSequence input) { return regex.matchEntire(input); }
}
