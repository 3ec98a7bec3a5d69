/*
 * Runs one device or environment integrity check, chosen by an integer kind, against a target
 * object and a context object whose concrete types depend on that kind. invoke() dispatches on the
 * kind. Kind 0 forwards to a callback. Kinds 1, 2 and the default case run inline, and kinds 3
 * through 9 call the private check methods. Each check reports findings to its check object
 * through report or reportWarning and returns a CheckResult of three booleans, each true when that
 * aspect passed. Two checks frame a request with a salted XOR checksum and a byte mask, pass it to
 * a BNatives method, and verify the masked reply the same way before using it.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.security.BNatives;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of the security checks, selected by {@code kind}, against the given target and context.
 */
public final class DetectionTask implements NoArgFunction {
    /**
     * Selects the branch of invoke: 0 through 9 each have a case, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * For most kinds this is the check object that receives reports. For kind 6 it is the Context,
     * and for kind 0 a OneArgFunction. Casts happen only when invoke runs, so a mismatched pair
     * fails there with a ClassCastException.
     */
    public final Object target;
    /**
     * Usually the Android Context. For kind 6 it is the MockLocationCheck and for kind 0 the
     * TaskPayload handed to the callback.
     */
    public final Object context;

    /**
     * The argument order (target, kind, context) differs from the field order. Nothing is
     * validated here; the types are checked only by the casts in invoke.
     */
    public DetectionTask(Object target, int kind, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /**
     * Runs up to three stages, each only when the earlier ones found nothing: the files directory
     * path against PATH_MARKERS, then the lines of a file against the same markers, then a native
     * query carrying the package name. Any hit makes the first CheckResult field false; the other
     * two fields are always true.
     */
    private final Object checkFilesPath() {
        SecurityCheck check = (FilesPathCheck) this.target;
        Context ctx = (Context) this.context;
        byte[] bs = {};
        FilesPathCheck.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        FilesPathCheck.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        String absolutePath = ctx.getFilesDir().getAbsolutePath();
        byte[] bs2 = {};
        FilesPathCheck.decode(bs2, new byte[]{});
        new String(bs2, charset).intern();
        // The markers are compared against this Locale.ROOT-lowercased path, so the result does
        // not vary with the device locale.
        String lowerPath = absolutePath.toLowerCase(Locale.ROOT);
        byte[] bs3 = {};
        FilesPathCheck.decode(bs3, new byte[]{});
        new String(bs3, charset).intern();
        List markers = FilesPathCheck.PATH_MARKERS;
        boolean flagged = false;
        boolean pathMatched = false;
        // A List is always a Collection, so the loop is skipped only for an empty marker list,
        // which leaves pathMatched false.
        if (!(markers instanceof Collection) || !markers.isEmpty()) {
            for (Object marker : markers) {
                if (StringScan.contains(lowerPath, (String) marker, false)) {
                    pathMatched = true;
                    break;
                }
            }
        }
        // The detail sent with this report is the lowercased path itself.
        if (pathMatched) {
            byte[] bs4 = {};
            FilesPathCheck.decode(bs4, new byte[]{});
            check.report(new String(bs4, charset).intern(), lowerPath);
        }
        // Second stage, reached only when no marker occurred in the files directory path.
        if (!pathMatched) {
            Boolean nativeFlag = null;
            boolean lineMatched;
            try {
                byte[] bs4 = {};
                FilesPathCheck.decode(bs4, new byte[]{});
                String filePath = new String(bs4, charset).intern();
                // Failing to open the file throws into the catch below, which counts as no line
                // match, so the native stage still runs.
                BufferedReader reader = new BufferedReader(new FileReader(filePath));
                String matched;
                try {
                    matched = null;
                    // Lines are read lazily in a single pass, and the scan stops at the first line
                    // that contains any marker.
                    Iterator lines = new OnceSequence(new ReaderLineSequence(1, reader)).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        Object hit = null;
                        // Finds the first marker, in list order, that the current line contains;
                        // hit stays null when none does.
                        for (Object marker : markers) {
                            if (StringScan.contains(line, (String) marker, false)) {
                                hit = marker;
                                break;
                            }
                        }
                        matched = (String) hit;
                        if (matched != null) {
                            break;
                        }
                    }
                    if (matched != null) {
                        byte[] bs5 = {};
                        FilesPathCheck.decode(bs5, new byte[]{});
                        // The detail is the matched marker's position in PATH_MARKERS, not the
                        // line text. For example, a hit on the third marker reports "2".
                        check.report(new String(bs5, charset).intern(), String.valueOf(markers.indexOf(matched)));
                    }
                } catch (Throwable t) {
                    // closeFinally closes the reader while attaching any close failure to t; the
                    // original throwable is then rethrown to the outer handler.
                    ResourceUtils.closeFinally(reader, t);
                    throw t;
                }
                lineMatched = matched != null;
                // The reader is closed here on the normal path; the catch above handles the
                // failing path.
                reader.close();
            } catch (Exception e) {
                byte[] bs4 = {};
                FilesPathCheck.decode(bs4, new byte[]{});
                new String(bs4, charset).intern();
                e.toString();
                lineMatched = false;
            }
            // Third stage: asks the native side about the package name, and only when neither the
            // path nor the file matched.
            if (!lineMatched) {
                String packageName = ctx.getPackageName();
                byte[] bs4 = {};
                FilesPathCheck.decode(bs4, new byte[]{});
                new String(bs4, charset).intern();
                byte[] ignored = check.ignoredResponse;
                KeySource source = KeySources.DEFAULT;
                // Salt and mask come from two successive values of the default key source. The
                // same two bytes must be used later to verify the reply.
                byte salt = ArrayOps.pickByte(source.next());
                byte mask = ArrayOps.pickByte(source.next());
                BNatives natives = BNatives.a;
                byte[] payload = StringOps.toBytes(packageName);
                // XOR checksum seeded with the salt, appended to the payload; every byte is then masked
                byte checksum = salt;
                for (byte value : payload) {
                    checksum ^= value;
                }
                // Worked example: payload {0x41, 0x42} with salt 0x10 gives checksum
                // 0x10^0x41^0x42 = 0x13 and frame {0x41, 0x42, 0x13}. With mask 0x05 the bytes
                // sent are {0x44, 0x47, 0x16}.
                byte[] framed = ArrayOps.append(payload, checksum);
                ArrayList maskedRequest = new ArrayList<>(framed.length);
                for (byte value : framed) {
                    maskedRequest.add(Byte.valueOf((byte) (value ^ mask)));
                }
                // The native call receives the masked frame together with the salt and mask. A
                // null reply is reported as a warning and leaves no result.
                byte[] response = natives.p(ListOps.toByteArray(maskedRequest), salt, mask);
                byte[] bs5 = {};
                FilesPathCheck.decode(bs5, new byte[]{});
                String warningKey = new String(bs5, charset).intern();
                byte[] result;
                if (response == null) {
                    byte[] bs6 = {};
                    FilesPathCheck.decode(bs6, new byte[]{});
                    check.reportWarning(warningKey, new String(bs6, charset).intern());
                    result = null;
                } else {
                    // Undoes the mask on every reply byte. The last byte is the checksum and the
                    // bytes before it are the data.
                    ArrayList unmasked = new ArrayList<>(response.length);
                    for (byte value : response) {
                        unmasked.add(Byte.valueOf((byte) (value ^ mask)));
                    }
                    result = ListOps.toByteArray((List) ListOps.dropLast(unmasked));
                    byte receivedChecksum = ((Number) ListOps.last(unmasked)).byteValue();
                    // With a one-byte reply the data part is empty, so the expected checksum is
                    // the bare salt. Otherwise every data byte is folded in. For example, data
                    // {0x01} with salt 0x10 needs checksum 0x11. The salt variable is consumed
                    // here and not reused afterwards.
                    if (response.length != 1) {
                        for (byte value : result) {
                            salt ^= value;
                        }
                    }
                    // A checksum mismatch, or a reply equal to the check's error or failure
                    // response, produces a warning and discards the reply. A reply equal to the
                    // ignored response is discarded without a warning.
                    if (receivedChecksum != salt) {
                        byte[] bs6 = {};
                        FilesPathCheck.decode(bs6, new byte[]{});
                        check.reportWarning(warningKey, new String(bs6, charset).intern());
                        result = null;
                    } else if (Arrays.equals(result, check.errorResponse)) {
                        byte[] bs6 = {};
                        FilesPathCheck.decode(bs6, new byte[]{});
                        check.reportWarning(warningKey, new String(bs6, charset).intern());
                        result = null;
                    } else if (Arrays.equals(result, check.failureResponse)) {
                        byte[] bs6 = {};
                        FilesPathCheck.decode(bs6, new byte[]{});
                        check.reportWarning(warningKey, new String(bs6, charset).intern());
                        result = null;
                    } else if (Arrays.equals(result, ignored)) {
                        result = null;
                    }
                }
                if (result != null) {
                    // a valid answer is a single byte holding 0 or 1
                    if (!(result.length == 1 && (result[0] == 0 || result[0] == 1))) {
                        byte[] bs6 = {};
                        FilesPathCheck.decode(bs6, new byte[]{});
                        // The warning is issued, but the next line still reads the first byte of
                        // the result.
                        check.reportWarning(warningKey, new String(bs6, charset).intern());
                    }
                    // A first byte of 1 means flagged; any other value means not flagged.
                    nativeFlag = result[0] == 1;
                }
                // A null flag, meaning no usable native answer, counts as not flagged.
                if (nativeFlag != null ? nativeFlag.booleanValue() : false) {
                    byte[] bs6 = {};
                    FilesPathCheck.decode(bs6, new byte[]{});
                    String key = new String(bs6, charset).intern();
                    byte[] bs7 = {};
                    FilesPathCheck.decode(bs7, new byte[]{});
                    check.report(key, new String(bs7, charset).intern());
                    flagged = true;
                }
            } else {
                // Reached when a line of the file contained a marker; that stage already reported.
                flagged = true;
            }
        } else {
            // Reached when the files directory path contained a marker; that stage already
            // reported.
            flagged = true;
        }
        return new CheckResult(!flagged, true, true);
    }

