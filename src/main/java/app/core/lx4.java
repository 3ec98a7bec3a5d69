package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Shrunk name of a merged static holder (kotlinx.coroutines.BuildersKt, MutexKt, CompositionLocalKt, an icon cache): hands on to them. */
public final class lx4 {
    /** Cache of the antenna icon, filled by its first user. */
    public static ImageVector n;

    private lx4() {
    }

    /** launch(scope, context, start, block); null context/start mean the defaults. */
    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object S(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }

    public static Mutex d() { return MutexKt.Mutex(false); }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed); }

    /** The series player's loading overlay, shown once visible has held for delayMs (DelayedLoadingOverlay). */
    public static void g(boolean visible, androidx.compose.ui.Modifier modifier, long delayMs, boolean dimmed, Composer composer, int changed, int defaults) {
        SeriesPlayerPartsKt.DelayedLoadingOverlay(visible, modifier, delayMs, dimmed, composer, changed, defaults);
    }
}
