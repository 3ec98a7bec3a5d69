// The clock SlidingWindowCounter takes (the graph's Clock2, binding 74, is one): the current time in milliseconds.
package app.core;

public interface Clock {
    long now();
}
