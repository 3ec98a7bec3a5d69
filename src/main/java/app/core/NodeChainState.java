/*
 * Records what PlayerListener callbacks hand it. Each callback stores its single argument in one
 * field, replacing any earlier value. isActive reports whatever setActive last wrote. None of the
 * stored functions or targets is invoked or forwarded by this class.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class NodeChainState implements PlayerListener {
    public boolean attached;
    public FocusRequesterTarget startNode;
    public FocusRequesterTarget endNode;
    public FocusRequesterTarget nextNode;
    public FocusRequesterTarget prevNode;
    public FocusRequesterTarget parentNode;
    public FocusRequesterTarget childNode;
    public FocusRequesterTarget rootNode;
    public FocusRequesterTarget lastNode;
    public Function1 onEvent;
    public Function1 onRemove;
    public ServiceBinder measurer;

    @Override
    public final boolean isActive() {
        return this.attached;
    }

    @Override
    public final void onEnter(FocusRequesterTarget focusRequesterTarget) {
        // The field mapping does not follow the callback names: onEnter stores into parentNode,
        // onExit into childNode, onPause into nextNode and onStop into prevNode.
        this.parentNode = focusRequesterTarget;
    }

    @Override
    public final void onEvent(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final void onExit(FocusRequesterTarget focusRequesterTarget) {
        this.childNode = focusRequesterTarget;
    }

    @Override
    public final void onFocus(Function1 function1) {
        // onFocus stores its function in onRemove; the onEvent field is set only by the onEvent
        // callback.
        this.onRemove = function1;
    }

    @Override
    public final void onOutput(ServiceBinder serviceBinder) {
        // Keeps only the most recent binder; a later call replaces it.
        this.measurer = serviceBinder;
    }

    @Override
    public final void onPause(FocusRequesterTarget focusRequesterTarget) {
        this.nextNode = focusRequesterTarget;
    }

    @Override
    public final void onStop(FocusRequesterTarget focusRequesterTarget) {
        this.prevNode = focusRequesterTarget;
    }

    @Override
    public final void setActive(boolean z) {
        this.attached = z;
    }
}
