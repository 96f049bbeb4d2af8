package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;
import com.github.florent37.fiftyshadesof.FiftyShadesOf;
import com.google.gson.Gson;
import com.wellaria.location.interceptor.GoogleMapsApiInterceptor;
import com.wellaria.location.repo.GoogleMapsApi;
import com.orhanobut.hawk.HawkBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.DebugModule;
import dalvobex.app.com.dalvobex.di.module.DebugModule_ProvidesFlipperUtilsResultsFactory;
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
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule_GetApiServiceFactory;
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule_GetGoogleApiServiceFactory;
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule_GetGoogleRetrofitFactory;
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule_GetLalaRetrofitFactory;
import dalvobex.app.com.dalvobex.di.module.app.AppModule;
import dalvobex.app.com.dalvobex.di.module.app.AppModule_ProvideContextFactory;
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule;
import dalvobex.app.com.dalvobex.di.module.app.DataModule;
import dalvobex.app.com.dalvobex.di.module.app.DataModule_GetDateFormatFactory;
import dalvobex.app.com.dalvobex.di.module.app.DataModule_GetGsonFactory;
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule;
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import dalvobex.app.com.dalvobex.di.module.app.FragmentBuilderModule_BindRatingTypeFragment;
import dalvobex.app.com.dalvobex.di.module.app.LogModule;
import dalvobex.app.com.dalvobex.di.module.app.LogModule_ProvideAppLoggerFactory;
import dalvobex.app.com.dalvobex.di.module.app.LogModule_ProvideLogTreeFactory;
import dalvobex.app.com.dalvobex.di.module.app.LogModule_ProvideLoggingInterceptorFactory;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetAuthenticatorFactory;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetCacheFactory;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetCacheFileFactory;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetGoogleMapsApiInterceptorFactory;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetInterceptorFactory;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetOkHttpClientBuilderFactory;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule_GetOkHttpClientFactory;
import dalvobex.app.com.dalvobex.di.module.app.PersistenceModule;
import dalvobex.app.com.dalvobex.di.module.app.PersistenceModule_GetHawkFactory;
import dalvobex.app.com.dalvobex.di.module.app.SkeletonModule;
import dalvobex.app.com.dalvobex.di.module.app.SkeletonModule_GetSkeletonFactory;
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule;
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule_ProvideWorkManagerFactory;
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule_ProvideWorkProviderFactory;
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory_Factory;
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel;
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel_Factory;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel_Factory;
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper;
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper_Factory;
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration;
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration_Factory;
import dalvobex.app.com.dalvobex.model.network.ApiService;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepository;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepositoryImpl_Factory;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component implementation that wires the app-wide object graph. Every binding is held as a
 * Provider field. Fields wrapped in DoubleCheck hand out one instance for the life of this
 * component. The others build a new instance on every get(). All fields are assigned once in
 * initialize and only read afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GoogleMapsApiInterceptor> getGoogleMapsApiInterceptorProvider;

  private Provider<Cache> getCacheProvider;

  private Provider<Retrofit> getLalaRetrofitProvider;

  private Provider<Retrofit> getGoogleRetrofitProvider;

  private Provider<SimpleDateFormat> getDateFormatProvider;

  /**
   * Unscoped: each injection gets its own ConfigurationHelper. The ApiService and Gson it receives
   * are still the single shared instances.
   */
  private Provider<ConfigurationHelper> configurationHelperProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<HawkBuilder> getHawkProvider;

  /**
   * Subcomponent factory providers, one per activity or fragment binding. They hold no state of
   * their own, and each get() returns a fresh factory object.
   */
  private Provider<ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory>
      dashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent.Factory>
      deliveryAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent.Factory>
      deliveryAddressMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent.Factory>
      deliveryAddressInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent.Factory>
      deliveryAddressSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent.Factory>
      cartDeliveryInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory>
      couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent.Factory>
      eatSuggestRestauActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory>
      cartPaymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory>
      lalamartVendorActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent.Factory>
      cashlessAccountInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory>
      addPaymentMethodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent.Factory>
      lalmartVendorPromosActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory>
      eatPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent.Factory>
      giftCardDashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent.Factory>
      giftCardInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent.Factory>
      giftCardSuccessScreenActivitySubcomponentFactoryProvider;

  /**
   * Gson is scoped, so the app Retrofit, the Google Retrofit and ConfigurationHelper all share one
   * Gson instance.
   */
  private Provider<Gson> getGsonProvider;

  private Provider<File> getCacheFileProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Interceptor> getInterceptorProvider;

  private Provider<Authenticator> getAuthenticatorProvider;

  private Provider<OkHttpClient.Builder> getOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Unscoped: every get() builds a new ApiConfiguration from the Context.
   */
  private Provider<ApiConfiguration> apiConfigurationProvider;

  private Provider<GoogleMapsApi> getGoogleApiServiceProvider;

  private Provider<FiftyShadesOf> getSkeletonProvider;

  /**
   * Typed to the RatingRepository interface so consumers never see the implementation class. The
   * DoubleCheck wrapper makes it a single shared repository.
   */
  private Provider<RatingRepository> bindsRatingRepositoryProvider;

  /**
   * The suppression covers the raw Provider casts for the repository binding and the view model
   * map. Java generics cannot check those casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApiServiceModule apiServiceModule,
      final NetworkModule networkModule,
      final LogModule logModule,
      final AppModule appModule,
      final DebugModule debugModule,
      final DataModule dataModule,
      final PersistenceModule persistenceModule,
      final ConnectivityModule connectivityModule,
      final SkeletonModule skeletonModule,
      final NTPModule nTPModule,
      final FirebaseModule firebaseModule,
      final WorkersModule workersModule,
      final App appParam) {
    // The subcomponent factory providers depend on no other field, so they can come first in any
    // order. Each anonymous Provider returns a new factory on every get(). A new activity binding
    // needs a field, a Provider here, and a matching factory class.
    this.landingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory get() {
            return new LandingActivitySubcomponentFactory();
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.loginInitActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory get() {
            return new LoginInitActivitySubcomponentFactory();
          }
        };
    this.signupActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindSignup.SignupActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindSignup.SignupActivitySubcomponent.Factory get() {
            return new SignupActivitySubcomponentFactory();
          }
        };
    this.loginForgotPasswordSubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent
            .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent.Factory
                  get() {
            return new LoginForgotPasswordSubcomponentFactory();
          }
        };
    this.mobileVerificationActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent
                      .Factory
                  get() {
            return new MobileVerificationActivitySubcomponentFactory();
          }
        };
    this.updateActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory get() {
            return new UpdateActivitySubcomponentFactory();
          }
        };
    this.dashboardActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory get() {
            return new DashboardActivitySubcomponentFactory();
          }
        };
    this.deliveryAddressActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent.Factory
                  get() {
            return new DeliveryAddressActivitySubcomponentFactory();
          }
        };
    this.deliveryAddressMapActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent
                      .Factory
                  get() {
            return new DeliveryAddressMapActivitySubcomponentFactory();
          }
        };
    this.deliveryAddressInfoActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent
                      .Factory
                  get() {
            return new DeliveryAddressInfoActivitySubcomponentFactory();
          }
        };
    this.deliveryAddressSelectActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent
                      .Factory
                  get() {
            return new DeliveryAddressSelectActivitySubcomponentFactory();
          }
        };
    this.restauDetailsActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent.Factory
                  get() {
            return new RestauDetailsActivitySubcomponentFactory();
          }
        };
    this.cartDeliveryInfoActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent
                      .Factory
                  get() {
            return new CartDeliveryInfoActivitySubcomponentFactory();
          }
        };
    this.orderPlacedActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.Factory
                  get() {
            return new OrderPlacedActivitySubcomponentFactory();
          }
        };
    this.searchAllActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent.Factory get() {
            return new SearchAllActivitySubcomponentFactory();
          }
        };
    this.notificationDetailActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent
                      .Factory
                  get() {
            return new NotificationDetailActivitySubcomponentFactory();
          }
        };
    this.ratingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindRating.RatingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindRating.RatingActivitySubcomponent.Factory get() {
            return new RatingActivitySubcomponentFactory();
          }
        };
    this.couponActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory get() {
            return new CouponActivitySubcomponentFactory();
          }
        };
    this.couponDetailsActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory
                  get() {
            return new CouponDetailsActivitySubcomponentFactory();
          }
        };
    this.shareActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory get() {
            return new ShareActivitySubcomponentFactory();
          }
        };
    this.socialReferralActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent
                      .Factory
                  get() {
            return new SocialReferralActivitySubcomponentFactory();
          }
        };
    this.profileDetailsActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent
                      .Factory
                  get() {
            return new ProfileDetailsActivitySubcomponentFactory();
          }
        };
    this.changePasswordActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
                      .Factory
                  get() {
            return new ChangePasswordActivitySubcomponentFactory();
          }
        };
    this.updatePhoneActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Factory
                  get() {
            return new UpdatePhoneActivitySubcomponentFactory();
          }
        };
    this.orderTrackingActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent
                      .Factory
                  get() {
            return new OrderTrackingActivitySubcomponentFactory();
          }
        };
    this.eatSuggestRestauActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent
                      .Factory
                  get() {
            return new EatSuggestRestauActivitySubcomponentFactory();
          }
        };
    this.termsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindTerms.TermsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindTerms.TermsActivitySubcomponent.Factory get() {
            return new TermsActivitySubcomponentFactory();
          }
        };
    this.cartPaymentActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory get() {
            return new CartPaymentActivitySubcomponentFactory();
          }
        };
    this.lalamartVendorActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory
                  get() {
            return new LalamartVendorActivitySubcomponentFactory();
          }
        };
    this.cashlessAccountInfoActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent
                      .Factory
                  get() {
            return new CashlessAccountInfoActivitySubcomponentFactory();
          }
        };
    this.savedCashlessAccountActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent
                      .Factory
                  get() {
            return new SavedCashlessAccountActivitySubcomponentFactory();
          }
        };
    this.addPaymentMethodActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory
                  get() {
            return new AddPaymentMethodActivitySubcomponentFactory();
          }
        };
    this.paymentGatewayActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent
                      .Factory
                  get() {
            return new PaymentGatewayActivitySubcomponentFactory();
          }
        };
    this.lalmartVendorPromosActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent
                      .Factory
                  get() {
            return new LalmartVendorPromosActivitySubcomponentFactory();
          }
        };
    this.eatPromoActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory
                  get() {
            return new EatPromoActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.verificationBaseActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent
                      .Factory
                  get() {
            return new VerificationBaseActivitySubcomponentFactory();
          }
        };
    this.termsPrivacyActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent
                      .Factory
                  get() {
            return new TermsPrivacyActivitySubcomponentFactory();
          }
        };
    this.walletCreationLoadingActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindActivityWalletCreationLoading
                .WalletCreationLoadingActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindActivityWalletCreationLoading
                      .WalletCreationLoadingActivitySubcomponent
                      .Factory
                  get() {
            return new WalletCreationLoadingActivitySubcomponentFactory();
          }
        };
    this.walletDashboardActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent
                      .Factory
                  get() {
            return new WalletDashboardActivitySubcomponentFactory();
          }
        };
    this.walletCreateTransactionGatewayActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindWalletCreateTransactionGateway
                .WalletCreateTransactionGatewayActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindWalletCreateTransactionGateway
                      .WalletCreateTransactionGatewayActivitySubcomponent
                      .Factory
                  get() {
            return new WalletCreateTransactionGatewayActivitySubcomponentFactory();
          }
        };
    this.giftCardDashboardActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindGiftCardDashboardActivity
                      .GiftCardDashboardActivitySubcomponent
                      .Factory
                  get() {
            return new GiftCardDashboardActivitySubcomponentFactory();
          }
        };
    this.giftCardInfoActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent
                      .Factory
                  get() {
            return new GiftCardInfoActivitySubcomponentFactory();
          }
        };
    this.giftCardSuccessScreenActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent
                      .Factory
                  get() {
            return new GiftCardSuccessScreenActivitySubcomponentFactory();
          }
        };
    this.searchDashboardActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent
                      .Factory
                  get() {
            return new SearchDashboardActivitySubcomponentFactory();
          }
        };
    this.searchCategoryListActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent
                      .Factory
                  get() {
            return new SearchCategoryListActivitySubcomponentFactory();
          }
        };
    this.searchCategoryDetailActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent
                .Factory>() {
          @Override
          public
              ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent
                      .Factory
                  get() {
            return new SearchCategoryDetailActivitySubcomponentFactory();
          }
        };
    this.walletViewSupportedMerchantsSubcomponentFactoryProvider =
        new Provider<
            ActivityBuilderModule_BindActivityViewSupportedMerchants
                .WalletViewSupportedMerchantsSubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindActivityViewSupportedMerchants
                      .WalletViewSupportedMerchantsSubcomponent
                      .Factory
                  get() {
            return new WalletViewSupportedMerchantsSubcomponentFactory();
          }
        };
    this.ratingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory
                  get() {
            return new RatingsActivitySubcomponentFactory();
          }
        };
    // The only fragment-level binding; it follows the same pattern as the activity ones above.
    this.ratingTypeFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent.Factory>() {
          @Override
          public
              FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent.Factory
                  get() {
            return new RatingTypeFragmentSubcomponentFactory();
          }
        };
    // Wraps the App instance so other bindings can depend on it like any other provider.
    // InstanceFactory.create rejects null, so appParam must be non-null. The wrapper always
    // returns the same object, so no DoubleCheck is needed.
    this.seedInstanceProvider = InstanceFactory.create(appParam);
    // The authenticator takes the App instance itself, not the Context provider, so it only needs
    // seedInstanceProvider above.
    this.getAuthenticatorProvider =
        DoubleCheck.provider(
            NetworkModule_GetAuthenticatorFactory.create(networkModule, seedInstanceProvider));
    // The logging interceptor, the Google Maps interceptor, Gson, the date format, the log tree
    // and the work bindings take nothing but their module. They can sit anywhere before their
    // first user.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(LogModule_ProvideLoggingInterceptorFactory.create(logModule));
    this.getGoogleMapsApiInterceptorProvider =
        DoubleCheck.provider(NetworkModule_GetGoogleMapsApiInterceptorFactory.create(networkModule));
    // The Context comes from the App instance once and is shared. The cache file, the interceptor,
    // the debug binding, Hawk, the skeleton, the app logger and ApiConfiguration all read it
    // through this one provider. It must be assigned before any of them.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, seedInstanceProvider));
    // Chain: context, then cache file, then cache. Each step needs the previous field already set,
    // so these three keep this relative order.
    this.getCacheFileProvider =
        DoubleCheck.provider(
            NetworkModule_GetCacheFileFactory.create(networkModule, provideContextProvider));
    this.getCacheProvider =
        DoubleCheck.provider(
            NetworkModule_GetCacheFactory.create(networkModule, getCacheFileProvider));
    // Reads the shared Context, and is passed into the client builder below.
    this.getInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_GetInterceptorFactory.create(networkModule, provideContextProvider));
    // Its result is one of the six inputs to the client builder, so it is assigned before it.
    this.providesFlipperUtilsResultsProvider =
        DoubleCheck.provider(
            DebugModule_ProvidesFlipperUtilsResultsFactory.create(
                debugModule, provideContextProvider));
    // Takes six providers: authenticator, logging interceptor, Google Maps interceptor, cache,
    // interceptor and the debug binding. All six must be assigned above this line. Scoped, so
    // there is one builder.
    this.getOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_GetOkHttpClientBuilderFactory.create(
                networkModule,
                getAuthenticatorProvider,
                provideLoggingInterceptorProvider,
                getGoogleMapsApiInterceptorProvider,
                getCacheProvider,
                getInterceptorProvider,
                providesFlipperUtilsResultsProvider));
    // One OkHttpClient for the whole component. Both Retrofit bindings below receive this same
    // provider, so they share one client and whatever the builder configured on it.
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_GetOkHttpClientFactory.create(
                networkModule, getOkHttpClientBuilderProvider));
    // Assigned before both Retrofit bindings and ConfigurationHelper, which all take it.
    this.getGsonProvider = DoubleCheck.provider(DataModule_GetGsonFactory.create(dataModule));
    // Unscoped, but its only users here are the two Retrofit bindings. Those are scoped and built
    // once each, so these bindings create at most two ApiConfiguration instances.
    this.apiConfigurationProvider = ApiConfiguration_Factory.create(provideContextProvider);
    // Retrofit for the app's own API. Both the ApiService binding and the rating repository build
    // on it, so it precedes both of them.
    this.getLalaRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetLalaRetrofitFactory.create(
                apiServiceModule,
                getOkHttpClientProvider,
                getGsonProvider,
                apiConfigurationProvider));
    // One ApiService instance, built from the app Retrofit. ConfigurationHelper below depends on
    // it.
    this.getApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetApiServiceFactory.create(apiServiceModule, getLalaRetrofitProvider));
    // Gets the same client, Gson and configuration providers as the app Retrofit. The two differ
    // only in which module method builds them.
    this.getGoogleRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetGoogleRetrofitFactory.create(
                apiServiceModule,
                getOkHttpClientProvider,
                getGsonProvider,
                apiConfigurationProvider));
    // One GoogleMapsApi instance, built from the Google Retrofit assigned just above.
    this.getGoogleApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetGoogleApiServiceFactory.create(
                apiServiceModule, getGoogleRetrofitProvider));
    // Takes the App instance directly, like the authenticator.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirebaseAnalyticsFactory.create(
                firebaseModule, seedInstanceProvider));
    // Scoped, so every consumer receives the same HawkBuilder object built from the shared
    // Context.
    this.getHawkProvider =
        DoubleCheck.provider(
            PersistenceModule_GetHawkFactory.create(persistenceModule, provideContextProvider));
    this.getDateFormatProvider =
        DoubleCheck.provider(DataModule_GetDateFormatFactory.create(dataModule));
    this.provideLogTreeProvider =
        DoubleCheck.provider(LogModule_ProvideLogTreeFactory.create(logModule));
    // Needs the Context provider, which is already set. One skeleton instance is shared by all
    // consumers.
    this.getSkeletonProvider =
        DoubleCheck.provider(SkeletonModule_GetSkeletonFactory.create(skeletonModule, provideContextProvider));
    // The app logger is scoped and built from the shared Context. The log tree above is
    // independent of it.
    this.provideAppLoggerProvider =
        DoubleCheck.provider(
            LogModule_ProvideAppLoggerFactory.create(logModule, provideContextProvider));
    this.provideWorkManagerProvider =
        DoubleCheck.provider(WorkersModule_ProvideWorkManagerFactory.create(workersModule));
    this.provideWorkProvider =
        DoubleCheck.provider(WorkersModule_ProvideWorkProviderFactory.create(workersModule));
    // Needs getApiServiceProvider and getGsonProvider already assigned. Without a DoubleCheck
    // wrapper, each get() builds a new helper.
    this.configurationHelperProvider =
        ConfigurationHelper_Factory.create(getApiServiceProvider, getGsonProvider);
    // Unscoped: every get() creates a new RatingsViewModel, each with its own ConfigurationHelper.
    this.ratingsViewModelProvider = RatingsViewModel_Factory.create(configurationHelperProvider);
    // The implementation factory is unscoped and would build a new repository each time. It reads
    // the app Retrofit, so it must follow getLalaRetrofitProvider.
    this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(getLalaRetrofitProvider);
    // The DoubleCheck wrapper turns the unscoped implementation into one shared repository for the
    // component. The raw cast lets the implementation's provider stand in for the interface type,
    // because Java generics do not convert between Provider types.
    this.bindsRatingRepositoryProvider =
        DoubleCheck.provider((Provider) ratingRepositoryImplProvider);
    // A new RatingTypeViewModel on each get(), but every one receives the same shared repository.
    // Both view model providers must exist before the map built next. That map is sized for two
    // entries, so keep the count equal to the number of put calls when adding a view model.
    this.ratingTypeViewModelProvider =
        RatingTypeViewModel_Factory.create(bindsRatingRepositoryProvider);
    // view model classes mapped to their providers for the factory
    this.mapOfClassOfAndProviderOfViewModelProvider =
        (Provider)
            MapProviderFactory.builder(2)
                .put(RatingsViewModel.class, (Provider) ratingsViewModelProvider)
                .put(RatingTypeViewModel.class, (Provider) ratingTypeViewModelProvider)
                .build();
    // The ViewModelFactory is scoped and holds the single class-to-provider map. The map values
    // are unscoped, so each lookup through the factory still yields a new view model instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }
}
