// A route's play action holding the main screen's view model (ComposableRouteBuilder's details route, kind 5): (contentId, contentType) opens "player/{contentId}/{contentType}", each segment URI-encoded.
package app.core;

import android.net.Uri;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppStateCallback implements Function2<Object, Object, Unit> {
    public final int kind;
    public final ChannelRepository3 appState;
    public final NavController navController;

    public AppStateCallback(int kind, ChannelRepository3 appState, NavController navController) {
        this.kind = kind;
        this.appState = appState;
        this.navController = navController;
    }

    @Override
    public Unit invoke(Object contentId, Object contentType) {
        navController.navigate("player/" + Uri.encode((String) contentId) + "/" + Uri.encode((String) contentType), null, null);
        return Unit.INSTANCE;
    }
}
