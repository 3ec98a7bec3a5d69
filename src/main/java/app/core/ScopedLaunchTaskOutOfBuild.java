// The case of ScopedLaunchTask left out of the build: stage 1 launches MediaStateTask(owner, state, completion) as a suspend lambda, a form the build's MediaStateTask (a plain Kotlin class of the first commit's helpers) lacks; the search content builds stage 1 as its showFullMode action, which its content does not call.
package app.core;
import kotlin.jvm.functions.Function0;
import app.core.lx4;
import app.core.mj7;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

// Stage 1 of ScopedLaunchTask.invoke (switch (this.stage)), moved here unchanged.
            case 1:
                lx4.B(this.scope, null, null, new MediaStateTask(this.owner, this.state, null), 3);
                break;

