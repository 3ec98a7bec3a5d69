/*
 * Computes a unit scroll vector toward a target position, relative to the first child of the da2
 * layout manager. The sign comes from comparing the target with that child's position, and is
 * flipped when bit 262144 of z is set. The axis comes from r: 0 gives x and anything else gives y.
 */
package app.core;

import android.graphics.PointF;

import app.core.da2;

public final class PagerScrollVector extends ScrollVectorBase {
    public final da2 layoutManager;

    public PagerScrollVector(da2 manager) {
        super(manager);
        this.layoutManager = manager;
    }

    @Override
    public final PointF b(int targetPosition) {
        if (this.b.G.w() == 0) {
            return null;
        }
        da2 layoutManager = this.layoutManager;
        int position = ViewHolderUtils.getPosition(layoutManager.v(0));
        int direction = 1;
        // For example, with the bit clear, a first child at 10 and a target of 4, direction is -1,
        // which gives (-1, 0) when r is 0.
        if ((layoutManager.z & 262144) != 0 ? targetPosition > position : targetPosition < position) {
            direction = -1;
        }
        return layoutManager.r == 0 ? new PointF((float) direction, 0.0f) : new PointF(0.0f, (float) direction);
    }
}
