package com.oblavo.v2.ui.login;

/**
 * Lets a component fill SMSAuthFragment fields after the instance exists.
 */
public interface SMSAuthFragment_GeneratedInjector {
  void injectSMSAuthFragment(SMSAuthFragment smsAuthFragment);
}
