/*
 * Supplies PaymentRepository objects to the injection graph; get() resolves a PaymentApiService
 * from the held Provider at call time and builds the repository through newInstance.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.PaymentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  /**
   * The service is resolved in get(), not here, so building this factory never asks the provider
   * for a service.
   */
  private final Provider<PaymentApiService> paymentApiServiceProvider;

  public PaymentRepository_Factory(Provider<PaymentApiService> paymentApiServiceProvider) {
    this.paymentApiServiceProvider = paymentApiServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(paymentApiServiceProvider.get());
  }

  public static PaymentRepository_Factory create(
      Provider<PaymentApiService> paymentApiServiceProvider) {
    return new PaymentRepository_Factory(paymentApiServiceProvider);
  }

  public static PaymentRepository newInstance(PaymentApiService paymentApiService) {
    return new PaymentRepository(paymentApiService);
  }
}
