package io.oblavo.deals.view.ui;

/**
 * Lets a component fill SplashScreen fields after the instance exists.
 */
public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
