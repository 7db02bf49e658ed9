/*
 * Defines the Dagger component tree that Hilt uses for this app. SingletonC is the root.
 * ActivityRetainedC and ServiceC sit below it. ActivityC and ViewModelC sit below
 * ActivityRetainedC, FragmentC and ViewC sit below ActivityC, and ViewWithFragmentC sits below
 * FragmentC. Each component names the modules it installs and implements the generated injector
 * and entry-point interfaces through which its Android classes get their members, such as
 * SplashScreen in ActivityC and the listed fragments in FragmentC. The nested builder modules at
 * the end each attach one child subcomponent to whichever component installs them and bind its
 * Builder to Hilt's builder type, which is how each level creates the next.
 */
package io.oblavo.deals.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.oblavo.v2.data.services.MapService_GeneratedInjector;
import com.oblavo.v2.di.DataModule;
import com.oblavo.v2.di.NetworkModule;
import com.oblavo.v2.presentation.viewmodels.AppViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.CartViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.CategoriesViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.EssentialsViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.HomePageViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.LearningViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.LoginViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.OrderViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.PaymentViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.ReferralsViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel_HiltModules;
import com.oblavo.v2.presentation.viewmodels.UserViewModel_HiltModules;
import com.oblavo.v2.ui.account.OrderFragment_GeneratedInjector;
import com.oblavo.v2.ui.bottomSheets.ShowItemImageBottomSheetModal_GeneratedInjector;
import com.oblavo.v2.ui.cart.CartFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.BottomSheetAddOnsFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.BottomSheetLocationFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.EssentialsFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.HomeFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.OrderStatusFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.RestaurantFragment_GeneratedInjector;
import com.oblavo.v2.ui.fragments.coupons.DiscountCouponsFragment_GeneratedInjector;
import com.oblavo.v2.ui.login.LoginFragment_GeneratedInjector;
import com.oblavo.v2.ui.login.SMSAuthFragment_GeneratedInjector;
import com.oblavo.v2.ui.merchant.MerchantFragment_GeneratedInjector;
import com.oblavo.v2.ui.payment.PaymentFragment_GeneratedInjector;
import com.oblavo.v2.ui.payment.PaymentProcessingFragment_GeneratedInjector;
import com.oblavo.v2.ui.temp.LearningActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.oblavo.deals.view.ui.SplashScreen_GeneratedInjector;

import javax.inject.Singleton;

/**
 * A class containing Hilt's component hierarchy. This class is just a namespace and is not
 * meant to be instantiated.
 */
public final class MainApp_HiltComponents {
  /**
   * Kept private and empty because only the nested components and modules are ever referenced,
   * always as static types, never through an instance of this outer class.
   */
  private MainApp_HiltComponents() { }

