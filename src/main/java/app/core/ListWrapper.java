/*
 * A KeyedListView that adds only the RandomAccess marker and passes the map, key, list and parent
 * unchanged to the superclass.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class ListWrapper extends KeyedListView implements RandomAccess {
	public ListWrapper(MultiValueMap map, Object key, List list, KeyedListView parent) {
		super(map, key, list, parent);
	}
}
