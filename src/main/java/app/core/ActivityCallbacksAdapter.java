/*
 * Implements seven ActivityLifecycleCallbacks methods with bodies that only hand the activity, and
 * outState where present, to tp2.checkParam with the parameter's name, so a concrete subclass can
 * override just the callbacks it uses.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.tp2;

/**
 * ActivityCallbacksAdapter — ActivityLifecycleCallbacks that only check their arguments.
 */
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is left unchecked here, while onActivitySaveInstanceState also checks its
     * outState bundle.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { tp2.checkParam(activity, "activity"); }
    @Override public void onActivityDestroyed(Activity activity) { tp2.checkParam(activity, "activity"); }
    @Override public void onActivityPaused(Activity activity) { tp2.checkParam(activity, "activity"); }
    @Override public void onActivityResumed(Activity activity) { tp2.checkParam(activity, "activity"); }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { tp2.checkParam(activity, "activity"); tp2.checkParam(outState, "outState"); }
    @Override public void onActivityStarted(Activity activity) { tp2.checkParam(activity, "activity"); }
    @Override public void onActivityStopped(Activity activity) { tp2.checkParam(activity, "activity"); }
}
