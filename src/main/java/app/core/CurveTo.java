/*
 * Immutable value holding six float coordinates; the constructor passes 2 to the r55 constructor.
 * Equality, hashing and the text form all cover the six fields in the order x1, y1, x2, y2, x3,
 * y3.
 */
package app.core;

public final class CurveTo extends r55 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // Objects that are equal here therefore also give the same Float.hashCode inputs in
        // hashCode.
        return Float.compare(this.x1, curveTo.x1) == 0 && Float.compare(this.y1, curveTo.y1) == 0 && Float.compare(this.x2, curveTo.x2) == 0 && Float.compare(this.y2, curveTo.y2) == 0 && Float.compare(this.x3, curveTo.x3) == 0 && Float.compare(this.y3, curveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(x1) * 31 seeds the chain. y1, x2, y2 and x3 are then folded in one by one
        // through HashUtils.mixHash with 31, and Float.hashCode(y3) is added last.
        return Float.hashCode(this.y3) + HashUtils.mixHash(this.x3, HashUtils.mixHash(this.y2, HashUtils.mixHash(this.x2, HashUtils.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        return RememberFn.appendAndClose(sb, this.y3, ')');
    }
}
