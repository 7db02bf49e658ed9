package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill BottomSheetLocationFragment fields after the instance exists.
 */
public interface BottomSheetLocationFragment_GeneratedInjector {
  void injectBottomSheetLocationFragment(BottomSheetLocationFragment bottomSheetLocationFragment);
}
