/*
 * Holds a non-null string and returns it from getValue. The constructor throws, naming "value",
 * when given null.
 */
package app.core;

public final class StringValue extends NamedValueBase {
    public final String value;

    public StringValue(String value) {
        RuntimeChecks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    static {
        // Reading ErrorDefaults.DEFAULT and calling ValueKind.values() makes both classes
        // initialize before this class finishes initializing.
        DownloadEntity entity = ErrorDefaults.DEFAULT;
        DownloadEntity entity2 = ErrorDefaults.DEFAULT;
        ValueKind[] kinds = ValueKind.values();
    }
}
