/*
 * Cast UI controller that binds one View to a remote media session, with behaviour chosen by
 * variant. Variant 0 enables the view only while a session is connected. Variant 1 shows the view
 * while there is no client or media session, while the client is buffering, or while a request is
 * being sent, and hides it otherwise and when the session ends. Variant 2 writes a string derived
 * from the media metadata into a TextView, and any other variant only forwards each callback to
 * UIController.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzw;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class ViewUiController extends UIController {
    public final int variant;
    public final View view;

    /**
     * Unlike the one-argument constructor, this one leaves the view's enabled state untouched,
     * even for variant 0.
     */
    public ViewUiController(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    /**
     * Variant 0 starts disabled, and the view stays that way until onSessionConnected enables it.
     */
    public ViewUiController(View view) {
        this.variant = 0;
        this.view = view;
        view.setEnabled(false);
    }

    public final void updateVisibility() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: the view is shown when there is no
        // client, no media session, or buffering.
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession() || remoteMediaClient.isBuffering()) {
            this.view.setVisibility(0);
        } else {
            this.view.setVisibility(8);
        }
    }

    @Override
    public final void onMediaStatusUpdated() {
        MediaInfo mediaInfo;
        MediaMetadata mediaMetadata;
        switch (this.variant) {
            case 1: {
                updateVisibility();
                return;
            }
            case 2: {
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
                if (remoteMediaClient != null && (mediaInfo = remoteMediaClient.getMediaInfo()) != null && (mediaMetadata = mediaInfo.getMetadata()) != null) {
                    String zze = zzw.zze(mediaMetadata);
                    // A null string leaves the current text unchanged; for this variant the view
                    // must be a TextView, or the cast throws.
                    if (zze != null) {
                        ((TextView) this.view).setText(zze);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                super.onMediaStatusUpdated();
                return;
            }
        }
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        switch (this.variant) {
            case 1: {
                this.view.setVisibility(0);
                return;
            }
            default: {
                super.onSendingRemoteMediaRequest();
                return;
            }
        }
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        switch (this.variant) {
            case 0: {
                super.onSessionConnected(castSession);
                this.view.setEnabled(true);
                return;
            }
            case 1: {
                super.onSessionConnected(castSession);
                updateVisibility();
                return;
            }
            default: {
                super.onSessionConnected(castSession);
                return;
            }
        }
    }

    @Override
    public final void onSessionEnded() {
        switch (this.variant) {
            case 0: {
                this.view.setEnabled(false);
                super.onSessionEnded();
                return;
            }
            case 1: {
                this.view.setVisibility(8);
                super.onSessionEnded();
                return;
            }
            default: {
                super.onSessionEnded();
                return;
            }
        }
    }
}
