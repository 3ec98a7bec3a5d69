/*
 * Single-method function from one Object to another, usable as a lambda target. It places no
 * constraint on the input or the result.
 */
package app.core;

public interface Transform {
    Object apply(Object obj);
}
