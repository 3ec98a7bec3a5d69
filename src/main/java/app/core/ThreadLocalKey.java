/*
 * Two keys are equal only when they wrap the same ThreadLocal instance, because ThreadLocal keeps
 * Object's identity equality. hashCode follows that same instance, so equal keys hash alike in
 * maps.
 */
package app.core;

/**
 * Context key that identifies a value by the thread local holding it.
 */
public final class ThreadLocalKey implements ContextKey {

	public final ThreadLocal<?> threadLocal;

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadKey = (ThreadLocalKey) obj;

        if (!RuntimeChecks.areEqual(this.threadLocal, threadKey.threadLocal)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }

    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }
}
