// Shrunk name of Play services' Wrappers.packageManager(Context): gives the context's package-manager holder.
package app.core;

import android.content.Context;

public final class AppOpsHelper {
    public static AppOpsHolder get(Context context) { return new AppOpsHolder(context); }
}