    /**
     * Runs two independent probes. One looks through a reflectively obtained instrumentation list
     * for an entry with a given package name. The other opens a TCP connection to a host on port
     * 6790, sends a request and looks for a marker in the reply. Either finding makes the first
     * CheckResult field false.
     */
    private final Object checkLocalServer() {
        SecurityCheck check = (EventBuffer) this.target;
        Context ctx = (Context) this.context;
        byte[] bs = {};
        EventBuffer.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        EventBuffer.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        boolean serverFound = false;
        String reply = null;
        boolean instrumented;
        try {
            byte[] bs2 = {};
            EventBuffer.decode(bs2, new byte[]{});
            String methodName = new String(bs2, charset).intern();
            Class[] parameterTypes = {String.class, int.class};
            // The PackageManager method is found by name with a (String, int) signature and
            // invoked with null and 0. Any reflection or invocation failure lands in the catch at
            // the end and counts as not instrumented.
            Object found = PackageManager.class.getMethod(methodName, parameterTypes).invoke(ctx.getPackageManager(), null, 0);
            // A result that is not a List is treated as having no entries.
            List list = found instanceof List ? (List) found : null;
            instrumented = false;
            if (list != null && !list.isEmpty()) {
                for (Object item : list) {
                    // Entries that are not InstrumentationInfo give a null package name to the
                    // comparison.
                    InstrumentationInfo info = item instanceof InstrumentationInfo ? (InstrumentationInfo) item : null;
                    String packageName = info != null ? info.packageName : null;
                    byte[] bs3 = {};
                    EventBuffer.decode(bs3, new byte[]{});
                    if (Checks.areEqual(packageName, new String(bs3, charset).intern())) {
                        instrumented = true;
                        break;
                    }
                }
            }
            if (instrumented) {
                byte[] bs3 = {};
                EventBuffer.decode(bs3, new byte[]{});
                String key = new String(bs3, charset).intern();
                byte[] bs4 = {};
                EventBuffer.decode(bs4, new byte[]{});
                check.report(key, new String(bs4, charset).intern());
            }
        } catch (Throwable e) {
            instrumented = false;
        }
        try {
            // Connecting is limited to 500 ms, and setSoTimeout limits each blocking read to 500
            // ms, so an unresponsive port fails quickly.
            Socket socket = new Socket();
            boolean replied;
            try {
                socket.setSoTimeout(500);
                byte[] bs2 = {};
                EventBuffer.decode(bs2, new byte[]{});
                String host = new String(bs2, charset).intern();
                socket.connect(new InetSocketAddress(host, 6790), 500);
                byte[] bs3 = {};
                EventBuffer.decode(bs3, new byte[]{});
                String request = new String(bs3, charset).intern();
                OutputStream outputStream = socket.getOutputStream();
                // The request goes out as UTF-8 bytes and is flushed before the reply is read.
                byte[] bytes = request.getBytes(TextCharsets.UTF_8);
                byte[] bs4 = {};
                EventBuffer.decode(bs4, new byte[]{});
                new String(bs4, charset).intern();
                outputStream.write(bytes);
                outputStream.flush();
                InputStream inputStream = socket.getInputStream();
                if (inputStream != null) {
                    // Reads the reply text from the socket stream; a null reply counts as no
                    // match.
                    reply = EventBuffer.readText(inputStream);
                }
                if (reply != null) {
                    byte[] bs5 = {};
                    EventBuffer.decode(bs5, new byte[]{});
                    // The probe counts as answered only when the reply contains the expected
                    // marker text.
                    replied = StringScan.contains(reply, new String(bs5, charset).intern(), false);
                } else {
                    replied = false;
                }
                if (replied) {
                    byte[] bs5 = {};
                    EventBuffer.decode(bs5, new byte[]{});
                    String key = new String(bs5, charset).intern();
                    byte[] bs6 = {};
                    EventBuffer.decode(bs6, new byte[]{});
                    check.report(key, new String(bs6, charset).intern());
                }
            } catch (Throwable t) {
                // The socket is closed with the throwable attached and then rethrown. The outer
                // catch swallows Exceptions such as a refused connection or a timeout, which
                // leaves serverFound false.
                ResourceUtils.closeFinally(socket, t);
                throw t;
            }
            socket.close();
            // serverFound is set only after the exchange and the close both succeed.
            serverFound = replied;
        } catch (Exception e) {
        }
        // The first field is false when either probe found something; the other two fields are
        // always true.
        return new CheckResult(!(instrumented | serverFound), true, true);
    }

