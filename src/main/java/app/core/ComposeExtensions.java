// Shrunk holder of the passcode screen's view-model factory and focusRequester steps.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ComposeExtensions {
    private ComposeExtensions() {
    }

    /** hiltViewModel's factory for owner: the app graph's view-model factory. */
    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return ViewModelFactories.hiltFactory(owner, composer);
    }

    /** Modifier.focusRequester(requester). */
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.withFocusRequester(modifier, requester);
    }
}
