// Shrunk holder of the inbox screen's composer steps: the key-hash update of a layout node, a remembered FocusRequester, and the next remember group.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class HashUtils {
    private HashUtils() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) followed by the reuse hook (NodeOutlines.applyKeyHash). */
    public static void updateKeyHash(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object applyReused) {
        NodeOutlines.applyKeyHash(keyHash, composer, setKeyHash, sameComposer, applyReused);
    }

    /** remember { FocusRequester() } when the slot was empty: stores a new requester and returns it. */
    public static FocusRequester createAndRemember(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Closes the current remember group (a node group when node is true) and opens the next one under key: its remembered value. */
    public static Object nextRemembered(int key, Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The node's composite key hash step and its deferred-reuse step, in the emit order. */
    public static void updateNode(int keyHash, Composer composer, Object keyHashSetter, Composer applyComposer, Object applier) {
        NodeUpdater.setKeyHash(composer, keyHash, keyHashSetter);
        NodeUpdater.apply(applyComposer, applier);
    }

    /** The node's key hash step and its reuse step, as the StreamFree screen's emit sequences call them. */
    public static void setHashAndApply(int keyHash, Composer composer, Object keyHashSetter, Composer applyComposer, Object applier) {
        updateNode(keyHash, composer, keyHashSetter, applyComposer, applier);
    }

    /** remember { FocusRequester() } when the slot was empty (createAndRemember). */
    public static FocusRequester newFocusTarget(Composer composer) {
        return createAndRemember(composer);
    }

    /** Opens a replace group under outerKey and, inside it, one under key: the latter's remembered value. */
    public static Object groupRemembered(int outerKey, int key, Composer composer) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The next remember group under key (nextRemembered), as the update offer's remembered states read it. */
    public static Object rememberHashed(int key, Composer composer, boolean node) {
        return nextRemembered(key, composer, node);
    }

    /** first + second (a string template's two parts; a null second prints "null", as Kotlin's template does). */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The same remembered FocusRequester under the name the stream route's content calls (createAndRemember). */
    public static FocusRequester focusRequester(Composer composer) {
        return createAndRemember(composer);
    }

    /** prefix + a + middle + b (the channel row log's "focusChannelId=7 NOT IN LIST -> fallbackIndex=0"). */
    public static String concatWithInts(String prefix, int a, int b, String middle) {
        return prefix + a + middle + b;
    }

    /** The node's key hash step and its reuse step under the list page's name (ListPageContent), as updateKeyHash. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object applyReused) {
        updateKeyHash(keyHash, composer, setKeyHash, sameComposer, applyReused);
    }

    /** value + suffix (the phone prepare overlay's percent). */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }
}