    /**
     * Tests a configured value against two fixed prefixes and a configured prefix list, reports a
     * match and records it in the NAME_MATCH flag. It then sends the comma-joined prefix list to a
     * native routine and reports any reply text. The first CheckResult field reflects the prefix
     * match, the second whether the native routine gave no usable answer.
     */
    private final Object checkProcessNames() {
        RouteConfig check = (RouteConfig) this.target;
        Context ctx = (Context) this.context;
        byte[] bs = {};
        RouteConfig.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        RouteConfig.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        PrefixConfig config = check.prefixConfig;
        String value = (String) config.value;
        String[] prefixes = (String[]) config.prefixes;
        // When no value is configured, a built-in default string is tested instead.
        if (value == null) {
            byte[] bs2 = {};
            RouteConfig.decode(bs2, new byte[]{});
            value = new String(bs2, charset).intern();
        }
        byte[] bs2 = {};
        RouteConfig.decode(bs2, new byte[]{});
        String firstPrefix = new String(bs2, charset).intern();
        boolean noResponse = false;
        boolean firstMatch = StringOps.startsWith(value, firstPrefix, false);
        byte[] bs3 = {};
        RouteConfig.decode(bs3, new byte[]{});
        boolean secondMatch = StringOps.startsWith(value, new String(bs3, charset).intern(), false);
        byte[] bs4 = {};
        RouteConfig.decode(bs4, new byte[]{});
        new String(bs4, charset).intern();
        boolean listMatch = false;
        // Stops at the first configured prefix the value starts with; the two fixed-prefix tests
        // above are always evaluated.
        for (String prefix : prefixes) {
            if (StringOps.startsWith(value, prefix, false)) {
                listMatch = true;
                break;
            }
        }
        boolean matched = secondMatch || firstMatch || listMatch;
        if (matched) {
            byte[] bs5 = {};
            RouteConfig.decode(bs5, new byte[]{});
            check.report(new String(bs5, charset).intern(), value);
        }
        // The flag is written on every run, both true and false, so it always holds the latest
        // outcome.
        check.flags.set(CheckFlag.NAME_MATCH, matched);
        KeySource source = KeySources.DEFAULT;
        byte salt = ArrayOps.pickByte(source.next());
        byte mask = ArrayOps.pickByte(source.next());
        BNatives natives = BNatives.a;
        byte[] bs5 = {};
        RouteConfig.decode(bs5, new byte[]{});
        new String(bs5, charset).intern();
        StringBuilder builder = new StringBuilder();
        // Each prefix is followed by a comma, so the list ["a", "b"] becomes "a,b," with a
        // trailing comma.
        for (String prefix : prefixes) {
            builder.append(prefix);
            builder.append(',');
        }
        String joined = builder.toString();
        byte[] bs6 = {};
        RouteConfig.decode(bs6, new byte[]{});
        new String(bs6, charset).intern();
        // The framing below matches checkFilesPath: an XOR checksum seeded with the salt is
        // appended and every byte is XORed with the mask.
        byte[] payload = StringOps.toBytes(joined);
        // XOR checksum seeded with the salt, appended to the payload; every byte is then masked
        byte checksum = salt;
        for (byte item : payload) {
            checksum ^= item;
        }
        byte[] framed = ArrayOps.append(payload, checksum);
        ArrayList maskedRequest = new ArrayList<>(framed.length);
        for (byte item : framed) {
            maskedRequest.add(Byte.valueOf((byte) (item ^ mask)));
        }
        // Unlike checkFilesPath, this native call also receives the Context.
        byte[] response = natives.i(ctx, ListOps.toByteArray(maskedRequest), salt, mask);
        byte[] bs7 = {};
        RouteConfig.decode(bs7, new byte[]{});
        String warningKey = new String(bs7, charset).intern();
        String answer = null;
        byte[] result;
        if (response == null) {
            byte[] bs8 = {};
            RouteConfig.decode(bs8, new byte[]{});
            check.reportWarning(warningKey, new String(bs8, charset).intern());
            result = null;
        } else {
            // The reply is unmasked and split into data and a trailing checksum, then checked
            // against the salt folded over the data. For example, data {0x01, 0x02} with salt 0x10
            // needs checksum 0x13.
            ArrayList unmasked = new ArrayList<>(response.length);
            for (byte item : response) {
                unmasked.add(Byte.valueOf((byte) (item ^ mask)));
            }
            result = ListOps.toByteArray((List) ListOps.dropLast(unmasked));
            byte receivedChecksum = ((Number) ListOps.last(unmasked)).byteValue();
            if (response.length != 1) {
                for (byte item : result) {
                    salt ^= item;
                }
            }
            // A mismatch, or a reply equal to the error or failure response, warns and is
            // discarded. The ignored response is dropped silently.
            if (receivedChecksum != salt) {
                byte[] bs8 = {};
                RouteConfig.decode(bs8, new byte[]{});
                check.reportWarning(warningKey, new String(bs8, charset).intern());
                result = null;
            } else if (Arrays.equals(result, check.errorResponse)) {
                byte[] bs8 = {};
                RouteConfig.decode(bs8, new byte[]{});
                check.reportWarning(warningKey, new String(bs8, charset).intern());
                result = null;
            } else if (Arrays.equals(result, check.failureResponse)) {
                byte[] bs8 = {};
                RouteConfig.decode(bs8, new byte[]{});
                check.reportWarning(warningKey, new String(bs8, charset).intern());
                result = null;
            } else if (Arrays.equals(result, check.ignoredResponse)) {
                result = null;
            }
        }
        if (result != null) {
            // Any reply that survives is decoded as UTF-8 text without the length or value checks
            // that checkFilesPath applies.
            answer = new String(result, TextCharsets.UTF_8);
        }
        if (answer != null) {
            byte[] bs8 = {};
            RouteConfig.decode(bs8, new byte[]{});
            check.report(new String(bs8, charset).intern(), answer);
        } else {
            // noResponse becomes true only when the native side produced nothing usable; a
            // reported answer leaves it false.
            noResponse = true;
        }
        // Only the prefix match fails the first field. The second field is false exactly when a
        // native answer was reported.
        return new CheckResult(!matched, noResponse, true);
    }

