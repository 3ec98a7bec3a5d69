// Shrunk holder of Compose's Modifier.graphicsLayer(block) and foundation's LazyRow, as the StreamFree category list calls them: hands on to them.
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

public final class Surface2 {
    private Surface2() {
    }

    /** The news category icon (CategoryMatcher): Material's filled Newspaper icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector newsIcon() {
        return androidx.compose.material.icons.filled.NewspaperKt.getNewspaper(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static Modifier layer(Modifier modifier, Function1 block) { return GraphicsLayerModifierKt.graphicsLayer(modifier, block); }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
     * overscrollEffect, content); reverseLayout is false. defaults: LazyRow's own default bits (3 reverseLayout, 5 alignment,
     * 6 fling, 7 userScrollEnabled, 8 overscroll).
     */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        int mask = defaults | 8;
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, 0, mask);
    }

    /** The downloads screen's members (DownloadsSurface). */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            androidx.compose.ui.graphics.Shape shape, int mask) {
        return DownloadsSurface.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, shape, mask);
    }

    public static Modifier graphicsLayerBlock(Modifier modifier, Function1 block) { return DownloadsSurface.graphicsLayerBlock(modifier, block); }

    public static void emptyMessage(String title, Modifier modifier, String hint, Composer composer, int changed, int mask) {
        DownloadsSurface.emptyMessage(title, modifier, hint, composer, changed, mask);
    }

    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior, Function1 content,
            Composer composer, int changed, int mask) {
        DownloadsSurface.lazyList(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                userScrollEnabled, flingBehavior, content, composer, changed, mask);
    }

    /** The empty-list message (title, modifier, hint; mask bits 2/4 leave modifier/hint at their defaults): the live TV list's. */
    public static void EmptyMessage(String title, Modifier modifier, String hint, Composer composer, int changed, int mask) {
        DownloadsSurface.emptyMessage(title, modifier, hint, composer, changed, mask);
    }

    /** The row of ComposableContent3 (LazyRow over its pager's list state); the arguments as lazyRow takes them. */
    public static void surface(Modifier modifier, ChannelPager pager, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        lazyRow(modifier, pager.state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscrollEffect, content,
                composer, changed, defaults);
    }

    /** ComposeRecomposeLambda case 3: a surface over the modifier. */
    public static void renderSurface(Modifier2 modifier, Composer composer, int changed) {
        SharedContainers.surface(modifier, composer, changed);
    }

    /** ComposableInvocation kind 1's message (title, modifier, hint): the empty-list message. */
    public static void show(String title, Modifier2 modifier, String hint, Composer composer, int changed, int mask) {
        DownloadsSurface.emptyMessage(title, modifier, hint, composer, changed, mask);
    }
}
