package com.oblavo.v2.ui.fragments;

import com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BottomSheetLocationFragment fields after construction. The fragment must already exist;
 * this never creates one.
 */
public final class BottomSheetLocationFragment_MembersInjector implements MembersInjector<BottomSheetLocationFragment> {
  private final Provider<DataSecurityInterface> dataSecurityManagerProvider;

  public BottomSheetLocationFragment_MembersInjector(
      Provider<DataSecurityInterface> dataSecurityManagerProvider) {
    this.dataSecurityManagerProvider = dataSecurityManagerProvider;
  }

  public static MembersInjector<BottomSheetLocationFragment> create(
      Provider<DataSecurityInterface> dataSecurityManagerProvider) {
    return new BottomSheetLocationFragment_MembersInjector(dataSecurityManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetLocationFragment instance) {
    injectDataSecurityManager(instance, dataSecurityManagerProvider.get());
  }

  public static void injectDataSecurityManager(BottomSheetLocationFragment instance,
      DataSecurityInterface dataSecurityManager) {
    // Assigns the field directly, so dataSecurityManager must stay visible to this package.
    instance.dataSecurityManager = dataSecurityManager;
  }
}
