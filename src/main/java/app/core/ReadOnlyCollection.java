/*
 * Read-only collection type that joins the Collection, ReadOnlyIterable and ObservableCollection
 * contracts.
 */
package app.core;

import java.util.Collection;

public interface ReadOnlyCollection extends ReadOnlyIterable, Collection, ObservableCollection {
}
