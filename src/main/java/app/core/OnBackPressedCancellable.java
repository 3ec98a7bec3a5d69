/*
 * Undoes one registration of a back callback with its dispatcher. cancel detaches the callback
 * from the dispatcher and removes this handle from the callback's own cancellables.
 */
package app.core;

public final class OnBackPressedCancellable implements Cancellable {
    public final BackCallback callback;
    public final BackDispatcher owner;

    public OnBackPressedCancellable(BackDispatcher onBackPressedDispatcher, BackCallback onBackPressedCallback) {
        this.owner = onBackPressedDispatcher;
        this.callback = onBackPressedCallback;
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
    }

    @Override
    public final void cancel() {
        BackDispatcher dispatcher = this.owner;
        dispatcher.callbacks.remove(this.callback);
        BackCallback callback = this.callback;
        // If the callback is the one currently handling a back gesture, it is told it was
        // cancelled before the dispatcher forgets it.
        if (Intrinsics.areEqual(dispatcher.currentCallback, callback)) {
            callback.handleCancelled();
            dispatcher.currentCallback = null;
        }
        callback.cancellables.remove(this);
        // The callback's cancelAction runs once and is then cleared, so a second cancel does not
        // run it again.
        Invokable cancelAction = callback.cancelAction;
        if (cancelAction != null) {
            ((FunctionReferenceBase) cancelAction).invoke();
        }
        callback.cancelAction = null;
    }
}
