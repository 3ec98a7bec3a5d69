/*
 * Renders one of several small Compose content bodies, chosen by an integer variant; most of them
 * display the stored label string. invoke receives a receiver scope, a Composer and a
 * changed-flags number, casts them, and emits UI into the composer. The bodies are surface text,
 * button labels, a list header with a spacer, a PIN pad key, or a full-screen loading layout with
 * an animated bottom bar. Both fields are final and read on every call, so one instance renders
 * the same body each time it is invoked.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import kotlin.Unit;

/**
 * Implements TriFunction so that one class can serve as the content block for the Surface,
 * TextButton, Button, lazy item and AnimatedVisibility receivers that invoke checks for.
 */
public final class ContentLambda4 implements TriFunction {
    // Selects which composable body invoke() renders.
    public final int variant;
    /**
     * Text shown by most variants; in variant 4 it is an optional message under the spinner, and
     * in variant 5 it is a PIN pad key name.
     */
    public final String label;

    /**
     * Takes the label first and the variant second, and accepts any int without checking it;
     * values outside 0 to 5 fall to the default branch of invoke.
     */
    public ContentLambda4(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                SurfaceScope surfaceScope = (SurfaceScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                // The body runs unless the flags masked with 17 equal 16 and the composer allows
                // skipping. For example, changed 16 gives 16 & 17 = 16, so a skipping composer
                // keeps its previous output; changed 17 gives 17, so the body always runs.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Full-width surface text with padding of 24 and 18 around it, in the Surface
                    // palette colour.
                    DialogKt.Text(this.label, PaddingKt.padding(SizeKt.fillMaxWidth(EmptyModifier.Default, 1.0f), 24, 18), ColorPalette.Surface, InboxUtils.packInt(17), AnimatedValue.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope buttonScope = (ButtonScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The typography colour is read from the LocalTypography composition local
                    // inside its own replace group; the TextButton label then uses that colour
                    // instead of a fixed palette value.
                    composer.startReplaceGroup(-1749472407);
                    long textColor = ((TypographyColors) composer.consume(ThemeLocals.LocalTypography)).textColor;
                    composer.endReplaceGroup();
                    TextKt.Text(this.label, null, textColor, InboxUtils.packInt(13), AnimatedValue.Normal, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1749472407);
                    long textColor = ((TypographyColors) composer.consume(ThemeLocals.LocalTypography)).textColor;
                    composer.endReplaceGroup();
                    // A bold list header followed by an 8-unit spacer, so the gap travels with the
                    // header inside the same lazy item.
                    TextKt.Text(this.label, null, textColor, InboxUtils.packInt(18), AnimatedValue.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    Spacers.Spacer(composer, SizeKt.height(EmptyModifier.Default, 8));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope buttonScope = (ButtonScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Plain Button label: only the text and the composer are given, and every
                    // other argument is left at its default.
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The shared infinite transition animates a float from -0.35 to 1.1, a span of
                // 1.45, over 1200 ms with linear easing and restarts at -0.35 each cycle. The
                // state goes to BufferBarContent at the bottom bar.
                AnimatedState bufferOffset = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("bufferBar", composer, 0), -0.35f, 1.1f, ComposeHelpers.infiniteRepeatable(ComposeHelpers.tween(1200, 0, Easings.LinearEasing, 2), RepeatMode.Restart, 4), "bufferOffset", composer, 29064, 0);
                // Outer box fills the whole area and aligns its children top-start; it stays open
                // until the final endNode, so the bottom bar at the end becomes its child too.
                Modifier outerFill = SizeKt.fillMaxSize(EmptyModifier.Default, 1.0f);
                MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AudioSinkModule.TopStart, false);
                int outerHash = composer.getCompoundKeyHash();
                CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposeKey.materialize(composer, outerFill);
                CompositionLocals.Constructor.getClass();
                // Emit the layout node, then apply its policy, locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ThemeDefaults.defaultScheme);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.updateAndEmit(outerPolicy, composer, ThemeDefaults.accentStyle);
                PlaybackUtils.updateAndEmit(outerLocals, composer, ThemeDefaults.darkStyle);
                PlaybackUtils.emitIfInserting(composer, Integer.valueOf(outerHash), ThemeDefaults.neutralStyle);
                PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
                PlaybackUtils.updateAndEmit(modifier, composer, ThemeDefaults.lightStyle);
                // This replace group wraps the centered box and the column, and it closes only
                // after both of their nodes have ended.
                composer.startReplaceGroup(-773907273);
                Modifier centerFill = SizeKt.fillMaxSize(EmptyModifier.Default, 1.0f);
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AudioSinkModule.CenterAlign, false);
                int centerHash = composer.getCompoundKeyHash();
                CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposeKey.materialize(composer, centerFill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ThemeDefaults.defaultScheme);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.updateAndEmit(centerPolicy, composer, ThemeDefaults.accentStyle);
                PlaybackUtils.updateAndEmit(centerLocals, composer, ThemeDefaults.darkStyle);
                CompositeKeys.update(centerHash, composer, ThemeDefaults.neutralStyle, composer, ThemeDefaults.defaultShape);
                PlaybackUtils.updateAndEmit(modifier2, composer, ThemeDefaults.lightStyle);
                // The column centers its children both vertically and horizontally inside the
                // centered full-size box.
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Center, AudioSinkModule.LinearCenter, composer, 48);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposeKey.materialize(composer, EmptyModifier.Default);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ThemeDefaults.defaultScheme);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.updateAndEmit(columnPolicy, composer, ThemeDefaults.accentStyle);
                PlaybackUtils.updateAndEmit(columnLocals, composer, ThemeDefaults.darkStyle);
                CompositeKeys.update(columnHash, composer, ThemeDefaults.neutralStyle, composer, ThemeDefaults.defaultShape);
                PlaybackUtils.updateAndEmit(modifier3, composer, ThemeDefaults.lightStyle);
                // The loading indicator is emitted first, so it always sits above the optional
                // message.
                ProgressIndicator.LoadingIndicator(72, 48, 1, composer, null);
                composer.startReplaceGroup(-1098639598);
                String message = this.label;
                // A null or blank label, such as "   ", skips both the 16-unit spacer and the
                // text. The surrounding replace group is opened and closed either way, so the
                // group structure stays the same.
                if (message != null && !StringsKt.isBlank(message)) {
                    Spacers.Spacer(composer, SizeKt.height(EmptyModifier.Default, 16));
                    long secondaryColor = ColorPalette.Secondary;
                    long packInt = InboxUtils.packInt(14);
                    ScrollSaver scrollSaver = new ScrollSaver(3);
                    TextKt.Text(message, null, secondaryColor, packInt, null, null, 0L, null, scrollSaver, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546);
                }
                // Closing order mirrors opening: the message group, then the column node, then the
                // centered box node, then the group started before it.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                // A full-width bar 4 units high, aligned bottom-center in the outer box, whose
                // content lambda receives the animated offset.
                ProgressIndicator.Box(AlignmentProvider.Companion.align(SizeKt.height(SizeKt.fillMaxWidth(EmptyModifier.Default, 1.0f), 4), AudioSinkModule.BottomCenter), null, false, ComposeHelpers.composableLambda(857932911, new BufferBarContent(bufferOffset, 0), composer), composer, 3072, 6);
                // Ends the outer top-start box opened at the start of this case.
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 5: {
                SurfaceScope surfaceScope = (SurfaceScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier boxFill = SizeKt.fillMaxSize(EmptyModifier.Default, 1.0f);
                    // The key box fills the surface and centers whichever glyph the branches below
                    // emit.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AudioSinkModule.CenterAlign, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposeKey.materialize(composer, boxFill);
                    CompositionLocals.Constructor.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ThemeDefaults.defaultScheme);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(boxPolicy, composer, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(boxLocals, composer, ThemeDefaults.darkStyle);
                    PlaybackUtils.emitIfInserting(composer, Integer.valueOf(boxHash), ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(modifier4, composer, ThemeDefaults.lightStyle);
                    String key = this.label;
                    // "del" and "ok" are special keys of the PIN pad; anything else is shown as a digit.
                    if (Intrinsics.areEqual(key, "del")) {
                        // Each branch uses a distinct replace-group key, so changing a key between
                        // "del", "ok" and a digit swaps whole groups rather than reusing another
                        // branch's slots.
                        composer.startReplaceGroup(591010726);
                        // Delete key draws an icon of size 22 with "Delete" as its content
                        // description instead of showing the label text.
                        IconKt.Icon(ComposeHelpers.deleteIcon(), "Delete", SizeKt.size(EmptyModifier.Default, 22), ColorPalette.Surface, composer, 3504, 0);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(key, "ok")) {
                        composer.startReplaceGroup(591259532);
                        // The submit key shows the settings_pin_submit string resource, not the
                        // raw "ok" label.
                        DialogKt.Text(StringResources.stringResource(R.string.settings_pin_submit, composer), null, ColorPalette.Surface, InboxUtils.packInt(14), AnimatedValue.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(591503068);
                        // Any other key, including a null label, is drawn bold in the monospace
                        // family at a larger size than the submit text.
                        DialogKt.Text(key, null, ColorPalette.Surface, InboxUtils.packInt(20), AnimatedValue.Bold, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962);
                        composer.endReplaceGroup();
                    }
                    // Closes the box node opened above; it is reached only on the rendering path,
                    // so skipped calls never end a node they did not start.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every variant other than 0 to 5: padded surface text with no width fill, so
            // the text takes only its own width plus padding.
            default: {
                SurfaceScope surfaceScope = (SurfaceScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    DialogKt.Text(this.label, PaddingKt.padding(EmptyModifier.Default, 24, 16), ColorPalette.Surface, InboxUtils.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
