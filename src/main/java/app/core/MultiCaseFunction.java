/*
 * Groups many small single-argument functions behind one class, with the constructor's variant
 * choosing which one invoke runs. The variants cover integer offset functions for vertical slides
 * and two AnimatedContent enter/exit transition builders that create further instances of this
 * class as their offsets. Others give per-item keys for download, channel, movie and saved items,
 * full-line grid spans, a row key string and a popUpTo setting. Several variants only check that
 * the argument is a Number and return Unit.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.SeriesEpisode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.navigation.PopUpToBuilder;

public final class MultiCaseFunction implements Function1 {
    public final int variant;

    public MultiCaseFunction(int i) {
        this.variant = i;
    }

    @Override // app.core.Lambda1
    public final Object invoke(Object obj) {
        // Shared Unit result for variants that only validate their argument or act through it.
        Unit unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                // Unary minus binds before the division, and int division truncates toward zero,
                // so 40 gives -40 / 16 = -2 and 15 gives 0.
                return Integer.valueOf(-((Number) obj).intValue() / 16);
            case 1:
                ((Number) obj).longValue();
                return unit;
            case 2:
                ParamChecks.checkParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // Incoming content slides in with variant 3 as its offset function, which gives
                // half of its input, so 800 starts at 400, and it fades in at the same time. The
                // tween arguments are 300 for the slide and 260 for the fade.
                EnterTransition enterTransition = NavAnimations.slideInVertically(AnimationSpecs.tween(300, 0, null, 6), new MultiCaseFunction(3)).plus(NavAnimations.fadeIn(AnimationSpecs.tween(260, 0, null, 6), 2));
                FiniteAnimationSpec slideSpec = AnimationSpecs.tween(200, 0, null, 6);
                MultiCaseFunction slideOffset = new MultiCaseFunction(4);
                // slideOutVertically(slideSpec) { slideOffset(it) } (its IntOffset wrapping is the library's own).
                return AnimatedContentKt.togetherWith(enterTransition, NavAnimations.slideOutVertical(slideSpec, slideOffset).plus(NavAnimations.fadeOut(AnimationSpecs.tween(160, 0, null, 6), 2)));
            case 3:
                return Integer.valueOf(((Number) obj).intValue() / 2);
            case 4:
                return Integer.valueOf(((Number) obj).intValue() / 3);
            case 5:
                ParamChecks.checkParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // Same shape as variant 2 but with a longer entry of 320 and 280. Variant 6 enters
                // at a third of the input and variant 7 leaves at a quarter, so an input of 800
                // maps to 266 and 200.
                EnterTransition enterTransition2 = NavAnimations.slideInVertically(AnimationSpecs.tween(320, 0, null, 6), new MultiCaseFunction(6)).plus(NavAnimations.fadeIn(AnimationSpecs.tween(280, 0, null, 6), 2));
                FiniteAnimationSpec slideSpec2 = AnimationSpecs.tween(200, 0, null, 6);
                MultiCaseFunction slideOffset2 = new MultiCaseFunction(7);
                return AnimatedContentKt.togetherWith(enterTransition2, NavAnimations.slideOutVertical(slideSpec2, slideOffset2).plus(NavAnimations.fadeOut(AnimationSpecs.tween(160, 0, null, 6), 2)));
            case 6:
                return Integer.valueOf(((Number) obj).intValue() / 3);
            case 7:
                return Integer.valueOf(((Number) obj).intValue() / 4);
            case 8:
                // Variants 8, 15, 16, 17, 20 and 28 each map an element to one of its identifier
                // fields or getters, for use as a per-item key.
                DownloadTask downloadTask = (DownloadTask) obj;
                ParamChecks.checkParameter(downloadTask, "it");
                return downloadTask.downloadId;
            // 9 (an episode's list key through PaddingModifier.episodeKey, which the first commit lacks)
            // is built by no caller: it stays out until that key function is written.
            case 10:
                ((Number) obj).longValue();
                return unit;
            case 11:
                ((Number) obj).intValue();
                return unit;
            // 12 (the channel tabs' AnimatedContent transition on NavTransitions.enterSpec and
            // ExitAnimations.spec, which the first commit lacks) is built by no caller: it stays out.
            case 13:
                // Variants 13, 14, 18, 19 and 26 all make the grid item take the full line through
                // GridSpans.fullLine.
                ParamChecks.checkParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 14:
                ParamChecks.checkParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 15:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                ParamChecks.checkParameter(channelEntity, "it");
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
                ParamChecks.checkParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 19:
                ParamChecks.checkParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 20:
                ChannelDto channelDto2 = (ChannelDto) obj;
                ParamChecks.checkParameter(channelDto2, "it");
                return channelDto2.getId();
            case 21:
                // Variants 21 to 24 divide the input by 5 or 8, and the even ones negate it first.
                // Because of truncation toward zero, 23 gives 4 under variant 21 and -4 under
                // variant 22, while 7 gives 0 under variant 23.
                return Integer.valueOf(((Number) obj).intValue() / 5);
            case 22:
                return Integer.valueOf(-((Number) obj).intValue() / 5);
            case 23:
                return Integer.valueOf(((Number) obj).intValue() / 8);
            case 24:
                return Integer.valueOf(-((Number) obj).intValue() / 8);
            case 25:
                MovieSubject movieSubject = (MovieSubject) obj;
                ParamChecks.checkParameter(movieSubject, "it");
                String subjectId = movieSubject.getSubjectId();
                // Falls back from the subject id to the title and then to an empty string, so the
                // key is never null. Two movies that lack both fields share the empty key.
                if (subjectId == null) {
                    subjectId = movieSubject.getTitle();
                    if (subjectId == null) {
                        subjectId = "";
                    }
                }
                return subjectId;
            case 26:
                ParamChecks.checkParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridSpans.fullLine((LazyGridItemSpanScope) obj);
            case 27:
                // Builds a key from the integer and the trending_row_ prefix through
                // UtilityHelpers.concatWithInt. The argument is cast to Integer, not Number.
                return UtilityHelpers.concatWithInt((Integer) obj, "trending_row_");
            case 28:
                MyStuffItem myStuffItem = (MyStuffItem) obj;
                ParamChecks.checkParameter(myStuffItem, "it");
                return myStuffItem.subjectId;
            default:
                PopUpToBuilder popUpOptions = (PopUpToBuilder) obj;
                ParamChecks.checkParameter(popUpOptions, "$this$popUpTo");
                // An inclusive popUpTo also removes the destination it names, not only the entries
                // above it.
                popUpOptions.setInclusive(true);
                return unit;
        }
    }
}
