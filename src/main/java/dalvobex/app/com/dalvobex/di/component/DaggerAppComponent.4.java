package dalvobex.app.com.dalvobex.di.component;
import androidx.work.WorkManager;

import com.facebook.appevents.AppEventsLogger;
import com.github.florent37.fiftyshadesof.FiftyShadesOf;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.wellaria.location.repo.GoogleMapsApi;
import com.orhanobut.hawk.HawkBuilder;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.App_MembersInjector;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindActivityViewSupportedMerchants;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardInfoActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardSuccessActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRatingsActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchCategoryDetailActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchCategoryListActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchDashboardActivity;
import dalvobex.app.com.dalvobex.di.module.app.FragmentBuilderModule_BindRatingTypeFragment;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule_GetNTPFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule_GetGCRepoFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule_GetGCVMFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule_GetGiftCardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryDetailActivityModule;
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryDetailActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryListActivityModule;
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryListActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchDashboardActivityModule;
import dalvobex.app.com.dalvobex.di.module.search.SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchDashboardActivityModule_GetSearchObservableFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchDashboardActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory;
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity;
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity_MembersInjector;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment_MembersInjector;
import dalvobex.app.com.dalvobex.model.network.ApiService;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.model.workers.WorkProvider;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardSuccessScreenActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.wallet.WalletViewSupportedMerchants;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

import timber.log.Timber;

