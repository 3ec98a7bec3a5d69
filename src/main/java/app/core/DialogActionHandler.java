// An in-app dialog button's action on the passcode screen (written from its caller, LambdaDispatcher kind 4, which hands it
// to ScopeHolder.onButtonClick): the button's action and value go through the server-action table,
// AppUtils.navigateFromAction, as the main screen's dialog buttons do (ButtonActionCallback); a channel or stream opens at once.
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import com.velranix.app.data.dto.InAppDialogButtonDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionHandler implements Function1 {
    public final NavController navController;
    public final ComponentActivity activity;
    public final MutableState state;
    public final ScopeHolder dialogs;

    public DialogActionHandler(NavController navController, ComponentActivity activity, MutableState state, ScopeHolder dialogs) {
        this.navController = navController;
        this.activity = activity;
        this.state = state;
        this.dialogs = dialogs;
    }

    @Override
    public Object invoke(Object arg) {
        InAppDialogButtonDto button = (InAppDialogButtonDto) arg;
        Intrinsics.checkNotNullParameter(button, "button");
        AppUtils.navigateFromAction(button.getAction(), button.getValue(), navController, activity, null, null,
                (channelId, open) -> {
                    open.invoke();
                    return Unit.INSTANCE;
                }, open -> {
                    open.invoke();
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
