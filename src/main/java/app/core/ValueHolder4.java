/*
 * Wraps one ServiceBinder, returned by getValue, and takes equality and hash code from it.
 */
package app.core;

public final class ValueHolder4 extends DrawableFactory {
    public final ServiceBinder value;

    public ValueHolder4(ServiceBinder serviceBinder) {
        this.value = serviceBinder;
    }

    @Override
    public final ServiceBinder getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder4)) {
            return false;
        }
        ServiceBinder serviceBinder = ((ValueHolder4) other).value;
        // Equality rests on Intrinsics.areEqual of the two binders. hashCode calls
        // value.hashCode() directly, so there a null value throws NullPointerException.
        if (!Intrinsics.areEqual(this.value, serviceBinder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }
}
