/*
 * Abstract list base that adds random-access and read-only marker interfaces to BaseList.
 */
package app.core;

import java.util.RandomAccess;

public abstract class ReadOnlyList extends BaseList implements RandomAccess, ReadOnlyMarker {
}
