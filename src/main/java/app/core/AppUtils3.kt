/*
 * Holds helpers used across the app. prepareRequest builds an OkHttp Request from a zq4, and
 * buildRequest builds a dr4 from an OkHttp Response with lower-cased, grouped headers. The other
 * helpers set up a WebView, build a cached Compose baseball icon, post a subscription
 * notification, escape byte values C-style and format %s templates leniently. The only state the
 * object holds is its two icon cache fields. Because of that, the methods do not depend on one
 * another and can be called in any order.
 */
package app.core

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.velranix.app.R
import com.velranix.app.presentation.MainActivity

import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import app.core.ca0
import app.core.cp6
import app.core.dr4
import app.core.tq4
import app.core.zq4

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

object AppUtils3 {
    /**
     * Returns twice the difference of n and m plus k. For example, n = 5, m = 3 and k = 1 give 2 *
     * 2 + 1 = 5.
     */
    fun calcOffset(
        n: Int,
        m: Int,
        k: Int,
    ) = 2 * (n - m) + k

    /**
     * Copies the URL, the method and the headers into a fresh OkHttp builder. Nothing in this
     * method suspends.
     */
    suspend fun prepareRequest(request: zq4): Request {
        val builder = Request.Builder()

        builder.url(request.a)

        // No body is passed, so the method must be one OkHttp accepts without a body, such as GET
        // or HEAD; otherwise method() throws.
        builder.method(
            method = request.b,
            body = null,
        )

        val headers =
            request.c

        val headersBuilder = Headers.Builder()

        // A key may carry several values, and each value becomes its own header line because add
        // keeps duplicates instead of replacing them.
        headers.a.forEach { (key, values) ->
            values.forEach { value ->
                headersBuilder.add(key, value)
            }
        }

        val builtHeaders =
            headersBuilder.build()

        builder.headers(builtHeaders)

        return builder.build()
    }

    fun buildRequest(response: Response): dr4 {
        val code = response.code
        val sentAt = response.sentRequestAtMillis
        val receivedAt = response.receivedResponseAtMillis

        val headers = response.headers

        // A linked map keeps the headers in the order their names first appear.
        val map: MutableMap<String, MutableList<String>> =
            linkedMapOf()

        for (header in headers) {
            val name = header.first
            val value = header.second

            // Names are lower-cased with Locale.ROOT so that repeats in mixed case merge and the
            // result does not depend on the device locale. For example, "Set-Cookie: a" and
            // "set-cookie: b" end up as set-cookie -> [a, b].
            val key =
                name.lowercase(
                    Locale.ROOT,
                )

            map
                .getOrPut(key) {
                    mutableListOf()
                }.add(value)
        }

        val networkHeaders =
            tq4(map.toMap())

        val body =
            response.body

        // A response without a body gives a null responseBody. Otherwise its source is passed to
        // cp6.
        val source =
            body?.source()

        val responseBody =
            source?.let {
                cp6(it)
            }

        return dr4(code, sentAt, receivedAt, networkHeaders, responseBody, response)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun configureWebView(webView: WebView) {
        with(webView.settings) {
            // ✅ JavaScript and DOM Storage
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true

            // ✅ File and Content Access
            allowFileAccess = true
            allowContentAccess = true

            // ✅ Media and Security
            mediaPlaybackRequiresUserGesture = false
            // Compatibility mode lets a secure page load some insecure content, as the WebView
            // decides, instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // ✅ Zoom Support
            setSupportZoom(true)
            // Pinch zoom stays on, while displayZoomControls hides the on-screen zoom buttons.
            builtInZoomControls = true
            displayZoomControls = false

            // ✅ Rendering Settings
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            cacheMode = WebSettings.LOAD_DEFAULT

            // ✅ Force dark mode when supported
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // setForceDark is called only after the feature check because WebSettingsCompat
                // throws on a WebView that lacks the feature.
                WebSettingsCompat.setForceDark(
                    webView.settings,
                    WebSettingsCompat.FORCE_DARK_ON,
                )
            }
        }

        // ✅ Hardware layer
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        // ✅ Black background
        webView.setBackgroundColor(0xFF000000.toInt())
    }

