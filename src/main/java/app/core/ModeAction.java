/*
 * Zero-argument callback that runs the wrapped action and shapes its result by variant: a TRUE
 * acknowledgement, a number passed through MathUtils.clamp with bounds 0 and 1, a step to 1.0 or
 * 0.3, or a null-tolerant call that returns whether anything ran.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ModeAction extends ArityLambda implements Function0 {
    public final int variant;
    public final Function0 action;

    public ModeAction(int variant, Function0 function0) {
        super(0);
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 1: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 2: {
                Object invoke = this.action.invoke();
                // The action must return a Number; any other result throws ClassCastException.
                return MathUtils.clamp(((Number) invoke).floatValue(), 0.0f, 1.0f);
            }
            case 3: {
                Object invoke2 = this.action.invoke();
                return MathUtils.clamp(((Number) invoke2).floatValue(), 0.0f, 1.0f);
            }
            case 4: {
                Object invoke3 = this.action.invoke();
                // Only 1.0 or more maps to 1.0: for example 0.99 gives 0.3, and NaN also gives 0.3
                // because the comparison is false.
                return Float.valueOf(((Number) invoke3).floatValue() >= 1.0f ? 1.0f : 0.3f);
            }
            case 5: {
                Function0 function0 = this.action;
                // Only this branch and the default one tolerate a null action; the other branches
                // call it directly.
                if (function0 != null) {
                    function0.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default: {
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
