/*
 * Queues an activity lifecycle event for the listener of a ScionComponent. The constructor records
 * the activity, the bridge and a case index. dispatch later turns the activity into a
 * ScionActivityInfo and calls the listener method that the index picks: 0 reports started, 1
 * paused, 2 resumed, 3 stopped and any other value destroyed. The listener is read from the
 * bridge's component when dispatch runs, not at construction. The timestamp handed to it is the
 * timestamp field this class inherits.
 */
package app.core;

import android.app.Activity;

public final class ActivityLifecycleTask extends BaseTask {
    public final Activity activity;
    public final ScionBridge bridge;
    /**
     * Picks the listener callback in dispatch. The constructor also switches on it, but every
     * branch there assigns the same two fields, so any int is accepted and stored.
     */
    public final int caseIndex;

    public ActivityLifecycleTask(ScionBridge bridge, Activity activity, int caseIndex) {
        // The bridge's component is cast to ScionComponent here and again in dispatch, so a bridge
        // holding any other component type fails with ClassCastException before a field is set.
        super((ScionComponent) bridge.component, true);
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 1:
                this.activity = activity;
                this.bridge = bridge;
                break;
            case 2:
                this.activity = activity;
                this.bridge = bridge;
                break;
            case 3:
                this.activity = activity;
                this.bridge = bridge;
                break;
            case 4:
                this.activity = activity;
                this.bridge = bridge;
                break;
            default:
                this.activity = activity;
                this.bridge = bridge;
                break;
        }
    }

    @Override
    public final void dispatch() {
        // Each branch reads the listener again, so a listener swapped on the component after
        // construction still gets the event.
        switch (this.caseIndex) {
            case 0: {
                ScionListener scionListener = ((ScionComponent) this.bridge.component).listener;
                // Guards.check runs on the listener before the activity is converted or any
                // callback is made.
                Guards.check(scionListener);
                ScionActivityInfo activityInfo = ScionActivityInfo.fromActivity(this.activity);
                scionListener.onActivityStartedByScionActivityInfo(activityInfo, timestamp);
                return;
            }
            case 1: {
                ScionListener scionListener2 = ((ScionComponent) this.bridge.component).listener;
                Guards.check(scionListener2);
                ScionActivityInfo activityInfo2 = ScionActivityInfo.fromActivity(this.activity);
                scionListener2.onActivityPausedByScionActivityInfo(activityInfo2, timestamp);
                return;
            }
            case 2: {
                ScionListener scionListener3 = ((ScionComponent) this.bridge.component).listener;
                Guards.check(scionListener3);
                ScionActivityInfo activityInfo3 = ScionActivityInfo.fromActivity(this.activity);
                scionListener3.onActivityResumedByScionActivityInfo(activityInfo3, timestamp);
                return;
            }
            case 3: {
                ScionListener scionListener4 = ((ScionComponent) this.bridge.component).listener;
                Guards.check(scionListener4);
                ScionActivityInfo activityInfo4 = ScionActivityInfo.fromActivity(this.activity);
                scionListener4.onActivityStoppedByScionActivityInfo(activityInfo4, timestamp);
                return;
            }
            // Any index outside 0 to 3, for example 7 or -1, ends here and reports the activity as
            // destroyed.
            default: {
                ScionListener scionListener5 = ((ScionComponent) this.bridge.component).listener;
                Guards.check(scionListener5);
                ScionActivityInfo activityInfo5 = ScionActivityInfo.fromActivity(this.activity);
                scionListener5.onActivityDestroyedByScionActivityInfo(activityInfo5, timestamp);
                return;
            }
        }
    }
}
