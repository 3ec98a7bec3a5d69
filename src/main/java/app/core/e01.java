package app.core;

import android.content.Context;
import kotlin.ranges.RangesKt;

/** Shrunk name for kotlin.ranges.RangesKt (coerceIn) merged with an app helper. */
public final class e01 {
    private e01() {
    }

    public static long x(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }

    public static float v(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int w(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    /** Whether the app runs on a TV (remembered once per screen by its caller). */
    public static Boolean J(Context context) { return MathUtils.isTv(context); }
}
