package app.core;

import android.net.Uri;
import android.util.Base64;
import java.util.Locale;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Player media helpers: ClearKey key encoding and side-loaded subtitle type detection. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** A ClearKey kid/key given in hex, as the unpadded base64url the key-set JSON carries. */
    public static String encodeKey(String hex) {
        String clean = hex.trim();
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The subtitle mime type from the URL's file extension; WebVTT when it tells nothing. */
    public static String mimeTypeFor(String url) {
        switch (hintFor(url)) {
            case "srt":
                return "application/x-subrip";
            case "ass":
            case "ssa":
                return "text/x-ssa";
            case "ttml":
            case "dfxp":
            case "xml":
                return "application/ttml+xml";
            default:
                return "text/vtt";
        }
    }

    /** The lower-case file extension of the URL's path ("" when it has none), for logs and type detection. */
    public static String hintFor(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    // Keys of the player settings store (ChannelsPlayMode.dataStore, "orizon_player_settings") that
    // PlayerPreferences' flows read through PreferenceFlowCollector (modes 16..27). The settings
    // screen's writers use SettingsPreferences' keys, so the shared ones are those same keys.
    public static final Preferences.Key<Integer> defaultMovieQualityKey = PreferencesKeys.intKey("default_movie_quality");
    public static final Preferences.Key<Integer> maxConcurrentDownloadsKey = PreferencesKeys.intKey("max_concurrent_downloads");
    public static final Preferences.Key<Integer> subtitleTextColorKey = SettingsPreferences.subtitleTextColorKey;
    public static final Preferences.Key<Integer> subtitleTextSizeKey = SettingsPreferences.subtitleTextSizeKey;
    public static final Preferences.Key<Integer> subtitleBackgroundKey = SettingsPreferences.subtitleBackgroundKey;
    public static final Preferences.Key<Boolean> subtitlesAlwaysOnKey = PreferencesKeys.booleanKey("subtitles_always_on");
    public static final Preferences.Key<String> movieOpenModeKey = SettingsPreferences.movieOpenModeKey;
    public static final Preferences.Key<String> videoDecoderModeKey = PreferencesKeys.stringKey("video_decoder_mode");
    public static final Preferences.Key<Boolean> tunnelingEnabledKey = PreferencesKeys.booleanKey("tunneling_enabled");
    public static final Preferences.Key<String> mobilePlayerOrientationKey = SettingsPreferences.mobilePlayerOrientationKey;
    public static final Preferences.Key<Boolean> miniPlayerOnCloseKey = PreferencesKeys.booleanKey("mini_player_on_close");
    public static final Preferences.Key<String> channelsPlayModeKey = SettingsPreferences.categoryOrderKey;
    public static final Preferences.Key<Boolean> frameDropPromptIgnoredKey = PreferencesKeys.booleanKey("frame_drop_prompt_ignored");

    public static void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Modifier.onPreviewKeyEvent under the name InAppDialogScreen calls it by (its back key handler). */
    public static androidx.compose.ui.Modifier onPreviewKeyEvent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPreviewKeyEvent) {
        return androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    /** Modifier.onKeyEvent under the name ComposableContent3 calls it by (its start/end key handler). */
    public static androidx.compose.ui.Modifier withOnKeyUp(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
    }

    /** A sheet's header (SubtitleLambda kind 0): PlayerPanelsJoins.kt's headerWithActions. */
    public static void HeaderWithActions(String title, String subtitle, SimpleAction first, ValueAction onValue, SimpleAction last,
                                         boolean flag, androidx.compose.runtime.Composer composer, int changed) {
        PlayerPanelsJoinsKt.headerWithActions(title, subtitle, first, onValue, last, flag, composer);
    }

    /** Modifier.onKeyEvent on a Modifier2 chain (the TV inbox detail's key handler, KeyEventHandler2, reads a KeyEventWrapper). */
    public static Modifier2 onKeyEvent(Modifier2 modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return new Modifier2Of(withOnKeyUp(modifier, KeyEventWrapper.wrap(onKeyEvent)));
    }

    /**
     * A scaffold's channel content (ComposeContentLambda case 1): the channels in padding, a click handed to
     * onChannel (ComposeContentLambdaJoins.kt's ChannelsScreenContent); onChange and the defaulted slots go unused there.
     */
    public static void ScreenContent(androidx.compose.foundation.layout.PaddingValues padding, kotlin.jvm.functions.Function1 onChannel,
            kotlin.jvm.functions.Function1 onChange, Object modifier, Object state, Object extra, androidx.compose.runtime.Composer composer, int changed) {
        ComposeContentLambdaJoinsKt.ChannelsScreenContent(padding, onChannel, composer, 0);
    }

    /**
     * The same channel content under the name its restart (DispatchFunction kind 3) composes again, with the view
     * models and screen state that ScreenContent's caller leaves defaulted (null).
     */
    public static void ChannelsScreen(androidx.compose.foundation.layout.PaddingValues padding, kotlin.jvm.functions.Function1 onChannel,
            kotlin.jvm.functions.Function1 onChange, ChannelsViewModel channels, HomeViewModel home, ChannelsScreenState state,
            androidx.compose.runtime.Composer composer, int changed) {
        ScreenContent(padding, onChannel, onChange, channels, home, state, composer, changed);
    }
}
