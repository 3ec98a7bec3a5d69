/*
 * Walks an EntryList from owner.start along next links, returning each LinkedEntry. atStart marks
 * that nothing has been returned yet. handle keeps the cursor usable when the entry under it is
 * removed, so the following next() continues from the removed entry's predecessor, or from
 * owner.start when there was none.
 */
package app.core;

import java.util.Iterator;

public final class LinkedNodeIterator extends EventHandler2 implements Iterator {
   public final EntryList owner;
   public LinkedEntry current;
   public boolean atStart;

   public LinkedNodeIterator(EntryList owner) {
      this.owner = owner;
      this.atStart = true;
   }

   // Steps back when the entry under the cursor is removed.
   @Override
   public final void handle(LinkedEntry removed) {
      boolean reachedStart = false;
      LinkedEntry entry;
      LinkedEntry previous;
      if (removed == this.current) {
         entry = this.current;
         previous = entry.previous;
         this.current = previous;
         if (previous == null) {
            reachedStart = true;
         }

         this.atStart = reachedStart;
      }

   }

   @Override
   public final boolean hasNext() {
      // While atStart is set, the answer depends only on owner.start; otherwise a null cursor or a
      // cursor without next gives false.
      LinkedEntry entry = this.current;
      boolean result;
      if (this.atStart) {
         result = this.owner.start != null;
      } else {
         result = false;
         if (entry != null) {
            entry = entry.next;
            result = false;
            if (entry != null) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.atStart) {
         this.atStart = false;
         this.current = this.owner.start;
      } else {
         LinkedEntry entry = this.current;
         LinkedEntry following;
         if (entry != null) {
            following = entry.next;
         } else {
            following = null;
         }

         this.current = following;
      }

      // next() never throws at the end: when the cursor has no next entry, or owner.start is null,
      // it sets current to null and returns null.
      return this.current;
   }
}
