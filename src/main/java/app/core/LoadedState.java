package app.core;

/** DataStore data read successfully: the value, its hash when read, and its version. */
public class LoadedState extends DataStoreState {
    public final Object value;
    public final int hashCode;

    public LoadedState(Object value, int hashCode, int version) {
        super(version);
        this.value = value;
        this.hashCode = hashCode;
    }
}
