/*
 * Registers AppViewModel for Hilt's ViewModel lookup: BindsModule puts it into a String-keyed
 * ViewModel map, and KeyModule adds the same key to a String set.
 */
package com.oblavo.v2.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.oblavo.v2.presentation.viewmodels.AppViewModel")
    public abstract ViewModel binds(AppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the key set and the ViewModel map name the same entry.
      return "com.oblavo.v2.presentation.viewmodels.AppViewModel";
    }
  }
}
