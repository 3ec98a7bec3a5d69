/*
 * Produces and checks fixed-length MACs with a PrfKey. computeTag takes tagSize bytes of PRF
 * output over the data, and verify recomputes that tag and compares it with the given one using
 * MessageDigest.isEqual, throwing "invalid MAC" on a mismatch.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class MacWithTagSize implements MessageAuthenticator {
    public final PrfKey prf;
    public final int tagSize;

    public MacWithTagSize(PrfKey prf, int tagSize) throws GeneralSecurityException {
        this.prf = prf;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Any exception prf.compute raises for this tagSize on empty input comes out of the
        // constructor, before the object is used.
        prf.compute(tagSize, new byte[0]);
    }

    @Override // app.core.MessageAuthenticator
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!MessageDigest.isEqual(computeTag(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override // app.core.MessageAuthenticator
    public final byte[] computeTag(byte[] data) throws GeneralSecurityException {
        return this.prf.compute(this.tagSize, data);
    }
}
