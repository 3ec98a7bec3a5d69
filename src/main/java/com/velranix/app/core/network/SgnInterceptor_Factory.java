/*
 * Dagger factory that builds an SgnInterceptor from a session-store provider, which is called only
 * inside get(), so each get() makes a new interceptor around whatever that provider returns at
 * that moment.
 */
package com.velranix.app.core.network;

import app.core.CheckUtils;
import dagger.internal.Factory;
import app.core.SessionManager2;
import dagger.internal.Provider;

public final class SgnInterceptor_Factory implements Factory {
  private final Provider sessionManagerProvider;

  public SgnInterceptor_Factory(Provider sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SgnInterceptor get() {
    // The cast expects a SessionManager2; a provider bound to another type fails here with a
    // ClassCastException.
    return newInstance((SessionManager2) sessionManagerProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider via CheckUtils.asProvider; otherwise the same as the Provider overload.
   */
  public static SgnInterceptor_Factory create(javax.inject.Provider sessionManagerProvider) {
    return new SgnInterceptor_Factory(CheckUtils.asProvider(sessionManagerProvider));
  }

  public static SgnInterceptor_Factory create(Provider sessionManagerProvider) {
    return new SgnInterceptor_Factory(sessionManagerProvider);
  }

  public static SgnInterceptor newInstance(SessionManager2 sessionManager) {
    return new SgnInterceptor(sessionManager);
  }
}
