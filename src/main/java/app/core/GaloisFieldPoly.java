/*
 * Represents a polynomial whose coefficients are elements of a GaloisField. Coefficients are
 * stored highest degree first with leading zeros stripped, so the zero polynomial is the single
 * coefficient {0}. Addition XORs coefficients aligned at the constant term, and the constructor
 * strips any leading zeros the sum produces. toString writes the terms from the highest degree
 * down, looking up each coefficient in the field's logTable.
 */
package app.core;

public final class GaloisFieldPoly {
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * Throws on an empty array. For example, {0, 0, 3, 1} becomes {3, 1} and {0, 0} becomes {0}.
     * An array with no leading zero is kept as the same instance, so later writes by the caller
     * show through.
     */
    public GaloisFieldPoly(final GaloisField field, final int[] array) {
        if (array.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        final int n = array.length;
        // strip leading zero coefficients
        if (n > 1 && array[0] == 0) {
            int n2;
            for (n2 = 1; n2 < n && array[n2] == 0; ++n2) {}
            if (n2 == n) {
                this.coefficients = new int[] {0};
            }
            else {
                System.arraycopy(array, n2, this.coefficients = new int[n - n2], 0, n - n2);
            }
        }
        else {
            this.coefficients = array;
        }
    }

    public final GaloisFieldPoly add(final GaloisFieldPoly galoisFieldPoly) {
        if (!this.field.equals(galoisFieldPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand instance itself, not a new polynomial.
        if (this.isZero()) {
            return galoisFieldPoly;
        }
        if (galoisFieldPoly.isZero()) {
            return this;
        }
        int[] coefficients = galoisFieldPoly.coefficients;
        int[] coefficients2 = this.coefficients;
        // After the swap, coefficients is the longer array and coefficients2 the shorter one.
        if (coefficients2.length > coefficients.length) {
            final int[] array = coefficients2;
            coefficients2 = coefficients;
            coefficients = array;
        }
        final int[] array2 = new int[coefficients.length];
        // Example: {1, 2, 3} plus {5, 6} gives n = 1, so the result is {1, 2 ^ 5, 3 ^ 6} = {1, 7,
        // 5}. {1, 2} plus {1, 3} gives {0, 1}, which the constructor strips to {1}.
        final int n = coefficients.length - coefficients2.length;
        System.arraycopy(coefficients, 0, array2, 0, n);
        for (int i = n; i < coefficients.length; ++i) {
            array2[i] = (coefficients2[i - n] ^ coefficients[i]);
        }
        return new GaloisFieldPoly(this.field, array2);
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    /**
     * Relies on the stripping invariant: only the zero polynomial can have a zero leading
     * coefficient.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (this.isZero()) {
            return "0";
        }
        final StringBuilder sb = new StringBuilder(this.degree() * 8);
        for (int i = this.degree(); i >= 0; --i) {
            // The term of degree i sits at index length - 1 - i because storage runs highest
            // degree first.
            int n = this.coefficients[this.coefficients.length - 1 - i];
            if (n != 0) {
                if (n < 0) {
                    if (i == this.degree()) {
                        sb.append("-");
                    }
                    else {
                        sb.append(" - ");
                    }
                    n = -n;
                }
                else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is omitted except on the constant term. Otherwise a log of 0
                // prints as 1, a log of 1 prints as a, and any other log prints as its bare
                // number.
                if (i == 0 || n != 1) {
                    final GaloisField field = this.field;
                    if (n == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    final int n2 = field.logTable[n];
                    if (n2 == 0) {
                        sb.append('1');
                    }
                    else if (n2 == 1) {
                        sb.append('a');
                    }
                    else {
                        sb.append("");
                        sb.append(n2);
                    }
                }
                if (i == 0) {
                    continue;
                }
                if (i == 1) {
                    sb.append('x');
                }
                else {
                    sb.append("");
                    sb.append(i);
                }
            }
        }
        return sb.toString();
    }

}
