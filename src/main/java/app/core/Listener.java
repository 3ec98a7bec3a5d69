/*
 * Single-method callback that receives one CallbackResult, so a lambda can implement it.
 */
package app.core;

public interface Listener {
    void onResult(CallbackResult result);
}
