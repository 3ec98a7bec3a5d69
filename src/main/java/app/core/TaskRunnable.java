/*
 * One Runnable type for several deferred jobs, with the job chosen by kind. Kind 0 passes value to
 * an IntConsumer and kind 1 reacts to an audio focus change code. Kind 2 logs an event for a
 * playback engine entry, kind 3 removes value from a session's collection, and any other kind
 * reports a status to a SizeModifier. target must have the type its kind expects, or the cast in
 * run throws ClassCastException.
 */
package app.core;

import java.util.function.IntConsumer;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Always kind 2 with index as value; the boolean is not stored.
     */
    public TaskRunnable(PlaybackEngine engine, int index, boolean z) {
        this.kind = 2;
        this.target = engine;
        this.value = index;
    }

    /**
     * Parameter order is value, kind, target.
     */
    public TaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.value);
                return;
            case 1:
                AudioFocusListener focusListener = (AudioFocusListener) this.target;
                AudioFocusManager focusManager = focusListener.b;
                int i = this.value;
                // The value -2 always takes the first branch, and -3 takes it only when
                // focusManager.d is set with a equal to 1; that branch calls s1(0, 1, …) on the
                // player, then c(3), while any other -3 only calls c(4).
                if (i == -3 || i == -2) {
                    if (i == -2 || (focusManager.d != null && focusManager.d.a == 1)) {
                        PlayerHolder playerHolder = focusManager.c;
                        if (playerHolder != null) {
                            ExoPlayerImpl exoPlayerImpl = playerHolder.a;
                            exoPlayerImpl.s1(0, 1, exoPlayerImpl.n());
                        }
                        focusManager.c(3);
                        return;
                    }
                    focusManager.c(4);
                    return;
                } else if (i == -1) {
                    // For -1 the code calls s1(-1, 2, …), then a() and c(1).
                    PlayerHolder playerHolder2 = focusManager.c;
                    if (playerHolder2 != null) {
                        ExoPlayerImpl exoPlayerImpl2 = playerHolder2.a;
                        exoPlayerImpl2.s1(-1, 2, exoPlayerImpl2.n());
                    }
                    focusManager.a();
                    focusManager.c(1);
                    return;
                } else if (i != 1) {
                    StringFormatter.u(i, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                } else {
                    // For 1, c(2) runs before s1(1, 1, …), the reverse of the order in the loss
                    // branches.
                    focusManager.c(2);
                    PlayerHolder playerHolder3 = focusManager.c;
                    if (playerHolder3 != null) {
                        ExoPlayerImpl exoPlayerImpl3 = playerHolder3.a;
                        exoPlayerImpl3.s1(1, 1, exoPlayerImpl3.n());
                        return;
                    }
                    return;
                }
            case 2:
                PlaybackEngine engine = (PlaybackEngine) this.target;
                EventLogger eventLogger = engine.Q;
                // The array lookup runs first, so an out-of-range index throws before any event is
                // logged.
                int i2 = engine.a[this.value].b;
                eventLogger.a0(eventLogger.Z(), 1033, new EventDispatchAction(7));
                return;
            case 3:
                ((SessionHandle) this.target).k.remove(this.value);
                return;
            // Any kind outside 0 to 3 lands here.
            default:
                ((SizeModifier) this.target).onStatusChanged(this.value);
                return;
        }
    }
}
