/*
 * Deferred call that, when invoked, passes the stored VideoDecoderMode to action and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InvokeLambda implements Function0 {

    public final Function1 action;
    public final int kind;
    public final VideoDecoderMode argument;

    public InvokeLambda(Function1 action, VideoDecoderMode argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call, so kind does not change the outcome, and action runs
        // once per invocation.
        switch (kind) {
            case 0: {
                action.invoke(argument);
                break;
            }
            default: {
                action.invoke(argument);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
