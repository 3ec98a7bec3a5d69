/*
 * Immutable pair of longs with value equality on both fields.
 */
package app.core;

public final class LongPair {
   public final long first;
   public final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPair)) {
         return false;
      } else {
         LongPair pair = (LongPair)other;
         // Both fields must match; equal first values with different second values are unequal.
         if (this.first == pair.first && this.second == pair.second) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each long is cast to int, keeping its low 32 bits, so (1, 2) hashes to 1 * 31 + 2 = 33,
      // and pairs that differ only in their high bits share a hash.
      return (int)this.first * 31 + (int)this.second;
   }
}
