/*
 * Insets wrapper for platform WindowInsets that converts the mandatory system gesture, system
 * gesture and tappable element insets into Insets2 on first request and then caches them on this
 * instance. inset lets the platform shrink the insets and wraps the result in a new InsetsCompat,
 * while setStableInsets ignores its argument.
 */
package app.core;

import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
    public Insets2 mandatorySystemGestureInsets = null;
    public Insets2 systemGestureInsets = null;
    public Insets2 tappableElementInsets = null;

    public WindowInsetsCompatApi30(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Copy constructor; the three caches start out null again through their field initialisers, so
     * they are recomputed on first request.
     */
    public WindowInsetsCompatApi30(InsetsCompat insetsCompat, WindowInsetsCompatApi30 windowInsetsCompatApi30) {
        super(insetsCompat, windowInsetsCompatApi30);
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // null means not yet computed: the first call converts and stores the value, and later
        // calls return the stored Insets2. The two getters below work the same way.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        // Returns a new object and leaves this one unchanged; the cached insets are not passed on
        // to the result.
        return InsetsCompat.forView(null, this.platformInsets.inset(i, i2, i3, i4));
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
    }
}
