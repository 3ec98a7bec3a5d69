/*
 * Answers getLifecycle by returning the ServiceBinder from the BinderHost passed to the
 * constructor, asking the host again on each call.
 */
package app.core;

public final class ViewBindingHolder extends DrawableFactory {
    public final BinderHost owner;

    public ViewBindingHolder(BinderHost binderHost) {
        owner = binderHost;
    }

    @Override
    public final ServiceBinder getLifecycle() {
        return owner.getBinder();
    }
}
