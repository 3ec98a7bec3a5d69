// The activity-retained face of the app graph (Hilt's generated ActivityRetainedCImpl): the app graph (AppComponent, through its singleton face) and the view-model bindings that outlive an activity.
package app.core;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedEntryPoint {
    public final SingletonEntryPoint singletonComponent;
    /** The @HiltViewModel classes this graph builds, each with its provider. */
    public final Map<Class<?>, Provider<ViewModel>> viewModelProviders;

    public ActivityRetainedComponentImpl(SingletonEntryPoint singletonComponent, Map<Class<?>, Provider<ViewModel>> viewModelProviders) {
        this.singletonComponent = singletonComponent;
        this.viewModelProviders = Collections.unmodifiableMap(new LinkedHashMap<>(viewModelProviders));
    }
}
