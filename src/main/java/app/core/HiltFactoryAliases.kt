// Hilt view-model factory names used by AppUtils2.createViewModelFactory: typealiases for the real types.
package app.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

typealias ActivityHost = ComponentActivity
typealias FactoryDelegate = ViewModelProvider.Factory
typealias ViewModelFactory = HiltViewModelFactory

/** HiltViewModelFactory(keys, delegateFactory, builder); the delegate must not be null (requireNonNull checked it). */
fun ViewModelFactory(
    keys: Map<Class<*>, Boolean>,
    delegateFactory: ViewModelProvider.Factory?,
    builder: dagger.hilt.android.internal.builders.ViewModelComponentBuilder,
): HiltViewModelFactory = HiltViewModelFactory(keys, requireNotNull(delegateFactory), builder)

/** The entry point createViewModelFactory asks the activity for: Hilt's view-model factory entry point (AppComponentImpl implements it). */
typealias FactoryEntryPoint = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
