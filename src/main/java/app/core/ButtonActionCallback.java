// A server dialog button's own action on the main screen (written from its caller, ContentLambda kind 13, which hands it to
// ScopeHolder.handleButton): the button's action and value go through the server-action table, AppUtils.navigateFromAction,
// with the main view model's channel and play handlers (as the inbox's click, ActionDispatcher2 case 17, hands them on).
package app.core;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;
import com.velranix.app.data.dto.InAppDialogButtonDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonActionCallback implements Function1 {
    public final NavController navController;
    public final ComponentActivity activity;
    public final ChannelRepository3 repository;
    public final int kind;

    public ButtonActionCallback(NavController navController, ComponentActivity activity, ChannelRepository3 repository, int kind) {
        this.navController = navController;
        this.activity = activity;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        InAppDialogButtonDto button = (InAppDialogButtonDto) arg;
        AppUtils.navigateFromAction(button.getAction(), button.getValue(), navController, activity, null, null,
                new DismissHandler(repository, 3), new PlayHandler(repository, 3));
        return Unit.INSTANCE;
    }
}
