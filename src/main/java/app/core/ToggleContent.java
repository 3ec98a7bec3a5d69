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

    /**
     * Restart lambda that re-runs render with the stored arguments. Both kinds do exactly the same
     * thing.
     */
    public ToggleContent(Modifier modifier, boolean enabled, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.expanded = enabled;
        this.color = 0L;
    }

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
        int kind = this.kind;
        Composer wc = (Composer) arg1;
        switch (kind) {
            case 0: {
                // Sets bit 0 before updateChangedFlags, as restart lambdas do, so the rerun is not
                // skipped.
                int updateChangedFlags = RuntimeChecks.updateChangedFlags(this.changedFlags | 1);
                AtomicUpdaterBase.render(this.modifier, this.enabled, wc, updateChangedFlags, this.defaultFlags);
                break;
            }
            default: {
                int updateChangedFlags2 = RuntimeChecks.updateChangedFlags(this.changedFlags | 1);
                AtomicUpdaterBase.render(this.modifier, this.enabled, wc, updateChangedFlags2, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
   }
}
