/*
 * Asn1DecodingException subtype that only passes its message to the superclass.
 */
package app.core;

import com.android.apksig.internal.asn1.Asn1DecodingException;

public final class ApkAsn1DecodeException extends Asn1DecodingException {
    public ApkAsn1DecodeException(String str) {
        super(str);
    }
}
