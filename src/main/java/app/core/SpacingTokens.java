package app.core;

import app.core.c06;
import app.core.d06;

public abstract class SpacingTokens {

    /**
     * The steps run 4, 8, 12, 16 and 28, each passed to d06.b as a float.
     */
    public static final c06 spacingHuge = d06.b((float) 28);
    public static final c06 spacingTiny = d06.b((float) 4);
    public static final c06 spacingLarge = d06.b((float) 16);
    public static final c06 spacingMedium = d06.b((float) 12);
    public static final c06 spacingSmall = d06.b((float) 8);
}
