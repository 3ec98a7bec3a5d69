// Cases of ScopedLaunchTask left out of the build: stages 0-3 launch ChannelSyncTask/MediaStateTask, which only excluded files build (the search screen, SearchComposablesKt, constructs these stages); nothing on the app's start path constructs them.
package app.core;
import kotlin.jvm.functions.Function0;
import app.core.lx4;
import app.core.mj7;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

// The stages of ScopedLaunchTask.invoke (switch (this.stage)), moved here unchanged.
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
