package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.facebook.appevents.AppEventsLogger;
import com.github.florent37.fiftyshadesof.FiftyShadesOf;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.wellaria.location.interceptor.GoogleMapsApiInterceptor;
import com.wellaria.location.repo.GoogleMapsApi;
import com.orhanobut.hawk.HawkBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.FlipperUtils;
import dalvobex.app.com.dalvobex.di.module.DebugModule;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindActivityTermsPrivacy;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindActivityViewSupportedMerchants;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindActivityWalletCreationLoading;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCartDeliveryInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCashlessInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCashlessSaved;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindChangePasswordActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCoupon;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCouponDetails;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDashboard;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddress;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddressMap;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliverySelect;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindEatPromoActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindEatSuggestActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindForgotPassword;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardDashboardActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardInfoActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardSuccessActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLLMVendor;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLalamartVendorPromos;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLanding;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLogin;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLoginBaseActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLoginInit;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindMainActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindMobileVerification;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindNotificationDetail;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindOrderPlaced;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindOrderTrackingActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPayment;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPaymentGatewayMethod;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPaymentMethod;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindProfileDetailsActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRating;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRatingsActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRestauDetails;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchAll;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchCategoryDetailActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchCategoryListActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchDashboardActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindShareActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSocialReferralActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindTerms;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindUpdate;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindUpdatePhoneActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindWalletCreateTransactionGateway;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindWalletDashboardActivity;
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule;
import dalvobex.app.com.dalvobex.di.module.app.AppModule;
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule;
import dalvobex.app.com.dalvobex.di.module.app.DataModule;
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule;
import dalvobex.app.com.dalvobex.di.module.app.FragmentBuilderModule_BindRatingTypeFragment;
import dalvobex.app.com.dalvobex.di.module.app.LogModule;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule;
import dalvobex.app.com.dalvobex.di.module.app.PersistenceModule;
import dalvobex.app.com.dalvobex.di.module.app.SkeletonModule;
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule;
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory;
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel;
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper;
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration;
import dalvobex.app.com.dalvobex.model.network.ApiService;
import dalvobex.app.com.dalvobex.model.workers.WorkProvider;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepository;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepositoryImpl;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Generated dependency injection component that wires the application's modules and providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application object passed in when the component is built. It is kept here and also wrapped
   * by seedInstanceProvider, so code can ask for App either directly or through a provider.
   */
  private final App seedInstance;

  /**
   * Only this module and nTPModule are stored as fields. The other modules are only handed to
   * initialize, so they cannot be reached after the constructor returns.
   */
  private final ConnectivityModule connectivityModule;

  private final NTPModule nTPModule;

  /**
   * This provider and the ones below are not final because initialize assigns them, not the
   * constructor. A provider that initialize never sets stays null and fails on first use.
   */
  private Provider<App> seedInstanceProvider;

  /**
   * The cache file, authenticator, interceptors and cache feed the OkHttp builder and client
   * providers below. A change to one of them reaches every client built from that builder.
   */
  private Provider<File> getCacheFileProvider;

  private Provider<Authenticator> getAuthenticatorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> getInterceptorProvider;

  private Provider<Cache> getCacheProvider;

  private Provider<OkHttpClient.Builder> getOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<SimpleDateFormat> getDateFormatProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * This field and getGoogleRetrofitProvider both hold Retrofit. Only the field names tell them
   * apart, so take care not to swap them when wiring consumers.
   */
  private Provider<Retrofit> getLalaRetrofitProvider;

  private Provider<Retrofit> getGoogleRetrofitProvider;

  private Provider<HawkBuilder> getHawkProvider;

  private Provider<FiftyShadesOf> getSkeletonProvider;

  private Provider<ApiConfiguration> apiConfigurationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ApiService> getApiServiceProvider;

  /**
   * The Google Maps API service and its interceptor are kept apart from getApiServiceProvider.
   * Each is wired separately.
   */
  private Provider<GoogleMapsApi> getGoogleApiServiceProvider;

  private Provider<GoogleMapsApiInterceptor> getGoogleMapsApiInterceptorProvider;

  private Provider<Timber.Tree> provideLogTreeProvider;

  private Provider<ConfigurationHelper> configurationHelperProvider;

  private Provider<FlipperUtils.Results> providesFlipperUtilsResultsProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AppEventsLogger> provideAppLoggerProvider;

  private Provider<WorkProvider> provideWorkProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  /**
   * The rating repository is held twice: once as the concrete RatingRepositoryImpl and once as the
   * RatingRepository type. Code that asks for the interface goes through
   * bindsRatingRepositoryProvider.
   */
  private Provider<RatingRepositoryImpl> ratingRepositoryImplProvider;

  private Provider<RatingRepository> bindsRatingRepositoryProvider;

  private Provider<RatingsViewModel> ratingsViewModelProvider;

  private Provider<RatingTypeViewModel> ratingTypeViewModelProvider;

  /**
   * Maps each ViewModel class to a provider rather than an instance, so a view model is only built
   * when it is looked up. This map feeds viewModelFactoryProvider, so a view model class missing
   * from the map cannot be served by that factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One subcomponent factory provider per activity, each nested in its own
   * ActivityBuilderModule_Bind class. Adding an activity that needs injection means a matching
   * field here.
   */
  private Provider<ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory> addPaymentMethodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent.Factory> cartDeliveryInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory> cartPaymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent.Factory> cashlessAccountInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent.Factory> deliveryAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent.Factory> deliveryAddressInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent.Factory> deliveryAddressMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent.Factory> deliveryAddressSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory> eatPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent.Factory> eatSuggestRestauActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent.Factory> giftCardDashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent.Factory> giftCardInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent.Factory> giftCardSuccessScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory> lalamartVendorActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent.Factory> lalmartVendorPromosActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent.Factory> loginForgotPasswordSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory> loginInitActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent.Factory> mobileVerificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent.Factory> notificationDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.Factory> orderPlacedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent.Factory> orderTrackingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent.Factory> paymentGatewayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory> profileDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindRating.RatingActivitySubcomponent.Factory> ratingActivitySubcomponentFactoryProvider;

  /**
   * The only fragment-level factory in this component, for the rating type fragment. The others
   * are all activity-level.
   */
  private Provider<FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent.Factory> ratingTypeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory> ratingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent.Factory> restauDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent.Factory> savedCashlessAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent.Factory> searchAllActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent.Factory> searchCategoryDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent.Factory> searchCategoryListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent.Factory> searchDashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSignup.SignupActivitySubcomponent.Factory> signupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent.Factory> socialReferralActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindTerms.TermsActivitySubcomponent.Factory> termsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent.Factory> termsPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory> updateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Factory> updatePhoneActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent.Factory> verificationBaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent.Factory> walletCreateTransactionGatewayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent.Factory> walletCreationLoadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent.Factory> walletDashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent.Factory> walletViewSupportedMerchantsSubcomponentFactoryProvider;

  /**
   * Private, so the only way to get an instance is builder(). Every module plus the App instance
   * must be supplied; the constructor does not default any of them.
   */
  private DaggerAppComponent(ApiServiceModule apiServiceModule, NetworkModule networkModule, LogModule logModule,
      AppModule appModule, DebugModule debugModule, DataModule dataModule, PersistenceModule persistenceModule,
      ConnectivityModule connectivityModule, SkeletonModule skeletonModule, NTPModule nTPModule,
      FirebaseModule firebaseModule, WorkersModule workersModule, App seedInstance) {
    // The final fields are set before initialize runs, so they already hold their values while the
    // providers are being wired.
    this.connectivityModule = connectivityModule;
    this.nTPModule = nTPModule;
    this.seedInstance = seedInstance;
    // All modules and the seed instance are passed on again. That way initialize can use the
    // modules that are not kept as fields.
    initialize(apiServiceModule, networkModule, logModule, appModule, debugModule, dataModule, persistenceModule,
        connectivityModule, skeletonModule, nTPModule, firebaseModule, workersModule, seedInstance);
  }

  /**
   * Entry point for building the component. It returns the AppComponent.Builder type, so callers
   * depend only on that type and not on the nested DaggerAppComponent.Builder.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }
}
