/*
 * Carries a track sample state, an index and a timestamp to a TrackEventListener given at call
 * time. The mode fixed by the constructor picks the listener method: the three-argument
 * constructor gives 0, which calls onEvent, and the other constructor calls onAlternateEvent.
 */
package app.core;

public final class ActionDispatcher implements SingleArgAction {
   public final TrackSampleState target;
   public final int index;
   public final long timestamp;
   public final int mode;

   public ActionDispatcher(TrackSampleState target, int index, long timestamp) {
      this.mode = 0;
      this.target = target;
      this.index = index;
      this.timestamp = timestamp;
   }

   @Override
   public final void invoke(Object listener) {
      // Any mode other than 0 takes the alternate path, though the constructors only ever set 0 or
      // 1.
      switch(this.mode) {
      case 0:
         long time = this.timestamp;
         ((TrackEventListener)listener).onEvent(this.target, this.index, time);
         break;
      default:
         long alternateTime = this.timestamp;
         ((TrackEventListener)listener).onAlternateEvent(this.target, this.index, alternateTime);
      }

   }

   // The extra argument only selects the alternate mode.
   public ActionDispatcher(TrackSampleState target, int index, long timestamp, long marker) {
      this.mode = 1;
      this.target = target;
      this.index = index;
      this.timestamp = timestamp;
   }
}
