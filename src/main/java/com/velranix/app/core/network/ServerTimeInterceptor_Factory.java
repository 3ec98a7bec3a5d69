/*
 * Dagger factory for ServerTimeInterceptor; create() returns one shared factory held in a holder
 * class that loads on first access, while each get() builds a new interceptor.
 */
package com.velranix.app.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServerTimeInterceptor_Factory implements Factory {
  @Override
  public ServerTimeInterceptor get() {
    return newInstance();
  }

  public static ServerTimeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerTimeInterceptor newInstance() {
    return new ServerTimeInterceptor();
  }

  public static final class InstanceHolder {
    static final ServerTimeInterceptor_Factory INSTANCE = new ServerTimeInterceptor_Factory();

    private InstanceHolder() {
    }
  }
}
