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
    /** MapsKt.mapCapacity: the HashMap capacity that holds expectedSize entries without rehashing. */
    public static int h0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapOf(pair) for the settings' section log's AnalyticsPair (SectionTransitionAction). */
    public static Map singletonMap(AnalyticsPair pair) {
        return MapsKt.mapOf(new Pair(pair.first, pair.second));
    }

    /** The subtitle step's count line (SubtitleSelectJob): MapsKt.mapOf(pair), built and not written anywhere. */
    public static Map log(AnalyticsPair pair) {
        return singletonMap(pair);
    }
}
