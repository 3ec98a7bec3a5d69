// Shrunk holder of layout helpers: padding with dp values (handed on through ComposeUiHands) and BackHandler.
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeUiHands.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeUiHands.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** BackHandler(enabled, onBack): changed/defaults are that call's own bits. */
    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** Modifier.padding(all.dp). */
    public static Modifier padding(Modifier modifier, int all) {
        return paddingEdges(modifier, all, all, all, all, 0);
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 2, 4, 8 leave top, end, bottom at 0 (as paddingEdges). */
    public static Modifier withPadding(Modifier modifier, int start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Sets the node's composite key hash, then runs the node check (Updater.setCompositeKeyHash, then Updater.initNode). */
    public static void setKeyHashAndInit(int keyHash, Composer composer, NodeSetter setKeyHash, Composer sameComposer, NodeAction check) {
        Updater.setCompositeKeyHash(composer, keyHash, setKeyHash);
        Updater.initNode(sameComposer, check);
    }

    /** Spacer(Modifier.height(height)) then stringResource(resId): the passcode screen's subtitle step. */
    public static String spacerThenString(Modifier modifier, int height, Composer composer, int resId, Composer sameComposer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(Size2.height(modifier, height), composer, 0);
        return StringResources.stringResource(resId, sameComposer);
    }
}
