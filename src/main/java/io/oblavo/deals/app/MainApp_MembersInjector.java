/*
 * Sets MainApp's navigationManager field. injectMembers pulls one instance from the provider and
 * assigns it through the static helper.
 */
package io.oblavo.deals.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public MainApp_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<MainApp> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new MainApp_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // get() runs on every injection, so whether repeated calls share one instance depends on the
    // provider's scope, not on this class.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(MainApp instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
