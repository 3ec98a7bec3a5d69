/*
 * Wraps a RegistryStore, passing save and restore calls straight to it while adding a lazily made
 * lifecycle object and saved-state controller. At construction it takes any Bundle restored under
 * the saved-state registry key and restores a controller from it. It then registers a provider
 * under that same key.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;

import app.core.b13;
import app.core.b56;
import app.core.c56;
import kotlin.jvm.functions.Function0;

public final class SavedStateHolder implements SaveableEntry, SavedStateOwner {
    public b13 lifecycleOwner;
    public final RegistryStore registry;
    public c56 savedStateController;

    public SavedStateHolder(RegistryStore registry) {
        this.registry = registry;
        // Restore previously saved registry state, if any
        Object restored = registry.consumeRestored("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        // Anything other than a Bundle, including null, is treated as no saved state.
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        // Building the controller here, before anyone asks for it, lets getSavedStateRegistry
        // reuse the restored one instead of creating an empty one with a(null).
        if (bundle != null && savedStateController == null) {
            SavedStateRestarter savedStateRestarter = new SavedStateRestarter(this, new TaskRunner2(7, this));
            (savedStateController = new c56(savedStateRestarter)).a(bundle);
        }
        registry.registerProvider("androidx.savedstate.SavedStateRegistry", new TaskRunner2(5, this));
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        return registry.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public final ProviderEntry registerProvider(String key, Function0 provider) {
        return registry.registerProvider(key, provider);
    }

    @Override
    public final StreamSource getLifecycle() {
        b13 lifecycle = this.lifecycleOwner;
        if (lifecycle == null) {
            // Created on the first call and cached, so later calls return the same object.
            lifecycle = new b13(this, false);
            this.lifecycleOwner = lifecycle;
        }
        return lifecycle;
    }

    @Override
    public final b56 getSavedStateRegistry() {
        c56 savedStateRegistryController = this.savedStateController;
        // Reached when no Bundle was restored at construction; the new controller gets a(null)
        // instead of a Bundle.
        if (savedStateRegistryController == null) {
            SavedStateRestarter savedStateRestarter = new SavedStateRestarter(this, new TaskRunner2(7, this));
            savedStateRegistryController = new c56(savedStateRestarter);
            this.savedStateController = savedStateRegistryController;
            savedStateRegistryController.a(null);
        }
        return savedStateRegistryController.b;
    }
}
