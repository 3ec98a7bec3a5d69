// A title's open action (ComposableBlock's staff route, kind 3): (contentId, contentType) opens "details/{contentId}/{contentType}", each segment URI-encoded as NavigationAction2 does.
package app.core;

import android.net.Uri;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateWithArgsAction implements Function2<Object, Object, Unit> {
    public final NavController navController;
    public final int kind;

    public NavigateWithArgsAction(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object contentId, Object contentType) {
        navController.navigate("details/" + Uri.encode((String) contentId) + "/" + Uri.encode((String) contentType), null, null);
        return Unit.INSTANCE;
    }
}
