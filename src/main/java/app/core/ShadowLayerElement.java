/*
 * Modifier element that describes a shadow: elevation, shape, clip flag, ambient colour and spot
 * colour. create builds a LayerBlockNode whose block is a ShadowBlock holding this element. update
 * installs a fresh block on an existing node and, when the node is attached, invalidates its layer
 * with that block. equals, hashCode and toString cover all five values.
 */
package app.core;

public final class ShadowLayerElement extends ElementBase {
    public final float elevation;
    public final ComposeTextStyle shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowLayerElement(float elevation, ComposeTextStyle shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final NodeBase create() {
        return new LayerBlockNode(new ShadowBlock(0, this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowLayerElement)) {
            return false;
        }
        ShadowLayerElement shadowLayerElement = (ShadowLayerElement) other;
        // Elevation and the two colours use their own comparison helpers; shape goes through
        // Checks.areEqual.
        return DpValues.equalsFloat(this.elevation, shadowLayerElement.elevation) && Checks.areEqual(this.shape, shadowLayerElement.shape) && this.clip == shadowLayerElement.clip && ColorValues.longsEqual(this.ambientColor, shadowLayerElement.ambientColor) && ColorValues.longsEqual(this.spotColor, shadowLayerElement.spotColor);
    }

    @Override
    public final void update(NodeBase node) {
        LayerBlockNode layerNode = (LayerBlockNode) node;
        ShadowBlock shadowBlock = new ShadowBlock(0, this);
        // The block is replaced before the attachment check, so a detached node still ends up
        // holding the new block.
        layerNode.block = shadowBlock;
        // Only an attached node's layer is looked up and invalidated. If no layer is found, the
        // step is skipped without error.
        if (layerNode.owner.isAttached) {
            Coordinator layer = SharedHelpers.findNode(layerNode, 2).layer;
            if (layer != null) {
                layer.invalidateLayer(shadowBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over elevation, shape, clip, ambientColor and spotColor, in that
        // order.
        int elevationHash = Float.hashCode(this.elevation) * 31;
        int clipHash = UtilityHelpers.hashBoolean((this.shape.hashCode() + elevationHash) * 31, 31, this.clip);
        int seed = ColorValues.HASH_SEED;
        int ambientHash = UtilityHelpers.hashLong(clipHash, 31, this.ambientColor);
        return Long.hashCode(this.spotColor) + ambientHash;
    }

    @Override
    public final String toString() {
        // The label reads ShadowGraphicsLayerElement, not the class name. Elevation and the
        // colours go through their display-string formatters.
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append((Object) DpValues.toDisplayString(this.elevation));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        StringFormatter.appendLabelled(this.ambientColor, ", spotColor=", sb);
        return sb.append((Object) ColorValues.toDisplayString(this.spotColor)).append(')').toString();
    }
}
