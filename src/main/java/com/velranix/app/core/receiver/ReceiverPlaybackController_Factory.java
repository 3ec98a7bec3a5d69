/*
 * Dagger factory for ReceiverPlaybackController, which needs a context, a StreamSession, a
 * SeriesEpisodeSource, the player manager and a notification helper. Providers are kept at
 * construction and called only inside get(), and each call builds a new controller.
 */
package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.CheckUtils;
import app.core.PlayerManager;
import dagger.internal.Factory;
import app.core.StreamSession;
import app.core.SeriesEpisodeSource;
import dagger.internal.Provider;

/**
 * The five Provider providers are matched to dependencies by argument order alone. A swap compiles and
 * fails as a ClassCastException in get().
 */
public final class ReceiverPlaybackController_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Its result is cast to StreamSession; prefetchProvider's result is cast to SeriesEpisodeSource.
   */
  private final Provider rmxProvider;

  private final Provider prefetchProvider;

  private final Provider playerManagerProvider;

  /**
   * Called directly in get(), not lazily. The helper's own factory defers the coordinator, which
   * lets the coordinator take this controller without a cycle at construction.
   */
  private final Provider notifierProvider;

  public ReceiverPlaybackController_Factory(Provider contextProvider,
      Provider rmxProvider, Provider prefetchProvider,
      Provider playerManagerProvider,
      Provider notifierProvider) {
    this.contextProvider = contextProvider;
    this.rmxProvider = rmxProvider;
    this.prefetchProvider = prefetchProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.notifierProvider = notifierProvider;
  }

  /**
   * Evaluated left to right, context first and notifier last, so a failing provider leaves the
   * later ones unasked and no controller is built.
   */
  @Override
  public ReceiverPlaybackController get() {
    return newInstance((Context) contextProvider.get(), (StreamSession) rmxProvider.get(), (SeriesEpisodeSource) prefetchProvider.get(), (PlayerManager) playerManagerProvider.get(), (ReceiverNotificationHelper) notifierProvider.get());
  }

  public static ReceiverPlaybackController_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider rmxProvider, javax.inject.Provider prefetchProvider,
      javax.inject.Provider playerManagerProvider,
      javax.inject.Provider notifierProvider) {
    // Wraps each javax.inject.Provider with CheckUtils.asProvider in the same order as the Provider overload.
    return new ReceiverPlaybackController_Factory(CheckUtils.asProvider(contextProvider), CheckUtils.asProvider(rmxProvider), CheckUtils.asProvider(prefetchProvider), CheckUtils.asProvider(playerManagerProvider), CheckUtils.asProvider(notifierProvider));
  }

  /**
   * Stores the providers as given, neither wrapping nor calling them.
   */
  public static ReceiverPlaybackController_Factory create(Provider contextProvider,
      Provider rmxProvider, Provider prefetchProvider,
      Provider playerManagerProvider,
      Provider notifierProvider) {
    return new ReceiverPlaybackController_Factory(contextProvider, rmxProvider, prefetchProvider, playerManagerProvider, notifierProvider);
  }

  /**
   * With typed parameters, a misordered argument here is a compile error rather than a
   * ClassCastException.
   */
  public static ReceiverPlaybackController newInstance(Context context, StreamSession rmx,
      SeriesEpisodeSource prefetch, PlayerManager playerManager,
      ReceiverNotificationHelper notifier) {
    return new ReceiverPlaybackController(context, rmx, prefetch, playerManager, notifier);
  }
}
