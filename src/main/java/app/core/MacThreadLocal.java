/*
 * Gives each thread its own Mac, created on that thread's first get from the shared algorithm and
 * key spec, since a Mac instance keeps state between calls.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A ThreadLocal {@link Mac}. */
public final class MacThreadLocal extends ThreadLocal {

    public final MacKeyParams keyParams;

    public MacThreadLocal(MacKeyParams keyParams) {
        super();
        this.keyParams = keyParams;
    }

    @Override
    public final Object initialValue() {
        MacKeyParams keyParams = this.keyParams;
        try {
            CryptoEngineFactory factory = CryptoEngineFactory.MAC;
            String algorithm = (String) keyParams.algorithm;
            Mac mac = (Mac) factory.engine.getInstance(algorithm);
            mac.init((SecretKeySpec) keyParams.keySpec);
            return mac;
        } catch (GeneralSecurityException e) {
            // A missing algorithm or rejected key surfaces as an unchecked exception from get.
            throw new IllegalStateException(e);
        }
    }
}
