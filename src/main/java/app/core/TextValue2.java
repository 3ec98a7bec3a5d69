package app.core;

import app.core.tp2;

public final class TextValue2 extends NamedValueBase {
    public final String value;

    static {
        // Touches the shared defaults and value types so they are initialized first.
        Object defaults = ErrorDefaults.DEFAULT;
        ValueType[] types = ValueType.$VALUES;
    }

    public TextValue2(String value) {
        super();
        tp2.p(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
