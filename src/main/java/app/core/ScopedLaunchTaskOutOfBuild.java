// Cases of ScopedLaunchTask left out of the build: stages 0, 2 and 3 build ChannelSyncTask, a class that exists nowhere, and stage 1 a MediaStateTask constructor that MediaStateTask lacks; only stage 4 (RadioScreenKt's load task, the default branch) is built; nothing on the app's start path constructs them.
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.lx4;
import app.core.mj7;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

// --- ScopedLaunchTask: invoke, comment above switch (stage) ---
        // Stages 0, 2 and 3 all launch a ChannelSyncTask but pass it 0, 3 and 2 in that order, so
        // the stage and the passed value are not the same number.

// --- ScopedLaunchTask: invoke, switch (stage) cases 0 to 3 (before default) ---
            case 0:
                lx4.B(this.scope, null, null, new ChannelSyncTask(this.owner, this.state, this.scope, null, 0), 3);
                break;
            case 1:
                lx4.B(this.scope, null, null, new MediaStateTask(this.owner, this.state, null), 3);
                break;
            case 2:
                lx4.B(this.scope, null, null, new ChannelSyncTask(this.owner, this.state, this.scope, null, 3), 3);
                break;
            case 3:
                lx4.B(this.scope, null, null, new ChannelSyncTask(this.owner, this.state, this.scope, null, 2), 3);
                break;
