/*
 * Presents the first length slots of an array as a read-only list; the array is stored as given,
 * not copied.
 */
package app.core;

import java.util.Objects;

import app.core.co6;
import app.core.m88;

public final class ArrayImmutableList extends m88 {
  public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);

  public final transient Object[] elements;
  public final transient int length;

  public ArrayImmutableList(int length, Object[] elements) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object[] b() {
    return elements;
  }

  @Override
  public final int c() {
    return 0;
  }

  @Override
  public final int i(Object[] dst) {
    // dst must hold at least length slots; the return value is the count copied.
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }

  @Override
  public final Object get(int index) {
    co6.z(index, length);
    Object e = elements[index];
    // A null slot throws NullPointerException instead of being returned.
    return Objects.requireNonNull(e);
  }

  @Override
  public final int h() {
    return length;
  }
}
