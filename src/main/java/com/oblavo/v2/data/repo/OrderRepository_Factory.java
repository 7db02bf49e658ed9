/*
 * Wires OrderRepository into Dagger by pairing a Provider of OrderApiService with the repository
 * constructor.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.OrderApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderApiService> orderApiServiceProvider;

  public OrderRepository_Factory(Provider<OrderApiService> orderApiServiceProvider) {
    this.orderApiServiceProvider = orderApiServiceProvider;
  }

  @Override
  public OrderRepository get() {
    // Nothing is cached here: two get() calls produce two distinct OrderRepository objects, even
    // if the provider returns the same service both times.
    return newInstance(orderApiServiceProvider.get());
  }

  public static OrderRepository_Factory create(
      Provider<OrderApiService> orderApiServiceProvider) {
    return new OrderRepository_Factory(orderApiServiceProvider);
  }

  public static OrderRepository newInstance(OrderApiService orderApiService) {
    return new OrderRepository(orderApiService);
  }
}
