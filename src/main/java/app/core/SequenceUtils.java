// Shrunk holder of kotlin.sequences members (SequencesKt), each handed on to the library.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Sequence.joinToString(separator, transform = transform); mask 30 leaves prefix, postfix, limit and truncated at their defaults. */
    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", transform);
    }
}
