/*
 * List type that is also an ObservableCollection and adds no members of its own.
 */
package app.core;

import java.util.List;

public interface ObservableItemList extends List, ObservableCollection {
}
