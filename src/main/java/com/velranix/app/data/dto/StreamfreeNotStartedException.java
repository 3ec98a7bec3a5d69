/*
 * Checked exception that keeps a StreamfreePlayData alongside its message, so code that catches it
 * can read that data back through getPlayData.
 */
package com.velranix.app.data.dto;

import app.core.tp2;

public final class StreamfreeNotStartedException extends Exception {
   private final StreamfreePlayData playData;
   public static final int $stable = 8;

   public StreamfreeNotStartedException(String message, StreamfreePlayData playData) {
      super(message);
      tp2.p(message, "message");
      tp2.p(playData, "playData");
      this.playData = playData;
   }

   public final StreamfreePlayData getPlayData() {
      return this.playData;
   }
}
