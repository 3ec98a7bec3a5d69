/*
 * Press interaction carrying one long, nanos, fixed at construction.
 */
package app.core;

import androidx.compose.foundation.interaction.PressInteraction;

public final class TimeMarkValue implements PressInteraction {
    public final long nanos;

    public TimeMarkValue(long nanos) {
        this.nanos = nanos;
    }
}
