// Shrunk holder under which InAppDialogScreen calls Compose's mutableStateOf (structural policy).
package app.core;

import androidx.compose.runtime.MutableState;

public final class MapViewIterator {
    private MapViewIterator() {
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposeStates.mutableStateOf(value);
    }
}
