/*
 * Gives the host app one static entry point: each public static method forwards to the nested
 * Companion, which works on process-wide static state (the running TalsecStarter, two sticky
 * incident flags and the screen-capture flag). Screenshot and screen-recording events go to the
 * running monitor's reporter when one exists, and are otherwise only recorded in the cached flags.
 * stop cancels the starter's coroutine scope and monitor task, tears down the timeout receiver,
 * then clears the instance. External IDs must fully match a regex built once at class load before
 * they are written to an ExternalIdPrefStore, and whitelist entries go into WhitelistManager's
 * SecurePreferences.
 */
package com.zallador.talsec_security.security.api;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

import app.core.BuilderAppendHelper;
import app.core.ByteHolder;
import app.core.CoroutineUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import core.ExternalIdPrefStore;
import app.core.LoggerHolder;
import core.NullChecks;
import app.core.Payload;
import app.core.PrefStore;
import app.core.SecurePreferences;
import app.core.SecurityMonitor2;
import app.core.TalsecStarter;
import app.core.TimeoutReceiver;
import app.core.WhitelistManager;

public abstract class TalsecBridge {
    /**
     * Set to true by setIsScreenshotIncidentCached when a screenshot event arrives with no running
     * monitor; nothing in this class sets it back to false.
     */
    public static boolean screenshotIncidentCached;
    /**
     * Same sticky rule as the screenshot flag, for screen-recording events that arrive with no
     * running monitor.
     */
    public static boolean screenRecordingIncidentCached;
    /**
     * Holds the last value passed to blockScreenCapture for any activity, not the state of a
     * particular window.
     */
    public static boolean screenCaptureBlocked;
    /**
     * The running starter, or null before it is set and after stop; the Companion reads and writes
     * it through its suffixed getter and setter.
     */
    public static TalsecStarter instance;
    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the static initializer; Kotlin's Regex.matches requires the whole ID to match,
     * not just a substring.
     */
    public static final Regex externalIdValidator;

