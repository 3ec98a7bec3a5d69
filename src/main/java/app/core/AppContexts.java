package app.core;

import android.app.Application;
import android.content.Context;

/** Shrunk name for Hilt's Contexts.getApplication: the application behind a context. */
public final class AppContexts {
    private AppContexts() {
    }

    public static Application asApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        return (Application) context.getApplicationContext();
    }
}
