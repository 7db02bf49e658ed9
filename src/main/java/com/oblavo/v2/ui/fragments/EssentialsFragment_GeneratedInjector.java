package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill EssentialsFragment fields after the instance exists.
 */
public interface EssentialsFragment_GeneratedInjector {
  void injectEssentialsFragment(EssentialsFragment essentialsFragment);
}
