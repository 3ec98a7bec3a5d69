/*
 * Runs one of two device-integrity checks and reports the outcome as a CheckResult of three pass
 * flags, where true means nothing was flagged. Mode 0 runs checkDevice, which collects a long
 * series of checks, most of them delegated to the shared RootDetector2 store, into primary,
 * secondary and tertiary groups and records a finding on the store for each hit. Any other mode
 * looks for a handler package of a queried intent, first through a package name cached in
 * PackageCache settings, and then for two native libraries in those handlers' library folders or
 * APKs. Findings and errors go to the store as side effects, so callers read both the returned
 * flags and the store.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.security.BNatives;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.core.iv6;
import app.core.kj0;
import app.core.rg0;

public final class TamperCheckTask implements Task {
    /**
     * Selects the branch in run: 0 runs checkDevice, and every other value runs the launcher and
     * library check.
     */
    public final int mode;
    /**
     * Shared detector that supplies most individual checks, the known hash arrays and the package
     * cache, and collects findings and errors.
     */
    public final RootDetector2 store;
    /**
     * Used for package lookups, the ActivityManager service and the PackageManager queries.
     */
    public final Context context;

    /**
     * Only stores its arguments; no check runs until run is called.
     */
    public TamperCheckTask(RootDetector2 store, Context context, int mode) {
        this.mode = mode;
        this.store = store;
        this.context = context;
    }

    /**
     * The checks are combined with the non-short-circuit | operator, so every check runs and
     * records its finding even after an earlier one has already flagged the device. The returned
     * CheckResult inverts the three flag groups, so a true component means that group found
     * nothing.
     */
    private final CheckResult checkDevice() {
        String tags = Build.TAGS;
        boolean tagsFlagged;
        // A null Build.TAGS counts as not flagged, so no finding is recorded for it.
        if (tags != null) {
            Charset charset = StandardCharsets.UTF_8;
            byte[] tagBytes = {};
            RootDetector2.decryptBytes(tagBytes, new byte[0]);
            tagsFlagged = tags.contains(new String(tagBytes, charset).intern());
        } else {
            tagsFlagged = false;
        }
        RootDetector2 detector = this.store;
        if (tagsFlagged) {
            Charset charset = StandardCharsets.UTF_8;
            byte[] labelBytes = {};
            RootDetector2.decryptBytes(labelBytes, new byte[0]);
            // The finding records the full tags string as its detail, not only the matched part.
            detector.addFinding(new String(labelBytes, charset).intern(), tags);
        }

        // The package list from BNatives is masked with the second key byte and
        // ends with a checksum byte: the first key byte XOR all payload bytes.
        KeySource keySource = KeyHolder.source;
        // The two key values are drawn in this order and the same pair is passed to natives.b,
        // natives.c and checkExecResult, so the masking and checksums on both sides must agree.
        byte firstKey = ByteUtils.toByte(keySource.next());
        byte secondKey = ByteUtils.toByte(keySource.next());
        BNatives natives = BNatives.a;
        byte[] packed = natives.b(firstKey, secondKey);
        byte[] logTagBytes = {};
        RootDetector2.decryptBytes(logTagBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        String logTag = new String(logTagBytes, charset).intern();
        byte[] payload;
        // A null reply from natives.b records an error and skips the whole installed-package step,
        // leaving packagesFlagged false.
        if (packed == null) {
            byte[] errorBytes = {};
            EventBuffer.unscramble(errorBytes, new byte[0]);
            detector.recordError(logTag, new String(errorBytes, charset).intern());
            payload = null;
        } else {
            ArrayList<Byte> unmasked = new ArrayList<>(packed.length);
            for (byte value : packed) {
                // Unmasking XORs each byte with secondKey; the request built further down is
                // masked the same way.
                unmasked.add(Byte.valueOf((byte) (value ^ secondKey)));
            }
            payload = kj0.y1((List) kj0.b1(unmasked));
            byte checksum = ((Number) kj0.n1(unmasked)).byteValue();
            byte expected;
            // For a one-byte reply there are no payload bytes to fold in, so the expected checksum
            // is just firstKey; the longer branch also starts from firstKey and XORs in every
            // payload byte.
            if (packed.length == 1) {
                expected = firstKey;
            } else {
                expected = firstKey;
                for (byte value : payload) {
                    expected ^= value;
                }
            }
            // A checksum mismatch, or a payload equal to knownHashA or knownHashB, records an
            // error and drops the payload; a payload equal to knownHashC is dropped without an
            // error. Each of these leaves packagesFlagged false.
            if (checksum != expected) {
                byte[] errorBytes = {};
                EventBuffer.unscramble(errorBytes, new byte[0]);
                detector.recordError(logTag, new String(errorBytes, charset).intern());
                payload = null;
            } else if (Arrays.equals(payload, detector.knownHashA)) {
                byte[] errorBytes = {};
                EventBuffer.unscramble(errorBytes, new byte[0]);
                detector.recordError(logTag, new String(errorBytes, charset).intern());
                payload = null;
            } else if (Arrays.equals(payload, detector.knownHashB)) {
                byte[] errorBytes = {};
                EventBuffer.unscramble(errorBytes, new byte[0]);
                detector.recordError(logTag, new String(errorBytes, charset).intern());
                payload = null;
            } else if (Arrays.equals(payload, detector.knownHashC)) {
                payload = null;
            }
        }
        String[] packageNames;
        if (payload == null) {
            packageNames = null;
        } else {
            String joined = new String(payload, rg0.a);
            // An empty payload gives a zero-length name array, so no directory is collected and
            // the request further down still goes out, carrying only the checksum byte.
            if (joined.length() == 0) {
                packageNames = new String[0];
            } else {
                // The payload is text decoded with rg0.a and split on commas by iv6.c0 before
                // being turned into an array.
                packageNames = (String[]) kj0.b1(iv6.c0(joined, new char[]{','}, 0, 6)).toArray(new String[0]);
            }
        }
        Context appContext = this.context;
        boolean packagesFlagged;
        if (packageNames != null) {
            ArrayList<String> sourceDirs = new ArrayList<>();
            for (String packageName : packageNames) {
                // Packages that findApplicationInfo cannot resolve, or whose sourceDir is null,
                // are skipped, so only installed packages contribute a directory.
                ApplicationInfo info = RootDetector2.findApplicationInfo(appContext, packageName);
                if (info != null) {
                    String sourceDir = info.sourceDir;
                    if (sourceDir != null) {
                        sourceDirs.add(sourceDir);
                    }
                }
            }
            String[] sourceDirArray = sourceDirs.toArray(new String[sourceDirs.size()]);
            StringBuilder builder = new StringBuilder();
            for (String sourceDir : sourceDirArray) {
                builder.append(sourceDir);
                // Every directory is followed by a comma, including the last one, so two
                // directories give "a,b,".
                builder.append(',');
            }
            String joinedDirs = builder.toString();
            byte[] dirBytes = StringUtils.toBytes(joinedDirs);
            // The checksum starts at firstKey and XORs in every byte; for example firstKey 0x05
            // with bytes 0x61 and 0x2C gives 0x05^0x61 = 0x64, then 0x64^0x2C = 0x48, which is
            // appended before the whole array is masked with secondKey.
            byte dirChecksum = firstKey;
            for (byte value : dirBytes) {
                dirChecksum ^= value;
            }
            byte[] withChecksum = ByteUtils.append(dirBytes, dirChecksum);
            ArrayList<Byte> masked = new ArrayList<>(withChecksum.length);
            for (byte value : withChecksum) {
                masked.add(Byte.valueOf((byte) (value ^ secondKey)));
            }
            byte[] request = natives.c(kj0.y1(masked), firstKey, secondKey);
            byte[] commandBytes = {};
            RootDetector2.decryptBytes(commandBytes, new byte[0]);
            // A null or false result from checkExecResult counts as not flagged; only an explicit
            // true records a finding.
            Boolean matched = detector.checkExecResult(request, firstKey, secondKey, new String(commandBytes, charset).intern());
            if (matched != null && matched) {
                byte[] labelBytes = {};
                RootDetector2.decryptBytes(labelBytes, new byte[0]);
                String label = new String(labelBytes, charset).intern();
                byte[] detailBytes = {};
                RootDetector2.decryptBytes(detailBytes, new byte[0]);
                detector.addFinding(label, new String(detailBytes, charset).intern());
                packagesFlagged = true;
            } else {
                packagesFlagged = false;
            }
        } else {
            packagesFlagged = false;
        }
        boolean primaryFlagged = packagesFlagged | tagsFlagged;
        byte[] hashPathBytes = {};
        RootDetector2.decryptBytes(hashPathBytes, new byte[0]);
        String hashPath = new String(hashPathBytes, charset).intern();
        byte[] expectedHashBytes = {81};
        RootDetector2.decryptBytes(expectedHashBytes, new byte[0]);
        // The file-hash check is folded into the primary group together with the tag and package
        // results.
        primaryFlagged = primaryFlagged | detector.checkFileHash(hashPath, new String(expectedHashBytes, charset).intern());

        boolean pathFlagged = false;
        // Only the first existing path is recorded as a finding; the loop stops there.
        for (String path : StringConstants.filePaths) {
            if (new File(path).exists()) {
                byte[] labelBytes = {};
                RootDetector2.decryptBytes(labelBytes, new byte[0]);
                detector.addFinding(new String(labelBytes, charset).intern(), path);
                pathFlagged = true;
                break;
            }
        }
        primaryFlagged = primaryFlagged | pathFlagged;

        boolean binaryFlagged = false;
        // Stops at the first name that hasFileInDirs reports and records no finding of its own
        // here.
        for (String binaryName : StringConstants.binaryNames) {
            if (detector.hasFileInDirs(binaryName)) {
                binaryFlagged = true;
                break;
            }
        }
        primaryFlagged = primaryFlagged | binaryFlagged;

        // Looks for a file in each directory of a search-path style variable
        byte[] envNameBytes = {};
        RootDetector2.decryptBytes(envNameBytes, new byte[0]);
        String envValue = System.getenv(new String(envNameBytes, charset).intern());
        boolean envFlagged = false;
        // When the environment variable is unset, the directory check is skipped and counts as not
        // flagged.
        if (envValue != null) {
            byte[] separatorBytes = {-11};
            RootDetector2.decryptBytes(separatorBytes, new byte[0]);
            // String.split treats the decoded separator as a regular expression.
            for (String dir : envValue.split(new String(separatorBytes, charset).intern())) {
                byte[] fileNameBytes = {45, -109};
                RootDetector2.decryptBytes(fileNameBytes, new byte[0]);
                String fileName = new String(fileNameBytes, charset).intern();
                // Only the first directory that holds the decoded file name is recorded, with the
                // directory as the detail.
                if (new File(dir, fileName).exists()) {
                    byte[] labelBytes = {};
                    RootDetector2.decryptBytes(labelBytes, new byte[0]);
                    detector.addFinding(new String(labelBytes, charset).intern(), dir);
                    envFlagged = true;
                    break;
                }
            }
        }
        primaryFlagged = primaryFlagged | envFlagged;

        byte[] requiredPathBytes = {};
        RootDetector2.decryptBytes(requiredPathBytes, new byte[0]);
        String requiredPath = new String(requiredPathBytes, charset).intern();
        boolean exists = new File(requiredPath).exists();
        // Here the absence of the decoded path is what flags the device, the reverse of the path
        // checks above.
        boolean missing = !exists;
        if (!exists) {
            byte[] labelBytes = {};
            RootDetector2.decryptBytes(labelBytes, new byte[0]);
            String label = new String(labelBytes, charset).intern();
            byte[] detailBytes = {};
            RootDetector2.decryptBytes(detailBytes, new byte[0]);
            detector.addFinding(label, new String(detailBytes, charset).intern());
        }
        primaryFlagged = primaryFlagged | missing | detector.hasWritablePath();

        byte[] processLabelBytes = {};
        RootDetector2.decryptBytes(processLabelBytes, new byte[0]);
        String processLabel = new String(processLabelBytes, charset).intern();
        byte[] serviceBytes = {};
        RootDetector2.decryptBytes(serviceBytes, new byte[0]);
        // A null ActivityManager or a null process list leaves processFlagged false.
        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(new String(serviceBytes, charset).intern());
        boolean processFlagged;
        // The labelled block lets a match jump past the final false assignment, so processFlagged
        // is assigned exactly once on every path.
        processSearch:
        {
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        String processName = process.processName;
                        if (processName == null) {
                            continue;
                        }
                        String detail = null;
                        // The first package name contained in the process name supplies the
                        // detail; the marker check below runs only when no package name matched.
                        for (String packageName : StringConstants.packageNames) {
                            if (processName.contains(packageName)) {
                                byte[] detailBytes = {};
                                RootDetector2.decryptBytes(detailBytes, new byte[0]);
                                detail = new String(detailBytes, charset);
                                break;
                            }
                        }
                        if (detail == null) {
                            byte[] markerBytes = {};
                            RootDetector2.decryptBytes(markerBytes, new byte[0]);
                            if (processName.contains(new String(markerBytes, charset).intern())) {
                                byte[] detailBytes = {};
                                RootDetector2.decryptBytes(detailBytes, new byte[0]);
                                detail = new String(detailBytes, charset);
                            }
                        }
                        // Only the first matching process is recorded; the labelled break ends the
                        // search over all processes.
                        if (detail != null) {
                            detector.addFinding(processLabel, detail.intern());
                            processFlagged = true;
                            break processSearch;
                        }
                    }
                }
            }
            processFlagged = false;
        }
        primaryFlagged = primaryFlagged | processFlagged | detector.checkSuBinary();

        byte[] installedLabelBytes = {};
        RootDetector2.decryptBytes(installedLabelBytes, new byte[0]);
        String installedLabel = new String(installedLabelBytes, charset).intern();
        boolean installedFlagged = false;
        // Checks the same package-name list as the process search, but against installed packages,
        // stopping at the first one found.
        for (String packageName : StringConstants.packageNames) {
            if (RootDetector2.findApplicationInfo(appContext, packageName) != null) {
                byte[] detailBytes = {};
                RootDetector2.decryptBytes(detailBytes, new byte[0]);
                detector.addFinding(installedLabel, new String(detailBytes, charset).intern());
                installedFlagged = true;
                break;
            }
        }
        // The remaining primary checks run unconditionally because of the | operator, each adding
        // its own findings to the store.
        primaryFlagged = primaryFlagged | installedFlagged | detector.checkProviders(appContext)
                | detector.checkPropertyValue() | detector.checkPropertyOne()
                | detector.checkDeepLinkHandlers(appContext) | detector.checkUsageStats(appContext)
                | detector.checkSystemState();

        // The secondary group begins with the native flag and adds a binary-path check and a
        // runtime-state check.
        boolean secondaryFlagged = detector.checkNativeFlag();
        byte[] binaryPathBytes = {19, -58};
        RootDetector2.decryptBytes(binaryPathBytes, new byte[0]);
        secondaryFlagged = secondaryFlagged | detector.checkBinaryPaths(new String(binaryPathBytes, charset).intern())
                | detector.checkRuntimeState();

        byte[] binaryNameBytes = {};
        RootDetector2.decryptBytes(binaryNameBytes, new byte[0]);
        // The tertiary group collects the checks that never feed the activity-probe decision
        // below.
        boolean tertiaryFlagged = detector.hasFileInDirs(new String(binaryNameBytes, charset).intern());
        byte[] scanFileBytes = {};
        RootDetector2.decryptBytes(scanFileBytes, new byte[0]);
        tertiaryFlagged = tertiaryFlagged | detector.scanFileLines(new String(scanFileBytes, charset).intern());
        byte[] otherBinaryPathBytes = {};
        RootDetector2.decryptBytes(otherBinaryPathBytes, new byte[0]);
        tertiaryFlagged = tertiaryFlagged | detector.checkBinaryPaths(new String(otherBinaryPathBytes, charset).intern())
                | detector.checkNativeLookup();

        // The activity probe only runs when no other check has flagged the device
        boolean primaryResult = !primaryFlagged && !secondaryFlagged ? detector.launchHiddenActivity(appContext) : primaryFlagged;
        tertiaryFlagged = tertiaryFlagged | detector.checkSystemProperty() | detector.checkSystemPropertyMarked()
                | detector.checkInodeRatio() | detector.checkNativeList() | detector.checkProcessState()
                | detector.checkEnvironmentState();
        // Each component is the negation of its group, so true, true, true means no check flagged
        // the device.
        return new CheckResult(!primaryResult, !secondaryFlagged, !tertiaryFlagged);
    }

    @Override
    public final CheckResult run() {
        // Any mode other than 0 falls to the default branch; there is no separate case per value.
        switch (this.mode) {
            case 0:
                return checkDevice();
            default: {
                RootDetector2 detector = this.store;
                Context appContext = this.context;
                PackageManager packageManager = appContext.getPackageManager();
                // The cache's settings store keeps the package name found on an earlier run, so a
                // later run can skip the intent query.
                PackageCache cache = detector.packageCache;

                // First a cached package name, then any package handling the queried intent
                boolean launcherFlagged = false;
                if (packageManager != null) {
                    SettingsStore settings = cache.store;
                    byte[] keyBytes = {};
                    PackageCache.decryptBytes(keyBytes, new byte[0]);
                    Charset charset = StandardCharsets.UTF_8;
                    String cached = settings.get(new String(keyBytes, charset).intern());
                    // A cached name counts only if isPackagePresent still confirms it; otherwise
                    // the stored entry is removed and the intent query runs again.
                    if (cached != null && detector.isPackagePresent(packageManager, cached)) {
                        launcherFlagged = true;
                    } else {
                        if (cached != null) {
                            byte[] removeKeyBytes = {};
                            PackageCache.decryptBytes(removeKeyBytes, new byte[0]);
                            settings.remove(new String(removeKeyBytes, charset).intern());
                        }
                        try {
                            byte[] actionBytes = {};
                            RootDetector2.decryptBytes(actionBytes, new byte[0]);
                            String action = new String(actionBytes, charset).intern();
                            // The first handler whose package isPackagePresent confirms is cached
                            // and flags the device; exceptions from the query are swallowed and
                            // leave launcherFlagged as it was.
                            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(new Intent(action), 131072)) {
                                ActivityInfo activityInfo = resolveInfo.activityInfo;
                                if (activityInfo == null) {
                                    continue;
                                }
                                String packageName = activityInfo.packageName;
                                if (packageName == null || !detector.isPackagePresent(packageManager, packageName)) {
                                    continue;
                                }
                                byte[] putKeyBytes = {};
                                PackageCache.decryptBytes(putKeyBytes, new byte[0]);
                                settings.put(new String(putKeyBytes, charset).intern(), packageName);
                                launcherFlagged = true;
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                // Looks for two native libraries in the handlers' library folders,
                // falling back to the APK contents where the folder is empty
                boolean found = false;
                try {
                    byte[] actionBytes = {};
                    RootDetector2.decryptBytes(actionBytes, new byte[0]);
                    Charset charset = StandardCharsets.UTF_8;
                    String action = new String(actionBytes, charset).intern();
                    Intent intent = new Intent(action);
                    // This second query runs whether or not the launcher step already flagged, so
                    // its library finding can still be recorded.
                    List<ResolveInfo> resolved = appContext.getPackageManager().queryIntentActivities(intent, 131072);
                    ArrayList<ResolveInfo> pending = new ArrayList<>();
                    byte[] firstLibraryBytes = {};
                    RootDetector2.decryptBytes(firstLibraryBytes, new byte[0]);
                    String firstLibrary = new String(firstLibraryBytes, charset).intern();
                    byte[] secondLibraryBytes = {};
                    RootDetector2.decryptBytes(secondLibraryBytes, new byte[0]);
                    String secondLibrary = new String(secondLibraryBytes, charset).intern();
                    for (ResolveInfo info : resolved) {
                        if (info == null) {
                            continue;
                        }
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo == null) {
                            continue;
                        }
                        ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                        if (applicationInfo == null) {
                            continue;
                        }
                        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
                        if (nativeLibraryDir == null) {
                            continue;
                        }
                        File libraryDir = new File(nativeLibraryDir);
                        File[] files;
                        // Handlers whose library folder is missing, is not a directory, cannot be
                        // listed or is empty are kept for the APK scan rather than dropped.
                        if (!libraryDir.exists() || !libraryDir.isDirectory()
                                || (files = libraryDir.listFiles()) == null || files.length <= 0) {
                            pending.add(info);
                            continue;
                        }
                        // Both libraries must be present in the same folder; one alone does not
                        // count.
                        if (new File(libraryDir, firstLibrary).exists() && new File(libraryDir, secondLibrary).exists()) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        for (ResolveInfo info : pending) {
                            // These lookups cannot be null because only entries whose
                            // activityInfo, applicationInfo and nativeLibraryDir were all non-null
                            // were added to pending.
                            String sourceDir = info.activityInfo.applicationInfo.sourceDir;
                            if (sourceDir == null) {
                                continue;
                            }
                            File apk = new File(sourceDir);
                            if (!apk.exists() || !apk.isFile()) {
                                continue;
                            }
                            // The try-with-resources closes each APK; a failure reading one APK is
                            // swallowed and the scan moves on to the next.
                            try (ZipFile zip = new ZipFile(apk)) {
                                Enumeration<? extends ZipEntry> entries = zip.entries();
                                boolean hasFirst = false;
                                boolean hasSecond = false;
                                while (entries.hasMoreElements()) {
                                    String name = entries.nextElement().getName();
                                    byte[] prefixBytes = {};
                                    RootDetector2.decryptBytes(prefixBytes, new byte[0]);
                                    if (!name.startsWith(new String(prefixBytes, charset).intern())) {
                                        continue;
                                    }
                                    byte[] suffixBytes = {};
                                    RootDetector2.decryptBytes(suffixBytes, new byte[0]);
                                    if (!name.endsWith(new String(suffixBytes, charset).intern())) {
                                        continue;
                                    }
                                    int slash = name.lastIndexOf('/');
                                    // Skips entry names with no slash or ending in a slash, so the
                                    // substring below always has at least one character.
                                    if (slash < 0 || slash >= name.length() - 1) {
                                        continue;
                                    }
                                    String fileName = name.substring(slash + 1);
                                    // Both library names must be found within one APK; the
                                    // hasFirst and hasSecond flags are reset for each APK.
                                    if (fileName.equals(firstLibrary)) {
                                        hasFirst = true;
                                    } else if (fileName.equals(secondLibrary)) {
                                        hasSecond = true;
                                    }
                                    if (hasFirst && hasSecond) {
                                        found = true;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Ends the outer scan as soon as one APK holds both libraries.
                            if (found) {
                                break;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any throwable during the library search, including errors outside the
                    // per-APK handler, counts as not found.
                    found = false;
                }
                boolean libraryFlagged = false;
                if (found) {
                    // A failure while recording the finding leaves libraryFlagged false even
                    // though the libraries were found.
                    try {
                        byte[] labelBytes = {};
                        RootDetector2.decryptBytes(labelBytes, new byte[0]);
                        Charset charset = StandardCharsets.UTF_8;
                        String label = new String(labelBytes, charset).intern();
                        byte[] detailBytes = {};
                        RootDetector2.decryptBytes(detailBytes, new byte[0]);
                        detector.addFinding(label, new String(detailBytes, charset).intern());
                        libraryFlagged = true;
                    } catch (Throwable t) {
                    }
                }
                // The first component is false if either step flagged; the other two components
                // are always true in this mode.
                return new CheckResult(!(launcherFlagged | libraryFlagged), true, true);
            }
        }
    }
}
