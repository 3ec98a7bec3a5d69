package app.core

/**
 * Out-values of the protobuf array decoders (protobuf-lite's decoder registers): each decode step
 * returns the new position and leaves the value it read here.
 */
class DecoderRegisters {
    @JvmField
    var intValue: Int = 0

    @JvmField
    var longValue: Long = 0L

    @JvmField
    var objectValue: Any? = null
}
