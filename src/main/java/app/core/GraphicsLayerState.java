/*
 * Mutable layer transform settings with neutral defaults: no translation, unit scale, a camera
 * distance of 8 and the origin at TransformOrigin.Center.
 */
package app.core;

public final class GraphicsLayerState {
    public float translationX;

    public float translationY;

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float cameraDistance = 8f;

    public long transformOrigin;

    public GraphicsLayerState() {
        int stable = TransformOrigin.STABLE;
        this.transformOrigin = TransformOrigin.Center;
    }
}
