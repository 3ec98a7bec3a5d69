/*
 * Dagger factory for ReceiverHttpServer, which takes a Gson, a ChannelRepository, the playback
 * controller, the session store and an Rws. Providers are stored at construction and resolved only
 * in get(), once per call, and each call builds a new server. newInstance skips providers for
 * callers that already hold the objects.
 */
package com.velranix.app.core.receiver;

import com.google.gson.Gson;

import app.core.ChannelRepository;
import app.core.CheckUtils;
import dagger.internal.Factory;
import app.core.SessionManager2;
import dagger.internal.Provider;

/**
 * The five providers are all Provider, so only argument order ties each one to its dependency. A swap
 * shows up as a ClassCastException in get().
 */
public final class ReceiverHttpServer_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider channelsRepositoryProvider;

  private final Provider playbackProvider;

  private final Provider sessionManagerProvider;

  private final Provider rwsProvider;

  /**
   * Stores the arguments in the same order as the fields; none is called until get().
   */
  public ReceiverHttpServer_Factory(Provider gsonProvider,
      Provider channelsRepositoryProvider,
      Provider playbackProvider,
      Provider sessionManagerProvider, Provider rwsProvider) {
    this.gsonProvider = gsonProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.playbackProvider = playbackProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rwsProvider = rwsProvider;
  }

  /**
   * Called left to right, Gson first and Rws last; if one throws, the later ones are not called
   * and no server is built.
   */
  @Override
  public ReceiverHttpServer get() {
    return newInstance((Gson) gsonProvider.get(), (ChannelRepository) channelsRepositoryProvider.get(), (ReceiverPlaybackController) playbackProvider.get(), (SessionManager2) sessionManagerProvider.get(), (Rws) rwsProvider.get());
  }

  public static ReceiverHttpServer_Factory create(javax.inject.Provider gsonProvider,
      javax.inject.Provider channelsRepositoryProvider,
      javax.inject.Provider playbackProvider,
      javax.inject.Provider sessionManagerProvider, javax.inject.Provider rwsProvider) {
    // Same order as the Provider overload, each wrapped by CheckUtils.asProvider.
    return new ReceiverHttpServer_Factory(CheckUtils.asProvider(gsonProvider), CheckUtils.asProvider(channelsRepositoryProvider), CheckUtils.asProvider(playbackProvider), CheckUtils.asProvider(sessionManagerProvider), CheckUtils.asProvider(rwsProvider));
  }

  /**
   * Keeps the given providers without adapting or calling them.
   */
  public static ReceiverHttpServer_Factory create(Provider gsonProvider,
      Provider channelsRepositoryProvider,
      Provider playbackProvider,
      Provider sessionManagerProvider, Provider rwsProvider) {
    return new ReceiverHttpServer_Factory(gsonProvider, channelsRepositoryProvider, playbackProvider, sessionManagerProvider, rwsProvider);
  }

  /**
   * Unlike the Provider-based paths, this typed signature lets the compiler catch a misplaced
   * argument.
   */
  public static ReceiverHttpServer newInstance(Gson gson, ChannelRepository channelsRepository,
      ReceiverPlaybackController playbackController, SessionManager2 sessionManager, Rws rws) {
    return new ReceiverHttpServer(gson, channelsRepository, playbackController, sessionManager, rws);
  }
}
