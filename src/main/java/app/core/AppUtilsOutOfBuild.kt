// The library copies merged into AppUtils, kept unchanged out of the build: Compose text selection's paragraph boundary
// (kind 24), the snapshot equality policies (kinds 12, 22, 29), androidx.webkit's feature and converter boundaries,
// Media3's MetadataDecoderFactory.DEFAULT (createDecoder/supportsFormat) and DataStore's PreferencesSerializer
// (readPreferences/writePreferences). Their callers use the libraries' own classes; the app's members are in AppUtils.kt.
// Beside them the app's logParsedHome, which nothing calls: its MovieHomeUiModel (sections of movies, featured, bannerMovies)
// exists nowhere in the first commit (MovieRepository logs its page through MoviesData.logUiModel).
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.navigation.NavController
import com.velranix.app.R
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieBottomTabsData
import com.velranix.app.data.dto.MovieTabOperatingData
import com.velranix.app.data.dto.MovieTabResolver
import com.velranix.app.data.dto.displayTitle
import okio.BufferedSink
import okio.BufferedSource
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import java.util.Locale
import kotlin.math.min

/**
 * Behaviour is chosen by kind. Each interface method below switches on it, and a kind with no
 * branch of its own takes the default branch.
 */
class AppUtils(private val kind: Int) :
    TextBoundaryFunction,
    ContentMatcher,
    EquivalencePolicy,
    FeatureSource,
    ReleaseHandler,
    ClearHandler,
    WebkitConverterProvider {

    companion object {
        @JvmField
        val EMPTY_FEATURES: Array<String> = arrayOf()

        @JvmField
        val VARIANT_2 = AppUtils(2)

        /**
         * This has the same kind as VARIANT_2 but is a separate instance. AppUtils does not
         * override equals, so the two compare unequal.
         */
        @JvmField
        val VARIANT_2_SECOND = AppUtils(2)

        @JvmField
        val VARIANT_3 = AppUtils(3)

        @JvmField
        val VARIANT_4 = AppUtils(4)

        @JvmField
        val VARIANT_6 = AppUtils(6)

        @JvmField
        val VARIANT_7 = AppUtils(7)

        @JvmField
        val VARIANT_8 = AppUtils(8)

        @JvmField
        val VARIANT_9 = AppUtils(9)

        @JvmField
        val VARIANT_11 = AppUtils(11)

        @JvmField
        val NEVER_EQUAL_POLICY = AppUtils(12)

        @JvmField
        val VARIANT_13 = AppUtils(13)

        @JvmField
        val VARIANT_14 = AppUtils(14)

        @JvmField
        val VARIANT_15 = AppUtils(15)

        @JvmField
        val VARIANT_16 = AppUtils(16)

        @JvmField
        val VARIANT_17 = AppUtils(17)

        @JvmField
        val VARIANT_18 = AppUtils(18)

        @JvmField
        val VARIANT_19 = AppUtils(19)

        @JvmField
        val VARIANT_20 = AppUtils(20)

        @JvmField
        val VARIANT_21 = AppUtils(21)

        @JvmField
        val REFERENTIAL_EQUALITY_POLICY = AppUtils(22)

        @JvmField
        val VARIANT_23 = AppUtils(23)

        @JvmField
        val PARAGRAPH_BOUNDARY = AppUtils(24)

        @JvmField
        val VARIANT_25 = AppUtils(25)

        @JvmField
        val AUX_VARIANT_5 = AuxiliaryVariant(5)

        @JvmField
        val AUX_VARIANT_6 = AuxiliaryVariant(6)

        @JvmField
        val AUX_VARIANT_7 = AuxiliaryVariant(7)

        @JvmField
        val AUX_VARIANT_8 = AuxiliaryVariant(8)

        @JvmField
        val VARIANT_27 = AppUtils(27)

        @JvmField
        val START = AppUtils(28)

        @JvmField
        val STRUCTURAL_EQUALITY_POLICY = AppUtils(29)

        @JvmStatic
        fun logParsedHome(model: MovieHomeUiModel) {
            val sections = model.sections
            val sectionMovies = sections.sumOf { it.movies.size }
            logDebug(
                "parsed", "ui model", mapOf(
                    "fromCache" to model.fromCache,
                    "featured" to (model.featured?.title ?: "null"),
                    "bannerMovies" to model.bannerMovies.size,
                    "sections" to sections.size,
                    "sectionMovies" to sectionMovies,
                    "sectionDetail" to sections.joinToString(" | ") { it.movies.size.toString() }
                )
            )
        }
    }

    /**
     * Kind 24 selects the whole paragraph around offset, and its start and end are packed into one
     * Long by packRange. Every other kind defers to the layout's word boundary.
     */
    override fun getBoundary(info: SelectableText, offset: Int): Long =
        when (kind) {
            24 -> {
                val text = info.layoutResult.layoutInput.text.text
                packRange(findParagraphStart(text, offset), findParagraphEnd(text, offset))
            }
            else -> info.layoutResult.getWordBoundary(offset)
        }

    /**
     * This returns false for every kind and every pair of arguments.
     */
    override fun contentsMatch(first: Any?, second: Any?): Boolean = false

    /**
     * Kind 12 treats no two values as equivalent, not even a value and itself. Kind 22 compares
     * identity. Every other kind uses equals().
     */
    override fun equivalent(first: Any?, second: Any?): Boolean =
        when (kind) {
            12 -> false
            22 -> first === second
            else -> first == second
        }

    override fun getSupportedFeatures(): Array<String> = EMPTY_FEATURES

    override fun release(handle: ReleasableHandle) {
        handle.release()
    }

    override fun clear(state: ClearableState) {
        state.clear()
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // This always throws. Nothing should reach this converter.
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    /**
     * This must accept the same MIME types as supportsFormat. DVB AIT and EMSG share
     * BinaryMetadataDecoder and differ only by its argument.
     */
    fun createDecoder(format: TrackFormat): MetadataParser {
        val mimeType = format.sampleMimeType
        when (mimeType) {
            "application/vnd.dvb.ait" -> return BinaryMetadataDecoder(0)
            "application/x-icy" -> return IcyMetadataDecoder()
            "application/id3" -> return Id3MetadataDecoder(null)
            "application/x-emsg" -> return BinaryMetadataDecoder(1)
            "application/x-scte35" -> return SpliceMetadataDecoder()
        }
        // An unsupported or null MIME type fails here instead of returning a decoder.
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mimeType")
    }

    fun readPreferences(source: BufferedSource): Preferences {
        val preferencesProto = try {
            // A malformed stream is reported as CorruptionException, so callers handle it like any
            // other corrupt preferences file.
            PreferencesProto.PreferenceMap.parseFrom(source.inputStream())
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        val mutablePreferences = mutablePreferencesOf()
        // Each proto entry becomes a typed key of the same name. A value whose case is unset or
        // null fails the whole read rather than being skipped.
        for ((name, value) in preferencesProto.preferencesMap) {
            when (value.valueCase) {
                PreferencesProto.Value.ValueCase.BOOLEAN ->
                    mutablePreferences[booleanPreferencesKey(name)] = value.boolean
                PreferencesProto.Value.ValueCase.FLOAT ->
                    mutablePreferences[floatPreferencesKey(name)] = value.float
                PreferencesProto.Value.ValueCase.DOUBLE ->
                    mutablePreferences[doublePreferencesKey(name)] = value.double
                PreferencesProto.Value.ValueCase.INTEGER ->
                    mutablePreferences[intPreferencesKey(name)] = value.integer
                PreferencesProto.Value.ValueCase.LONG ->
                    mutablePreferences[longPreferencesKey(name)] = value.long
                PreferencesProto.Value.ValueCase.STRING ->
                    mutablePreferences[stringPreferencesKey(name)] = value.string
                PreferencesProto.Value.ValueCase.STRING_SET ->
                    mutablePreferences[stringSetPreferencesKey(name)] = value.stringSet.stringsList.toSet()
                PreferencesProto.Value.ValueCase.BYTES ->
                    mutablePreferences[byteArrayPreferencesKey(name)] = value.bytes.toByteArray()
                PreferencesProto.Value.ValueCase.VALUE_NOT_SET ->
                    throw CorruptionException("Value not set.")
                null -> throw CorruptionException("Value case is null.")
            }
        }
        // The result is a snapshot, so later changes to mutablePreferences do not affect it.
        return mutablePreferences.toPreferences()
    }


    /**
     * Only kinds 12, 22, 28 and 29 have readable names. Other kinds use the default Object string.
     */
    override fun toString(): String =
        when (kind) {
            12 -> "NeverEqualPolicy"
            22 -> "ReferentialEqualityPolicy"
            28 -> "Start"
            29 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }

    /**
     * This must stay in step with the MIME types handled by createDecoder.
     */
    fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType ||
            "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    fun writePreferences(preferences: Preferences, sink: BufferedSink) {
        val protoBuilder = PreferencesProto.PreferenceMap.newBuilder()
        // Each value is written under key.name with the case matching its runtime type, mirroring
        // readPreferences.
        for ((key, value) in preferences.asMap()) {
            val valueProto = when (value) {
                is Boolean -> PreferencesProto.Value.newBuilder().setBoolean(value).build()
                is Float -> PreferencesProto.Value.newBuilder().setFloat(value).build()
                is Double -> PreferencesProto.Value.newBuilder().setDouble(value).build()
                is Int -> PreferencesProto.Value.newBuilder().setInteger(value).build()
                is Long -> PreferencesProto.Value.newBuilder().setLong(value).build()
                is String -> PreferencesProto.Value.newBuilder().setString(value).build()
                is Set<*> -> PreferencesProto.Value.newBuilder().setStringSet(
                    @Suppress("UNCHECKED_CAST")
                    PreferencesProto.StringSet.newBuilder().addAllStrings(value as Set<String>)
                ).build()
                is ByteArray -> PreferencesProto.Value.newBuilder().setBytes(ByteString.copyFrom(value)).build()
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value.javaClass.name}"
                )
            }
            protoBuilder.putPreferences(key.name, valueProto)
        }
        protoBuilder.build().writeTo(sink.outputStream())
    }
}
