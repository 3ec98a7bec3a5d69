/*
 * Static lookup table from algorithm identifier strings to readable digest and signature algorithm
 * names, filled once when the class loads.
 */
package app.core;

import java.util.HashMap;

public abstract class SignatureAlgorithmNames {
    /**
     * Raw public HashMap shared by all callers; values are display names such as SHA-256 with RSA.
     */
    public static final HashMap algorithms = new HashMap<>();

    static {
        // Entries cover plain digests, RSA and DSA on their own, and RSA and DSA combined with MD5
        // or SHA digests.
        algorithms.put("", "");
        algorithms.put("", "SHA-1");
        algorithms.put("", "SHA-224");
        algorithms.put("", "SHA-256");
        algorithms.put("", "SHA-384");
        algorithms.put("", "SHA-512");
        algorithms.put("", "RSA");
        algorithms.put("", "MD5 with RSA");
        algorithms.put("", "SHA-1 with RSA");
        algorithms.put("", "SHA-224 with RSA");
        algorithms.put("", "SHA-256 with RSA");
        algorithms.put("", "SHA-384 with RSA");
        algorithms.put("", "SHA-512 with RSA");
        algorithms.put("", "DSA");
        algorithms.put("", "SHA-1 with DSA");
        algorithms.put("", "SHA-224 with DSA");
        algorithms.put("", "SHA-256 with DSA");
        algorithms.put("", "SHA-384 with DSA");
        algorithms.put("", "SHA-512 with DSA");
        algorithms.put("", "");
        algorithms.put("", "");
        algorithms.put("", "");
        algorithms.put("", "");
        algorithms.put("", "");
        algorithms.put("", "");
    }
}
