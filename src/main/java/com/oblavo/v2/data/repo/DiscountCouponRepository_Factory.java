/*
 * Supplies DiscountCouponRepository objects to a Dagger component. get() asks the held Provider
 * for a DiscountApiService and passes it to newInstance, so every call builds a fresh repository,
 * while whether the service is reused is left to that provider.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.DiscountApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCouponRepository_Factory implements Factory<DiscountCouponRepository> {
  private final Provider<DiscountApiService> discountApiServiceProvider;

  public DiscountCouponRepository_Factory(
      Provider<DiscountApiService> discountApiServiceProvider) {
    this.discountApiServiceProvider = discountApiServiceProvider;
  }

  @Override
  public DiscountCouponRepository get() {
    return newInstance(discountApiServiceProvider.get());
  }

  public static DiscountCouponRepository_Factory create(
      Provider<DiscountApiService> discountApiServiceProvider) {
    return new DiscountCouponRepository_Factory(discountApiServiceProvider);
  }

  /**
   * Static, so a component that already holds a resolved service can build the repository without
   * a factory instance.
   */
  public static DiscountCouponRepository newInstance(DiscountApiService discountApiService) {
    return new DiscountCouponRepository(discountApiService);
  }
}
