/*
 * A list base whose add, addAll, clear, remove and retain methods first call checkMutable, which
 * throws UnsupportedOperationException once mutable is false. Subclasses supply get, size and
 * remove(int). equals and hashCode follow the List contract, comparing element by element by index
 * when the other list is RandomAccess.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class BaseList extends AbstractList implements Sealable {
   /**
    * Setting it to false freezes the list for every guarded mutator; nothing here sets it back.
    */
   public boolean mutable = true;

   public boolean add(Object element) {
      this.checkMutable();
      return super.add(element);
   }

   public boolean addAll(Collection elements) {
      this.checkMutable();
      return super.addAll(elements);
   }

   public boolean addAll(int index, Collection elements) {
      this.checkMutable();
      return super.addAll(index, elements);
   }

   public void clear() {
      this.checkMutable();
      super.clear();
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else if (!(other instanceof RandomAccess)) {
         // For lists without RandomAccess, AbstractList's iterator-based comparison is used
         // instead of indexed get calls.
         return super.equals(other);
      } else {
         List list = (List)other;
         int index = this.size();
         int size = index;
         if (index != list.size()) {
            return false;
         } else {
            for(index = 0; index < size; ++index) {
               if (!this.get(index).equals(list.get(index))) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public int hashCode() {
      int size = this.size();
      int hash = 1;

      int elementHash;
      int next;
      for(int index = 0; index < size; index = next) {
         elementHash = this.get(index).hashCode();
         next = index + 1;
         // For [x] the result is 31 + x.hashCode(); this is the List.hashCode formula, so equal
         // lists hash alike whatever their class.
         hash = hash * 31 + elementHash;
      }

      return hash;
   }

   public abstract Object remove(int index);

   public final boolean remove(Object element) {
      this.checkMutable();
      // Only the first match found by indexOf is removed, through the subclass's remove(int).
      int index = this.indexOf(element);
      if (index == -1) {
         return false;
      } else {
         this.remove(index);
         return true;
      }
   }

   public final boolean removeAll(Collection elements) {
      this.checkMutable();
      return super.removeAll(elements);
   }

   public final boolean retainAll(Collection elements) {
      this.checkMutable();
      return super.retainAll(elements);
   }
}
