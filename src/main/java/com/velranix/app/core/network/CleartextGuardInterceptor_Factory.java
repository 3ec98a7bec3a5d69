/*
 * A Dagger factory that wraps one provider of CleartextDomainPolicy, casts the value it provides
 * and builds a new CleartextGuardInterceptor on every call to get.
 */
package com.velranix.app.core.network;

import com.velranix.app.core.security.CleartextDomainPolicy;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.core.CheckUtils;

public final class CleartextGuardInterceptor_Factory implements Factory<CleartextGuardInterceptor> {
  private final Factory cleartextPolicyProvider;

  public CleartextGuardInterceptor_Factory(Factory cleartextPolicyProvider) {
    this.cleartextPolicyProvider = cleartextPolicyProvider;
  }

  @Override
  public CleartextGuardInterceptor get() {
    return newInstance((CleartextDomainPolicy) cleartextPolicyProvider.get());
  }

  public static CleartextGuardInterceptor_Factory create(
      Provider cleartextPolicyProvider) {
    // A javax.inject Provider is adapted through CheckUtils.asFactory, while the Factory overload
    // stores its argument directly.
    return new CleartextGuardInterceptor_Factory(CheckUtils.asFactory(cleartextPolicyProvider));
  }

  public static CleartextGuardInterceptor newInstance(CleartextDomainPolicy cleartextPolicy) {
    return new CleartextGuardInterceptor(cleartextPolicy);
  }

  public static CleartextGuardInterceptor_Factory create(Factory cleartextPolicyProvider) {
    return new CleartextGuardInterceptor_Factory(cleartextPolicyProvider);
  }
}
