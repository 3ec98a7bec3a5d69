// Route callbacks built from the main screen's shared view model and the nav controller; kind 1 is the live TV screen's channel click.
package app.core;

import android.net.Uri;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import com.velranix.app.data.dto.ChannelDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackFactoryFive implements Function1 {
    public final int kind;
    public final ChannelRepository3 repository;
    public final NavController navController;

    public CallbackFactoryFive(int kind, ChannelRepository3 repository, NavController navController) {
        this.kind = kind;
        this.repository = repository;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                // A live channel plays through the shared view model's play gate, which then opens
                // "player/{id}/live" (as AppUtils.navigateFromAction does for a "channel" action).
                ChannelDto channel = (ChannelDto) arg;
                Intrinsics.checkNotNullParameter(channel, "channel");
                String route = "player/" + Uri.encode(String.valueOf(channel.getId())) + "/" + Uri.encode("live");
                NavController navController = this.navController;
                this.repository.play(() -> {
                    navController.navigate(route, (Function1<NavOptionsBuilder, Unit>) options -> {
                        options.setLaunchSingleTop(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 2: {
                // The StreamFree screen's onNavigateToPlayer (RouteContent case 5): a stream's id opens
                // "player/{id}/streamfree" through the same play gate (as ChannelActionHandler's kind 2 does).
                String contentId = (String) arg;
                Intrinsics.checkNotNullParameter(contentId, "contentId");
                String route = "player/" + Uri.encode(contentId) + "/" + Uri.encode("streamfree");
                NavController navController = this.navController;
                this.repository.play(() -> {
                    navController.navigate(route, null, null);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                // The other kinds (ComposableRouteBuilder's player screen callback, kind 3) come
                // with their route contents.
                throw new IllegalStateException("CallbackFactoryFive kind " + this.kind);
        }
    }
}
