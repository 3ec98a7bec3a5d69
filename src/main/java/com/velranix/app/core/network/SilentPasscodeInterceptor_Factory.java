/*
 * Dagger factory that builds a SilentPasscodeInterceptor from a PasscodeGuard provider and a
 * SessionManager2 provider. Both are called only in get(), once each per call, and every call
 * constructs a new interceptor. The two static create overloads differ only in whether
 * javax.inject providers are first adapted through CheckUtils.asProvider.
 */
package com.velranix.app.core.network;

import com.velranix.app.core.security.PasscodeGuard;

import app.core.CheckUtils;
import dagger.internal.Factory;
import app.core.SessionManager2;
import dagger.internal.Provider;

public final class SilentPasscodeInterceptor_Factory implements Factory {
  private final Provider passcodeGuardProvider;

  private final Provider sessionManagerProvider;

  /**
   * Order is guard, then session store. Both are Provider, so swapping them compiles and fails only as
   * a ClassCastException in get().
   */
  public SilentPasscodeInterceptor_Factory(Provider passcodeGuardProvider,
      Provider sessionManagerProvider) {
    this.passcodeGuardProvider = passcodeGuardProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SilentPasscodeInterceptor get() {
    // Java evaluates arguments left to right, so the guard is obtained first; if its provider
    // throws, the session store is never asked.
    return newInstance((PasscodeGuard) passcodeGuardProvider.get(), (SessionManager2) sessionManagerProvider.get());
  }

  public static SilentPasscodeInterceptor_Factory create(javax.inject.Provider passcodeGuardProvider,
      javax.inject.Provider sessionManagerProvider) {
    return new SilentPasscodeInterceptor_Factory(CheckUtils.asProvider(passcodeGuardProvider),
        CheckUtils.asProvider(sessionManagerProvider));
  }

  public static SilentPasscodeInterceptor_Factory create(Provider passcodeGuardProvider,
      Provider sessionManagerProvider) {
    return new SilentPasscodeInterceptor_Factory(passcodeGuardProvider, sessionManagerProvider);
  }

  /**
   * Bypasses providers entirely, for code that already holds both objects; the typed parameters
   * catch a swap at compile time.
   */
  public static SilentPasscodeInterceptor newInstance(PasscodeGuard passcodeGuard,
      SessionManager2 sessionManager) {
    return new SilentPasscodeInterceptor(passcodeGuard, sessionManager);
  }
}
