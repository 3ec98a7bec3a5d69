// A passcode key's click: delete, enter (only while enter is enabled) or the key's character.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Built once for each key by the keypad; invoking it dispatches on the key string and then returns
 * Unit.
 */
public final class KeyClickHandler implements Function0<Unit> {
    public final String key;
    public final Function0 onDelete;
    public final boolean enterEnabled;
    public final Function0 onEnter;
    public final Function1 onKeyPress;

    public KeyClickHandler(String key, Function0 onDelete, boolean enterEnabled, Function0 onEnter, Function1 onKeyPress) {
        this.key = key;
        this.onDelete = onDelete;
        this.enterEnabled = enterEnabled;
        this.onEnter = onEnter;
        this.onKeyPress = onKeyPress;
    }

    @Override
    public Unit invoke() {
        // The two marker strings are checked first, so they never reach onKeyPress; key must be
        // non-null or equals throws.
        if (key.equals("__DELETE__")) {
            onDelete.invoke();
        } else if (key.equals("__ENTER__")) {
            // With enter disabled, an enter press is dropped instead of being passed on as a
            // character.
            if (enterEnabled) {
                onEnter.invoke();
            }
        } else {
            onKeyPress.invoke(key);
        }
        return Unit.INSTANCE;
    }
}
