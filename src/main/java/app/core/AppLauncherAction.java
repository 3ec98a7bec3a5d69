/*
 * Wraps captured launch arguments in a one-argument function. When invoked with an
 * AutofillContext, it passes the stored context, ResolveInfo, direct flag, package name and trim
 * value to the shared LauncherRegistry launcher, then closes the given context.
 */
package app.core;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class AppLauncherAction implements OneArgFunction {
    public final Context $context;
    public final ResolveInfo $resolveInfo;
    public final boolean $isDirect;
    public final String $packageName;
    public final long $trimMs;

    public AppLauncherAction(Context context, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.$context = context;
        this.$resolveInfo = resolveInfo;
        this.$isDirect = z;
        this.$packageName = str;
        this.$trimMs = j;
    }

    @Override
    public final Object invoke(Object obj) {
        AutofillContext it = (AutofillContext) obj;
        Launcher launcher = LauncherRegistry.launcher;
        Context context = this.$context;
        ResolveInfo resolveInfo = this.$resolveInfo;
        Boolean valueOf = Boolean.valueOf(this.$isDirect);
        String str = this.$packageName;
        // The stored long is wrapped in a PackedInts before it goes to the launcher as the start
        // time.
        PackedInts startTime = new PackedInts(this.$trimMs);
        launcher.launch(context, resolveInfo, valueOf, str, startTime);
        it.close();
        return UnitValue.INSTANCE;
    }
}
