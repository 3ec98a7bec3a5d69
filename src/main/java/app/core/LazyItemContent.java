/*
 * Renders one row of a lazy list for the composition runtime. invoke gets the row index and
 * composer as boxed arguments, skips the row when the change bits say the index is unchanged and
 * the composer allows skipping, and otherwise draws the item at that index through
 * SelectableItem.render. The row counts as selected when its index equals selectedIndex, its click
 * action is remembered across recompositions, and its colors come from the theme highlight plus
 * the stored color.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public final class LazyItemContent implements ComposableContent {
    public final List items;
    public final long color;
    /**
     * Compared with each row index, so a value that matches no index, such as -1, leaves every row
     * unselected.
     */
    public final int selectedIndex;
    public final ItemSelectionHandler onItemSelected;

    public LazyItemContent(List items, int selectedIndex, ItemSelectionHandler onItemSelected, long color) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p2 is the row index and p4 the change bits; p1 is not read.
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // With neither bit 0x20 nor 0x10 known, it asks the composer: 32 marks the index as
        // changed, 16 as the same.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 0x91 masked to 144 means the index is unchanged and bit 0x01 is clear; only then, and
        // only while the composer is skipping, is the whole row skipped.
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws if the index is outside items.
            ListEntry entry = (ListEntry) this.items.get(index);
            boolean selected = this.selectedIndex == index;
            composer.startReplaceGroup(-1633490746);
            ItemSelectionHandler handler = this.onItemSelected;
            // The action is rebuilt when the handler instance differs or the index changed (bits
            // 0x70 equal to 32), so a stale index never reaches the click handler.
            boolean invalid = composer.changed(handler) | (changed & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been remembered in this slot yet, as on the first
            // composition.
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new IndexedInvoker(index, 5, handler);
                composer.updateRememberedValue(remembered);
            }
            ClickAction action = (ClickAction) remembered;
            composer.endReplaceGroup();
            // Wraps the row's entry into a remembered composable lambda keyed by the number shown,
            // used as the row content.
            ComposableLambdaImpl content = ComposableLambdas.rememberLambda(334160184, new TaggedContent(7, entry), composer);
            float f = ItemColorDefaults.defaultSize;
            composer.startReplaceGroup(-1749472407);
            androidx.compose.runtime.CompositionLocal colorsKey = ThemeLocals.localColors;
            // Reads the theme colors from the composition local inside its own replace group; the
            // same read is repeated below.
            long highlight = ((TypographyColors) composer.consume(colorsKey)).highlight;
            composer.endReplaceGroup();
            // Builds a color derived from the highlight via ColorMath.copy with 0.08f as its first
            // adjustment, passed as the first color argument.
            long faded = ColorMath.copy(highlight, 0.08f, 0.0f, 0.0f, 0.0f, 14);
            composer.startReplaceGroup(-1749472407);
            long highlight2 = ((TypographyColors) composer.consume(colorsKey)).highlight;
            composer.endReplaceGroup();
            long fallback = ColorMath.fallbackColor;
            // Hands selection, click action, content and a color set built from faded, highlight2,
            // the stored color and ColorMath.fallbackColor to SelectableItem.render.
            SelectableItem.render(selected, action, content, null, false, null, ItemColorDefaults.colors(faded, highlight2, this.color, fallback, composer, 3452), null, null, composer, 384, 3832);
        }
        return Unit.INSTANCE;
    }
}
