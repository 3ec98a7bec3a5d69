/*
 * Layout modifier element that builds and refreshes a MinMaxWidthModifier node set to
 * IntrinsicMode.Max with fillMaxSize on. create makes a fresh node and update writes the same two
 * fields onto an existing one, so a reused node ends up in the same state as a new one.
 */
package app.core;

final class FillMaxSizeModifier extends LayoutModifier {
    @Override
    public final LayoutNode create() {
        IntrinsicMode maxIntrinsicWidth = IntrinsicMode.Max;
        MinMaxWidthModifier minMaxWidthModifier = new MinMaxWidthModifier(0);
        minMaxWidthModifier.mode = maxIntrinsicWidth;
        minMaxWidthModifier.fillMaxSize = true;
        return minMaxWidthModifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No field is compared after the type test, so any two instances are equal; the constant
        // hashCode below agrees with this.
        FillMaxSizeModifier fillMaxSizeModifier = obj instanceof FillMaxSizeModifier ? (FillMaxSizeModifier) obj : null;
        if (fillMaxSizeModifier == null) {
            return false;
        }
        IntrinsicMode minIntrinsicWidth = IntrinsicMode.Min;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (IntrinsicMode.Max.hashCode() * 31);
    }

    @Override
    public final void update(LayoutNode layoutNode) {
        // The cast assumes the node was made by create; any other node type throws
        // ClassCastException.
        MinMaxWidthModifier minMaxWidthModifier = (MinMaxWidthModifier) layoutNode;
        minMaxWidthModifier.mode = IntrinsicMode.Max;
        minMaxWidthModifier.fillMaxSize = true;
    }

    public FillMaxSizeModifier() {
    }
}
