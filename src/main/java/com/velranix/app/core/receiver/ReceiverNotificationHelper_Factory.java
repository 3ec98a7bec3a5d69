/*
 * Dagger factory for ReceiverNotificationHelper. Only the context provider is called in get(), so
 * creating a helper does not create a coordinator. The helper obtains the coordinator later, on
 * its first getCoordinator call.
 */
package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.CheckUtils;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ReceiverNotificationHelper_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Must keep reaching the helper through DoubleCheck.lazy, because ReceiverNotificationHelper
   * casts its Lazy to DoubleCheck; another Lazy type passed to newInstance fails on first use.
   */
  private final Provider coordinatorLazyProvider;

  public ReceiverNotificationHelper_Factory(Provider contextProvider,
      Provider coordinatorLazyProvider) {
    this.contextProvider = contextProvider;
    this.coordinatorLazyProvider = coordinatorLazyProvider;
  }

  @Override
  public ReceiverNotificationHelper get() {
    // The coordinator provider goes to DoubleCheck.lazy instead of being called here. The coordinator already
    // depends on this helper through the playback controller.
    return newInstance((Context) contextProvider.get(), DoubleCheck.lazy(coordinatorLazyProvider));
  }

  public static ReceiverNotificationHelper_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider coordinatorLazyProvider) {
    return new ReceiverNotificationHelper_Factory(CheckUtils.asProvider(contextProvider),
        CheckUtils.asProvider(coordinatorLazyProvider));
  }

  public static ReceiverNotificationHelper_Factory create(Provider contextProvider,
      Provider coordinatorLazyProvider) {
    return new ReceiverNotificationHelper_Factory(contextProvider, coordinatorLazyProvider);
  }

  /**
   * The Lazy is stored unresolved; nothing in construction calls it.
   */
  public static ReceiverNotificationHelper newInstance(Context context,
      Lazy coordinatorLazy) {
    return new ReceiverNotificationHelper(context, coordinatorLazy);
  }
}
