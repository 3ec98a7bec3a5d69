/*
 * Sets an active flag when the task performs and swaps the holder's state between a new true
 * MutableFlag on perform and the DEFAULT_TEXT_STYLE value on stop.
 */
package app.core;

public final class ActivationListener extends AbstractTask {
   public final ValueHolder5 isActive;
   public final CastSessionListener holder;

   public ActivationListener(ValueHolder5 isActive, CastSessionListener holder) {
      this.isActive = isActive;
      this.holder = holder;
   }

   @Override
   public final void onStop() {
      // Replaces the state installed by perform.
      this.holder.state = EpisodeComposables.DEFAULT_TEXT_STYLE;
   }

   @Override
   public final void perform() {
      // The flag is set before the new state is placed on the holder.
      this.isActive.setValue(Boolean.TRUE);
      MutableFlag flag = new MutableFlag(true);
      this.holder.state = flag;
   }
}
