/*
 * Callback that transforms a float array, given an amount argument.
 */
package app.core;

public interface FloatTransform2 {
    void transform(float[] values, float amount);
}
