/*
 * Turns expiry and date text in several formats into instants, remaining time, past or expired
 * checks and display strings, all built on parseInstant. The readers first try parseInstant. When
 * it returns null, they split the first ten characters on hyphens and read year, month and day
 * themselves, which also accepts unpadded parts such as 2024-3-5 that LocalDate.parse rejects.
 * Date-only text stands for the end of that day, so its instant is the next local midnight in the
 * system time zone. Null, blank or unreadable input gives null, false or fallback text rather than
 * an exception.
 */
package app.core;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import kotlin.Result.Failure;

public abstract class DateUtils {

    public static final DateTimeFormatter dateFormatter;
    public static final DateTimeFormatter dateTimeFormatter;

    static {
        // Locale.US keeps month abbreviations and AM/PM in English whatever the device locale. For
        // example, dateTimeFormatter renders text such as Mar 5, 2024 · 3:07 PM.
        Locale locale = Locale.US;

        DateTimeFormatter dateFormatter2 =
                DateTimeFormatter.ofPattern("MMM d, yyyy", locale);

        dateFormatter = dateFormatter2;

        DateTimeFormatter dateTimeFormatter2 =
                DateTimeFormatter.ofPattern("MMM d, yyyy · h:mm a", locale);

        dateTimeFormatter = dateTimeFormatter2;
    }

