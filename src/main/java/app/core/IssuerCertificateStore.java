/*
 * Indexes CA certificates by subject name and, given a certificate, returns the indexed
 * certificate whose public key verifies its signature, or null if there is none. The lookup goes
 * from the certificate's issuer name to the set of CAs with that subject name, then tries each one
 * in insertion order.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import app.core.oe7;
import app.core.tp2;

public final class IssuerCertificateStore implements oe7 {

    /**
     * Keys are subject principals and values are insertion-ordered sets, so several CAs may share
     * one name while an identical certificate is kept only once.
     */
    public final LinkedHashMap certificatesByIssuer = new LinkedHashMap();

    public IssuerCertificateStore(X509Certificate... x509CertificateArr) {
        tp2.p(x509CertificateArr, "caCerts");
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            tp2.o(subjectX500Principal, "");
            Set set = (Set) this.certificatesByIssuer.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                this.certificatesByIssuer.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
    }

    @Override
    public final X509Certificate a(X509Certificate x509Certificate) {
        Set<X509Certificate> set = (Set)
                this.certificatesByIssuer.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // The first candidate whose key verifies the certificate is its issuer.
        for (X509Certificate candidate : set) {
            try {
                // verify throws when the key does not match, and the empty catch turns that into a
                // try of the next candidate; null comes back when no candidate verifies.
                x509Certificate.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this
                || (obj instanceof IssuerCertificateStore
                && tp2.g(
                ((IssuerCertificateStore) obj).certificatesByIssuer, this.certificatesByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
