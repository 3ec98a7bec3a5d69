/*
 * Holds five long values and defines equality over them. equals compares a with a through e with e
 * using ColorUtils.colorEquals and returns false at the first pair that differs. hashCode starts
 * from a's hash times 31, folds in b, c and d through UtilityHelpers.hashCombineLong with factor
 * 31, and adds e's hash at the end.
 */
package app.core;

public final class s97 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public s97(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof s97)) {
            return false;
        }
        s97 other = (s97) obj;
        if (!ColorUtils.colorEquals(this.a, other.a)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.b, other.b)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.c, other.c)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.d, other.d)) {
            return false;
        }
        return ColorUtils.colorEquals(this.e, other.e);
    }

    public final int hashCode() {
        int marker = ColorUtils.marker;
        return Long.hashCode(this.e) + UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d);
    }
}
