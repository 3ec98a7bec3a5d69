package com.velranix.app.core.network;

import app.core.CheckUtils;
import app.core.RawProvider;
import app.core.SessionStore;
import app.core.nk5;

public final class SgnInterceptor_Factory implements nk5 {
  private final nk5 sessionManagerProvider;

  public SgnInterceptor_Factory(nk5 sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SgnInterceptor get() {
    // The session store is fetched from the provider at each get(), not when the factory is built.
    return newInstance((SessionStore) sessionManagerProvider.get());
  }

  /**
   * Wraps a RawProvider via CheckUtils.asProvider; otherwise the same as the nk5 overload.
   */
  public static SgnInterceptor_Factory create(RawProvider sessionManagerProvider) {
    return new SgnInterceptor_Factory(CheckUtils.asProvider(sessionManagerProvider));
  }

  public static SgnInterceptor_Factory create(nk5 sessionManagerProvider) {
    return new SgnInterceptor_Factory(sessionManagerProvider);
  }

  public static SgnInterceptor newInstance(SessionStore sessionManager) {
    return new SgnInterceptor(sessionManager);
  }
}
