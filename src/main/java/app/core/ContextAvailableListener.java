// ContextAvailableListener: Hilt's generated context-available hook of an activity (kind 2: MobileDownloadActivity), injecting its fields from the application's graph.
package app.core;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.velranix.app.presentation.mobile.download.MobileDownloadActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 2: {
                // No Hilt processor here: the @Inject field comes from the application's own graph
                // (as MainActivity's do); injected once.
                MobileDownloadActivity host = (MobileDownloadActivity) activity;
                if (!host.injected) {
                    host.injected = true;
                    AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) host.getApplication()).generatedComponent();
                    host.contextHolder = (AppearanceSync) component.appearanceSyncProvider.get();
                }
                return;
            }
            default:
                throw new IllegalStateException("No context hook of kind " + kind);
        }
    }
}
