/*
 * Carries a ConnectionWrapper as one element of a keyed scope context, identified by the shared
 * static KEY.
 */
package app.core;

public final class ConnectionContext implements ContextElement {
    public static final ByteStrings KEY = new ByteStrings(20);
    public final ConnectionWrapper connectionWrapper;

    public ConnectionContext(ConnectionWrapper connectionWrapper) {
        Checks.notNull(connectionWrapper, "connectionWrapper");
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final ScopeContext minusKey(ContextKey contextKey) {
        return UiHelpers2.getElementOrEmpty(this, contextKey);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return UiHelpers2.findElementByKey(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ScopeContext plus(ScopeContext context) {
        return UiHelpers2.plusElement(this, context);
    }

    @Override
    public final Object fold(Object obj, Lambda2 operation) {
        return operation.invoke(obj, this);
    }
}
