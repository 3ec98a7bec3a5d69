/*
 * Adapts a LookaheadLayer to the Quantity coordinate interface. Most methods forward to the
 * layer's NodeLayer coordinator, and the window, root and screen conversions also combine the
 * point with getPositionInRoot through ou4. negateInternal maps a position from another coordinate
 * space into this one. It goes through the two layers' common ancestor when one exists, otherwise
 * through each side's root. getCoordinates and attach need the node attached and return null when
 * no parent lookahead layer exists.
 */
package app.core;

import app.core.ou4;
import androidx.compose.ui.layout.Placeable;
import app.core.tp2;
import app.core.uc8;

public final class CoordinatesWrapper implements Quantity {
    public final LookaheadLayer wrapped;

    public CoordinatesWrapper(LookaheadLayer wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Recomputed on each call: finds the root coordinator, then combines through ou4.g the root's
     * lookahead origin mapped into this space with the same mapping done between the underlying
     * coordinators.
     */
    public final long getPositionInRoot() {
        LookaheadLayer thisLayer = this.wrapped;
        LookaheadLayer laid = ComposeUiHelpers.findRootCoordinator(thisLayer);
        return ou4.g(negateInternal(laid.coordinates, 0L), thisLayer.coordinator.negateInternal(laid.coordinator, 0L));
    }

    @Override
    public final Quantity getCoordinates() {
        if (!getQuantity()) {
            ErrorHelpers.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Starts from the layout node's outer layer, not from this coordinator, so the result
        // comes from the layer above the whole node.
        NodeLayer outer = ((NodeLayer) this.wrapped.coordinator.layoutNode.nodes.outer).parent;
        if (outer != null) {
            LookaheadLayer internal = outer.lookaheadLayer();
            if (internal != null) {
                return internal.coordinates;
            }
        }
        return null;
    }

    @Override
    public final void skip(Quantity coordinates, float[] matrix) {
        this.wrapped.coordinator.skip(coordinates, matrix);
    }

    @Override
    public final long measure(Quantity coordinates, long offset) {
        return negateInternal(coordinates, offset);
    }

    @Override
    public final BoundsRect build(Quantity sourceCoordinates, boolean clipBounds) {
        return this.wrapped.coordinator.build(sourceCoordinates, clipBounds);
    }

    @Override
    public final long negateInternal(Quantity sourceCoordinates, long sourcePosition) {
        LookaheadLayer thisCoordinator = this.wrapped;
        // Both sides are lookahead wrappers, so positions are measured against their lowest common
        // ancestor.
        if (sourceCoordinates instanceof CoordinatesWrapper) {
            LookaheadLayer sourceLayer = ((CoordinatesWrapper) sourceCoordinates).wrapped;
            NodeLayer lca = sourceLayer.coordinator;
            lca.ensureUpdated();
            LookaheadLayer lcaWrapper = thisCoordinator.coordinator.findCommonAncestor(lca).lookaheadLayer();
            if (lcaWrapper != null) {
                // Integer offsets: the source's position in the ancestor plus the point passed
                // through uc8.X, minus this layer's position there. With the source at (30, 40),
                // the point at (5, 5) after uc8.X and this layer at (10, 10), the result is (25,
                // 35).
                long l = IntOffsets.subtract(
                        IntOffsets.add(sourceLayer.positionIn(lcaWrapper, false), uc8.X(sourcePosition)),
                        thisCoordinator.positionIn(lcaWrapper, false));
                // Each 32-bit integer half is converted to float and its raw bits are stored,
                // keeping the first component in the high half and the second in the low half.
                return (long) Float.floatToRawIntBits((int) (l >> 32)) << 32
                        | Float.floatToRawIntBits((int) (l & 0xffffffffL)) & 0xffffffffL;
            }
            // No common lookahead ancestor: each side is expressed against its own root plus that
            // root's position, and the difference is handed to the two roots' parent coordinators
            // to bridge the trees.
            LookaheadLayer myRoot = ComposeUiHelpers.findRootCoordinator(sourceLayer);
            long l3 = IntOffsets.add(IntOffsets.add(sourceLayer.positionIn(myRoot, false), myRoot.position),
                    uc8.X(sourcePosition));
            LookaheadLayer thisRoot = ComposeUiHelpers.findRootCoordinator(thisCoordinator);
            long l5 = IntOffsets.subtract(l3,
                    IntOffsets.add(thisCoordinator.positionIn(thisRoot, false), thisRoot.position));
            long highBits = Float.floatToRawIntBits((int) (l5 >> 32));
            long rootRelative = Float.floatToRawIntBits((int) (l5 & 0xffffffffL)) & 0xffffffffL | highBits << 32;
            NodeLayer thisParent = thisRoot.coordinator.parent;
            tp2.m(thisParent);
            NodeLayer sourceParent = myRoot.coordinator.parent;
            tp2.m(sourceParent);
            return thisParent.negateInternal(sourceParent, rootRelative);
        }
        // Source is not a lookahead wrapper: the point is first mapped into this tree's root
        // lookahead coordinates, then adjusted by the root's position packed as floats.
        LookaheadLayer rootParent = ComposeUiHelpers.findRootCoordinator(thisCoordinator);
        NodeLayer rootLayout = rootParent.coordinator;
        long l6 = negateInternal(rootParent.coordinates, sourcePosition);
        long constraintsDelta = rootParent.position;
        long highBits = Float.floatToRawIntBits((int) (constraintsDelta >> 32));
        long anchoredDist = ou4.g(l6,
                0xffffffffL & Float.floatToRawIntBits((int) (constraintsDelta & 0xffffffffL)) | highBits << 32);
        // The root coordinator's attach() result is used when present, otherwise the root
        // coordinator itself, to map the source's origin.
        Quantity parent3 = rootLayout.attach();
        return ou4.h(anchoredDist, ((NodeLayer) (parent3 != null ? parent3 : rootLayout)).negateInternal(sourceCoordinates, 0L));
    }

    @Override
    public final long toWindowPosition(long position) {
        return ou4.h(this.wrapped.coordinator.toWindowPosition(position), getPositionInRoot());
    }

    @Override
    public final long toRootPosition(long position) {
        return ou4.h(this.wrapped.coordinator.toRootPosition(position), getPositionInRoot());
    }

    @Override
    public final long fromWindowPosition(long position) {
        // Inverse conversions apply the getPositionInRoot adjustment before calling the
        // coordinator; the forward ones apply it to the coordinator's result.
        return this.wrapped.coordinator.fromWindowPosition(ou4.h(position, getPositionInRoot()));
    }

    @Override
    public final long fromScreenPosition(long position) {
        return this.wrapped.coordinator.fromScreenPosition(ou4.h(position, getPositionInRoot()));
    }

    @Override
    public final boolean getQuantity() {
        return this.wrapped.coordinator.headNode().attached;
    }

    @Override
    public final void toList(float[] vector) {
        this.wrapped.coordinator.toList(vector);
    }

    @Override
    public final long detach(long pts) {
        return this.wrapped.coordinator.detach(ou4.h(pts, getPositionInRoot()));
    }

    @Override
    public final Quantity attach() {
        if (!getQuantity()) {
            ErrorHelpers.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        NodeLayer parent = this.wrapped.coordinator.parent;
        if (parent != null) {
            LookaheadLayer internal = parent.lookaheadLayer();
            if (internal != null) {
                return internal.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long replace() {
        Placeable placeable = this.wrapped;
        // Packs field a into the high 32 bits and field b into the low 32. Masking b keeps a
        // negative value from setting the high bits.
        return (long) placeable.a << 32 | placeable.b & 0xffffffffL;
    }
}
