/*
 * Collects a fragment's transitions for one operation and decides which transition implementation
 * can run a given object. The constructor branches on the operation's type, whether the move is
 * reversed and whether a shared element is involved. It fills in the enter or exit transition, the
 * overlap flag and an optional shared-element transition.
 */
package app.core;

import android.transition.Transition;

import app.core.d52;
import app.core.f52;
import app.core.p32;
import app.core.pc0;
import app.core.u81;
import app.core.up6;
import app.core.y42;

public final class FragmentTransitionSet extends u81 {
    public final Object enter;
    public final boolean allowOverlap;
    public final Object sharedElement;

    public FragmentTransitionSet(up6 operation, pc0 signal, boolean reversed, boolean hasSharedElement) {
        super(operation, signal);
        p32 fragment = operation.c;
        // For type 2 the fragment's enter transition is used, or its reenter transition when
        // reversed; overlap follows the matching fragment setting.
        if (operation.a == 2) {
            this.enter = reversed ? fragment.getReenterTransition() : fragment.getEnterTransition();
            this.allowOverlap = reversed ? fragment.getAllowReturnTransitionOverlap() : fragment.getAllowEnterTransitionOverlap();
        } else {
            this.enter = reversed ? fragment.getReturnTransition() : fragment.getExitTransition();
            // Every other operation type uses the exit or return transition and always allows
            // overlap.
            this.allowOverlap = true;
        }
        // The reversed flag again picks the return variant over the enter variant.
        if (hasSharedElement) {
            this.sharedElement = reversed ? fragment.getSharedElementReturnTransition() : fragment.getSharedElementEnterTransition();
        } else {
            this.sharedElement = null;
        }
    }

    public final f52 toFrameworkTransition(Object obj) {
        // A null transition yields a null implementation rather than an error.
        if (obj == null) {
            return null;
        }
        d52 frameworkImpl = y42.a;
        // An android.transition.Transition maps to y42.a. Any other object is accepted only if
        // y42.b exists and accepts it; otherwise an IllegalArgumentException is thrown.
        if (!(obj instanceof Transition)) {
            f52 supportImpl = y42.b;
            if (supportImpl != null && supportImpl.e(obj)) {
                return supportImpl;
            }
            throw new IllegalArgumentException("Transition " + obj + " for fragment " + ((up6) this.a).c + " is not a valid framework Transition or AndroidX Transition");
        }
        return frameworkImpl;
    }
}
