// DataStore cache state "final" (store closed), of the DataStoreState family.
package app.core;

/** DataStore's state once the store is closed (androidx DataStore's Final): [finalException] says why. */
public final class PendingState extends DataStoreState {
    public final Throwable finalException;

    public PendingState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
