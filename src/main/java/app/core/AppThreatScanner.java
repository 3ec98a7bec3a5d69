/*
 * Finds installed apps whose granted permissions and capabilities match risky combinations, and
 * returns each match as a ScanResult2 that records how long its check took and who installed the
 * app. getSuspiciousApps is the entry point. It first walks every non-system package whose
 * installer is not in trustedInstallers and runs four per-package checks on its granted
 * permissions. It then runs five device-wide queries: accessibility services, input methods,
 * browser-style activities, broadcast receivers and launchable apps. The five static sets are
 * built once, when the class loads, from decoded byte arrays. Each instance reads through the
 * Context and AppOpsManager it is given.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.security.BNatives;

import com.zallador.talsec_security.security.api.SuspiciousAppInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Looks through installed packages for apps that combine risky permissions or capabilities.
 */
public final class AppThreatScanner {
    /**
     * Installer package names built from fifteen decoded entries; getSuspiciousApps skips the
     * per-package checks for any app whose installer string is in this set.
     */
    public static final Set trustedInstallers;
    /**
     * Three decoded entries, passed as the third SuspiciousAppInfo argument by
     * checkAccessibilityThreat.
     */
    public static final HashSet accessibilityThreatPackages;
    /**
     * Four decoded entries, attached by checkDeviceAdminThreat to the SuspiciousAppInfo it builds.
     */
    public static final HashSet deviceAdminThreatPackages;
    /**
     * Three decoded entries, attached by checkOverlayThreat when an active device admin also
     * passes the app-op and permission checks.
     */
    public static final HashSet deviceAdminOverlayPackages;
    /**
     * Three decoded entries with two roles: every entry must be in an app's granted set for the
     * combined check to fire, and the same set is then stored in the finding.
     */
    public static final HashSet combinedPermissionThreats;

