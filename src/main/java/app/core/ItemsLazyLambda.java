/*
 * Composable content for one row of a lazy list. It takes the PlayerChannelCategory at the given
 * index and emits it as a rounded, clickable box whose background, label color and font weight
 * depend on whether the index equals selectedIndex. The click action is an ItemClickAction
 * remembered in composition and rebuilt only when the index or either callback changes. The box
 * node is emitted directly through the composer, so every start and end group call and the start
 * and end node calls must stay paired.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

public final class ItemsLazyLambda implements ComposableContent {
   public final List items;
   public final int selectedIndex;
   public final long selectedColor;
   public final Function1 onSelect;
   public final Function1 onLongPress;

   public ItemsLazyLambda(List items, int selectedIndex, long selectedColor, Function1 onSelect, Function1 onLongPress) {
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.selectedColor = selectedColor;
      this.onSelect = onSelect;
      this.onLongPress = onLongPress;
   }

   @Override
   public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$items");
      // Bits 16 and 32 describe the index argument. When neither is set, the composer is asked,
      // and 32 (changed) or 16 (unchanged) is merged in.
      if ((changed & 48) == 0) {
         byte indexFlag;
         if (composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         changed |= indexFlag;
      }

      // The row is skipped only when bits 16 and 128 are set, bit 0 is clear, and the composer
      // reports that skipping is allowed.
      if ((changed & 145) == 144 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         PlayerChannelCategory category = (PlayerChannelCategory)this.items.get(index);
         boolean selected;
         if (this.selectedIndex == index) {
            selected = true;
         } else {
            selected = false;
         }

         RoundedShape shape = CornerShapes.rounded(20);
         androidx.compose.ui.Modifier modifier = SizeModifier.clip(UiModifierRoot.EMPTY, shape);
         composer.startReplaceGroup(-1251085607);
         long background;
         // The selected row uses selectedColor as given. Other rows derive their background from
         // the theme text color, passing 0.08 to ConfigDefaults.copy.
         if (selected) {
            background = this.selectedColor;
         } else {
            composer.startReplaceGroup(-1749472407);
            long textColor = ((TypographyColors)composer.consume(ThemeLocals.colors)).textColor;
            composer.endReplaceGroup();
            background = ConfigDefaults.copy(textColor, 0.08F, 0.0F, 0.0F, 0.0F, 14);
         }

         composer.endReplaceGroup();
         modifier = BackgroundModifier.withBackgroundColor(modifier, background, ComposeFlowUtils.emptyBuffer);
         composer.startReplaceGroup(-1746271574);
         Function1 select = this.onSelect;
         boolean invalid;
         // (changed & 112) == 32 holds when the index was marked changed. The non-short-circuit |
         // makes changedInstance run for onSelect on every composition.
         if (!((changed & 112) == 32 | composer.changedInstance(select))) {
            invalid = false;
         } else {
            invalid = true;
         }

         Function1 longPress = this.onLongPress;
         boolean recompute = invalid | composer.changedInstance(longPress);
         Object remembered = composer.rememberedValue();
         // ComposerConstants.EMPTY marks a slot with nothing remembered yet, so the action is also
         // built on first composition.
         if (recompute || remembered == ComposerConstants.EMPTY) {
            remembered = new ItemClickAction(index, select, longPress);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         modifier = BottomBar.padding(ClickableModifiers.clickable(modifier, false, null, (Function0)remembered, 15), 16, 9);
         BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(AudioSinkModule.TopStart, false);
         int keyHash = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposeKey.materializeModifier(composer, modifier);
         NodeFactory factory = UiNodeSetters.factory;
         composer.startReusableNode();
         // While inserting, a new node is created from UiNodeSetters.factory; otherwise the node
         // already at this position is reused and only updated by the setters below.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         PlaybackUtils.update(measurePolicy, composer, UiNodeSetters.setMeasurePolicy);
         PlaybackUtils.update(localMap, composer, UiNodeSetters.setLocalMap);
         PlaybackUtils.updateKey(composer, keyHash, UiNodeSetters.setKeyHash);
         PlaybackUtils.reconcile(composer, UiNodeSetters.applyOnAttach);
         PlaybackUtils.update(materialized, composer, UiNodeSetters.setModifier);
         String name = category.name;
         composer.startReplaceGroup(-853998224);
         long labelColor;
         // Selected rows use ConfigDefaults.primaryText and AnimatedValue.active; others use the
         // theme text color and AnimatedValue.inactive.
         if (selected) {
            labelColor = ConfigDefaults.primaryText;
         } else {
            composer.startReplaceGroup(-1749472407);
            labelColor = ((TypographyColors)composer.consume(ThemeLocals.colors)).textColor;
            composer.endReplaceGroup();
         }

         composer.endReplaceGroup();
         androidx.compose.ui.text.font.FontWeight weight;
         if (selected) {
            weight = AnimatedValue.active;
         } else {
            weight = AnimatedValue.inactive;
         }

         TextComposable.text(name, null, labelColor, InboxUtils.toSp(13), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
         // This closes the node opened by startReusableNode, so the text emitted above becomes its
         // child.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
