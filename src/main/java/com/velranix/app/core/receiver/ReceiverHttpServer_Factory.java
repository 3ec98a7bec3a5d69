package com.velranix.app.core.receiver;

import com.google.gson.Gson;

import app.core.ChannelRepository;
import app.core.CheckUtils;
import app.core.RawProvider;
import app.core.SessionStore;
import app.core.nk5;

/**
 * The five providers are all nk5, so only argument order ties each one to its dependency. A swap
 * shows up as a ClassCastException in get().
 */
public final class ReceiverHttpServer_Factory implements nk5 {
  private final nk5 gsonProvider;

  private final nk5 channelsRepositoryProvider;

  private final nk5 playbackProvider;

  private final nk5 sessionManagerProvider;

  private final nk5 rwsProvider;

  public ReceiverHttpServer_Factory(nk5 gsonProvider,
      nk5 channelsRepositoryProvider,
      nk5 playbackProvider,
      nk5 sessionManagerProvider, nk5 rwsProvider) {
    this.gsonProvider = gsonProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.playbackProvider = playbackProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rwsProvider = rwsProvider;
  }

  @Override
  public ReceiverHttpServer get() {
    // Providers are called at each get(). Whether this server and ReceiverCoordinator share one
    // SessionStore or Rws depends on the providers passed in, not on this factory.
    return newInstance((Gson) gsonProvider.get(), (ChannelRepository) channelsRepositoryProvider.get(), (ReceiverPlaybackController) playbackProvider.get(), (SessionStore) sessionManagerProvider.get(), (Rws) rwsProvider.get());
  }

  public static ReceiverHttpServer_Factory create(RawProvider gsonProvider,
      RawProvider channelsRepositoryProvider,
      RawProvider playbackProvider,
      RawProvider sessionManagerProvider, RawProvider rwsProvider) {
    // Same order as the nk5 overload, each wrapped by CheckUtils.asProvider.
    return new ReceiverHttpServer_Factory(CheckUtils.asProvider(gsonProvider), CheckUtils.asProvider(channelsRepositoryProvider), CheckUtils.asProvider(playbackProvider), CheckUtils.asProvider(sessionManagerProvider), CheckUtils.asProvider(rwsProvider));
  }

  public static ReceiverHttpServer_Factory create(nk5 gsonProvider,
      nk5 channelsRepositoryProvider,
      nk5 playbackProvider,
      nk5 sessionManagerProvider, nk5 rwsProvider) {
    return new ReceiverHttpServer_Factory(gsonProvider, channelsRepositoryProvider, playbackProvider, sessionManagerProvider, rwsProvider);
  }

  public static ReceiverHttpServer newInstance(Gson gson, ChannelRepository channelsRepository,
      ReceiverPlaybackController playbackController, SessionStore sessionManager, Rws rws) {
    return new ReceiverHttpServer(gson, channelsRepository, playbackController, sessionManager, rws);
  }
}
