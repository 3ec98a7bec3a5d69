package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.ApiSessionChecker;
import app.core.CheckUtils;
import app.core.RawProvider;
import app.core.nk5;

public final class Rws_Factory implements nk5 {
  private final nk5 contextProvider;

  private final nk5 ntaProvider;

  public Rws_Factory(nk5 contextProvider, nk5 ntaProvider) {
    this.contextProvider = contextProvider;
    this.ntaProvider = ntaProvider;
  }

  @Override
  public Rws get() {
    // Order is context, then nta. Both are nk5, so swapping them compiles and fails only as a
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (ApiSessionChecker) ntaProvider.get());
  }

  public static Rws_Factory create(RawProvider contextProvider,
      RawProvider ntaProvider) {
    // Same order, with each RawProvider wrapped by CheckUtils.asProvider.
    return new Rws_Factory(CheckUtils.asProvider(contextProvider), CheckUtils.asProvider(ntaProvider));
  }

  public static Rws_Factory create(nk5 contextProvider,
      nk5 ntaProvider) {
    return new Rws_Factory(contextProvider, ntaProvider);
  }

  public static Rws newInstance(Context context, ApiSessionChecker nta) {
    return new Rws(context, nta);
  }
}
