/*
 * Holds a fixed set of Compose lambdas, built once at class load, for the notifications screens'
 * buttons, icons and message content. Each is a ComposableLambdaImpl made from an integer key, the
 * untracked flag false, and a block taken from ListItemLambda or MessageType. The final four
 * fields give other code descriptive names for four of these same instances rather than making new
 * ones.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FieldDescriptors {

    /**
     * The integer keys only set each lambda apart from the others, and the block arguments decide
     * what each lambda draws.
     */
    public static final ComposableLambdaImpl LAMBDA_1 = new ComposableLambdaImpl(1171720221, false, ListItemLambda.NotificationsDeleteButton);
    public static final ComposableLambdaImpl LAMBDA_2 = new ComposableLambdaImpl(1068424027, false, ListItemLambda.NotificationsCancelTextButton);
    public static final ComposableLambdaImpl LAMBDA_3 = new ComposableLambdaImpl(-2066264330, false, MessageType.CONTENT_3);
    public static final ComposableLambdaImpl LAMBDA_4 = new ComposableLambdaImpl(-2014976802, false, ListItemLambda.NotificationsDeleteAllButton);
    public static final ComposableLambdaImpl LAMBDA_5 = new ComposableLambdaImpl(1559071072, false, ListItemLambda.NotificationsCancelTextButton2);
    public static final ComposableLambdaImpl LAMBDA_6 = new ComposableLambdaImpl(825504037, false, MessageType.CONTENT_6);
    public static final ComposableLambdaImpl LAMBDA_7 = new ComposableLambdaImpl(465044326, false, MessageType.CONTENT_7);
    public static final ComposableLambdaImpl LAMBDA_8 = new ComposableLambdaImpl(834895239, false, ListItemLambda.NotificationsDeleteSelectedButton);
    public static final ComposableLambdaImpl LAMBDA_9 = new ComposableLambdaImpl(-478934647, false, ListItemLambda.NotificationsCancelButton);
    public static final ComposableLambdaImpl LAMBDA_10 = new ComposableLambdaImpl(-1062218738, false, MessageType.CONTENT_10);
    public static final ComposableLambdaImpl LAMBDA_11 = new ComposableLambdaImpl(-1866498315, false, MessageType.CONTENT_11);
    public static final ComposableLambdaImpl LAMBDA_12 = new ComposableLambdaImpl(752242343, false, ListItemLambda.NotificationsSelectAllButton);
    public static final ComposableLambdaImpl LAMBDA_13 = new ComposableLambdaImpl(-1384574501, false, MessageType.CONTENT_13);
    public static final ComposableLambdaImpl LAMBDA_14 = new ComposableLambdaImpl(-1550357632, false, MessageType.CONTENT_14);
    public static final ComposableLambdaImpl LAMBDA_15 = new ComposableLambdaImpl(-1342010543, false, MessageType.CONTENT_15);
    public static final ComposableLambdaImpl LAMBDA_16 = new ComposableLambdaImpl(-947212283, false, MessageType.CONTENT_16);
    public static final ComposableLambdaImpl LAMBDA_17 = new ComposableLambdaImpl(-1448068664, false, MessageType.CONTENT_17);
    /** The phone inbox overflow menu's entries (ComposeContentLambda case 2): mark all read, shown while some are unread, and delete all. */
    public static final ComposableLambdaImpl countedItemText = LAMBDA_16;
    /**
     * This is the same instance as LAMBDA_17.
     */
    public static final ComposableLambdaImpl itemText = LAMBDA_17;
    /** The phone inbox top bar's selection actions (ContentLambda6 kind 1): the delete icon and Select all. */
    public static final ComposableLambdaImpl ICON_CONTENT = LAMBDA_11;
    /**
     * This is the same instance as LAMBDA_12.
     */
    public static final ComposableLambdaImpl BUTTON_CONTENT = LAMBDA_12;
}
