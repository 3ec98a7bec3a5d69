/*
 * Time and text helpers for listing sport streams. Times are epoch seconds shifted by a shared
 * server offset. The visibility and liveness checks compare a stream's match timestamp with that
 * clock, allowing a window after the start whose length depends on the category and on whether the
 * stream has a team matchup. The text helpers trim team, name and category strings and build
 * titles and keys from them.
 */
package app.core;

import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StreamUtils {
    /**
     * Window lengths in seconds: 9000 is 2.5 hours, 28800 is 8 hours and 86400 is 24 hours.
     */
    private static final long START_WINDOW_SECONDS = 9000L;
    private static final long START_WINDOW_SECONDS_WEEKLY = 28800L;
    private static final long START_WINDOW_SECONDS_MULTI_DAY = 86400L;
    public static final DateTimeFormatter localeFormatter = 
        DateTimeFormatter.ofPattern("", Locale.getDefault());
    public static final DateTimeFormatter matchTimeFormatter = 
        DateTimeFormatter.ofPattern("MMM d • HH:mm", Locale.ENGLISH);

    public static long nowEpochSeconds() {
        // Adds DrawableFactory.serverTimeOffset to the device clock, so every check here uses the
        // same adjusted time.
        return Instant.now().getEpochSecond() + DrawableFactory.serverTimeOffset;
    }

    /** The events list's clock (the same server-adjusted epoch seconds the stream checks compare with). */
    public static long nowMillis() {
        return nowEpochSeconds();
    }

    /** A stream whose match starts after now. */
    public static boolean isUpcoming(Long matchTimestamp, long now) {
        return matchTimestamp != null && matchTimestamp > now;
    }

    /** "Team 1 vs Team 2" when both teams are named, else the stream's name. */
    public static String matchTitle(String team1, String team2, String name) {
        String first = team1 != null ? StringHelpers.trim(team1).toString() : "";
        String second = team2 != null ? StringHelpers.trim(team2).toString() : "";
        if (first.length() > 0 && second.length() > 0) {
            return first + " vs " + second;
        }
        return name;
    }

    public static ArrayList filterLiveStreams(List list) {
        long now = nowEpochSeconds();
        Iterable streams = list;
        ArrayList result = new ArrayList();
        // Keeps the input order and tests every stream against one clock reading, so all streams
        // in the list are judged by the same time. The test is isStreamVisible, which also passes
        // streams that are upcoming or have no date.
        for (Object obj : streams) {
            if (isStreamVisible((StreamfreeStreamDto) obj, now)) {
                result.add(obj);
            }
        }
        return result;
    }

    public static String formatCountdown(long current, long target) {
        // Negative remaining time is clamped to zero. For example, current 100 and target 225 give
        // 125 seconds, split into 2 minutes and 5 seconds.
        long remaining = target - current;
        long totalSeconds = remaining < 0L ? 0L : remaining;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "", minutes, seconds);
    }

    public static String formatElapsed(long seconds) {
        if (seconds <= 0) {
            return "Starting soon…";
        }
        // For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds; zero or negative
        // input returns the placeholder text instead.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "", hours, minutes, secs);
    }

    public static String mergeTitle(String name, String category, String tags) {
        String trimmedName = trimOrEmpty(name);
        String trimmedCategory = trimOrEmpty(category);

        // When both trimmed first words are present they are combined into the title. Otherwise
        // the trimmed tags are the fallback, and null is returned when the tags are missing or
        // blank.
        if (trimmedName.length() > 0 && trimmedCategory.length() > 0) {
            return TextConcat.concat(trimmedName, "", trimmedCategory);
        }

        String fallbackTrimmed = null;
        if (tags != null) {
            fallbackTrimmed = StringHelpers.trim(tags).toString();
        }
        if (fallbackTrimmed == null) {
            fallbackTrimmed = "";
        }
        if (fallbackTrimmed.length() == 0) {
            return null;
        }
        return fallbackTrimmed;
    }

    public static String trimOrEmpty(String input) {
        String str = input;
        String trimmed = null;
        
        if (str != null) {
            trimmed = StringHelpers.trim(str).toString();
        }
        
        if (trimmed == null) {
            trimmed = "";
        }
        
        String value = trimmed;
        if (value.length() == 0) {
            return "";
        }
        
        // Keep only the part before the first space
        String firstWord = StringHelpers.substringBefore(value, ' ', value);
        // If nothing comes before the first space, the whole trimmed value is kept.
        if (firstWord.length() == 0) {
            return value;
        }
        return firstWord;
    }

    public static boolean isStreamLive(StreamfreeStreamDto stream, long now) {
        Long matchTimestamp = stream.getMatchTimestamp();
        if (matchTimestamp != null) {
            // A dated stream is live once its start time has passed and it is still inside its
            // visibility window; a stream with no date is live only while it has viewers.
            return matchTimestamp.longValue() <= now && isStreamVisible(stream, now);
        }
        return stream.getViewers() > 0;
    }

    public static boolean isWithinWindow(Long timestamp, long now) {
        if (timestamp == null) {
            return false;
        }
        
        long ts = timestamp.longValue();
        if (ts > now) {
            return false;
        }
        
        // A zero or negative timestamp counts as within the window. Any other timestamp must have
        // started less than 9000 seconds ago; for example, 8999 seconds passes and 9000 fails.
        return ts <= 0 || now - ts < START_WINDOW_SECONDS;
    }

    public static boolean isStreamVisible(StreamfreeStreamDto stream, long now) {
        String category;
        boolean hasTeamMatchup;
        
        Long matchTimestamp = stream.getMatchTimestamp();
        long windowSeconds;
        long windowStart;
        
        if (matchTimestamp == null) {
            return true;
        }
        
        windowStart = matchTimestamp.longValue();
        // Streams without a positive start time, or with viewers, are always shown.
        if (windowStart <= 0 || stream.getViewers() > 0) {
            return true;
        }

        long elapsed = now - windowStart;
        if (elapsed < 0) {
            // A match that has not started yet is shown.
            return true;
        }

        category = stream.getCategory();
        Locale locale = Locale.US;
        // Categories are matched without regard to case, through a US-locale lowercase.
        category = category.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(category, "toLowerCase(...)");
        
        hasTeamMatchup = stream.getHasTeamMatchup();
        // Without a team matchup, racing, tennis, motorsports, motorsport and cricket get 86400
        // seconds and every other category gets 28800. With a matchup, boxing, combat, mma and ufc
        // keep 28800 and everything else gets 9000. For example, a football matchup that started
        // 9000 seconds ago is hidden, while a ufc matchup at that point is still shown.
        windowSeconds = START_WINDOW_SECONDS_WEEKLY;
        
        if (!hasTeamMatchup) {
            switch (category) {
                case "racing":
                case "tennis":
                case "motorsports":
                case "motorsport":
                case "cricket":
                    windowSeconds = START_WINDOW_SECONDS_MULTI_DAY;
                    break;
                default:
                    break;
            }
        } else {
            switch (category) {
                case "boxing":
                case "combat":
                case "mma":
                case "ufc":
                    break;
                default:
                    windowSeconds = START_WINDOW_SECONDS;
                    break;
            }
        }

        return elapsed < windowSeconds;
    }

    public static boolean isAfter(Long timestamp, long now) {
        if (timestamp != null) {
            return timestamp.longValue() > now;
        }
        return false;
    }

    public static String buildStreamKey(String category, String streamKey, Long timestamp) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(streamKey, "streamKey");
        
        // A positive timestamp is added as a third colon-separated part; for example, category,
        // key and 1700 give category:key:1700. Otherwise category, ":" and streamKey are passed to
        // TextConcat.concat.
        if (timestamp != null && timestamp.longValue() > 0) {
            return category + ":" + streamKey + ":" + timestamp;
        }
        return TextConcat.concat(category, ":", streamKey);
    }
}
