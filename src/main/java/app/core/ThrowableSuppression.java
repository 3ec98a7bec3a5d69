/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection, once, when the class
 * loads. Either field stays null when its method is not found, so callers must check for null
 * before invoking.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {

    public static final Method addSuppressedMethod;

    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method method2;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        // The scan stops at the first addSuppressed that takes exactly one Throwable parameter;
        // other overloads are passed over, and running off the end leaves method2 null.
        while (true) {
            method = null;
            if (i >= length) {
                method2 = null;
                break;
            }
            method2 = methods[i];
            if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                } else {
                    i++;
                }
            } else {
                i++;
            }
        }
        addSuppressedMethod = method2;
        // getSuppressed is matched by name only, and the first hit is taken.
        for (Method method3 : methods) {
            if (Intrinsics.areEqual(method3.getName(), "getSuppressed")) {
                method = method3;
                break;
            }
        }
        getSuppressedMethod = method;
    }
}
