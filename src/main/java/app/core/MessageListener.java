/*
 * Callback that receives a triggered message as an integer and a Bundle.
 */
package app.core;

import android.os.Bundle;

public interface MessageListener {
    void onMessageTriggered(int i, Bundle bundle);
}
