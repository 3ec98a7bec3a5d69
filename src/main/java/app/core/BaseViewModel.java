package app.core;

import androidx.lifecycle.ViewModel;

/** The app's view models' base: an androidx ViewModel (the shrunk name of their common supertype). */
public abstract class BaseViewModel extends ViewModel {
    protected BaseViewModel() {
        super();
    }
}