    /**
     * Here target is the Context and context is the check, the reverse of the other kinds. Four
     * signals are gathered: a mock-flagged last known location, an installed app in
     * FLAGGED_PACKAGES, an app whose requested permission has its app-op allowed, and an
     * implausible speed between stored fixes. The first three decide the first CheckResult field;
     * speed decides the third.
     */
    private final Object checkMockLocation() {
        Context ctx = (Context) this.target;
        MockLocationCheck check = (MockLocationCheck) this.context;
        // This empty collection stays in place when the package manager is null, the listing is
        // null or the listing throws, and the package-based signals then find nothing.
        Collection packages = EmptyItems.INSTANCE;
        byte[] bs = {};
        MockLocationCheck.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        MockLocationCheck.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                // GET_PERMISSIONS is requested so that requestedPermissions is filled in for the
                // permission filter further down.
                Iterable installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
                if (installedPackages != null) {
                    ArrayList userPackages = new ArrayList<>();
                    for (Object item : installedPackages) {
                        ApplicationInfo applicationInfo = ((PackageInfo) item).applicationInfo;
                        if (applicationInfo != null) {
                            byte[] bs2 = {};
                            PermissionHelper.decode(bs2, new byte[]{});
                            new String(bs2, charset).intern();
                            int flags = applicationInfo.flags;
                            // skip system apps that were never updated
                            if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0
                                    && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                                continue;
                            }
                            // Only non-system apps and updated system apps are kept; entries with
                            // a null applicationInfo are dropped.
                            userPackages.add(item);
                        }
                    }
                    packages = userPackages;
                }
            }
        } catch (Exception e) {
        }
        byte[] bs2 = {};
        MockLocationCheck.decode(bs2, new byte[]{});
        boolean fromMockProvider;
        // The last known location is read only when the app holds the required permission; without
        // it this signal is false.
        if (PermissionHelper.hasPermission(ctx, new String(bs2, charset).intern())) {
            LocationManager locationManager = check.locationManager;
            if (locationManager != null) {
                byte[] bs3 = {};
                MockLocationCheck.decode(bs3, new byte[]{});
                Location lastKnownLocation = locationManager.getLastKnownLocation(new String(bs3, charset).intern());
                if (lastKnownLocation != null) {
                    // isFromMockProvider is used below API 31 (S) and isMock from S onward.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        fromMockProvider = lastKnownLocation.isFromMockProvider();
                    } else {
                        fromMockProvider = lastKnownLocation.isMock();
                    }
                    if (fromMockProvider) {
                        byte[] bs4 = {};
                        MockLocationCheck.decode(bs4, new byte[]{});
                        String key = new String(bs4, charset).intern();
                        byte[] bs5 = {};
                        MockLocationCheck.decode(bs5, new byte[]{});
                        check.report(key, new String(bs5, charset).intern());
                    }
                } else {
                    fromMockProvider = false;
                }
            } else {
                fromMockProvider = false;
            }
        } else {
            fromMockProvider = false;
        }
        boolean knownPackage = false;
        // As in checkFilesPath, this guard skips the loop only when the collection is empty.
        if (!(packages instanceof Collection) || !packages.isEmpty()) {
            for (Object item : packages) {
                PackageInfo info = (PackageInfo) item;
                // Membership is by exact package name.
                if (MockLocationCheck.FLAGGED_PACKAGES.contains(info.packageName)) {
                    knownPackage = true;
                    break;
                }
            }
        }
        if (knownPackage) {
            byte[] bs3 = {};
            MockLocationCheck.decode(bs3, new byte[]{});
            String key = new String(bs3, charset).intern();
            byte[] bs4 = {};
            MockLocationCheck.decode(bs4, new byte[]{});
            check.report(key, new String(bs4, charset).intern());
        }
        boolean locationFlagged = fromMockProvider | knownPackage;
        ArrayList requesting = new ArrayList<>();
        // Collects the kept apps whose requested permissions include one specific permission.
        for (Object item : packages) {
            String[] requestedPermissions = ((PackageInfo) item).requestedPermissions;
            if (requestedPermissions != null) {
                byte[] bs3 = {};
                MockLocationCheck.decode(bs3, new byte[]{});
                if (ArrayOps.contains(requestedPermissions, new String(bs3, charset).intern())) {
                    requesting.add(item);
                }
            }
        }
        boolean operationAllowed = false;
        // Checks each requesting app's app-op in order and stops at the first one that is allowed.
        if (!requesting.isEmpty()) {
            int size = requesting.size();
            int index = 0;
            while (index < size) {
                Object item = requesting.get(index);
                index++;
                ApplicationInfo applicationInfo = ((PackageInfo) item).applicationInfo;
                if (applicationInfo != null) {
                    byte[] bs3 = {};
                    PermissionHelper.decode(bs3, new byte[]{});
                    new String(bs3, charset).intern();
                    byte[] bs4 = {};
                    PermissionHelper.decode(bs4, new byte[]{});
                    new String(bs4, charset).intern();
                    try {
                        byte[] bs5 = {};
                        PermissionHelper.decode(bs5, new byte[]{});
                        Object systemService = ctx.getSystemService(new String(bs5, charset).intern());
                        AppOpsManager manager = systemService instanceof AppOpsManager ? (AppOpsManager) systemService : null;
                        // The service is fetched on each iteration, and a missing AppOpsManager
                        // just moves on to the next app.
                        if (manager == null) {
                            continue;
                        }
                        byte[] bs6 = {};
                        PermissionHelper.decode(bs6, new byte[]{});
                        // Only MODE_ALLOWED counts. Ignored, errored and default modes leave
                        // operationAllowed false, and any exception for one app is swallowed and
                        // the loop continues.
                        if (manager.checkOpNoThrow(new String(bs6, charset).intern(), applicationInfo.uid,
                                applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED) {
                            operationAllowed = true;
                            break;
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        if (operationAllowed) {
            byte[] bs3 = {};
            MockLocationCheck.decode(bs3, new byte[]{});
            String key = new String(bs3, charset).intern();
            byte[] bs4 = {};
            MockLocationCheck.decode(bs4, new byte[]{});
            check.report(key, new String(bs4, charset).intern());
        }
        boolean appsFlagged = operationAllowed | locationFlagged;
        SpeedTracker tracker = check.speedTracker;
        boolean tooFast;
        // The speed test runs only once a previous fix has been stored; without one, tooFast is
        // false.
        if (tracker.lastFix != null) {
            double speed = 0.0;
            // When location cannot be read, or no current location is available, speed stays 0 and
            // nothing is flagged.
            if (tracker.canReadLocation()) {
                LocationFix previous = (LocationFix) tracker.lastFix;
                if (previous != null) {
                    Location location = tracker.currentLocation();
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        float distance = previous.location.distanceTo(location);
                        double seconds = (currentTimeMillis - previous.timeMillis) / 1000.0;
                        // The stored fix moves to the current one even when the elapsed time is
                        // not positive, so the next call measures from here.
                        tracker.lastFix = new LocationFix(location, currentTimeMillis);
                        // Zero or negative elapsed time, for example after the wall clock moved
                        // back, leaves speed at 0 instead of dividing by zero or producing a
                        // negative speed.
                        if (!(seconds <= 0.0)) {
                            // metres per second to km/h
                            speed = distance / seconds * 3.6;
                        }
                    }
                }
            }
            // Worked example: 5000 m covered in 10 s is 500 m/s, times 3.6 gives 1800 km/h, which
            // is above 1000 and therefore flagged.
            tooFast = speed > 1000.0;
            if (tooFast) {
                byte[] bs3 = {};
                MockLocationCheck.decode(bs3, new byte[]{});
                String key = new String(bs3, charset).intern();
                byte[] bs4 = {};
                MockLocationCheck.decode(bs4, new byte[]{});
                // A speed that is too high is only a warning and affects only the third
                // CheckResult field.
                check.reportWarning(key, new String(bs4, charset).intern());
            }
        } else {
            tooFast = false;
        }
        return new CheckResult(!appsFlagged, true, !tooFast);
    }

    /**
     * Compares how far the wall clock and the monotonic elapsed-realtime clock have moved since
     * the baseline stored on the check. It also compares build, install and update times against
     * the stored wall clock, and when a time client is present compares the device time with its
     * synced time. Any of these findings makes the first CheckResult field false.
     */
    private final Object checkClockTamper() {
        TrueTimeSyncer check = (TrueTimeSyncer) this.target;
        Context ctx = (Context) this.context;
        byte[] bs = {};
        TrueTimeSyncer.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        TrueTimeSyncer.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        // Both deltas are measured from the pair stored on the check at its last successful
        // baseline update.
        long wallDelta = System.currentTimeMillis() - check.lastWallClock;
        long elapsedDelta = SystemClock.elapsedRealtime() - check.lastElapsed;
        boolean serverSkew = false;
        boolean clockJump;
        // A negative delta means a clock is behind its stored baseline; the else branch reports
        // this directly as a jump.
        if (wallDelta >= 0L && elapsedDelta >= 0L) {
            // wall clock and monotonic clock should advance by the same amount
            clockJump = Math.abs(wallDelta - elapsedDelta) > 60000L;
            if (clockJump) {
                byte[] bs2 = {};
                TrueTimeSyncer.decode(bs2, new byte[]{});
                String key = new String(bs2, charset).intern();
                byte[] bs3 = {};
                TrueTimeSyncer.decode(bs3, new byte[]{});
                check.report(key, new String(bs3, charset).intern());
            }
            // The baseline is refreshed only on this branch. After a backward jump the old
            // baseline stays, so later runs keep flagging until the wall clock passes it again.
            check.lastWallClock = System.currentTimeMillis();
            check.lastElapsed = SystemClock.elapsedRealtime();
        } else {
            byte[] bs2 = {};
            TrueTimeSyncer.decode(bs2, new byte[]{});
            String key = new String(bs2, charset).intern();
            byte[] bs3 = {};
            TrueTimeSyncer.decode(bs3, new byte[]{});
            check.report(key, new String(bs3, charset).intern());
            clockJump = true;
        }
        boolean installAfterClock = false;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
                if (packageInfo != null) {
                    long firstInstallTime = packageInfo.firstInstallTime;
                    long lastUpdateTime = packageInfo.lastUpdateTime;
                    long buildTime = Build.TIME;
                    // On the normal path this was just refreshed to the current time; after a
                    // backward jump it is the older stored value.
                    long lastWallClock = check.lastWallClock;
                    // Flags the case where the build time, first install time or last update time
                    // lies after the reference wall clock, that is, in its future.
                    installAfterClock = !(buildTime <= lastWallClock && firstInstallTime <= lastWallClock
                            && lastUpdateTime <= lastWallClock);
                    if (installAfterClock) {
                        byte[] bs2 = {};
                        TrueTimeSyncer.decode(bs2, new byte[]{});
                        String key = new String(bs2, charset).intern();
                        byte[] bs3 = {};
                        TrueTimeSyncer.decode(bs3, new byte[]{});
                        check.report(key, new String(bs3, charset).intern());
                    }
                }
            }
        } catch (Exception e) {
            // A lookup failure such as an unknown package counts as no finding.
            installAfterClock = false;
        }
        boolean localFlagged = clockJump | installAfterClock;
        TimeClient client = check.timeClient;
        // The label lets the network-time comparison be abandoned early without a finding.
        timeCheck:
        {
            if (client != null) {
                TimeState state = (TimeState) client.state;
                // A null reference means the client holds no synced time yet.
                if (((AtomicReference) state.reference).get() == null) {
                    // never block the main thread waiting for a sync
                    Thread mainThread = Looper.getMainLooper().getThread();
                    Looper looper = Looper.myLooper();
                    if (Checks.areEqual(mainThread, looper != null ? looper.getThread() : null)) {
                        break timeCheck;
                    }
                    // Off the main thread, a sync task is run and waited for. If the reference is
                    // still empty afterwards, the comparison is skipped.
                    TaskRunner.runAndWait(new SuspendTask(client, null, 2));
                    if (((AtomicReference) state.reference).get() == null) {
                        break timeCheck;
                    }
                }
                try {
                    // now() may throw IllegalStateException, which is caught and treated as no
                    // skew.
                    long time = client.now().getTime();
                    long skew = Math.abs(System.currentTimeMillis() - time);
                    // For example, a device clock 90 s ahead gives skew 90000, which is reported
                    // with that millisecond figure as the detail.
                    if (skew > 60000L) {
                        byte[] bs2 = {};
                        TrueTimeSyncer.decode(bs2, new byte[]{});
                        check.report(new String(bs2, charset).intern(), String.valueOf(skew));
                        serverSkew = true;
                    }
                } catch (IllegalStateException e) {
                }
            }
        }
        return new CheckResult(!(localFlagged | serverSkew), true, true);
    }

    /**
     * Judges the connection only when the active network uses Wi-Fi transport and two permissions
     * are granted, delegating the verdict to the check object. Not being on Wi-Fi, or lacking
     * either permission, passes.
     */
    private final Object checkWifiSecurity() {
        WifiSecurity check = (WifiSecurity) this.target;
        Context ctx = (Context) this.context;
        byte[] bs = {};
        WifiSecurity.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        WifiSecurity.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        byte[] bs2 = {};
        WifiSecurity.decode(bs2, new byte[]{});
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(new String(bs2, charset).intern());
        boolean insecure = false;
        boolean onWifi = false;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = null;
                try {
                    // If the capabilities lookup throws, the network counts as not Wi-Fi and the
                    // check passes.
                    networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                } catch (Exception e) {
                }
                if (networkCapabilities != null) {
                    onWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            }
        }
        boolean passed;
        if (onWifi) {
            byte[] bs3 = {};
            WifiSecurity.decode(bs3, new byte[]{});
            boolean firstGranted = ContextPermissions.check(ctx, new String(bs3, charset).intern()) == PackageManager.PERMISSION_GRANTED;
            byte[] bs4 = {};
            WifiSecurity.decode(bs4, new byte[]{});
            boolean secondGranted = ContextPermissions.check(ctx, new String(bs4, charset).intern()) == PackageManager.PERMISSION_GRANTED;
            // Without both permissions, insecure stays false, so the check passes.
            if (firstGranted && secondGranted) {
                Context applicationContext = ctx.getApplicationContext();
                byte[] bs5 = {};
                WifiSecurity.decode(bs5, new byte[]{});
                // The WifiManager is taken from the application context rather than the given
                // context.
                WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(new String(bs5, charset).intern());
                if (wifiManager != null) {
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    if (connectionInfo != null) {
                        try {
                            // checkNetwork is used from API 31 (S) onward and checkNetworkLegacy
                            // with the WifiManager before that. An exception from either leaves
                            // insecure false.
                            insecure = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                    ? check.checkNetwork(connectionInfo)
                                    : check.checkNetworkLegacy(connectionInfo, wifiManager);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            passed = !insecure;
        } else {
            passed = true;
        }
        return new CheckResult(passed, true, true);
    }

    /**
     * Fails the first CheckResult field when the active network has VPN transport. A missing
     * manager, no active network or a failing capabilities lookup all count as no VPN.
     */
    private final Object checkVpnTransport() {
        SecurityCheck check = (VpnCheck) this.target;
        Context ctx = (Context) this.context;
        byte[] bs = {};
        VpnCheck.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        VpnCheck.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        byte[] bs2 = {};
        VpnCheck.decode(bs2, new byte[]{});
        Object systemService = ctx.getSystemService(new String(bs2, charset).intern());
        ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        boolean vpnActive = false;
        if (manager != null) {
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork != null) {
                try {
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        byte[] bs3 = {};
                        VpnCheck.decode(bs3, new byte[]{});
                        String key = new String(bs3, charset).intern();
                        byte[] bs4 = {};
                        VpnCheck.decode(bs4, new byte[]{});
                        check.report(key, new String(bs4, charset).intern());
                        vpnActive = true;
                    }
                } catch (Exception e) {
                    byte[] bs3 = {};
                    VpnCheck.decode(bs3, new byte[]{});
                    new String(bs3, charset).intern();
                    byte[] bs4 = {};
                    VpnCheck.decode(bs4, new byte[]{});
                    new String(bs4, charset).intern();
                    e.toString();
                }
            }
        }
        return new CheckResult(!vpnActive, true, true);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((OneArgFunction) this.target).invoke((TaskPayload) this.context);
                return UnitValue.INSTANCE;
            // Looks for debugging: a connected debugger, the FLAG_DEBUGGABLE application flag, a
            // wait for a debugger, and a positive number on one keyed line of a file. The first
            // three decide the first CheckResult field and the file value decides the second.
            case 1: {
                SecurityCheck check = (StartupInitializer) this.target;
                Context ctx = (Context) this.context;
                byte[] bs = {};
                StartupInitializer.decode(bs, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset).intern();
                byte[] bs1 = {};
                StartupInitializer.decode(bs1, new byte[]{});
                new String(bs1, charset).intern();
                boolean debuggerConnected;
                if (Debug.isDebuggerConnected()) {
                    byte[] bs2 = {};
                    StartupInitializer.decode(bs2, new byte[]{});
                    String key = new String(bs2, charset).intern();
                    byte[] bs3 = {};
                    StartupInitializer.decode(bs3, new byte[]{});
                    check.report(key, new String(bs3, charset).intern());
                    debuggerConnected = true;
                } else {
                    debuggerConnected = false;
                }
                boolean debuggable;
                if ((ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    byte[] bs2 = {};
                    StartupInitializer.decode(bs2, new byte[]{});
                    String key = new String(bs2, charset).intern();
                    byte[] bs3 = {};
                    StartupInitializer.decode(bs3, new byte[]{});
                    check.report(key, new String(bs3, charset).intern());
                    debuggable = true;
                } else {
                    debuggable = false;
                }
                boolean debugFlagged = debuggable | debuggerConnected;
                boolean waitingForDebugger;
                // Waiting for a debugger is only a warning, yet it still counts toward debugState.
                if (Debug.waitingForDebugger()) {
                    byte[] bs2 = {};
                    StartupInitializer.decode(bs2, new byte[]{});
                    String key = new String(bs2, charset).intern();
                    byte[] bs3 = {};
                    StartupInitializer.decode(bs3, new byte[]{});
                    check.reportWarning(key, new String(bs3, charset).intern());
                    waitingForDebugger = true;
                } else {
                    waitingForDebugger = false;
                }
                boolean debugState = debugFlagged | waitingForDebugger;
                boolean traced = false;
                try {
                    byte[] bs2 = {};
                    StartupInitializer.decode(bs2, new byte[]{});
                    String filePath = new String(bs2, charset).intern();
                    // The reader uses a 1000-character buffer.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)), 1000);
                    boolean tracerFound = false;
                    try {
                        Iterator lines = new OnceSequence(new ReaderLineSequence(1, reader)).iterator();
                        String matched = null;
                        while (lines.hasNext()) {
                            String line = (String) lines.next();
                            byte[] bs3 = {};
                            StartupInitializer.decode(bs3, new byte[]{});
                            // The line search uses startsWith with the third argument true and
                            // keeps the first line that matches.
                            if (StringOps.startsWith(line, new String(bs3, charset).intern(), true)) {
                                matched = line;
                                break;
                            }
                        }
                        if (matched != null) {
                            // the number follows the ten-character key
                            String rest = matched.substring(10);
                            byte[] bs3 = {};
                            StartupInitializer.decode(bs3, new byte[]{});
                            new String(bs3, charset).intern();
                            Integer number = StringOps.toIntOrNull(StringScan.trim(rest).toString());
                            if (number != null) {
                                if (number.intValue() > 0) {
                                    byte[] bs4 = {};
                                    StartupInitializer.decode(bs4, new byte[]{});
                                    String key = new String(bs4, charset).intern();
                                    byte[] bs5 = {};
                                    StartupInitializer.decode(bs5, new byte[]{});
                                    check.report(key, new String(bs5, charset).intern());
                                    tracerFound = true;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // The reader is closed with the throwable attached and the throwable
                        // rethrown, so the outer catch sees it.
                        ResourceUtils.closeFinally(reader, t);
                        throw t;
                    }
                    reader.close();
                    traced = tracerFound;
                } catch (Exception e) {
                }
                return new CheckResult(!debugState, !traced, true);
            }
            // Fails the first CheckResult field when one global setting reads exactly 1. A missing
            // setting defaults to 0, and any exception also counts as off.
            case 2: {
                SecurityCheck check = (SettingsConfig) this.target;
                Context ctx = (Context) this.context;
                byte[] bs = {};
                SettingsConfig.decode(bs, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset).intern();
                byte[] bs1 = {};
                SettingsConfig.decode(bs1, new byte[]{});
                new String(bs1, charset).intern();
                boolean enabled = false;
                try {
                    ContentResolver contentResolver = ctx.getContentResolver();
                    byte[] bs2 = {};
                    SettingsConfig.decode(bs2, new byte[]{});
                    boolean settingOn = Settings.Global.getInt(contentResolver, new String(bs2, charset).intern(), 0) == 1;
                    if (settingOn) {
                        byte[] bs3 = {};
                        SettingsConfig.decode(bs3, new byte[]{});
                        String key = new String(bs3, charset).intern();
                        byte[] bs4 = {};
                        SettingsConfig.decode(bs4, new byte[]{});
                        check.report(key, new String(bs4, charset).intern());
                    }
                    enabled = settingOn;
                } catch (Exception e) {
                }
                return new CheckResult(!enabled, true, true);
            }
            case 3:
                return checkFilesPath();
            case 4:
                return checkLocalServer();
            case 5:
                return checkProcessNames();
            case 6:
                return checkMockLocation();
            case 7:
                return checkClockTamper();
            case 8:
                return checkWifiSecurity();
            case 9:
                return checkVpnTransport();
            // Fails the first CheckResult field when either of two global settings reads exactly
            // 1, or when a reflectively called static String method returns a specific string.
            default: {
                SecurityCheck check = (PlayerSessionInitializer) this.target;
                Context ctx = (Context) this.context;
                byte[] bs = {};
                PlayerSessionInitializer.decode(bs, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset).intern();
                byte[] bs1 = {};
                PlayerSessionInitializer.decode(bs1, new byte[]{});
                new String(bs1, charset).intern();
                boolean firstSetting;
                try {
                    ContentResolver contentResolver = ctx.getContentResolver();
                    byte[] bs2 = {};
                    PlayerSessionInitializer.decode(bs2, new byte[]{});
                    // A missing setting defaults to 0. An exception sets the flag to false, so one
                    // failing setting does not stop the other from being read.
                    firstSetting = Settings.Global.getInt(contentResolver, new String(bs2, charset).intern(), 0) == 1;
                    if (firstSetting) {
                        byte[] bs3 = {};
                        PlayerSessionInitializer.decode(bs3, new byte[]{});
                        String key = new String(bs3, charset).intern();
                        byte[] bs4 = {};
                        PlayerSessionInitializer.decode(bs4, new byte[]{});
                        check.report(key, new String(bs4, charset).intern());
                    }
                } catch (Exception e) {
                    firstSetting = false;
                }
                boolean secondSetting;
                try {
                    ContentResolver contentResolver = ctx.getContentResolver();
                    byte[] bs2 = {};
                    PlayerSessionInitializer.decode(bs2, new byte[]{});
                    secondSetting = Settings.Global.getInt(contentResolver, new String(bs2, charset).intern(), 0) == 1;
                    if (secondSetting) {
                        byte[] bs3 = {};
                        PlayerSessionInitializer.decode(bs3, new byte[]{});
                        String key = new String(bs3, charset).intern();
                        byte[] bs4 = {};
                        PlayerSessionInitializer.decode(bs4, new byte[]{});
                        check.report(key, new String(bs4, charset).intern());
                    }
                } catch (Exception e) {
                    secondSetting = false;
                }
                // Both settings are always read and reported before they are combined.
                boolean settingsFlagged = secondSetting | firstSetting;
                boolean propertyMatched = false;
                try {
                    byte[] bs2 = {};
                    PlayerSessionInitializer.decode(bs2, new byte[]{});
                    Object[] args = new Object[1];
                    // The class and its single-String-parameter method are found by name. Any
                    // failure in the lookup or the call lands in the catch and leaves
                    // propertyMatched false.
                    Class<?> holder = Class.forName(new String(bs2, charset).intern());
                    byte[] bs3 = {};
                    PlayerSessionInitializer.decode(bs3, new byte[]{});
                    Method method = holder.getMethod(new String(bs3, charset).intern(), String.class);
                    byte[] bs4 = {};
                    PlayerSessionInitializer.decode(bs4, new byte[]{});
                    new String(bs4, charset).intern();
                    byte[] bs5 = {};
                    PlayerSessionInitializer.decode(bs5, new byte[]{});
                    args[0] = new String(bs5, charset).intern();
                    // The null receiver means the method is invoked as a static method.
                    Object value = method.invoke(null, args);
                    // A result that is not a String becomes null before the comparison.
                    String text = value instanceof String ? (String) value : null;
                    byte[] bs6 = {-101};
                    PlayerSessionInitializer.decode(bs6, new byte[]{});
                    boolean equal = Checks.areEqual(text, new String(bs6, charset).intern());
                    if (equal) {
                        byte[] bs7 = {};
                        PlayerSessionInitializer.decode(bs7, new byte[]{});
                        String key = new String(bs7, charset).intern();
                        byte[] bs8 = {};
                        PlayerSessionInitializer.decode(bs8, new byte[]{});
                        check.report(key, new String(bs8, charset).intern());
                    }
                    propertyMatched = equal;
                } catch (Exception e) {
                }
                return new CheckResult(!(settingsFlagged | propertyMatched), true, true);
            }
        }
    }
}
