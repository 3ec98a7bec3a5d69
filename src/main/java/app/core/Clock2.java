package app.core;

/** The graph's clock (binding 74): the current time in milliseconds (a Clock, as SlidingWindowCounter takes it). */
public interface Clock2 extends Clock {
}
