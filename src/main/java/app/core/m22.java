/*
 * Holds five Compose font weights as statics, from Normal (400) up to ExtraBold (800).
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

/** Shrunk name for FontWeight.Companion's weights: hands on to them. */
public final class m22 {
    public static final FontWeight x = FontWeight.Companion.getNormal();
    public static final FontWeight y = FontWeight.Companion.getMedium();
    public static final FontWeight z = FontWeight.Companion.getSemiBold();
    public static final FontWeight A = FontWeight.Companion.getBold();
    /**
     * Each weight in this list is 100 above the one before it.
     */
    public static final FontWeight B = FontWeight.Companion.getExtraBold();

    private m22() {
    }
}
