/*
 * An ExecutorService subtype that adds no members of its own.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public interface CoroutineExecutor extends ExecutorService {
}
