package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Shrunk merged holder (ComposableLambdaKt and others): hands on to the real library statics. */
public final class qm8 {
    private qm8() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the library's ComposableLambdaImpl (UpdateCard takes that type). */
    public static ComposableLambdaImpl W(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambdaImpl) return (ComposableLambdaImpl) block; // a Kotlin composable lambda is one already
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** kotlinx.coroutines delay(timeMillis). */
    public static Object F(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** invalidateDraw(node). */
    public static void Q(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    /** The series player's prompt with confirm and dismiss (SeriesPlayerEffects' PlayerPromptDialog). */
    public static void c(PlayerPrompt prompt, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SeriesPlayerEffectsKt.PlayerPromptDialog(prompt, onConfirm, onDismiss, modifier, composer, changed);
    }

    /** Icons.Filled.Search (the search field's icon). */
    public static androidx.compose.ui.graphics.vector.ImageVector N() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * DialogContent variant 0's text item (FrameAreaJoins.DialogTextItem); the defaults bits 8, 16 and 32 leave the
     * modifier, focus requester and icon out.
     */
    public static void h(String text, boolean flag, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.graphics.vector.ImageVector icon,
            Composer composer, int changed, int defaults) {
        FrameAreaJoinsKt.DialogTextItem(text, flag, onAction, (defaults & 8) != 0 ? null : modifier,
                (defaults & 16) != 0 ? null : focusRequester, (defaults & 32) != 0 ? null : icon, composer, changed);
    }
}
