/*
 * Packs many small deferred actions into one Function0 type: the integer tag picks a branch in
 * invoke, and captured holds the single object that branch needs. A caller pairs a tag with the
 * matching object, and each call to invoke runs that branch again. Each branch casts captured to
 * the type it expects, so a mismatched pair throws. Branches read device details such as the
 * Android ID, codecs, input devices, GL ES version and fingerprint support, update shared state
 * objects, or build small wrappers and routes.
 */
package app.core

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

class DispatchLambda(
    val tag: Int,
    val captured: Any?,
) : Function0<Any?> {

    /**
     * The secondary constructor fixes tag 14, so invoke runs the certificate provider branch
     * below.
     */
    constructor(certificatesProvider: () -> List<X509Certificate>) : this(14, certificatesProvider)

    /**
     * Tags 0 to 28 each have a branch, and any other tag, including a negative one, reaches else.
     * Branches that only cause side effects end in Unit so the when expression still yields a
     * value.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> Settings.Secure.getString((captured as ResolverHolder).resolver, Settings.Secure.ANDROID_ID)
        1 -> (captured as TextInputSession).closeable.close()
        2 -> {
            val toggle = (captured as ToggleOwner).toggle
            toggle.value = toggle.value.not()
            Unit
        }
        3 -> (captured as DelayHandle).completeDelay()
        4 -> Unit
        5 -> {
            val checker = captured as PostExitChecker
            // True only when the transition's current exit state and the target state are both
            // PostExit; either one alone gives false.
            checker.transitionState.currentExitState() == ExitState.PostExit && checker.targetState.value == ExitState.PostExit
        }
        6 -> captured as ServiceBinder
        7 -> (captured as MultiTypeHolder).target
            .let { codecList ->
                (codecList as MediaCodecList).codecInfos.map { info ->
                    CodecEntry(
                        name = info.name,
                        types = info.supportedTypes.map { it.toString() },
                    )
                }
            }
        8 -> CodecWrapper<Any?>(captured as CodecSource)
        9 -> {
            val holder = (captured as CastSessionListener).value as FingerprintContext
            val context = holder.context
            val fm = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                context.getSystemService(FingerprintManager::class.java)
            } else null
            // NOT_SUPPORTED when the fingerprint feature is missing or no hardware is detected,
            // ENABLED when at least one fingerprint is enrolled, otherwise SUPPORTED. The second
            // condition checks the feature again before it queries enrollment.
            when {
                fm == null || !fm.isHardwareDetected -> FingerprintStatus.NOT_SUPPORTED
                holder.context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT).let { has ->
                    if (has) holder.context.getSystemService(FingerprintManager::class.java)?.hasEnrolledFingerprints() == true
                    else false
                } -> FingerprintStatus.ENABLED
                else -> FingerprintStatus.SUPPORTED
            }
        }
        10 -> {
            val node = captured as UndoNode
            // runCatching returns a Result, so an exception from the provider is captured there
            // instead of leaving invoke.
            runCatching { (node.provider as ValueProvider).invoke() }
        }
        11 -> (captured as ExecutorCallback).activityManager
            .let { am -> (am as ActivityManager).deviceConfigurationInfo.glEsVersion }
        12 -> {
            val listener = captured as CastSessionListener
            try {
                var result: String? = null
                val cursor = (listener.value as ContentResolver).query(
                    Uri.parse("content://com.google.android.gsf.gservices"),
                    null,
                    null,
                    arrayOf("android_id"),
                    null,
                )
                if (cursor != null) {
                    // cursor.use closes the cursor even when check fails. The second column is
                    // parsed as a decimal Long and returned in hex, so a stored 255 gives ff. A
                    // failed check or a non-numeric value ends in the catch and yields null, and a
                    // null cursor also yields null.
                    result = cursor.use { c ->
                        check(c.moveToFirst() && c.columnCount >= 2)
                        java.lang.Long.toHexString(
                            c.getString(1)
                                .toLong()
                        )
                    }
                }
                result
            } catch (_: Exception) {
                null
            }
        }
        13 -> captured as List<*>
        // An unverified peer yields an empty list instead of throwing; other exceptions from the
        // provider still propagate.
        14 -> try {
            (captured as Function0<List<X509Certificate>>).invoke()
        } catch (_: SSLPeerUnverifiedException) {
            emptyList()
        }
        15 -> (captured as ClearKeyRequest).inputManager
            .let { im ->
                val ids = (im as InputManager).inputDeviceIds
                // Each id is looked up with getInputDevice to read its name and its vendor id,
                // which is kept as a decimal string.
                ids.map { id ->
                    val device = im.getInputDevice(id)
                    InputDeviceEntry(
                        name = device.name,
                        vendorId = device.vendorId.toString(),
                    )
                }
            }
        16 -> (captured as EventDispatcher2).host.let { view ->
            (view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        }.let { imm -> imm as InputMethodManager }
        17 -> {
            val delegate = (captured as Listener3).delegate
            delegate.params.enabled = true
            val target = delegate.target
            if (target != null) target.active = true
            Unit
        }
        18 -> {
            val state = captured as ActionState
            // The pending job is cancelled only while the flag is false; when the flag is true
            // nothing happens.
            if (!state.flag.value) state.pending?.cancel()
            Unit
        }
        19 -> {
            val store = (captured as ComposeHolder).slot.store as ValuesStore
            // A detached store is skipped. An attached store may enter once, and a second attempt
            // reports through ComposeErrors.fail before enter is reached.
            if (!store.detached) {
                if (store.entered) {
                    ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. " +
                            "Did you attempt to install the same store multiple times or " +
                            "into two compositions?")
                }
                store.enter()
                store.entered = true
            }
            Unit
        }
        20 -> (captured as NavController2).let {
            RouteEntry()
        }
        21 -> StringRoute(captured as String)
        22 -> (captured as PageHolder).pageValue
        23 -> (captured as SessionHolder).current
        24 -> {
            val recycler = captured as RecyclerState
            val coordinates = RecyclerState.ItemDispatch(recycler)
            val attached = if (coordinates != null && coordinates.isEmpty()) coordinates else null
            attached != null && recycler.popupContentSize != null
        }
        25 -> (captured as FileSupplier).invoke()
            .also { file ->
                val fileExtension = file.name.substringAfterLast('.', missingDelimiterValue = "")
                check(fileExtension == "preferences_pb") {
                    val requiredExtension = "preferences_pb"
                    "File extension for file: $file does not match required extension for Preferences file: $requiredExtension"
                }
            }
            .let { file ->
                file.absoluteFile
                    .toPreferencesFiles()
            }
        26 -> (captured as ValueSource).state
            .get()
            .let { value -> (value as Number).toFloat() }
        27 -> (captured as ConnectionHandle).handshake
            .let { handshake -> handshake!!.certificates.map { cert -> cert as X509Certificate } }
        28 -> {
            val dispatch = captured as PositionDispatch
            // pending is cleared before dispatch runs, and the finally block closes the trace
            // section even if dispatch throws.
            dispatch.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatch.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        else -> {
            val response = captured as CategoryResponse
            RefreshUseCase(response)
        }
    }
}
