/*
 * Named feature toggles that add themselves to one static set when constructed. Each one counts as
 * enabled when FeatureSupport.supportedFeatures lists its key, and subclasses decide isActive.
 */
package app.core;

import android.os.Build;

import java.util.HashSet;

public abstract class DevOnlyFeature implements Toggleable {

    public static final HashSet<DevOnlyFeature> registry = new HashSet<>();

    public final String key;

    public final String name;

    public DevOnlyFeature(String name, String key) {
        this.name = name;
        this.key = key;
        // This runs before any subclass constructor body, so the registry can hold an object whose
        // subclass fields are not set yet.
        registry.add(this);
    }

    public abstract boolean isActive();

    // On eng and userdebug builds a "<key>:dev" entry also enables the feature.
    public boolean isEnabled() {
        var flags = FeatureSupport.supportedFeatures;
        return flags.contains(key) || (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && flags.contains(key.concat(":dev")));
    }
}
