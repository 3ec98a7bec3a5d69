/*
 * Composable content wrapper whose layout is chosen by constructor argument order: (spacing,
 * content) gives variant 0 and (content, spacing) gives variant 1. invoke(composer, changed) skips
 * when nothing changed and the composer allows skipping. Otherwise it emits one layout node, runs
 * content inside it and closes the node. Variant 0 wraps content in a narrower rounded box with a
 * palette background. Any other variant places content in a full-width row followed by a spacer as
 * tall as spacing.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import app.core.d60;
import app.core.hb4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.mj7;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.wt;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
   public final ComposableLambdaImpl content;
   public final float spacing;
   // Selects which of the two layouts invoke() emits.
   public final int variant;

   public PaddedContent(float spacing, ComposableLambdaImpl content) {
      this.variant = 0;
      this.spacing = spacing;
      this.content = content;
   }

   public PaddedContent(ComposableLambdaImpl content, float spacing) {
      this.variant = 1;
      this.content = content;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // When the low two bits of changed equal 2 and getSkipping() is true, the group is
            // skipped and the earlier output is kept.
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Width fraction 0.48, then spacing passed to Size2.paddedSize, then corners of 18
               // from CornerShapes.
               Modifier modifier = Size2.fillMaxWidth(hb4.b, 0.48F);
               modifier = Size2.paddedSize(modifier, 0.0F, this.spacing, 1);
               modifier = SizeModifier.withBackground(modifier, CornerShapes.RoundedCorners(18));
               // The two replace groups around consume must end in the reverse of their start
               // order, as here, or the composer's group structure no longer matches.
               composer.startReplaceGroup(653716093);
               composer.startReplaceGroup(-1512598917);
               long surfaceColor = ((Palette)composer.consume(PaletteLocals.palette)).surfaceDebug;
               composer.endReplaceGroup();
               composer.endReplaceGroup();
               modifier = MovieUiUtils.withBackgroundColor(modifier, surfaceColor, AndroidUtils.alphaMode);
               Modifier paddedModifier = BottomBar.padding(modifier, 0.0F, 14, 0.0F, 10, 5);
               MeasurePolicy measurePolicy = d60.d(AudioSinkModule.BottomStart, false);
               int compositeKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeKey.materialize(composer, paddedModifier);
               ComposeAnnotations nodeFactory = ThemeDefaults.defaultScheme;
               // On first composition the node is created from nodeFactory; on recomposition the
               // existing node is reused. In both cases the updates below refresh its measure
               // policy, locals, key hash and modifier before content runs.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.darkStyle);
               PlaybackUtils.emitIfInserting(composer, compositeKeyHash, ThemeDefaults.neutralStyle);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.lightStyle);
               Integer zero = 0;
               // content receives 0 as its changed flags, so it decides on its own whether it can
               // skip.
               this.content.invoke(composer, zero);
               // Must pair with startReusableNode above; content has to be emitted before this
               // call to land inside the node.
               composer.endNode();
            }

            return mj7.a;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier root = hb4.b;
               Modifier modifier = Size2.fillMaxWidth(root, 1.0F);
               MeasurePolicy measurePolicy = RowLayoutKt.rowMeasurePolicy(wt.c, AudioSinkModule.LinearStart, composer, 0);
               int compositeKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeKey.materialize(composer, modifier);
               ComposeAnnotations nodeFactory = ThemeDefaults.defaultScheme;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.darkStyle);
               PlaybackUtils.emitIfInserting(composer, compositeKeyHash, ThemeDefaults.neutralStyle);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.lightStyle);
               Integer zero = 0;
               this.content.invoke(composer, zero);
               // The spacer is emitted inside the same row node, after content, with its height
               // set to spacing.
               SpacerComposable.spacer(composer, Size2.fixedHeight(root, this.spacing));
               composer.endNode();
            }

            return mj7.a;
         }
      }
   }
}
