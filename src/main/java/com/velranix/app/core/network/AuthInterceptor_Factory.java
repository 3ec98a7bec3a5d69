/*
 * A Dagger factory that builds AuthInterceptor from three providers in a fixed order: session
 * manager, signing certificate, then context. Each call to get pulls every provider again and
 * returns a new interceptor. The raw results are cast on the way, so a provider that supplies the
 * wrong type fails with ClassCastException at that point.
 */
package com.velranix.app.core.network;

import android.content.Context;

import com.velranix.app.core.security.SigningCert;

import app.core.CheckUtils;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.core.SessionManager2;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Factory sessionManagerProvider;

  private final Factory signingCertProvider;

  private final Factory contextProvider;

  public AuthInterceptor_Factory(Factory sessionManagerProvider, Factory signingCertProvider,
      Factory contextProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.signingCertProvider = signingCertProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance((SessionManager2) sessionManagerProvider.get(), (SigningCert) signingCertProvider.get(), (Context) contextProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider sessionManagerProvider,
      Provider signingCertProvider,
      Provider contextProvider) {
    // javax.inject Providers are adapted with CheckUtils.asFactory, while the Factory overload
    // below stores its arguments as they are.
    return new AuthInterceptor_Factory(CheckUtils.asFactory(sessionManagerProvider), CheckUtils.asFactory(signingCertProvider), CheckUtils.asFactory(contextProvider));
  }

  public static AuthInterceptor newInstance(SessionManager2 sessionManager, SigningCert signingCert,
      Context context) {
    return new AuthInterceptor(sessionManager, signingCert, context);
  }

  public static AuthInterceptor_Factory create(Factory sessionManagerProvider,
      Factory signingCertProvider, Factory contextProvider) {
    return new AuthInterceptor_Factory(sessionManagerProvider, signingCertProvider, contextProvider);
  }
}
