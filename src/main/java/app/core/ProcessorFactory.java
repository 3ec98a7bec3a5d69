/*
 * One-method contract that creates a CoroutineState from a state object, a Coroutine and a
 * ProcessorContext.
 */
package app.core;

public interface ProcessorFactory {
    CoroutineState create(Object state, Coroutine scope, ProcessorContext coroutine);
}
