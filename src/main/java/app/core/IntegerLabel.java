/*
 * Named value whose label is the decimal text of its int; for example, 42 gives "42".
 */
package app.core;

public final class IntegerLabel extends NamedValueBase {
    public final int value;

    public IntegerLabel(int i) {
        this.value = i;
    }

    @Override
    public final String label() {
        return String.valueOf(this.value);
    }
}
