/*
 * A Dagger factory holding one provider for the country detector; get resolves it on every call
 * and returns a new CountryCodeInterceptor.
 */
package com.velranix.app.core.network;

import app.core.CountryDetector;
import app.core.CheckUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryCodeInterceptor_Factory implements Factory<CountryCodeInterceptor> {
  private final Factory visitorLocaleDetectorProvider;

  public CountryCodeInterceptor_Factory(Factory visitorLocaleDetectorProvider) {
    this.visitorLocaleDetectorProvider = visitorLocaleDetectorProvider;
  }

  @Override
  public CountryCodeInterceptor get() {
    return newInstance((CountryDetector) visitorLocaleDetectorProvider.get());
  }

  public static CountryCodeInterceptor_Factory create(
      Provider visitorLocaleDetectorProvider) {
    // Providers are adapted through CheckUtils.asFactory, while the Factory overload takes the
    // factory as it is.
    return new CountryCodeInterceptor_Factory(CheckUtils.asFactory(visitorLocaleDetectorProvider));
  }

  public static CountryCodeInterceptor newInstance(CountryDetector visitorLocaleDetector) {
    return new CountryCodeInterceptor(visitorLocaleDetector);
  }

  public static CountryCodeInterceptor_Factory create(Factory visitorLocaleDetectorProvider) {
    return new CountryCodeInterceptor_Factory(visitorLocaleDetectorProvider);
  }
}
