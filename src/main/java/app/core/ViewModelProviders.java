// Shrunk holder of lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras): hands on to ViewModels.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T get(Class<T> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        // Delegates to ViewModels.viewModel, which passes a null key, and casts the result to T.
        // The cast is unchecked, so a factory that returns another type fails only where the
        // caller uses T.
        return (T) ViewModels.viewModel(modelClass, owner, factory, extras, composer);
    }
}
