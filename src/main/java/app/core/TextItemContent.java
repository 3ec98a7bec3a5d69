/*
 * Restart lambda for a Text call: it captures every argument of the original call, including its
 * three flag ints, and replays them when the composer asks the scope to recompose. Each invoke
 * takes the Composer from the first argument, ignores the second, adjusts the first two flag ints
 * and calls TextComposables.Text with all the stored values in their original order. The object
 * holds no other state, so every replay draws the same text with the same styling.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextItemContent extends Lambda implements Function2 {
   public final String text;
   public final Modifier2 modifier;
   public final long color;
   public final long fontSize;
   public final AnimatedValue fontWeight;
   public final FontFamilies fontFamily;
   public final long letterSpacing;
   public final ScrollSaver textDecoration;
   public final long textAlign;
   public final int lineHeight;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Function1 onTextLayout;
   public final TextStyle2 style;
   /**
    * The first two flag ints are passed through updateChangedFlags before each replay; the third
    * goes unchanged as the defaults mask.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int changedFlags3;

   public TextItemContent(String text, Modifier2 modifier, long color, long fontSize, AnimatedValue fontWeight, FontFamilies fontFamily, long letterSpacing, ScrollSaver textDecoration, long textAlign, int lineHeight, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle2 style, int changedFlags, int changedFlags2, int changedFlags3) {
      super(2);
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontFamily = fontFamily;
      this.letterSpacing = letterSpacing;
      this.textDecoration = textDecoration;
      this.textAlign = textAlign;
      this.lineHeight = lineHeight;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
   }

   // Re-invokes Text with the captured arguments when recomposing.
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      ((Number)arg2).intValue();
      // OR-ing 1 into the first mask sets its lowest bit before the update, for example 3072
      // becomes 3073, and only the first mask gets this bit.
      int changed = Intrinsics.updateChangedFlags(this.changedFlags | 1);
      int changed1 = Intrinsics.updateChangedFlags(this.changedFlags2);
      int defaults = this.changedFlags3;
      // The argument order has to match the Text signature exactly, because the fields are passed
      // by position.
      TextComposables.Text(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, changed, changed1, defaults);
      return Unit.INSTANCE;
   }
}
