/*
 * Compose functions that show a remote image through Coil, with a shimmer or a solid-color
 * placeholder. loadImage resolves the image address, uses the url or else the lock, and normalises
 * it. A blank result draws a plain placeholder. Otherwise it remembers the loader, a cache key and
 * an image request, and renders them with a content lambda. The shared loadedKeys set decides
 * whether the request gets a fade transition. Each function follows the restart-group pattern: it
 * works out which arguments changed, skips when nothing did, and registers a lambda that
 * re-invokes it with the same arguments on recomposition.
 */
package app.core;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import coil3.ImageLoader;
import coil3.size.Precision;
import coil3.SingletonImageLoader;

/**
 * Composable image loading with a shimmer or solid-color placeholder.
 */
public abstract class ShimmerImages {

    // Keys of images that were already loaded; requests for these get no transition.
    public static final Set<String> loadedKeys = Collections.synchronizedSet(new LinkedHashSet<String>());

    /**
     * Each parameter owns a three-bit slot in $changed: modifier uses 0xE, shimmer 0x70 and color
     * 0x380. A slot whose low two bits are 0 is unknown, so the composer is asked, and the slot
     * gets 4 if the value changed or 2 if it did not.
     */
    public static final void drawPlaceholder(final int $changed, final long color, final Composer composer, Modifier2 modifier, final boolean shimmer) {
        composer.startRestartGroup(-503284367);
        int dirty;
        if (($changed & 0x6) == 0x0) {
            dirty = $changed | (composer.changed(modifier) ? 4 : 2);
        }
        else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0x0) {
            dirty |= (composer.changed(shimmer) ? 32 : 16);
        }
        if (($changed & 0x180) == 0x0) {
            dirty |= (composer.changed(color) ? 256 : 128);
        }
        // 0x92 is the unchanged value of all three slots with bit 0 clear. Only then, and only if
        // the composer allows skipping, is the body reused.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else if (shimmer) {
            composer.startReplaceGroup(386422146);
            // Only the modifier's slot is passed on, because it is the only argument drawShimmer
            // takes.
            drawShimmer(modifier, composer, (dirty & 0xE));
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(386475063);
            Layouts.emptyBox(BackgroundModifier.backgroundColor(modifier, color, ComposeFlowUtils.emptyBuffer), composer, 0);
            composer.endReplaceGroup();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The lambda keeps the caller's original $changed, not the computed dirty value, so the
        // next run re-checks each argument.
        scope.updateScope(new PlaceholderLambda($changed, color, modifier, shimmer));
    }

    public static final void drawShimmer(final Modifier2 modifier, final Composer composer, final int $changed) {
        composer.startRestartGroup(-1400227500);
        int dirty;
        if (($changed & 0x6) == 0x0) {
            dirty = $changed | (composer.changed(modifier) ? 4 : 2);
        }
        else {
            dirty = $changed;
        }
        if ((dirty & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The first and last stops use the same value, so the end of one sweep matches the
            // start of the next.
            final List<androidx.compose.ui.graphics.Color> colors = ShimmerBrush.colors(UiHelpers2.shiftToHigh(4280032302L), UiHelpers2.shiftToHigh(4280953408L), UiHelpers2.shiftToHigh(4280492854L), UiHelpers2.shiftToHigh(4280032302L));
            // The infinite transition animates a float from 0 to 1000 over 1200 ms with linear
            // easing, then restarts from 0.
            final ShimmerTranslation translation = new ShimmerTranslation(CheckUtils.animateFloat(CheckUtils.rememberInfiniteTransition("shimmer", composer, 0), 0.0f, 1000.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 0, Easing2.linear, 2), RepeatMode.Restart, 4), "shimmerTranslate", composer, 29112, 0));
            // Start and end both follow the same animated value v, so the gradient runs diagonally
            // from (v−200, v−200) to (v+200, v+200). For example, v = 500 gives (300, 300) to
            // (700, 700).
            final float startX = ((Number) translation.state.getValue()).floatValue() - 200.0f;
            final androidx.compose.runtime.State<Float> endXState = translation.state;
            final androidx.compose.runtime.State<Float> endYState = translation.state;
            final float startY = ((Number) translation.state.getValue()).floatValue() - 200.0f;
            // Offsets are packed as two float bit patterns in one long (x high, y low).
            final long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            final float endX = ((Number) endXState.getValue()).floatValue() + 200.0f;
            final float endY = ((Number) endYState.getValue()).floatValue() + 200.0f;
            final long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
            Layouts.emptyBox(BackgroundModifier.backgroundBrush(modifier, ShimmerBrush.linear(colors, start, end), null, 6), composer, 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ShimmerRecomposeLambda(modifier, $changed));
    }

    /**
     * $default marks omitted arguments: 0x1 url, 0x2 lock, 0x10 contentScale, 0x20 fadeIn, 0x40
     * placeholderColor, 0x80 imageType, 0x100 imageType2 and 0x200 type. An omitted argument's
     * dirty slot is filled in rather than compared, and its value is replaced in the body.
     * contentDescription and modifier cannot be omitted.
     */
    public static final void loadImage(String url, String lock, final String contentDescription, final Modifier2 modifier, androidx.compose.ui.layout.ContentScale contentScale, boolean fadeIn, long placeholderColor, Integer imageType, Integer imageType2, ImageType type, final Composer composer, final int $changed, final int $default) {
        final int key = -1778507168;
        composer.startRestartGroup(key);
        int dirty = $changed;
        if (($default & 0x1) != 0x0) {
            dirty |= 0x6;
        }
        else if (($changed & 0x6) == 0x0) {
            dirty |= (composer.changed(url) ? 4 : 2);
        }
        if (($default & 0x2) != 0x0) {
            dirty |= 0x30;
        }
        else if (($changed & 0x30) == 0x0) {
            dirty |= (composer.changed(lock) ? 32 : 16);
        }
        if (($changed & 0x180) == 0x0) {
            dirty |= (composer.changed(contentDescription) ? 256 : 128);
        }
        if (($changed & 0xC00) == 0x0) {
            dirty |= (composer.changed(modifier) ? 2048 : 1024);
        }
        if (($default & 0x10) != 0x0) {
            dirty |= 0x6000;
        }
        else if (($changed & 0x6000) == 0x0) {
            dirty |= (composer.changed(contentScale) ? 16384 : 8192);
        }
        if (($default & 0x20) != 0x0) {
            dirty |= 0x30000;
        }
        else if (($changed & 0x30000) == 0x0) {
            dirty |= (composer.changed(fadeIn) ? 131072 : 65536);
        }
        if (($default & 0x40) != 0x0) {
            dirty |= 0x180000;
        }
        else if (($changed & 0x180000) == 0x0) {
            dirty |= (composer.changed(placeholderColor) ? 1048576 : 524288);
        }
        if (($default & 0x80) != 0x0) {
            dirty |= 0xC00000;
        }
        else if (($changed & 0xC00000) == 0x0) {
            dirty |= (composer.changed(imageType) ? 8388608 : 4194304);
        }
        if (($default & 0x100) != 0x0) {
            dirty |= 0x6000000;
        }
        else if (($changed & 0x6000000) == 0x0) {
            dirty |= (composer.changed(imageType2) ? 67108864 : 33554432);
        }
        // The mask covers the nine tracked slots from url to imageType2. type has no slot, so a
        // change to type alone does not stop a skip.
        if ((dirty & 0x2492493) == 0x2492492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (($default & 0x1) != 0x0) {
                url = null;
            }
            if (($default & 0x2) != 0x0) {
                lock = null;
            }
            if (($default & 0x10) != 0x0) {
                contentScale = ScaleDefaults.defaultScale;
            }
            if (($default & 0x20) != 0x0) {
                fadeIn = true;
            }
            if (($default & 0x40) != 0x0) {
                placeholderColor = UiHelpers2.shiftToHigh(4280032302L);
            }
            if (($default & 0x80) != 0x0) {
                imageType = null;
            }
            if (($default & 0x100) != 0x0) {
                imageType2 = null;
            }
            if (($default & 0x200) != 0x0) {
                type = ImageType.GENERIC;
            }
            // url wins whenever it is non-null. For example, url null and lock "x" gives raw "x".
            final String raw = (url != null) ? url : lock;
            composer.startReplaceGroup(5004770);
            final boolean rawChanged = composer.changed(raw);
            Object rememberedValue = composer.rememberedValue();
            // Each remembered value is rebuilt only when its input changed or the slot is still
            // empty on first composition.
            if (rawChanged || rememberedValue == EmptyState.empty) {
                rememberedValue = Checks.normalize(raw);
                composer.updateRememberedValue(rememberedValue);
            }
            final String value = (String) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(251614736);
            // A null or blank address draws the solid placeholder, never the shimmer, and returns
            // early. The dirty bits are remapped for drawPlaceholder: the modifier slot moves from
            // bits 10–12 to 1–3, the color slot from bits 19–21 to 7–9, and 0x30 fills the shimmer
            // slot for the literal false.
            if (value == null || StringsKt.isBlank(value)) {
                Checks.checkNotNullParameter("SKIP blank/invalid raw=" + RawFormatter.format(raw), "message");
                drawPlaceholder(dirty >> 9 & 0xE | 0x30 | dirty >> 12 & 0x380, placeholderColor, composer, modifier, false);
                composer.endReplaceGroup();
                final ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope == null) {
                    return;
                }
                // The last argument 0 marks the early-return path. The normal path at the end
                // passes 1.
                scope.updateScope(new ImageLoadLambda(url, lock, contentDescription, modifier, contentScale, fadeIn, placeholderColor, imageType, imageType2, type, $changed, $default, 0));
                return;
            }
            composer.endReplaceGroup();
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(5004770);
            final boolean contextChanged = composer.changed(context);
            Object rememberedLoader = composer.rememberedValue();
            if (contextChanged || rememberedLoader == EmptyState.empty) {
                // The singleton loader is looked up again only when the local Context changes.
                rememberedLoader = SingletonImageLoader.get(context);
                composer.updateRememberedValue(rememberedLoader);
            }
            final ImageLoader imageLoader = (ImageLoader) rememberedLoader;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean valueChanged = composer.changed(value);
            Object rememberedKey = composer.rememberedValue();
            // The key is the normalised value, or the trimmed value when normalisation gives null.
            // Both caches use this key, so addresses that normalise alike share one entry.
            if (valueChanged || rememberedKey == EmptyState.empty) {
                rememberedKey = Checks.normalize(value);
                if (rememberedKey == null) {
                    rememberedKey = StringsKt.trim(value).toString();
                }
                composer.updateRememberedValue(rememberedKey);
            }
            final String cacheKey = (String) rememberedKey;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final boolean keyChanged = composer.changed(cacheKey);
            Object rememberedLoaded = composer.rememberedValue();
            if (keyChanged || rememberedLoaded == EmptyState.empty) {
                // Membership is read only when the key changes. A key added to loadedKeys later
                // does not change this composition's transition until the key changes.
                rememberedLoaded = loadedKeys.contains(cacheKey);
                composer.updateRememberedValue(rememberedLoaded);
            }
            final boolean alreadyLoaded = (Boolean) rememberedLoaded;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // 0x800000 and 0x4000000 are the changed values of the imageType and imageType2 slots.
            // A new size therefore rebuilds the request along with a new value, key or loaded
            // flag.
            final boolean requestChanged = composer.changed(value) | composer.changed(cacheKey) | (dirty & 0x1C00000) == 0x800000 | (dirty & 0xE000000) == 0x4000000 | composer.changed(alreadyLoaded);
            Object rememberedRequest = composer.rememberedValue();
            if (requestChanged || rememberedRequest == EmptyState.empty) {
                final ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                imageRequestBuilder.data = value;
                imageRequestBuilder.memoryCacheKey = cacheKey;
                imageRequestBuilder.diskCacheKey = cacheKey;
                final FeatureState enabled = FeatureState.ENABLED;
                imageRequestBuilder.memoryCachePolicy = enabled;
                imageRequestBuilder.diskCachePolicy = enabled;
                imageRequestBuilder.networkCachePolicy = enabled;
                imageRequestBuilder.precision = Precision.INEXACT;
                imageRequestBuilder.scale = ScaleType.FILL;
                imageRequestBuilder.extras().set(ImageDefaults.emptyListState, Boolean.FALSE);
                // A fixed pixel size is set only when both dimensions are given. With just one,
                // the builder's own size resolution applies.
                if (imageType != null && imageType2 != null) {
                    final int width = imageType;
                    final int height = imageType2;
                    Checks.checkPixelSize(width);
                    final Pixels widthPixels = new Pixels(width);
                    Checks.checkPixelSize(height);
                    imageRequestBuilder.sizeResolver = new ImageTransform(new Dimension(widthPixels, new Pixels(height)));
                }
                // Keys not loaded before get a 200 ms transition; loaded keys show at once.
                final int transitionMillis = alreadyLoaded ? 0 : 200;
                final Object transition = transitionMillis > 0 ? new BlurTransformation(transitionMillis) : EmptyTransform.none;
                imageRequestBuilder.extras().set(ImageDefaults.emptyMapState, transition);

                // The listener receives the same address in all four positions.
                imageRequestBuilder.listener = new KeyAlias(value, value, value, value);

                rememberedRequest = imageRequestBuilder.build();
                composer.updateRememberedValue(rememberedRequest);
            }
            final EventChannel eventChannel = (EventChannel) rememberedRequest;
            composer.endReplaceGroup();
            final ComposableLambdaImpl composableLambda = Helpers.rememberLambda(190591874, new InboxContentLambda(cacheKey, value, placeholderColor, fadeIn, alreadyLoaded), composer);
            // Repacks dirty into the render call's slot layout. contentDescription moves from bits
            // 7–9 to 4–6, modifier stays at 10–12, and contentScale moves from 13–15 to 22–24. The
            // shift by 3 and the masks then place modifier at 7–9 and contentScale at 19–21.
            final int contentDirty = (dirty >> 3 & 0x70) | (dirty & 0x1C00) | (dirty << 9 & 0x1C00000);
            final int shiftedDirty = contentDirty >> 3;
            final EqualityDelegate equalityDelegate = (EqualityDelegate) composer.consume(ImageLocals.equalityDelegate);
            ComplementUtil.renderImage(new ImageLoaderHost(eventChannel, equalityDelegate, imageLoader), contentDescription, modifier,
                ImageCache.defaultOption, Alignments.center, contentScale, composableLambda, composer, contentDirty & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x380000, 48);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The same arguments and the caller's original $changed are captured, so recomposition
        // replays the call exactly, with defaults applied again from $default.
        scope.updateScope(new ImageLoadLambda(url, lock, contentDescription, modifier, contentScale, fadeIn, placeholderColor, imageType, imageType2, type, $changed, $default, 1));
    }
}
