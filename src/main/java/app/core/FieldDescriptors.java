package app.core;

public abstract class FieldDescriptors {

    public static final ComposableLambda2 LAMBDA_1 = new ComposableLambda2(1171720221, ListItemLambda.NotificationsDeleteButton, false);
    public static final ComposableLambda2 LAMBDA_2 = new ComposableLambda2(1068424027, ListItemLambda.NotificationsCancelTextButton, false);
    public static final ComposableLambda2 LAMBDA_3 = new ComposableLambda2(-2066264330, MessageType.CONTENT_3, false);
    public static final ComposableLambda2 LAMBDA_4 = new ComposableLambda2(-2014976802, ListItemLambda.NotificationsDeleteAllButton, false);
    public static final ComposableLambda2 LAMBDA_5 = new ComposableLambda2(1559071072, ListItemLambda.NotificationsCancelTextButton2, false);
    public static final ComposableLambda2 LAMBDA_6 = new ComposableLambda2(825504037, MessageType.CONTENT_6, false);
    public static final ComposableLambda2 LAMBDA_7 = new ComposableLambda2(465044326, MessageType.CONTENT_7, false);
    public static final ComposableLambda2 LAMBDA_8 = new ComposableLambda2(834895239, ListItemLambda.NotificationsDeleteSelectedButton, false);
    public static final ComposableLambda2 LAMBDA_9 = new ComposableLambda2(-478934647, ListItemLambda.NotificationsCancelButton, false);
    public static final ComposableLambda2 LAMBDA_10 = new ComposableLambda2(-1062218738, MessageType.CONTENT_10, false);
    public static final ComposableLambda2 LAMBDA_11 = new ComposableLambda2(-1866498315, MessageType.CONTENT_11, false);
    public static final ComposableLambda2 LAMBDA_12 = new ComposableLambda2(752242343, ListItemLambda.NotificationsSelectAllButton, false);
    public static final ComposableLambda2 LAMBDA_13 = new ComposableLambda2(-1384574501, MessageType.CONTENT_13, false);
    public static final ComposableLambda2 LAMBDA_14 = new ComposableLambda2(-1550357632, MessageType.CONTENT_14, false);
    public static final ComposableLambda2 LAMBDA_15 = new ComposableLambda2(-1342010543, MessageType.CONTENT_15, false);
    public static final ComposableLambda2 LAMBDA_16 = new ComposableLambda2(-947212283, MessageType.CONTENT_16, false);
    public static final ComposableLambda2 LAMBDA_17 = new ComposableLambda2(-1448068664, MessageType.CONTENT_17, false);
}
