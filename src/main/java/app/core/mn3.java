package app.core;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

/**
 * Shrunk name for androidx.emoji2.text.EmojiProcessor: t(editable, event, forward) is its private
 * delete(...), reached through EmojiCompat.handleOnKeyDown with the matching delete key code.
 */
public final class mn3 {
    private mn3() {
    }

    public static boolean t(Editable editable, KeyEvent event, boolean forwardDelete) {
        return EmojiCompat.handleOnKeyDown(editable, forwardDelete ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }
}
