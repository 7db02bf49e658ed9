/*
 * Dagger factory for LearningViewModel, built from a LearningActitvityApiService, the data store
 * and the navigation manager. It stores the three providers, and get() resolves them in that order
 * and hands the results to newInstance, which runs the constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.NavigationManagerV2;
import com.oblavo.v2.data.services.LearningActitvityApiService;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningViewModel_Factory implements Factory<LearningViewModel> {
  private final Provider<LearningActitvityApiService> learningActitvityApiServiceProvider;

  private final Provider<DataStoreManager> dataStoreProvider;

  private final Provider<NavigationManagerV2> navManagerProvider;

  public LearningViewModel_Factory(
      Provider<LearningActitvityApiService> learningActitvityApiServiceProvider,
      Provider<DataStoreManager> dataStoreProvider,
      Provider<NavigationManagerV2> navManagerProvider) {
    this.learningActitvityApiServiceProvider = learningActitvityApiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.navManagerProvider = navManagerProvider;
  }

  @Override
  public LearningViewModel get() {
    // Every call fetches from all three providers afresh and yields a new LearningViewModel.
    return newInstance(learningActitvityApiServiceProvider.get(), dataStoreProvider.get(), navManagerProvider.get());
  }

  /**
   * Static entry that only wraps the providers; nothing is resolved until get() runs.
   */
  public static LearningViewModel_Factory create(
      Provider<LearningActitvityApiService> learningActitvityApiServiceProvider,
      Provider<DataStoreManager> dataStoreProvider,
      Provider<NavigationManagerV2> navManagerProvider) {
    return new LearningViewModel_Factory(learningActitvityApiServiceProvider, dataStoreProvider, navManagerProvider);
  }

  /**
   * Lets callers with ready dependencies build the view model without providers; the argument
   * order is the constructor's.
   */
  public static LearningViewModel newInstance(
      LearningActitvityApiService learningActitvityApiService, DataStoreManager dataStoreManager,
      NavigationManagerV2 navManager) {
    return new LearningViewModel(learningActitvityApiService, dataStoreManager, navManager);
  }
}
