package app.core;

import kotlin.jvm.functions.Function4;

/**
 * Shrunk name of a four-argument suspend lambda (three values and the continuation, as
 * kotlinx.coroutines' combine takes it); b is its body, invoke hands on to it.
 */
public interface ComposableContent extends Function4<Object, Object, Object, Object, Object> {
    /** The combine transform's body; Compose content lambdas of four arguments (AnimatedContent's, a pager's page) are
     * written in invoke form instead and have none. */
    default Object b(Object first, Object second, Object third, Object continuation) {
        throw new UnsupportedOperationException("invoke-form lambda");
    }

    @Override
    default Object invoke(Object first, Object second, Object third, Object continuation) {
        return b(first, second, third, continuation);
    }
}
