package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ToggleContent implements Function2 {
   public final boolean expanded;
   public final long color;
   public final Modifier2 modifier;

   /**
    * flags is accepted but not stored.
    */
   public ToggleContent(int flags, long color, Modifier2 modifier, boolean expanded) {
      this.expanded = expanded;
      this.color = color;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      ((Number)arg2).intValue();
      // The caller's changed value is ignored. The constant 1 is passed through updateChangedFlags
      // instead.
      ReceiverConsoleKt.drawBackdrop(Intrinsics.updateChangedFlags(1), this.color, composer, this.modifier, this.expanded);
      return Unit.INSTANCE;
   }
}
