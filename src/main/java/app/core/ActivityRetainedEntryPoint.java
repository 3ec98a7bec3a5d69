package app.core;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * One of the faces of the app graph (AppComponent implements it): the activity-retained component builder entry point (Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint).
 * Each Hilt activity's retained component manager asks it for a new ActivityRetainedComponentImpl over the graph's view-model bindings.
 */
public interface ActivityRetainedEntryPoint extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }
}
