/*
 * Dagger factory for NavigationManager. Each get() fetches an application Context and a
 * NavigationManagerV2 from their providers and passes both to NavigationModule's
 * providesNetworkManager, so the module method, not this class, builds the result.
 */
package io.oblavo.deals.app;

import android.content.Context;

import com.oblavo.v2.NavigationManagerV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidesNetworkManagerFactory implements Factory<NavigationManager> {
  private final NavigationModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<NavigationManagerV2> navigationManagerProvider;

  public NavigationModule_ProvidesNetworkManagerFactory(NavigationModule module,
      Provider<Context> applicationContextProvider,
      Provider<NavigationManagerV2> navigationManagerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Nothing is cached here. Each call re-reads both providers and calls the module again, so
   * single-instance behavior can only come from a scoped wrapper around this factory.
   */
  @Override
  public NavigationManager get() {
    return providesNetworkManager(module, applicationContextProvider.get(), navigationManagerProvider.get());
  }

  public static NavigationModule_ProvidesNetworkManagerFactory create(NavigationModule module,
      Provider<Context> applicationContextProvider,
      Provider<NavigationManagerV2> navigationManagerProvider) {
    return new NavigationModule_ProvidesNetworkManagerFactory(module, applicationContextProvider, navigationManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers of get() never
   * receive a null NavigationManager.
   */
  public static NavigationManager providesNetworkManager(NavigationModule instance,
      Context applicationContext, NavigationManagerV2 navigationManagerV2) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkManager(applicationContext, navigationManagerV2));
  }
}
