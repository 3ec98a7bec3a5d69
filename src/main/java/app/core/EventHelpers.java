package app.core;

/**
 * Shrunk name of an R8 outline holder. provider(component, id) is the Dagger graph's outline of
 * DoubleCheck.provider(new SwitchingProvider(component, id)).
 */
public final class EventHelpers {
    private EventHelpers() {
    }

    public static InstanceProvider provider(AppComponent component, int id) {
        return CachingProvider.wrap(new DependencyProvider2(component, id));
    }

    /** A data class's hash step for an int field: (hash + value's hash) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Ends the current replace group, starts the next one with the key, and returns its remembered value. */
    public static Object rememberedInGroup(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The layout emit's key-hash step and the node step after it (Updater.set, then Updater.reconcile). */
    public static void updateSetter(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer inner, Object nodeStep) {
        NodeUpdater.setKeyHash(composer, compositeKeyHash, setKeyHash);
        NodeUpdater.reconcile(inner, nodeStep);
    }

    /** The layout emit's composite key hash step and the modifier-less reconcile step (as updateSetter). */
    public static void setHashAndEmit(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer inner, Object nodeStep) {
        updateSetter(compositeKeyHash, composer, setKeyHash, inner, nodeStep);
    }

    /** A new FocusRequester, remembered in the current slot (remember { FocusRequester() }). */
    public static androidx.compose.ui.focus.FocusRequester newFocusRequester(androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.newFocusRequester(composer);
    }

    /** Ends the current replace group, starts one under key and reads its remembered value (as rememberedInGroup). */
    public static Object nextGroupSlot(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return rememberedInGroup(key, composer, unused);
    }
}
