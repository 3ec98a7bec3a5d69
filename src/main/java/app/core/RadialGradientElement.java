/*
 * SVG radialGradient element that keeps its centre, radius and focal-point values alongside the
 * common gradient data.
 */
package app.core;

public final class RadialGradientElement extends GradientElement {
    public MarkerPoint centerX;
    public MarkerPoint centerY;
    public MarkerPoint radius;
    public MarkerPoint focusX;
    public MarkerPoint focusY;

    @Override
    public final String getTagName() {
        return "radialGradient";
    }
}
