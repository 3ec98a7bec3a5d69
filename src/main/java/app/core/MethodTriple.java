/*
 * Holds three reflected methods together. The constructor assigns them by position to the getter,
 * setter and validator fields, in that order.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method getterMethod;
    public final Method setterMethod;
    public final Method validatorMethod;

    public MethodTriple(Method method, Method method2, Method method3) {
        this.getterMethod = method;
        this.setterMethod = method2;
        this.validatorMethod = method3;
    }
}
