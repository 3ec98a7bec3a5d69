/*
 * A singleton ContextProvider whose getSerialization returns the shared EmptyExecutionContext
 * instance.
 */
package app.core;

public final class KeySerializerHolder implements ContextProvider {
    public static final KeySerializerHolder INSTANCE = new KeySerializerHolder();

    @Override // app.core.ContextProvider
    public final ExecutionContext getSerialization() {
        return EmptyExecutionContext.INSTANCE;
    }
}