    static {
        // Every string below comes from the same two steps: decodeBytes rewrites the byte array in
        // place with its key, then the bytes are read as UTF-8 and interned.
        byte[] encoded0 = {};
        decodeBytes(encoded0, new byte[]{});
        // The array sizes (3, 3, 4, 3, 15) must match the number of assignments further down. An
        // index past the end would throw during class loading, and the class would then fail to
        // initialise.
        String[] combinedEntries = new String[3];
        String[] deviceAdminOverlayEntries = new String[3];
        String[] deviceAdminEntries = new String[4];
        String[] accessibilityEntries = new String[3];
        String[] installerEntries = new String[15];
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        byte[] encoded1 = {};
        decodeBytes(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        decodeBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decodeBytes(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        decodeBytes(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        decodeBytes(encoded5, new byte[]{});
        new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        decodeBytes(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
        byte[] encoded7 = {};
        decodeBytes(encoded7, new byte[]{});
        new String(encoded7, charset).intern();
        byte[] encoded8 = {};
        decodeBytes(encoded8, new byte[]{});
        new String(encoded8, charset).intern();
        byte[] encoded9 = {};
        decodeBytes(encoded9, new byte[]{});
        installerEntries[0] = new String(encoded9, charset).intern();
        byte[] encoded10 = {};
        decodeBytes(encoded10, new byte[]{});
        installerEntries[1] = new String(encoded10, charset).intern();
        byte[] encoded11 = {};
        decodeBytes(encoded11, new byte[]{});
        installerEntries[2] = new String(encoded11, charset).intern();
        byte[] encoded12 = {};
        decodeBytes(encoded12, new byte[]{});
        installerEntries[3] = new String(encoded12, charset).intern();
        byte[] encoded13 = {};
        decodeBytes(encoded13, new byte[]{});
        installerEntries[4] = new String(encoded13, charset).intern();
        byte[] encoded14 = {};
        decodeBytes(encoded14, new byte[]{});
        // Installer entries 5 to 14 are decoded into locals first and copied into installerEntries
        // after all of them are built.
        String installer5 = new String(encoded14, charset).intern();
        byte[] encoded15 = {};
        decodeBytes(encoded15, new byte[]{});
        String installer6 = new String(encoded15, charset).intern();
        byte[] encoded16 = {};
        decodeBytes(encoded16, new byte[]{});
        String installer7 = new String(encoded16, charset).intern();
        byte[] encoded17 = {};
        decodeBytes(encoded17, new byte[]{});
        String installer8 = new String(encoded17, charset).intern();
        byte[] encoded18 = {};
        decodeBytes(encoded18, new byte[]{});
        String installer9 = new String(encoded18, charset).intern();
        byte[] encoded19 = {};
        decodeBytes(encoded19, new byte[]{});
        String installer10 = new String(encoded19, charset).intern();
        byte[] encoded20 = {};
        decodeBytes(encoded20, new byte[]{});
        String installer11 = new String(encoded20, charset).intern();
        byte[] encoded21 = {};
        decodeBytes(encoded21, new byte[]{});
        String installer12 = new String(encoded21, charset).intern();
        byte[] encoded22 = {};
        decodeBytes(encoded22, new byte[]{});
        String installer13 = new String(encoded22, charset).intern();
        byte[] encoded23 = {};
        decodeBytes(encoded23, new byte[]{});
        String installer14 = new String(encoded23, charset).intern();
        installerEntries[5] = installer5;
        installerEntries[6] = installer6;
        installerEntries[7] = installer7;
        installerEntries[8] = installer8;
        installerEntries[9] = installer9;
        installerEntries[10] = installer10;
        installerEntries[11] = installer11;
        installerEntries[12] = installer12;
        installerEntries[13] = installer13;
        installerEntries[14] = installer14;
        // The fifteen installer strings become the lookup set, so a membership test replaces a
        // scan of the array.
        trustedInstallers = ArrayConversions.toSet(installerEntries);
        byte[] encoded24 = {};
        decodeBytes(encoded24, new byte[]{});
        accessibilityEntries[0] = new String(encoded24, charset).intern();
        byte[] encoded25 = {};
        decodeBytes(encoded25, new byte[]{});
        accessibilityEntries[1] = new String(encoded25, charset).intern();
        byte[] encoded26 = {};
        decodeBytes(encoded26, new byte[]{});
        accessibilityEntries[2] = new String(encoded26, charset).intern();
        // This set is built only after all three accessibility entries are filled, so it never
        // holds a null slot from the array.
        accessibilityThreatPackages = EpisodeComposables.hashSetOf(accessibilityEntries);
        byte[] encoded27 = {};
        decodeBytes(encoded27, new byte[]{});
        deviceAdminEntries[0] = new String(encoded27, charset).intern();
        byte[] encoded28 = {};
        decodeBytes(encoded28, new byte[]{});
        deviceAdminEntries[1] = new String(encoded28, charset).intern();
        byte[] encoded29 = {};
        decodeBytes(encoded29, new byte[]{});
        deviceAdminEntries[2] = new String(encoded29, charset).intern();
        byte[] encoded30 = {};
        decodeBytes(encoded30, new byte[]{});
        deviceAdminEntries[3] = new String(encoded30, charset).intern();
        // All four device-admin entries are assigned before the set is built, for the same reason.
        deviceAdminThreatPackages = EpisodeComposables.hashSetOf(deviceAdminEntries);
        byte[] encoded31 = {};
        decodeBytes(encoded31, new byte[]{});
        deviceAdminOverlayEntries[0] = new String(encoded31, charset).intern();
        byte[] encoded32 = {};
        decodeBytes(encoded32, new byte[]{});
        deviceAdminOverlayEntries[1] = new String(encoded32, charset).intern();
        byte[] encoded33 = {};
        decodeBytes(encoded33, new byte[]{});
        deviceAdminOverlayEntries[2] = new String(encoded33, charset).intern();
        deviceAdminOverlayPackages = EpisodeComposables.hashSetOf(deviceAdminOverlayEntries);
        byte[] encoded34 = {};
        decodeBytes(encoded34, new byte[]{});
        combinedEntries[0] = new String(encoded34, charset).intern();
        byte[] encoded35 = {};
        decodeBytes(encoded35, new byte[]{});
        combinedEntries[1] = new String(encoded35, charset).intern();
        byte[] encoded36 = {};
        decodeBytes(encoded36, new byte[]{});
        combinedEntries[2] = new String(encoded36, charset).intern();
        // combinedPermissionThreats is assigned last. It is only read inside getSuspiciousApps,
        // after class loading has finished.
        combinedPermissionThreats = EpisodeComposables.hashSetOf(combinedEntries);
    }

    public final AppOpsManager appOpsManager;
    public final Context context;

    /**
     * The AppOpsManager may be null. hasAppOpPermission then treats every app-op as not allowed,
     * which turns off every check that depends on it.
     */
    public AppThreatScanner(Context context, AppOpsManager appOpsManager) {
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.context = context;
        this.appOpsManager = appOpsManager;
    }

    /**
     * Runs the whole scan and returns a list of ScanResult2. One package can add up to four
     * entries in the loop, and can show up again in the device-wide queries after it. No
     * duplicates are removed.
     */
    public final ArrayList getSuspiciousApps() {
        ScanResult2 scanResult;
        // The list is created outside the try block, so the catch below can still return whatever
        // was collected before a failure.
        ArrayList threats = new ArrayList();
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // 4096 = PackageManager.GET_PERMISSIONS
            Iterable list = packageManager != null ? packageManager.getInstalledPackages(4096) : null;
            // A missing PackageManager or package list is replaced by an empty iterable, so the
            // loop simply does nothing.
            if (list == null) {
                list = EmptyItems.INSTANCE;
            }

            for (Object item : list) {
                PackageInfo packageInfo = (PackageInfo) item;
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // When applicationInfo is missing, the flags count as 0 and the package is treated
                // as non-system.
                int flags = applicationInfo != null ? applicationInfo.flags : 0;
                // FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP
                int systemFlag = flags & 1;
                int updatedSystemFlag = flags & 128;

                // Example: flags 0x81 (system plus updated system) and 0x80 (updated system only)
                // are both skipped, while 0x0 goes on to the checks.
                if (systemFlag != 0 || updatedSystemFlag != 0) {
                    continue;
                }
                String packageName = packageInfo.packageName;
                byte[] encodedMessage = {};
                decodeBytes(encodedMessage, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                NullChecks.checkNotNullParameter(packageName, new String(encodedMessage, charset).intern());
                // The installer lookup can return null, for example when the package has gone. A
                // null installer is never in the set, so the app is still checked.
                String installerPackageName = getInstallerPackage(packageName);
                if (installerPackageName != null && trustedInstallers.contains(installerPackageName)) {
                    continue;
                }
                String[] requestedPermissions = packageInfo.requestedPermissions;
                // Apps with no requested permissions, or with no per-permission flags, skip all
                // four per-package checks. They can still be reported by the device-wide queries
                // later.
                if (requestedPermissions == null) {
                    continue;
                }
                int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
                if (requestedPermissionsFlags == null) {
                    continue;
                }
                // Builds the set of granted permission names once and shares it with all four
                // checks below.
                Set grantedPermissions = getGrantedPermissions(requestedPermissions, requestedPermissionsFlags);

                // Each check is timed on its own with wall-clock milliseconds. The installer
                // lookup for the result happens after the time is taken, so it is not counted.
                long startTime = System.currentTimeMillis();
                SuspiciousAppInfo accessibilityThreat = checkAccessibilityThreat(packageInfo, grantedPermissions);
                long duration = System.currentTimeMillis() - startTime;
                scanResult = accessibilityThreat != null
                        ? new ScanResult2(accessibilityThreat, duration, getInstallerOf(accessibilityThreat))
                        : null;
                if (scanResult != null) {
                    threats.add(scanResult);
                }

                startTime = System.currentTimeMillis();
                // checkDeviceAdminThreat runs second and checkOverlayThreat third. Both call
                // hasActiveDeviceAdmin, so an app with an active admin can produce two results
                // here.
                SuspiciousAppInfo adminOverlayThreat = checkDeviceAdminThreat(packageInfo, grantedPermissions);
                duration = System.currentTimeMillis() - startTime;
                scanResult = adminOverlayThreat != null
                        ? new ScanResult2(adminOverlayThreat, duration, getInstallerOf(adminOverlayThreat))
                        : null;
                if (scanResult != null) {
                    threats.add(scanResult);
                }

                startTime = System.currentTimeMillis();
                SuspiciousAppInfo overlayThreat = checkOverlayThreat(packageInfo, grantedPermissions);
                duration = System.currentTimeMillis() - startTime;
                scanResult = overlayThreat != null
                        ? new ScanResult2(overlayThreat, duration, getInstallerOf(overlayThreat))
                        : null;
                if (scanResult != null) {
                    threats.add(scanResult);
                }

                // The combined check is written inline. It fires only when every entry of
                // combinedPermissionThreats is granted. Example: if the set holds three names and
                // the app has two of them, there is no result.
                startTime = System.currentTimeMillis();
                HashSet combined = combinedPermissionThreats;
                SuspiciousAppInfo combinedThreat;
                if (grantedPermissions.containsAll(combined)) {
                    byte[] encodedType = {};
                    decodeBytes(encodedType, new byte[]{});
                    // The finding pairs a decoded label with the full combinedPermissionThreats
                    // set.
                    combinedThreat = new SuspiciousAppInfo(packageInfo,
                            EpisodeComposables.singletonSet(new String(encodedType, charset).intern()), combined);
                } else {
                    combinedThreat = null;
                }
                duration = System.currentTimeMillis() - startTime;
                scanResult = combinedThreat != null
                        ? new ScanResult2(combinedThreat, duration, getInstallerOf(combinedThreat))
                        : null;
                if (scanResult != null) {
                    threats.add(scanResult);
                }
            }

            // The device-wide queries below do not filter out system apps or apps from listed
            // installers. Each one is timed once, and that time is copied to every result it
            // returns.
            long startTime = System.currentTimeMillis();
            ArrayList accessibilityApps = getAccessibilityApps();
            long accessibilityDuration = System.currentTimeMillis() - startTime;
            ArrayList accessibilityResults;
            if (accessibilityApps != null) {
                // Example: if getAccessibilityApps takes 12 ms and returns three apps, three
                // ScanResult2 entries are added, each with a duration of 12. The size helper only
                // sets the initial capacity.
                accessibilityResults = new ArrayList(CollectionSizes.collectionSizeOrDefault(accessibilityApps, 10));
                for (Object app : accessibilityApps) {
                    SuspiciousAppInfo appInfo = (SuspiciousAppInfo) app;
                    accessibilityResults.add(new ScanResult2(appInfo, accessibilityDuration, getInstallerOf(appInfo)));
                }
            } else {
                accessibilityResults = null;
            }
            // The helper methods return null instead of an empty list, so each result list must be
            // null-checked before addAll.
            if (accessibilityResults != null) {
                threats.addAll(accessibilityResults);
            }

            startTime = System.currentTimeMillis();
            // getInputMethodApps queries the accessibility services a second time, so its time
            // includes that query.
            ArrayList inputMethodApps = getInputMethodApps();
            long inputMethodDuration = System.currentTimeMillis() - startTime;
            ArrayList inputMethodResults;
            if (inputMethodApps != null) {
                inputMethodResults = new ArrayList(CollectionSizes.collectionSizeOrDefault(inputMethodApps, 10));
                for (Object app : inputMethodApps) {
                    SuspiciousAppInfo appInfo = (SuspiciousAppInfo) app;
                    inputMethodResults.add(new ScanResult2(appInfo, inputMethodDuration, getInstallerOf(appInfo)));
                }
            } else {
                inputMethodResults = null;
            }
            if (inputMethodResults != null) {
                threats.addAll(inputMethodResults);
            }

            startTime = System.currentTimeMillis();
            ArrayList browserApps = getBrowserApps();
            long browserDuration = System.currentTimeMillis() - startTime;
            ArrayList browserResults;
            if (browserApps != null) {
                browserResults = new ArrayList(CollectionSizes.collectionSizeOrDefault(browserApps, 10));
                for (Object app : browserApps) {
                    SuspiciousAppInfo appInfo = (SuspiciousAppInfo) app;
                    browserResults.add(new ScanResult2(appInfo, browserDuration, getInstallerOf(appInfo)));
                }
            } else {
                browserResults = null;
            }
            if (browserResults != null) {
                threats.addAll(browserResults);
            }

            startTime = System.currentTimeMillis();
            // Receivers are queried after browser-style activities. Changing the order only
            // changes the order of the results.
            ArrayList broadcastReceiverApps = getBroadcastReceiverApps();
            long broadcastDuration = System.currentTimeMillis() - startTime;
            ArrayList broadcastResults;
            if (broadcastReceiverApps != null) {
                broadcastResults = new ArrayList(CollectionSizes.collectionSizeOrDefault(broadcastReceiverApps, 10));
                for (Object app : broadcastReceiverApps) {
                    SuspiciousAppInfo appInfo = (SuspiciousAppInfo) app;
                    broadcastResults.add(new ScanResult2(appInfo, broadcastDuration, getInstallerOf(appInfo)));
                }
            } else {
                broadcastResults = null;
            }
            if (broadcastResults != null) {
                threats.addAll(broadcastResults);
            }

            startTime = System.currentTimeMillis();
            // The launchable-app query runs last, and only when every earlier step finished
            // without an exception.
            ArrayList launchableApps = getLaunchableApps();
            long launchableDuration = System.currentTimeMillis() - startTime;
            ArrayList launchableResults;
            if (launchableApps != null) {
                launchableResults = new ArrayList(CollectionSizes.collectionSizeOrDefault(launchableApps, 10));
                for (Object app : launchableApps) {
                    SuspiciousAppInfo appInfo = (SuspiciousAppInfo) app;
                    launchableResults.add(new ScanResult2(appInfo, launchableDuration, getInstallerOf(appInfo)));
                }
            } else {
                launchableResults = null;
            }
            if (launchableResults != null) {
                threats.addAll(launchableResults);
            }

            return threats;
        } catch (Exception e) {
            return threats;
        }
    }

    /**
     * Builds an intent from a decoded action and a decoded data URI, and resolves every activity
     * that matches it. A package is reported when the decoded app-op is allowed for it. A package
     * with several matching activities is reported once per activity.
     */
    public final ArrayList getBrowserApps() {
        ActivityInfo activityInfo;
        SuspiciousAppInfo buildAppInfo;
        byte[] encodedAction = {};
        decodeBytes(encodedAction, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intent intent = new Intent(new String(encodedAction, charset).intern());
        byte[] encodedUri = {};
        decodeBytes(encodedUri, new byte[]{});
        Uri uri = Uri.parse(new String(encodedUri, charset).intern());
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        // The parsed URI goes through a null check before it is set as the intent data.
        NullChecks.checkNotNullParameter(uri, new String(encodedMessage, charset).intern());
        intent.setData(uri);
        PackageManager packageManager = this.context.getPackageManager();
        // 65536 = PackageManager.MATCH_ALL
        List queryIntentActivities = packageManager != null ? packageManager.queryIntentActivities(intent, 65536) : null;
        // A missing PackageManager gives null here, the same as when nothing is found.
        if (queryIntentActivities == null) {
            return null;
        }
        ArrayList suspiciousApps = new ArrayList();
        Iterator it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            // A null resolve entry, or one with no activityInfo, is skipped rather than failing.
            if (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) {
                buildAppInfo = null;
            } else {
                String packageName = activityInfo.packageName;
                if (packageName == null) {
                    buildAppInfo = null;
                } else {
                    byte[] encodedOp = {};
                    decodeBytes(encodedOp, new byte[]{});
                    // The app-op decision goes through hasAppOpPermission, so a missing
                    // AppOpsManager or an uninstalled package means false.
                    if (hasAppOpPermission(packageName, new String(encodedOp, charset).intern())) {
                        byte[] encodedPermission = {};
                        decodeBytes(encodedPermission, new byte[]{});
                        // buildAppInfo can still return null if the package is removed between the
                        // query and this lookup. The check below drops that case.
                        buildAppInfo = buildAppInfo(packageName, new String(encodedPermission, charset).intern());
                    } else {
                        buildAppInfo = null;
                    }
                }
            }
            if (buildAppInfo != null) {
                suspiciousApps.add(buildAppInfo);
            }
        }
        // An empty result becomes null, which getSuspiciousApps treats as nothing found.
        if (suspiciousApps.isEmpty()) {
            return null;
        }
        return suspiciousApps;
    }

    /**
     * Works like getBrowserApps but resolves broadcast receivers for a decoded action with no
     * flags. For receivers, ResolveInfo fills its activityInfo field, which is why that field is
     * read below.
     */
    public final ArrayList getBroadcastReceiverApps() {
        ActivityInfo activityInfo;
        SuspiciousAppInfo buildAppInfo;
        byte[] encodedAction = {};
        decodeBytes(encodedAction, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intent intent = new Intent(new String(encodedAction, charset).intern());
        PackageManager packageManager = this.context.getPackageManager();
        // Flags 0 ask for no extra matching options.
        List queryBroadcastReceivers = packageManager != null ? packageManager.queryBroadcastReceivers(intent, 0) : null;
        if (queryBroadcastReceivers == null) {
            return null;
        }
        ArrayList suspiciousApps = new ArrayList();
        Iterator it = queryBroadcastReceivers.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            if (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) {
                buildAppInfo = null;
            } else {
                String packageName = activityInfo.packageName;
                if (packageName == null) {
                    buildAppInfo = null;
                } else {
                    byte[] encodedOp = {};
                    decodeBytes(encodedOp, new byte[]{});
                    // The same allowed-app-op test as in getBrowserApps decides whether a
                    // receiver's package is reported.
                    if (hasAppOpPermission(packageName, new String(encodedOp, charset).intern())) {
                        byte[] encodedPermission = {};
                        decodeBytes(encodedPermission, new byte[]{});
                        buildAppInfo = buildAppInfo(packageName, new String(encodedPermission, charset).intern());
                    } else {
                        buildAppInfo = null;
                    }
                }
            }
            if (buildAppInfo != null) {
                suspiciousApps.add(buildAppInfo);
            }
        }
        // As in the other queries, no match gives null rather than an empty list.
        if (suspiciousApps.isEmpty()) {
            return null;
        }
        return suspiciousApps;
    }

    /**
     * Resolves activities for a decoded action and category. For each other app, it passes the
     * path of the app's package file (sourceDir) and a decoded string to natives.u, and reports
     * the package only when that call returns true.
     */
    public final ArrayList getLaunchableApps() {
        ActivityInfo activityInfo;
        SuspiciousAppInfo buildAppInfo;
        byte[] encodedAction = {};
        decodeBytes(encodedAction, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intent intent = new Intent(new String(encodedAction, charset).intern(), null);
        byte[] encodedCategory = {};
        decodeBytes(encodedCategory, new byte[]{});
        intent.addCategory(new String(encodedCategory, charset).intern());
        // The local context is used again below to exclude this app's own package name.
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        List queryIntentActivities = packageManager != null ? packageManager.queryIntentActivities(intent, 0) : null;
        if (queryIntentActivities == null) {
            return null;
        }
        ArrayList suspiciousApps = new ArrayList();
        Iterator it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            if (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) {
                buildAppInfo = null;
            } else {
                String packageName = activityInfo.packageName;
                // This app never reports itself, and entries with no package name are skipped.
                if (packageName == null || packageName.equals(context.getPackageName())) {
                    buildAppInfo = null;
                } else {
                    ActivityInfo launchActivityInfo = resolveInfo.activityInfo;
                    // The path comes from the same activityInfo through its applicationInfo.
                    // Either one being null leaves no path, and the package is skipped.
                    ApplicationInfo applicationInfo = launchActivityInfo != null ? launchActivityInfo.applicationInfo : null;
                    String sourceDir = applicationInfo != null ? applicationInfo.sourceDir : null;
                    if (sourceDir == null) {
                        buildAppInfo = null;
                    } else {
                        BNatives natives = BNatives.a;
                        byte[] encodedEntry = {};
                        decodeBytes(encodedEntry, new byte[]{});
                        // The boolean from natives.u is the only thing that decides whether a
                        // package with a path is reported.
                        if (natives.u(sourceDir, new String(encodedEntry, charset).intern())) {
                            byte[] encodedPermission = {};
                            decodeBytes(encodedPermission, new byte[]{});
                            buildAppInfo = buildAppInfo(packageName, new String(encodedPermission, charset).intern());
                        } else {
                            buildAppInfo = null;
                        }
                    }
                }
            }
            if (buildAppInfo != null) {
                suspiciousApps.add(buildAppInfo);
            }
        }
        if (suspiciousApps.isEmpty()) {
            return null;
        }
        return suspiciousApps;
    }

    /**
     * Reports input methods whose package also runs an enabled accessibility service. When no
     * accessibility service is enabled, it returns null straight away and never queries input
     * methods.
     */
    public final ArrayList getInputMethodApps() {
        List accessibilityServicePackages = getAccessibilityServicePackages();
        if (accessibilityServicePackages.isEmpty()) {
            return null;
        }
        byte[] encodedService = {};
        decodeBytes(encodedService, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Object systemService = this.context.getSystemService(new String(encodedService, charset).intern());
        // A system service of any other type is treated as unavailable, and the method returns
        // null.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager == null) {
            return null;
        }
        List inputMethodList = inputMethodManager.getInputMethodList();
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        NullChecks.checkNotNullParameter(inputMethodList, new String(encodedMessage, charset).intern());
        // input methods whose package also runs an enabled accessibility service
        ArrayList matchingMethods = new ArrayList();
        for (Object next : inputMethodList) {
            // Example: enabled accessibility packages {p, q} and input methods from q and r keep
            // only q's input method.
            if (accessibilityServicePackages.contains(((InputMethodInfo) next).getPackageName())) {
                matchingMethods.add(next);
            }
        }
        ArrayList suspiciousApps = new ArrayList();
        // A package that provides two matching input methods adds two findings.
        for (Object next : matchingMethods) {
            String packageName = ((InputMethodInfo) next).getPackageName();
            byte[] encodedCheck = {};
            decodeBytes(encodedCheck, new byte[]{});
            NullChecks.checkNotNullParameter(packageName, new String(encodedCheck, charset).intern());
            byte[] encodedPermission = {};
            decodeBytes(encodedPermission, new byte[]{});
            // Each kept package gets a fresh PackageInfo through buildAppInfo, with a decoded
            // label.
            SuspiciousAppInfo appInfo = buildAppInfo(packageName, new String(encodedPermission, charset).intern());
            if (appInfo != null) {
                suspiciousApps.add(appInfo);
            }
        }
        if (suspiciousApps.isEmpty()) {
            return null;
        }
        return suspiciousApps;
    }

    /**
     * Turns every package that has an enabled accessibility service into a finding with a decoded
     * label. It applies no system-app or installer filter, and returns null when nothing is found.
     */
    public final ArrayList getAccessibilityApps() {
        List<String> packages = getAccessibilityServicePackages();
        ArrayList suspiciousApps = new ArrayList();
        for (String packageName : packages) {
            byte[] encodedPermission = {};
            decodeBytes(encodedPermission, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            SuspiciousAppInfo buildAppInfo = buildAppInfo(packageName, new String(encodedPermission, charset).intern());
            if (buildAppInfo != null) {
                suspiciousApps.add(buildAppInfo);
            }
        }
        if (suspiciousApps.isEmpty()) {
            return null;
        }
        return suspiciousApps;
    }

    /**
     * Looks up the package with permissions (flag 4096) and wraps it with a one-element label set
     * and a null third argument. A package that cannot be found gives null instead of an
     * exception.
     */
    public final SuspiciousAppInfo buildAppInfo(String packageName, String permission) {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(packageName, 4096) : null;
            if (packageInfo == null) {
                return null;
            }
            return new SuspiciousAppInfo(packageInfo, EpisodeComposables.singletonSet(permission), null);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the package name of each enabled accessibility service, covering every feedback
     * type. Unlike the query helpers, it returns an empty list rather than null when the manager
     * is unavailable.
     */
    public final List getAccessibilityServicePackages() {
        byte[] encodedService = {};
        decodeBytes(encodedService, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String serviceName = new String(encodedService, charset).intern();
        Object systemService = this.context.getSystemService(serviceName);
        // Any other service type, or none at all, leads to the empty-list return below.
        AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        if (accessibilityManager == null) {
            return EmptyItems.INSTANCE;
        }
        // -1 = AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        List enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        NullChecks.checkNotNullParameter(enabledServices, new String(encodedMessage, charset).intern());
        ArrayList packageNames = new ArrayList();
        for (Object obj : enabledServices) {
            AccessibilityServiceInfo serviceInfo = (AccessibilityServiceInfo) obj;
            String packageName = null;
            // Services without a ResolveInfo or serviceInfo give no package name and are left out.
            ResolveInfo resolveInfo = serviceInfo.getResolveInfo();
            if (resolveInfo != null) {
                ServiceInfo serviceInfoInfo = resolveInfo.serviceInfo;
                if (serviceInfoInfo != null) {
                    packageName = serviceInfoInfo.packageName;
                }
            }

            if (packageName != null) {
                packageNames.add(packageName);
            }
        }

        return ListUtils.toList(packageNames);
    }

    /**
     * Returns the names in requestedPermissions whose matching flag has the granted bit set.
     * Example: names [A, B, C] with flags [2, 0, 3] give indices 0 and 2, so the result is {A, C}.
     * The flag array must be at least as long as the name array. Otherwise indexing throws, and
     * getSuspiciousApps stops its scan.
     */
    public static Set getGrantedPermissions(String[] requestedPermissions, int[] grantedPerms) {
        int hasNext = 1;
        int position = 0;
        // The range covers indices 0 to length−1 with step 1. Its last index and step drive the
        // manual loop below.
        IndexProgression indices = new IndexRange(0, requestedPermissions.length - 1, 1);
        ArrayList grantedIndices = new ArrayList<>();
        int last = indices.last;
        int step = indices.step;
        // For an empty name array the last index is −1, below the start. hasNext is then 0, the
        // loop never runs, and the result is an empty set.
        if (step > 0 ? last < 0 : last > 0) {
            hasNext = 0;
        }
        int index;
        if (hasNext != 0) {
            index = 0;
        } else {
            index = last;
        }
        while (hasNext != 0) {
            int next;
            // When index reaches last, hasNext is cleared. The final index is still processed
            // once, and then the loop ends.
            if (index == last) {
                if (hasNext == 0) {
                    throw new NoSuchElementException();
                }
                hasNext = 0;
                next = index;
            } else {
                next = index + step;
            }
            Integer boxedIndex = index;
            // PackageInfo.REQUESTED_PERMISSION_GRANTED
            if ((grantedPerms[index] & 2) != 0) {
                grantedIndices.add(boxedIndex);
            }
            index = next;
        }
        // A second pass turns the kept indices into permission names in ascending order, before
        // they are converted to a set.
        ArrayList result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(grantedIndices, 10));
        int size = grantedIndices.size();
        while (position < size) {
            Object grantedIndex = grantedIndices.get(position);
            position++;
            result.add(requestedPermissions[((Number) grantedIndex).intValue()]);
        }
        return ListUtils.toSet(result);
    }

    /**
     * Decodes {@code data} in place with {@code key}, first in four-byte words and then the remaining bytes.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // Control runs as a loop over an integer state. Each pass derives a switch label from
        // state, and each case sets the next state, so the order of steps is set by these
        // constants and not by statement order.
        byte[] target = data;
        byte[] keyBytes = null;
        int remaining = 0;
        int wordIndex = 0;
        int nextRemaining = 0;
        int state = -894652659;
        byte[] dataBytes = null;
        while (true) {
            // mask, merged and selector depend only on the current state, so the same state always
            // leads to the same case.
            int mask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + mask - (shifted & mask);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int fallbackState = 145880015;
            // Each pass begins with this default state. A case overrides it either with continue,
            // or by breaking out so that the assignment after the switch sets it.
            state = 1298988808;
            int hasWords = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Before the tail step, this case rewrites one key byte using another key
                        // byte. It changes the caller's key array, not a copy.
                        int length = dataBytes.length;
                        int negRemaining = 0 - remaining;
                        int notNegRemaining = ~negRemaining;
                        int keyIndex = (length | negRemaining) - (0x23ed3929 & notNegRemaining & length) + ((negRemaining | 0x23ed3929) & length);
                        byte keyByte = keyBytes[keyIndex];
                        int otherLength = dataBytes.length;
                        byte otherKeyByte = keyBytes[(otherLength ^ notNegRemaining) + (negRemaining | otherLength) * 2 + 1];
                        int negKeyByte = (byte) 0 - (byte) keyByte;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (otherKeyByte & ~negKeyByte)) - (byte) (otherKeyByte ^ negKeyByte));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a wordIndex that is a multiple of 4, offset3 works out to
                        // wordIndex+3 and offset2 to wordIndex+2. Example: wordIndex 4 gives
                        // offsets 7 and 6. The key must therefore be at least as long as the data,
                        // or indexing throws.
                        int offset3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[offset3];
                        // The key word is assembled from four key bytes, and the data word from
                        // the four data bytes at the same offsets, with byte wordIndex as the
                        // lowest.
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offset2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[offset2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int offset1 = IndexMixer.mix(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[offset1] & 0xff;
                        int keyMid = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyMid - 1 - (~(keyBytes[wordIndex] & 0xff) | keyMid);
                        byte dataHigh = (byte) dataBytes[offset3];
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[offset2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = dataBytes[offset1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[wordIndex] & 0xff;
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // A comparison with NaN is always false, so the comparison yields 1, the
                        // shift amount becomes 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // The sum minus twice the AND equals shiftedKey XOR dataWord.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The four result bytes are written back lowest first, in the same byte
                        // order the word was read in.
                        dataBytes[wordIndex] = (byte) result;
                        dataBytes[offset1] = (byte) (result >>> 8);
                        dataBytes[offset2] = (byte) (result >>> 16);
                        dataBytes[offset3] = (byte) (result >>> 24);
                        // (w ^ 4) + (w & 4) * 2 equals w + 4, so each word step moves on by four
                        // bytes.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = dataBytes.length;
                        int negTail = 0 - dataBytes.length % 4;
                        long position = wordIndex;
                        // limit equals length minus length mod 4. Example: length 10 gives 8, so
                        // words start at 0 and 4 and two tail bytes remain.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int hasMoreWords = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMoreWords != 0) {
                            fallbackState = 196573321;
                        }
                        if (hasMoreWords != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallbackState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataBytes.length;
                        int negNext = 0 - nextRemaining;
                        double keyValue = (byte) keyBytes[(length ^ negNext) + (length & negNext) * 2];
                        // Here too the NaN comparisons yield 1, which is never ≤ −1, so this case
                        // always moves to state −34715366.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // remaining takes the value computed by the previous step, and the next
                        // state indexes the tail from it.
                        remaining = nextRemaining;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataBytes.length;
                        int negRemaining = 0 - remaining;
                        int indexPart = OffsetMixer.mix(negRemaining, length);
                        int otherLength = dataBytes.length;
                        // Both the data byte and the key byte come from position length −
                        // remaining. Example: length 10 and remaining 2 read index 8, then index 9
                        // when remaining is 1.
                        byte dataByte = dataBytes[(otherLength ^ negRemaining) + (otherLength & negRemaining) * 2];
                        int keyLength = dataBytes.length;
                        int posRemaining = 0 - negRemaining;
                        byte keyByte = keyBytes[(~posRemaining & keyLength) * 2 - (keyLength ^ posRemaining)];
                        // Adding the two bytes and subtracting twice their AND gives their XOR,
                        // truncated to a byte, before it is written back into data.
                        dataBytes[IndexCombiner.combine(length & 2 | indexPart, negRemaining * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements, so this sum equals remaining
                        // − 1.
                        nextRemaining = (0xebda5001 | remaining) + (0x1425affe | remaining);
                        long current = remaining;
                        long threshold = 2;
                        // The tail ends once remaining is below 2, after the last byte has been
                        // processed.
                        int finished = (current < threshold ? -1 : current == threshold ? 0 : 1) >>> 31 & 1;
                        if (finished != 0) {
                            state = 196573321;
                        }
                        if (finished != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // This setup case binds the arrays and resets wordIndex. The word loop is
                        // entered only when length − length mod 4 is positive. Example: length 3
                        // gives 0, so processing goes straight to the tail.
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            fallbackState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = fallbackState;
                        }
                        keyBytes = key;
                        dataBytes = target;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The tail length is length mod 4. A value of 0 means there is no tail;
                        // the break leaves the switch, and the next state is set by the assignment
                        // after it.
                        nextRemaining = dataBytes.length % 4;
                        long tailCount = nextRemaining;
                        long threshold = 1;
                        int noTail = (tailCount < threshold ? -1 : tailCount == threshold ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 196573321;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Reports a package only when all three hold: it has an enabled accessibility service,
     * hasOverlayPermission is true for it, and a decoded permission is in its granted set. The
     * accessibility list is queried again for every package scanned.
     */
    public final SuspiciousAppInfo checkAccessibilityThreat(PackageInfo packageInfo, Set grantedPermissions) {
        String packageName = packageInfo.packageName;
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkNotNullParameter(packageName, new String(encodedMessage, charset).intern());

        if (getAccessibilityServicePackages().contains(packageName)) {
            String checkedPackageName = packageInfo.packageName;
            byte[] encodedCheck = {};
            decodeBytes(encodedCheck, new byte[]{});
            NullChecks.checkNotNullParameter(checkedPackageName, new String(encodedCheck, charset).intern());

            if (hasOverlayPermission(checkedPackageName)) {
                byte[] encodedPermission = {};
                decodeBytes(encodedPermission, new byte[]{});
                // The permission test comes after the app-op test, so apps without the app-op
                // never reach it.
                if (!grantedPermissions.contains(new String(encodedPermission, charset).intern())) {
                    return null;
                }
                byte[] encodedType = {};
                decodeBytes(encodedType, new byte[]{});
                Set permissions = EpisodeComposables.singletonSet(new String(encodedType, charset).intern());
                HashSet threatPackages = accessibilityThreatPackages;
                return new SuspiciousAppInfo(packageInfo, permissions, threatPackages);
            }
        }
        return null;
    }

    /**
     * Same structure as checkAccessibilityThreat, but the first condition is an active device
     * admin. The finding carries deviceAdminOverlayPackages.
     */
    public final SuspiciousAppInfo checkOverlayThreat(PackageInfo packageInfo, Set grantedPermissions) {
        String packageName = packageInfo.packageName;
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkNotNullParameter(packageName, new String(encodedMessage, charset).intern());

        if (hasActiveDeviceAdmin(this.context, packageName)) {
            String checkedPackageName = packageInfo.packageName;
            byte[] encodedCheck = {};
            decodeBytes(encodedCheck, new byte[]{});
            NullChecks.checkNotNullParameter(checkedPackageName, new String(encodedCheck, charset).intern());

            if (hasOverlayPermission(checkedPackageName)) {
                byte[] encodedPermission = {};
                decodeBytes(encodedPermission, new byte[]{});
                // A missing decoded permission ends the check with null, even though the admin and
                // app-op tests passed.
                if (!grantedPermissions.contains(new String(encodedPermission, charset).intern())) {
                    return null;
                }
                byte[] encodedType = {};
                decodeBytes(encodedType, new byte[]{});
                Set permissions = EpisodeComposables.singletonSet(new String(encodedType, charset).intern());
                HashSet threatPackages = deviceAdminOverlayPackages;
                return new SuspiciousAppInfo(packageInfo, permissions, threatPackages);
            }
        }
        return null;
    }

    /**
     * Requires an active device admin and three decoded permissions, all granted. The tests run in
     * order and stop at the first one that fails.
     */
    public final SuspiciousAppInfo checkDeviceAdminThreat(PackageInfo packageInfo, Set grantedPermissions) {
        String packageName = packageInfo.packageName;
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkNotNullParameter(packageName, new String(encodedMessage, charset).intern());

        if (!hasActiveDeviceAdmin(this.context, packageName)) {
            return null;
        }
        byte[] encodedFirst = {};
        decodeBytes(encodedFirst, new byte[]{});
        if (!grantedPermissions.contains(new String(encodedFirst, charset).intern())) {
            return null;
        }
        byte[] encodedSecond = {};
        decodeBytes(encodedSecond, new byte[]{});
        if (!grantedPermissions.contains(new String(encodedSecond, charset).intern())) {
            return null;
        }
        byte[] encodedThird = {};
        decodeBytes(encodedThird, new byte[]{});
        if (!grantedPermissions.contains(new String(encodedThird, charset).intern())) {
            return null;
        }
        byte[] encodedType = {};
        decodeBytes(encodedType, new byte[]{});
        Set permissions = EpisodeComposables.singletonSet(new String(encodedType, charset).intern());
        // The finding carries a decoded label and the deviceAdminThreatPackages set.
        return new SuspiciousAppInfo(packageInfo, permissions, deviceAdminThreatPackages);
    }

    /**
     * Looks up the installer from the package name stored in the finding, so the lookup runs again
     * for every result that is added.
     */
    public final String getInstallerOf(SuspiciousAppInfo appInfo) {
        String packageName = appInfo.getPackageInfo().packageName;
        byte[] encodedMessage = {};
        decodeBytes(encodedMessage, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkNotNullParameter(packageName, new String(encodedMessage, charset).intern());
        return getInstallerPackage(packageName);
    }

    /**
     * On API 30 and later, uses the initiating installer from InstallSourceInfo; on older
     * versions, uses the installer package name. An unknown package gives null, and a null
     * installer never matches trustedInstallers.
     */
    public final String getInstallerPackage(String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                PackageManager packageManager = this.context.getPackageManager();
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                return installSourceInfo.getInitiatingPackageName();
            }
            PackageManager legacyPackageManager = this.context.getPackageManager();
            return legacyPackageManager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns true when any active admin component belongs to the given package. A missing
     * manager, a null or empty admin list, or any exception gives false.
     */
    public static boolean hasActiveDeviceAdmin(Context context, String packageName) {
        try {
            byte[] encodedService = {};
            decodeBytes(encodedService, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            Object systemService = context.getSystemService(new String(encodedService, charset).intern());
            DevicePolicyManager devicePolicyManager = systemService instanceof DevicePolicyManager ? (DevicePolicyManager) systemService : null;

            if (devicePolicyManager != null) {
                List activeAdmins = devicePolicyManager.getActiveAdmins();
                if (activeAdmins != null && !activeAdmins.isEmpty()) {
                    boolean hasActiveAdmin = false;

                    for (Object admin : activeAdmins) {
                        ComponentName componentName = (ComponentName) admin;
                        // Compares package names, not full components, so any admin receiver from
                        // the package counts. The first match ends the search.
                        if (NullChecks.areEqual(componentName.getPackageName(), packageName)) {
                            hasActiveAdmin = true;
                            break;
                        }
                    }
                    if (hasActiveAdmin) {
                        return true;
                    }
                }
            }
        } catch (Exception exception) {
        }
        return false;
    }

    /**
     * Passes a fixed decoded app-op name to hasAppOpPermission for the package.
     */
    public final boolean hasOverlayPermission(String packageName) {
        byte[] encodedOp = {};
        decodeBytes(encodedOp, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return hasAppOpPermission(packageName, new String(encodedOp, charset).intern());
    }

    /**
     * Resolves the package's uid, then reads the app-op mode. API 29 and later use
     * unsafeCheckOpNoThrow; older versions use checkOpNoThrow. Only mode 0 counts as allowed. Any
     * other mode, a null manager, an unknown package or an exception gives false.
     */
    public final boolean hasAppOpPermission(String packageName, String operation) {
        Integer mode;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            // An unknown package throws NameNotFoundException here, which the catch below turns
            // into false.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            if (applicationInfo == null) {
                return false;
            }
            int uid = applicationInfo.uid;
            // Both branches produce a null mode when the AppOpsManager is missing, which gives
            // false.
            if (Build.VERSION.SDK_INT >= 29) {
                if (this.appOpsManager == null) {
                    mode = null;
                } else {
                    mode = Integer.valueOf(this.appOpsManager.unsafeCheckOpNoThrow(operation, uid, packageName));
                }
            } else if (this.appOpsManager == null) {
                mode = null;
            } else {
                mode = Integer.valueOf(this.appOpsManager.checkOpNoThrow(operation, uid, packageName));
            }

            // 0 = AppOpsManager.MODE_ALLOWED
            if (mode != null && mode.intValue() == 0) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }
}
