package app.core;

import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.SeriesEpisode;
import kotlin.Unit;

/**
 * A single Lambda1 type whose behaviour is chosen by variant. Some variants build new instances of
 * this class as slide-offset functions.
 */
public final class MultiCaseFunction implements Lambda1 {
    public final int variant;

    public MultiCaseFunction(int i) {
        this.variant = i;
    }

    @Override // app.core.Lambda1
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                // The value is negated before the division, and Java int division truncates toward
                // zero. For example, 100 gives -6.
                return Integer.valueOf(-((Number) obj).intValue() / 16);
            case 1:
                ((Number) obj).longValue();
                return unit;
            case 2:
                ParamChecks.checkParameter((NavHostScope) obj, "$this$AnimatedContent");
                // Enter uses a 300 ms slide with offset variant 3 (value / 2) plus a 260 ms fade.
                // Exit uses a 200 ms slide with offset variant 4 (value / 3) plus a 160 ms fade.
                NavTransitionSpec enterTransition = NavAnimations.slideInVertically(AnimationSpecs.tween(300, 0, null, 6), new MultiCaseFunction(3)).plus(NavAnimations.fadeIn(AnimationSpecs.tween(260, 0, null, 6), 2));
                DurationSpec slideSpec = AnimationSpecs.tween(200, 0, null, 6);
                MultiCaseFunction slideOffset = new MultiCaseFunction(4);
                SlideOffsetFunction offsetFunction = new SlideOffsetFunction(3, slideOffset);
                return ContentTransforms.togetherWith(enterTransition, new ExitSpec(new TransitionData(null, new SlideSpec(slideSpec, offsetFunction), null, null, null, 125)).plus(NavAnimations.fadeOut(AnimationSpecs.tween(160, 0, null, 6), 2)));
            case 3:
                // For example, 600 gives 300.
                return Integer.valueOf(((Number) obj).intValue() / 2);
            case 4:
                return Integer.valueOf(((Number) obj).intValue() / 3);
            case 5:
                ParamChecks.checkParameter((NavHostScope) obj, "$this$AnimatedContent");
                // Same shape as variant 2 but slower: 320/280 ms enter, with offsets from variant
                // 6 (/3) and variant 7 (/4).
                NavTransitionSpec enterTransition2 = NavAnimations.slideInVertically(AnimationSpecs.tween(320, 0, null, 6), new MultiCaseFunction(6)).plus(NavAnimations.fadeIn(AnimationSpecs.tween(280, 0, null, 6), 2));
                DurationSpec slideSpec2 = AnimationSpecs.tween(200, 0, null, 6);
                MultiCaseFunction slideOffset2 = new MultiCaseFunction(7);
                SlideOffsetFunction offsetFunction2 = new SlideOffsetFunction(3, slideOffset2);
                return ContentTransforms.togetherWith(enterTransition2, new ExitSpec(new TransitionData(null, new SlideSpec(slideSpec2, offsetFunction2), null, null, null, 125)).plus(NavAnimations.fadeOut(AnimationSpecs.tween(160, 0, null, 6), 2)));
            case 6:
                return Integer.valueOf(((Number) obj).intValue() / 3);
            case 7:
                return Integer.valueOf(((Number) obj).intValue() / 4);
            case 8:
                DownloadTask downloadTask = (DownloadTask) obj;
                ParamChecks.checkParameter(downloadTask, "it");
                return downloadTask.downloadId;
            case 9:
                SeriesEpisode seriesEpisode = (SeriesEpisode) obj;
                ParamChecks.checkParameter(seriesEpisode, "it");
                return PaddingModifier.episodeKey(false, seriesEpisode);
            case 10:
                ((Number) obj).longValue();
                return unit;
            case 11:
                ((Number) obj).intValue();
                return unit;
            case 12:
                NavHostScope navHostScope = (NavHostScope) obj;
                ParamChecks.checkParameter(navHostScope, "$this$AnimatedContent");
                // Going to CHANNELS slides in by value / 5 and out by -value / 8. Any other target
                // mirrors both directions.
                return navHostScope.getTargetState() == ChannelTab.CHANNELS ? ContentTransforms.togetherWith(NavAnimations.fadeIn(NavTransitions.enterSpec(), 2).plus(NavAnimations.slideInHorizontally(NavTransitions.enterSpec(), new MultiCaseFunction(21))), NavAnimations.fadeOut(ExitAnimations.spec(), 2).plus(NavAnimations.slideOutHorizontally(ExitAnimations.spec(), new MultiCaseFunction(24)))) : ContentTransforms.togetherWith(NavAnimations.fadeIn(NavTransitions.enterSpec(), 2).plus(NavAnimations.slideInHorizontally(NavTransitions.enterSpec(), new MultiCaseFunction(22))), NavAnimations.fadeOut(ExitAnimations.spec(), 2).plus(NavAnimations.slideOutHorizontally(ExitAnimations.spec(), new MultiCaseFunction(23))));
            case 13:
                ParamChecks.checkParameter((CompositionScope) obj, "$this$item");
                // Variants 13, 14, 18, 19 and 26 are identical.
                return new ItemSpan(SpanMath.toSpan(CompositionScope.MAX_SPAN));
            case 14:
                ParamChecks.checkParameter((CompositionScope) obj, "$this$item");
                return new ItemSpan(SpanMath.toSpan(CompositionScope.MAX_SPAN));
            case 15:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                ParamChecks.checkParameter(channelEntity, "it");
                // Variants 15 and 17 are identical, as are 16 and 20.
                return channelEntity.id;
            case 16:
                ChannelDto channelDto = (ChannelDto) obj;
                ParamChecks.checkParameter(channelDto, "it");
                return channelDto.getId();
            case 17:
                ChannelEntity channelEntity2 = (ChannelEntity) obj;
                ParamChecks.checkParameter(channelEntity2, "it");
                return channelEntity2.id;
            case 18:
                ParamChecks.checkParameter((CompositionScope) obj, "$this$item");
                return new ItemSpan(SpanMath.toSpan(CompositionScope.MAX_SPAN));
            case 19:
                ParamChecks.checkParameter((CompositionScope) obj, "$this$item");
                return new ItemSpan(SpanMath.toSpan(CompositionScope.MAX_SPAN));
            case 20:
                ChannelDto channelDto2 = (ChannelDto) obj;
                ParamChecks.checkParameter(channelDto2, "it");
                return channelDto2.getId();
            case 21:
                return Integer.valueOf(((Number) obj).intValue() / 5);
            case 22:
                // For example, 500 gives -100.
                return Integer.valueOf(-((Number) obj).intValue() / 5);
            case 23:
                return Integer.valueOf(((Number) obj).intValue() / 8);
            case 24:
                return Integer.valueOf(-((Number) obj).intValue() / 8);
            case 25:
                MovieSubject movieSubject = (MovieSubject) obj;
                ParamChecks.checkParameter(movieSubject, "it");
                String subjectId = movieSubject.getSubjectId();
                // Falls back from the subject id to the title and then to the empty string, so the
                // result is never null.
                if (subjectId == null) {
                    subjectId = movieSubject.getTitle();
                    if (subjectId == null) {
                        subjectId = "";
                    }
                }
                return subjectId;
            case 26:
                ParamChecks.checkParameter((CompositionScope) obj, "$this$item");
                return new ItemSpan(SpanMath.toSpan(CompositionScope.MAX_SPAN));
            case 27:
                return UtilityHelpers.concatWithInt((Integer) obj, "trending_row_");
            case 28:
                MyStuffItem myStuffItem = (MyStuffItem) obj;
                ParamChecks.checkParameter(myStuffItem, "it");
                return myStuffItem.subjectId;
            default:
                // Every variant not listed above, including values past 28, lands here and makes
                // popUpTo inclusive.
                PopUpOptions popUpOptions = (PopUpOptions) obj;
                ParamChecks.checkParameter(popUpOptions, "$this$popUpTo");
                popUpOptions.inclusive = true;
                return unit;
        }
    }
}
