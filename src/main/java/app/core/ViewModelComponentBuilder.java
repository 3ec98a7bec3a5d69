// Builder of the view-model component Hilt's view-model factory asks for one view model (Hilt's generated ViewModelCBuilder/ViewModelCImpl).
package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Collects the saved-state handle and lifecycle that Hilt's factory sets, then build() checks that
 * both are present. The resulting Component is given only the activity-retained component's
 * provider map.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonEntryPoint singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonEntryPoint singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // requireNonNull throws NullPointerException on a null handle, so a null is rejected here
        // rather than at build().
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
        return this;
    }

    /** Both the saved-state handle and the lifecycle must have been set (Hilt's factory always sets them). */
    @Override
    public ViewModelComponent build() {
        // The handle is checked first, so when both are missing the message names
        // SavedStateHandle.
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        if (viewModelLifecycle == null) {
            throw new IllegalStateException(ViewModelLifecycle.class.getCanonicalName() + " must be set");
        }
        // Each build creates a new Component, but every one shares the same map object read from
        // activityRetainedComponent.viewModelProviders.
        return new Component(activityRetainedComponent.viewModelProviders);
    }

    /** One view model's component: the graph's view-model providers; no assisted view models. */
    public static final class Component implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Maps each view model class to the provider HiltViewModelFactory uses to create it.
         */
        private final Map<Class<?>, Provider<ViewModel>> providers;

        Component(Map<Class<?>, Provider<ViewModel>> providers) {
            this.providers = providers;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return providers;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The empty map means no view model here is built through an assisted factory.
            return Collections.emptyMap();
        }
    }
}
