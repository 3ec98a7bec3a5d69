// Shrunk name for kotlinx.coroutines.CoroutineStart's constants, as the merged coroutines read them.
package app.core;

import kotlinx.coroutines.CoroutineStart;

public final class StartMode {
    private StartMode() {
    }

    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
}
