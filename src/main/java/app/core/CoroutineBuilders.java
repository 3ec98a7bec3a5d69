/*
 * Static forwarders to kotlinx.coroutines builders and a few Compose calls, for Java callers that
 * can't use Kotlin default arguments. A null context or start is swapped for the library default
 * before delegating. Checked exceptions from runBlocking go out unchanged through sneakyThrow. The
 * class holds no state.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** Renamed kotlinx.coroutines.BuildersKt (launch/async/runBlocking/withContext with defaults) merged with a few Compose statics: hands on to them. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch(scope, context, start, block); null context/start mean the defaults. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context becomes EmptyCoroutineContext, so the job gets only the scope's context.
        // A null start becomes DEFAULT, which schedules the block at once.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** ScrollSyncer's launch: the job under the name it keeps it by. */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, ScrollRestartCoroutine block, int mask) {
        // The cast makes Java pick the Function2 overload; without it this call would resolve to
        // itself and recurse forever.
        return new LaunchedJob(launch(scope, context, start, (Function2) block, mask));
    }

    /** async(scope, context, block) with the default start. */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Start is fixed at DEFAULT; this method offers no lazy start.
        return BuildersKt.async(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        // BuildersKt.runBlocking declares InterruptedException to Java. It is rethrown as is, not
        // wrapped, even though this method declares no checked exception.
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineBuilders.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * With an empty context, runBlocking runs the block on an event loop of the calling thread and
     * blocks that thread until the block is done.
     */
    public static Object runBlocking(Function2 block) { return runBlocking(EmptyCoroutineContext.INSTANCE, block); }

    public static Object runBlockingDefault(Function2 block) { return runBlocking(EmptyCoroutineContext.INSTANCE, block); }

    /**
     * The continuation is passed explicitly, so the result may be the COROUTINE_SUSPENDED marker
     * instead of the value.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed); }

    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) { CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed); }

    /**
     * With a null parent the deferred belongs to no job, so it finishes only through its own
     * complete calls and is not cancelled with any caller's scope.
     */
    public static CompletableDeferred create() { return CompletableDeferredKt.CompletableDeferred((Job) null); }

    /** The refresh icon (Icons.Filled.Refresh). */
    public static ImageVector retryIcon() { return RefreshKt.getRefresh(Icons.Filled.INSTANCE); }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves here without a throws
        // clause.
        throw (T) t;
    }

    /** A fetched channel with its category fields filled (ChannelDtoKt.normalized), as the channel flows map it. */
    public static com.velranix.app.data.dto.ChannelDto toChannel(com.velranix.app.data.dto.ChannelDto channel) {
        return com.velranix.app.data.dto.ChannelDtoKtKt.normalized(channel);
    }
}
