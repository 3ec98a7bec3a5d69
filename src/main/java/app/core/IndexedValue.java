/*
 * Pairs a value with its index and passes base on to the DataStoreState constructor.
 */
package app.core;

public final class IndexedValue extends DataStoreState {
   public final Object value;
   public final int index;

   public IndexedValue(int index, int base, Object value) {
      super(base);
      this.value = value;
      this.index = index;
   }
}
