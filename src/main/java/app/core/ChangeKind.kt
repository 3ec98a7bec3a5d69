package app.core

/** What one sync step does to an entry: nothing, add it or remove it. */
enum class ChangeKind {
    NO_OP,
    ADD,
    REMOVE,
}
