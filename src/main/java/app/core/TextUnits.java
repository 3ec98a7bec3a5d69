package app.core;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Shrunk name for androidx.compose.ui.unit TextUnitKt / TextUnit members: sizes in sp as packed
 * TextUnit longs, and the packed value's parts (TextUnit.getRawType / getValue are value-class
 * members Java can't call, so they are written out as the library has them).
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit.rawType: the unit bits (0 unspecified, 1L shl 32 sp, 2L shl 32 em). */
    public static long rawType(long unit) {
        return unit & 0xFF00000000L;
    }

    /** TextUnit.value: the float in the low 32 bits. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}