    /**
     * Seconds left until the given time, never negative; a plain date counts until the end of that day.
     */
    public static TimeSpan secondsUntil(final String str) {
        long seconds;
        long remaining;
        if (str != null && !StringExtensions.isBlank(str)) {
            Instant instant = parseInstant(str);
            if (instant != null) {
                // between(now, instant) is negative once the instant has passed, and clamping
                // turns that into 0. For example, an instant 90 s ago gives -90, which is stored
                // as 0.
                seconds = ChronoUnit.SECONDS.between(Instant.now(), instant);
                remaining = seconds >= 0L ? seconds : 0L;
                return new TimeSpan(remaining);
            }
            // Reached only when parseInstant gave null; any number or date error lands in the
            // empty catch and the method returns null.
            try {
                List parts = StringExtensions.split(StringExtensions.take(10, str), new String[]{"-"}, 6);
                if (parts.size() == 3) {
                    // Adding a day and taking local midnight counts the whole given day, matching
                    // parseInstant's rule for date-only text.
                    Instant endOfDay = LocalDate.of(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2))).plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant();
                    seconds = ChronoUnit.SECONDS.between(Instant.now(), endOfDay);
                    remaining = seconds >= 0L ? seconds : 0L;
                    return new TimeSpan(remaining);
                }
            } catch (Exception unused) {
            }
        }
        return null;
    }

    /**
     * Whole days left, rounded up; 0 once the time has passed.
     */
    public static Integer daysUntil(final String str) {
        TimeSpan timeSpan = secondsUntil(str);
        if (timeSpan == null) {
            return null;
        }
        long seconds = timeSpan.seconds;
        // Rounds up by adding 86399 before dividing: 90000 s gives 176399 / 86400 = 2 days, 1 s
        // gives 1 day, and exactly 86400 s gives 172799 / 86400 = 1 day.
        return seconds <= 0 ? 0 : Math.max((int) ((seconds + 86399) / 86400), 1);
    }

    /**
     * Builds display text: the Locale.US formatters when parseInstant succeeds, else text
     * assembled from the hyphen parts, else the first ten characters. Null or blank input gives an
     * em dash.
     */
    public static String formatDate(final String str) {
        String month;
        if (str != null && !StringExtensions.isBlank(str)) {
            Instant instant = parseInstant(str);
            if (instant != null) {
                ZonedDateTime zoned = instant.atZone(ZoneId.systemDefault());
                // Shows the time whenever the local time is not midnight or the text is longer
                // than a bare date, so an explicit midnight timestamp still shows 12:00 AM.
                if (zoned.getHour() != 0 || zoned.getMinute() != 0 || zoned.getSecond() != 0 || str.length() > 10) {
                    return dateTimeFormatter.format(zoned);
                }

                // parseInstant turned the date-only text into the following midnight, so going
                // back one day restores the written date: 2024-03-05 shows as Mar 5, 2024.
                return dateFormatter.format(zoned.toLocalDate().minusDays(1L));
            }

            // Handles text parseInstant cannot read; for example, 2024-02-30 becomes Feb 30, 2024.
            // Anything other than three parts returns the ten-character prefix unchanged.
            try {
                String datePart = StringExtensions.take(10, str);
                List parts = StringExtensions.split(datePart, new String[]{"-"}, 6);

                if (parts.size() != 3) {
                    return datePart;
                }

                String year = (String) parts.get(0);

                switch ((String) parts.get(1)) {
                    case "01":
                        month = "Jan";
                        break;

                    case "02":
                        month = "Feb";
                        break;

                    case "03":
                        month = "Mar";
                        break;

                    case "04":
                        month = "Apr";
                        break;

                    case "05":
                        month = "May";
                        break;

                    case "06":
                        month = "Jun";
                        break;

                    case "07":
                        month = "Jul";
                        break;

                    case "08":
                        month = "Aug";
                        break;

                    case "09":
                        month = "Sep";
                        break;

                    case "10":
                        month = "Oct";
                        break;

                    case "11":
                        month = "Nov";
                        break;

                    case "12":
                        month = "Dec";
                        break;

                    // A month code outside 01 to 12, such as an unpadded 3, is shown as written.
                    default:
                        month = (String) parts.get(1);
                        break;
                }

                // drops leading zeros from the day where it is a number
                Integer day = StringUtils.toIntOrNull((String) parts.get(2));

                String dayText;
                if (day != null) {
                    dayText = day.toString();
                } else {
                    dayText = null;
                }

                StringBuilder builder = new StringBuilder().append(month).append(' ');

                // Day text that is not a number is kept as written.
                if (dayText == null) {
                    dayText = (String) parts.get(2);
                }

                return builder.append(dayText).append(", ").append(year).toString();
            } catch (Exception unused) {
                // A failure while splitting or building the text falls back to the first ten
                // characters.
                return StringExtensions.take(10, str);
            }
        }

        return "—";
    }

    /**
     * True only once the moment has passed. A date-only value counts as past from the day after
     * it, both through parseInstant's next-midnight rule and through LocalDate.isAfter in the
     * fallback.
     */
    public static boolean isPast(final String s) {
        if (s != null && !StringExtensions.isBlank(s)) {
            Instant instant = parseInstant(s);
            if (instant != null) {
                return Instant.now().isAfter(instant);
            }

            try {
                List parts = StringExtensions.split(StringExtensions.take(10, s), new String[]{"-"}, 6);

                if (parts.size() == 3) {
                    return LocalDate.now().isAfter(LocalDate.of(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2))));
                }

            } catch (Exception unused) {
            }
        }

        return false;
    }

    /**
     * Parses ISO instants and offset or zoned date-times, then "date time" text read as UTC,
     * and falls back to the end of the given day.
     */
    public static Instant parseInstant(final String str) {
        if (str == null ? true : StringExtensions.isBlank(str)) {
            return null;
        }

        // Trimming keeps surrounding whitespace from breaking the strict ISO parsers.
        String string = StringExtensions.trim(str).toString();

        // Each parser is tried in turn and its exception only moves on to the next: Instant for
        // Z-suffixed text, OffsetDateTime for a numeric offset such as +02:00, and ZonedDateTime
        // for a bracketed zone id.
        try {
            return Instant.parse(string);
        } catch (Exception unused) {
            try {
                return OffsetDateTime.parse(string).toInstant();
            } catch (Exception unused2) {
                try {
                    return ZonedDateTime.parse(string).toInstant();
                } catch (Exception unused3) {
                    try {
                        // Ten characters or fewer can only be a bare date; a bad one throws to the
                        // outer catch, which returns null.
                        if (string.length() <= 10) {
                            return LocalDate.parse(StringExtensions.take(10, string)).plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant();
                        }

                        // Text such as 2024-03-05 10:00:00 becomes 2024-03-05T10:00:00Z, so a
                        // date-time without a zone is read as UTC.
                        String isoText = StringUtils.replace(string, ' ', 'T');

                        Object result;
                        try {
                            result = Instant.parse(isoText + 'Z');
                        } catch (Throwable th) {
                            // Each attempt stores either an instant or a Result failure; a failure
                            // is turned into null so the next attempt runs.
                            result = Results.createFailure(th);
                        }

                        if (result instanceof Failure) {
                            result = null;
                        }
                        Instant instant = (Instant) result;

                        if (instant != null) {
                            return instant;
                        }

                        Object result2;
                        try {
                            // Covers a space-separated date-time with an offset, e.g. 2024-03-05
                            // 10:00:00+02:00.
                            result2 = OffsetDateTime.parse(isoText).toInstant();
                        } catch (Throwable th2) {
                            result2 = Results.createFailure(th2);
                        }

                        if (result2 instanceof Failure) {
                            result2 = null;
                        }
                        Instant instant2 = (Instant) result2;

                        if (instant2 != null) {
                            return instant2;
                        }

                        Object result3;
                        try {
                            // Last resort: the leading date of longer text, taken as the end of
                            // that day; an unparsable prefix gives null.
                            result3 = LocalDate.parse(StringExtensions.take(10, string)).plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant();
                        } catch (Throwable th3) {
                            result3 = Results.createFailure(th3);
                        }

                        if (result3 instanceof Failure) {
                            result3 = null;
                        }

                        return (Instant) result3;

                    } catch (Exception unused4) {
                        return null;
                    }
                }
            }
        }
    }

    /** True once the given expiry has passed (isPast); null, blank or unparsable input gives false. */
    public static boolean isExpired(final String s) {
        return isPast(s);
    }

    /** The phone subscription card's reading of expDate: the seconds left (first) and the whole days left (second), or
     * null when it can't be read. */
    public static ValuePair parseRemaining(final String str) {
        TimeSpan span = secondsUntil(str);
        // daysUntil parses the same text again. It cannot be null here, because whether
        // secondsUntil returns null depends only on the text.
        return span == null ? null : new ValuePair(span.seconds, daysUntil(str));
    }
}
