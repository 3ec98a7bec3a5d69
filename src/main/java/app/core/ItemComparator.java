/*
 * One Comparator class whose kind picks among many unrelated orderings: unsigned byte arrays,
 * inbox read state, characters, nullable values, strings compared after a fixed prefix, resolution
 * heights, episode and season numbers, and, by default, items by addedAt. Each branch casts both
 * arguments to the type it expects, so an instance must only sort elements of that type. Kinds
 * with no case of their own go to the default branch. Shared static instances exist for some
 * kinds, and a second constructor keeps extra state next to the kind.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.SeriesSeason;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class ItemComparator implements Comparator {

    public static final ItemComparator BYTE_ARRAY = new ItemComparator(0);

    public static final ItemComparator FOCUS_PATH = new ItemComparator(1);
    public static final ItemComparator BOUNDS_TOP_FIRST = new ItemComparator(2);
    public static final ItemComparator FILE_NAME_ORDER = new ItemComparator(3);
    public static final ItemComparator TITLE_ORDER = new ItemComparator(4);
    public static final ItemComparator LABEL_ORDER = new ItemComparator(5);
    public static final ItemComparator KEY_HASH_ORDER = new ItemComparator(6);
    public static final ItemComparator BOUNDS_BOTTOM_FIRST = new ItemComparator(7);
    public static final ItemComparator FLOAT_VALUE_ORDER = new ItemComparator(8);
    /**
     * Fixed at construction; it is the only field compare switches on.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /** The ui state an ordering was made for (kind 3, the TV inbox list's, SliderLambda kind 1). */
    public Object capture;

    /**
     * Keeps extra state next to the kind; compare itself never reads capture.
     */
    public ItemComparator(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            // The TV inbox list (written from SliderLambda kind 1): unread notifications before read ones; the sort
            // is stable, so each group keeps the server's order.
            case 3:
                return Boolean.compare(((com.velranix.app.data.dto.OrizonInboxNotificationDto) a).isRead(), ((com.velranix.app.data.dto.OrizonInboxNotificationDto) b).isRead());
            case 0: {
                // Unsigned lexicographic order: each byte is masked with 255, so 0xFF ranks above
                // 0x01. Comparing {1, -1} with {1, 2} gives 255 - 2 = 253 at index 1. When one
                // array is a prefix of the other, the length difference puts the shorter one
                // first.
                byte[] bytes = (byte[]) a;
                byte[] otherBytes = (byte[]) b;
                int length = Math.min(bytes.length, otherBytes.length);
                int i;
                for (int index = 0; index < length; index++) {
                    i = (bytes[index] & 255) - (otherBytes[index] & 255);
                    if (i != 0) {
                        return i;
                    }
                }
                return bytes.length - otherBytes.length;
            }
            case 11:
                // Orders by the character keys' code values; the difference of two chars cannot
                // overflow an int.
                return ((Character) ((CharIntPair) a).key).charValue() - ((Character) ((CharIntPair) b).key).charValue();
            case 12:
                return UtilityHelpers.compareNullable(((NamedValue) a).value, ((NamedValue) b).value);
            case 14: {
                String first = (String) a;
                String second = (String) b;
                Intrinsics.checkNotNullParameter(first, "a");
                Intrinsics.checkNotNullParameter(second, "b");
                int min = Math.min(first.length(), second.length());
                // The first four characters are not compared.
                int i = 4;
                // Stops at the first differing character from index 4 on and returns only -1 or 1.
                // For "abcdXa" against "wxyzXb", index 5 gives -1. Strings of four characters or
                // fewer skip the loop.
                while (i < min) {
                    char ch = first.charAt(i);
                    char ch2 = second.charAt(i);
                    if (ch == ch2) {
                        i++;
                        continue;
                    }
                    if (Intrinsics.compare(ch, ch2) >= 0) {
                        return 1;
                    }
                    return -1;
                }
                // With no difference in the shared range, the shorter string sorts first, and
                // equal lengths give 0 even when the first four characters differ.
                int length = first.length();
                int length2 = second.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
            }
            case 16:
                // Orders pairs by their Long second component; the first component is ignored.
                return UtilityHelpers.compareNullable((Long) ((Pair) a).getSecond(), (Long) ((Pair) b).getSecond());
            case 20:
                return UtilityHelpers.compareNullable((String) a, (String) b);
            // The quality sheet's options (HeightComparator(21) in PlayerSheetsKt): b's key is the first argument, so
            // larger heights sort first. Auto counts as Integer.MAX_VALUE and leads. Any other option type throws.
            case 21: {
                PlayerResolution sortKey = (PlayerResolution) b;
                int i = Integer.MAX_VALUE;
                int value;
                if (sortKey instanceof AutoResolution) {
                    value = Integer.MAX_VALUE;
                } else if (sortKey instanceof ApiResolution) {
                    value = ((ApiResolution) sortKey).height;
                } else {
                    if (!(sortKey instanceof TrackResolution)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    value = ((TrackResolution) sortKey).height;
                }
                Integer boxedValue = value;
                PlayerResolution sortKey2 = (PlayerResolution) a;
                // i starts at Integer.MAX_VALUE and changes only for options that are not Auto, so
                // two Auto entries get equal keys. For a = track 480 and b = Auto, the call
                // becomes compareNullable(MAX_VALUE, 480).
                if (!(sortKey2 instanceof AutoResolution)) {
                    if (sortKey2 instanceof ApiResolution) {
                        i = ((ApiResolution) sortKey2).height;
                    } else {
                        if (!(sortKey2 instanceof TrackResolution)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        i = ((TrackResolution) sortKey2).height;
                    }
                }
                return UtilityHelpers.compareNullable(boxedValue, i);
            }
            case 22: {
                // A positive ep number is used when present, otherwise the episode number.
                SeriesEpisode episode = (SeriesEpisode) a;
                Integer ep = episode.getEp();
                // ep is unboxed before the positivity check, so getEp() must not return null here.
                int epValue = ep.intValue();
                Integer otherEp = null;
                if (epValue <= 0) {
                    ep = null;
                }
                // With ep 0 and episode 7 the key is 7; with ep 3 the key is 3, whatever the
                // episode.
                Integer number = ep != null ? ep.intValue() : episode.getEpisode();
                SeriesEpisode episode2 = (SeriesEpisode) b;
                Integer ep2 = episode2.getEp();
                if (ep2.intValue() > 0) {
                    otherEp = ep2;
                }
                return UtilityHelpers.compareNullable(number, otherEp != null ? otherEp.intValue() : episode2.getEpisode());
            }
            case 24: {
                // Uses the same key rule as kind 22 for both episodes: a positive ep, otherwise
                // the episode number.
                SeriesEpisode episode = (SeriesEpisode) a;
                Integer ep = episode.getEp();
                int epValue = ep.intValue();
                Integer otherEp = null;
                if (epValue <= 0) {
                    ep = null;
                }
                Integer number = ep != null ? ep.intValue() : episode.getEpisode();
                SeriesEpisode episode2 = (SeriesEpisode) b;
                Integer ep2 = episode2.getEp();
                if (ep2.intValue() > 0) {
                    otherEp = ep2;
                }
                return UtilityHelpers.compareNullable(number, otherEp != null ? otherEp.intValue() : episode2.getEpisode());
            }
            case 25:
                // Seasons are ordered by their se number through compareNullable.
                return UtilityHelpers.compareNullable(((SeriesSeason) a).getSe(), ((SeriesSeason) b).getSe());
            // The quality sheet's options, larger heights first, since b is read first. Auto counts as 99999, so it
            // ranks above any real height below that. An unknown option type throws.
            case 26: {
                PlayerResolution qualityKey = (PlayerResolution) b;
                int i = 99999;
                int height;
                if (qualityKey instanceof ApiResolution) {
                    height = ((ApiResolution) qualityKey).height;
                } else if (qualityKey instanceof AutoResolution) {
                    height = 99999;
                } else {
                    if (!(qualityKey instanceof TrackResolution)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    height = ((TrackResolution) qualityKey).height;
                }
                Integer boxedHeight = height;
                PlayerResolution qualityKey2 = (PlayerResolution) a;
                // i keeps its starting 99999 when a is Auto, because no branch assigns it then.
                // With a = Auto and b = API 2160, the call is compareNullable(2160, 99999).
                if (qualityKey2 instanceof ApiResolution) {
                    i = ((ApiResolution) qualityKey2).height;
                } else if (!(qualityKey2 instanceof AutoResolution)) {
                    if (!(qualityKey2 instanceof TrackResolution)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i = ((TrackResolution) qualityKey2).height;
                }
                return UtilityHelpers.compareNullable(boxedHeight, i);
            }
            case 27: {
                // Repeats the kind 22 key rule. An episode with ep 2 against one with ep 0 and
                // episode 9 compares 2 with 9.
                SeriesEpisode episode = (SeriesEpisode) a;
                Integer ep = episode.getEp();
                int epValue = ep.intValue();
                Integer otherEp = null;
                if (epValue <= 0) {
                    ep = null;
                }
                Integer number = ep != null ? ep.intValue() : episode.getEpisode();
                SeriesEpisode episode2 = (SeriesEpisode) b;
                Integer ep2 = episode2.getEp();
                if (ep2.intValue() > 0) {
                    otherEp = ep2;
                }
                return UtilityHelpers.compareNullable(number, otherEp != null ? otherEp.intValue() : episode2.getEpisode());
            }
            default:
                // Reads b's addedAt first, so the order is the reverse of compareNullable on
                // addedAt. Every kind without its own case lands here, and its elements must be
                // MyStuffItem.
                return UtilityHelpers.compareNullable(((MyStuffItem) b).addedAt, ((MyStuffItem) a).addedAt);
        }
    }
}
