/*
 * Updates a PlayerState: invoke casts its non-null argument and returns a copy taking the holder's
 * current interactive flag plus the five flags fixed at construction.
 */
package app.core;

public final class InteractiveStateUpdate implements UnaryFunction {

   public final PowerSource holder;
   public final boolean keepScreenOn;
   public final boolean showControls;
   public final boolean paused;
   public final boolean muted;
   public final boolean fullscreen;

   public InteractiveStateUpdate(PowerSource holder, boolean keepScreenOn, boolean showControls, boolean paused, boolean muted, boolean fullscreen) {
      this.holder = holder;
      this.keepScreenOn = keepScreenOn;
      this.showControls = showControls;
      this.paused = paused;
      this.muted = muted;
      this.fullscreen = fullscreen;
   }

   @Override
   public final Object invoke(Object value) {
      PlayerState state = (PlayerState) value;
      NullChecks.requireParameter(state, "$this$update");
      // The interactive flag is read on each call, not stored, so every copy shows the screen
      // state at update time.
      return PlayerState.copy(state, false, this.holder.powerManager.isInteractive(), this.keepScreenOn, this.showControls, this.paused, this.muted, this.fullscreen, 15);
   }
}
