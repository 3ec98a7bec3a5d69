package app.core

/** The channels play mode setting (stored by name): the default list or the hybrid mode. */
enum class CategoryOrder {
    DEFAULT,
    HYBRID,
}
