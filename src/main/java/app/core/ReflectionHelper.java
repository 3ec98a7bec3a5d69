package app.core;

import android.app.Activity;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/** Merged holder: Deferred.asListenableFuture and an app helper. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** The Deferred as a ListenableFuture (as androidx.privacysandbox's asListenableFuture does). */
    public static <T> ListenableFuture<T> toFuture(Deferred<? extends T> deferred) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(error -> {
                if (error instanceof CancellationException) {
                    completer.setCancelled();
                } else if (error != null) {
                    completer.setException(error);
                } else {
                    completer.set(deferred.getCompleted());
                }
                return Unit.INSTANCE;
            });
            return "Deferred.asListenableFuture";
        });
    }

    /** Locks the activity to the given ActivityInfo screen orientation; some window types refuse it, which is ignored. */
    public static void lockOrientation(Activity activity, int orientation) {
        try {
            activity.setRequestedOrientation(orientation);
        } catch (IllegalStateException ignored) {
        }
    }
}
