/*
 * Pairs a SignatureSchemes value with a byte array, and both fields are fixed at construction.
 */
package app.core;

public class EncodedPayload {

    public final SignatureSchemes schema;
    public final byte[] data;

    public EncodedPayload(SignatureSchemes schema, byte[] data) {
        this.schema = schema;
        this.data = data;
    }
}
