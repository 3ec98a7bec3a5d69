// An in-app dialog button's action (LambdaDispatcher kind 4): opens what the button names the way a notification click does (RouteContent.handleClick).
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
        // A dialog button carries an action and a value but no click headers.
        RouteContent.handleClick(this.activity, this.navController, this.activity, this.state, this.dialogs, button.getAction(),
                button.getValue(), null, false);
        return Unit.INSTANCE;
    }
}
