/*
 * Launches one coroutine in the captured scope each time it is invoked, choosing the task by
 * stage. Stages 0, 2 and 3 start a ChannelSyncTask over the focus requester and state; any other
 * stage requests focus through a FocusRequestTask.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.lx4;
import app.core.mj7;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class ScopedLaunchTask implements Function0 {
    // Selects which coroutine is launched on invoke
    public final int stage;
    public final FocusRequester owner;
    public final MutableState state;
    public final CoroutineScope scope;

    public ScopedLaunchTask(CoroutineScope coroutineScope, FocusRequester focusRequesterTarget, MutableState mutableState, int stage) {
        this.stage = stage;
        this.scope = coroutineScope;
        this.owner = focusRequesterTarget;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The mode passed to ChannelSyncTask is not always the stage: stage 0 passes 0, stage 2
        // passes 3, and stage 3 passes 2.
        switch (this.stage) {
            case 0:
                lx4.B(this.scope, null, null, new ChannelSyncTask(this.owner, this.state, this.scope, null, 0), 3);
                break;
            // Stage 1 (MediaStateTask) lives in ScopedLaunchTaskOutOfBuild.
            case 2:
                lx4.B(this.scope, null, null, new ChannelSyncTask(this.owner, this.state, this.scope, null, 3), 3);
                break;
            case 3:
                lx4.B(this.scope, null, null, new ChannelSyncTask(this.owner, this.state, this.scope, null, 2), 3);
                break;
            default:
                // The state is read at invoke time, so the latest requester wins; when the state
                // holds null, the owner is used instead.
                FocusRequester current = (FocusRequester) this.state.getValue();
                lx4.B(this.scope, null, null, new FocusRequestTask(5, null, current == null ? this.owner : current), 3);
                break;
        }
        return mj7.a;
    }

    public ScopedLaunchTask(FocusRequester focusRequesterTarget, MutableState mutableState, CoroutineScope coroutineScope) {
        // This constructor always sets stage 4, which takes the default branch.
        this.stage = 4;
        this.owner = focusRequesterTarget;
        this.state = mutableState;
        this.scope = coroutineScope;
    }
}
