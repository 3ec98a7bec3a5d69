/*
 * Ties a composition to a ComposeView and its lifecycle. setContent hands its work to a
 * ViewTreeOwnersCallback on the view. Lifecycle events then either re-apply the stored content on
 * ON_CREATE or dispose on ON_DESTROY.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Composition;
import com.velranix.app.R;

public final class WrappedComposition implements Composition, LifecycleEventObserver {
    public final ComposeView view;

    public final CompositionContext parentContext;
    public Function2 content;
    public boolean disposed;
    public StreamSource lifecycle;

    public WrappedComposition(ComposeView view, CompositionContext parentContext) {
        this.view = view;
        this.parentContext = parentContext;
        this.content = ComposableSingletons.INSTANCE;
    }

    public final void dispose() {
        // Only the first call clears the view tag and removes the lifecycle observer;
        // parentContext.m below runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            StreamSource lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.parentContext.m();
    }

    public final void setContent(Function2 content) {
        // Does not write this.content itself; the content is handed to the callback.
        ViewTreeOwnersCallback oe1 = new ViewTreeOwnersCallback(this, 24, content);
        this.view.setOnViewTreeOwnersAvailable(oe1);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        // A disposed composition ignores later ON_CREATE events.
        if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
