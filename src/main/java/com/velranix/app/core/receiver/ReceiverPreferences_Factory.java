package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.CheckUtils;
import app.core.RawProvider;
import app.core.nk5;

public final class ReceiverPreferences_Factory implements nk5 {
  private final nk5 contextProvider;

  public ReceiverPreferences_Factory(nk5 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiverPreferences get() {
    // Returns a new ReceiverPreferences per get(). The context is taken from the provider at that
    // moment, not when the factory is built.
    return newInstance((Context) contextProvider.get());
  }

  public static ReceiverPreferences_Factory create(RawProvider contextProvider) {
    return new ReceiverPreferences_Factory(CheckUtils.asProvider(contextProvider));
  }

  public static ReceiverPreferences_Factory create(nk5 contextProvider) {
    return new ReceiverPreferences_Factory(contextProvider);
  }

  public static ReceiverPreferences newInstance(Context context) {
    return new ReceiverPreferences(context);
  }
}
