/*
 * Deferred call that captures an owner plus a listener, popup properties, a key and a layout
 * direction. When invoked, it passes the last four to the owner's l method in that order and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.re5;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupProperties;

public final class SessionRunnable extends Lambda implements Function0 {
    public final re5 owner;
    public final Function0 listener;
    public final PopupProperties target;
    public final String key;
    public final LayoutDirection layoutDirection;

    /**
     * The references are stored as given, with no copy or check, and are read again on every
     * invoke.
     */
    public SessionRunnable(re5 owner, Function0 function0, PopupProperties target, String str, LayoutDirection layoutDirection) {
        super(0);
        this.owner = owner;
        this.listener = function0;
        this.target = target;
        this.key = str;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        String str = this.key;
        LayoutDirection layoutDirection = this.layoutDirection;
        this.owner.l(this.listener, this.target, str, layoutDirection);
        return Unit.INSTANCE;
    }
}
