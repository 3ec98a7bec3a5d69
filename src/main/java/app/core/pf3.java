package app.core;

import androidx.sqlite.SQLiteConnection;
import android.graphics.RectF;
import android.view.View;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.OndemandVideoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Shrunk name for ComposedModifierKt (R8 merged the runtime effect helpers and a few other statics in):
 * each member hands on to the library function.
 */
public final class pf3 {
    private pf3() {
    }

    /** ComposedModifierKt.materializeModifier. */
    public static Modifier i0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void i(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void j(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(keys..., block). */
    public static void k(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The remembered value of rememberCoroutineScope(): a composition scope cancelled when forgotten. */
    public static CoroutineScope E(Composer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** DBUtil.performSuspending(db, isReadOnly, inTransaction, block). */
    public static <R> Object l0(Continuation continuation, Function1<? super SQLiteConnection, ? extends R> block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    /** RectHelper_androidKt.toAndroidRectF. */
    public static RectF G0(Rect rect) {
        return RectHelper_androidKt.toAndroidRectF(rect);
    }

    /** DelegatableNode_androidKt.requireView. */
    public static View t(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }

    /** What rememberCoroutineScope remembers: the scope, cancelled when it leaves the composition. */
    static final class CompositionScope implements CoroutineScope, RememberObserver {
        final CoroutineScope scope;

        CompositionScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** Icons.Filled.KeyboardArrowDown (the hint arrows). */
    public static ImageVector T() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ChevronRight (a row's trailing icon). */
    public static ImageVector W() {
        return ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.OndemandVideo (the movie-open setting). */
    public static ImageVector Z() {
        return OndemandVideoKt.getOndemandVideo(Icons.Filled.INSTANCE);
    }

    /** The app's error panel (retry/back buttons): see pf3Ui.errorPanel. */
    public static void o(Function0 onPrimary, Function0 onSecondary, Modifier modifier, String subject, String headline, String message,
            String primaryLabel, String secondaryLabel, ImageVector primaryIcon, ImageVector secondaryIcon, boolean compact,
            Composer composer, int changed, int mask) {
        pf3Ui.errorPanel(onPrimary, onSecondary, modifier, subject, headline, message, primaryLabel, secondaryLabel, primaryIcon,
                secondaryIcon, compact, composer, changed, 0, mask);
    }

    /**
     * A one-argument Modifier helper of this merged class (ComposeKey.decorate and pf3.k0 are the same member):
     * bottom panels and sheets use it before their inner padding, read as navigationBarsPadding().
     */
    public static Modifier k0(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** A dialog window's root layout (ComposeKey.contentBox and pf3.s are the same member): see pf3Ui.dialogLayout. */
    public static void s(Modifier modifier, Function2 content, Composer composer, int changed) {
        pf3Ui.dialogLayout(modifier, content, composer, changed);
    }
}
