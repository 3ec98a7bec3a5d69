// Shrunk holder of Compose foundation's padding modifiers (PaddingKt) as the screens call them: hands on to them.
package app.core;

import androidx.compose.ui.Modifier;

public final class BottomBar {
    private BottomBar() {
    }

    /** The home category icon (CategoryMatcher): Material's filled Home icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector homeIcon() {
        return androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave start/top/end/bottom at 0. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeModifiers.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** padding(horizontal, vertical), padding(all) and padding(start, top, end, bottom) in dp, as the update cards call them. */
    public static Modifier sizeDp(Modifier modifier, int horizontal, int vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier padded(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddedAll(Modifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    public static Modifier paddedSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical); mask bits 1/2 leave horizontal/vertical at 0. */
    public static Modifier paddedWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(horizontal, vertical) in dp. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** padding(all) in dp. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeModifiers.paddingAll(modifier, all);
    }

    /** padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave that edge at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) in dp; mask bits 1/2 leave that axis at 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeModifiers.paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(all) in dp. */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeModifiers.paddingAll(modifier, all);
    }


    /** padding(horizontal, vertical) in dp, as the player's settings rows pad their label. */
    public static Modifier paddingAll(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with Compose's default mask (bit 2 leaves vertical at 0). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** padding(horizontal, vertical) in dp, as the settings row pads its content and tag. */
    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) in dp, under its other shrunk name. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** BackHandler(enabled, onBack) (mask bit 1 leaves enabled at true). */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.activity.compose.BackHandlerKt.BackHandler((mask & 1) != 0 || enabled, onBack, composer, changed, 0);
    }

    /** PaddingValues(start, top, end, bottom) in dp; a set mask bit (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return DownloadsPadding.of((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(horizontal, vertical) in dp, as the StreamFree chip calls it. */
    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical) {
        return uc8.P(modifier, horizontal, vertical);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
     * userScrollEnabled, overscrollEffect, content); reverseLayout is false. defaults: LazyVerticalGrid's own default bits
     * (4 reverseLayout, 7 fling, 8 userScrollEnabled, 9 overscroll).
     */
    public static void lazyGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int mask = defaults | 16;
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false,
                verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, 0, 0, mask);
    }

    /** BackHandler(enabled, onBack), as the staff page calls it. */
    public static void handleBack(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int mask) {
        backHandler(enabled, onBack, composer, changed, mask);
    }

    /** padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave that edge at 0. */
    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** LazyVerticalGrid as the staff page calls it (see lazyGrid). */
    public static void lazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        lazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * The selection key of [episode] in a download episode list (PlayerActionLambda case 0): season and episode number as the
     * episode loaders key them ("se_ep", the episode's own number when ep is unset). The flag is passed false at that call.
     */
    public static String episodeKey(boolean unused, com.velranix.app.data.dto.SeriesEpisode episode) {
        int number = episode.getEp() > 0 ? episode.getEp() : episode.getEpisode();
        return episode.getSe() + "_" + number;
    }

    /** paddingAll and padding(horizontal, vertical) as ScreenContentLambda2's Modifier2 locals take them. */
    public static Modifier2 paddingAll(Modifier2 modifier, int all) {
        return new Modifier2Of(paddingAll((Modifier) modifier, (float) all));
    }

    public static Modifier2 padding(ModifierCompanion modifier, int horizontal, int vertical) {
        return new Modifier2Of(paddingSymmetric(modifier, horizontal, vertical));
    }

    /** padding(start, top, end, bottom) in dp with an int bottom (the search header's title). */
    public static Modifier paddingPartial(Modifier modifier, float start, float top, float end, int bottom) {
        return paddingEdges(modifier, start, top, end, bottom, 0);
    }

    /** padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave that edge at 0 (the search header's subtitle). */
    public static Modifier paddingLtrb(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) as the trial-ended sheet's Modifier2 locals take it. */
    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical) {
        return new Modifier2Of(padding((Modifier) modifier, horizontal, vertical));
    }

    /** padding(horizontal, vertical) in dp, as the card bodies (CardContent) pad their text and tab rows. */
    public static Modifier paddingHV(Modifier modifier, int horizontal, int vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave that edge at 0 (CardContent's duration line). */
    public static Modifier paddingAt(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom) in dp, as the radio row (CardContent) pads its sides. */
    public static Modifier paddingSides(Modifier modifier, int start, int top, int end, int bottom) {
        return padding(modifier, start, top, end, bottom, 0);
    }

    /** The player surface's close icon (ComposeContentLambda2 CLOSE_SURFACE): Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** modifier.padding(all.dp), as the player surface's buttons pad their icon. */
    public static Modifier paddingDp(Modifier modifier, int all) {
        return padding(modifier, (float) all);
    }

    /** padding(all) on a Modifier2 chain (the TV inbox detail's column). */
    public static Modifier2 padding(Modifier2 modifier, int all) {
        return new Modifier2Of(padding((Modifier) modifier, (float) all));
    }

    /** padding(horizontal, vertical) with its default mask, under the name the live TV search's searching line pads its text with. */
    public static Modifier fillWidth(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }
}
