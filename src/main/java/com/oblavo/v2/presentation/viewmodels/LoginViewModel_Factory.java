/*
 * Builds LoginViewModel instances for Dagger from three providers: a login repository, a data
 * store manager and a navigation manager. The constructor and create only store the providers, and
 * get pulls one value from each and hands them to newInstance, which calls the view model
 * constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.NavigationManagerV2;
import com.oblavo.v2.data.repo.LoginRepository;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreProvider;

  private final Provider<NavigationManagerV2> navManagerProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider,
      Provider<NavigationManagerV2> navManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.navManagerProvider = navManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is asked first. Each
    // call to get asks all three providers again and returns a new view model.
    return newInstance(loginRepositoryProvider.get(), dataStoreProvider.get(), navManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider,
      Provider<NavigationManagerV2> navManagerProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, dataStoreProvider, navManagerProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository,
      DataStoreManager dataStore, NavigationManagerV2 navManager) {
    return new LoginViewModel(loginRepository, dataStore, navManager);
  }
}
