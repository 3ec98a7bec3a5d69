package app.core;

import androidx.sqlite.SQLiteConnection;
import android.database.Cursor;
import android.view.View;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collection;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Readable name the tree gives to ComposedModifierKt, with the Compose effect helpers, Room's DBUtil and a
 * few stdlib statics that R8 merged into it: each member hands on to the library function.
 */
public final class ComposeKey {
    private ComposeKey() {
    }

    /** The server's in-app dialog (AppUtils2.inAppDialog) as the passcode screen shows it; the modifier is the dialog window's own. */
    public static void inAppDialog(com.velranix.app.data.dto.InAppDialogDto dto, Function1 onButtonClick, Function0 onDismiss, Function2 onPollSubmit,
            boolean dismissible, Modifier modifier, Composer composer, int changed, int defaults) {
        showDialog(dto, onButtonClick, onDismiss, onPollSubmit, dismissible, modifier, composer, changed, defaults);
    }

    /**
     * The same dialog under the name its restart block calls (DialogContent, variant 1): its own restart group, which
     * DialogContent recomposes with the same arguments.
     */
    public static void showDialog(com.velranix.app.data.dto.InAppDialogDto dto, Function1 onButtonClick, Function0 onDismiss, Function2 onPollSubmit,
            boolean dismissible, Modifier modifier, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1390460217);
        AppUtils2.INSTANCE.inAppDialog(dto, onButtonClick, onDismiss, onPollSubmit, dismissible, composer, 0, defaults & 0x18);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogContent(dto, onButtonClick, onDismiss, onPollSubmit, dismissible, modifier, changed, defaults));
        }
    }

    /** ComposedModifierKt.materializeModifier. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The rail item's row modifier, materialized: a Modifier2 again. */
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return new Modifier2Of(materializeModifier(composer, (Modifier) modifier));
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier toModifierChain(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectWithKey(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchKeyedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void registerEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect2(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The remembered value of rememberCoroutineScope(): a composition scope cancelled when forgotten. */
    public static CoroutineScope newCoroutineScope(Composer composer) {
        return pf3.E(composer);
    }

    /** createCompositionCoroutineScope, which the caller's holder keeps. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void AlertDialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** DelegatableNode.requireView(). */
    public static View requireView(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }

    /** DBUtil.performSuspending(db, isReadOnly, inTransaction, block). */
    public static Object performSuspending(Continuation continuation, Function1<SQLiteConnection, ?> block, RoomDatabase db, boolean isReadOnly,
            boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    public static Object execute(Continuation continuation, Function1<SQLiteConnection, ?> block, RoomDatabase db, boolean isReadOnly,
            boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    public static Object performTransaction(Continuation continuation, Function1<SQLiteConnection, ?> block, RoomDatabase db, boolean isReadOnly,
            boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    /** DBUtil.query(db, query, maybeCopy). */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }

    /** kotlin.math roundToInt. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.math roundToLong. */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** AbstractSet.setEquals: same size and every element of the other set is in this one. */
    public static boolean setEquals(Set<?> set, Object other) {
        if (other == set) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set<?> o = (Set<?>) other;
        return set.size() == o.size() && set.containsAll((Collection<?>) o);
    }

    /** AbstractSet.unorderedHashCode: the sum of the elements' hash codes. */
    public static int setHashCode(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** Icons.Filled.Movie (the movies category icon). */
    public static ImageVector movieIcon() {
        return MovieKt.getMovie(Icons.Filled.INSTANCE);
    }

    /** Modifier.composed(factory) without inspector info (e.g. a tab indicator's offset modifier). */
    public static Modifier applyHolder(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /**
     * A one-argument Modifier helper of this merged class (ComposeKey.decorate and pf3.k0 are the same member):
     * bottom panels and sheets use it before their inner padding, read as navigationBarsPadding().
     */
    public static Modifier decorate(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** A dialog window's root layout (ComposeKey.contentBox and pf3.s are the same member): see pf3Ui.dialogLayout. */
    public static void contentBox(Modifier modifier, Function2 content, Composer composer, int changed) {
        pf3Ui.dialogLayout(modifier, content, composer, changed);
    }

    /** The application's attachBaseContext step (as MainActivity's): LocalePreferences.init, R8-outlined under this name. */
    public static void installMultiDex(android.content.Context context) {
        LocalePreferences.init(context);
    }

    /** DetailsActivity's attachBaseContext step: the same LocalePreferences.init, R8-outlined under this name. */
    public static void prepare(android.content.Context context) {
        LocalePreferences.init(context);
    }

    /** BasicAlertDialog(onDismissRequest, properties = config's DialogProperties, content). */
    public static void AlertDialog(Function0 onDismissRequest, ModalConfig config, Function2 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.AlertDialogKt.BasicAlertDialog(onDismissRequest, Modifier.Companion, config.toProperties(), content, composer, 0, 0);
    }

    /** The downloads screen's full-screen column modifier: padded by the system bars (the activity draws edge to edge). */
    public static Modifier toModifierChain(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    /** The trial-ended sheet's materialized modifiers and its panel's navigation-bar padding: Modifier2 again. */
    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return new Modifier2Of(materialize(composer, (Modifier) modifier));
    }

    public static Modifier2 decorate(Modifier2 modifier) {
        return new Modifier2Of(decorate((Modifier) modifier));
    }

    /** LaunchedEffect(key1, key2, key3, block) under the TV inbox detail's name. */
    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchedEffect3(key1, key2, key3, block, composer);
    }
}
