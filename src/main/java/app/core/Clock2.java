package app.core;

/** The graph's clock (binding 74): the current time in milliseconds. */
public interface Clock2 {
    long now();
}
