// DataStore cache state "unset" (before the first read), of the DataStoreState family.
package app.core;

/** DataStore's state before its first read (androidx DataStore's UnInitialized): version -1. */
public final class UnsetState extends DataStoreState {
    public static final UnsetState INSTANCE = new UnsetState();

    private UnsetState() {
        super(-1);
    }
}
