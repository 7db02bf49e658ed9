package com.oblavo.v2.ui.fragments;

import com.oblavo.v2.presentation.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BottomSheetEditAddressFragment fields after construction. The fragment must already exist;
 * this never creates one.
 */
public final class BottomSheetEditAddressFragment_MembersInjector implements MembersInjector<BottomSheetEditAddressFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BottomSheetEditAddressFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BottomSheetEditAddressFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BottomSheetEditAddressFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetEditAddressFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(BottomSheetEditAddressFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so analyticsManager must stay visible to this package.
    instance.analyticsManager = analyticsManager;
  }
}
