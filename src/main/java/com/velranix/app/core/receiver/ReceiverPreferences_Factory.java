/*
 * Dagger factory for ReceiverPreferences, whose only dependency is a Context. The provider is
 * called once per get(), and each get() builds a new preferences object. The javax.inject create
 * overload first adapts its provider with CheckUtils.asProvider.
 */
package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.CheckUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiverPreferences_Factory implements Factory {
  private final Provider contextProvider;

  public ReceiverPreferences_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiverPreferences get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ReceiverPreferences_Factory create(javax.inject.Provider contextProvider) {
    return new ReceiverPreferences_Factory(CheckUtils.asProvider(contextProvider));
  }

  public static ReceiverPreferences_Factory create(Provider contextProvider) {
    return new ReceiverPreferences_Factory(contextProvider);
  }

  public static ReceiverPreferences newInstance(Context context) {
    return new ReceiverPreferences(context);
  }
}
