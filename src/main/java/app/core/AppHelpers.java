/*
 * Maps a content category to the preferences key that stores its recently used items. Also turns a
 * free-form scope setting into a DisplayScope, falling back to TV or FAIL when the setting names
 * no scope.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/** The app's statics of the merged AppHelpers: the recent-items keys and the scope setting (its library copies are in AppHelpersOutOfBuild.java). */
public final class AppHelpers {
    /**
     * The key is chosen by the category's ordinal: 0 gives recent_movies, 1 gives recent_livetv
     * and 2 gives recent_radio. Any other ordinal throws NoWhenBranchMatchedException, so a new
     * ContentType constant needs a new branch here.
     */
    public static final Preferences.Key<String> recentKeyFor(ContentType category) {
        int ordinal = category.ordinal();
        String key;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                key = "recent_radio";
            } else {
                key = "recent_livetv";
            }
        } else {
            key = "recent_movies";
        }
        return new Preferences.Key<>(key);
    }

    public static DisplayScope parseScope(String value, boolean fallbackToTv) {
        String trimmed;
        String mode;
        // Trimming and lowercasing with Locale.ROOT makes matching case-insensitive and
        // independent of the device locale. Null input becomes the empty string.
        if (value != null && (trimmed = StringTrimming.trim(value).toString()) != null) {
            mode = trimmed.toLowerCase(Locale.ROOT);
        } else {
            mode = null;
        }
        if (mode == null) {
            mode = "";
        }
        switch (mode) {
            case "all_tv":
                return DisplayScope.TV;
            case "on_fail":
                break;
            case "":
                break;
            case "0":
                break;
            case "1":
                return DisplayScope.TV;
            case "2":
                return DisplayScope.ALL;
            case "tv":
                return DisplayScope.TV;
            case "all":
                return DisplayScope.ALL;
            case "drm":
                break;
            case "fail":
                break;
            case "everywhere":
                return DisplayScope.ALL;
            case "force_tv":
                return DisplayScope.TV;
            case "force_all":
                return DisplayScope.ALL;
            case "tv_mobile":
                return DisplayScope.ALL;
            default:
                break;
        }
        // Reached for on_fail, the empty string, 0, drm, fail and any unmatched text. For example,
        // " DRM " becomes drm and, with fallbackToTv false, yields FAIL.
        if (fallbackToTv) {
            return DisplayScope.TV;
        }
        return DisplayScope.FAIL;
    }
}
