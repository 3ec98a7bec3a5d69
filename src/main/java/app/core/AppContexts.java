package app.core;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** Shrunk name for Hilt's Contexts.getApplication: the application behind a context. */
public final class AppContexts {
    private AppContexts() {
    }

    public static Application asApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
