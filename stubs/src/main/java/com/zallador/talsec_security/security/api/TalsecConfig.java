// Stand-in for the runtime-protection SDK's TalsecConfig (the SDK is not served by Maven): the values
// the app sets through the Builder, and the getters the app's own protection code reads.
package com.zallador.talsec_security.security.api;

import java.util.Collections;
import java.util.List;

public final class TalsecConfig {
    private final String packageName;
    private final String[] signingCertificateHashes;
    private final String[] supportedAlternativeStores;
    private final boolean prod;
    private final boolean killOnBypass;
    private final String watcherMail;

    private TalsecConfig(Builder b) {
        packageName = b.packageName;
        signingCertificateHashes = b.signingCertificateHashes;
        supportedAlternativeStores = b.supportedAlternativeStores;
        prod = b.prod;
        killOnBypass = b.killOnBypass;
        watcherMail = b.watcherMail;
    }

    public String getPackageName() { return packageName; }
    public String[] getSigningCertificateHashes() { return signingCertificateHashes; }
    public String[] getSupportedAlternativeStores() { return supportedAlternativeStores; }
    public boolean isProd() { return prod; }
    public boolean getKillOnBypass() { return killOnBypass; }
    public String getWatcherMail() { return watcherMail; }
    public List<String> getBlacklistedHashes() { return Collections.emptyList(); }
    public List<String> getBlacklistedPackageNames() { return Collections.emptyList(); }
    public List<String> getSuspiciousPermissions() { return Collections.emptyList(); }
    public List<String> getWhitelistedInstallationSources() { return Collections.emptyList(); }
    public Object getSuspiciousAppDetectionConfig() { return null; }

    public static final class Builder {
        private final String packageName;
        private final String[] signingCertificateHashes;
        private String[] supportedAlternativeStores = new String[0];
        private boolean prod = true;
        private boolean killOnBypass;
        private String watcherMail;

        public Builder(String packageName, String[] signingCertificateHashes) {
            this.packageName = packageName;
            this.signingCertificateHashes = signingCertificateHashes;
        }

        public Builder supportedAlternativeStores(String[] stores) { supportedAlternativeStores = stores; return this; }
        public Builder prod(boolean prod) { this.prod = prod; return this; }
        public Builder killOnBypass(boolean kill) { killOnBypass = kill; return this; }
        public Builder watcherMail(String mail) { watcherMail = mail; return this; }
        public TalsecConfig build() { return new TalsecConfig(this); }
    }
}
