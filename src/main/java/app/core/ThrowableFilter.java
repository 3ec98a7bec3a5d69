/*
 * An ErrorHandler whose accepts method throws NullPointerException on every call.
 */
package app.core;

public final class ThrowableFilter extends ErrorHandler {
    @Override
    public final boolean accepts(Throwable error) {
        throw null;
    }
}
