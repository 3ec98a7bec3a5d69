/*
 * Builds a sharing policy that stops the upstream 5000 ms after the last subscriber leaves.
 */
package app.core;

import kotlinx.coroutines.flow.SharingStarted;

/** Shrunk name for kotlinx.coroutines.flow.SharingStarted.Companion: a = WhileSubscribed(5000). */
public final class pj6 {
    private pj6() {
    }

    public static SharingStarted a(int mask) { return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE); }
}
