/*
 * Orders values by a key: each compare applies keyExtractor to both sides and lets the wrapped
 * Ordering decide. Two instances are equal, and hash alike, when both their keyExtractor and
 * comparator are equal.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

import com.google.common.collect.Ordering;
import com.google.common.base.Function;

public final class KeyFunctionOrdering extends Ordering implements Serializable {
  public final Function keyExtractor;
  public final Ordering comparator;

  public KeyFunctionOrdering(Function keyExtractor, Ordering comparator) {
    super();
    this.keyExtractor = keyExtractor;
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    // keyExtractor runs on both arguments on every call. With string length as the key under
    // natural ordering, comparing "ab" to "c" compares 2 with 1 and yields a positive result.
    return comparator.compare(keyExtractor.apply(left), keyExtractor.apply(right));
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof KeyFunctionOrdering) {
      KeyFunctionOrdering that = (KeyFunctionOrdering) object;
      return this.keyExtractor.equals(that.keyExtractor) && this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {keyExtractor, comparator});
  }

  @Override
  public final String toString() {
    return comparator + ".onResultOf(" + keyExtractor + ")";
  }
}
