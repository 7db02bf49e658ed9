package com.oblavo.v2.ui.merchant;

/**
 * Lets a component fill MerchantFragment fields after the instance exists.
 */
public interface MerchantFragment_GeneratedInjector {
  void injectMerchantFragment(MerchantFragment merchantFragment);
}
