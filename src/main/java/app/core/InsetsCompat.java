/*
 * Wraps window insets in one of several SDK-specific implementations chosen from
 * Build.VERSION.SDK_INT, and routes equality, hashing and platform conversion through that
 * implementation. Both constructors pass this to the implementation so it can refer back to its
 * wrapper. forView builds the wrapper from platform insets and, for an attached view, also sets
 * root insets, the root view and the system UI visibility. subtractInsets is a standalone helper
 * that shrinks an Insets2 by given amounts.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsCompat {
    /**
     * Chosen once when the class loads: the API 34 default on 34 and up, the API 30 default on 30
     * to 33, and the base default below that.
     */
    public static InsetsCompat DEFAULT_INSETS;
    public final InsetsImpl impl;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 34) {
            DEFAULT_INSETS = InsetsImpl34.DEFAULT;
        } else if (sdkVersion >= 30) {
            DEFAULT_INSETS = InsetsImpl30.DEFAULT;
        } else {
            DEFAULT_INSETS = InsetsImpl.DEFAULT;
        }
    }

    /**
     * A copy keeps the source's implementation family only when the running SDK is high enough for
     * it. For example, an InsetsImpl30 source on SDK 29 skips the first two branches and is tested
     * against the later ones instead. After the implementation is chosen, the source copies its
     * own state into the new wrapper. A null source yields a base InsetsImpl.
     */
    public InsetsCompat(InsetsCompat other) {
        if (other != null) {
            InsetsImpl otherImpl = other.impl;
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 34 && otherImpl instanceof InsetsImpl34) {
                this.impl = new InsetsImpl34(this, (InsetsImpl34) otherImpl);
            } else if (sdkVersion >= 30 && otherImpl instanceof InsetsImpl30) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30) otherImpl);
            } else if (sdkVersion >= 29 && otherImpl instanceof InsetsImpl29) {
                this.impl = new InsetsImpl29(this, (InsetsImpl29) otherImpl);
            } else if (sdkVersion >= 28 && otherImpl instanceof InsetsImpl28) {
                this.impl = new InsetsImpl28(this, (InsetsImpl28) otherImpl);
            } else if (otherImpl instanceof LegacyInsetsImpl) {
                this.impl = new LegacyInsetsImpl(this, (LegacyInsetsImpl) otherImpl);
            } else if (otherImpl instanceof PlatformInsetsImpl) {
                this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl) otherImpl);
            } else {
                this.impl = new InsetsImpl(this);
            }
            otherImpl.copyInto(this);
            return;
        }
        this.impl = new InsetsImpl(this);
    }

    /**
     * SDK 34 and up gets InsetsImpl34, 30 to 33 gets InsetsImpl30, 29 gets InsetsImpl29, 28 gets
     * InsetsImpl28, and anything older gets LegacyInsetsImpl.
     */
    public InsetsCompat(WindowInsets insets) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 34) {
            this.impl = new InsetsImpl34(this, insets);
            return;
        }
        if (sdkVersion >= 30) {
            this.impl = new InsetsImpl30(this, insets);
            return;
        }
        if (sdkVersion >= 29) {
            this.impl = new InsetsImpl29(this, insets);
            return;
        }
        if (sdkVersion >= 28) {
            this.impl = new InsetsImpl28(this, insets);
        } else {
            this.impl = new LegacyInsetsImpl(this, insets);
        }
    }

    /**
     * Each side is reduced and clamped at zero; for example, left 10 minus 15 gives 0. When no
     * side changes, the same instance is returned instead of a new Insets2.
     */
    public static Insets2 subtractInsets(Insets2 a, int dLeft, int dTop, int dRight, int dBottom) {
        int left = Math.max(0, a.left - dLeft);
        int top = Math.max(0, a.top - dTop);
        int right = Math.max(0, a.right - dRight);
        int bottom = Math.max(0, a.bottom - dBottom);
        return (left == a.left && top == a.top && right == a.right && bottom == a.bottom) 
            ? a 
            : Insets2.of(left, top, right, bottom);
    }

    public static InsetsCompat forView(View view, WindowInsets insets) {
        InsetsCompat compat = new InsetsCompat((WindowInsets) Objects.requireNonNull(insets));
        // Root-dependent data is filled in only for an attached view; otherwise the wrapper
        // carries just the given insets.
        if (view != null && view.isAttachedToWindow()) {
            // Only read so that ViewSupport is initialised first
            WeakHashMap viewMap = ViewSupport.viewMap;
            InsetsCompat rootInsets = RootInsetsHelper.getRootInsets(view);
            compat.impl.setRootInsets(rootInsets);
            compat.impl.setRootView(view.getRootView());
            compat.impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    public final WindowInsets toPlatformInsets() {
        InsetsImpl impl = this.impl;
        // Only the platform-backed implementation holds a WindowInsets; every other implementation
        // yields null.
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat other = (InsetsCompat) obj;
        return Objects.equals(this.impl, other.impl);
    }

    @Override
    public final int hashCode() {
        InsetsImpl impl = this.impl;
        // A null impl hashes to 0, which matches equals, since Objects.equals treats two null
        // impls as equal.
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }
}
