package com.velranix.app.core.receiver;

import android.content.Context;

import app.core.CheckUtils;
import app.core.PlayerManager;
import app.core.RawProvider;
import app.core.StreamSession;
import app.core.StreamSourceRepository;
import app.core.nk5;

/**
 * The five nk5 providers are matched to dependencies by argument order alone. A swap compiles and
 * fails as a ClassCastException in get().
 */
public final class ReceiverPlaybackController_Factory implements nk5 {
  private final nk5 contextProvider;

  private final nk5 rmxProvider;

  private final nk5 prefetchProvider;

  private final nk5 playerManagerProvider;

  private final nk5 notifierProvider;

  public ReceiverPlaybackController_Factory(nk5 contextProvider,
      nk5 rmxProvider, nk5 prefetchProvider,
      nk5 playerManagerProvider,
      nk5 notifierProvider) {
    this.contextProvider = contextProvider;
    this.rmxProvider = rmxProvider;
    this.prefetchProvider = prefetchProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public ReceiverPlaybackController get() {
    // Unlike the coordinator ref in the helper, the notifier provider is called here, so getting a
    // controller also obtains a ReceiverNotificationHelper.
    return newInstance((Context) contextProvider.get(), (StreamSession) rmxProvider.get(), (StreamSourceRepository) prefetchProvider.get(), (PlayerManager) playerManagerProvider.get(), (ReceiverNotificationHelper) notifierProvider.get());
  }

  public static ReceiverPlaybackController_Factory create(RawProvider contextProvider,
      RawProvider rmxProvider, RawProvider prefetchProvider,
      RawProvider playerManagerProvider,
      RawProvider notifierProvider) {
    // Wraps each RawProvider with CheckUtils.asProvider in the same order as the nk5 overload.
    return new ReceiverPlaybackController_Factory(CheckUtils.asProvider(contextProvider), CheckUtils.asProvider(rmxProvider), CheckUtils.asProvider(prefetchProvider), CheckUtils.asProvider(playerManagerProvider), CheckUtils.asProvider(notifierProvider));
  }

  public static ReceiverPlaybackController_Factory create(nk5 contextProvider,
      nk5 rmxProvider, nk5 prefetchProvider,
      nk5 playerManagerProvider,
      nk5 notifierProvider) {
    return new ReceiverPlaybackController_Factory(contextProvider, rmxProvider, prefetchProvider, playerManagerProvider, notifierProvider);
  }

  public static ReceiverPlaybackController newInstance(Context context, StreamSession rmx,
      StreamSourceRepository prefetch, PlayerManager playerManager,
      ReceiverNotificationHelper notifier) {
    return new ReceiverPlaybackController(context, rmx, prefetch, playerManager, notifier);
  }
}
