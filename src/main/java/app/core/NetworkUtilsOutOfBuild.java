// The library copies of NetworkUtils, left out of the build, moved unchanged from NetworkUtils.java (ConnectionErrorScreen,
// the app's web page screen, stays there): Media3's audio track position arithmetic and thread id, MediaRouter's
// media-output panel launch, protobuf's zigzag decoding, WorkManager's next-run-time calculation. They implement
// SharedUtils, whose library members exist nowhere (the build's SharedUtils holds only the live search heading's sp).
abstract public class NetworkUtils implements SharedUtils {

    public static int AudioBufferInfo(int v1, int v2, int size, int positionDiff) {
        // Example: size 100, v1 4, v2 10 and positionDiff 5 give 100 - 40 + 5 = 65. Overflow wraps
        // as in int arithmetic.
        return size - v1 * v2 + positionDiff;
    }

    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns true after launching the media output panel for this package; returns false when no
     * matching activity belongs to a system or updated system app.
     */
    public static boolean openMediaOutputSettings(Context context) {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an
        // activity.
        Intent intent = new Intent()
                .addFlags(268435456)
                .setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());

        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                // 129 is ApplicationInfo.FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP. Entries without
                // activityInfo or applicationInfo are skipped as well.
                if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                    continue;
                }

                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public static long zigZagDecodeLong(long v) {
        // Zigzag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. The unsigned shift keeps the top
        // bit from spreading.
        return (v >>> 1) ^ -(v & 1);
    }

    public static int zigZagDecodeInt(int v) {
        // Example: 3 becomes 1 ^ -1 = -2, and 4 becomes 2 ^ 0 = 2.
        return (v >>> 1) ^ -(v & 1);
    }

    // Next run time: a periodic override, a backoff delay capped at 18000000 ms, the periodic schedule or the one-off delay.
    public static long CoroutinesRobolectric(boolean equalServiceId, int constraints, int backoffPolicy, long backoffDelay, long now, int triggerCount, boolean hasUpdate, long backoffUpdateDelay, long flex, long interval, long delta) {
        EventHelpers.checkEnumArgument(backoffPolicy, "backoffPolicy");
        // The override branch returns delta on the first run and otherwise no earlier than now +
        // 900000 ms. With backoffDelay 30000 and constraints 3, linear policy 2 gives 90000 and
        // the other policy gives scalb(30000, 2) = 120000, both capped at 18000000. In the
        // periodic branch, interval 3600000 and flex 900000 add 2700000 to the first run only. now
        // of -1 gives Long.MAX_VALUE.
        long l = delta != Long.MAX_VALUE && hasUpdate ? (triggerCount == 0 ? delta : Math.max(now + 900000, delta)) : (equalServiceId ? now + Math.min((backoffPolicy == 2 ? backoffDelay * constraints : (long) Math.scalb(backoffDelay, constraints - 1)), 18000000L) : hasUpdate ? now + (triggerCount == 0 ? backoffUpdateDelay : interval) + (flex == interval || triggerCount != 0 ? 0 : interval - flex) : now == -1 ? Long.MAX_VALUE : now + backoffUpdateDelay);
        return l;
    }

}
