/*
 * Registers DiscountCouponViewModel with Hilt by binding it into a String-keyed ViewModel map and
 * adding the same class-name string to a String set.
 */
package com.oblavo.v2.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscountCouponViewModel_HiltModules {
  private DiscountCouponViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel")
    public abstract ViewModel binds(DiscountCouponViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds character for character, or the key set and the map
      // would disagree.
      return "com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel";
    }
  }
}
