/*
 * Bitrate and resolution helpers for choosing among HLS variants and for tracking hourly data use.
 * combineBitrateCaps merges several caps into the strictest usable one, and heightForBitrate maps
 * a bitrate to a ladder height. selectBestItem uses both to pick the best item under a cap,
 * falling back to the smallest item when none fits. offsetByHours and findLastRangeEnd step a
 * timestamp forward in fixed-hour windows, and mergeHourlyUsage keeps a comma-separated list of
 * per-hour byte totals. hoursFromBytes turns a byte count into a per-second rate over a window,
 * and no method keeps state between calls.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class HlsBitrateUtil {
    public static final HlsBitrateUtil instance = new HlsBitrateUtil();
    /** The same instance under the name MultiLambda's bitrate cases read. */
    public static final HlsBitrateUtil INSTANCE = instance;
    /**
     * Ladder heights in ascending order, matching the non-zero values heightForBitrate returns.
     */
    public static final List bitrateLadder = ListFactory.listOf(new Integer[]{240, 360, 480, 576, 720, 1080});

    static {
        ListFactory.listOf(new String[]{
                "master.m3u8",
                "playlist.m3u8",
                "index.m3u8",
                "play.m3u8",
                "master.js",
                "playlist.js"
        });
        ListFactory.listOf(new String[]{
                "master.m3u8",
                "playlist.m3u8",
                "index.m3u8"
        });
    }

    /**
     * Merges caps whose count is a height limit and whose span is a bitrate limit. A valid cap
     * with both count and span at 0 wins outright and yields ZERO. Otherwise the valid caps with a
     * count in (0, 1073741823) are merged into the smallest count, used in both count positions,
     * and the smallest clamped span. For example, (720, 3000000) and (480, 5000000) give (480,
     * 480, 3000000). An empty or all-invalid array gives EMPTY.
     */
    public static BitrateCap combineBitrateCaps(BitrateCap... ranges) {
        if (ranges.length != 0) {
            for (BitrateCap timeRange : ranges) {
                if ((timeRange.count == 0 && timeRange.span == 0) && !timeRange.isInvalid()) {
                    return BitrateCap.ZERO;
                }
            }
            ArrayList list = new ArrayList();
            for (BitrateCap timeRange2 : ranges) {
                // Counts at or above 1073741823 are treated as no limit and left out of the
                // minimum.
                if (!timeRange2.isInvalid() && timeRange2.count > 0 && timeRange2.count < 1073741823) {
                    list.add(timeRange2);
                }
            }
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    int i = ((BitrateCap) it.next()).count;
                    while (it.hasNext()) {
                        int i2 = ((BitrateCap) it.next()).count;
                        if (i > i2) {
                            i = i2;
                        }
                    }
                    Iterator it2 = list.iterator();
                    if (it2.hasNext()) {
                        long j = ((BitrateCap) it2.next()).span;
                        // Spans above 4611686018427387903 are clamped to that ceiling before the
                        // minimum is taken.
                        long j2 = j > 4611686018427387903L ? 4611686018427387903L : j;
                        while (it2.hasNext()) {
                            long j3 = ((BitrateCap) it2.next()).span;
                            if (j3 > 4611686018427387903L) {
                                j3 = 4611686018427387903L;
                            }
                            if (j2 > j3) {
                                j2 = j3;
                            }
                        }
                        return new BitrateCap(i, i, j2);
                    }
                    throw new NoSuchElementException();
                }
                throw new NoSuchElementException();
            }
            // No cap had a usable count, so the first valid cap is returned as it is, span
            // included.
            for (BitrateCap timeRange3 : ranges) {
                if (!timeRange3.isInvalid()) {
                    return timeRange3;
                }
            }
        }
        return BitrateCap.EMPTY;
    }

    /**
     * Turns a requested limit into a usable one. A non-positive i means unlimited, and any result
     * at or above 1073741823 comes back as 0. For example, 720 gives 720, while -5 and 2000000000
     * both give 0.
     */
    public static int clampMaxLimit(int i, boolean z) {
        int fallback = Integer.MAX_VALUE;
        if (i <= 0) {
            i = Integer.MAX_VALUE;
        }
        // Long.MAX_VALUE never falls below the span cap, so only the plain limit check applies
        if (z && !(Long.MAX_VALUE >= 4611686018427387903L)) {
            int height = heightForBitrate(Long.MAX_VALUE);
            Integer valueOf = height;
            if (height <= 0) {
                valueOf = null;
            }
            int min = Math.min(i, valueOf != null ? valueOf.intValue() : fallback);
            if (min < 1073741823) {
                return min;
            }
        } else if (i < 1073741823) {
            return i;
        }
        return 0;
    }

    /**
     * Returns the ladder height whose upper threshold the bitrate falls under. For example, 650000
     * is above 500000 and at most 800000, so it gives 480. Anything above 1800000 gives 1080, and
     * non-positive input gives 0.
     */
    public static int heightForBitrate(long j) {
        if (j <= 0) {
            return 0;
        }
        if (j <= 280000) {
            return 240;
        }
        if (j <= 500000) {
            return 360;
        }
        if (j <= 800000) {
            return 480;
        }
        if (j <= 1200000) {
            return 576;
        }
        return j <= 1800000 ? 720 : 1080;
    }

    /**
     * Picks one item under the cap's height limit (count) and bitrate limit (span), reading each
     * item's height, bitrate and score through the three functions. An empty list returns null.
     */
    public static Object selectBestItem(ArrayList items, BitrateCap timeRange, Function1 height, Function1 bitrate, Function1 score) {
        long j = timeRange.span;
        int maxHeight = timeRange.count;
        if (items.isEmpty()) {
            return null;
        }
        // With neither limit set, the highest bitrate wins, ties are broken by score, and heights
        // are never read.
        if (maxHeight <= 0 && j <= 0) {
            Comparator keyFunction = ComparisonsKt.compareBy(new Function1[]{bitrate, score});
            return CollectionsKt.maxWithOrNull(items, keyFunction);
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object obj : items) {
            int intValue = ((Number) height.invoke(obj)).intValue();
            long longValue = ((Number) bitrate.invoke(obj)).longValue();
            if (intValue <= 0) {
                // An item reporting no height gets one estimated from its bitrate, so bitrate-only
                // variants still pass through the height filter.
                intValue = heightForBitrate(longValue);
            }
            arrayList.add(new ScoredItem(obj, intValue, ((Number) bitrate.invoke(obj)).longValue(), ((Number) score.invoke(obj)).doubleValue()));
        }
        // Limits at or beyond these ceilings count as unset, the same bounds combineBitrateCaps
        // uses.
        boolean z2 = maxHeight > 0 && maxHeight < 1073741823;
        boolean z3 = j > 0 && j < 4611686018427387903L;
        ArrayList list = new ArrayList();
        for (Object obj : arrayList) {
            ScoredItem it = (ScoredItem) obj;
            boolean meetsHeightLimit = true;
            boolean meetsBitrateLimit = true;

            if (it.height > 0 && z2) {
                meetsHeightLimit = it.height <= maxHeight;
            } else if (it.height <= 0 && z2 && it.bitrate <= 0) {
                meetsHeightLimit = false;
            }

            if (z3) {
                // Items with an unknown bitrate pass the bitrate limit.
                if (it.bitrate <= 0) {
                    meetsBitrateLimit = true;
                } else if (it.bitrate > j) {
                    meetsBitrateLimit = false;
                }
            }

            // For example, with cap (720, 2000000) and items 1080@4000000, 720@2500000 and
            // 480@1000000: 1080 fails the height limit, 720 fails the bitrate limit, so 480 is
            // kept.
            if (meetsHeightLimit && meetsBitrateLimit) {
                list.add(obj);
            }
        }
        if (!list.isEmpty()) {
            // Highest height wins, then score, then bitrate
            Iterator it = list.iterator();
            Object bestItem;
            if (!it.hasNext()) {
                bestItem = null;
            } else {
                bestItem = it.next();
                while (it.hasNext()) {
                    Object nextItem = it.next();
                    ScoredItem best = (ScoredItem) bestItem;
                    ScoredItem next = (ScoredItem) nextItem;
                    int order = UiHelpers.compareNullable(Integer.valueOf(best.height), Integer.valueOf(next.height));
                    if (order == 0) {
                        order = UiHelpers.compareNullable(Double.valueOf(best.score), Double.valueOf(next.score));
                    }
                    if (order == 0) {
                        order = UiHelpers.compareNullable(Long.valueOf(best.bitrate), Long.valueOf(next.bitrate));
                    }
                    // A later item replaces the best only when it is strictly greater, so among
                    // fully tied items the first one is kept.
                    if (order < 0) {
                        bestItem = nextItem;
                    }
                }
            }
            ScoredItem scoredItem = (ScoredItem) bestItem;
            if (scoredItem != null) {
                return scoredItem.item;
            }
        } else {
            // Nothing fits either limit, so the fallback is the item with the lowest height, then
            // the lowest bitrate, taken from all scored items.
            Function1<Object, Comparable<?>> itemComparator = item -> Integer.valueOf(((ScoredItem) item).height);
            Comparator keyFunction = ComparisonsKt.compareBy(new Function1[]{itemComparator, item -> Long.valueOf(((ScoredItem) item).bitrate)});
            ScoredItem scoredItem = (ScoredItem) CollectionsKt.minWithOrNull(arrayList, keyFunction);
            if (scoredItem != null) {
                return scoredItem.item;
            }
        }
        return null;
    }

    /**
     * Adds i hours to timestamp j in milliseconds, with i clamped to 1..168, and a non-positive j
     * gives 0. For example, i=0 and j=1000 give 1000 + 3600000 = 3601000.
     */
    public static long offsetByHours(int i, long j) {
        if (j <= 0) {
            return 0L;
        }
        return j + (RangesKt.coerceIn(i, 1, 168) * 3600000L);
    }

    /**
     * Steps j2 forward by i-hour windows while the next step stays at or before j, for at most 48
     * steps. It returns j2 only when j2 is at or before j and its next step is past j; otherwise
     * it returns j. For example, with i=1, j=10000000 and j2=1000000, the steps go to 4600000 and
     * 8200000, and the next (11800000) is past j, so 8200000 is returned. If the 48-step limit
     * stops the loop first, j is returned.
     */
    public static long findLastRangeEnd(long j, int i, long j2) {
        if (j2 <= 0) {
            return j;
        }
        int i2 = 0;
        while (offsetByHours(i, j2) <= j && i2 < 48) {
            j2 = offsetByHours(i, j2);
            i2++;
        }
        return (j2 > j || offsetByHours(i, j2) <= j) ? j : j2;
    }

    /**
     * Adds j2 bytes to the bucket for the hour containing timestamp j (j / 3600000) in a
     * comma-separated list of hour:bytes pairs. A non-positive j2 returns the input unchanged.
     */
    public static String mergeHourlyUsage(HlsBitrateUtil hlsBitrateUtil, String str, long j, long j2) {
        hlsBitrateUtil.getClass();
        ParamChecks.checkNotNullParameter(str, "csv");
        if (j2 <= 0) {
            return str;
        }
        long j3 = j / 3600000;
        List entries;
        if (StringHelpers.isBlank(str)) {
            entries = CollectionsKt.emptyList();
        } else {
            // Parse "hour:bytes" pairs separated by commas
            Iterable parts = (Iterable) StringHelpers.split(str, new char[]{','}, 0, 6);
            ArrayList arrayList = new ArrayList();
            for (String part : (Iterable<String>) parts) {
                List fields = StringHelpers.split(part, new char[]{':'}, 0, 6);
                Pair pair = null;
                // Pairs that don't split into exactly two parseable numbers are dropped, and
                // negative byte counts become 0.
                if (fields.size() == 2) {
                    Long hour = StringsKt.toLongOrNull((String) fields.get(0));
                    if (hour != null) {
                        Long bytes = StringsKt.toLongOrNull((String) fields.get(1));
                        if (bytes != null) {
                            long longValue = bytes;
                            if (longValue < 0) {
                                longValue = 0;
                            }
                            pair = new Pair(hour, Long.valueOf(longValue));
                        }
                    }
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            // The pairs are sorted by hour before the update. A newly added hour is appended at
            // the end without sorting again.
            entries = CollectionsKt.sortedWith(arrayList, ComparisonsKt.compareBy(new Function1[]{entry -> (Comparable) ((Pair) entry).getFirst()}));
        }
        ArrayList list = new ArrayList((Collection) entries);
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((Number) ((Pair) it.next()).getFirst()).longValue() == j3) {
                break;
            } else {
                i++;
            }
        }
        // An existing bucket for this hour is summed in place; otherwise a new pair is appended.
        // For example, with pairs 100:500 and 101:200, j in hour 101 and j2=50, hour 101's total
        // becomes 250. If the input repeats an hour, only the first matching pair is updated.
        if (i >= 0) {
            long longValue = ((Number) ((Pair) list.get(i)).getSecond()).longValue();
            list.set(i, new Pair(Long.valueOf(j3), Long.valueOf(longValue + j2)));
        } else {
            list.add(new Pair(Long.valueOf(j3), Long.valueOf(j2)));
        }
        // Keeps at most the last 48 pairs and joins them with commas.
        return CollectionHelpers.joinToString((Iterable) CollectionHelpers.takeLast(48, list), ",", null, null, new IndexedFunction(24), 30);
    }

    /**
     * Turns j bytes spread over i hours into a per-second rate: j * 8 / (i * 3600), rounded, with
     * i clamped to 1..168. Any positive j gives at least 1, and non-positive j gives 0. For
     * example, i=1 and j=450000 give 3600000 / 3600 = 1000, while j=100 gives 0.22, which rounds
     * to 0 and is raised to 1.
     */
    public static long hoursFromBytes(int i, long j) {
        double d = j;
        int i2 = RangesKt.coerceIn(i, 1, 168);

        if (j < 0) {
            j = 0;
        }

        if (j <= 0) {
            return 0;
        }

        double bytes = d;
        double hourBytes = (double) i2;
        double kb = bytes * 8.0D;
        long j2 = ComposeKey.roundToLong(kb / (hourBytes * 3600.0D));

        return (j2 >= 1L) ? j2 : 1L;
    }
}
