/*
 * Provides Cast sessions built from the given CastOptions and CastSessionConfig. The constructor
 * derives the session category from the receiver application id, and it includes the supported
 * namespaces only when that list is non-empty. Each createSession call passes both stored objects
 * into the new CastSession and into its media helper. Whether a saved session may be resumed
 * follows the options' resume flag.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.internal.zzv;

public final class CastSessionFactory extends SessionProvider {
    public final CastOptions castOptions;
    public final CastSessionConfig sessionConfig;

    public CastSessionFactory(Context context, CastOptions castOptions, CastSessionConfig sessionConfig) {
        // The category has to be computed inline because the super call must come first. With an
        // empty namespace list, only the receiver id shapes it.
        super(context, castOptions.getSupportedNamespaces().isEmpty() ? CastMediaControlIntent.categoryForCast(castOptions.getReceiverApplicationId()) : CastMediaControlIntent.categoryForCast(castOptions.getReceiverApplicationId(), castOptions.getSupportedNamespaces()));
        this.castOptions = castOptions;
        this.sessionConfig = sessionConfig;
    }

    @Override // com.google.android.gms.cast.framework.SessionProvider
    public final Session createSession(String str) {
        Context context = getContext();
        String category = getCategory();
        CastOptions castOptions = this.castOptions;
        CastSessionConfig castSessionConfig = this.sessionConfig;
        // str is the session id supplied by the framework. A new media helper is made for every
        // session rather than shared.
        return new CastSession(context, category, str, castOptions, castSessionConfig, new zzv(getContext(), this.castOptions, this.sessionConfig));
    }

    @Override // com.google.android.gms.cast.framework.SessionProvider
    public final boolean isSessionRecoverable() {
        return this.castOptions.getResumeSavedSession();
    }
}
