package app.core;

import app.core.dt1;
import app.core.i40;

public interface LayoutMeasurer {

    default void reset() {

    }

    i40 measure(dt1 input, long position);

}
