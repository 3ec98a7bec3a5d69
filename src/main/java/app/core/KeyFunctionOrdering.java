package app.core;

import java.io.Serializable;
import java.util.Arrays;

import app.core.hz4;
import app.core.m62;

/**
 * Orders values by comparing the keys extracted from them. keyExtractor runs once for each
 * argument on every compare.
 */
public final class KeyFunctionOrdering extends hz4 implements Serializable {
  public final m62 keyExtractor;
  public final hz4 comparator;

  public KeyFunctionOrdering(m62 keyExtractor, hz4 comparator) {
    super(0);
    this.keyExtractor = keyExtractor;
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    return comparator.compare(keyExtractor.apply(left), keyExtractor.apply(right));
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof KeyFunctionOrdering) {
      KeyFunctionOrdering that = (KeyFunctionOrdering) object;
      // Equal only when both the extractor and the comparator are equal, which matches hashCode
      // over the same two fields.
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
    // Renders as, for example, "byName.onResultOf(getId)".
    return comparator + ".onResultOf(" + keyExtractor + ")";
  }
}
