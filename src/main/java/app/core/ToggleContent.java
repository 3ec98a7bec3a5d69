package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ToggleContent implements Function2 {
   public final boolean expanded;
   public final long color;
   public final Modifier modifier;
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

   /**
    * flags is accepted but not stored.
    */
   public ToggleContent(int flags, long color, Modifier modifier, boolean expanded) {
      this.expanded = expanded;
      this.color = color;
      this.modifier = modifier;
      // Kind 2 is the backdrop draw below; the restart fields are unused there.
      this.kind = 2;
      this.enabled = expanded;
      this.changedFlags = flags;
      this.defaultFlags = 0;
   }

    // Kinds 0 and 1 (from ToggleContent.2: the restart lambda of a composable render(modifier, enabled) that the first
    // commit lacks) are left out: no caller constructs them.

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      if (this.kind == 2) {
      Composer composer = (Composer)arg1;
      ((Number)arg2).intValue();
      // The caller's changed value is ignored. The constant 1 is passed through updateChangedFlags
      // instead.
      ReceiverConsoleKt.drawBackdrop(Intrinsics.updateChangedFlags(1), this.color, composer, this.modifier, this.expanded);
      return Unit.INSTANCE;
      }
        return Unit.INSTANCE;
   }
}
