// Shrunk holder of hiltViewModel()'s factory step: opens its two groups and hands back the app graph's view-model factory.
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * hiltViewModel(owner) inlined: group outerKey, the owner's factory, group innerKey. The caller
     * closes both groups after its viewModel() call.
     */
    public static ViewModelProvider.Factory createFactory(Composer composer, int outerKey, ComponentActivity owner,
            Composer innerComposer, int innerKey) {
        composer.startReplaceGroup(outerKey);
        ViewModelProvider.Factory factory = GraphViewModelFactory.of(owner.getApplication());
        innerComposer.startReplaceGroup(innerKey);
        return factory;
    }

    /** createHiltViewModelFactory(owner) for a nav destination's owner: the app graph's factory (the owner's context is the app's). */
    public static ViewModelProvider.Factory hiltFactory(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return GraphViewModelFactory.of((android.app.Application) context.getApplicationContext());
    }
}
