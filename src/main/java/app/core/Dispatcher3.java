/*
 * Turns each value into an event for publisher: a ValueEvent carrying cache.current() when
 * cache.matches(value), and otherwise the shared EmptyEvent.INSTANCE.
 */
package app.core;

public final class Dispatcher3 {
   public final EventCache cache;
   public final EventSink3 publisher;

   public Dispatcher3(EventCache cache, EventSink3 publisher) {
      this.cache = cache;
      this.publisher = publisher;
   }

   public final void dispatch(Object value) {
      Event event;
      if (this.cache.matches(value)) {
         // The event carries the cache's current value, not the value passed in.
         event = new ValueEvent(this.cache.current());
      } else {
         event = EmptyEvent.INSTANCE;
      }

      ((Subject)this.publisher).emit(event);
   }
}
