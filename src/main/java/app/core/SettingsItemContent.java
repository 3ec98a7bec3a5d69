/*
 * Draws one settings row as Compose content that takes a scope, the Composer and a changed-flags
 * int, with the variant chosen by the index fixed at construction. Indices 0 to 3 run inside a
 * Surface: each builds one column node by hand from a fill or padded modifier and draws the label
 * as Text, with color, and in index 1 weight, taken from the Boolean in enabledState. Index 4 and
 * above run as lazy-list items and draw an icon row whose click handler is kept in the composer's
 * remembered slots. Every branch returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class SettingsItemContent implements TriFunction {
   /**
    * Chooses the branch in invoke; any value other than 0 to 6 reaches the default List icon row.
    */
   public final int index;
   /**
    * Drawn as Text in cases 0 to 3 and passed as the subtitle argument of the item rows from case
    * 4 on.
    */
   public final String label;
   /**
    * Read and unboxed as a Boolean, so a null value would throw a NullPointerException wherever a
    * branch tests it.
    */
   public final MutableState enabledState;

   public SettingsItemContent(String label, MutableState enabledState, int index) {
      this.index = index;
      this.label = label;
      this.enabledState = enabledState;
   }

   // Each index renders a different row variant for the settings screen.
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // These locals are shared by every branch: the base modifier, the composer's empty-slot
      // marker used to detect a first composition, and the Unit that each branch returns.
      int index = this.index;
      Modifier modifier = EmptyModifier.DEFAULT;
      Object empty = ComposerConstants.EMPTY;
      Unit unit = Unit.INSTANCE;
      MutableState enabledState = this.enabledState;
      switch (index) {
         case 0: {
            SurfaceScope scope = (SurfaceScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Surface");
            // The row is skipped only when changed masked with 17 (0b10001) equals 16 (0b10000)
            // and the composer reports it can skip; every other case emits the node. Each branch
            // opens with this same test.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Case 0 fills the whole surface and centers its single child.
               Modifier fillModifier = Size2.fillMaxSize(modifier, 1.0F);
               MeasurePolicy measurePolicy = ColumnKt.columnPolicy(AudioSinkModule.CenterAlign, false);
               // The key hash, local map and materialized modifier are collected before the node
               // starts, because they are written into it right after.
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeModifierKt.materialize(composer, fillModifier);
               MaterialTheme.companion.getClass();
               CompositionLocalDefaults factory = ThemeDefaults.defaultScheme;
               // On first composition (inserting) a new node is created from the factory;
               // otherwise the existing node is reused. The endNode call below closes it, so both
               // paths have to reach it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Writes the measure policy, the local map, the key hash (only while inserting), an
               // effect and the materialized modifier into the node, in the same order in all four
               // Surface cases.
               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.neutralStyle);
               PlaybackUtils.emitIfInserting(composer, keyHash, ThemeDefaults.keyHashSetter);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.modifierSetter);
               // The size passed to packInt differs by case: 15 here, then 14, 16 and 14 in cases
               // 1 to 3.
               long fontSize = InboxUtils.packInt(15);
               FontWeight weight = AnimatedValue.ACTIVE;
               long color;
               // An enabled row uses the primary color and a disabled one the dim color; the value
               // is read again on each recomposition.
               if ((Boolean)enabledState.getValue()) {
                  color = ColorUtils.primaryColor;
               } else {
                  color = ColorPalette.DIM;
               }

               // The trailing ints are flag masks for Text and change from case to case along with
               // the arguments passed.
               TextComposables.Text(this.label, (Modifier2)null, color, fontSize, weight, (FontFamilies)null, 0L, (ScrollSaver)null, 0L, 0, false, 0, 0, (Function1)null, (TextStyle2)null, composer, 199680, 0, 131026);
               // Closes the node opened by startReusableNode above.
               composer.endNode();
            }

            return unit;
         }
         case 1: {
            SurfaceScope scope = (SurfaceScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Surface");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Case 1 passes the filled modifier through BottomBar.padding with 12 and aligns
               // content center-start instead of center.
               Modifier paddedModifier = BottomBar.padding(Size2.fillMaxSize(modifier, 1.0F), 12, 0.0F, 2);
               MeasurePolicy measurePolicy = ColumnKt.columnPolicy(AudioSinkModule.CenterStart, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeModifierKt.materialize(composer, paddedModifier);
               MaterialTheme.companion.getClass();
               CompositionLocalDefaults factory = ThemeDefaults.defaultScheme;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.neutralStyle);
               PlaybackUtils.emitIfInserting(composer, keyHash, ThemeDefaults.keyHashSetter);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.modifierSetter);
               long fontSize = InboxUtils.packInt(14);
               FontWeight weight;
               // Unlike case 0, weight and color both follow the flag, so a disabled row gets the
               // inactive weight together with the dim color.
               if ((Boolean)enabledState.getValue()) {
                  weight = AnimatedValue.ACTIVE;
               } else {
                  weight = AnimatedValue.INACTIVE;
               }

               long color;
               if ((Boolean)enabledState.getValue()) {
                  color = ColorUtils.primaryColor;
               } else {
                  color = ColorPalette.DIM;
               }

               TextComposables.Text(this.label, (Modifier2)null, color, fontSize, weight, (FontFamilies)null, 0L, (ScrollSaver)null, 0L, 2, false, 1, 0, (Function1)null, (TextStyle2)null, composer, 3072, 3120, 120786);
               composer.endNode();
            }

            return unit;
         }
         case 2: {
            SurfaceScope scope = (SurfaceScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Surface");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fillModifier = Size2.fillMaxSize(modifier, 1.0F);
               MeasurePolicy measurePolicy = ColumnKt.columnPolicy(AudioSinkModule.CenterAlign, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeModifierKt.materialize(composer, fillModifier);
               MaterialTheme.companion.getClass();
               CompositionLocalDefaults factory = ThemeDefaults.defaultScheme;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.neutralStyle);
               PlaybackUtils.emitIfInserting(composer, keyHash, ThemeDefaults.keyHashSetter);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.modifierSetter);
               // Only this branch copies the label into a local and passes it through a check
               // before drawing it.
               String text = this.label;
               Intrinsics.checkNotNullExpressionValue(text, "\u2423");
               long fontSize = InboxUtils.packInt(16);
               FontWeight weight = AnimatedValue.DEFAULT;
               long color;
               // An enabled row here uses the accent color, not the primary color used by cases 0
               // and 1.
               if ((Boolean)enabledState.getValue()) {
                  color = ColorPalette.ACCENT;
               } else {
                  color = ColorPalette.DIM;
               }

               // A ScrollSaver built with 3 fills the decoration slot, where the other Surface
               // branches pass null.
               ScrollSaver decoration = new ScrollSaver(3);
               TextComposables.Text(text, (Modifier2)null, color, fontSize, weight, (FontFamilies)null, 0L, decoration, 0L, 0, false, 0, 0, (Function1)null, (TextStyle2)null, composer, 196608, 0, 130514);
               composer.endNode();
            }

            return unit;
         }
         case 3: {
            SurfaceScope scope = (SurfaceScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Surface");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Alignment alignment = AudioSinkModule.CenterAlign;
               // Case 3 pads the base modifier through paddingAll with 16 and 10 and does not fill
               // the surface.
               Modifier paddedModifier = BottomBar.paddingAll(modifier, 16, 10);
               MeasurePolicy measurePolicy = ColumnKt.columnPolicy(alignment, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeModifierKt.materialize(composer, paddedModifier);
               MaterialTheme.companion.getClass();
               CompositionLocalDefaults factory = ThemeDefaults.defaultScheme;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.accentStyle);
               PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.neutralStyle);
               PlaybackUtils.emitIfInserting(composer, keyHash, ThemeDefaults.keyHashSetter);
               PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
               PlaybackUtils.updateAndEmit(materialized, composer, ThemeDefaults.modifierSetter);
               long color;
               // The colors run the other way from cases 0 to 2: an enabled row is dim and a
               // disabled row bright.
               if ((Boolean)enabledState.getValue()) {
                  color = ColorPalette.DIM;
               } else {
                  color = ColorPalette.BRIGHT;
               }

               FontWeight weight = AnimatedValue.ACTIVE;
               long fontSize = InboxUtils.packInt(14);
               TextComposables.Text(this.label, (Modifier2)null, color, fontSize, weight, (FontFamilies)null, 0L, (ScrollSaver)null, 0L, 0, false, 1, 0, (Function1)null, (TextStyle2)null, composer, 199680, 3072, 122834);
               composer.endNode();
            }

            return unit;
         }
         case 4: {
            // From case 4 on, the content is a lazy-list item, so the receiver is a LazyItemScope
            // instead of a SurfaceScope.
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = AtomicUpdaterBase.getIcon();
               // The replaceable group scopes the remembered click handler. It is rebuilt when the
               // composer reports enabledState as changed or the slot still holds the empty
               // marker; otherwise the same lambda object is reused across recompositions.
               composer.startReplaceableGroup(5004770);
               boolean stateChanged = composer.changed(enabledState);
               Object remembered = composer.rememberedValue();
               if (stateChanged || remembered == empty) {
                  remembered = new StateLambda(14, enabledState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               String label = this.label;
               composer.endReplaceGroup();
               // The title is fixed and the label is passed as the second argument.
               EpisodeComposables.TitleWithSubtitle("Subtitles", label, icon, false, (Function0)null, onClick, composer, 6, 24);
            }

            return unit;
         }
         case 5: {
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The Audiotrack icon is built only while the static cache is null and is then
               // stored there, so later compositions reuse the same ImageVector.
               ImageVector icon = SizeModifier.cachedIcon;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Audiotrack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultStroke = ImageConstants.DEFAULT_STROKE;
                  SolidColor fill = new SolidColor(ColorUtils.primaryColor);
                  PathBuilder path = new PathBuilder(1);
                  // Path coordinates lie within the 24 by 24 viewport given to the builder above.
                  path.moveTo(12.0F, 3.0F);
                  path.verticalLineToRelative(9.28F);
                  path.curveToRelative(-0.47F, -0.17F, -0.97F, -0.28F, -1.5F, -0.28F);
                  path.curveTo(8.01F, 12.0F, 6.0F, 14.01F, 6.0F, 16.5F);
                  path.reflectiveCurveTo(8.01F, 21.0F, 10.5F, 21.0F);
                  path.curveToRelative(2.31F, 0.0F, 4.2F, -1.75F, 4.45F, -4.0F);
                  path.horizontalLineTo(15.0F);
                  path.verticalLineTo(6.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.verticalLineTo(3.0F);
                  path.horizontalLineToRelative(-7.0F);
                  path.close();
                  // The finished path is attached with the solid fill before build turns the
                  // builder into the ImageVector.
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  SizeModifier.cachedIcon = icon;
               }

               composer.startReplaceableGroup(5004770);
               boolean stateChanged = composer.changed(enabledState);
               Object remembered = composer.rememberedValue();
               if (stateChanged || remembered == empty) {
                  // The remember rule is the same as in case 4; only the first argument differs,
                  // 15 instead of 14.
                  remembered = new StateLambda(15, enabledState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               String label = this.label;
               composer.endReplaceGroup();
               EpisodeComposables.TitleWithSubtitle("Audio", label, icon, false, (Function0)null, onClick, composer, 6, 24);
            }

            return unit;
         }
         case 6: {
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = ComposeUiHelpers.getInfoIcon();
               composer.startReplaceableGroup(5004770);
               Object remembered = composer.rememberedValue();
               // Here the handler is remembered only while the slot is empty, so it is made once
               // and, unlike in cases 4 and 5, is not rebuilt when enabledState changes.
               if (remembered == empty) {
                  remembered = new SectionLambdaFactory(22, enabledState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               String label = this.label;
               composer.endReplaceGroup();
               // This case and the default draw through ActionButton instead of TitleWithSubtitle,
               // with different trailing flags.
               SettingsOptionRow.ActionButton("Audio Language", label, icon, false, (Function0)null, onClick, composer, 196614, 24);
            }

            return unit;
         }
         default: {
            LazyItemScope scope = (LazyItemScope)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The List icon uses its own static cache, filled on first use in the same way as
               // the Audiotrack icon in case 5.
               ImageVector icon = AtomicUpdaterBase.listIcon;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultStroke = ImageConstants.DEFAULT_STROKE;
                  SolidColor fill = new SolidColor(ColorUtils.primaryColor);
                  PathBuilder path = new PathBuilder(1);
                  path.moveTo(3.0F, 13.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(-2.0F);
                  PathHelpers.addCircle(path, 3.0F, 11.0F, 2.0F);
                  path.moveTo(3.0F, 17.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(-2.0F);
                  PathHelpers.addCircle(path, 3.0F, 15.0F, 2.0F);
                  path.moveTo(3.0F, 9.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(5.0F, 7.0F);
                  PathHelpers.addCircle(path, 3.0F, 7.0F, 2.0F);
                  path.moveTo(7.0F, 13.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.verticalLineToRelative(-2.0F);
                  PathHelpers.addCircle(path, 7.0F, 11.0F, 2.0F);
                  path.moveTo(7.0F, 17.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.verticalLineToRelative(-2.0F);
                  PathHelpers.addCircle(path, 7.0F, 15.0F, 2.0F);
                  path.moveTo(7.0F, 7.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.lineTo(21.0F, 7.0F);
                  path.lineTo(7.0F, 7.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  AtomicUpdaterBase.listIcon = icon;
               }

               composer.startReplaceableGroup(5004770);
               Object remembered = composer.rememberedValue();
               // As in case 6, the handler is created only on first composition and is kept
               // whatever enabledState does afterward.
               if (remembered == empty) {
                  remembered = new SectionLambdaFactory(23, enabledState);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               String label = this.label;
               composer.endReplaceGroup();
               SettingsOptionRow.ActionButton("Subtitles", label, icon, false, (Function0)null, onClick, composer, 196614, 24);
            }

            return unit;
         }
      }
   }
}
