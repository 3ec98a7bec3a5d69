package com.velranix.app.core.receiver;

import android.content.Context;

import com.velranix.app.core.security.PasscodeGuard;

import app.core.CheckUtils;
import app.core.FfmpegInstaller;
import app.core.PlayerManager;
import app.core.RawProvider;
import app.core.ReceiverCoordinatorRef;
import app.core.SessionStore;
import app.core.bf1;
import app.core.nk5;

/**
 * Builds ReceiverCoordinator from ten providers. All share the type nk5, so argument order is the
 * only thing pairing each provider with its dependency.
 */
public final class ReceiverCoordinator_Factory implements nk5 {
  private final nk5 contextProvider;

  private final nk5 preferencesProvider;

  private final nk5 httpServerProvider;

  private final nk5 playbackProvider;

  private final nk5 castServiceLazyProvider;

  private final nk5 sessionManagerProvider;

  private final nk5 playerManagerProvider;

  private final nk5 rwsProvider;

  private final nk5 ffsProvider;

  private final nk5 passcodeGuardProvider;

  /**
   * A swapped pair compiles and fails as a ClassCastException in get(), except in the
   * castServiceLazy slot, which is never cast.
   */
  public ReceiverCoordinator_Factory(nk5 contextProvider,
      nk5 preferencesProvider,
      nk5 httpServerProvider,
      nk5 playbackProvider,
      nk5 castServiceLazyProvider,
      nk5 sessionManagerProvider,
      nk5 playerManagerProvider, nk5 rwsProvider,
      nk5 ffsProvider, nk5 passcodeGuardProvider) {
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

  @Override
  public ReceiverCoordinator get() {
    // castServiceLazyProvider goes to bf1.a instead of being called. Every other provider is
    // called here, so nothing is obtained until get() runs.
    return newInstance((Context) contextProvider.get(), (ReceiverPreferences) preferencesProvider.get(), (ReceiverHttpServer) httpServerProvider.get(), (ReceiverPlaybackController) playbackProvider.get(), bf1.a(castServiceLazyProvider), (SessionStore) sessionManagerProvider.get(), (PlayerManager) playerManagerProvider.get(), (Rws) rwsProvider.get(), (FfmpegInstaller) ffsProvider.get(), (PasscodeGuard) passcodeGuardProvider.get());
  }

  public static ReceiverCoordinator_Factory create(RawProvider contextProvider,
      RawProvider preferencesProvider,
      RawProvider httpServerProvider,
      RawProvider playbackProvider,
      RawProvider castServiceLazyProvider,
      RawProvider sessionManagerProvider,
      RawProvider playerManagerProvider, RawProvider rwsProvider,
      RawProvider ffsProvider, RawProvider passcodeGuardProvider) {
    // Adapts each RawProvider with CheckUtils.asProvider, keeping the same order as the nk5
    // overload.
    return new ReceiverCoordinator_Factory(CheckUtils.asProvider(contextProvider), CheckUtils.asProvider(preferencesProvider), CheckUtils.asProvider(httpServerProvider), CheckUtils.asProvider(playbackProvider), CheckUtils.asProvider(castServiceLazyProvider), CheckUtils.asProvider(sessionManagerProvider), CheckUtils.asProvider(playerManagerProvider), CheckUtils.asProvider(rwsProvider), CheckUtils.asProvider(ffsProvider), CheckUtils.asProvider(passcodeGuardProvider));
  }

  public static ReceiverCoordinator_Factory create(nk5 contextProvider,
      nk5 preferencesProvider,
      nk5 httpServerProvider,
      nk5 playbackProvider,
      nk5 castServiceLazyProvider,
      nk5 sessionManagerProvider,
      nk5 playerManagerProvider, nk5 rwsProvider,
      nk5 ffsProvider, nk5 passcodeGuardProvider) {
    return new ReceiverCoordinator_Factory(contextProvider, preferencesProvider, httpServerProvider, playbackProvider, castServiceLazyProvider, sessionManagerProvider, playerManagerProvider, rwsProvider, ffsProvider, passcodeGuardProvider);
  }

  /**
   * The playback controller taken here depends on ReceiverNotificationHelper, which refers back to
   * this coordinator through a ReceiverCoordinatorRef rather than taking it directly.
   */
  public static ReceiverCoordinator newInstance(Context context, ReceiverPreferences preferences,
      ReceiverHttpServer httpServer, ReceiverPlaybackController playbackController,
      ReceiverCoordinatorRef castServiceLazy, SessionStore sessionManager,
      PlayerManager playerManager, Rws rws, FfmpegInstaller ffs, PasscodeGuard passcodeGuard) {
    return new ReceiverCoordinator(context, preferences, httpServer, playbackController, castServiceLazy, sessionManager, playerManager, rws, ffs, passcodeGuard);
  }
}
