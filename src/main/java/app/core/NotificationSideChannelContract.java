/*
 * Binder interface type whose action string is built when the class loads, by turning each '$'
 * into '.'.
 */
package app.core;

import android.os.IInterface;

public interface NotificationSideChannelContract extends IInterface {
    String SIDE_CHANNEL_ACTION = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
