/*
 * Holds a DrmProviderLookup and a coroutine scope built once at construction. The scope's context
 * combines the shared static config, the default dispatcher, a context element and a new
 * NoRetryHandler.
 */
package app.core;

public final class CoroutineScopeHolder {

    public static final ScopeConfig defaultConfig;
    public final DrmProviderLookup source;
    public final CoroutineScopeImpl scope;

    static {
        AudioSinkModule m = AudioSinkModule.DEFAULT;
        defaultConfig = new ScopeConfig(m, 0);
    }

    public CoroutineScopeHolder(DrmProviderLookup source) {
        this.source = source;
        DispatcherElement dispatcher = DispatcherProvider.defaultDispatcher;
        ScopeConfig defaultConfig = CoroutineScopeHolder.defaultConfig;
        // defaultConfig is static and shared by every instance, while the NoRetryHandler is
        // created anew for each scope.
        this.scope = CoroutineUtils2.createScope(UiHelpers2.plusElement(defaultConfig, dispatcher).plus(ScopeContextElement.INSTANCE).plus(new NoRetryHandler(
                null)));
    }
}
