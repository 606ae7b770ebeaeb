/*
 * Builds the application's object graph: factory() creates a root component that holds cached
 * providers for preference storage, the network source, the database and the repositories, and
 * reaches four activity subcomponents through an injector keyed by class. Activity injection
 * relies on the dispatching injector that inject(MainApplication) installs on the application,
 * which finds each activity's subcomponent factory by its exact class. The MainActivity and
 * SportActivity subcomponents extend that class map with their own fragments, so those fragments
 * are injected through the activity's injector rather than the root's. Each screen receives a
 * BodyTimeViewModelFactory built from a map of view model classes to providers. Storage, network
 * source, database and repositories are created once per root component, while nothing in the
 * subcomponents caches use cases or view models.
 */
package com.brivavel.bodytime.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.brivavel.bodytime.MainApplication;
import com.brivavel.bodytime.data.CourseRepository;
import com.brivavel.bodytime.data.NetworkDataSource;
import com.brivavel.bodytime.data.RecordRepository;
import com.brivavel.bodytime.data.database.AppDatabase;
import com.brivavel.bodytime.data.prefs.PreferenceStorage;
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage;
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage_Factory;
import com.brivavel.bodytime.di.ActivityBindingModule_DeviceListActivity.DeviceListActivitySubcomponent;
import com.brivavel.bodytime.di.ActivityBindingModule_MainActivity.MainActivitySubcomponent;
import com.brivavel.bodytime.di.ActivityBindingModule_SplashActivity.SplashActivitySubcomponent;
import com.brivavel.bodytime.di.ActivityBindingModule_SportActivity.SportActivitySubcomponent;
import com.brivavel.bodytime.domain.AddCourseIdUseCase;
import com.brivavel.bodytime.domain.AddCourseIdUseCase_Factory;
import com.brivavel.bodytime.domain.FetchCoursesUseCase;
import com.brivavel.bodytime.domain.FetchCoursesUseCase_Factory;
import com.brivavel.bodytime.domain.FetchRecordsUseCase;
import com.brivavel.bodytime.domain.FetchRecordsUseCase_Factory;
import com.brivavel.bodytime.domain.LoadCourseIdListUseCase;
import com.brivavel.bodytime.domain.LoadCourseIdListUseCase_Factory;
import com.brivavel.bodytime.domain.LoadUserIdUseCase;
import com.brivavel.bodytime.domain.LoadUserIdUseCase_Factory;
import com.brivavel.bodytime.domain.LoadUserInfoUseCase;
import com.brivavel.bodytime.domain.LoadUserInfoUseCase_Factory;
import com.brivavel.bodytime.domain.LogoutUseCase;
import com.brivavel.bodytime.domain.LogoutUseCase_Factory;
import com.brivavel.bodytime.domain.UploadTrainingRecordUseCase;
import com.brivavel.bodytime.domain.UploadTrainingRecordUseCase_Factory;
import com.brivavel.bodytime.ui.MainActivity;
import com.brivavel.bodytime.ui.MainActivity_MembersInjector;
import com.brivavel.bodytime.ui.SplashActivity;
import com.brivavel.bodytime.ui.SplashActivity_MembersInjector;
import com.brivavel.bodytime.ui.SplashViewModel;
import com.brivavel.bodytime.ui.SplashViewModel_Factory;
import com.brivavel.bodytime.ui.SportActivity;
import com.brivavel.bodytime.ui.coupon.CouponListFragment;
import com.brivavel.bodytime.ui.coupon.CouponListFragment_MembersInjector;
import com.brivavel.bodytime.ui.coupon.CouponListModule_ContributeCouponFragment.CouponListFragmentSubcomponent;
import com.brivavel.bodytime.ui.coupon.CouponListViewModel;
import com.brivavel.bodytime.ui.coupon.CouponListViewModel_Factory;
import com.brivavel.bodytime.ui.device.DeviceFragment;
import com.brivavel.bodytime.ui.device.DeviceFragment_MembersInjector;
import com.brivavel.bodytime.ui.device.DeviceListActivity;
import com.brivavel.bodytime.ui.device.DeviceListActivity_MembersInjector;
import com.brivavel.bodytime.ui.device.DeviceListViewModel;
import com.brivavel.bodytime.ui.device.DeviceListViewModel_Factory;
import com.brivavel.bodytime.ui.device.DeviceModule_ContributeDeviceFragment.DeviceFragmentSubcomponent;
import com.brivavel.bodytime.ui.device.DeviceViewModel;
import com.brivavel.bodytime.ui.device.DeviceViewModel_Factory;
import com.brivavel.bodytime.ui.mode.ModeFragment;
import com.brivavel.bodytime.ui.mode.ModeFragment_MembersInjector;
import com.brivavel.bodytime.ui.mode.ModeModule_ContributeModeFragment.ModeFragmentSubcomponent;
import com.brivavel.bodytime.ui.mode.ModeViewModel;
import com.brivavel.bodytime.ui.mode.ModeViewModel_Factory;
import com.brivavel.bodytime.ui.record.RecordFragment;
import com.brivavel.bodytime.ui.record.RecordFragment_MembersInjector;
import com.brivavel.bodytime.ui.record.RecordModule_ContributeRecordFragment.RecordFragmentSubcomponent;
import com.brivavel.bodytime.ui.record.RecordViewModel;
import com.brivavel.bodytime.ui.record.RecordViewModel_Factory;
import com.brivavel.bodytime.ui.style.StyleFragment;
import com.brivavel.bodytime.ui.style.StyleFragment_MembersInjector;
import com.brivavel.bodytime.ui.style.StyleModule_ContributeStyleFragment.StyleFragmentSubcomponent;
import com.brivavel.bodytime.ui.style.StyleViewModel;
import com.brivavel.bodytime.ui.style.StyleViewModel_Factory;
import com.brivavel.bodytime.ui.user.UserFragment;
import com.brivavel.bodytime.ui.user.UserFragment_MembersInjector;
import com.brivavel.bodytime.ui.user.UserModule_ContributeUserFragment.UserFragmentSubcomponent;
import com.brivavel.bodytime.ui.user.UserViewModel;
import com.brivavel.bodytime.ui.user.UserViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent. The unchecked and rawtypes suppression covers the raw (Provider) casts
 * used to store typed providers in maps keyed by Class. Instances come only from factory(),
 * because the constructor is private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the application object passed to Factory.create, so every get returns that same
  // instance.
  private Provider<MainApplication> applicationProvider;

  // Not wrapped in DoubleCheck, so each get runs the AppModule provision again instead of caching
  // a Context.
  private Provider<Context> provideContextProvider;

  // Cached per component by DoubleCheck. SplashActivity, MainActivity, the network data source and
  // two user use cases all receive this one instance.
  private Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  // Built through AppModule and held in its own DoubleCheck cache, separate from the one in
  // sharedPreferenceStorageProvider.
  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  // This and the remaining data-layer providers are DoubleCheck singletons for this component.
  // Both repositories read from this single network data source.
  private Provider<NetworkDataSource> provideNetworkDataSourceProvider;

  private Provider<RecordRepository> provideRecordRepositoryProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<CourseRepository> provideCourseRepositoryProvider;

  // Each of these four activity factory providers builds a new, stateless factory on every get.
  // They are the values of the class-keyed injector maps.
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<DeviceListActivitySubcomponent.Factory> deviceListActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<SportActivitySubcomponent.Factory> sportActivitySubcomponentFactoryProvider;

  // The only caller is Factory.create, which supplies fresh module instances. All wiring happens
  // in initialize, so every provider field is set before any inject call.
  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam,
      MainApplication applicationParam) {

    initialize(appModuleParam, dataModuleParam, applicationParam);

  }

  // Each factory().create(app) call yields an independent component whose DoubleCheck caches are
  // shared with no other component. For example, two calls produce two network data sources and
  // two databases.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Maps each of the four activity classes to its subcomponent factory provider; the capacity 4
  // matches the four puts. Fragment classes are absent, so this injector cannot inject fragments.
  // That job falls to the maps in the MainActivity and SportActivity subcomponents. A new map is
  // built on every call.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(DeviceListActivity.class, (Provider) deviceListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SportActivity.class, (Provider) sportActivitySubcomponentFactoryProvider).build();
  }

  // Wraps the class map in a DispatchingAndroidInjector whose string-keyed map is empty, so lookup
  // works only by class key. For example, injecting a DeviceListActivity finds
  // deviceListActivitySubcomponentFactoryProvider. Calling get on it gives a new factory, which
  // creates a subcomponent that injects the activity.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
      final MainApplication applicationParam) {
    // The four activity factory providers read no fields, so they can be set first. The data-layer
    // lines below must keep their order, because each create call captures the provider field as
    // it stands at that moment. A field read before it is assigned would be passed on as null.
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.deviceListActivitySubcomponentFactoryProvider = new Provider<DeviceListActivitySubcomponent.Factory>() {
      @Override
      public DeviceListActivitySubcomponent.Factory get() {
        return new DeviceListActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.sportActivitySubcomponentFactoryProvider = new Provider<SportActivitySubcomponent.Factory>() {
      @Override
      public SportActivitySubcomponent.Factory get() {
        return new SportActivitySubcomponentFactory();
      }
    };
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
    // The storage is built from the Context through SharedPreferenceStorage_Factory rather than a
    // module method. DoubleCheck makes the first get create it and later gets return that same
    // object.
    this.sharedPreferenceStorageProvider = DoubleCheck.provider(SharedPreferenceStorage_Factory.create(provideContextProvider));
    this.providePreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStorageFactory.create(appModuleParam, provideContextProvider));
    // The network data source depends on the SharedPreferenceStorage singleton, not on
    // providePreferenceStorageProvider.
    this.provideNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideNetworkDataSourceFactory.create(dataModuleParam, sharedPreferenceStorageProvider));
    this.provideRecordRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRecordRepositoryFactory.create(dataModuleParam, provideNetworkDataSourceProvider));
    this.provideAppDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAppDatabaseFactory.create(dataModuleParam, provideContextProvider));
    // The course repository needs both the network source and the database, so both fields must
    // already be assigned above this line.
    this.provideCourseRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCourseRepositoryFactory.create(dataModuleParam, provideNetworkDataSourceProvider, provideAppDatabaseProvider));
  }

  // Stores the root dispatching injector on the application, where dagger.android's activity
  // injection looks it up. Any activity injected before this call would find no injector.
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  // Only the androidInjector member is set. The application receives the four-activity injector
  // and nothing else.
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // A null activity fails checkNotNull; otherwise the activity goes to a subcomponent constructor
  // that ignores it. The other three activity factories below follow the same pattern.
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class DeviceListActivitySubcomponentFactory implements DeviceListActivitySubcomponent.Factory {
    @Override
    public DeviceListActivitySubcomponent create(DeviceListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceListActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class SportActivitySubcomponentFactory implements SportActivitySubcomponent.Factory {
    @Override
    public SportActivitySubcomponent create(SportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SportActivitySubcomponentImpl(activity);
    }
  }

  // Holds no state: the activity argument is unused, and each inject call assembles its
  // dependencies fresh.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The view model factory is rebuilt per injection. The storage is the single cached instance
     * that sharedPreferenceStorageProvider holds.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // This getDispatchingAndroidInjectorOfObject resolves to the root component's method, so
      // SplashActivity's injector knows only the four activities and no fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
      SplashActivity_MembersInjector.injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // A one-entry map, so this activity's view model factory can supply only SplashViewModel.
      // SplashViewModel_Factory.create runs each time the map is built.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) SplashViewModel_Factory.create());
    }

    private BodyTimeViewModelFactory getBodyTimeViewModelFactory() {
      return new BodyTimeViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Same shape as the Splash subcomponent but without the storage member. Its view model factory
  // knows only DeviceListViewModel.
  private final class DeviceListActivitySubcomponentImpl implements DeviceListActivitySubcomponent {
    private DeviceListActivitySubcomponentImpl(DeviceListActivity deviceListActivity) {

    }

    @Override
    public void inject(DeviceListActivity activity) {
      injectDeviceListActivity(activity);
    }

    private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DeviceListActivity_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DeviceListViewModel.class, (Provider) DeviceListViewModel_Factory.create());
    }

    private BodyTimeViewModelFactory getBodyTimeViewModelFactory() {
      return new BodyTimeViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Unlike the two subcomponents above, this one keeps state. initialize wires the fragment
  // factory providers and the user and record view model providers once per subcomponent instance.
  // MainActivity's fragments are then injected through the injector this subcomponent hands to
  // MainActivity.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<DeviceFragmentSubcomponent.Factory> deviceFragmentSubcomponentFactoryProvider;

    private Provider<UserFragmentSubcomponent.Factory> userFragmentSubcomponentFactoryProvider;

    private Provider<RecordFragmentSubcomponent.Factory> recordFragmentSubcomponentFactoryProvider;

    private Provider<CouponListFragmentSubcomponent.Factory> couponListFragmentSubcomponentFactoryProvider;

    private Provider<LoadUserIdUseCase> loadUserIdUseCaseProvider;

    private Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<FetchRecordsUseCase> fetchRecordsUseCaseProvider;

    private Provider<RecordViewModel> recordViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The androidInjector call resolves to this subcomponent's own
     * getDispatchingAndroidInjectorOfObject, which shadows the root method. As a result,
     * MainActivity gets an injector that also knows its four fragments. MainActivity itself gets
     * no view model factory, only the shared storage.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Eight entries: the four root activity providers repeated, plus the four fragment factories
      // from this subcomponent, matching capacity 8. A fragment class left out here could not be
      // found by this injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(DeviceListActivity.class, (Provider) deviceListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SportActivity.class, (Provider) sportActivitySubcomponentFactoryProvider).put(DeviceFragment.class, (Provider) deviceFragmentSubcomponentFactoryProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentFactoryProvider).put(RecordFragment.class, (Provider) recordFragmentSubcomponentFactoryProvider).put(CouponListFragment.class, (Provider) couponListFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      // The fragment factory providers read no fields, so they go first. Each use case provider
      // must be assigned before the view model provider that takes it. None of these is wrapped in
      // DoubleCheck, so nothing here caches use cases or view models; only the root's storages and
      // repositories are shared.
      this.deviceFragmentSubcomponentFactoryProvider = new Provider<DeviceFragmentSubcomponent.Factory>() {
        @Override
        public DeviceFragmentSubcomponent.Factory get() {
          return new DeviceFragmentSubcomponentFactory();
        }
      };
      this.userFragmentSubcomponentFactoryProvider = new Provider<UserFragmentSubcomponent.Factory>() {
        @Override
        public UserFragmentSubcomponent.Factory get() {
          return new UserFragmentSubcomponentFactory();
        }
      };
      this.recordFragmentSubcomponentFactoryProvider = new Provider<RecordFragmentSubcomponent.Factory>() {
        @Override
        public RecordFragmentSubcomponent.Factory get() {
          return new RecordFragmentSubcomponentFactory();
        }
      };
      this.couponListFragmentSubcomponentFactoryProvider = new Provider<CouponListFragmentSubcomponent.Factory>() {
        @Override
        public CouponListFragmentSubcomponent.Factory get() {
          return new CouponListFragmentSubcomponentFactory();
        }
      };
      // LoadUserIdUseCase draws on providePreferenceStorageProvider, whereas the next two use
      // cases draw on sharedPreferenceStorageProvider.
      this.loadUserIdUseCaseProvider = LoadUserIdUseCase_Factory.create(providePreferenceStorageProvider);
      this.loadUserInfoUseCaseProvider = LoadUserInfoUseCase_Factory.create(sharedPreferenceStorageProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(sharedPreferenceStorageProvider);
      this.userViewModelProvider = UserViewModel_Factory.create(loadUserIdUseCaseProvider, loadUserInfoUseCaseProvider, logoutUseCaseProvider);
      this.fetchRecordsUseCaseProvider = FetchRecordsUseCase_Factory.create(provideRecordRepositoryProvider);
      // RecordViewModel reaches the root's single RecordRepository through FetchRecordsUseCase.
      this.recordViewModelProvider = RecordViewModel_Factory.create(fetchRecordsUseCaseProvider);
    }

    /**
     * Builds a new factory on each call, so every fragment injection gets its own
     * BodyTimeViewModelFactory over a freshly built map.
     */
    private BodyTimeViewModelFactory getBodyTimeViewModelFactory() {
      return new BodyTimeViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // DeviceViewModel and CouponListViewModel use factories created per call that take no
      // dependencies. UserViewModel and RecordViewModel use the providers wired in initialize. A
      // class outside these four has no entry in this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(DeviceViewModel.class, (Provider) DeviceViewModel_Factory.create()).put(UserViewModel.class, (Provider) userViewModelProvider).put(RecordViewModel.class, (Provider) recordViewModelProvider).put(CouponListViewModel.class, (Provider) CouponListViewModel_Factory.create()).build();
    }

    /**
     * The fragment factories mirror the activity ones: a null fragment fails checkNotNull, and
     * otherwise a stateless subcomponent is returned.
     */
    private final class DeviceFragmentSubcomponentFactory implements DeviceFragmentSubcomponent.Factory {
      @Override
      public DeviceFragmentSubcomponent create(DeviceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DeviceFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserFragmentSubcomponentFactory implements UserFragmentSubcomponent.Factory {
      @Override
      public UserFragmentSubcomponent create(UserFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RecordFragmentSubcomponentFactory implements RecordFragmentSubcomponent.Factory {
      @Override
      public RecordFragmentSubcomponent create(RecordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RecordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CouponListFragmentSubcomponentFactory implements CouponListFragmentSubcomponent.Factory {
      @Override
      public CouponListFragmentSubcomponent create(CouponListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CouponListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each fragment subcomponent here calls the enclosing MainActivitySubcomponentImpl methods. A
     * DeviceFragment therefore gets the eight-entry injector and a view model factory covering all
     * four main-screen view models, not only DeviceViewModel.
     */
    private final class DeviceFragmentSubcomponentImpl implements DeviceFragmentSubcomponent {
      private DeviceFragmentSubcomponentImpl(DeviceFragment deviceFragment) {

      }

      @Override
      public void inject(DeviceFragment fragment) {
        injectDeviceFragment(fragment);
      }

      private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DeviceFragment_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
        return instance;
      }
    }

    private final class UserFragmentSubcomponentImpl implements UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragment userFragment) {

      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      private UserFragment injectUserFragment(UserFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UserFragment_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
        return instance;
      }
    }

    private final class RecordFragmentSubcomponentImpl implements RecordFragmentSubcomponent {
      private RecordFragmentSubcomponentImpl(RecordFragment recordFragment) {

      }

      @Override
      public void inject(RecordFragment fragment) {
        injectRecordFragment(fragment);
      }

      private RecordFragment injectRecordFragment(RecordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RecordFragment_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
        return instance;
      }
    }

    private final class CouponListFragmentSubcomponentImpl implements CouponListFragmentSubcomponent {
      private CouponListFragmentSubcomponentImpl(CouponListFragment couponListFragment) {

      }

      @Override
      public void inject(CouponListFragment fragment) {
        injectCouponListFragment(fragment);
      }

      private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CouponListFragment_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
        return instance;
      }
    }
  }

  // Same structure as the MainActivity subcomponent, with two fragments, StyleFragment and
  // ModeFragment. ModeViewModel is built from three course use cases and the training record
  // upload use case.
  private final class SportActivitySubcomponentImpl implements SportActivitySubcomponent {
    private Provider<StyleFragmentSubcomponent.Factory> styleFragmentSubcomponentFactoryProvider;

    private Provider<ModeFragmentSubcomponent.Factory> modeFragmentSubcomponentFactoryProvider;

    private Provider<FetchCoursesUseCase> fetchCoursesUseCaseProvider;

    private Provider<LoadCourseIdListUseCase> loadCourseIdListUseCaseProvider;

    private Provider<AddCourseIdUseCase> addCourseIdUseCaseProvider;

    private Provider<UploadTrainingRecordUseCase> uploadTrainingRecordUseCaseProvider;

    private Provider<ModeViewModel> modeViewModelProvider;

    private SportActivitySubcomponentImpl(SportActivity sportActivity) {

      initialize(sportActivity);

    }

    @Override
    public void inject(SportActivity activity) {
      injectSportActivity(activity);
    }

    /**
     * SportActivity itself gets only the six-entry injector, with neither storage nor a view model
     * factory.
     */
    private SportActivity injectSportActivity(SportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The four root activities plus StyleFragment and ModeFragment, matching capacity 6.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(DeviceListActivity.class, (Provider) deviceListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SportActivity.class, (Provider) sportActivitySubcomponentFactoryProvider).put(StyleFragment.class, (Provider) styleFragmentSubcomponentFactoryProvider).put(ModeFragment.class, (Provider) modeFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SportActivity sportActivity) {
      // The three course use cases share the root's single CourseRepository. The upload use case
      // uses the same RecordRepository that MainActivity's FetchRecordsUseCase reads. The use case
      // providers must be set before modeViewModelProvider, which captures all four.
      this.styleFragmentSubcomponentFactoryProvider = new Provider<StyleFragmentSubcomponent.Factory>() {
        @Override
        public StyleFragmentSubcomponent.Factory get() {
          return new StyleFragmentSubcomponentFactory();
        }
      };
      this.modeFragmentSubcomponentFactoryProvider = new Provider<ModeFragmentSubcomponent.Factory>() {
        @Override
        public ModeFragmentSubcomponent.Factory get() {
          return new ModeFragmentSubcomponentFactory();
        }
      };
      this.fetchCoursesUseCaseProvider = FetchCoursesUseCase_Factory.create(provideCourseRepositoryProvider);
      this.loadCourseIdListUseCaseProvider = LoadCourseIdListUseCase_Factory.create(provideCourseRepositoryProvider);
      this.addCourseIdUseCaseProvider = AddCourseIdUseCase_Factory.create(provideCourseRepositoryProvider);
      this.uploadTrainingRecordUseCaseProvider = UploadTrainingRecordUseCase_Factory.create(provideRecordRepositoryProvider);
      this.modeViewModelProvider = ModeViewModel_Factory.create(fetchCoursesUseCaseProvider, loadCourseIdListUseCaseProvider, addCourseIdUseCaseProvider, uploadTrainingRecordUseCaseProvider);
    }

    private BodyTimeViewModelFactory getBodyTimeViewModelFactory() {
      return new BodyTimeViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries: StyleViewModel through a dependency-free factory built per call, and
      // ModeViewModel through the stored provider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(StyleViewModel.class, (Provider) StyleViewModel_Factory.create()).put(ModeViewModel.class, (Provider) modeViewModelProvider).build();
    }

    private final class StyleFragmentSubcomponentFactory implements StyleFragmentSubcomponent.Factory {
      @Override
      public StyleFragmentSubcomponent create(StyleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StyleFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ModeFragmentSubcomponentFactory implements ModeFragmentSubcomponent.Factory {
      @Override
      public ModeFragmentSubcomponent create(ModeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ModeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The Style and Mode fragments resolve their injector and view model factory in
     * SportActivitySubcomponentImpl, so either fragment's factory can supply both StyleViewModel
     * and ModeViewModel.
     */
    private final class StyleFragmentSubcomponentImpl implements StyleFragmentSubcomponent {
      private StyleFragmentSubcomponentImpl(StyleFragment styleFragment) {

      }

      @Override
      public void inject(StyleFragment fragment) {
        injectStyleFragment(fragment);
      }

      private StyleFragment injectStyleFragment(StyleFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StyleFragment_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
        return instance;
      }
    }

    private final class ModeFragmentSubcomponentImpl implements ModeFragmentSubcomponent {
      private ModeFragmentSubcomponentImpl(ModeFragment modeFragment) {

      }

      @Override
      public void inject(ModeFragment fragment) {
        injectModeFragment(fragment);
      }

      private ModeFragment injectModeFragment(ModeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ModeFragment_MembersInjector.injectViewModelFactory(instance, getBodyTimeViewModelFactory());
        return instance;
      }
    }
  }

  // Creates a component with fresh AppModule and DataModule instances; callers never supply
  // modules. A null application fails checkNotNull before any wiring starts.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(MainApplication application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(new AppModule(), new DataModule(), application);
    }
  }
}
