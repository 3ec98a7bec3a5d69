/*
 * List that also exposes its backing list, single items by index and a copy.
 */
package app.core;

import java.util.List;

public interface ProtoList extends List {

  List getBackingList();

  Object getItem(int index);

  ProtoList copyList();
}
