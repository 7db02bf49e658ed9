/*
 * Produces EssentialsRepository instances for a Dagger component from an injected Provider of
 * EssentialApiService.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.EssentialApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssentialsRepository_Factory implements Factory<EssentialsRepository> {
  private final Provider<EssentialApiService> essentialApiServiceProvider;

  public EssentialsRepository_Factory(
      Provider<EssentialApiService> essentialApiServiceProvider) {
    this.essentialApiServiceProvider = essentialApiServiceProvider;
  }

  @Override
  public EssentialsRepository get() {
    // The provider is asked on every call and a new repository is built each time, so each
    // repository gets whatever service instance the provider's scope yields.
    return newInstance(essentialApiServiceProvider.get());
  }

  public static EssentialsRepository_Factory create(
      Provider<EssentialApiService> essentialApiServiceProvider) {
    return new EssentialsRepository_Factory(essentialApiServiceProvider);
  }

  public static EssentialsRepository newInstance(EssentialApiService essentialApiService) {
    return new EssentialsRepository(essentialApiService);
  }
}
