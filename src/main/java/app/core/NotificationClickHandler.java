/*
 * Turns a OneSignal notification click into a NotificationClick event on the shared clicks stream.
 * It reads the notification's additional data, turns blank strings into null and fills in defaults
 * for the action and the value before emitting. A click without additional data emits nothing.
 */
package app.core;

import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

import org.json.JSONObject;

public final class NotificationClickHandler implements INotificationClickListener {
    @Override
    public final void onClick(INotificationClickEvent event) {
        JSONObject additionalData = event.getNotification().getAdditionalData();
        if (additionalData == null) {
            return;
        }

        String type = additionalData.optString("type");
        String action = additionalData.optString("click_action");

        // With no click_action, a payment_thanks type defaults the action to copy_passcode, and
        // any other type leaves the action null.
        if (TextChecks.isBlank(action)) {
            if (TextCompare.equalsText(type, "payment_thanks", true)) {
                action = "copy_passcode";
            } else {
                action = null;
            }
        }
        String value = additionalData.optString("click_value");
        // A blank click_value falls back to the passcode field, so the value is null only when
        // both are blank.
        if (TextChecks.isBlank(value)) {
            value = additionalData.optString("passcode");
            if (TextChecks.isBlank(value)) {
                value = null;
            }
        }

        // The style, campaign and occurrence fields get the same blank-to-null treatment before
        // the event is built.
        EventStream flow = NotificationEvents.clicks;
        String styleStr = additionalData.optString("style");
        String style = TextChecks.isBlank(styleStr) ? null : styleStr;

        String campaignIdStr = additionalData.optString("campaign_id");
        String campaignId = TextChecks.isBlank(campaignIdStr) ? null : campaignIdStr;

        String occurenceIdStr = additionalData.optString("occurrence_id");
        String occurenceId = TextChecks.isBlank(occurenceIdStr) ? null : occurenceIdStr;

        NotificationClick data = new NotificationClick(action, value, style, campaignId, occurenceId);
        flow.emit(data);
    }
}
