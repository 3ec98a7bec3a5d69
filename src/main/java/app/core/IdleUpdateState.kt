package app.core

/** No update offered or in progress. */
object IdleUpdateState : UpdateState() {
    override fun toString(): String = "Idle"
}
