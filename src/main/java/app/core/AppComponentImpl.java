// The activity face of the app graph that Hilt's view-model factory reads (Hilt's generated ActivityCImpl): the @HiltViewModel keys and the view-model component builder.
package app.core;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponentImpl implements ActivityComponent, GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final SingletonEntryPoint singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public AppComponentImpl(SingletonEntryPoint singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /** The view-model classes the graph builds (value true: each is a @HiltViewModel); others go to the default factory. */
    public Map<Class<?>, Boolean> keys() {
        // Each call builds a new map, and LinkedHashMap keeps the key order of viewModelProviders;
        // an empty provider map gives an empty result.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> type : activityRetainedComponent.viewModelProviders.keySet()) {
            keys.put(type, Boolean.TRUE);
        }
        return keys;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return keys();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call gives a new builder that is bound to this component's singleton and
        // activity-retained parents.
        return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    /** The builder the activity-retained component hands out as ActivityComponentBuilderEntryPoint.activityComponentBuilder(). */
    public static final class Builder implements ActivityComponentBuilder {
        private final SingletonEntryPoint singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * This stays null until activity() is called, and build() checks that it has been set.
         */
        private Activity activity;

        public Builder(SingletonEntryPoint singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // checkNotNull throws at once on a null activity, so the failure shows here rather
            // than later in build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppComponentImpl build() {
            // Fails if activity() was never called on this builder.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            // Each call to build() returns a new component over the same two parent components.
            return new AppComponentImpl(this.singletonComponent, this.activityRetainedComponent);
        }
    }
}
