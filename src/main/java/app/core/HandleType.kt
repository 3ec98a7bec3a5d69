package app.core

/** Which text selection handle is dragged: the cursor, or the start or end of a selection. */
enum class HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
