package app.core;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Shrunk holder of kotlin.collections.MapsKt.mapOf(pair). */
public final class LogUtils {
    private LogUtils() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
