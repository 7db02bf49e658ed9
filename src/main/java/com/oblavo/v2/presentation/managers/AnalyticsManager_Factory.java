/*
 * Dagger factory that builds an AnalyticsManager from the Analytics instance its provider yields;
 * get() asks the provider afresh on each call and hands the result to newInstance.
 */
package com.oblavo.v2.presentation.managers;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Analytics> analyticsProvider;

  public AnalyticsManager_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    // There is no caching here, so two calls give two separate AnalyticsManager objects.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Analytics> analyticsProvider) {
    return new AnalyticsManager_Factory(analyticsProvider);
  }

  public static AnalyticsManager newInstance(Analytics analytics) {
    return new AnalyticsManager(analytics);
  }
}
