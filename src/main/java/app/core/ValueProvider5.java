package app.core;

import app.core.aw0;
import app.core.wq2;

public interface ValueProvider5 extends wq2 {
    /**
     * Implementations get the caller's continuation as the only argument.
     */
    Object provideValue(aw0 continuation);
}
