package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Renamed kotlinx.coroutines.CoroutineScopeKt merged with a few other statics: hands on to them. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static CoroutineScope createScope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CoroutineScope scopeOf(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static boolean isActive(CoroutineScope scope) { return CoroutineScopeKt.isActive(scope); }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }

    public static <T> Class<T> javaClassOf(KClass<T> kClass) { return JvmClassMappingKt.getJavaClass(kClass); }

    /** The account icon (Icons.Filled.AccountCircle). */
    public static ImageVector accountIcon() { return AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE); }

    /** The Recent list's delete confirmation (RecentScreenParts' DeleteConfirmDialog). */
    public static void ConfirmDeleteDialog(String label, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        RecentScreenPartsKt.DeleteConfirmDialog(label, onConfirm, onDismiss, composer, changed);
    }

    /** CounterUpdateCoroutine's stored counters: two running totals kept in the app's DataStore. */
    public static final int initFlag = 0;
    public static final androidx.datastore.preferences.core.Preferences.Key firstKey =
            androidx.datastore.preferences.core.PreferencesKeys.longKey("counter_first_total");
    public static final androidx.datastore.preferences.core.Preferences.Key secondKey =
            androidx.datastore.preferences.core.PreferencesKeys.longKey("counter_second_total");

    /** ComposableInvocation kind 0's item: draws it through its content lambda (item, index) in the item's scope. */
    public static void renderItem(Object item, int index, ItemScope scope, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(item, index, composer, changed);
    }
}
