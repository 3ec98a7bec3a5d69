// Shrunk name of Play services' PackageManagerWrapper: holds the context whose app-ops service checkAppOps asks.
package app.core;

import android.content.Context;

public final class AppOpsHolder {
    public final Context context;

    public AppOpsHolder(Context context) { this.context = context; }
}
