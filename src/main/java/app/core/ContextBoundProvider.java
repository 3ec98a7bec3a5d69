/*
 * Supplies one of two values on demand, chosen by kind, from a Context fetched anew from the
 * wrapped provider on every call. Kind 0 yields the package name, and any other kind builds a new
 * EventsDatabase.
 */
package app.core;

import android.content.Context;

public final class ContextBoundProvider implements ValueFactory {

    public final int kind;
    public final ValueProvider contextProvider;

    public ContextBoundProvider(ValueProvider contextProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                String packageName = ((Context) contextProvider.get()).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name fails fast here instead of reaching callers.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
        // Every non-zero kind lands here, so each call creates a separate database object with
        // EventsDatabase.DATABASE_VERSION and a fixed name.
        Context context = (Context) contextProvider.get();
        int version = Integer.valueOf(EventsDatabase.DATABASE_VERSION);
        return new EventsDatabase(version, context, "com.google.android.datatransport.events");

    }
}
