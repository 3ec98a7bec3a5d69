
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

    /** A string template's builder: prefix, flag, separator, value and tail appended in turn (the player's log lines). */
    public static StringBuilder buildMessage(boolean flag, String prefix, String separator, String value, String tail) {
        return new StringBuilder(prefix).append(flag).append(separator).append(value).append(tail);
    }

    /** The same hash step under the name TrackKey's hashCode calls (hashCombineInt). */
    public static int hashStep(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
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

    /** remember { FocusRequester() } in an empty slot: a new requester, stored in the slot. */
    public static androidx.compose.ui.focus.FocusRequester createAndRemember(androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** The next remembered slot of the same replace group (ends the group and starts it again with the key). */
    public static Object nextSlot(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return rememberedInGroup(key, composer, unused);
    }

    /** onFocusChanged { state.value = it.isFocused }: the focus state's flag stored in the state. */
    public static void attach(androidx.compose.ui.focus.FocusState focusState, androidx.compose.runtime.MutableState state) {
        state.setValue(focusState.isFocused());
    }

    /** The next remembered slot of the same replace group, under the search composables' name (see rememberedInGroup). */
    public static Object cache(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return rememberedInGroup(key, composer, unused);
    }

    /** remember { FocusRequester() } in an empty slot, under the search composables' name (see createAndRemember). */
    public static androidx.compose.ui.focus.FocusRequester createFocusRequester(androidx.compose.runtime.Composer composer) {
        return createAndRemember(composer);
    }

    /** The layout emit's key-hash and node steps under the search composables' name (see updateSetter). */
    public static void updateCompositeHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer inner, Object nodeStep) {
        updateSetter(compositeKeyHash, composer, setKeyHash, inner, nodeStep);
    }

    /** Starts the outer and the inner replace group and returns the inner group's remembered value. */
    public static Object rememberWithKey(int outerKey, int innerKey, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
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

    /** Starts the replace groups outer and inner (as the settings pages open their remembered slots) and reads the inner one's remembered value. */
    public static Object startGroupsAndRemember(int outer, int inner, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(outer);
        composer.startReplaceGroup(inner);
        return composer.rememberedValue();
    }

    /** map.get(key): a focus target registered under the key, or null (the sidebar restore's lookup). */
    public static <K, V> V findByKey(K key, java.util.Map<K, V> map) {
        return map.get(key);
    }

    /** The next remembered slot of the same replace group, under the web page screen's name (see rememberedInGroup). */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return rememberedInGroup(key, composer, unused);
    }

    /** The layout emit's key-hash and node steps, under the web page screen's name (see updateSetter). */
    public static void applyKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer inner, Object nodeStep) {
        updateSetter(compositeKeyHash, composer, setKeyHash, inner, nodeStep);
    }

    /** onFocusChanged { state.value = it.isActive() }: the focus event's flag stored in the state (ActionHandler2). */
    public static void updateState(EventScope event, androidx.compose.runtime.MutableState state) {
        state.setValue(event.isActive());
    }

    /** The layout emit's key-hash and node steps under the TV inbox detail's name (see updateSetter). */
    public static void updateKeyHashAndApply(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer inner, Object nodeStep) {
        updateSetter(compositeKeyHash, composer, setKeyHash, inner, nodeStep);
    }

    /** A string template of two parts (the movies content's keys: "title_" + a section's title). */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
