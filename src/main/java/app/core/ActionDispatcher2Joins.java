// What the phone payment dispatcher ActionDispatcher2 names that exists nowhere, written from its callers (the Java
// side of ActionDispatcher2Joins.kt): the channel picker's row, the focus log's holders, the movie click's record and the
// keep-screen-on effect.
package app.core;

import android.view.View;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import com.velranix.app.data.dto.MovieSubject;
import java.util.Map;
import java.util.Set;

/** A row of the channel picker (ActionDispatcher2 kind 7): an action row, or the channel of that id. */
final class DownloadItem {
    public final int id;
    public final boolean isAction;

    DownloadItem(int id, boolean isAction) {
        this.id = id;
        this.isAction = isAction;
    }
}

/** The top bar's focus keys (ActionDispatcher2 kind 16 reads them beside its log): MainNavigation's. */
final class NavigationKeys {
    private NavigationKeys() {
    }

    static final Set keys = MainNavigation.focusKeys;
}

/** The focus log under the name ActionDispatcher2 kind 16 calls it: ActionModeIds.logEvent. */
final class Shared {
    private Shared() {
    }

    static void logEvent(String tag, String message, Map fields) {
        ActionModeIds.logEvent(tag, message, fields);
    }
}

/**
 * A movie click's record (ActionDispatcher2 kind 10, before the click handler): the clicked movie becomes the
 * section's last focused item (for the way back) and its playback is prefetched. The state is not touched.
 */
final class ComposeUtils {
    private ComposeUtils() {
    }

    static void clientSwitch(MoviesViewModel viewModel, MutableState state, MovieSubject movie, String sectionId, int sectionIndex) {
        String subjectId = movie.getSubjectId();
        viewModel.onItemFocused(sectionIndex, sectionId, sectionId, subjectId);
        viewModel.prefetchPlayback(subjectId);
    }
}

/** The keep-screen-on effect (ActionDispatcher2 kind 13): when it leaves, the window's flag 128 is cleared. */
final class WindowFlagEffect implements DisposableEffectResult {
    private final Window window;

    WindowFlagEffect(Window window, View view, MutableState state, int kind) {
        this.window = window;
    }

    @Override
    public void dispose() {
        // 128 keeps the screen on
        window.clearFlags(128);
    }
}
