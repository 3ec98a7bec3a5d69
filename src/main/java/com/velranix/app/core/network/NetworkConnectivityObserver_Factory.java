/*
 * A Dagger factory holding one Context provider; get resolves it on every call and returns a new
 * NetworkConnectivityObserver, so each call yields a separate observer.
 */
package com.velranix.app.core.network;

import android.content.Context;

import app.core.CheckUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkConnectivityObserver_Factory implements Factory<NetworkConnectivityObserver> {
    private final Factory contextProvider;

    public NetworkConnectivityObserver_Factory(Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkConnectivityObserver get() {
        return newInstance((Context) contextProvider.get());
    }

    public static NetworkConnectivityObserver_Factory create(
            Provider contextProvider) {
        // A Provider is adapted with CheckUtils.asFactory, while the Factory overload stores its
        // argument unchanged.
        return new NetworkConnectivityObserver_Factory(CheckUtils.asFactory(contextProvider));
    }

    public static NetworkConnectivityObserver newInstance(Context context) {
        return new NetworkConnectivityObserver(context);
    }

    public static NetworkConnectivityObserver_Factory create(Factory contextProvider) {
        return new NetworkConnectivityObserver_Factory(contextProvider);
    }
}
