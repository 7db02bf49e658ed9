package com.oblavo.v2.ui.login;

/**
 * Lets a component fill LoginFragment fields after the instance exists.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
