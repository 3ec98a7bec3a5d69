package app.core;

import app.core.ag3;
import app.core.br0;
import app.core.d60;
import app.core.hb4;
import app.core.kb4;
import app.core.ln0;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.o65;
import app.core.wt;

public final class PaddedContent implements Function2 {
   public final ln0 content;
   public final float spacing;
   // Selects which of the two layouts invoke() emits.
   public final int variant;

   public PaddedContent(float spacing, ln0 content) {
      this.variant = 0;
      this.spacing = spacing;
      this.content = content;
   }

   public PaddedContent(ln0 content, float spacing) {
      this.variant = 1;
      this.content = content;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.variant) {
         case 0: {
            br0 composer = (br0)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.H()) {
               composer.Y();
            } else {
               kb4 modifier = Size2.fillMaxWidth(hb4.b, 0.48F);
               modifier = Size2.paddedSize(modifier, 0.0F, this.spacing, 1);
               modifier = SizeModifier.withBackground(modifier, CornerShapes.RoundedCorners(18));
               composer.e0(653716093);
               composer.e0(-1512598917);
               long surfaceColor = ((Palette)composer.j(PaletteLocals.palette)).surfaceDebug;
               composer.p(false);
               composer.p(false);
               modifier = MovieUiUtils.withBackgroundColor(modifier, surfaceColor, AndroidUtils.alphaMode);
               kb4 paddedModifier = BottomBar.padding(modifier, 0.0F, 14, 0.0F, 10, 5);
               ag3 measurePolicy = d60.d(AudioSinkModule.BottomStart, false);
               int compositeKeyHash = Long.hashCode(composer.T);
               o65 localMap = composer.l();
               kb4 materialized = ComposeKey.materialize(composer, paddedModifier);
               ComposeAnnotations nodeFactory = ThemeDefaults.defaultScheme;
               composer.i0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.s0();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.darkStyle);
               PlaybackUtils.emitIfInserting(composer, compositeKeyHash, ThemeDefaults.neutralStyle);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.lightStyle);
               Integer zero = 0;
               this.content.invoke(composer, zero);
               composer.p(true);
            }

            return mj7.a;
         }
         default: {
            br0 composer = (br0)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.H()) {
               composer.Y();
            } else {
               hb4 root = hb4.b;
               kb4 modifier = Size2.fillMaxWidth(root, 1.0F);
               CompositionProvider measurePolicy = RowLayoutKt.rowMeasurePolicy(wt.c, AudioSinkModule.LinearStart, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.T);
               o65 localMap = composer.l();
               kb4 materialized = ComposeKey.materialize(composer, modifier);
               ComposeAnnotations nodeFactory = ThemeDefaults.defaultScheme;
               composer.i0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.s0();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.darkStyle);
               PlaybackUtils.emitIfInserting(composer, compositeKeyHash, ThemeDefaults.neutralStyle);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.lightStyle);
               Integer zero = 0;
               this.content.invoke(composer, zero);
               SpacerComposable.spacer(composer, Size2.fixedHeight(root, this.spacing));
               composer.p(true);
            }

            return mj7.a;
         }
      }
   }
}