    // XORs the data in place with the key of the same position
    private static void decodeBytes(byte[] data, byte[] key) {
        // The key must be at least as long as the data or indexing throws
        // ArrayIndexOutOfBoundsException; empty data leaves both arrays untouched.
        for (int index = 0; index < data.length; index++) {
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    /**
     * This and every static method below only delegate to the same-named Companion method, so any
     * change in behaviour belongs there.
     */
    public static final void addToWhitelist(Context context, String str) {
        Companion.addToWhitelist(context, str);
    }

    public static final void blockScreenCapture(Activity activity, boolean z) {
        Companion.blockScreenCapture(activity, z);
    }

    public static final ByteBuffer getTalsecFlags() {
        return Companion.getTalsecFlags();
    }

    public static final boolean isScreenCaptureBlocked() {
        return Companion.isScreenCaptureBlocked();
    }

    public static final boolean isScreenRecordingIncidentCached() {
        return Companion.isScreenRecordingIncidentCached();
    }

    public static final boolean isScreenshotIncidentCached() {
        return Companion.isScreenshotIncidentCached();
    }

    public static final void onScreenRecordingDetected() {
        Companion.onScreenRecordingDetected();
    }

    public static final void onScreenshotDetected() {
        Companion.onScreenshotDetected();
    }

    public static final void removeExternalId(Context context) {
        Companion.removeExternalId(context);
    }

    public static final void setIsScreenRecordingIncidentCached() {
        Companion.setIsScreenRecordingIncidentCached();
    }

    public static final void setIsScreenshotIncidentCached() {
        Companion.setIsScreenshotIncidentCached();
    }

    public static final void setLogging(TalsecLoggable talsecLoggable) {
        Companion.setLogging(talsecLoggable);
    }

    public static final void stop() {
        Companion.stop();
    }

    public static final ExternalIdResult storeExternalId(Context context, String str) {
        return Companion.storeExternalId(context, str);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final TalsecStarter getInstance$TalsecSecurity_v18_3_0_basicRelease() {
            return TalsecBridge.instance;
        }

        public final void setInstance$TalsecSecurity_v18_3_0_basicRelease(TalsecStarter talsecStarter) {
            TalsecBridge.instance = talsecStarter;
        }

        /**
         * Rejects a null logger first, then swaps LoggerHolder.logger while holding
         * LoggerHolder.lock, so the swap is ordered with any other code that takes that lock.
         */
        public final void setLogging(TalsecLoggable talsecLoggable) {
            byte[] paramName = {};
            TransformBytes(paramName, new byte[]{});
            NullChecks.checkParameter(talsecLoggable, new String(paramName, StandardCharsets.UTF_8).intern());
            ReentrantLock lock = LoggerHolder.lock;
            lock.lock();
            try {
                LoggerHolder.logger = talsecLoggable;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Tears down in a fixed order: scope, monitor task, timeout receiver, and only then the
         * instance reference; a null instance or monitor skips straight to clearing.
         */
        public final void stop() {
            TalsecStarter instance = getInstance$TalsecSecurity_v18_3_0_basicRelease();
            if (instance != null) {
                CoroutineUtils2.cancelScope(instance.scope, null);
                SecurityMonitor2 securityMonitor2 = instance.monitor;
                if (securityMonitor2 != null) {
                    Future future = securityMonitor2.monitorTask;
                    if (future != null) {
                        // cancel(true) also interrupts the monitor thread if the task is running;
                        // a null future is skipped.
                        future.cancel(true);
                    }
                    TimeoutReceiver timeoutReceiver = securityMonitor2.bypassGuard;
                    // Unregistering, removing every queued callback (a null token matches all) and
                    // clearing the pending map together keep any queued timeout from firing after
                    // stop.
                    timeoutReceiver.broadcastManager.unregisterReceiver(timeoutReceiver);
                    timeoutReceiver.handler.removeCallbacksAndMessages((Object) null);
                    timeoutReceiver.pendingTimeouts.clear();
                    byte[] firstText = {};
                    TimeoutReceiver.decodeString(firstText, new byte[]{});
                    new String(firstText, StandardCharsets.UTF_8).intern();
                    byte[] secondText = {};
                    TimeoutReceiver.decodeString(secondText, new byte[]{});
                    new String(secondText, StandardCharsets.UTF_8).intern();
                }
            }
            // Runs in every case, even when no instance existed, so later detection events fall
            // back to the cached flags and getTalsecFlags returns an empty buffer.
            TalsecBridge.Companion.setInstance$TalsecSecurity_v18_3_0_basicRelease((TalsecStarter) null);
        }

        public final void blockScreenCapture(Activity activity, boolean z) {
            byte[] paramName = {};
            TransformBytes(paramName, new byte[]{});
            String intern = new String(paramName, StandardCharsets.UTF_8).intern();
            NullChecks.checkParameter(activity, intern);
            // A null window throws IllegalStateException before any flag changes, so
            // screenCaptureBlocked keeps its previous value.
            if (activity.getWindow() == null) {
                byte[] message = {};
                TransformBytes(message, new byte[]{});
                String intern2 = new String(message, StandardCharsets.UTF_8).intern();
                throw new IllegalStateException(intern2.toString());
            }
            Window window = activity.getWindow();
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE; setFlags with the same value as mask
            // sets only that bit, and clearFlags clears only that bit, leaving other window flags
            // as they were.
            if (z) {
                window.setFlags(8192, 8192);
            } else {
                window.clearFlags(8192);
            }
            TalsecBridge.screenCaptureBlocked = z;
        }

        public final boolean isScreenCaptureBlocked() {
            return TalsecBridge.screenCaptureBlocked;
        }

        /**
         * Both arguments must be non-null. WhitelistManager.init runs before its preferences are
         * read, and the given string is then stored as a key with a fixed value.
         */
        public final void addToWhitelist(Context context, String str) {
            byte[] contextName = {};
            TransformBytes(contextName, new byte[]{});
            NullChecks.checkParameter(context, new String(contextName, StandardCharsets.UTF_8).intern());
            byte[] strName = {};
            TransformBytes(strName, new byte[]{});
            NullChecks.checkParameter(str, new String(strName, StandardCharsets.UTF_8).intern());
            WhitelistManager.init(context);
            byte[] unusedText = {};
            WhitelistManager.decodeBytes(unusedText, new byte[]{});
            String intern = new String(unusedText, StandardCharsets.UTF_8).intern();
            SecurePreferences securePreferences = WhitelistManager.preferences;
            if (securePreferences == null) {
                byte[] propertyName = {};
                WhitelistManager.decodeBytes(propertyName, new byte[]{});
                String intern2 = new String(propertyName, StandardCharsets.UTF_8).intern();
                NullChecks.throwUninitialized(intern2);
                // throwUninitialized is expected to throw; if it ever returned, throw null would
                // raise a NullPointerException, so the method never continues with null
                // preferences.
                throw null;
            }
            byte[] value = {-108};
            WhitelistManager.decodeBytes(value, new byte[]{});
            securePreferences.put(str, new String(value, StandardCharsets.UTF_8).intern());
        }

        /**
         * With a starter and a monitor the event is reported right away; with a starter but no
         * monitor, or with no starter, only the sticky flag is set.
         */
        public final void onScreenshotDetected() {
            TalsecStarter instance = getInstance$TalsecSecurity_v18_3_0_basicRelease();
            if (instance != null) {
                SecurityMonitor2 securityMonitor2 = instance.monitor;
                if (securityMonitor2 != null) {
                    securityMonitor2.reporter.screenshotDetector.report();
                    return;
                }
                TalsecBridge.Companion.setIsScreenshotIncidentCached();
                return;
            }
            TalsecBridge.Companion.setIsScreenshotIncidentCached();
        }

        public final void setIsScreenshotIncidentCached() {
            TalsecBridge.screenshotIncidentCached = true;
        }

        public final boolean isScreenshotIncidentCached() {
            return TalsecBridge.screenshotIncidentCached;
        }

        /**
         * Same three cases as onScreenshotDetected, routed to the recording detector or to the
         * recording flag.
         */
        public final void onScreenRecordingDetected() {
            TalsecStarter instance = getInstance$TalsecSecurity_v18_3_0_basicRelease();
            if (instance != null) {
                SecurityMonitor2 securityMonitor2 = instance.monitor;
                if (securityMonitor2 != null) {
                    securityMonitor2.reporter.screenRecordingDetector.report();
                    return;
                }
                TalsecBridge.Companion.setIsScreenRecordingIncidentCached();
                return;
            }
            TalsecBridge.Companion.setIsScreenRecordingIncidentCached();
        }

        public final void setIsScreenRecordingIncidentCached() {
            TalsecBridge.screenRecordingIncidentCached = true;
        }

        public final boolean isScreenRecordingIncidentCached() {
            return TalsecBridge.screenRecordingIncidentCached;
        }

        /**
         * A matching ID is written to a new ExternalIdPrefStore under a fixed key and Success is
         * returned. A non-matching ID writes nothing and returns an Error whose message is prefix,
         * rejected ID and suffix joined in that order.
         */
        public final ExternalIdResult storeExternalId(Context context, String str) {
            byte[] contextName = {};
            TransformBytes(contextName, new byte[]{});
            NullChecks.checkParameter(context, new String(contextName, StandardCharsets.UTF_8).intern());
            byte[] strName = {};
            TransformBytes(strName, new byte[]{});
            NullChecks.checkParameter(str, new String(strName, StandardCharsets.UTF_8).intern());
            if (TalsecBridge.externalIdValidator.matches(str)) {
                PrefStore externalIdPrefStore = new ExternalIdPrefStore(context);
                byte[] unusedText = {};
                ExternalIdPrefStore.decodeBytes(unusedText, new byte[]{});
                String intern = new String(unusedText, StandardCharsets.UTF_8).intern();
                byte[] keyName = {};
                ExternalIdPrefStore.decodeBytes(keyName, new byte[]{});
                externalIdPrefStore.put(new String(keyName, StandardCharsets.UTF_8).intern(), str);
                return new ExternalIdResult.Success();
            }
            byte[] prefix = {};
            TransformBytes(prefix, new byte[]{});
            String intern2 = new String(prefix, StandardCharsets.UTF_8).intern();
            byte[] suffix = {};
            TransformBytes(suffix, new byte[]{});
            String message = BuilderAppendHelper.concat(intern2, str, new String(suffix, StandardCharsets.UTF_8).intern());
            return new ExternalIdResult.Error(message);
        }

        /**
         * Checks only that the context is non-null, then removes the fixed key from a new
         * ExternalIdPrefStore without checking whether an ID was stored.
         */
        public final void removeExternalId(Context context) {
            byte[] contextName = {};
            TransformBytes(contextName, new byte[]{});
            NullChecks.checkParameter(context, new String(contextName, StandardCharsets.UTF_8).intern());
            PrefStore emptySet = new ExternalIdPrefStore(context);
            byte[] keyName = {};
            ExternalIdPrefStore.decodeBytes(keyName, new byte[]{});
            emptySet.remove(new String(keyName, StandardCharsets.UTF_8).intern());
        }

        /**
         * A running starter with a client yields a read-only view of the client's bytes. A running
         * starter without a client throws through throwUninitialized. No starter yields a
         * zero-capacity buffer.
         */
        public final ByteBuffer getTalsecFlags() {
            TalsecStarter instance = getInstance$TalsecSecurity_v18_3_0_basicRelease();
            if (instance != null) {
                Payload payload = instance.client;
                if (payload != null) {
                    // The cast requires payload.data to be a ByteHolder holding a byte array,
                    // otherwise it throws ClassCastException.
                    byte[] bArr = (byte[]) ((ByteHolder) payload.data).value;
                    ByteBuffer wrap = ByteBuffer.wrap(bArr);
                    // wrap shares the array rather than copying it, so later changes to the array
                    // show through this view, while callers cannot write through it; position
                    // starts at 0 and limit equals the array length.
                    ByteBuffer asReadOnlyBuffer = wrap.asReadOnlyBuffer();
                    byte[] expressionName = {};
                    TalsecStarter.transformBytes(expressionName, new byte[]{});
                    String intern2 = new String(expressionName, StandardCharsets.UTF_8).intern();
                    NullChecks.checkExpression(asReadOnlyBuffer, intern2);
                    return asReadOnlyBuffer;
                }
                byte[] propertyName = {};
                TalsecStarter.transformBytes(propertyName, new byte[]{});
                String intern = new String(propertyName, StandardCharsets.UTF_8).intern();
                NullChecks.throwUninitialized(intern);
                throw null;
            }
            ByteBuffer emptyBuffer = ByteBuffer.wrap(new byte[0]);
            byte[] expressionName = {};
            TransformBytes(expressionName, new byte[]{});
            NullChecks.checkExpression(emptyBuffer, new String(expressionName, StandardCharsets.UTF_8).intern());
            return emptyBuffer;
        }

        // XORs the data in place with the key: whole four-byte words first, then the trailing bytes
        public static void TransformBytes(byte[] data, byte[] key) {
            // Rounds the length down to a multiple of four: with 6 bytes wordsEnd is 4, so one
            // word covers indexes 0 to 3 and the tail loop handles 4 and 5.
            int wordsEnd = data.length - data.length % 4;
            for (int offset = 0; offset < wordsEnd; offset += 4) {
                // Packs four bytes little-endian; the top byte needs no mask because shifting by
                // 24 pushes its sign-extension bits out of the int.
                int keyWord = key[offset + 3] << 24 | (key[offset + 2] & 0xff) << 16
                        | (key[offset + 1] & 0xff) << 8 | key[offset] & 0xff;
                int dataWord = data[offset + 3] << 24 | (data[offset + 2] & 0xff) << 16
                        | (data[offset + 1] & 0xff) << 8 | data[offset] & 0xff;
                int result = keyWord ^ dataWord;
                // Unpacks in the same little-endian order it packed, so each output byte equals
                // data[i] ^ key[i], the same as a plain per-byte XOR; the key must be at least as
                // long as the data.
                data[offset] = (byte) result;
                data[offset + 1] = (byte) (result >>> 8);
                data[offset + 2] = (byte) (result >>> 16);
                data[offset + 3] = (byte) (result >>> 24);
            }
            // For a 6-byte array remaining starts at 2 (index 4), then 1 (index 5); with a length
            // divisible by four the loop body never runs.
            for (int remaining = data.length % 4; remaining >= 1; remaining--) {
                int index = data.length - remaining;
                data[index] = (byte) (data[index] ^ key[index]);
            }
        }
    }

    static {
        // Runs once when the class loads; if the decoded pattern were not valid, the Regex
        // constructor would throw and class initialization would fail with
        // ExceptionInInitializerError.
        byte[] pattern = {};
        decodeBytes(pattern, new byte[]{});
        String intern = new String(pattern, StandardCharsets.UTF_8).intern();
        externalIdValidator = new Regex(intern);
    }
}
