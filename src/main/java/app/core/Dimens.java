package app.core;

import app.core.c06;
import app.core.d06;

public abstract class Dimens {
    public static final float DEFAULT_SPACING;

    static {
        c06 instance = d06.a;
        // The int 20 widens to 20.0f. It is set once, when the class initializes.
        DEFAULT_SPACING = 20;
    }
}
