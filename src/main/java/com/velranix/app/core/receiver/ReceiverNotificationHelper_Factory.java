package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.CheckUtils;
import app.core.RawProvider;
import app.core.ReceiverCoordinatorRef;
import app.core.bf1;
import app.core.nk5;

public final class ReceiverNotificationHelper_Factory implements nk5 {
  private final nk5 contextProvider;

  private final nk5 coordinatorLazyProvider;

  public ReceiverNotificationHelper_Factory(nk5 contextProvider,
      nk5 coordinatorLazyProvider) {
    this.contextProvider = contextProvider;
    this.coordinatorLazyProvider = coordinatorLazyProvider;
  }

  @Override
  public ReceiverNotificationHelper get() {
    // The coordinator provider goes to bf1.a instead of being called here. The coordinator already
    // depends on this helper through the playback controller.
    return newInstance((Context) contextProvider.get(), bf1.a(coordinatorLazyProvider));
  }

  public static ReceiverNotificationHelper_Factory create(RawProvider contextProvider,
      RawProvider coordinatorLazyProvider) {
    // Order is context, then coordinator.
    return new ReceiverNotificationHelper_Factory(CheckUtils.asProvider(contextProvider),
        CheckUtils.asProvider(coordinatorLazyProvider));
  }

  public static ReceiverNotificationHelper_Factory create(nk5 contextProvider,
      nk5 coordinatorLazyProvider) {
    return new ReceiverNotificationHelper_Factory(contextProvider, coordinatorLazyProvider);
  }

  public static ReceiverNotificationHelper newInstance(Context context,
      ReceiverCoordinatorRef coordinatorLazy) {
    return new ReceiverNotificationHelper(context, coordinatorLazy);
  }
}
