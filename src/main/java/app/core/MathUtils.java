package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;

/** Renamed holder of kotlin.ranges.RangesKt statics merged with a few other statics and app helpers: hands on to them. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * A movie card's click (MovieSubjectClickAction): the card is kept as the movies tab's focused card of its
     * section, so the tab returns to it from the player or the details. What the first commit did with the
     * section's dialog state is not shown anywhere; it is left as it is.
     */
    public static void handleSubjectClick(MoviesViewModel viewModel, androidx.compose.runtime.MutableState dialogState, com.velranix.app.data.dto.MovieSubject subject, String sectionTitle, int sectionIndex) {
        String subjectId = CollectionUtils.formatTargetId(subject);
        viewModel.onItemFocused(sectionIndex, null, sectionTitle, subjectId);
    }

    public static int clamp(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static long clamp(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }

    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int clampInt(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static float clampFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int coerceIn(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static long coerceIn(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }

    public static float coerceIn(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static IntRange until(int from, int to) { return RangesKt.until(from, to); }

    public static IntRange indicesOf(int from, int to) { return RangesKt.until(from, to); }

    public static Object edit(DataStore dataStore, Function2 transform, Continuation continuation) { return PreferencesKt.edit(dataStore, transform, continuation); }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }

    public static int checkPermission(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }

    /** IconButton(onClick, modifier, enabled, colors, content) with the default interaction source. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults | 16);
    }

    /** True on a TV (television UI mode or the leanback feature). */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) || pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION);
    }

    public static boolean isTvDevice(Context context) { return isTv(context); }

    public static boolean isAndroidTv(Context context) { return isTv(context); }

    public static boolean isDebuggable(Context context) { return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0; }

    /** Casting is sent from phones; a TV has no Cast sender. */
    public static boolean isCastUnsupported(Context context) { return isTv(context); }

    /** Index arithmetic of the protection SDK's key reader: the next index (b + c). */
    public static int combine(int a, int b, int c, int d) { return b + c; }

    /** TV devices let the player exceed its video constraints rather than select no track. */
    public static boolean shouldPrioritizeCodecs(Context context) { return isTv(context); }

    /** The device's IPv4 address on its Wi-Fi network, or null when Wi-Fi has none. */
    public static String wifiIpAddress(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return null;
        for (android.net.Network network : manager.getAllNetworks()) {
            android.net.NetworkCapabilities caps = manager.getNetworkCapabilities(network);
            android.net.LinkProperties link = manager.getLinkProperties(network);
            if (caps == null || link == null || !caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)) continue;
            for (android.net.LinkAddress address : link.getLinkAddresses()) {
                if (address.getAddress() instanceof java.net.Inet4Address && !address.getAddress().isLoopbackAddress()) {
                    return address.getAddress().getHostAddress();
                }
            }
        }
        return null;
    }

    /**
     * Whether the startup country detection is left for a later start: the device has no active
     * network, so the IP lookup could not run and only the device's own country would be stored.
     */
    public static boolean shouldSkipDetection(Context context) {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity == null || connectivity.getActiveNetwork() == null;
    }

    /** A stored font scale held within the scales the appearance settings offer (1.0 to the largest preset, 1.3). */
    public static float clampFontScale(float scale) { return RangesKt.coerceIn(scale, 1.0f, 1.3f); }

    /** The splash shows the brand title over its background image on a TV (the big screen); a phone gets the plain splash. */
    public static boolean useBrandedSplash(Context context) { return isTv(context); }

    /** The playback container: its content in a box padded by the scaffold's padding (ScreenContentLambda3 case 2). */
    public static void PlaybackContainer(androidx.compose.foundation.layout.PaddingValues padding, kotlin.jvm.functions.Function1 onNavigate,
            kotlin.jvm.functions.Function3 content, PlaybackViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        ScreenContentLambda3JoinsKt.playbackContainer(padding, content, composer);
    }
}
