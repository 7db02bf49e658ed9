/*
 * Creates ReferralsRepository objects for dependency injection by passing a ReferralApiService
 * from the stored Provider into the repository constructor.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.ReferralApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsRepository_Factory implements Factory<ReferralsRepository> {
  private final Provider<ReferralApiService> referralApiServiceProvider;

  public ReferralsRepository_Factory(Provider<ReferralApiService> referralApiServiceProvider) {
    this.referralApiServiceProvider = referralApiServiceProvider;
  }

  @Override
  public ReferralsRepository get() {
    // The service is looked up on every call and a new repository is created each time; sharing
    // one repository depends on scoping outside this class.
    return newInstance(referralApiServiceProvider.get());
  }

  public static ReferralsRepository_Factory create(
      Provider<ReferralApiService> referralApiServiceProvider) {
    return new ReferralsRepository_Factory(referralApiServiceProvider);
  }

  public static ReferralsRepository newInstance(ReferralApiService referralApiService) {
    return new ReferralsRepository(referralApiService);
  }
}
