/*
 * Holds one string given at construction and returns it from getValue. Class loading first reads
 * the shared ErrorDefaults.DEFAULT and the ValueKind values, discarding both.
 */
package app.core;

public final class TextValue3 extends NamedValueBase {

    public final String value;

    static {
        // Forces initialization of the shared defaults and value kinds.
        DownloadEntity defaults = ErrorDefaults.DEFAULT;
        ValueKind[] kinds = ValueKind.values();
    }

    public TextValue3(String value) {
        super();
        Checks.notNull(value, "value");

        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

}
