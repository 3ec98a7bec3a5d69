

// Shrunk name for the StringBuilder chains the compiler/shrinker outlined (and other string helpers): builds the text in place.
package app.core;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** builder.append(value).append(suffix).toString(). */
    /** prefix + value + suffix (a string template around an int). */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A string template's builder: first, value, second, code and third appended in turn. */
    public static StringBuilder begin(String first, int value, String second, int code, String third) {
        return new StringBuilder(first).append(value).append(second).append(code).append(third);
    }

    public static String concat(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /** builder.append(value).append(tail).toString(): the last field of a data-class toString(). */
    public static String appendTail(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** The next remember group's change check: closes the open group, opens one under key and reports a changed value. */
    public static boolean changedInNextGroup(androidx.compose.runtime.Composer composer, boolean invalid, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(value) | invalid;
    }

    /** Layout-node emit outline: sets the composite key hash, then runs the node check (ep6.i, then ep6.k). */
    public static void setHashAndEffect(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setHash,
            androidx.compose.runtime.Composer sameComposer, Object effect) {
        ep6.i(composer, hash, setHash);
        ep6.k(sameComposer, effect);
    }

    /** The same next-group change check under ComposeRouteContent's name. */
    public static boolean nextGroupChangedInstance(androidx.compose.runtime.Composer composer, boolean invalid, int key, Object value) {
        return changedInNextGroup(composer, invalid, key, value);
    }

    /** Log.w(tag, prefix + value). */
    public static void warnWithValue(int value, String prefix, String tag) {
        android.util.Log.w(tag, prefix + value);
    }

    /** stringResource(id) in a replace group of the given key. */
    public static String resolveStringKeyed(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer inner, boolean unused) {
        composer.startReplaceGroup(key);
        String value = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, inner, 0);
        composer.endReplaceGroup();
        return value;
    }

    /** stringResource(id) inside its own replace group under key (the node flag closes a node instead). */
    public static String stringInGroup(androidx.compose.runtime.Composer composer, int key, int id,
            androidx.compose.runtime.Composer sameComposer, boolean node) {
        composer.startReplaceGroup(key);
        String value = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, sameComposer, 0);
        if (node) {
            sameComposer.endNode();
        } else {
            sameComposer.endReplaceGroup();
        }
        return value;
    }

    /** An outlined StringBuilder chain of four parts. */
    public static String join(String a, String b, String c, String d) {
        return new StringBuilder().append(a).append(b).append(c).append(d).toString();
    }

    /** stringResource(resId) inside a replace group under key (the outlined form the live TV and subtitle lists call). */
    public static String groupedString(androidx.compose.runtime.Composer composer, int key, int resId,
            androidx.compose.runtime.Composer sameComposer, boolean unused) {
        return ComposeHelpers.groupedStringResource(composer, key, resId, sameComposer, unused);
    }

    /** The composite key hash step and the node action, as the trial-ended sheet sets them. */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setHash,
            androidx.compose.runtime.Composer sameComposer, Object action) {
        setHashAndEffect(hash, composer, (kotlin.jvm.functions.Function2) setHash, sameComposer, action);
    }

    /** A spacer of the given height, then a string resource (the trial-ended sheet's title and message). */
    public static String spaceAndString(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
            int res, androidx.compose.runtime.Composer sameComposer) {
        SpacerComposable.spacer(composer, Size2.height(modifier, height));
        return StringResources.stringResource(res, sameComposer);
    }

    /** applyKeyHash under the name the card bodies (CardContent) call. */
    public static void emitGroup(int keyHash, androidx.compose.runtime.Composer composer, ThemeStyle setter,
            androidx.compose.runtime.Composer effectComposer, ShapeSpec effect) {
        applyKeyHash(keyHash, composer, setter, effectComposer, effect);
    }

    /** The node's compound key hash set while inserting, then the reuse step (the phone settings tile, ComposeLambda4). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, ThemeStyle setter,
            androidx.compose.runtime.Composer sameComposer, ShapeSpec effect) {
        PlaybackUtils.emitIfInserting(composer, Integer.valueOf(hash), setter);
        PlaybackUtils.runEffect(sameComposer, effect);
    }

    /** stringInGroup under the phone subscription card's names (ComposeLambda4 kind 1): its status and payment texts. */
    public static String groupString(androidx.compose.runtime.Composer composer, int key, int id,
            androidx.compose.runtime.Composer sameComposer, boolean node) {
        return stringInGroup(composer, key, id, sameComposer, node);
    }

    public static String keyedString(androidx.compose.runtime.Composer composer, int key, int id,
            androidx.compose.runtime.Composer sameComposer, boolean node) {
        return stringInGroup(composer, key, id, sameComposer, node);
    }

    /** A Spacer of the given height (dp), then stringResource(id) (the phone prepare overlay's hints). */
    public static String spacedString(androidx.compose.ui.Modifier modifier, int height, androidx.compose.runtime.Composer composer, int id,
            androidx.compose.runtime.Composer sameComposer) {
        SpacerComposable.spacer(composer, Size2.height(modifier, (float) height));
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, sameComposer, 0);
    }

    /** A layout emit's key-hash step (Updater.set of the composite key hash) and its per-pass step, as StreamCardContent runs them. */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, NodeSetter setKeyHash,
            androidx.compose.runtime.Composer sameComposer, NodeCallback attach) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.runCallback(sameComposer, attach);
    }
}
