package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill BottomSheetEditAddressFragment fields after the instance exists.
 */
public interface BottomSheetEditAddressFragment_GeneratedInjector {
  void injectBottomSheetEditAddressFragment(BottomSheetEditAddressFragment bottomSheetEditAddressFragment);
}
