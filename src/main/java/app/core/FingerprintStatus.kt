package app.core

/** Fingerprint support of the device: no sensor, a sensor without enrolled prints, or enrolled prints. */
enum class FingerprintStatus {
    NOT_SUPPORTED,
    SUPPORTED,
    ENABLED,
}
