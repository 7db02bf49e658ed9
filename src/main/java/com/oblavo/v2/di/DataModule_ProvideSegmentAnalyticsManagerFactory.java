/*
 * Supplies a Segment Analytics client by passing the application Context to
 * DataModule.provideSegmentAnalyticsManager. The Context provider is read on each get(), and the
 * module's result is null-checked before callers receive it.
 */
package com.oblavo.v2.di;

import android.content.Context;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSegmentAnalyticsManagerFactory implements Factory<Analytics> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideSegmentAnalyticsManagerFactory(DataModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached here, so repeated get() calls invoke the module again each time.
    return provideSegmentAnalyticsManager(module, appContextProvider.get());
  }

  public static DataModule_ProvideSegmentAnalyticsManagerFactory create(DataModule module,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvideSegmentAnalyticsManagerFactory(module, appContextProvider);
  }

  /**
   * This static entry point lets callers build the client from an existing module and Context
   * without a factory; a null result throws NullPointerException.
   */
  public static Analytics provideSegmentAnalyticsManager(DataModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentAnalyticsManager(appContext));
  }
}
