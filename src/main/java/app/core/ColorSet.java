/*
 * Holds sixteen packed color values as an immutable value object. Equality compares the sixteen
 * slots pairwise through ColorValues.sameColor, and hashCode folds all sixteen in slot order, so
 * every slot affects the hash.
 */
package app.core;

public final class ColorSet {
    public final long color0;
    public final long color1;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    /**
     * Parameters are positional in slot order 0 to 15. There is no check on the values, and
     * swapping two arguments yields a different, unequal set.
     */
    public ColorSet(long color0, long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15) {
        this.color0 = color0;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument and any non-ColorSet object compare unequal; the class is final, so no
        // subclass instance can reach the cast below.
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        long otherColor0 = colorSet.color0;
        // The chain stops at the first slot that differs, so slot order changes only how much work
        // is done, never the result.
        if (!ColorValues.sameColor(this.color0, otherColor0) || !ColorValues.sameColor(this.color1, colorSet.color1) || !ColorValues.sameColor(this.color2, colorSet.color2) || !ColorValues.sameColor(this.color3, colorSet.color3) || !ColorValues.sameColor(this.color4, colorSet.color4) || !ColorValues.sameColor(this.color5, colorSet.color5) || !ColorValues.sameColor(this.color6, colorSet.color6) || !ColorValues.sameColor(this.color7, colorSet.color7) || !ColorValues.sameColor(this.color8, colorSet.color8) || !ColorValues.sameColor(this.color9, colorSet.color9) || !ColorValues.sameColor(this.color10, colorSet.color10) || !ColorValues.sameColor(this.color11, colorSet.color11) || !ColorValues.sameColor(this.color12, colorSet.color12) || !ColorValues.sameColor(this.color13, colorSet.color13) || !ColorValues.sameColor(this.color14, colorSet.color14) || !ColorValues.sameColor(this.color15, colorSet.color15)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int seed = ColorValues.SEED;
        // Starts from hash(color0) * 31, folds color1 to color14 through hashCombineLong with
        // multiplier 31, then adds hash(color15) without a final multiply. Any slot added to or
        // removed from the class must be changed here and in equals together, or equal sets could
        // hash differently.
        return Long.hashCode(this.color15) + UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(Long.hashCode(this.color0) * 31, 31, this.color1), 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10), 31, this.color11), 31, this.color12), 31, this.color13), 31, this.color14);
    }
}
