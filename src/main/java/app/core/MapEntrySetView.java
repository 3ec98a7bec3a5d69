/*
 * Entry-set view over a WrappedCollectionMap whose values are collections. Membership and size
 * come from the wrapped map's backingMap, while removing an entry removes its key from the owning
 * MultiValueMap's map, clears the removed collection and lowers the owner's totalSize by its
 * former size. removeAll and retainAll try the superclass first and fall back to per-entry removal
 * or key-set retention when it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapEntrySetView extends RemovableSet {
   public final WrappedCollectionMap backingMap;

   public MapEntrySetView(WrappedCollectionMap map) {
      this.backingMap = map;
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object candidate) {
      Set entries = (Set) this.backingMap.backingMap.entrySet();
      Objects.requireNonNull(entries);

      // A ClassCastException or NullPointerException from the entry set counts as not found
      // instead of propagating.
      try {
         return entries.contains(candidate);
      } catch (ClassCastException e) {
         return false;
      } catch (NullPointerException e) {
         return false;
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new EntryIterator(this.backingMap);
   }

   @Override
   public final boolean remove(Object candidate) {
      if (!this.contains(candidate)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) candidate;
         Objects.requireNonNull(entry);
         MultiValueMap owner = this.backingMap.owner;
         Object key = entry.getKey();
         Map map = owner.map;
         Objects.requireNonNull(map);
         Object removedValue = null;

         try {
            removedValue = map.remove(key);
         } catch (ClassCastException e) {
         } catch (NullPointerException e) {
         }

         // Example: a key mapped to a 3-element collection is removed, the collection is emptied
         // in place and totalSize drops by 3. Any other reference to that collection also sees it
         // empty.
         Collection removed = (Collection) removedValue;
         if (removed != null) {
            int size = removed.size();
            removed.clear();
            owner.totalSize -= size;
         }

         // Returns true whenever contains matched, whatever map.remove returned.
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      try {
         Objects.requireNonNull(collection);
         return super.removeAll(collection);
      } catch (UnsupportedOperationException e) {
         Iterator iterator = collection.iterator();
         boolean changed = false;

         while (iterator.hasNext()) {
            changed |= this.remove(iterator.next());
         }

         return changed;
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      try {
         Objects.requireNonNull(collection);
         return super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
         HashSet keys = new HashSet(SizeModifier.mapCapacity(collection.size()));

         for (Object element : collection) {
            // Only elements present as entries contribute keys, and retaining by key then drops
            // every other key from the wrapped map.
            if (this.contains(element) && element instanceof Map.Entry) {
               keys.add(((Map.Entry) element).getKey());
            }
         }

         return this.backingMap.keySet().retainAll(keys);
      }
   }

   @Override
   public final int size() {
      return this.backingMap.backingMap.size();
   }
}
