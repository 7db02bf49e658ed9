/*
 * Wires the application's object graph for the Hilt components: one application-wide component and
 * nested retained-activity, service, activity, fragment, view, view-with-fragment and view-model
 * components. The root component holds four module instances and twenty lazily built, cached
 * providers for shared objects: navigation managers, Segment analytics, data security, the data
 * store, one OkHttpClient and Retrofit, and the Retrofit API services. Each child component keeps
 * references to its parents, so a dependency request from a view model or fragment climbs to the
 * root's cached providers. Child components are created only through builders whose build() checks
 * the required Android object or SavedStateHandle first.
 */
package io.oblavo.deals.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.oblavo.v2.NavigationManagerV2;
import com.oblavo.v2.data.repo.DiscountCouponRepository;
import com.oblavo.v2.data.repo.EssentialsRepository;
import com.oblavo.v2.data.repo.HomePageRepository;
import com.oblavo.v2.data.repo.LoginRepository;
import com.oblavo.v2.data.repo.MerchantsRepository;
import com.oblavo.v2.data.repo.OrderRepository;
import com.oblavo.v2.data.repo.PaymentRepository;
import com.oblavo.v2.data.repo.PreNearByMerchantRepository;
import com.oblavo.v2.data.repo.ReferralsRepository;
import com.oblavo.v2.data.repo.UserAddressRepository;
import com.oblavo.v2.data.repo.UserRepository;
import com.oblavo.v2.data.services.CategoriesApiService;
import com.oblavo.v2.data.services.DiscountApiService;
import com.oblavo.v2.data.services.EssentialApiService;
import com.oblavo.v2.data.services.HomepageApiService;
import com.oblavo.v2.data.services.LearningActitvityApiService;
import com.oblavo.v2.data.services.LoginApiService;
import com.oblavo.v2.data.services.MapService;
import com.oblavo.v2.data.services.MapService_MembersInjector;
import com.oblavo.v2.data.services.MerchantsApiService;
import com.oblavo.v2.data.services.OrderApiService;
import com.oblavo.v2.data.services.PaymentApiService;
import com.oblavo.v2.data.services.PreNearByApiMerchantService;
import com.oblavo.v2.data.services.ReferralApiService;
import com.oblavo.v2.data.services.UserAddressApiService;
import com.oblavo.v2.data.services.UserApiService;
import com.oblavo.v2.di.DataModule;
import com.oblavo.v2.di.DataModule_ProvideDataSecurityManagerFactory;
import com.oblavo.v2.di.DataModule_ProvideDataStoreManagerFactory;
import com.oblavo.v2.di.DataModule_ProvideNavManagerFactory;
import com.oblavo.v2.di.DataModule_ProvideSegmentAnalyticsManagerFactory;
import com.oblavo.v2.di.NetworkModule;
import com.oblavo.v2.di.NetworkModule_ProvideBaseUrlFactory;
import com.oblavo.v2.di.NetworkModule_ProvideCategoriesApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideDiscountApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideEssentialsApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideLoginApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideMerchantApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideMerchantsApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideOkHttpClientFactory;
import com.oblavo.v2.di.NetworkModule_ProvideOrderApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvidePaymentApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvidePreNearByMerchantApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideReferralApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideRetrofitFactory;
import com.oblavo.v2.di.NetworkModule_ProvideUserAddressApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProvideUserApiServiceFactory;
import com.oblavo.v2.di.NetworkModule_ProviderLearningActivityApiServiceFactory;
import com.oblavo.v2.presentation.managers.AnalyticsManager;
import com.oblavo.v2.presentation.managers.CartManager;
import com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityInterface;
import com.oblavo.v2.presentation.viewmodels.AppViewModel;
import com.oblavo.v2.presentation.viewmodels.AppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.CartViewModel;
import com.oblavo.v2.presentation.viewmodels.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.CategoriesViewModel;
import com.oblavo.v2.presentation.viewmodels.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel;
import com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.EssentialsViewModel;
import com.oblavo.v2.presentation.viewmodels.EssentialsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.HomePageViewModel;
import com.oblavo.v2.presentation.viewmodels.HomePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.LearningViewModel;
import com.oblavo.v2.presentation.viewmodels.LearningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.LoginViewModel;
import com.oblavo.v2.presentation.viewmodels.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel;
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.OrderViewModel;
import com.oblavo.v2.presentation.viewmodels.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.PaymentViewModel;
import com.oblavo.v2.presentation.viewmodels.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel;
import com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.ReferralsViewModel;
import com.oblavo.v2.presentation.viewmodels.ReferralsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel;
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.presentation.viewmodels.UserViewModel;
import com.oblavo.v2.presentation.viewmodels.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.oblavo.v2.storage.DataStoreManager;
import com.oblavo.v2.ui.account.OrderFragment;
import com.oblavo.v2.ui.bottomSheets.ShowItemImageBottomSheetModal;
import com.oblavo.v2.ui.cart.CartFragment;
import com.oblavo.v2.ui.fragments.BottomSheetAddOnsFragment;
import com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment;
import com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment_MembersInjector;
import com.oblavo.v2.ui.fragments.BottomSheetLocationFragment;
import com.oblavo.v2.ui.fragments.BottomSheetLocationFragment_MembersInjector;
import com.oblavo.v2.ui.fragments.EssentialsFragment;
import com.oblavo.v2.ui.fragments.HomeFragment;
import com.oblavo.v2.ui.fragments.OrderStatusFragment;
import com.oblavo.v2.ui.fragments.RestaurantFragment;
import com.oblavo.v2.ui.fragments.coupons.DiscountCouponsFragment;
import com.oblavo.v2.ui.login.LoginFragment;
import com.oblavo.v2.ui.login.SMSAuthFragment;
import com.oblavo.v2.ui.merchant.MerchantFragment;
import com.oblavo.v2.ui.payment.PaymentFragment;
import com.oblavo.v2.ui.payment.PaymentProcessingFragment;
import com.oblavo.v2.ui.temp.LearningActivity;
import com.segment.analytics.Analytics;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.oblavo.deals.view.ui.SplashScreen;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component, one per application. It owns the module instances and every cached provider, and
 * it hands itself to each nested provider and builder. All fields are written during construction,
 * before any child component or provider can run.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainApp_HiltComponents_SingletonC extends MainApp_HiltComponents.SingletonC {
  // Module instances fixed at construction; the SwitchingProvider cases read them when they call
  // the module factory methods. Only applicationContextModule must be supplied, and the Builder
  // creates the other three when they are missing.
  private final ApplicationContextModule applicationContextModule;

  private final NavigationModule navigationModule;

  private final DataModule dataModule;

  private final NetworkModule networkModule;

  // Self reference passed to each nested SwitchingProvider and builder, so static nested classes
  // can reach the modules and the cached providers.
  private final DaggerMainApp_HiltComponents_SingletonC singletonC = this;

  // Every Provider field below is assigned once in initialize() and wrapped in DoubleCheck, so the
  // first get() builds the object and every later get() returns that same instance for the life of
  // this component.
  private Provider<NavigationManagerV2> provideNavManagerProvider;

  // Supplies the NavigationManager that injectMainApp2 sets on MainApp; building it also pulls the
  // NavigationManagerV2 from provideNavManagerProvider.
  private Provider<NavigationManager> providesNetworkManagerProvider;

  private Provider<Analytics> provideSegmentAnalyticsManagerProvider;

  private Provider<DataSecurityInterface> provideDataSecurityManagerProvider;

  private Provider<DataStoreManager> provideDataStoreManagerProvider;

  // The single OkHttpClient; only the Retrofit case reads it, so all API services share its
  // connection pool and settings.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // The single Retrofit instance that every API service case below is created from.
  private Provider<Retrofit> provideRetrofitProvider;

  // The API service providers below each turn the shared Retrofit into one cached service object,
  // which view models and repositories reuse.
  private Provider<CategoriesApiService> provideCategoriesApiServiceProvider;

  private Provider<DiscountApiService> provideDiscountApiServiceProvider;

  private Provider<EssentialApiService> provideEssentialsApiServiceProvider;

  private Provider<HomepageApiService> provideMerchantApiServiceProvider;

  private Provider<LearningActitvityApiService> providerLearningActivityApiServiceProvider;

  private Provider<LoginApiService> provideLoginApiServiceProvider;

  private Provider<MerchantsApiService> provideMerchantsApiServiceProvider;

  private Provider<OrderApiService> provideOrderApiServiceProvider;

  private Provider<PaymentApiService> providePaymentApiServiceProvider;

  private Provider<PreNearByApiMerchantService> providePreNearByMerchantApiServiceProvider;

  private Provider<ReferralApiService> provideReferralApiServiceProvider;

  private Provider<UserAddressApiService> provideUserAddressApiServiceProvider;

  private Provider<UserApiService> provideUserApiServiceProvider;

  // Private, so instances come only from Builder.build(), which has already filled in defaults for
  // the optional modules. The module fields are assigned before initialize() so the providers can
  // read them.
  private DaggerMainApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam,
      NavigationModule navigationModuleParam, NetworkModule networkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.navigationModule = navigationModuleParam;
    this.dataModule = dataModuleParam;
    this.networkModule = networkModuleParam;
    // Must run last in the constructor: it fills the provider fields, and nothing may call get()
    // on them before then.
    initialize(applicationContextModuleParam, dataModuleParam, navigationModuleParam, networkModuleParam);

  }

  // Entry point for building the root component; see Builder for which modules are required.
  public static Builder builder() {
    return new Builder();
  }

  // Creates one SwitchingProvider per binding, tagged with the id that picks its case in
  // SwitchingProvider.get(), and wraps each in DoubleCheck. No object is built here; construction
  // waits until the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DataModule dataModuleParam, final NavigationModule navigationModuleParam,
      final NetworkModule networkModuleParam) {
    // Assignment order does not have to match dependency order, because a SwitchingProvider reads
    // sibling fields only inside get(). By then every field is set. For example, id 0 reads
    // provideNavManagerProvider only when first asked for a NavigationManager.
    this.provideNavManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManagerV2>(singletonC, 1));
    this.providesNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(singletonC, 0));
    this.provideSegmentAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonC, 2));
    this.provideDataSecurityManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataSecurityInterface>(singletonC, 3));
    this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonC, 4));
    // The OkHttpClient provider (id 7) is assigned just before Retrofit (id 6), which needs it.
    // Since lookups happen lazily, the same result would follow with any order inside this method.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 7));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));
    // Worked example: the first get() here runs case 5, which calls provideRetrofitProvider.get().
    // That runs case 6, which calls provideOkHttpClientProvider.get() (case 7) and builds
    // Retrofit. A later request for DiscountApiService (case 8) reuses the cached Retrofit, so
    // OkHttpClient and Retrofit are each built only once.
    this.provideCategoriesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesApiService>(singletonC, 5));
    this.provideDiscountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DiscountApiService>(singletonC, 8));
    this.provideEssentialsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EssentialApiService>(singletonC, 9));
    this.provideMerchantApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomepageApiService>(singletonC, 10));
    this.providerLearningActivityApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LearningActitvityApiService>(singletonC, 11));
    this.provideLoginApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginApiService>(singletonC, 12));
    this.provideMerchantsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MerchantsApiService>(singletonC, 13));
    this.provideOrderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderApiService>(singletonC, 14));
    this.providePaymentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApiService>(singletonC, 15));
    this.providePreNearByMerchantApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreNearByApiMerchantService>(singletonC, 16));
    this.provideReferralApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralApiService>(singletonC, 17));
    this.provideUserAddressApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserAddressApiService>(singletonC, 18));
    this.provideUserApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(singletonC, 19));
  }

  // Hilt reads this set for the fragment get-context flag. An empty immutable set means this
  // component contributes no value for it.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  // Sets MainApp's injected fields; it delegates to injectMainApp2, which does the actual work.
  @Override
  public void injectMainApp(MainApp mainApp) {
    injectMainApp2(mainApp);
  }

  // Each call returns a new builder, and each build() on it makes a fresh ActivityRetainedCImpl
  // bound to this root.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call returns a new builder; its build() needs a Service set first.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Gives MainApp the cached NavigationManager. The first call here also builds the
  // NavigationManagerV2 it depends on.
  private MainApp injectMainApp2(MainApp instance) {
    MainApp_MembersInjector.injectNavigationManager(instance, providesNetworkManagerProvider.get());
    return instance;
  }

  // One provider class serves all twenty root bindings and picks what to build by the integer id.
  // The id values must agree with the case labels in get() and with the ids assigned in
  // initialize().
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    /**
     * Selects the case in get(). Unknown ids fail with AssertionError rather than returning null.
     */
    private final int id;

    SwitchingProvider(DaggerMainApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case builds a new object on every call. The caching comes from the DoubleCheck
      // wrapper in initialize(), so do not call these SwitchingProviders directly if a singleton
      // is required.
      switch (id) {
        case 0: // io.oblavo.deals.app.NavigationManager
        // Builds NavigationManager from the application context and the cached
        // NavigationManagerV2. It goes through the provider field, not case 1, so both consumers
        // share one NavigationManagerV2.
        return (T) NavigationModule_ProvidesNetworkManagerFactory.providesNetworkManager(singletonC.navigationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNavManagerProvider.get());

        case 1: // com.oblavo.v2.NavigationManagerV2
        // Depends only on DataModule; it is shared by MainApp's NavigationManager and by several
        // view models.
        return (T) DataModule_ProvideNavManagerFactory.provideNavManager(singletonC.dataModule);

        case 2: // com.segment.analytics.Analytics
        // The Segment Analytics client is made from the application context and cached. Each
        // AnalyticsManager created by the fragment and view-model components wraps this same
        // instance.
        return (T) DataModule_ProvideSegmentAnalyticsManagerFactory.provideSegmentAnalyticsManager(singletonC.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityInterface
        // Read by BottomSheetLocationFragment injection in FragmentCImpl.
        return (T) DataModule_ProvideDataSecurityManagerFactory.provideDataSecurityManager(singletonC.dataModule);

        case 4: // com.oblavo.v2.storage.DataStoreManager
        // The data store manager is created with the application context and cached. Most view
        // models and CartManager receive this one instance.
        return (T) DataModule_ProvideDataStoreManagerFactory.provideDataStoreManager(singletonC.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 5: // com.oblavo.v2.data.services.CategoriesApiService
        // Like cases 8 to 19, it asks the cached Retrofit provider for its instance and passes it
        // to the matching NetworkModule method.
        return (T) NetworkModule_ProvideCategoriesApiServiceFactory.provideCategoriesApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 6: // retrofit2.Retrofit
        // The base URL comes from the module on each run of this case. Because DoubleCheck caches
        // the Retrofit result, that happens once per component.
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.networkModule, singletonC.provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(singletonC.networkModule));

        case 7: // okhttp3.OkHttpClient
        // Takes no other bindings; it is the leaf of the network chain Retrofit → OkHttpClient.
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.networkModule);

        case 8: // com.oblavo.v2.data.services.DiscountApiService
        return (T) NetworkModule_ProvideDiscountApiServiceFactory.provideDiscountApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 9: // com.oblavo.v2.data.services.EssentialApiService
        return (T) NetworkModule_ProvideEssentialsApiServiceFactory.provideEssentialsApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 10: // com.oblavo.v2.data.services.HomepageApiService
        return (T) NetworkModule_ProvideMerchantApiServiceFactory.provideMerchantApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 11: // com.oblavo.v2.data.services.LearningActitvityApiService
        return (T) NetworkModule_ProviderLearningActivityApiServiceFactory.providerLearningActivityApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 12: // com.oblavo.v2.data.services.LoginApiService
        return (T) NetworkModule_ProvideLoginApiServiceFactory.provideLoginApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 13: // com.oblavo.v2.data.services.MerchantsApiService
        return (T) NetworkModule_ProvideMerchantsApiServiceFactory.provideMerchantsApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 14: // com.oblavo.v2.data.services.OrderApiService
        return (T) NetworkModule_ProvideOrderApiServiceFactory.provideOrderApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 15: // com.oblavo.v2.data.services.PaymentApiService
        return (T) NetworkModule_ProvidePaymentApiServiceFactory.providePaymentApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 16: // com.oblavo.v2.data.services.PreNearByApiMerchantService
        return (T) NetworkModule_ProvidePreNearByMerchantApiServiceFactory.providePreNearByMerchantApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 17: // com.oblavo.v2.data.services.ReferralApiService
        return (T) NetworkModule_ProvideReferralApiServiceFactory.provideReferralApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 18: // com.oblavo.v2.data.services.UserAddressApiService
        return (T) NetworkModule_ProvideUserAddressApiServiceFactory.provideUserAddressApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        case 19: // com.oblavo.v2.data.services.UserApiService
        return (T) NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(singletonC.networkModule, singletonC.provideRetrofitProvider.get());

        // Reached only if an id was added to initialize() without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }

  // Makes retained-activity components. It holds only the root, because that scope needs nothing
  // from outside.
  private static final class ActivityRetainedCBuilder implements MainApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MainApp_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a separate component with its own lifecycle object, so callers must
      // keep the instance they intend to reuse.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Collects the Service before a service component is built.
  private static final class ServiceCBuilder implements MainApp_HiltComponents.ServiceC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null right away with a NullPointerException, so build() sees only a missing value,
      // never a null one.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApp_HiltComponents.ServiceC build() {
      // Fails if service(...) was never called; the Service is then handed to ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Component that outlives individual activity instances; activity components and view-model
  // builders hold a reference to it.
  private static final class ActivityRetainedCImpl extends MainApp_HiltComponents.ActivityRetainedC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    /**
     * Self reference handed to its SwitchingProvider and to each ActivityCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck gives this component exactly one ActivityRetainedLifecycle, however many times
      // it is asked for.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component as its parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it.
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the root provider, with one binding (id 0).
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates the lifecycle object; it is cached by the DoubleCheck wrapper in initialize().
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-scoped component; it keeps only the root and provides nothing of its own.
  private static final class ServiceCImpl extends MainApp_HiltComponents.ServiceC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is accepted to satisfy the builder, and only the root reference is
     * stored.
     */
    private ServiceCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;


    }
  }

  // Collects the Activity for a new activity component. It carries the root and retained
  // components so the child can reach both.
  private static final class ActivityCBuilder implements MainApp_HiltComponents.ActivityC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused here with NullPointerException instead of later at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Collects the Fragment for a new fragment component and carries the activity component, so
  // fragments can reuse its view-model factory.
  private static final class FragmentCBuilder implements MainApp_HiltComponents.FragmentC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Requires fragment(...) first, then links the new fragment component to all three parent
      // components.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component nested under a fragment. The View is required, and all four parents
  // are passed down.
  private static final class ViewWithFragmentCBuilder implements MainApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component nested directly under an activity, with no fragment parent.
  private static final class ViewCBuilder implements MainApp_HiltComponents.ViewC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Requires view(...) first; the View is passed to ViewCImpl.
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one ViewModelCImpl per SavedStateHandle. Its parents are the root and the retained
  // component, not an activity, so view models do not hold the activity component.
  private static final class ViewModelCBuilder implements MainApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MainApp_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle(...) was never called; Hilt supplies the handle when it creates
      // a view model.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Activity-scoped component that gives view-model factory support and builders for fragment and
  // view components. The Activity argument is taken but not stored.
  private static final class ActivityCImpl extends MainApp_HiltComponents.ActivityC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to the fragment and view builders so children can call back into this
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call from the Application, the set of
      // view-model keys, and a fresh ViewModelCBuilder. Through it, view models get their own
      // component per SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Fifteen keys, one per view model, each taken from that view model's key module. A view
      // model whose key is missing here would not be created through the Hilt factory.
      return ImmutableSet.<String>of(AppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscountCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EssentialsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LearningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MerchantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreNearByMerchantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReferralsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call; the caller must set a SavedStateHandle before build().
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component gets this activity component as its parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // For views attached straight to the activity; see ViewCImpl.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * No members are injected into SplashScreen, so the body is empty. Add a members-injector call
     * here if the activity gains injected fields.
     */
    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
    }

    /**
     * Empty for the same reason: LearningActivity gets no injected members from this component.
     */
    @Override
    public void injectLearningActivity(LearningActivity learningActivity) {
    }
  }

  // Fragment-scoped component. Most of its inject methods have nothing to set, and the three that
  // do build analytics or data-security dependencies from the root.
  private static final class FragmentCImpl extends MainApp_HiltComponents.FragmentC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments share the activity's factory path, so view models requested from a fragment use
      // the same key set and builder wiring.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside a fragment get all four parents through this builder.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No injected members, so nothing is done. This is the same for every empty inject method in
     * this class.
     */
    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment) {
    }

    @Override
    public void injectBottomSheetEditAddressFragment(
        BottomSheetEditAddressFragment bottomSheetEditAddressFragment) {
      // Delegates to the helper that sets an AnalyticsManager field.
      injectBottomSheetEditAddressFragment2(bottomSheetEditAddressFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectBottomSheetAddOnsFragment(BottomSheetAddOnsFragment bottomSheetAddOnsFragment) {
    }

    @Override
    public void injectDiscountCouponsFragment(DiscountCouponsFragment discountCouponsFragment) {
    }

    @Override
    public void injectPaymentProcessingFragment(PaymentProcessingFragment paymentProcessingFragment) {
    }

    /**
     * MapService is injected through the fragment component here, and it receives an
     * AnalyticsManager.
     */
    @Override
    public void injectMapService(MapService mapService) {
      injectMapService2(mapService);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectSMSAuthFragment(SMSAuthFragment smsAuthFragment) {
    }

    @Override
    public void injectMerchantFragment(MerchantFragment merchantFragment) {
    }

    @Override
    public void injectShowItemImageBottomSheetModal(
        ShowItemImageBottomSheetModal showItemImageBottomSheetModal) {
    }

    @Override
    public void injectBottomSheetLocationFragment(
        BottomSheetLocationFragment bottomSheetLocationFragment) {
      // Delegates to the helper that sets the cached data security manager.
      injectBottomSheetLocationFragment2(bottomSheetLocationFragment);
    }

    @Override
    public void injectRestaurantFragment(RestaurantFragment restaurantFragment) {
    }

    @Override
    public void injectEssentialsFragment(EssentialsFragment essentialsFragment) {
    }

    /**
     * Returns a new AnalyticsManager on each call, but each one wraps the single cached Analytics
     * client. Two injected fragments get different managers backed by the same client.
     */
    private AnalyticsManager analyticsManager() {
      return new AnalyticsManager(singletonC.provideSegmentAnalyticsManagerProvider.get());
    }

    private MapService injectMapService2(MapService instance) {
      // Sets MapService's AnalyticsManager field and returns the same instance.
      MapService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private BottomSheetEditAddressFragment injectBottomSheetEditAddressFragment2(
        BottomSheetEditAddressFragment instance) {
      // Sets this fragment's AnalyticsManager; it is a new wrapper, as explained for
      // analyticsManager().
      BottomSheetEditAddressFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private BottomSheetLocationFragment injectBottomSheetLocationFragment2(
        BottomSheetLocationFragment instance) {
      // Sets the root's cached DataSecurityInterface, so this fragment shares it with any other
      // consumer of that provider.
      BottomSheetLocationFragment_MembersInjector.injectDataSecurityManager(instance, singletonC.provideDataSecurityManagerProvider.get());
      return instance;
    }
  }

  // Activity-level view component; it stores only its parents and provides nothing of its own. The
  // View argument is not kept.
  private static final class ViewCImpl extends MainApp_HiltComponents.ViewC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // View component under a fragment; it stores its parent chain only and provides no bindings.
  private static final class ViewWithFragmentCImpl extends MainApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component made once per SavedStateHandle. It owns the fifteen view-model providers and builds
  // each view model's repositories and managers from the root singletons.
  private static final class ViewModelCImpl extends MainApp_HiltComponents.ViewModelC {
    private final DaggerMainApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference given to the SwitchingProvider so view-model cases can call this component's
     * repository and manager helpers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck. Each get() constructs a new view model, and
     * any reuse depends on whoever holds the returned instance.
     */
    private Provider<AppViewModel> appViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<DiscountCouponViewModel> discountCouponViewModelProvider;

    private Provider<EssentialsViewModel> essentialsViewModelProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    private Provider<LearningViewModel> learningViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MerchantViewModel> merchantViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PreNearByMerchantViewModel> preNearByMerchantViewModelProvider;

    private Provider<ReferralsViewModel> referralsViewModelProvider;

    private Provider<UserAddressViewModel> userAddressViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private ViewModelCImpl(DaggerMainApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Fills the provider fields. It must finish before getHiltViewModelMap() hands the providers
      // out.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The ids 0 to 14 must match the cases in SwitchingProvider.get(). The map in
      // getHiltViewModelMap pairs each provider with its class name.
      this.appViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.discountCouponViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.essentialsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.homePageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.learningViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.merchantViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.preNearByMerchantViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.referralsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.userAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on every call, keyed by each view model's fully qualified class
      // name. The raw Provider cast lets a Provider of a concrete view model sit under the
      // Provider<ViewModel> value type. Building throws if two entries share a key.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put("com.oblavo.v2.presentation.viewmodels.AppViewModel", ((Provider) appViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.CartViewModel", ((Provider) cartViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel", ((Provider) discountCouponViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.EssentialsViewModel", ((Provider) essentialsViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.HomePageViewModel", ((Provider) homePageViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.LearningViewModel", ((Provider) learningViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.MerchantViewModel", ((Provider) merchantViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel", ((Provider) preNearByMerchantViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.ReferralsViewModel", ((Provider) referralsViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.UserAddressViewModel", ((Provider) userAddressViewModelProvider)).put("com.oblavo.v2.presentation.viewmodels.UserViewModel", ((Provider) userViewModelProvider)).build();
    }

    /**
     * View-model factory switch; each case calls a constructor directly, passing in root
     * singletons and new helper objects from viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call to a case makes a new view model plus new repositories or managers. The API
        // services, data store and navigation manager inside them are the cached root instances.
        switch (id) {
          case 0: // com.oblavo.v2.presentation.viewmodels.AppViewModel
          // AppViewModel gets the shared data store and a new AnalyticsManager that wraps the
          // shared Analytics client.
          return (T) new AppViewModel(singletonC.provideDataStoreManagerProvider.get(), viewModelCImpl.analyticsManager());

          case 1: // com.oblavo.v2.presentation.viewmodels.CartViewModel
          // CartViewModel and its new CartManager both receive the same cached DataStoreManager
          // instance.
          return (T) new CartViewModel(singletonC.provideDataStoreManagerProvider.get(), viewModelCImpl.cartManager());

          case 2: // com.oblavo.v2.presentation.viewmodels.CategoriesViewModel
          // The categories service is passed directly, with no repository in between.
          return (T) new CategoriesViewModel(singletonC.provideDataStoreManagerProvider.get(), singletonC.provideCategoriesApiServiceProvider.get());

          case 3: // com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel
          // The repository is new for this view model, but its DiscountApiService is the root's
          // cached one.
          return (T) new DiscountCouponViewModel(singletonC.provideDataStoreManagerProvider.get(), viewModelCImpl.discountCouponRepository());

          case 4: // com.oblavo.v2.presentation.viewmodels.EssentialsViewModel
          // The essentials service reaches this view model twice: once inside the new
          // EssentialsRepository and once directly. Both references point to the same cached
          // service.
          return (T) new EssentialsViewModel(viewModelCImpl.essentialsRepository(), singletonC.provideDataStoreManagerProvider.get(), singletonC.provideNavManagerProvider.get(), singletonC.provideEssentialsApiServiceProvider.get());

          case 5: // com.oblavo.v2.presentation.viewmodels.HomePageViewModel
          // As in case 4, the HomepageApiService is given both directly and through
          // HomePageRepository, and it is one shared instance.
          return (T) new HomePageViewModel(singletonC.provideMerchantApiServiceProvider.get(), viewModelCImpl.homePageRepository(), singletonC.provideDataStoreManagerProvider.get(), singletonC.provideNavManagerProvider.get());

          case 6: // com.oblavo.v2.presentation.viewmodels.LearningViewModel
          // Takes the learning service, data store and NavigationManagerV2 straight from the root.
          return (T) new LearningViewModel(singletonC.providerLearningActivityApiServiceProvider.get(), singletonC.provideDataStoreManagerProvider.get(), singletonC.provideNavManagerProvider.get());

          case 7: // com.oblavo.v2.presentation.viewmodels.LoginViewModel
          // Needs a new LoginRepository plus the shared data store and navigation manager.
          return (T) new LoginViewModel(viewModelCImpl.loginRepository(), singletonC.provideDataStoreManagerProvider.get(), singletonC.provideNavManagerProvider.get());

          case 8: // com.oblavo.v2.presentation.viewmodels.MerchantViewModel
          // MerchantsApiService arrives both inside MerchantsRepository and as a direct argument,
          // and both are the same cached object.
          return (T) new MerchantViewModel(viewModelCImpl.merchantsRepository(), singletonC.provideDataStoreManagerProvider.get(), singletonC.provideMerchantsApiServiceProvider.get());

          case 9: // com.oblavo.v2.presentation.viewmodels.OrderViewModel
          return (T) new OrderViewModel(viewModelCImpl.orderRepository(), singletonC.provideDataStoreManagerProvider.get());

          case 10: // com.oblavo.v2.presentation.viewmodels.PaymentViewModel
          return (T) new PaymentViewModel(viewModelCImpl.paymentRepository(), singletonC.provideDataStoreManagerProvider.get());

          case 11: // com.oblavo.v2.presentation.viewmodels.PreNearByMerchantViewModel
          return (T) new PreNearByMerchantViewModel(viewModelCImpl.preNearByMerchantRepository(), singletonC.provideDataStoreManagerProvider.get());

          case 12: // com.oblavo.v2.presentation.viewmodels.ReferralsViewModel
          // Takes only a repository; it does not use the data store.
          return (T) new ReferralsViewModel(viewModelCImpl.referralsRepository());

          case 13: // com.oblavo.v2.presentation.viewmodels.UserAddressViewModel
          return (T) new UserAddressViewModel(viewModelCImpl.userAddressRepository(), singletonC.provideDataStoreManagerProvider.get());

          case 14: // com.oblavo.v2.presentation.viewmodels.UserViewModel
          // Like case 12, it receives only a repository built on the cached UserApiService.
          return (T) new UserViewModel(viewModelCImpl.userRepository());

          // Reached only if a provider was created with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Not cached: each call wraps the root's single Analytics client in a new AnalyticsManager.
     */
    private AnalyticsManager analyticsManager() {
      return new AnalyticsManager(singletonC.provideSegmentAnalyticsManagerProvider.get());
    }

    /**
     * A new CartManager for each CartViewModel, backed by the shared DataStoreManager.
     */
    private CartManager cartManager() {
      return new CartManager(singletonC.provideDataStoreManagerProvider.get());
    }

    /**
     * This helper and the repository helpers below all follow one pattern: a new repository on
     * each call, wrapping the cached API service of the matching type. Repositories are therefore
     * never shared between view models, while the services they call are.
     */
    private DiscountCouponRepository discountCouponRepository() {
      return new DiscountCouponRepository(singletonC.provideDiscountApiServiceProvider.get());
    }

    private EssentialsRepository essentialsRepository() {
      return new EssentialsRepository(singletonC.provideEssentialsApiServiceProvider.get());
    }

    private HomePageRepository homePageRepository() {
      return new HomePageRepository(singletonC.provideMerchantApiServiceProvider.get());
    }

    private LoginRepository loginRepository() {
      return new LoginRepository(singletonC.provideLoginApiServiceProvider.get());
    }

    private MerchantsRepository merchantsRepository() {
      return new MerchantsRepository(singletonC.provideMerchantsApiServiceProvider.get());
    }

    private OrderRepository orderRepository() {
      return new OrderRepository(singletonC.provideOrderApiServiceProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return new PaymentRepository(singletonC.providePaymentApiServiceProvider.get());
    }

    private PreNearByMerchantRepository preNearByMerchantRepository() {
      return new PreNearByMerchantRepository(singletonC.providePreNearByMerchantApiServiceProvider.get());
    }

    private ReferralsRepository referralsRepository() {
      return new ReferralsRepository(singletonC.provideReferralApiServiceProvider.get());
    }

    private UserAddressRepository userAddressRepository() {
      return new UserAddressRepository(singletonC.provideUserAddressApiServiceProvider.get());
    }

    private UserRepository userRepository() {
      // Used only by case 14; it wraps the cached UserApiService.
      return new UserRepository(singletonC.provideUserApiServiceProvider.get());
    }
  }

  // Collects the module instances for the root component. Every setter rejects null, and build()
  // supplies defaults for all modules except ApplicationContextModule.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private NavigationModule navigationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Required: build() throws if this was never called, because several bindings need the
      // application context or Application.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // Optional; when it is left unset, build() creates a DataModule with its no-argument
      // constructor.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is checked for null and then dropped; the component keeps no instance of this
      // module.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      // Optional; a missing value is filled with a new NavigationModule in build().
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Optional; a missing value is filled with a new NetworkModule in build().
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Validates the required module and fills in defaults, then creates the component.
     * Construction runs initialize() but builds no singleton until one is first requested.
     */
    public MainApp_HiltComponents.SingletonC build() {
      // Fails fast when applicationContextModule(...) was skipped. Without it, the context-based
      // cases (0, 2 and 4) and getHiltInternalFactoryFactory would have nothing to read.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // These three defaults mean a caller can pass only the application context module, and the
      // default-constructed modules are used for the rest.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The argument order (context, data, navigation, network) must match the private
      // constructor's parameter order.
      return new DaggerMainApp_HiltComponents_SingletonC(applicationContextModule, dataModule, navigationModule, networkModule);
    }
  }
}
