/*
 * Holds a fixed string, first handed to tp2.p with the name "value", and E() returns it unchanged.
 */
package app.core;

import app.core.f01;
import app.core.tp2;

public final class ConstantText extends f01 {
    public final String value;

    public ConstantText(String value) {
        super();
        tp2.p(value, "value");
        this.value = value;
    }

    @Override
    public final String E() {
        return this.value;
    }
}
