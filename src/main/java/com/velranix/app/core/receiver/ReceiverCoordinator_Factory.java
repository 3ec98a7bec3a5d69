/*
 * Dagger factory that turns stored providers into a ReceiverCoordinator. The constructor and both
 * create overloads only keep references, so building the factory resolves no dependency. get() is
 * the one place where providers are asked, and it hands the results to newInstance, which can also
 * be called directly with ready objects. Each get() builds a new coordinator.
 */
package com.velranix.app.core.receiver;

import android.content.Context;

import com.velranix.app.core.security.PasscodeGuard;

import app.core.CheckUtils;
import app.core.FfmpegInstaller;
import app.core.PlayerManager;
import dagger.internal.Factory;
import dagger.Lazy;
import app.core.SessionManager2;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds ReceiverCoordinator from ten providers. All share the type Provider, so argument order is the
 * only thing pairing each provider with its dependency.
 */
public final class ReceiverCoordinator_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider httpServerProvider;

  private final Provider playbackProvider;

  /**
   * Its Lazy fetches the cast service on the first Lazy.get() and then returns that same object on
   * later calls.
   */
  private final Provider castServiceLazyProvider;

  private final Provider sessionManagerProvider;

  private final Provider playerManagerProvider;

  private final Provider rwsProvider;

  /**
   * Its result is cast to FfmpegInstaller in get(); rwsProvider's result is cast to Rws.
   */
  private final Provider ffsProvider;

  private final Provider passcodeGuardProvider;

  /**
   * Assignment follows parameter order one to one. A provider passed in the wrong slot is not
   * noticed here, only when get() runs and its cast fails.
   */
  public ReceiverCoordinator_Factory(Provider contextProvider,
      Provider preferencesProvider,
      Provider httpServerProvider,
      Provider playbackProvider,
      Provider castServiceLazyProvider,
      Provider sessionManagerProvider,
      Provider playerManagerProvider, Provider rwsProvider,
      Provider ffsProvider, Provider passcodeGuardProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.httpServerProvider = httpServerProvider;
    this.playbackProvider = playbackProvider;
    this.castServiceLazyProvider = castServiceLazyProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.rwsProvider = rwsProvider;
    this.ffsProvider = ffsProvider;
    this.passcodeGuardProvider = passcodeGuardProvider;
  }

  /**
   * Providers are evaluated left to right, context first and passcode guard last, so if an earlier
   * provider throws, the later ones are never called and no coordinator is built.
   */
  @Override
  public ReceiverCoordinator get() {
    // castServiceLazyProvider goes to DoubleCheck.lazy instead of being called. Every other provider is
    // called here, so nothing is obtained until get() runs.
    return newInstance((Context) contextProvider.get(), (ReceiverPreferences) preferencesProvider.get(), (ReceiverHttpServer) httpServerProvider.get(), (ReceiverPlaybackController) playbackProvider.get(), DoubleCheck.lazy(castServiceLazyProvider), (SessionManager2) sessionManagerProvider.get(), (PlayerManager) playerManagerProvider.get(), (Rws) rwsProvider.get(), (FfmpegInstaller) ffsProvider.get(), (PasscodeGuard) passcodeGuardProvider.get());
  }

  /**
   * Java picks this overload or the next one from the arguments' static type at compile time.
   */
  public static ReceiverCoordinator_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider preferencesProvider,
      javax.inject.Provider httpServerProvider,
      javax.inject.Provider playbackProvider,
      javax.inject.Provider castServiceLazyProvider,
      javax.inject.Provider sessionManagerProvider,
      javax.inject.Provider playerManagerProvider, javax.inject.Provider rwsProvider,
      javax.inject.Provider ffsProvider, javax.inject.Provider passcodeGuardProvider) {
    // Adapts each javax.inject.Provider with CheckUtils.asProvider, keeping the same order as the Provider
    // overload.
    return new ReceiverCoordinator_Factory(CheckUtils.asProvider(contextProvider), CheckUtils.asProvider(preferencesProvider), CheckUtils.asProvider(httpServerProvider), CheckUtils.asProvider(playbackProvider), CheckUtils.asProvider(castServiceLazyProvider), CheckUtils.asProvider(sessionManagerProvider), CheckUtils.asProvider(playerManagerProvider), CheckUtils.asProvider(rwsProvider), CheckUtils.asProvider(ffsProvider), CheckUtils.asProvider(passcodeGuardProvider));
  }

  /**
   * Stores the given providers as they are, without wrapping or calling them.
   */
  public static ReceiverCoordinator_Factory create(Provider contextProvider,
      Provider preferencesProvider,
      Provider httpServerProvider,
      Provider playbackProvider,
      Provider castServiceLazyProvider,
      Provider sessionManagerProvider,
      Provider playerManagerProvider, Provider rwsProvider,
      Provider ffsProvider, Provider passcodeGuardProvider) {
    return new ReceiverCoordinator_Factory(contextProvider, preferencesProvider, httpServerProvider, playbackProvider, castServiceLazyProvider, sessionManagerProvider, playerManagerProvider, rwsProvider, ffsProvider, passcodeGuardProvider);
  }

  /**
   * The playback controller taken here depends on ReceiverNotificationHelper, which refers back to
   * this coordinator through a Lazy rather than taking it directly.
   */
  public static ReceiverCoordinator newInstance(Context context, ReceiverPreferences preferences,
      ReceiverHttpServer httpServer, ReceiverPlaybackController playbackController,
      Lazy castServiceLazy, SessionManager2 sessionManager,
      PlayerManager playerManager, Rws rws, FfmpegInstaller ffs, PasscodeGuard passcodeGuard) {
    // The Lazy passes through unresolved, so the cast service still does not exist when the
    // coordinator is constructed.
    return new ReceiverCoordinator(context, preferences, httpServer, playbackController, castServiceLazy, sessionManager, playerManager, rws, ffs, passcodeGuard);
  }
}
