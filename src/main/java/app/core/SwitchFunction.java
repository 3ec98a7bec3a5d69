package app.core;

import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.MovieSearchRankItem;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.SourceDto;
import com.velranix.app.data.dto.StaffSubjectItem;
import com.velranix.app.data.dto.StreamfreeStreamDto;

import java.util.Map;

public final class SwitchFunction implements Lambda2 {
    public final int mode;

    public SwitchFunction(int i, byte b) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object ctx, Object action) {
        switch (this.mode) {
            case 0: {
                int width = (Integer) ctx;
                return Math.round((1 + ((LayoutDir) action != LayoutDir.Ltr ? 1.0f * -1 : 1.0f)) * ((width + 0) / 2.0f));
            }
            case 1: {
                int width2 = (Integer) ctx;
                return Math.round((1 + ((LayoutDir) action != LayoutDir.Ltr ? -1.0f * -1 : -1.0f)) * (width2 / 2.0f));
            }
            case 2: {
                String acc = (String) ctx;
                ContextElement element = (ContextElement) action;
                Checks.notNull(acc, "");
                Checks.notNull(element, "element");
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 3: {
                ScopeContext context = (ScopeContext) ctx;
                ContextElement element = (ContextElement) action;
                ScopeContext result = element;
                Checks.notNull(context, "");
                Checks.notNull(result, "element");
                ScopeContext left = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                if (left != empty) {
                    AudioSinkModule checkKey = AudioSinkModule.TypeEight;
                    CoroutineElementMarker element2 = (CoroutineElementMarker) left.get(checkKey);
                    if (element2 == null) {
                        result = new JoinedContext(element, left);
                    } else {
                        ScopeContext left2 = left.minusKey(checkKey);
                        if (left2 == empty) {
                            result = new JoinedContext(element2, result);
                        } else {
                            result = new JoinedContext(element2, new JoinedContext(element, left2));
                        }
                    }
                }
                return result;
            }
            case 4: {
                Boolean flag = (Boolean) ctx;
                flag.booleanValue();
                ContextElement element = (ContextElement) action;
                return flag;
            }
            case 5:
                return ((ScopeContext) ctx).plus((ContextElement) action);
            case 6:
                return ((ScopeContext) ctx).plus((ContextElement) action);
            case 7: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Object[] values = new Object[3];
                PageScroller scroller = (PageScroller) action;
                values[0] = scroller.position.index.getValue();
                values[1] = MathUtils.clamp(scroller.position.offset.getValue(), -0.5f, 0.5f);
                values[2] = scroller.getPageCount();
                return ArrayUtils.listOf(values);
            }
            case 8: {
                String first = (String) ctx;
                String second = (String) action;
                return VoidResult.INSTANCE;
            }
            case 9: {
                CompositionScope compositionScope = (CompositionScope) ctx;
                ((Integer) action).intValue();
                long span = SpanMath.pack(1);
                return new ItemSpan(span);
            }
            case 10: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Integer[] values = new Integer[2];
                PageLoader pageLoader = (PageLoader) action;
                values[0] = pageLoader.position.index.getValue();
                values[1] = pageLoader.position.offset.getValue();
                return ArrayUtils.listOf(values);
            }
            case 11: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Integer[] values = new Integer[2];
                ChannelPager channelPager = (ChannelPager) action;
                values[0] = channelPager.position.index.getValue();
                values[1] = channelPager.position.offset.getValue();
                return ArrayUtils.listOf(values);
            }
            case 12: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Map value = ((MapSource) action).toMap();
                if (value.isEmpty()) {
                    return null;
                }
                return value;
            }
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
            case 16: {
                int intValue = (Integer) ctx;
                DownloadItem downloadItem = (DownloadItem) action;
                Checks.notNull(downloadItem, "item");
                return StringHelpers.join("livetv_sidebar_", downloadItem.id, intValue, "_");
            }
            case 17: {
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
                return streamKey + ':' + (matchTimestamp == null ? 0L : matchTimestamp.longValue()) + ':' + intValue5;
            }
            case 24: {
                Composer composer = (Composer) ctx;
                ((Integer) action).getClass();
                Logger3.render(Checks.updateFlags(7), composer);
                return VoidResult.INSTANCE;
            }
            case 25: {
                int intValue6 = (Integer) ctx;
                StaffSubjectItem item = (StaffSubjectItem) action;
                Checks.notNull(item, "item");
                String subjectId2 = item.getSubjectId();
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
                StreamfreeStreamDto stream2 = (StreamfreeStreamDto) action;
                Checks.notNull(stream2, "stream");
                String streamKey2 = stream2.getStreamKey();
                Long matchTimestamp2 = stream2.getMatchTimestamp();
                return streamKey2 + ':' + (matchTimestamp2 == null ? 0L : matchTimestamp2.longValue()) + ':' + intValue7;
            }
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

    // Always selects mode 24; the argument is ignored.
    public SwitchFunction(int i) {
        this.mode = 24;
    }
}
