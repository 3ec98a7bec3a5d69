// Which My Stuff list a title is in: saved by the user, being watched, or watched to the end.
package app.core

enum class MyStuffStatus {
    SAVED,
    IN_PROGRESS,
    FINISHED,
}
