// Reads an androidx.collection IntList's backing array (a public JVM field Kotlin callers outside the library can't name).
package app.core;

import androidx.collection.IntList;

public final class IntListAccess {
    private IntListAccess() {
    }

    public static int[] content(IntList list) {
        return list.content;
    }
}
