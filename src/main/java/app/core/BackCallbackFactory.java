/*
 * Builds android.window back callbacks from four handler functions, through one shared INSTANCE.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createCallback(Func1 onBackStarted, Func1 onBackProgressed, Func0 onBackInvoked, Func0 onBackCancelled) {
        // All four handlers are checked first, so a null one fails before any LambdaBackCallback
        // exists.
        RuntimeChecks.checkParameterNotNull(onBackStarted, "onBackStarted");
        RuntimeChecks.checkParameterNotNull(onBackProgressed, "onBackProgressed");
        RuntimeChecks.checkParameterNotNull(onBackInvoked, "onBackInvoked");
        RuntimeChecks.checkParameterNotNull(onBackCancelled, "onBackCancelled");
        return new LambdaBackCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
