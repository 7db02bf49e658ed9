package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill BottomSheetAddOnsFragment fields after the instance exists.
 */
public interface BottomSheetAddOnsFragment_GeneratedInjector {
  void injectBottomSheetAddOnsFragment(BottomSheetAddOnsFragment bottomSheetAddOnsFragment);
}
