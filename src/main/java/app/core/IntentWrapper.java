/*
 * Pairs an Intent with a CompletionSignal created fresh for each wrapper.
 */
package app.core;

import android.content.Intent;

public final class IntentWrapper {
    public final CompletionSignal signal;
    public final Intent intent;

    public IntentWrapper(Intent intent) {
        this.intent = intent;
        this.signal = new CompletionSignal();
    }
}
