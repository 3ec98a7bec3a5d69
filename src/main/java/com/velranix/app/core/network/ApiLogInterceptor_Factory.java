/*
 * A Dagger factory for ApiLogInterceptor: create hands out one shared factory held in
 * InstanceHolder, while get and newInstance build a fresh interceptor on every call.
 */
package com.velranix.app.core.network;

import dagger.internal.Factory;

public final class ApiLogInterceptor_Factory implements Factory<ApiLogInterceptor> {
  @Override
  public ApiLogInterceptor get() {
    return newInstance();
  }

  public static ApiLogInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiLogInterceptor newInstance() {
    return new ApiLogInterceptor();
  }

  public static final class InstanceHolder {
    static final ApiLogInterceptor_Factory INSTANCE = new ApiLogInterceptor_Factory();

    private InstanceHolder() {
    }
  }
}