    /**
     * Builds the 24 x 24 vector on the first call and stores it in the cache, so later calls
     * return that same instance. The three filled paths are the two side arcs and the middle band
     * of the ball.
     */
    fun sportsBaseballIcon(): ImageVector =
        sportsBaseballIconCache
            ?: ImageVector
                .Builder(
                    name = "Filled.SportsBaseball",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).apply {
                    path(
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 1.0f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        moveTo(3.81f, 6.28f)
                        curveTo(2.67f, 7.9f, 2.0f, 9.87f, 2.0f, 12.0f)
                        reflectiveCurveToRelative(0.67f, 4.1f, 1.81f, 5.72f)
                        curveTo(6.23f, 16.95f, 8.0f, 14.68f, 8.0f, 12.0f)
                        reflectiveCurveTo(6.23f, 7.05f, 3.81f, 6.28f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 1.0f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        moveTo(20.19f, 6.28f)
                        curveTo(17.77f, 7.05f, 16.0f, 9.32f, 16.0f, 12.0f)
                        reflectiveCurveToRelative(1.77f, 4.95f, 4.19f, 5.72f)
                        curveTo(21.33f, 16.1f, 22.0f, 14.13f, 22.0f, 12.0f)
                        reflectiveCurveTo(21.33f, 7.9f, 20.19f, 6.28f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 1.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 1.0f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        moveTo(14.0f, 12.0f)
                        curveToRelative(0.0f, -3.28f, 1.97f, -6.09f, 4.79f, -7.33f)
                        curveTo(17.01f, 3.02f, 14.63f, 2.0f, 12.0f, 2.0f)
                        reflectiveCurveTo(6.99f, 3.02f, 5.21f, 4.67f)
                        curveTo(8.03f, 5.91f, 10.0f, 8.72f, 10.0f, 12.0f)
                        reflectiveCurveToRelative(-1.97f, 6.09f, -4.79f, 7.33f)
                        curveTo(6.99f, 20.98f, 9.37f, 22.0f, 12.0f, 22.0f)
                        reflectiveCurveToRelative(5.01f, -1.02f, 6.79f, -2.67f)
                        curveTo(15.97f, 18.09f, 14.0f, 15.28f, 14.0f, 12.0f)
                        close()
                    }
                }.build()
                .also {
                    sportsBaseballIconCache = it
                }

    /**
     * Stays null until sportsBaseballIcon first runs, and then holds the built icon.
     */
    private var sportsBaseballIconCache: ImageVector? = null
    var fallbackIconCache: ImageVector? = null

    private const val SUBSCRIPTION_CHANNEL_ID = "orizon_subscription"

    /**
     * Posts a high-importance notification that opens MainActivity when tapped.
     */
    fun showSubscriptionNotification(context: Context) {
        val appContext = context.applicationContext

        val manager =
            appContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return

        // The channel is created only when it is absent. Once it exists, the system and the user
        // own its importance, so later changes to these values do not affect an existing channel.
        if (manager.getNotificationChannel(SUBSCRIPTION_CHANNEL_ID) == null) {
            val channel =
                NotificationChannel(
                    SUBSCRIPTION_CHANNEL_ID,
                    "Subscription",
                    NotificationManager.IMPORTANCE_HIGH,
                ).apply {
                    description = "Subscription payment updates"
                }

            manager.createNotificationChannel(
                channel,
            )
        }

        val intent =
            Intent(appContext, MainActivity::class.java).apply {
                // CLEAR_TOP brings an existing MainActivity to the front instead of stacking
                // another one, and NEW_TASK allows starting from a non-Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each call. A mutability flag such as FLAG_IMMUTABLE is required for apps that
        // target Android 12 and later.
        val pendingIntent =
            PendingIntent.getActivity(
                appContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        val builder =
            NotificationCompat.Builder(appContext, SUBSCRIPTION_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_stat_check)
        builder.setColor(0xFF1DB954.toInt())

        builder.setContentTitle(appContext.getString(R.string.mobile_pay_notif_title))
        builder.setContentText(appContext.getString(R.string.mobile_pay_notif_body))

        val style =
            NotificationCompat.BigTextStyle()

        // The body is repeated in BigTextStyle so that the expanded notification shows all of it
        // instead of one truncated line.
        style.bigText(
            appContext.getString(R.string.mobile_pay_notif_body),
        )

        builder.setStyle(style)
        // Priority matters only on versions before notification channels; later versions use the
        // channel's importance instead.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setCategory(NotificationCompat.CATEGORY_STATUS)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)

        val notification =
            builder.build()

        // The fixed id 7101 makes each call replace the previous subscription notification. Any
        // exception from notify is discarded, so a failed post leaves no notification and nothing
        // is reported.
        runCatching {
            manager.notify(
                7101,
                notification,
            )
        }
    }

    /**
     * Renders each value as printable ASCII with C-style escapes. Backslash, quotes and common
     * control characters get their named escapes, 0x20 to 0x7e are copied as characters, and every
     * other value becomes a three-digit octal escape.
     */
    fun escapeBytes(bytes: ca0): String {
        val builder =
            StringBuilder(
                bytes.size,
            )

        for (i in 0 until bytes.size) {
            val b =
                bytes.b(i)

            when (
                b.toInt()
            ) {
                '\\'.code -> builder.append("\\\\")
                '"'.code -> builder.append("\\\"")
                '\''.code -> builder.append("\\\'")
                '\n'.code -> builder.append("\\n")
                '\r'.code -> builder.append("\\r")
                '\t'.code -> builder.append("\\t")
                '\b'.code -> builder.append("\\b")
                '\u000c'.code -> builder.append("\\f") // '\f'
                0x07 -> builder.append("\\a")
                0x0b -> builder.append("\\v") // '\v'
                else -> {
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // octal
                        builder.append('\\')
                        // The three digits take bits 7-6, 5-3 and 2-0. For example, 0x1B (27)
                        // gives 0, 3 and 3, so the output is \033. The masks keep only the low
                        // eight bits even for a negative value, so -1 gives \377.
                        builder.append(('0'.code + (0x3 and (b.toInt() ushr 6))).toChar())
                        builder.append(('0'.code + (0x7 and (b.toInt() ushr 3))).toChar())
                        builder.append(('0'.code + (0x7 and b.toInt())).toChar())
                    }
                }
            }
        }

        return builder.toString()
    }

    /**
     * Replaces each %s in template with the next argument in order, and never throws because an
     * argument's toString fails.
     */
    fun formatTemplate(
        template: String,
        vararg args: Any?,
    ): String {
        val ofs =
            @Suppress("UNCHECKED_CAST") (args as Array<Any?>)

        // The vararg array is overwritten with each argument's string form. A null becomes "null",
        // and an argument whose toString throws is replaced by a marker instead of failing the
        // whole call.
        for (i in ofs.indices) {
            ofs[i] = try {
                ofs[i].toString()
            } catch (e: Exception) {
                val arg =
                    ofs[i]

                // The marker uses the class name and the identity hash instead of toString,
                // because toString is what just threw. For example: <Foo@1b6d3586 threw
                // java.lang.IllegalStateException>.
                val s =
                    arg!!::class.java.name + "@" +
                        Integer.toHexString(System.identityHashCode(arg))

                Logger
                    .getLogger(
                        "com.google.common.base.Strings",
                    ).logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $s",
                        e,
                    )

                "<" + s + " threw " + e::class.java.name + ">"
            }
        }

        // Reserves 16 characters per argument beyond the template length as a starting size, and
        // the builder grows if that is not enough.
        val builder =
            StringBuilder(template.length + 16 * ofs.size)

        var templateStart =
            0

        var i =
            0

        // The loop stops when the arguments run out or no %s remains. Unmatched %s stay in the
        // output as they are, so ("a=%s b=%s", 1) gives "a=1 b=%s".
        while (i < ofs.size) {
            val placeholderStart =
                template.indexOf("%s", templateStart)

            if (placeholderStart == -1) {
                break
            }

            builder.append(template, templateStart, placeholderStart)

            builder.append(ofs[i])

            // Skips the two characters of %s so that the next search starts after it.
            templateStart = placeholderStart + 2

            i++
        }

        builder.append(template, templateStart, template.length)

        // Leftover arguments are appended in brackets, so ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
        if (i < ofs.size) {
            builder.append(" [")

            builder.append(ofs[i++])

            while (i < ofs.size) {
                builder.append(", ")

                builder.append(ofs[i++])
            }

            builder.append(']')
        }

        return builder.toString()
    }
}
