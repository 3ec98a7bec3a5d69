/*
 * Abstract android Binder base that implements NotificationSideChannelContract, with
 * TRANSACTION_BASE fixed at 0.
 */
package app.core;

import android.os.Binder;

public abstract class ServiceBinderBase extends Binder implements NotificationSideChannelContract {
    public static final int TRANSACTION_BASE;

    static {
        TRANSACTION_BASE = 0;
    }
}
