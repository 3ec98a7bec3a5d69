// The player and series routes' playback-gate action (ComposableRouteBuilder, kind 1): playback of contentId/contentType needs an active session, so it opens the passcode screen to activate one (the pending title waits in the starter's PendingPlaybackStore).
package app.core;

import android.net.Uri;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentRouteAction implements Function0<Unit> {
    public final PlaybackSessionStarter starter;
    public final String contentId;
    public final String contentType;
    public final NavController navController;
    public final int kind;

    public ContentRouteAction(PlaybackSessionStarter starter, String contentId, String contentType, NavController navController, int kind) {
        this.starter = starter;
        this.contentId = contentId;
        this.contentType = contentType;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        starter.pendingPlaybackStore.setRoute("player/" + Uri.encode(contentId) + "/" + Uri.encode(contentType));
        navController.navigate(SplashRouting.PASSCODE, null, null);
        return Unit.INSTANCE;
    }
}
