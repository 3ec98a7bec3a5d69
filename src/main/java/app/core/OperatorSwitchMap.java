/*
 * Lookup table from BitwiseOperator ordinals to fixed case numbers 1 to 7, filled once when the
 * class initializes. Code can switch on these stable numbers instead of on ordinal positions. A
 * slot for any constant not listed keeps 0.
 */
package app.core;

public abstract class OperatorSwitchMap {

    public static final int[] bitwiseOperatorOrdinals = new int[BitwiseOperator.values().length];

    static {
        // Each assignment has its own catch, so a constant missing from BitwiseOperator at run
        // time leaves only its own slot at 0 while the others are still filled.
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitwiseOperatorOrdinals[BitwiseOperator.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
