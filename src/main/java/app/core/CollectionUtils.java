/*
 * Works out which card in a row should get focus back: resolveIndex looks for the card whose
 * formatTargetId equals a stored id and otherwise falls back to a stored index clamped to the
 * list. It only reads its three MutableState values and never writes them. The remaining helpers
 * pass straight through to Kotlin's collection functions.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections.CollectionsKt helpers: hands on to CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * RowFocusRestore's target card: the card whose id (formatTargetId) is idState's value, else the index
     * focusTarget holds, kept inside the list; 0 for an empty list or neither.
     */
    public static int resolveIndex(androidx.compose.runtime.MutableState<?> idState, androidx.compose.runtime.MutableState<?> movies, androidx.compose.runtime.MutableState<?> focusTarget) {
        List<?> list = (List<?>) movies.getValue();
        // Returning 0 here for a null or empty list comes before coerceIn, which would throw on
        // the range 0..-1.
        if (list == null || list.isEmpty()) {
            return 0;
        }
        Object id = idState.getValue();
        if (id instanceof String) {
            // Linear scan in which the first match wins when two cards share an id; items that are
            // not MovieSubject are skipped.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof com.velranix.app.data.dto.MovieSubject
                        && id.equals(formatTargetId((com.velranix.app.data.dto.MovieSubject) list.get(i)))) {
                    return i;
                }
            }
        }
        Object index = focusTarget.getValue();
        // Example: a stored 7 with 5 cards gives 4, and -2 gives 0; a null or non-Integer value
        // gives 0.
        return index instanceof Integer ? kotlin.ranges.RangesKt.coerceIn(((Integer) index).intValue(), 0, list.size() - 1) : 0;
    }

    /** A card's focus id: its subject id when not blank, else its title (SearchComposablesKt.subjectKey). */
    public static String formatTargetId(com.velranix.app.data.dto.MovieSubject movie) {
        return SearchComposablesKt.subjectKey(movie);
    }

    /**
     * This method, N0 and collectionSizeOrDefault all return the size when the iterable is a
     * Collection, else defaultSize.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static int N0(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    /**
     * Returns a new ArrayList, so later edits never reach the source collection.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) { return new ArrayList<>(collection); }

    public static <T> List<T> toList(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) { return CollectionsKt.contains(iterable, element); }

    /**
     * Both plus forms build a new list and leave the input unchanged.
     */
    public static <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) { return CollectionsKt.plus(collection, elements); }

    public static <T> List<T> append(Collection<? extends T> collection, T element) { return CollectionsKt.plus(collection, element); }
}
