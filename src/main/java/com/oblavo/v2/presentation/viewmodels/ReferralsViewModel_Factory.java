/*
 * Creates ReferralsViewModel objects for Dagger from a single referrals repository provider, which
 * the constructor and create only store.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.ReferralsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsViewModel_Factory implements Factory<ReferralsViewModel> {
  private final Provider<ReferralsRepository> referralsRepositoryProvider;

  public ReferralsViewModel_Factory(
      Provider<ReferralsRepository> referralsRepositoryProvider) {
    this.referralsRepositoryProvider = referralsRepositoryProvider;
  }

  @Override
  public ReferralsViewModel get() {
    // Resolves the provider on each call and passes the result to newInstance, so every call
    // returns a new view model.
    return newInstance(referralsRepositoryProvider.get());
  }

  public static ReferralsViewModel_Factory create(
      Provider<ReferralsRepository> referralsRepositoryProvider) {
    return new ReferralsViewModel_Factory(referralsRepositoryProvider);
  }

  /**
   * Direct construction path for when the repository is already at hand.
   */
  public static ReferralsViewModel newInstance(ReferralsRepository referralsRepository) {
    return new ReferralsViewModel(referralsRepository);
  }
}
