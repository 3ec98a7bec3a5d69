/*
 * Wraps a LivePlaybackController as a no-argument function, so a playback command can be passed
 * where a Function0 is expected. The int chosen at construction decides which command each invoke
 * runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;

public final class ActionInvoker implements Function0 {
    public final int invocations;
    public final LivePlaybackController target;

    public ActionInvoker(LivePlaybackController target, int invocations) {
        this.invocations = invocations;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        LivePlaybackController content;
        // Despite its name, invocations selects the command and never changes. A value of 1
        // pauses; 0 and every other value resume.
        switch (this.invocations) {
            case 0:
                content = target;
                content.resume();
                break;
            case 1:
                content = target;
                content.pause();
                break;
            default:
                content = target;
                content.resume();
                break;
        }

        return mj7.a;
    }
}
