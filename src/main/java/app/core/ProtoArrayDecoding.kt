// Protobuf-lite pieces the array decoders in UiHelpers use: message schema, UTF-8 codec, byte blocks, parse errors.
package app.core

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/** How the array decoders build, fill and freeze one message type. */
interface MessageSchema {
    fun newInstance(): Any

    fun makeImmutable(message: Any?)

    fun mergeFrom(message: Any?, data: ByteArray, position: Int, limit: Int, registers: DecoderRegisters)
}

/** A repeated int32 field's list. */
typealias IntProtoList = Internal.IntList

/** The protobuf parse errors, built with protobuf's own messages (its factories are package-private). */
class ProtoParseException(message: String) :
    com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException(message) {
    companion object {
        @JvmStatic
        fun negativeSize(): ProtoParseException =
            ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")

        @JvmStatic
        fun truncatedMessage(): ProtoParseException = ProtoParseException(
            "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean " +
                "either that the input has been truncated or that an embedded message misreported its own length.",
        )

        @JvmStatic
        fun invalidTag(): ProtoParseException = ProtoParseException("Protocol message contained an invalid tag (zero).")

        @JvmStatic
        fun parseFailure(): ProtoParseException = ProtoParseException("Failed to parse the message.")

        @JvmStatic
        fun invalidUtf8(): ProtoParseException = ProtoParseException("Protocol message had invalid UTF-8.")
    }
}

/** Charsets the decoders use. */
object ProtoInternal {
    @JvmField
    val utf8: Charset = Charsets.UTF_8

    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}

/** Strict UTF-8 decoding: malformed input is a parse error, as protobuf's Utf8 processor reports it. */
object Utf8Codec {
    @JvmField
    val processor: StrictUtf8Processor = StrictUtf8Processor()
}

class StrictUtf8Processor {
    fun decodeUtf8(position: Int, length: Int, data: ByteArray): String {
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        try {
            return decoder.decode(ByteBuffer.wrap(data, position, length)).toString()
        } catch (e: CharacterCodingException) {
            throw ProtoParseException.invalidUtf8()
        }
    }
}

/** Length-delimited field values as protobuf's ByteString. */
object ByteBlock {
    @JvmField
    val EMPTY: ByteString = ByteString.EMPTY

    @JvmStatic
    fun copyFrom(position: Int, length: Int, data: ByteArray): ByteString = ByteString.copyFrom(data, position, length)
}

/** Creating and filling unknown-field sets, whose methods protobuf keeps package-private. */
object UnknownFieldSets {
    private val newInstanceMethod by lazy {
        UnknownFieldSetLite::class.java.getDeclaredMethod("newInstance").apply { isAccessible = true }
    }

    internal val storeFieldMethod by lazy {
        UnknownFieldSetLite::class.java
            .getDeclaredMethod("storeField", Int::class.javaPrimitiveType, Any::class.java)
            .apply { isAccessible = true }
    }

    @JvmStatic
    fun newInstance(): UnknownFieldSetLite = newInstanceMethod.invoke(null) as UnknownFieldSetLite
}

/** Stores one field value under its tag. */
fun UnknownFieldSetLite.storeField(tag: Int, value: Any?) {
    UnknownFieldSets.storeFieldMethod.invoke(this, tag, value)
}
