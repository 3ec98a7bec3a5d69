/*
 * Function1 that reports whether a String key is absent from the Bundle given at construction.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

public final class MissingBundleKeyFilter extends LambdaBase implements Function1 {
    public final int selector;
    public final Bundle bundle;

    public MissingBundleKeyFilter(int i, Bundle bundle) {
        super(1);
        this.selector = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                String argName = (String) obj;
                Intrinsics.checkNotNullParameter(argName, "argName");
                // Both branches behave the same and return TRUE exactly when the bundle has no
                // mapping for the key. A key that is mapped to null still counts as present.
                return Boolean.valueOf(!this.bundle.containsKey(argName));
            default:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                return Boolean.valueOf(!this.bundle.containsKey(key));
        }
    }
}
