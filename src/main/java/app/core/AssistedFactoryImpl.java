// Hilt's generated assisted factories of the app's three workers (graph ids 0, 50 and 57, kinds 0 to 2): each builds its worker with the graph's bindings.
package app.core;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velranix.app.core.analytics.HeartbeatWorker;
import com.velranix.app.core.network.ApiService;
import com.velranix.app.core.worker.CacheRefreshWorker;
import com.velranix.app.service.DownloadWorker;

import okhttp3.OkHttpClient;

public final class AssistedFactoryImpl implements WorkerAssistedFactory<ListenableWorker> {
    public final DependencyProvider2 provider;

    /** 0 CacheRefreshWorker, 1 DownloadWorker, 2 HeartbeatWorker. */
    public final int kind;

    public AssistedFactoryImpl(DependencyProvider2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        AppComponent component = provider.component;
        switch (kind) {
            case 0:
                return new CacheRefreshWorker(context, params, (ChannelRepository2) component.provider1.get(),
                        (ChannelRepository) component.channelRepository.get(), (MovieRepository) component.movieRepository.get(),
                        (RadioRepository) component.radioRepository.get(), (YoutubeRepository) component.youtubeRepository.get(),
                        (StreamfreeRepository) component.streamfreeRepository.get(), (RootDetector) component.rootDetector.get());
            case 1:
                return new DownloadWorker(context, params, (DownloadRepository) component.downloadRepository.get(),
                        (OkHttpClient) component.downloadHttpClient.get());
            default:
                return new HeartbeatWorker(context, params, (ApiService) component.apiService.get());
        }
    }
}
