/*
 * Gates a developer-only feature registered under the same string twice. It counts as active from
 * API 33. Below API 29, an enabled state also requires the installed package's version name to
 * yield a large enough number.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends DevOnlyFeature {
    public final Pattern versionPattern = Pattern.compile("", 0);

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isActive() {
        boolean active;
        // Activity depends only on the device API level, so the result cannot change while the
        // process runs.
        if (Build.VERSION.SDK_INT >= 33) {
            active = true;
        } else {
            active = false;
        }

        return active;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        // From API 29 the inherited enabled state is returned unchanged. Below it, missing package
        // info or a version name with no match turns an enabled feature off.
        if (enabled && Build.VERSION.SDK_INT < 29) {
            int marker = VersionCheckConstants.MARKER;
            PackageInfo info = PackageInfoProvider.getPackageInfo();
            if (info != null) {
                Matcher matcher = this.versionPattern.matcher(info.versionName);
                if (matcher.find()) {
                    String versionName = info.versionName;
                    // Needs major version 105 or later.
                    if (Integer.parseInt(versionName.substring(matcher.start(), matcher.end())) >= 105) {
                        return true;
                    }
                }
            }

            return false;
        }

        return enabled;
    }
}