  /**
   * A component whose lifetime is the fragment's view.
   *
   * <p>Instances are created by its parent, {@link FragmentC}.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Interface implemented by the {@link FragmentC}'s {@link
     * ViewWithFragmentComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the fragment's.
   *
   * <p>Instances are created by its parent, {@link ActivityC}.
   */
  @Subcomponent(
      modules = {
      ViewWithFragmentCBuilderModule.class,
      ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements MapService_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      ShowItemImageBottomSheetModal_GeneratedInjector,
      CartFragment_GeneratedInjector,
      BottomSheetAddOnsFragment_GeneratedInjector,
      BottomSheetEditAddressFragment_GeneratedInjector,
      BottomSheetLocationFragment_GeneratedInjector,
      EssentialsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      OrderStatusFragment_GeneratedInjector,
      RestaurantFragment_GeneratedInjector,
      DiscountCouponsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      SMSAuthFragment_GeneratedInjector,
      MerchantFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PaymentProcessingFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Interface implemented by the {@link ActivityC}'s {@link FragmentComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the view's.
   *
   * <p>Instances are created by its parent, {@link ActivityC}.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Interface implemented by the {@link ActivityC}'s {@link ViewComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the ViewModel's.
   *
   * <p>Instances are created by its parent, {@link ActivityRetainedC}.
   */
  @Subcomponent(
      modules = {
      AppViewModel_HiltModules.BindsModule.class,
      CartViewModel_HiltModules.BindsModule.class,
      CategoriesViewModel_HiltModules.BindsModule.class,
      DiscountCouponViewModel_HiltModules.BindsModule.class,
      EssentialsViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomePageViewModel_HiltModules.BindsModule.class,
      LearningViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MerchantViewModel_HiltModules.BindsModule.class,
      OrderViewModel_HiltModules.BindsModule.class,
      PaymentViewModel_HiltModules.BindsModule.class,
      PreNearByMerchantViewModel_HiltModules.BindsModule.class,
      ReferralsViewModel_HiltModules.BindsModule.class,
      UserAddressViewModel_HiltModules.BindsModule.class,
      UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Interface implemented by the {@link ActivityRetainedC}'s {@link ViewModelComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose life matches that of an activity.
   *
   * <p>Instances are created by its parent, {@link ActivityRetainedC}.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LearningActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      SplashScreen_GeneratedInjector {
    /**
     * Interface implemented by the {@link ActivityRetainedC}'s {@link ActivityComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component which lives the same as that of an activity across configuration changes.
   *
   * <p>Instances are created by its parent, {@link SingletonC}.
   */
  @Subcomponent(
      modules = {
      AppViewModel_HiltModules.KeyModule.class,
      CartViewModel_HiltModules.KeyModule.class,
      CategoriesViewModel_HiltModules.KeyModule.class,
      DiscountCouponViewModel_HiltModules.KeyModule.class,
      EssentialsViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HomePageViewModel_HiltModules.KeyModule.class,
      LearningViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      MerchantViewModel_HiltModules.KeyModule.class,
      OrderViewModel_HiltModules.KeyModule.class,
      PaymentViewModel_HiltModules.KeyModule.class,
      PreNearByMerchantViewModel_HiltModules.KeyModule.class,
      ReferralsViewModel_HiltModules.KeyModule.class,
      UserAddressViewModel_HiltModules.KeyModule.class,
      UserViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Interface implemented by the {@link SingletonC}'s {@link ActivityRetainedComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose life matches a service's.
   *
   * <p>Instances are created by its parent, {@link SingletonC}.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Interface implemented by the {@link SingletonC}'s {@link ServiceComponentBuilder}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root, application-wide component.
   */
  @Component(
      modules = {
      ApplicationContextModule.class,
      DataModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      NavigationModule.class,
      NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, MainApp_GeneratedInjector {
  }

  /**
   * FragmentC installs this module, which makes ViewWithFragmentC a child of FragmentC. The child
   * can therefore resolve FragmentC's bindings and those of every ancestor up to SingletonC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder under Hilt's ViewWithFragmentComponentBuilder type.
     * FragmentC implements ViewWithFragmentComponentBuilderEntryPoint, which hands out that type,
     * so without this binding the entry point would have nothing to return and Dagger would report
     * a missing binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each FragmentC is created from an ActivityC and inherits
   * that activity's bindings. FragmentC in turn installs ViewWithFragmentCBuilderModule, which
   * carries the chain one level further down.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentBuilderEntryPoint, which ActivityC implements. This is how an
     * activity-level component hands out a builder for its fragments' components without naming
     * the generated FragmentC type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, making ViewC a sibling of FragmentC under the same
   * activity. Views built through it see activity bindings but none of FragmentC's, unlike
   * ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ActivityC returns through
     * ViewComponentBuilderEntryPoint. ViewC lists no modules of its own, so apart from what its
     * builder takes in, its bindings come from ActivityC and that component's ancestors.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so ViewModelC outlives configuration changes along
   * with its parent. The same parent holds every view model's KeyModule, while ViewModelC holds
   * the matching BindsModule. The two lists name the same view models, and a new view model needs
   * an entry in both.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The binding lives in ActivityRetainedC, so ActivityRetainedC and its descendants can resolve
     * it, including ActivityC. ActivityC implements the activity-creator entry point of
     * HiltViewModelFactory, through which view-model components are started.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Placing ActivityC under ActivityRetainedC lets each new activity component reuse retained
   * bindings, such as the view-model keys, that survive when the activity is recreated.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentBuilderEntryPoint, which returns this binding.
     * That is the route by which ActivityComponentManager obtains a builder for each activity's
     * component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, so the activity-retained level, and through it every
   * activity, fragment, view and view-model component, can resolve root bindings. Those include
   * the ones from DataModule, NetworkModule and NavigationModule.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Served by the wrapped ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     * It is the first builder used when moving down the tree from the application toward
     * activities.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed by SingletonC, which makes ServiceC a direct child of the root, separate from
   * the activity branch. Services built through it see singleton bindings but nothing from
   * activity-retained or lower components.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Returned through ServiceComponentBuilderEntryPoint, which SingletonC implements, so
     * ServiceComponentManager can build a ServiceC for each service that needs one.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
