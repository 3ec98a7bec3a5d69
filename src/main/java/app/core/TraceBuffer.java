/*
 * Text builder for a list of items plus a time offset. toString prints each item followed by a
 * space, appends '[', and then hands the builder, timeOffset and ']' to appendClosing.
 */
package app.core;

import java.util.ArrayList;

public final class TraceBuffer {

    public ArrayList items = null;
    public int timeOffset = 0;

    public final void advanceOffset() {
        // Each call adds 1000, so three calls starting from 0 give 3000.
        timeOffset += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // items starts null and must be assigned before toString is called.
        for (Object value : items) {
            sb.append(value).append(' ');
        }
        return BuilderAppendHelper.appendClosing(sb.append('['), timeOffset, ']');
    }
}
