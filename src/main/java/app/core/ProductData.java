/*
 * Value holder for an optional product id; equality, hashing and the text form depend only on that
 * id.
 */
package app.core;

public final class ProductData {

    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ProductData) {
            Integer other = ((ProductData) obj).productId;
            // Two null ids are equal, and a null id never equals a non-null one.
            if (this.productId == null) {
                return other == null;
            }
            return this.productId.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1000003;
        // A null id hashes to 1000003; otherwise the id's hash is XORed into that value.
        h$ ^= (this.productId == null) ? 0 : this.productId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
