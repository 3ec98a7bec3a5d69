/*
 * Declares arithmetic on a quantity. Some members map long arguments to long results, others
 * combine it with another quantity by a scale factor, copy it, or write its values into float
 * arrays.
 */
package app.core;

public interface Quantity {
    long dividedBy(long other);

    long halved(long other);

    Quantity copy();

    long minusScaled(Quantity other, long factor);

    long plusScaled(Quantity other, long factor);

    long scaled(long other);

    Quantity unit();

    boolean isEmpty();

    long negated(long other);

    long times(long other);

    long size();

    void toArray(float[] output);

    ServiceBinder intersect(Quantity other, boolean valueType);

    void writeTo(Quantity deltas, float[] minArray);
}
