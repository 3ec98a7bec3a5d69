/*
 * Key listener decorator. onKeyDown first offers the delete and forward-delete key codes to mn3.t.
 * When that reports the key handled, it adjusts the editable's meta state and consumes the key
 * without calling the delegate. All other key codes, delete keys that mn3.t leaves unhandled, and
 * every other KeyListener method go straight to the delegate.
 */
package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.core.i21;
import app.core.mn3;

/**
 * Key listener that first tries its own handling of the delete and forward-delete keys
 * and otherwise passes every call to the wrapped [delegate].
 */
public final class MetaKeyWrapper implements KeyListener {
    public final KeyListener delegate;
    public final i21 keyState;

    public MetaKeyWrapper(KeyListener delegate) {
        this.delegate = delegate;
        this.keyState = new i21(10);
    }

    public final void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    public final int getInputType() {
        return delegate.getInputType();
    }

    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        keyState.getClass();
        boolean processed;
        // 67: delete, 112: forward delete.
        if (i == 67) {
            // The same mn3.t call serves both keys; only its third argument differs, false for 67
            // and true for 112.
            processed = mn3.t(editable, keyEvent, false);
        } else {
            // Any key code other than 67 and 112 leaves processed false, so the delegate gets it.
            processed = i == 112 ? mn3.t(editable, keyEvent, true) : false;
        }

        if (processed) {
            // The delegate never sees a key handled here, so the meta state is adjusted through
            // MetaKeyKeyListener before returning true.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return delegate.onKeyDown(view, editable, i, keyEvent);
    }

    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    /**
     * Key-up goes to the delegate even for a delete key whose key-down was handled above.
     */
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
