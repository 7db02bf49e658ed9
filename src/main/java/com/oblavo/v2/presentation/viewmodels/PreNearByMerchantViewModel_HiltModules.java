/*
 * Registers PreNearByMerchantViewModel with Dagger: BindsModule adds it to a string-keyed
 * ViewModel map, and KeyModule adds the same class-name string to a string set.
 */
package com.oblavo.v2.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreNearByMerchantViewModel_HiltModules {
  private PreNearByMerchantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel")
    public abstract ViewModel binds(PreNearByMerchantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the map key in BindsModule, so the set entry and the map entry name the same
      // view model.
      return "com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel";
    }
  }
}