/**
 * Root component for App. The nested subcomponents are inner classes so they can read seedInstance
 * and the shared provider fields directly; every activity and fragment injector below draws its
 * app-wide objects from these same fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The App this component serves. The subcomponents pass it to every module method that builds a
   * repository or view model.
   */
  private final App seedInstance;

  private final NTPModule nTPModule;

  /**
   * Provider fields are not final, and the inject methods call get() on them with no null check,
   * so all of them must be assigned before the first inject call; one left null fails with a
   * NullPointerException there.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SimpleDateFormat> getDateFormatProvider;

  private Provider<GoogleMapsApi> getGoogleApiServiceProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<HawkBuilder> getHawkProvider;

  private Provider<FiftyShadesOf> getSkeletonProvider;

  private Provider<AppEventsLogger> provideAppLoggerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<Timber.Tree> provideLogTreeProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<WorkProvider> provideWorkProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App app) {
    // The DaggerApplication superclass member is set first, then App's own fields, matching
    // superclass-before-subclass injection.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectApiService(app, getApiServiceProvider.get());
    App_MembersInjector.injectGoogleMapsApi(app, getGoogleApiServiceProvider.get());
    App_MembersInjector.injectFirebaseAnalytics(app, provideFirebaseAnalyticsProvider.get());
    App_MembersInjector.injectGson(app, getGsonProvider.get());
    App_MembersInjector.injectHawk(app, getHawkProvider.get());
    App_MembersInjector.injectMerlin(app, getMerlin());
    App_MembersInjector.injectMerlinsBeard(app, getMerlinsBeard());
    App_MembersInjector.injectSdf(app, getDateFormatProvider.get());
    App_MembersInjector.injectTimberDebugTree(app, provideLogTreeProvider.get());
    App_MembersInjector.injectSkeleton(app, getSkeletonProvider.get());
    App_MembersInjector.injectConfigurationHelper(app, getConfigurationHelper());
    App_MembersInjector.injectAppLogger(app, provideAppLoggerProvider.get());
    App_MembersInjector.injectWorkManager(app, provideWorkManagerProvider.get());
    App_MembersInjector.injectWorkProvider(app, provideWorkProvider.get());
    // There is no provider for this value. The module method runs on every call to injectApp, so
    // injecting App twice asks NTPModule for a second helper.
    App_MembersInjector.injectNtpHelper(app, NTPModule_GetNTPFactory.getNTP(nTPModule));
    return app;
  }

  private final class SearchCategoryListActivitySubcomponentFactory implements ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent create(
        SearchCategoryListActivity arg0) {
      // A null activity is rejected here with a NullPointerException before any module or
      // subcomponent is built, so later module calls can rely on arg0 being non-null.
      Preconditions.checkNotNull(arg0);
      // A fresh module object is made per activity instance, so module state is never shared
      // between two screens, including two instances of the same screen.
      return new SearchCategoryListActivitySubcomponentImpl(new SearchCategoryListActivityModule(), arg0);
    }
  }

  private final class SearchCategoryListActivitySubcomponentImpl implements ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent {
    private final SearchCategoryListActivityModule searchCategoryListActivityModule;

    private final SearchCategoryListActivity arg0;

    private SearchCategoryListActivitySubcomponentImpl(
        SearchCategoryListActivityModule searchCategoryListActivityModuleParam,
        SearchCategoryListActivity arg0Param) {
      this.arg0 = arg0Param;
      this.searchCategoryListActivityModule = searchCategoryListActivityModuleParam;
    }

    private VendorRepository getVendorRepository() {
      // Built from the activity held in the arg0 field, which was captured when the subcomponent
      // was created, not from the instance later passed to inject; the two are expected to be the
      // same activity.
      return SearchCategoryListActivityModule_GetVendorRepositoryFactory.getVendorRepository(searchCategoryListActivityModule, seedInstance, arg0);
    }

    /**
     * Every call builds its own repository through getVendorRepository before passing it to the
     * view-model method.
     */
    private SearchVM getSearchVM() {
      return SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory.getSearchCategoryListActivityVM(searchCategoryListActivityModule, arg0, seedInstance, getVendorRepository());
    }

    @Override
    public void inject(SearchCategoryListActivity arg0) {
      injectSearchCategoryListActivity(arg0);
    }

    private SearchCategoryListActivity injectSearchCategoryListActivity(
        SearchCategoryListActivity instance) {
      // The android injector is set before the activity's own fields, superclass first.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchCategoryListActivity_MembersInjector.injectVm(instance, getSearchVM());
      return instance;
    }
  }

  private final class SearchDashboardActivitySubcomponentFactory implements ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent create(
        SearchDashboardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchDashboardActivitySubcomponentImpl(new SearchDashboardActivityModule(), arg0);
    }
  }

  private final class SearchDashboardActivitySubcomponentImpl implements ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent {
    private final SearchDashboardActivityModule searchDashboardActivityModule;

    private final SearchDashboardActivity arg0;

    private SearchDashboardActivitySubcomponentImpl(
        SearchDashboardActivityModule searchDashboardActivityModuleParam,
        SearchDashboardActivity arg0Param) {
      this.arg0 = arg0Param;
      this.searchDashboardActivityModule = searchDashboardActivityModuleParam;
    }

    private VendorRepository getVendorRepository() {
      // Same rule as the list screen: the activity comes from the field set at creation, and each
      // call goes back to the module.
      return SearchDashboardActivityModule_GetVendorRepositoryFactory.getVendorRepository(searchDashboardActivityModule, seedInstance, arg0);
    }

    private SearchVM getSearchVM() {
      return SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory.getSearchDashboardActivityVM(searchDashboardActivityModule, arg0, seedInstance, getVendorRepository());
    }

    @Override
    public void inject(SearchDashboardActivity arg0) {
      injectSearchDashboardActivity(arg0);
    }

    private SearchDashboardActivity injectSearchDashboardActivity(
        SearchDashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchDashboardActivity_MembersInjector.injectVm(instance, getSearchVM());
      // This asks the module for a repository a second time instead of reusing the one passed to
      // the view model on the line above; the activity field and the view model hold one object
      // only if the module method returns the same instance each time.
      SearchDashboardActivity_MembersInjector.injectVendorRepository(instance, getVendorRepository());
      // The observable comes from this activity's own module object, so it belongs to this
      // subcomponent and is not held by the root component.
      SearchDashboardActivity_MembersInjector.injectSearchObservable(instance, SearchDashboardActivityModule_GetSearchObservableFactory.getSearchObservable(searchDashboardActivityModule));
      return instance;
    }
  }

  private final class SearchCategoryDetailActivitySubcomponentFactory implements ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent create(
        SearchCategoryDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchCategoryDetailActivitySubcomponentImpl(new SearchCategoryDetailActivityModule(), arg0);
    }
  }

  private final class SearchCategoryDetailActivitySubcomponentImpl implements ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent {
    private final SearchCategoryDetailActivityModule searchCategoryDetailActivityModule;

    private final SearchCategoryDetailActivity arg0;

    private SearchCategoryDetailActivitySubcomponentImpl(
        SearchCategoryDetailActivityModule searchCategoryDetailActivityModuleParam,
        SearchCategoryDetailActivity arg0Param) {
      this.arg0 = arg0Param;
      this.searchCategoryDetailActivityModule = searchCategoryDetailActivityModuleParam;
    }

    private VendorRepository getVendorRepository() {
      // Each call goes back to the module with the app and the activity captured at creation.
      return SearchCategoryDetailActivityModule_GetVendorRepositoryFactory.getVendorRepository(searchCategoryDetailActivityModule, seedInstance, arg0);
    }

    private SearchVM getSearchVM() {
      return SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory.getSearchCategoryDetailActivityVM(searchCategoryDetailActivityModule, arg0, seedInstance, getVendorRepository());
    }

    @Override
    public void inject(SearchCategoryDetailActivity arg0) {
      injectSearchCategoryDetailActivity(arg0);
    }

    private SearchCategoryDetailActivity injectSearchCategoryDetailActivity(
        SearchCategoryDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchCategoryDetailActivity_MembersInjector.injectVm(instance, getSearchVM());
      // This is a second module call, separate from the one inside getSearchVM; whether the two
      // repositories are one object depends on the module method.
      SearchCategoryDetailActivity_MembersInjector.injectVendorRepository(instance, getVendorRepository());
      return instance;
    }
  }

  private final class WalletViewSupportedMerchantsSubcomponentFactory implements ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent create(
        WalletViewSupportedMerchants arg0) {
      Preconditions.checkNotNull(arg0);
      // No module is created here because nothing injected into this screen needs one.
      return new WalletViewSupportedMerchantsSubcomponentImpl(arg0);
    }
  }

  private final class WalletViewSupportedMerchantsSubcomponentImpl implements ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent {
    /**
     * The activity argument is not stored. Only the android injector is set for this screen, so
     * nothing here reads it.
     */
    private WalletViewSupportedMerchantsSubcomponentImpl(WalletViewSupportedMerchants arg0Param) {

    }

    @Override
    public void inject(WalletViewSupportedMerchants arg0) {
      injectWalletViewSupportedMerchants(arg0);
    }

    private WalletViewSupportedMerchants injectWalletViewSupportedMerchants(
        WalletViewSupportedMerchants instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class RatingsActivitySubcomponentFactory implements ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent create(
        RatingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RatingsActivitySubcomponentImpl(arg0);
    }
  }

  private final class RatingsActivitySubcomponentImpl implements ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent {
    /**
     * The argument is not kept; every field below comes from the root component's providers.
     */
    private RatingsActivitySubcomponentImpl(RatingsActivity arg0Param) {

    }

    @Override
    public void inject(RatingsActivity arg0) {
      injectRatingsActivity(arg0);
    }

    private RatingsActivity injectRatingsActivity(RatingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This is the same provider RatingTypeFragment uses, so whether the activity and its
      // fragment share one ViewModelFactory depends on that provider's scope.
      RatingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RatingsActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
      RatingsActivity_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
      // WorkManager and WorkProvider come from the same providers App receives, so the screen and
      // the application use whatever instances those providers hand out.
      RatingsActivity_MembersInjector.injectWorkProvider(instance, provideWorkProvider.get());
      return instance;
    }
  }

  private final class GiftCardSuccessScreenActivitySubcomponentFactory implements ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent create(
        GiftCardSuccessScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GiftCardSuccessScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class GiftCardSuccessScreenActivitySubcomponentImpl implements ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent {
    private GiftCardSuccessScreenActivitySubcomponentImpl(
        GiftCardSuccessScreenActivity arg0Param) {

    }

    @Override
    public void inject(GiftCardSuccessScreenActivity arg0) {
      injectGiftCardSuccessScreenActivity(arg0);
    }

    private GiftCardSuccessScreenActivity injectGiftCardSuccessScreenActivity(
        GiftCardSuccessScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * This subcomponent keeps its module and activity like the search ones. Both feed the repository
   * and view model rebuilt on each inject.
   */
  private final class GiftCardInfoActivitySubcomponentImpl implements ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent {
    private final GiftCardInfoActivityModule giftCardInfoActivityModule;

    private final GiftCardInfoActivity arg0;

    private GiftCardInfoActivitySubcomponentImpl(
        GiftCardInfoActivityModule giftCardInfoActivityModuleParam, GiftCardInfoActivity arg0Param) {
      this.arg0 = arg0Param;
      this.giftCardInfoActivityModule = giftCardInfoActivityModuleParam;
    }

    private GiftCardRepository getGiftCardRepository() {
      // The repository is built from the app, the activity captured at creation, and this
      // subcomponent's module; a new call happens on every getGiftCardVM.
      return GiftCardInfoActivityModule_GetGCRepoFactory.getGCRepo(giftCardInfoActivityModule, seedInstance, arg0);
    }

    private GiftCardVM getGiftCardVM() {
      return GiftCardInfoActivityModule_GetGCVMFactory.getGCVM(giftCardInfoActivityModule, arg0, seedInstance, getGiftCardRepository());
    }

    @Override
    public void inject(GiftCardInfoActivity arg0) {
      injectGiftCardInfoActivity(arg0);
    }

    private GiftCardInfoActivity injectGiftCardInfoActivity(GiftCardInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      GiftCardInfoActivity_MembersInjector.injectVm(instance, getGiftCardVM());
      // The observable comes from this activity's own module object, after the view model has been
      // set.
      GiftCardInfoActivity_MembersInjector.injectOb(instance, GiftCardInfoActivityModule_GetGiftCardObservableFactory.getGiftCardObservable(giftCardInfoActivityModule));
      return instance;
    }
  }

  private final class RatingTypeFragmentSubcomponentFactory implements FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent create(
        RatingTypeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RatingTypeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RatingTypeFragmentSubcomponentImpl implements FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent {
    private RatingTypeFragmentSubcomponentImpl(RatingTypeFragment arg0Param) {

    }

    @Override
    public void inject(RatingTypeFragment arg0) {
      injectRatingTypeFragment(arg0);
    }

    private RatingTypeFragment injectRatingTypeFragment(RatingTypeFragment instance) {
      // Fragments use DaggerFragment's members injector rather than the activity one, so the
      // fragment gets its own dispatching injector for anything it hosts.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RatingTypeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Gson comes from the same provider as App and RatingsActivity.
      RatingTypeFragment_MembersInjector.injectGson(instance, getGsonProvider.get());
      return instance;
    }
  }
}
