/*
 * Applies a composing-region edit to an EditingBuffer. a() first resets w and x to -1 whenever w
 * is not already -1, then passes each bound, with 0 and text.s(), through e01.w and calls
 * editingBuffer.e with the smaller result first; equal results make no call. Two commands are
 * equal when both bounds match.
 */
package app.core;

import app.core.e01;
import androidx.compose.ui.text.input.PartialGapBuffer;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class ComposingRegionCommand implements EditCommand {
    public final int start;
    public final int endExclusive;

    public ComposingRegionCommand(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public final void a(EditingBuffer editingBuffer) {
        boolean hasComposition = editingBuffer.w != -1;
        PartialGapBuffer text = (PartialGapBuffer) editingBuffer.y;
        if (hasComposition) {
            editingBuffer.w = -1;
            editingBuffer.x = -1;
        }
        int coercedStart = e01.w(this.start, 0, text.s());
        int coercedEnd = e01.w(this.endExclusive, 0, text.s());
        // Equal results skip e entirely; reversed ones are swapped, so results 7 and 3 give e(3,
        // 7).
        if (coercedStart != coercedEnd) {
            if (coercedStart < coercedEnd) {
                editingBuffer.e(coercedStart, coercedEnd);
            } else {
                editingBuffer.e(coercedEnd, coercedStart);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposingRegionCommand)) {
            return false;
        }
        ComposingRegionCommand composingRegionCommand = (ComposingRegionCommand) other;
        return this.start == composingRegionCommand.start && this.endExclusive == composingRegionCommand.endExclusive;
    }

    public final int hashCode() {
        // Example: start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.endExclusive;
    }

    public final String toString() {
        return BuilderAppendHelper.appendAndFinish(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.endExclusive, ')');
    }
}
