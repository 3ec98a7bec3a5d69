/*
 * One WorkerAssistedFactory that can build three worker types, chosen by the kind given at
 * construction. create reads the app component from the provider and fetches each worker's
 * dependencies from that component's providers on every call. The worker then receives those
 * dependencies together with the context and parameters that WorkManager passes in.
 */
package app.core;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velranix.app.core.analytics.HeartbeatWorker;
import com.velranix.app.core.network.ApiService;
import com.velranix.app.core.worker.CacheRefreshWorker;
import com.velranix.app.service.DownloadWorker;

/**
 * The graph's assisted worker factories (bindings 0, 50 and 57, which AppWorkerFactory looks up by
 * worker class name): kind 0 builds CacheRefreshWorker, 1 DownloadWorker, 2 HeartbeatWorker, each
 * with its injected arguments taken from the component.
 */
public final class AssistedFactoryImpl implements WorkerAssistedFactory<ListenableWorker> {
    public final DependencyProvider2 provider;
    /**
     * Kind 0 selects CacheRefreshWorker and kind 1 selects DownloadWorker. Every other value, 2
     * included, selects HeartbeatWorker.
     */
    public final int kind;

    public AssistedFactoryImpl(DependencyProvider2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        // The component is read again on every create call rather than stored, so each new worker
        // gets fresh provider results.
        AppComponent c = provider.component;
        switch (kind) {
            case 0:
                // Every provider result is cast to the type the constructor expects. A provider
                // bound to a different type fails here with ClassCastException.
                return new CacheRefreshWorker(context, parameters, (ChannelRepository2) c.provider1.get(),
                        (ChannelRepository) c.channelRepository.get(), (MovieRepository) c.movieRepository.get(),
                        (RadioRepository) c.radioRepository.get(), (YoutubeRepository) c.youtubeRepository.get(),
                        (StreamfreeRepository) c.streamfreeRepository.get(), (RootDetector) c.rootDetector.get());
            case 1:
                return new DownloadWorker(context, parameters, (DownloadRepository) c.downloadRepository.get(),
                        (HttpClient) c.downloadHttpClient.get());
            // Because this is the default branch, an unexpected kind such as 5 also builds a
            // HeartbeatWorker instead of failing.
            default:
                return new HeartbeatWorker(context, parameters, (ApiService) c.apiService.get());
        }
    }
}
