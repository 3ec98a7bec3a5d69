// The activity-retained face of the app graph (Hilt's generated ActivityRetainedCImpl): the app graph (AppComponent, through its singleton face) and the view-model bindings that outlive an activity.
package app.core;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonEntryPoint singletonComponent;
    /** The @HiltViewModel classes this graph builds, each with its provider. */
    public final Map<Class<?>, Provider<ViewModel>> viewModelProviders;
    /** Cleared by Hilt's retained view model when the activity finishes for good. */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(SingletonEntryPoint singletonComponent, Map<Class<?>, Provider<ViewModel>> viewModelProviders) {
        this.singletonComponent = singletonComponent;
        this.viewModelProviders = Collections.unmodifiableMap(new LinkedHashMap<>(viewModelProviders));
    }

    /** The activity's component (ActivityComponentManager builds one per activity): the activity face over this component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new AppComponentImpl.Builder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /** The builder the app graph hands out as ActivityRetainedComponentBuilderEntryPoint.retainedComponentBuilder(). */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(Object appComponent) {
            this.appComponent = (AppComponent) appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.appComponent, GraphViewModelBindings.providers(this.appComponent));
        }
    }
}
