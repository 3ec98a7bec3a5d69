/*
 * Callback object that runs either as a zero-argument action or as a two-argument composable body.
 * The first constructor fills the tag, both callbacks and the view model for the two-argument
 * invoke. The second fills only the destination callback and the notification, for the
 * zero-argument invoke.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class DisplayLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NoArgFunction callbackA;
    public final UnaryFunction callbackB;
    /**
     * Holds the value passed in j, or the notification's id.
     */
    public final long tag;
    public final InboxViewModel config;
    /** The TV detail's Open action (the three-argument form): onOpenDestination and the notification shown. */
    public final kotlin.jvm.functions.Function1 onOpenDestination;
    public final com.velranix.app.data.dto.OrizonInboxNotificationDto notification;

    /**
     * Leaves onOpenDestination and notification null, so objects built here rely on the
     * two-argument invoke.
     */
    public DisplayLambda(long j, NoArgFunction function0, UnaryFunction function1, InboxViewModel inboxViewModel, int i, int i2) {
        this.kind = i2;
        this.tag = j;
        this.callbackA = function0;
        this.callbackB = function1;
        this.config = inboxViewModel;
        this.onOpenDestination = null;
        this.notification = null;
    }

    /** OffsetUtil.inboxDetail's Open button (kind 1): hands the notification's click value to onOpenDestination. */
    public DisplayLambda(kotlin.jvm.functions.Function1 onOpenDestination, com.velranix.app.data.dto.OrizonInboxNotificationDto notification, int i) {
        this.kind = i;
        this.tag = notification.getId();
        this.callbackA = null;
        this.callbackB = null;
        this.config = null;
        this.onOpenDestination = onOpenDestination;
        this.notification = notification;
    }

    /**
     * Passes the notification's click value, or the empty string when it is null.
     */
    @Override
    public final Object invoke() {
        String value = this.notification.getClickValue();
        this.onOpenDestination.invoke(value != null ? value : "");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * p1 is the Composer and p2 is not read. Kind 0 renders the notification screen, and every
     * other kind renders the pane.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                InboxScreen.InboxNotificationScreen(this.tag, this.callbackA, this.callbackB, this.config, (Composer) p1, RuntimeChecks.updateChangedFlags(4097));
                break;
            default:
                InboxPane.InboxPaneContent(this.tag, this.callbackA, this.callbackB, this.config, (Composer) p1, RuntimeChecks.updateChangedFlags(4097));
                break;
        }
        return NoResult.INSTANCE;
    }
}
