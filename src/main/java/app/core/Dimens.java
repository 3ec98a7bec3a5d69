/*
 * Holds a shared spacing value, set to 20 when the class is initialized.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.core.d06;

public abstract class Dimens {
    public static final float DEFAULT_SPACING;

    static {
        RoundedCornerShape instance = d06.a;
        DEFAULT_SPACING = 20;
    }
}
