// Shrunk holder of Compose's RectangleShape (RectangleShapeKt).
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    private Shapes() {
    }

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    public static final Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
