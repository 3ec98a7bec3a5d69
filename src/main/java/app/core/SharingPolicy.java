package app.core;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Shrunk name for kotlinx.coroutines.flow.SharingStarted.Companion (same as pj6): create(mask) =
 * WhileSubscribed(5000), the mask being the defaults bits of the call.
 */
public final class SharingPolicy {
    private SharingPolicy() {
    }

    public static SharingStarted create(int mask) {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
