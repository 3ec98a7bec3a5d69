// Shrunk holder of Compose's RectangleShape (RectangleShapeKt).
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    private Shapes() {
    }

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    /** The settings row's check circle. */
    public static final Shape CIRCLE = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp (mask: Compose's default-argument mask). */
    public static Shape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return RowShapes.corners(topStart, topEnd, bottomEnd, bottomStart);
    }

    /** RoundedCornerShape(radius) in dp. */
    public static Shape rounded(int radius) {
        return RowShapes.corners(radius, radius, radius, radius);
    }

    public static final Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
