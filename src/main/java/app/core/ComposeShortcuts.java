// The search screen's name for tween(durationMillis, delayMillis, easing) with the default mask: hands on to qj8.U.
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return qj8.U(durationMillis, delayMillis, easing, mask);
    }

    /** The layout emit's key-hash and reuse steps (EventHelpers.updateSetter), unwrapping NodeSetter/NodeAction. */
    public static void setKeyAndApply(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer inner, Object applyNode) {
        EventHelpers.updateSetter(compositeKeyHash, composer, Updaters.unwrap(setKeyHash), inner, Updaters.unwrap(applyNode));
    }

    /** remember { FocusRequester() } in an empty slot. */
    public static androidx.compose.ui.focus.FocusRequester rememberFocusHandle(androidx.compose.runtime.Composer composer) {
        return EventHelpers.createAndRemember(composer);
    }

    /** The next remembered slot of the same replace group. */
    public static Object nextRemembered(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return EventHelpers.rememberedInGroup(key, composer, unused);
    }

    /** Icons.AutoMirrored.Default.Backspace (the search keyboard's delete key). */
    public static androidx.compose.ui.graphics.vector.ImageVector backspaceIcon() {
        return SearchKeyboardJoinsKt.backspaceIconVector();
    }

    /** Closes the open replace group and opens the next under [key]; true when [value] is another instance than last time. */
    public static boolean restartGroupChanged(androidx.compose.runtime.Composer composer, boolean unused, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    /** The layout emit's key-hash and node-check steps (ScreenContentLambda3). */
    public static void setHashAndApply(int keyHash, androidx.compose.runtime.Composer composer, NodeSetter setKeyHash,
            androidx.compose.runtime.Composer inner, NodeAction apply) {
        Updater.setCompositeKeyHash(composer, keyHash, setKeyHash);
        Updater.apply(inner, apply);
    }

    /** A spacer of [height] and the string resource [resId] (the privacy card's default-PIN hint). */
    public static String spacedString(androidx.compose.ui.Modifier modifier, int height, androidx.compose.runtime.Composer composer, int resId,
            androidx.compose.runtime.Composer sameComposer) {
        return StringFormatter.spacedString(modifier, height, composer, resId, sameComposer);
    }

    /** Opens a reusable layout node and gives back its factory (the inline Layout's start; PlayerSettingsMenu's outer box). */
    public static kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> startLayoutNode(
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return factory;
    }

    /** A column node's measure policy and locals (NodeUpdates.applyPolicyAndLocals). */
    public static int applyColumnPolicy(androidx.compose.runtime.Composer composer, Object policy, androidx.compose.runtime.Composer composer2,
            Object locals, int keyHash) {
        return NodeUpdates.applyPolicyAndLocals(composer, policy, composer2, locals, keyHash);
    }

    /** Opens two replace groups and reads the inner one's remembered value. */
    public static Object startGroupsAndRemember(int outerKey, int innerKey, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
    }
}
