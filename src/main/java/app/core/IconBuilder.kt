package app.core

/** The Material icon builder (VectorIconBuilder) under the name the episode icons use. */
typealias IconBuilder = VectorIconBuilder
