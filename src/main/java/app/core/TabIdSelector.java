// Merged navigation builder lambdas: nav options (11, 13) and the nav graph's route arguments (21-28, AppNavGraph).
package app.core;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabIdSelector implements Function1 {
    public final int kind;

    public TabIdSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 11:
                // A start route other than livetv: one copy on top.
                ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 13:
                // Popping to the graph's start keeps the popped tabs' state for a later restore.
                ((PopUpToBuilder) arg).setSaveState(true);
                return Unit.INSTANCE;
            case 21: {
                // passcode?purpose={purpose}: the purpose defaults to "activate".
                NavArgumentBuilder argument = (NavArgumentBuilder) arg;
                argument.setType(NavType.StringType);
                argument.setDefaultValue("activate");
                return Unit.INSTANCE;
            }
            case 26: {
                // webview-player?url={url}: a query argument that may be absent.
                NavArgumentBuilder argument = (NavArgumentBuilder) arg;
                argument.setType(NavType.StringType);
                argument.setDefaultValue("");
                return Unit.INSTANCE;
            }
            case 25:
                // notification/{notificationId}: the inbox id is a number (the detail screen reads a long).
                ((NavArgumentBuilder) arg).setType(NavType.LongType);
                return Unit.INSTANCE;
            default:
                // contentId, contentType (details and player), staffId: path strings.
                ((NavArgumentBuilder) arg).setType(NavType.StringType);
                return Unit.INSTANCE;
        }
    }
}
