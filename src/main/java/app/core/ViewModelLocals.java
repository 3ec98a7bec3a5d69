// Shrunk holder of LocalViewModelStoreOwner.current.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class ViewModelLocals {
    private ViewModelLocals() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // Returns the composition's current owner, which is null where none is provided. The
        // literal 6 is passed as getCurrent's changed flags.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
