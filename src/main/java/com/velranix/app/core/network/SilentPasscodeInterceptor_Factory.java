package com.velranix.app.core.network;

import com.velranix.app.core.security.PasscodeGuard;

import app.core.CheckUtils;
import app.core.RawProvider;
import app.core.SessionStore;
import app.core.nk5;

public final class SilentPasscodeInterceptor_Factory implements nk5 {
  private final nk5 passcodeGuardProvider;

  private final nk5 sessionManagerProvider;

  /**
   * Order is guard, then session store. Both are nk5, so swapping them compiles and fails only as
   * a ClassCastException in get().
   */
  public SilentPasscodeInterceptor_Factory(nk5 passcodeGuardProvider,
      nk5 sessionManagerProvider) {
    this.passcodeGuardProvider = passcodeGuardProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SilentPasscodeInterceptor get() {
    // Both providers are called on every get(), so each interceptor receives whatever they return
    // at that moment.
    return newInstance((PasscodeGuard) passcodeGuardProvider.get(), (SessionStore) sessionManagerProvider.get());
  }

  public static SilentPasscodeInterceptor_Factory create(RawProvider passcodeGuardProvider,
      RawProvider sessionManagerProvider) {
    return new SilentPasscodeInterceptor_Factory(CheckUtils.asProvider(passcodeGuardProvider),
        CheckUtils.asProvider(sessionManagerProvider));
  }

  public static SilentPasscodeInterceptor_Factory create(nk5 passcodeGuardProvider,
      nk5 sessionManagerProvider) {
    return new SilentPasscodeInterceptor_Factory(passcodeGuardProvider, sessionManagerProvider);
  }

  public static SilentPasscodeInterceptor newInstance(PasscodeGuard passcodeGuard,
      SessionStore sessionManager) {
    return new SilentPasscodeInterceptor(passcodeGuard, sessionManager);
  }
}
