package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round
import androidx.core.util.Preconditions
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Readable merged holder (R8 put Color helpers, CoroutineContext element defaults, a Preconditions check, an icon and
 * the PIN lock's preference keys into one class): each member hands on to the library or is the app's own.
 */
object UiHelpers2 {
    // PIN lock preferences (PinManager).
    @JvmField val customPasswordKey: Preferences.Key<Boolean> = booleanPreferencesKey("custom_password")
    @JvmField val passwordSaltKey: Preferences.Key<String> = stringPreferencesKey("password_salt")
    @JvmField val passwordHashKey: Preferences.Key<String> = stringPreferencesKey("password_hash")
    @JvmField val failedAttemptsKey: Preferences.Key<Int> = intPreferencesKey("failed_attempts")
    @JvmField val lockoutUntilKey: Preferences.Key<Long> = longPreferencesKey("lockout_until")
    @JvmField val lockedTabsKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("locked_tabs")
    @JvmField val customTabNamesKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("custom_tab_names")
    @JvmField val videoDecoderModeKey: Preferences.Key<String> = stringPreferencesKey("video_decoder_mode")

    /** Failed PIN entries allowed before a lockout, and the lockout's length. */
    private const val MAX_FAILED_ATTEMPTS = 5
    private const val LOCKOUT_MS = 30_000L

    /** Counts one failed PIN entry; the last allowed one starts the lockout. */
    @JvmStatic fun registerFailedAttempt(prefs: MutablePreferences) {
        val attempts = (prefs[failedAttemptsKey] ?: 0) + 1
        prefs[failedAttemptsKey] = attempts
        if (attempts >= MAX_FAILED_ATTEMPTS) prefs[lockoutUntilKey] = System.currentTimeMillis() + LOCKOUT_MS
    }

    /** Color(0xAARRGGBB) as a packed Color. */
    @JvmStatic fun shiftToHigh(argb: Long): Long = Color(argb).value.toLong()

    /** foreground.compositeOver(background). */
    @JvmStatic fun blendColors(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** lerp(start, stop, fraction) of two packed Colors. */
    @JvmStatic fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** Offset(packed).round() as a packed IntOffset. */
    @JvmStatic fun toIntColor(packedOffset: Long): Long {
        val o: IntOffset = Offset(Float.fromBits((packedOffset shr 32).toInt()), Float.fromBits(packedOffset.toInt())).round()
        return (o.x.toLong() shl 32) or (o.y.toLong() and 0xffffffffL)
    }

    // CoroutineContext / Element defaults.
    @JvmStatic fun plusElement(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
    @JvmStatic fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    @JvmStatic fun findElementByKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    @JvmStatic fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    @JvmStatic fun getElementOrEmpty(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        minusElementKey(element, key)

    /** CollectionsKt.last. */
    @JvmStatic fun lastElement(list: List<*>): Any? = list.last()

    /** androidx.core Preconditions.checkNotNull. */
    @JvmStatic fun <T : Any> checkNotNull(value: T?, message: Any): T = Preconditions.checkNotNull(value, message)

    /** Icons.Filled.LiveTv. */
    @JvmStatic fun liveIcon(): ImageVector = Icons.Filled.LiveTv
}
