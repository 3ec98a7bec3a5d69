/*
 * A five-argument function type that also exposes the call as invokeFive.
 */
package app.core;

import kotlin.jvm.functions.Function5;

public interface FiveArgFunction extends Function5 {
    public abstract Object invokeFive(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
