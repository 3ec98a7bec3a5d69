/*
 * ViewModelProvider factory whose kind field picks the creation path. Kind 0, used by
 * defaultInstance, builds an instance of the requested class, while any other kind returns a fresh
 * EmptyViewModel.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public final class ElementFactory implements ViewModelProvider.Factory {

    public static final ElementFactory defaultInstance = new ElementFactory(0);

    public final int kind;

    public ElementFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseViewModel create(final KClass elementOwner, final ElementScope elementScope) {
        switch (this.kind) {
            case 0:
                // Only the requested class matters here: the KClass is turned into its Java class
                // and passed to UiHelpers.createInstance.
                return UiHelpers.createInstance(CoroutineUtils2.javaClassOf(elementOwner));
            default:
                return new EmptyViewModel();
        }
    }
}
