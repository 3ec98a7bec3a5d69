package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.ApiSessionChecker;
import app.core.CheckUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Rws_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider ntaProvider;

  public Rws_Factory(Provider contextProvider, Provider ntaProvider) {
    this.contextProvider = contextProvider;
    this.ntaProvider = ntaProvider;
  }

  @Override
  public Rws get() {
    // Order is context, then nta. Both are Provider, so swapping them compiles and fails only as a
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (ApiSessionChecker) ntaProvider.get());
  }

  public static Rws_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider ntaProvider) {
    // Same order, with each javax.inject.Provider wrapped by CheckUtils.asProvider.
    return new Rws_Factory(CheckUtils.asProvider(contextProvider), CheckUtils.asProvider(ntaProvider));
  }

  public static Rws_Factory create(Provider contextProvider,
      Provider ntaProvider) {
    return new Rws_Factory(contextProvider, ntaProvider);
  }

  public static Rws newInstance(Context context, ApiSessionChecker nta) {
    return new Rws(context, nta);
  }
}
