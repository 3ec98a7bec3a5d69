/*
 * Specializes fk7 over a sun.misc.Unsafe instance. Boolean and byte access goes to hk7, which uses
 * hk7.b and hk7.k when hk7.g is set and hk7.c and hk7.l otherwise. Doubles and floats are carried
 * as raw bits: they are read back from the long value of g or the int value of f, and written as
 * long bits through o or int bits through n. In every method, case 0 and the default branch are
 * identical.
 */
package app.core;

import sun.misc.Unsafe;

import app.core.fk7;
import app.core.hk7;

public final class UnsafeMemoryAccessor extends fk7 {

    /**
     * Any value, negative ones included, reaches the default branch with the same result as 0.
     */
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }

    @Override
    public final boolean c(Object obj, long offset) {
        switch (this.kind) {
            case 0:
                if (hk7.g) {
                    return hk7.b(obj, offset);
                }
                return hk7.c(obj, offset);
            default:
                if (hk7.g) {
                    return hk7.b(obj, offset);
                }
                return hk7.c(obj, offset);
        }
    }

    @Override
    public final double d(Object obj, long offset) {
        switch (this.kind) {
            case 0:
                // The double is rebuilt from the bits and not converted numerically, so negative
                // zero comes back as negative zero.
                return Double.longBitsToDouble(g(obj, offset));
            default:
                return Double.longBitsToDouble(g(obj, offset));
        }
    }

    @Override
    public final float e(Object obj, long offset) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(f(obj, offset));
            default:
                return Float.intBitsToFloat(f(obj, offset));
        }
    }

    @Override
    public final void j(Object obj, long offset, boolean value) {
        switch (this.kind) {
            case 0:
                if (hk7.g) {
                    // Booleans are stored as one byte: true as 1 and false as 0.
                    hk7.k(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    hk7.l(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (hk7.g) {
                    hk7.k(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    hk7.l(obj, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void k(Object obj, long offset, byte value) {
        switch (this.kind) {
            case 0:
                if (hk7.g) {
                    hk7.k(obj, offset, value);
                    return;
                } else {
                    hk7.l(obj, offset, value);
                    return;
                }
            default:
                if (hk7.g) {
                    hk7.k(obj, offset, value);
                    return;
                } else {
                    hk7.l(obj, offset, value);
                    return;
                }
        }
    }

    @Override
    public final void l(Object obj, long offset, double value) {
        switch (this.kind) {
            case 0:
                // The inverse of d: the double goes out as its raw long bits.
                o(obj, offset, Double.doubleToLongBits(value));
                return;
            default:
                o(obj, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void m(Object obj, long offset, float value) {
        switch (this.kind) {
            case 0:
                // n takes the offset first and obj last, unlike the other accessors here.
                n(offset, Float.floatToIntBits(value), obj);
                return;
            default:
                n(offset, Float.floatToIntBits(value), obj);
                return;
        }
    }

    @Override
    public final boolean r() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        // Returns false for every kind.
        return false;
    }
}
