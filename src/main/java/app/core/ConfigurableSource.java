/*
 * Marks an ObservableCollection as a configurable source; it adds no members.
 */
package app.core;

public interface ConfigurableSource extends ObservableCollection {
}
