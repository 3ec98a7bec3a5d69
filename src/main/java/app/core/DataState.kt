package app.core

/** The loaded DataStore state under the name the version check uses. */
typealias DataState = LoadedState
