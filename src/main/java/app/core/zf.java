package app.core;

import android.content.Context;

/**
 * Shrunk name for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule: holds the
 * application context (the library keeps it private; the graph reads it through this field).
 */
public final class zf {
    public final Context context;

    public zf(Context context) {
        this.context = context;
    }
}
