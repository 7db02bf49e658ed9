/*
 * Fills the analyticsManager field of a MapService that was created elsewhere. injectMembers pulls
 * an AnalyticsManager from the held Provider and passes it to injectAnalyticsManager, which
 * assigns the field directly.
 */
package com.oblavo.v2.data.services;

import com.oblavo.v2.presentation.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapService_MembersInjector implements MembersInjector<MapService> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MapService_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MapService> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MapService_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MapService instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(MapService instance,
      AnalyticsManager analyticsManager) {
    // A direct assignment needs analyticsManager to be reachable from this package, and it
    // overwrites any value the field held before.
    instance.analyticsManager = analyticsManager;
  }
}
