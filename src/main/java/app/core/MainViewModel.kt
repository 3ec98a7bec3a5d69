package app.core

import androidx.lifecycle.ViewModel

/**
 * MainActivity's own view model (by viewModels()): it scopes the activity's screen state to the
 * activity's ViewModelStore; the screens get their view models from the activity as owner.
 */
class MainViewModel : ViewModel()
