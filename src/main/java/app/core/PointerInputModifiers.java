/*
 * Holds a default pointer input state, and appends a pointer input element keyed by one object to
 * a modifier chain.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final PointerInputState defaultPointerInput = new PointerInputState(EmptyLists.EMPTY, null);

    public static final Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, null, handler, 6));
    }
}
