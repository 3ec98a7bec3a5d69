/*
 * ShapeBase subtype that reports its type as the fixed string polygon.
 */
package app.core;

public final class PolygonShape extends ShapeBase {
    @Override
    public final String getType() {
        return "polygon";
    }
}
