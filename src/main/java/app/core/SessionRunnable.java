package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.re5;
import app.core.su2;
import app.core.ue5;

/**
 * Captures its arguments at construction and forwards them unchanged to owner.l on every
 * invocation. It always returns Unit.
 */
public final class SessionRunnable extends Lambda implements Function0 {
    public final re5 owner;
    public final Function0 listener;
    public final ue5 target;
    public final String key;
    public final su2 layoutDirection;

    public SessionRunnable(re5 owner, Function0 function0, ue5 target, String str, su2 layoutDirection) {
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
        su2 layoutDirection = this.layoutDirection;
        this.owner.l(this.listener, this.target, str, layoutDirection);
        return Unit.INSTANCE;
    }
}
