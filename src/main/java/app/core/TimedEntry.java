package app.core;

public final class TimedEntry {
   /**
    * refCount is the only mutable field and starts at zero.
    */
   public int refCount;
   public final long timestamp;
   public final boolean expired;
   public final Object value;

   // The third argument is accepted but not stored.
   public TimedEntry(long timestamp, boolean expired, long extra, Object value) {
      this.timestamp = timestamp;
      this.expired = expired;
      this.value = value;
   }
}
