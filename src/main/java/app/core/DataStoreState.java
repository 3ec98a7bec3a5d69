package app.core;

/**
 * State of a DataStore's cached data (as androidx DataStore tracks it): unset, pending, loaded
 * or failed. [index] is the data version the state belongs to.
 */
public abstract class DataStoreState {
    public final int index;

    protected DataStoreState(int version) {
        this.index = version;
    }
}
