/*
 * Edit command that removes up to lengthBeforeCursor characters before the selection start and up
 * to lengthAfterCursor characters after the selection end. Both ranges are clamped to the text.
 * Commands with the same two lengths are equal and hash alike.
 */
package app.core;

import androidx.compose.ui.text.input.PartialGapBuffer;
import androidx.compose.ui.text.input.EditCommand;

public final class DeleteSurroundingTextEdit implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths are stored before the check, and the failure message reports the two values
        // exactly as given.
        boolean isInRange = (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0);
        if (isInRange == false) {
            Preconditions3.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void a(EditProcessingState buffer) {
        // The range after the selection is removed first, and selectionStart is read only after
        // that delete has run.
        int start = buffer.selectionEnd;
        PartialGapBuffer internal = (PartialGapBuffer) buffer.text;
        // The sum overflowed exactly when its sign differs from the signs of both operands. For
        // example, start 2147483646 plus 5 wraps negative and falls back to internal.s().
        int candidateEnd = start + lengthAfterCursor;
        int end;
        // on integer overflow fall back to the end of the text
        if (((start ^ candidateEnd) & (lengthAfterCursor ^ candidateEnd)) < 0) {
            end = internal.s();
        } else {
            end = candidateEnd;
        }
        // Example: selectionEnd 3, lengthAfterCursor 4 and internal.s() of 5 give candidateEnd 7,
        // which is clamped to delete(3, 5).
        buffer.delete(buffer.selectionEnd, Math.min(end, internal.s()));
        int selectedCursor = buffer.selectionStart;
        int first = selectedCursor - lengthBeforeCursor;
        int begin;
        // on integer overflow fall back to the start of the text
        if (((selectedCursor ^ first) & (lengthBeforeCursor ^ selectedCursor)) < 0) {
            begin = 0;
        } else {
            begin = first;
        }
        // Example: selectionStart 5 and lengthBeforeCursor 10 give begin -5, which is clamped to
        // delete(0, 5).
        buffer.delete(Math.max(0, begin), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteSurroundingTextEdit)) {
            return false;
        } else {
            DeleteSurroundingTextEdit delete = (DeleteSurroundingTextEdit) other;
            int otherBefore = delete.lengthBeforeCursor;
            if (lengthBeforeCursor != otherBefore) {
                return false;
            } else {
                return lengthAfterCursor == delete.lengthAfterCursor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal commands always share a hash
        // code.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return BuilderAppendHelper.finishWithChar(sb, lengthAfterCursor, ')');
    }
}
