/*
 * Wraps a rounded rectangle for drawing, building an outline path only when the rectangle is not
 * simple. Instances are identified by that rectangle alone.
 */
package app.core;

public final class PlanSnapshotHolder extends DrawableFactory {

    public final RoundedBounds source;

    /**
     * Null when the rectangle is simple, otherwise a path holding the rounded rectangle.
     */
    public final DrawPath tracker;

    public PlanSnapshotHolder(RoundedBounds rrect) {
        this.source = rrect;
        DrawPath outline = null;
        if (!ShapeChecks.isSimple(rrect)) {
            DrawPath path = PathFactory.createPath();
            DrawPath.addRoundedBounds(path, rrect);
            outline = path;
        }
        this.tracker = outline;
    }

    /**
     * Returns only the four edges, so the corner radii are not carried over.
     */
    @Override
    public final ServiceBinder toSpec() {
        RoundedBounds bounds = this.source;
        return new ServiceBinder(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Equality ignores tracker because it is derived from source. hashCode follows the same rule.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanSnapshotHolder)) {
            return false;
        }
        RoundedBounds otherSource = ((PlanSnapshotHolder) other).source;
        if (!RuntimeChecks.areEqual(this.source, otherSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
