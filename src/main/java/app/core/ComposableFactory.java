/*
 * Four-argument factory that casts its arguments to TaskContext, Context, ProviderHolder and
 * ConfigHolder, in that order, and returns a new ComposableNode on each call.
 */
package app.core;

import android.content.Context;

public final class ComposableFactory implements ComposableContent {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        TaskContext taskContext = (TaskContext) p0;
        Context context = (Context) p1;
        ProviderHolder providerHolder = (ProviderHolder) p2;
        ConfigHolder configHolder = (ConfigHolder) p3;
        return new ComposableNode(taskContext, context, providerHolder, configHolder);
    }
}
