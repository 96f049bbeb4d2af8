/*
 * Fills the injected fields of an App instance. It keeps one Provider per dependency, and
 * injectMembers calls get() on each provider once, in a fixed order, then writes each result into
 * the matching field. The first value goes through DaggerApplication_MembersInjector to set the
 * android injector that App inherits. The other fifteen values go through the static inject
 * methods here, which only assign a field and can also be called on their own. The constructor and
 * create take the same sixteen providers in the same order, so positional arguments must line up
 * exactly.
 */
package dalvobex.app.com.dalvobex;

import androidx.work.WorkManager;

import com.facebook.appevents.AppEventsLogger;
import com.github.florent37.fiftyshadesof.FiftyShadesOf;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.orhanobut.hawk.HawkBuilder;
import com.wellaria.location.repo.GoogleMapsApi;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import timber.log.Timber;

import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper;
import dalvobex.app.com.dalvobex.model.network.ApiService;
import dalvobex.app.com.dalvobex.model.utils.NTPHelper;
import dalvobex.app.com.dalvobex.model.workers.WorkProvider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Feeds the one field that is set through the Dagger Android base class, not through a static
   * method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each provider from here down matches one static inject method and one App field with the same
   * name.
   */
  private final Provider<WorkProvider> workProviderProvider;

  private final Provider<SimpleDateFormat> sdfProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Timber.Tree> timberDebugTreeProvider;

  private final Provider<GoogleMapsApi> googleMapsApiProvider;

  private final Provider<AppEventsLogger> appLoggerProvider;

  private final Provider<FiftyShadesOf> skeletonProvider;

  private final Provider<HawkBuilder> hawkProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<NTPHelper> ntpHelperProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ConfigurationHelper> configurationHelperProvider;

  private final Provider<MerlinsBeard> merlinsBeardProvider;

  private final Provider<Merlin> merlinProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is built until injectMembers
   * runs.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkProvider> workProviderProvider,
      Provider<SimpleDateFormat> sdfProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Timber.Tree> timberDebugTreeProvider,
      Provider<GoogleMapsApi> googleMapsApiProvider,
      Provider<AppEventsLogger> appLoggerProvider,
      Provider<FiftyShadesOf> skeletonProvider,
      Provider<HawkBuilder> hawkProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<MerlinsBeard> merlinsBeardProvider,
      Provider<Merlin> merlinProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.workProviderProvider = workProviderProvider;
    this.sdfProvider = sdfProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.timberDebugTreeProvider = timberDebugTreeProvider;
    this.googleMapsApiProvider = googleMapsApiProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.skeletonProvider = skeletonProvider;
    this.hawkProvider = hawkProvider;
    this.workManagerProvider = workManagerProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.configurationHelperProvider = configurationHelperProvider;
    this.merlinsBeardProvider = merlinsBeardProvider;
    this.merlinProvider = merlinProvider;
  }

  /**
   * Same parameter order as the constructor, and it adds no checks. A null provider is not
   * rejected here; it throws only when injectMembers calls get() on it.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkProvider> workProviderProvider,
      Provider<SimpleDateFormat> sdfProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Timber.Tree> timberDebugTreeProvider,
      Provider<GoogleMapsApi> googleMapsApiProvider,
      Provider<AppEventsLogger> appLoggerProvider,
      Provider<FiftyShadesOf> skeletonProvider,
      Provider<HawkBuilder> hawkProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ConfigurationHelper> configurationHelperProvider,
      Provider<MerlinsBeard> merlinsBeardProvider,
      Provider<Merlin> merlinProvider) {
    return new App_MembersInjector(
        androidInjectorProvider, workProviderProvider, sdfProvider, gsonProvider, apiServiceProvider, timberDebugTreeProvider, googleMapsApiProvider, appLoggerProvider, skeletonProvider, hawkProvider, workManagerProvider, ntpHelperProvider, firebaseAnalyticsProvider, configurationHelperProvider, merlinsBeardProvider, merlinProvider);
  }

  /**
   * App receives whatever each provider returns at this moment, and each binding's scope decides
   * whether that object is shared. If any get() throws, every field after it in this order stays
   * unset.
   */
  @Override
  public void injectMembers(App instance) {
    // App is passed where a DaggerApplication is expected, so this field lives in that base class
    // and is set by its own injector.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWorkProvider(instance, workProviderProvider.get());
    injectSdf(instance, sdfProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectTimberDebugTree(instance, timberDebugTreeProvider.get());
    injectGoogleMapsApi(instance, googleMapsApiProvider.get());
    injectAppLogger(instance, appLoggerProvider.get());
    injectSkeleton(instance, skeletonProvider.get());
    injectHawk(instance, hawkProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectNtpHelper(instance, ntpHelperProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectConfigurationHelper(instance, configurationHelperProvider.get());
    injectMerlinsBeard(instance, merlinsBeardProvider.get());
    injectMerlin(instance, merlinProvider.get());
  }

  /**
   * These methods write fields directly, so App's fields must be visible from this package and
   * must not be private or final.
   */
  public static void injectWorkProvider(App instance, WorkProvider workProvider) {
    instance.workProvider = workProvider;
  }

  public static void injectSdf(App instance, SimpleDateFormat sdf) {
    instance.sdf = sdf;
  }

  public static void injectGson(App instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApiService(App instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Only stores the tree; nothing in this class plants it in Timber.
   */
  public static void injectTimberDebugTree(App instance, Timber.Tree timberDebugTree) {
    instance.timberDebugTree = timberDebugTree;
  }

  public static void injectGoogleMapsApi(App instance, GoogleMapsApi googleMapsApi) {
    instance.googleMapsApi = googleMapsApi;
  }

  public static void injectAppLogger(App instance, AppEventsLogger appLogger) {
    instance.appLogger = appLogger;
  }

  public static void injectSkeleton(App instance, FiftyShadesOf skeleton) {
    instance.skeleton = skeleton;
  }

  /**
   * The value is a HawkBuilder, so what App receives is a builder and not a built store.
   */
  public static void injectHawk(App instance, HawkBuilder hawk) {
    instance.hawk = hawk;
  }

  public static void injectWorkManager(App instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectNtpHelper(App instance, NTPHelper ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }

  public static void injectFirebaseAnalytics(App instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectConfigurationHelper(App instance, ConfigurationHelper configurationHelper) {
    instance.configurationHelper = configurationHelper;
  }

  public static void injectMerlinsBeard(App instance, MerlinsBeard merlinsBeard) {
    instance.merlinsBeard = merlinsBeard;
  }

  /**
   * Merlin and MerlinsBeard come from separate providers, so whether they share state depends on
   * their bindings.
   */
  public static void injectMerlin(App instance, Merlin merlin) {
    instance.merlin = merlin;
  }
}
