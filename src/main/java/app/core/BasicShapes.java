// Shrunk holder of Compose's RectangleShape.
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class BasicShapes {
    private BasicShapes() {
    }

    public static final RectShape RECTANGLE = new RectShape(RectangleShapeKt.getRectangleShape());

    /** RectangleShape under the search screen's name. */
    public static final Shape rectangle = RECTANGLE;
}
