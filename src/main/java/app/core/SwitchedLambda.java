/*
 * One Function1 whose behaviour is chosen by the int given at construction. Cases 0 to 5 configure
 * navigation options, and the rest turn list items into keys or values. Case 4 creates a new
 * instance with 5 to configure its pop-up-to block, so those two cases work as a pair. Any
 * selector without a case, 18 included, fails only when invoked, not when constructed.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.MovieSearchRankItem;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.MovieSubtitle;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.SeriesEpisode;
import kotlin.Unit;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class SwitchedLambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke.
     */
    public final int switching_field;

    public SwitchedLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the one type it expects; passing any other type raises
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Cases 0 to 3 are identical: launchSingleTop keeps a second copy of a destination
                // from being pushed when it is already on top of the back stack.
                navOptionsBuilder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                navOptionsBuilder2.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 2:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                navOptionsBuilder3.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 3:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                navOptionsBuilder4.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 4:
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                // Pops the back stack up to destination id 0, configured by case 5, and then
                // launches single top.
                navOptionsBuilder5.popUpTo(0, new SwitchedLambda(5));
                navOptionsBuilder5.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 5:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "");
                // Inclusive pops the pop-up-to destination itself as well.
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            case 6:
                OrizonInboxNotificationDto notification = (OrizonInboxNotificationDto) obj;
                Intrinsics.checkNotNullParameter(notification, "");
                return notification.getId();
            case 7:
                // Halves the value, for example 3.0 becomes 1.5; a null obj fails on unboxing.
                return Float.valueOf(((Float) obj).floatValue() * 0.5f);
            case 8:
                MovieSubtitle movieSubtitle = (MovieSubtitle) obj;
                Intrinsics.checkNotNullParameter(movieSubtitle, "");
                String playbackUrl = movieSubtitle.getPlaybackUrl();
                // A missing playback URL becomes "", so this case never returns null.
                return playbackUrl == null ? "" : playbackUrl;
            case 9:
                SeriesEpisode seriesEpisode = (SeriesEpisode) obj;
                Intrinsics.checkNotNullParameter(seriesEpisode, "");
                Integer se = seriesEpisode.getSe();
                Integer ep = seriesEpisode.getEp();
                Integer episode = seriesEpisode.getEpisode();
                String resourceId = seriesEpisode.getResourceId();
                if (resourceId == null) {
                    resourceId = "";
                }
                Integer resolution = seriesEpisode.getResolution();
                int intValue = resolution != null ? resolution.intValue() : 0;
                String resourceLink = seriesEpisode.getResourceLink();
                if (resourceLink == null) {
                    resourceLink = "";
                }
                // The list holds se, ep, episode, resource id, resolution and link, in that order,
                // joined with ":". A missing id or link becomes "" and a missing resolution 0, for
                // example [1, 2, 2, "a", 0, ""]. Case 11 builds the same key, so both must be
                // edited together.
                return CollectionsKt2.joinToString((Iterable) ArrayUtils.listOf(se, ep, episode, resourceId, Integer.valueOf(intValue), resourceLink), ":", null, null, null, 62);
            case 10:
                ChannelDto channelDto = (ChannelDto) obj;
                Intrinsics.checkNotNullParameter(channelDto, "");
                // Cases 10, 13 and 15 all return the channel id unchanged.
                return channelDto.getId();
            case 11:
                SeriesEpisode seriesEpisode2 = (SeriesEpisode) obj;
                Intrinsics.checkNotNullParameter(seriesEpisode2, "");
                Integer se2 = seriesEpisode2.getSe();
                Integer ep2 = seriesEpisode2.getEp();
                Integer episode2 = seriesEpisode2.getEpisode();
                String resourceId2 = seriesEpisode2.getResourceId();
                if (resourceId2 == null) {
                    resourceId2 = "";
                }
                Integer resolution2 = seriesEpisode2.getResolution();
                int intValue2 = resolution2 != null ? resolution2.intValue() : 0;
                String resourceLink2 = seriesEpisode2.getResourceLink();
                if (resourceLink2 == null) {
                    resourceLink2 = "";
                }
                return CollectionsKt2.joinToString((Iterable) ArrayUtils.listOf(se2, ep2, episode2, resourceId2, Integer.valueOf(intValue2), resourceLink2), ":", null, null, null, 62);
            case 12:
                MovieSubject movieSubject = (MovieSubject) obj;
                Intrinsics.checkNotNullParameter(movieSubject, "movie");
                String subjectId = movieSubject.getSubjectId();
                if (subjectId != null) {
                    // A blank subject id is treated as missing. The fallback joins "related_", the
                    // title and the object's hash code, and a null title appears as "null" through
                    // Java string concatenation.
                    if (StringsKt.isBlank(subjectId)) {
                        subjectId = null;
                    }
                    if (subjectId != null) {
                        return subjectId;
                    }
                }
                return "related_" + movieSubject.getTitle() + "_" + movieSubject.hashCode();
            case 13:
                ChannelDto channelDto2 = (ChannelDto) obj;
                Intrinsics.checkNotNullParameter(channelDto2, "");
                return channelDto2.getId();
            case 14:
                RadioDto radioDto = (RadioDto) obj;
                Intrinsics.checkNotNullParameter(radioDto, "");
                // Cases 14 and 16 both return the radio source URL unchanged.
                return radioDto.getSource_url();
            case 15:
                ChannelDto channelDto3 = (ChannelDto) obj;
                Intrinsics.checkNotNullParameter(channelDto3, "");
                return channelDto3.getId();
            case 16:
                RadioDto radioDto2 = (RadioDto) obj;
                Intrinsics.checkNotNullParameter(radioDto2, "");
                return radioDto2.getSource_url();
            case 17:
                MovieSubject movieSubject2 = (MovieSubject) obj;
                Intrinsics.checkNotNullParameter(movieSubject2, "");
                String subjectId2 = movieSubject2.getSubjectId();
                if (subjectId2 == null) {
                    // Unlike case 12, only a null id falls back here, while a blank id is returned
                    // as it is. The fallback order is title, then "". Case 19 follows the same
                    // order for search rank items.
                    subjectId2 = movieSubject2.getTitle();
                    if (subjectId2 == null) {
                        subjectId2 = "";
                    }
                }
                return subjectId2;
            case 19:
                MovieSearchRankItem movieSearchRankItem = (MovieSearchRankItem) obj;
                Intrinsics.checkNotNullParameter(movieSearchRankItem, "");
                String subjectId3 = movieSearchRankItem.getSubjectId();
                if (subjectId3 == null) {
                    subjectId3 = movieSearchRankItem.getTitle();
                    if (subjectId3 == null) {
                        subjectId3 = "";
                    }
                }
                return subjectId3;
            default:
                // Selectors with no case end here, including 18 and any value above 19.
                throw new IllegalArgumentException("SwitchedLambda case " + this.switching_field + " is out of the build (SwitchedLambdaOutOfBuild.java)");
        }
    }
}
