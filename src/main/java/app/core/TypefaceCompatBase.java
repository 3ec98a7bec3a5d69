// The search screen's name for viewModel(modelClass, owner, factory, extras): hands on to ViewModels.viewModel.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class TypefaceCompatBase {
    private TypefaceCompatBase() {
    }

    public static ViewModel getViewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModels.viewModel(modelClass, owner, factory, extras, composer);
    }
}
