/*
 * Despite their names, these constants are RoundedCornerShape values, built once by d06.b from 28,
 * 4, 16, 12 and 8.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.core.d06;

public abstract class SpacingTokens {

    public static final RoundedCornerShape spacingHuge = d06.b((float) 28);
    public static final RoundedCornerShape spacingTiny = d06.b((float) 4);
    public static final RoundedCornerShape spacingLarge = d06.b((float) 16);
    public static final RoundedCornerShape spacingMedium = d06.b((float) 12);
    public static final RoundedCornerShape spacingSmall = d06.b((float) 8);
}
