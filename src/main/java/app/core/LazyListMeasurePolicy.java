/*
 * A lazy-list layout node that decides whether a beyond-bounds layout request in a given direction
 * can be served, and measures its single child at the incoming constraints. canScrollBeyondBounds
 * first rejects directions that run across the list's orientation. It then asks
 * isForwardBeyondBounds whether the direction moves toward later items and compares the visible
 * index range with the item count. Left and right depend on the attached layout node's direction.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Layout node of a lazy list that answers beyond-bounds layout requests.
 * Direction codes: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
public final class LazyListMeasurePolicy extends NodeBase implements IntrinsicMeasurePolicy, NodeCapability {

    public static final LazyListCompanion companion = new LazyListCompanion();

    /**
     * Supplies the item count that bounds forward requests.
     */
    public ItemProvider itemProvider;

    public LayoutConfig layoutConfig;

    public ListOrientation orientation;

    public final boolean canScrollBeyondBounds(final IndexInterval range, final int direction) {
        // Above and below return false for a horizontal list, and left and right return false for
        // a vertical one; codes outside 1 to 6 throw.
        if (direction != 5 && direction != 6) {
            if (direction == 3 || direction == 4) {
                if (this.orientation == ListOrientation.Vertical) {
                    return false;
                }
            } else if (direction != 1 && direction != 2) {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            }
        } else if (this.orientation == ListOrientation.Horizontal) {
            return false;
        }

        if (isForwardBeyondBounds(direction)) {
            // Forward needs an item past range.end: with 10 items, end 9 gives false and end 8
            // gives true. Backward needs start above 0.
            return range.end < this.itemProvider.getItemCount() - 1;
        } else {
            return range.start > 0;
        }
    }

    public final boolean isForwardBeyondBounds(final int direction) {
        if (direction == 1) {
            return false;
        } else if (direction == 2) {
            return true;
        } else {
            if (direction == 5) {
                return false;
            } else if (direction == 6) {
                return true;
            } else if (direction == 3) {
                // With layout-direction ordinal 0, left is backward; with ordinal 1, left is
                // forward. Right is the mirror of this, and any other ordinal throws.
                int ordinal = NodeUtils.requireLayoutNode(this).layoutDirection.ordinal();

                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return true;
                }
                return false;
            } else {
                if (direction != 4) {
                    throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                }
                int ordinal2 = NodeUtils.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final MeasureOutcome measure(final DensityScope density, final IntrinsicMeasurer measurable, final long constraints) {
        // Reports the child's measured size unchanged and places the child through
        // PlacementLambda.
        MeasuredContent placeable = measurable.performMeasure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placer = new PlacementLambda(placeable, 5);
        return density.layout(width, height, LogAttributes.EMPTY, placer);
    }
}
