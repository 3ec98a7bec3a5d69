// Shrunk holder of androidx.lifecycle.viewmodel.compose.ViewModelKt: viewModel(class, owner, factory, extras), as ViewModels gives it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class qn6 {
    private qn6() {
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static ViewModel l(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModels.viewModel(modelClass, owner, factory, extras, composer);
    }
}
