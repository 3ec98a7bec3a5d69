/*
 * A single-method mapping from one float to another float.
 */
package app.core;

public interface FloatTransform {
   float transform(float value);
}
