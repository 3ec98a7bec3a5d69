// Shrunk holder of lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) as the staff page calls it: hands on to ViewModels.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelLoader {
    private ViewModelLoader() {
    }

    public static ViewModel get(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModels.viewModel(modelClass, owner, factory, extras, composer);
    }
}
