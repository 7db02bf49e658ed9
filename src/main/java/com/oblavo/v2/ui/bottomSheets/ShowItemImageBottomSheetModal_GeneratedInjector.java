package com.oblavo.v2.ui.bottomSheets;

/**
 * Lets a component fill ShowItemImageBottomSheetModal fields after the instance exists.
 */
public interface ShowItemImageBottomSheetModal_GeneratedInjector {
  void injectShowItemImageBottomSheetModal(ShowItemImageBottomSheetModal showItemImageBottomSheetModal);
}
