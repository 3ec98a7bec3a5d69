/*
 * Semantics lambda holding one string value, where an int chosen at construction decides how that
 * value is applied. Most modes write value into a SemanticsBuilder, either under
 * SemanticsKeys.text or through qc6.b, and some also set further properties. Mode 5 instead takes
 * a String and returns the result of passing it and value to tp2.g.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.qc6;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.core.tp2;
import kotlin.Unit;

public final class PropertySetter extends LambdaBase implements Function1 {
    public final int property;
    public final String value;

    public PropertySetter(String value, int property) {
        super(1);
        this.property = property;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Despite its name, property selects a mode; it is not a semantics key.
        switch (property) {
            case 0: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                KProperty[] propertyHolder = qc6.a;
                SemanticsPropertyKey key = SemanticsKeys.text;
                KProperty property = qc6.a[2];
                receiver.set(key, value);
                return mj7.a;
            }
            case 1: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                qc6.b(receiver, value);
                return mj7.a;
            }
            // Modes 2 and 3 do the same thing: qc6.b with value, then qc6.d with 5.
            case 2: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                qc6.b(receiver, value);
                qc6.d(receiver, 5);
                Unit result = mj7.a;
                return result;
            }

            case 3: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                qc6.b(receiver, value);
                qc6.d(receiver, 5);
                Unit result = mj7.a;
                return result;
            }

            case 4: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                KProperty[] propertyHolder1 = qc6.a;
                SemanticsPropertyKey key = SemanticsKeys.text;
                KProperty[] properties = qc6.a;
                KProperty property2 = properties[2];
                receiver.set(key, this.value);
                // Mode 4 sets numericValue to 0 alongside the text.
                key = SemanticsKeys.numericValue;
                property2 = properties[11];
                float v = 0.0F;
                receiver.set(key, v);
                return mj7.a;
            }
            case 5: {
                String text = (String) arg;
                return tp2.g(text, value);
            }
            // Any mode not listed above behaves like mode 1 and calls only qc6.b.
            default: {
                SemanticsBuilder receiver = (SemanticsBuilder) arg;
                qc6.b(receiver, value);
                return mj7.a;
            }
        }
    }
}
