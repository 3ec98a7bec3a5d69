/*
 * Abstract Binder implementing BinderInterface; defines a default transaction code of zero.
 */
package app.core;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int DEFAULT_TRANSACTION;

    static {
        DEFAULT_TRANSACTION = 0;
    }
}
