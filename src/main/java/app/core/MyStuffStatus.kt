// Which My Stuff list a title is in: saved by the user, being watched, or watched to the end.
package app.core

// The order is the first commit's: the card body (CardContent kind 1) draws by ordinal (0 time left, 1 watched).
enum class MyStuffStatus {
    IN_PROGRESS,
    FINISHED,
    SAVED,
}
