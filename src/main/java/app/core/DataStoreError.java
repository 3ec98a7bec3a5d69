package app.core;

/** A DataStore read that failed; collectors rethrow [cause]. */
public final class DataStoreError extends DataStoreState {
    public final Throwable cause;

    public DataStoreError(Throwable cause, int version) {
        super(version);
        this.cause = cause;
    }
}
