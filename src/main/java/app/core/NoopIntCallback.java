/*
 * IntCallback that ignores every result it receives.
 */
package app.core;

public final class NoopIntCallback implements IntCallback {
    @Override
    public final void onResult(int i) {
    }
}
