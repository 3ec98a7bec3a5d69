/*
 * Maps an integer and an item to a value, with the mapping chosen by the mode fixed at
 * construction. Most modes return a string built from the item's identifier, and some append the
 * integer. The second constructor argument is not read. Every mode unboxes the first argument as
 * an Integer, so a null or non-Integer value fails even where it is unused.
 */
package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.MovieSearchRankItem;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.SourceDto;
import com.velranix.app.data.dto.StaffSubjectItem;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import kotlin.jvm.functions.Function2;

public final class SwitchFunction implements Function2<Object, Object, Object> {
    public final int mode;

    public SwitchFunction(int i, byte b) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object ctx, Object action) {
        // Modes with no case of their own, such as 16 or 24, fall through to the default
        // MovieSubject mapping.
        switch (this.mode) {
            case 13: {
                ((Integer) ctx).intValue();
                String text = (String) action;
                Checks.notNull(text, "");
                return text;
            }
            case 14: {
                ((Integer) ctx).intValue();
                RadioDto radio = (RadioDto) action;
                Checks.notNull(radio, "");
                return radio.getSource_url();
            }
            case 15: {
                ((Integer) ctx).intValue();
                ChannelDto channel = (ChannelDto) action;
                Checks.notNull(channel, "");
                return channel.getId();
            }
            case 17: {
                // The channel id and the integer are joined by an underscore, so id "c7" at 4
                // gives "c7_4".
                int intValue2 = (Integer) ctx;
                ChannelDto channel = (ChannelDto) action;
                Checks.notNull(channel, "");
                return channel.getId() + "_" + intValue2;
            }
            case 18: {
                ((Integer) ctx).intValue();
                ChannelDto channel = (ChannelDto) action;
                Checks.notNull(channel, "");
                return channel.getId();
            }
            case 19: {
                ((Integer) ctx).intValue();
                SourceDto source = (SourceDto) action;
                Checks.notNull(source, "source");
                // The id and the drawer_src_ text are both passed to UtilityHelpers.concatWithInt,
                // which forms the result.
                return UtilityHelpers.concatWithInt(source.getId(), "drawer_src_");
            }
            case 20: {
                ((Integer) ctx).intValue();
                CategoryChannel categoryChannel = (CategoryChannel) action;
                Checks.notNull(categoryChannel, "");
                return categoryChannel.id;
            }
            case 21: {
                ((Integer) ctx).intValue();
                ChannelDto channel = (ChannelDto) action;
                Checks.notNull(channel, "channel");
                return channel.getId();
            }
            case 22: {
                int intValue4 = (Integer) ctx;
                MovieSubject movie = (MovieSubject) action;
                Checks.notNull(movie, "movie");
                String subjectId = movie.getSubjectId();
                // Falls back from subject id to title, then to an empty string, so a subject with
                // neither at 5 gives "_5".
                if (subjectId == null && (subjectId = movie.getTitle()) == null) {
                    subjectId = "";
                }
                return subjectId + "_" + intValue4;
            }
            case 23: {
                int intValue5 = (Integer) ctx;
                StreamfreeStreamDto stream = (StreamfreeStreamDto) action;
                Checks.notNull(stream, "stream");
                String streamKey = stream.getStreamKey();
                Long matchTimestamp = stream.getMatchTimestamp();
                // A missing match timestamp counts as 0, so stream key "k" with no timestamp at 3
                // gives "k:0:3".
                return streamKey + ':' + (matchTimestamp == null ? 0L : matchTimestamp.longValue()) + ':' + intValue5;
            }
            case 25: {
                int intValue6 = (Integer) ctx;
                StaffSubjectItem item = (StaffSubjectItem) action;
                Checks.notNull(item, "item");
                String subjectId2 = item.getSubjectId();
                // An id that TextUtil.isBlank accepts is dropped so the title is used instead.
                // Once the id is dropped, title "Dune" at 2 gives "staff_movie_Dune_2".
                if (subjectId2 != null && TextUtil.isBlank(subjectId2)) {
                    subjectId2 = null;
                }
                if (subjectId2 == null && (subjectId2 = item.getTitle()) == null) {
                    subjectId2 = "";
                }
                return "staff_movie_" + subjectId2 + "_" + intValue6;
            }
            case 26: {
                int intValue7 = (Integer) ctx;
                // Builds the same string format as mode 23.
                StreamfreeStreamDto stream2 = (StreamfreeStreamDto) action;
                Checks.notNull(stream2, "stream");
                String streamKey2 = stream2.getStreamKey();
                Long matchTimestamp2 = stream2.getMatchTimestamp();
                return streamKey2 + ':' + (matchTimestamp2 == null ? 0L : matchTimestamp2.longValue()) + ':' + intValue7;
            }
            // Like mode 13, the string item is returned as it is.
            case 27: {
                ((Integer) ctx).intValue();
                String text = (String) action;
                Checks.notNull(text, "");
                return text;
            }
            case 28: {
                ((Integer) ctx).intValue();
                MovieSearchRankItem rankItem = (MovieSearchRankItem) action;
                Checks.notNull(rankItem, "");
                String subjectId3 = rankItem.getSubjectId();
                // Unlike modes 22 and 25, the integer is not appended; only the id, title or empty
                // string is returned.
                if (subjectId3 == null && (subjectId3 = rankItem.getTitle()) == null) {
                    subjectId3 = "";
                }
                return subjectId3;
            }
            default: {
                ((Integer) ctx).intValue();
                MovieSubject subject = (MovieSubject) action;
                Checks.notNull(subject, "");
                String subjectId4 = subject.getSubjectId();
                if (subjectId4 == null && (subjectId4 = subject.getTitle()) == null) {
                    subjectId4 = "";
                }
                return subjectId4;
            }
        }
    }
}
