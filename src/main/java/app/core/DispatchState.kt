package app.core

/** Whether pointer events are being forwarded to an interop View (as Compose's pointer interop filter tracks it). */
enum class DispatchState {
    Unknown,
    Dispatching,
    NotDispatching,
}
