package app.core;

/**
 * Must be closed when done; createSession is a suspending call.
 */
public interface SessionProvider2 extends AutoCloseable {
    public Object createSession(boolean flag, Function2 block, Continuation2 continuation);
}
