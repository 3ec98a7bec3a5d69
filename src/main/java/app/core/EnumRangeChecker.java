/*
 * Each instance is one IntValidator whose behaviour is fixed by the ordinal it was built with.
 * isValid switches on that ordinal and either tests the value against a small fixed set of
 * integers or asks an EnumNumbers lookup, where a zero result means the number is rejected. The
 * eleven shared constants cover ordinals 0 to 10, so callers normally use those constants rather
 * than building new instances.
 */
package app.core;

/** Validates enum numbers, either by a fixed range or by an enum lookup. */
public final class EnumRangeChecker implements IntValidator {
    public static final EnumRangeChecker FIRST_ENUM_VERIFIER = new EnumRangeChecker(0);
    public static final EnumRangeChecker RANGE_0_TO_6 = new EnumRangeChecker(1);
    public static final EnumRangeChecker RANGE_0_TO_2 = new EnumRangeChecker(2);
    public static final EnumRangeChecker SECOND_ENUM_VERIFIER = new EnumRangeChecker(3);
    public static final EnumRangeChecker RANGE_0_TO_5 = new EnumRangeChecker(4);
    public static final EnumRangeChecker RANGE_0_TO_1 = new EnumRangeChecker(5);
    public static final EnumRangeChecker RANGE_1_TO_2 = new EnumRangeChecker(6);
    public static final EnumRangeChecker THIRD_ENUM_VERIFIER = new EnumRangeChecker(7);
    public static final EnumRangeChecker FOURTH_ENUM_VERIFIER = new EnumRangeChecker(8);
    public static final EnumRangeChecker FIFTH_ENUM_VERIFIER = new EnumRangeChecker(9);
    public static final EnumRangeChecker SIXTH_ENUM_VERIFIER = new EnumRangeChecker(10);

    /**
     * Selects the branch in isValid; ordinal 10, and any ordinal not handled by an explicit case,
     * falls to the default lookup.
     */
    public final int ordinal;

    public EnumRangeChecker(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final boolean isValid(int value) {
        switch (ordinal) {
            case 0:
                // Lookup branches accept a value only when the EnumNumbers method returns
                // non-zero; a value it maps to 0 fails.
                return EnumNumbers.firstEnumOf(value) != 0;
            case 1:
                {
                    boolean valid;
                    // Accepts 0 through 6 inclusive; for example 6 passes, while 7 and -1 fail.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            valid = true;
                            break;
                        default:
                            valid = false;
                            break;
                    }
                    return valid;
                }
            case 2:
                // Accepts only 0, 1 and 2; 3 or any negative fails.
                return value == 0 || value == 1 || value == 2;
            case 3:
                return EnumNumbers.secondEnumOf(value) != 0;
            case 4:
                // Accepts 0 through 5 inclusive; 6 fails.
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5;
            case 5:
                return value == 0 || value == 1;
            case 6:
                // Unlike the other fixed ranges this one excludes 0: 1 and 2 pass, 0 and 3 fail.
                return value == 1 || value == 2;
            case 7:
                return EnumNumbers.thirdEnumOf(value) != 0;
            case 8:
                return EnumNumbers.fourthEnumOf(value) != 0;
            case 9:
                return EnumNumbers.fifthEnumOf(value) != 0;
            // Reached by ordinal 10 and by any ordinal outside 0 to 9.
            default:
                return EnumNumbers.sixthEnumOf(value) != 0;
        }
    }
}
