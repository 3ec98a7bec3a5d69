/*
 * Fake OneSignal click events are built as dynamic proxies and handed straight to
 * NotificationClickHandler, and each result is read back as the newest entry in the replay cache
 * of NotificationEvents.clicks. The subscription notification is checked through Robolectric's
 * shadow of the system NotificationManager and of its content PendingIntent. The HMS open activity
 * is first found through the package manager's VIEW query, then created only as far as onCreate.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.onesignal.NotificationOpenedActivityHMS
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.velranix.app.presentation.MainActivity
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart

/**
 * Push job: the click handler the application registers with OneSignal turns a tapped push into the app's click
 * event (a payment_thanks push without click_action copies its passcode; a push with no data emits nothing), and the
 * local subscription notification is posted on its own channel and opens MainActivity. OneSignal's HMS open activity,
 * declared in the manifest for its VIEW intent, drops the open and closes while push is off (this build has no app id).
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    /**
     * Each proxy answers only the one getter the handler reads and returns null for every other
     * method, so the handler must get its data through getNotification and then getAdditionalData.
     */
    private fun click(data: JSONObject?): INotificationClickEvent {
        val notification = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotification::class.java)) { _, m, _ ->
            if (m.name == "getAdditionalData") data else null
        } as INotification
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationClickEvent::class.java)) { _, m, _ ->
            if (m.name == "getNotification") notification else null
        } as INotificationClickEvent
    }

    @Test
    fun aTappedPushBecomesTheAppsClickEvent() {
        val handler = NotificationClickHandler()
        handler.onClick(click(JSONObject("""{"type": "Payment_Thanks", "passcode": "AB1234", "campaign_id": "c7", "style": ""}""")))
        // The type arrives in mixed case yet still yields copy_passcode, and campaign_id fills the
        // fourth field.
        assertEquals(NotificationClick("copy_passcode", "AB1234", null, "c7", null), NotificationEvents.clicks.events.replayCache.last())

        // With click_action present, its action and click_value win, and the push's passcode is
        // not used.
        handler.onClick(click(JSONObject("""{"type": "news", "click_action": "open_route", "click_value": "settings", "passcode": "X"}""")))
        assertEquals(NotificationClick("open_route", "settings", null, null, null), NotificationEvents.clicks.events.replayCache.last())

        handler.onClick(click(JSONObject("""{"type": "news"}""")))
        assertEquals(NotificationClick(null, null, null, null, null), NotificationEvents.clicks.events.replayCache.last())
        handler.onClick(click(null))
        // A null payload is read through the same cache, checking only that the newest event's
        // action is null.
        assertNull(NotificationEvents.clicks.events.replayCache.last().action)
    }

    @Test
    fun theSubscriptionNotificationOpensTheApp() {
        val context = RuntimeEnvironment.getApplication()
        AppUtils3.showSubscriptionNotification(context)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification has been posted on this manager.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("orizon_subscription", posted.channelId)
        assertEquals(context.getString(com.velranix.app.R.string.mobile_pay_notif_title),
            posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        // The shadow returns the intent wrapped in the PendingIntent, whose component must name
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun theHmsOpenActivityClosesWithoutPushSetUp() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
        // The query covers only this app's package, and single() requires exactly one matching
        // declaration of the HMS activity.
        val declared = context.packageManager.queryIntentActivities(intent, 0).single { it.activityInfo.name == NotificationOpenedActivityHMS::class.java.name }
        assertTrue(declared.activityInfo.exported)
        // Only create() runs, so the activity must already be finishing by the end of onCreate.
        val activity = Robolectric.buildActivity(NotificationOpenedActivityHMS::class.java, intent.setClassName(context, declared.activityInfo.name)).create().get()
        assertTrue(activity.isFinishing)
    }
}
