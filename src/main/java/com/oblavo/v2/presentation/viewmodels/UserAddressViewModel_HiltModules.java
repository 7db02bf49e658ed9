/*
 * Registers UserAddressViewModel with Dagger: BindsModule adds it to a string-keyed ViewModel map,
 * and KeyModule adds the same class-name string to a string set.
 */
package com.oblavo.v2.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserAddressViewModel_HiltModules {
  private UserAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.oblavo.v2.presentation.viewmodels.UserAddressViewModel")
    public abstract ViewModel binds(UserAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the map key in BindsModule, so the set entry and the map entry both name the
      // same view model.
      return "com.oblavo.v2.presentation.viewmodels.UserAddressViewModel";
    }
  }
}
