// A title's play action on a route that holds the main screen's view model (ComposableBlock's staff route, kind 0): (contentId, contentType) opens "player/{contentId}/{contentType}".
package app.core;

import android.net.Uri;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateResultAction implements Function2<Object, Object, Unit> {
    public final int kind;
    public final ChannelRepository3 controller;
    public final NavController navController;

    public NavigateResultAction(int kind, ChannelRepository3 controller, NavController navController) {
        this.kind = kind;
        this.controller = controller;
        this.navController = navController;
    }

    @Override
    public Unit invoke(Object contentId, Object contentType) {
        navController.navigate("player/" + Uri.encode((String) contentId) + "/" + Uri.encode((String) contentType), null, null);
        return Unit.INSTANCE;
    }
}
