/*
 * Packs a deferred call into a Runnable. kind decides what target is cast to and which method
 * receives arg when run executes. Kind 0 reports progress to a download UI, kind 1 fans out to a
 * list of tasks, kind 2 works on a search bar, and any other kind hands arg to a task input.
 */
package app.core;

import androidx.leanback.widget.SearchBar;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;

    /**
     * Mind the argument order: the first int becomes arg and the second becomes kind.
     */
    public CallbackRunnable(int event, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = event;
    }

    public CallbackRunnable(List initCallbacks, int state, Throwable error) {
        kind = 1;
        UiHelpers2.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // Copies the list, so tasks the caller adds or removes afterwards do not change which
        // tasks this run reaches.
        target = new ArrayList(initCallbacks);
        arg = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DownloadUi downloadListener = (DownloadUi) target;
                downloadListener.onProgressChanged(arg);
                break;
            case 1:
                ArrayList callbacks = (ArrayList) target;
                int count = callbacks.size();
                int i;
                // A state of 1 calls perform on every task in list order; any other state calls
                // onStop on each task instead.
                if (arg != 1) {
                    for (i = 0; i < count; ++i) {
                        AbstractTask callback = (AbstractTask) callbacks.get(i);
                        callback.onStop();
                    }
                } else {
                    for (i = 0; i < count; ++i) {
                        AbstractTask callback = (AbstractTask) callbacks.get(i);
                        callback.perform();
                    }
                }
                break;
            case 2:
                SearchBar searchBar = (SearchBar) target;
                // arg is the key looked up in the search bar's N, and the value found there is
                // passed to M.play.
                int soundId = searchBar.N.get(arg);
                searchBar.M.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            default:
                TaskInput taskInput = (TaskInput) target;
                taskInput.accept(arg);
        }
    }
}
