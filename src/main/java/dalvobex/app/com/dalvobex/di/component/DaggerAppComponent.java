/*
 * Builds the app-wide object graph and fills the fields of App and of every screen registered
 * below. The constructor calls initialize once, which assigns the provider fields in dependency
 * order: the network stack (authenticator, interceptors, cache, OkHttp), then Gson, the two
 * Retrofit instances and their API services, then analytics, storage, logging, work and rating
 * bindings. injectApp pushes these objects into App, including a dispatching injector built over a
 * class-keyed map of subcomponent factory providers. When an activity or the rating fragment is
 * injected, that dispatcher finds the factory for its class, the factory builds a subcomponent
 * around the instance, and the subcomponent's inject fills the fields from its own module methods
 * plus the shared scoped providers.
 */
package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.facebook.appevents.AppEventsLogger;
import com.github.florent37.fiftyshadesof.FiftyShadesOf;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.orhanobut.hawk.HawkBuilder;
import com.wellaria.location.interceptor.GoogleMapsApiInterceptor;
import com.wellaria.location.repo.GoogleMapsApi;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.App_MembersInjector;
import dalvobex.app.com.dalvobex.FlipperUtils;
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
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule_GetMerlinFactory;
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule_GetMerlinsBeardFactory;
import dalvobex.app.com.dalvobex.di.module.app.DataModule;
import dalvobex.app.com.dalvobex.di.module.app.DataModule_GetDateFormatFactory;
import dalvobex.app.com.dalvobex.di.module.app.DataModule_GetGsonFactory;
import dalvobex.app.com.dalvobex.di.module.app.DriverLocationServicesModule;
import dalvobex.app.com.dalvobex.di.module.app.DriverLocationServicesModule_GetFusedProviderClientFactory;
import dalvobex.app.com.dalvobex.di.module.app.DriverLocationServicesModule_GetLocationRequestFactory;
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule;
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import dalvobex.app.com.dalvobex.di.module.app.FragmentBuilderModule_BindRatingTypeFragment;
import dalvobex.app.com.dalvobex.di.module.app.LogModule;
import dalvobex.app.com.dalvobex.di.module.app.LogModule_ProvideAppLoggerFactory;
import dalvobex.app.com.dalvobex.di.module.app.LogModule_ProvideLogTreeFactory;
import dalvobex.app.com.dalvobex.di.module.app.LogModule_ProvideLoggingInterceptorFactory;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule_GetNTPFactory;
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
import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule_GetCartVMFactory;
import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule;
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule_GetCartVMFactory;
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule_GetPaymentRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule_GetPaymentRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule_GetCouponActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule_GetCouponObservableFactory;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule_GetCouponRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetCartVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetDashboardActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetDashboardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetLalamartSearchVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetSearchAllActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_ProvideChatRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule;
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule_GetEatSuggestObservableFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule_GetEatSuggestVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule_GetDeliveryActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetAddressRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.LocationServicesModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.LocationServicesModule_GetFusedProviderClientFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.LocationServicesModule_GetLocationRequestFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule_GetBodyOrderFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule_GetRestauDetailsVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule;
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule_GetEatVMFactory;
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule_GetGCRepoFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule_GetGCVMFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule_GetGiftCardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule_GetGiftCardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule_GetGiftCardRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule_GetGiftCardVMFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule_GetBodyOrderFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule;
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule_GetLoginInitActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule_GetLoginActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule_GetLoginObservableFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule_GetLoginInitActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule_GetLoginObservableFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule;
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule_GetLoginInitActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.order.ShareOrderActivityModule;
import dalvobex.app.com.dalvobex.di.module.order.ShareOrderActivityModule_ShareListVMFactory;
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule;
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule_ProvideChatRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule_GetObservableFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule_GetPaymentActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule_GetPaymentRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ChangePasswordModule;
import dalvobex.app.com.dalvobex.di.module.profile.ChangePasswordModule_GetChangePasswordVMFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ChangePasswordModule_GetUpdateUserObservableFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ChangePasswordModule_GetUpdateUserRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ProfileDetailsModule;
import dalvobex.app.com.dalvobex.di.module.profile.ProfileDetailsModule_GetUpdateUserObservableFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ProfileDetailsModule_GetUpdateUserRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ProfileDetailsModule_GetUpdateUserVMFactory;
import dalvobex.app.com.dalvobex.di.module.profile.ShareActivityModule;
import dalvobex.app.com.dalvobex.di.module.profile.ShareActivityModule_ShareListVMFactory;
import dalvobex.app.com.dalvobex.di.module.profile.UpdatePhoneModule;
import dalvobex.app.com.dalvobex.di.module.profile.UpdatePhoneModule_GetUpdatePhoneVMFactory;
import dalvobex.app.com.dalvobex.di.module.profile.UpdatePhoneModule_GetUpdateUserObservableFactory;
import dalvobex.app.com.dalvobex.di.module.profile.UpdatePhoneModule_GetUpdateUserRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule;
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule_GetSearchAllActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule_GetVendorRepositoryFactory;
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
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetMobileVerificationObservableFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetLoginObservableFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetLoginRepoFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetSignupActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetSignupRepoFactory;
import dalvobex.app.com.dalvobex.di.module.update.UpdateActivityModule;
import dalvobex.app.com.dalvobex.di.module.update.UpdateActivityModule_UpdateActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule_GetVerificationObservableFactory;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule_GetVerificationRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory;
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory_Factory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule_GetDashboardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule_GetWalletObservableFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule_GetWalletRepoFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule_GetWalletVMFactory;
import dalvobex.app.com.dalvobex.extension.Pusher;
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity;
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity_MembersInjector;
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel;
import dalvobex.app.com.dalvobex.features.ratings.RatingsViewModel_Factory;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment_MembersInjector;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel_Factory;
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper;
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper_Factory;
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration;
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration_Factory;
import dalvobex.app.com.dalvobex.model.network.ApiService;
import dalvobex.app.com.dalvobex.model.network.MapsConfiguration;
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.model.repository.CouponRepository;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.model.repository.SignupRepository;
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.model.repository.VerificationRepository;
import dalvobex.app.com.dalvobex.model.repository.WalletRepository;
import dalvobex.app.com.dalvobex.model.utils.SystemHelper;
import dalvobex.app.com.dalvobex.model.workers.WorkProvider;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepository;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepositoryImpl;
import dalvobex.app.com.dalvobex.repo.rating.RatingRepositoryImpl_Factory;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.coupon.CouponDetailsActivity;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardSuccessScreenActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.login.LoginActivity;
import dalvobex.app.com.dalvobex.view.login.LoginActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.login.LoginForgotPassword;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.main.MainActivity;
import dalvobex.app.com.dalvobex.view.main.MainActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.orders.RatingActivity;
import dalvobex.app.com.dalvobex.view.orders.RatingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity;
import dalvobex.app.com.dalvobex.view.signup.TermsActivity;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.verification.TermsPrivacyActivity;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.wallet.WalletViewSupportedMerchants;
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Generated dependency injection component that wires the application's modules and providers.
 *
 * Application-wide injector graph. Each screen gets its own subcomponent factory, and the
 * class-keyed map below ties each screen class to that factory.
 *
 * Component implementation that wires the app-wide object graph. Every binding is held as a
 * Provider field. Fields wrapped in DoubleCheck hand out one instance for the life of this
 * component. The others build a new instance on every get(). All fields are assigned once in
 * initialize and only read afterwards.
 *
 * Root component for App. The nested subcomponents are inner classes so they can read seedInstance
 * and the shared provider fields directly; every activity and fragment injector below draws its
 * app-wide objects from these same fields.
 *
 * Root injector for the app. Each activity type gets a nested factory that creates a fresh
 * subcomponent per activity instance, and that subcomponent fills the activity's fields. The
 * nested classes are inner (non-static), so they reach the shared App and the dispatching injector
 * through DaggerAppComponent.this.
 *
 * Object graph for the App. Each activity gets its own subcomponent built from a fresh module, so
 * no activity-level object is shared between two screens.
 *
 * App-level Dagger component. Each activity subcomponent below is an inner class so it can read
 * seedInstance and the app-wide Gson and Context providers directly.
 *
 * Root component. It holds the App and an application Context provider, and builds one short-lived
 * subcomponent for each activity instance. Each nested Factory is the entry point for one activity
 * type, and each SubcomponentImpl sets that activity's fields.
 *
 * The type Dagger component.
 *
 * Root component for the app. It holds only the App it was built with. Each activity subcomponent
 * below is an inner class, so it can read that App directly as seedInstance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The application object passed in when the component is built. It is kept here and also wrapped
   * by seedInstanceProvider, so code can ask for App either directly or through a provider.
   *
   * The App this component serves. The subcomponents pass it to every module method that builds a
   * repository or view model.
   *
   * The single App instance that every subcomponent passes to its module methods. Repositories and
   * view models across all activities receive this same object.
   *
   * The App this component was built with. Every repository and view model factory below receives
   * it next to the activity.
   *
   * The App this graph was built for. Every view model and repository below that takes an
   * application argument receives this same instance.
   *
   * The App handed to every module factory method below, alongside the activity. It outlives every
   * subcomponent that reads it.
   *
   * The application instance. Every module factory below receives it next to the activity, so all
   * screens share this one object.
   *
   * Set once by Builder.build(), which throws before it gets here if no App was supplied. Every
   * subcomponent passes this same App to its module methods.
   */
  private final App seedInstance;

  /**
   * Kept as a field because getMerlin and getMerlinsBeard call into it on every App injection,
   * after initialize has returned; most other modules are only captured inside the factories
   * initialize creates.
   */
  private final ConnectivityModule connectivityModule;

  /**
   * Kept as a field because injectApp calls the NTP module method directly instead of going
   * through a provider.
   */
  private final NTPModule nTPModule;

  /**
   * Provider view of the App, assigned first among the app-wide bindings because the
   * authenticator, context and analytics factories take the App through it.
   */
  private Provider<App> seedInstanceProvider;

  /**
   * Scoped and derived from the context, so the directory it names is resolved once and reused by
   * the single Cache built from it.
   */
  private Provider<File> getCacheFileProvider;

  /**
   * Scoped; the one Authenticator it yields goes into the shared OkHttp builder, so every request
   * through that client uses the same authenticator object.
   */
  private Provider<Authenticator> getAuthenticatorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> getInterceptorProvider;

  private Provider<Cache> getCacheProvider;

  /**
   * Holds the shared OkHttp builder; the OkHttpClient provider is built from it, so whatever this
   * builder configures applies to both Retrofit instances.
   */
  private Provider<OkHttpClient.Builder> getOkHttpClientBuilderProvider;

  /**
   * The single client behind both the app Retrofit and the Google Retrofit, so both APIs share its
   * interceptors, cache and authenticator.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Scoped, so App and any later reader share one SimpleDateFormat object and its pattern.
   */
  private Provider<SimpleDateFormat> getDateFormatProvider;

  /**
   * Gson is scoped, so the app Retrofit, the Google Retrofit and ConfigurationHelper all share one
   * Gson instance.
   *
   * Non-final, so it is set after construction. Only getPusher reads it, so it must be in place
   * before any order tracking screen is injected.
   */
  private Provider<Gson> getGsonProvider;

  /**
   * The Retrofit behind ApiService and also behind RatingRepositoryImpl; both read it through this
   * field, so they share its base configuration.
   */
  private Provider<Retrofit> getLalaRetrofitProvider;

  /**
   * Separate Retrofit built from the same client and Gson; only the module method decides how it
   * differs from the app Retrofit.
   */
  private Provider<Retrofit> getGoogleRetrofitProvider;

  /**
   * Scoped; App is the only reader in this component, and it receives the one HawkBuilder the
   * persistence module returns.
   */
  private Provider<HawkBuilder> getHawkProvider;

  /**
   * Scoped skeleton loader built from the application context; App is its only reader here.
   */
  private Provider<FiftyShadesOf> getSkeletonProvider;

  /**
   * Unscoped, so each get builds a new ApiConfiguration from the context. The two scoped Retrofits
   * each ask once, which leaves the component with exactly two ApiConfiguration objects, one
   * inside each Retrofit.
   */
  private Provider<ApiConfiguration> apiConfigurationProvider;

  /**
   * This is the only context source for both connectivity objects below. It is read on every
   * call, not captured once.
   *
   * Read by the Rating and Update subcomponents on every injection, so it must be assigned before
   * either of those activities is injected. A null provider fails at inject time, not when the
   * subcomponent is created.
   *
   * Read through get() on every DashboardActivity injection, so it must hold a provider before the
   * first dashboard screen is injected. Each read feeds a new SystemHelper, so nothing here keeps
   * the context between injections.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Scoped ApiService created from the app Retrofit; App receives it, and both ConfigurationHelper
   * paths read this same instance.
   */
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Scoped Google Maps API client created from the Google Retrofit; App is the only reader in this
   * component.
   */
  private Provider<GoogleMapsApi> getGoogleApiServiceProvider;

  /**
   * Scoped interceptor handed to the shared OkHttp builder, so it sits in the one client both
   * Retrofits use.
   */
  private Provider<GoogleMapsApiInterceptor> getGoogleMapsApiInterceptorProvider;

  private Provider<Timber.Tree> provideLogTreeProvider;

  /**
   * Unscoped: each RatingsViewModel built through it gets its own new ConfigurationHelper, though
   * all of them share the scoped ApiService and Gson.
   */
  private Provider<ConfigurationHelper> configurationHelperProvider;

  /**
   * Scoped result of the debug module, computed once from the context and passed as the last input
   * to the OkHttp builder.
   */
  private Provider<FlipperUtils.Results> providesFlipperUtilsResultsProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AppEventsLogger> provideAppLoggerProvider;

  /**
   * Scoped, so App and RatingsActivity receive the same WorkProvider object.
   */
  private Provider<WorkProvider> provideWorkProvider;

  /**
   * Scoped, so App and RatingsActivity receive the same WorkManager returned by the workers
   * module.
   */
  private Provider<WorkManager> provideWorkManagerProvider;

  /**
   * Unscoped factory for the concrete repository; it is reached only through the scoped binding
   * below, which caches its first result.
   */
  private Provider<RatingRepositoryImpl> ratingRepositoryImplProvider;

  /**
   * Scoped interface binding over the implementation factory, so every RatingTypeViewModel shares
   * one RatingRepository.
   */
  private Provider<RatingRepository> bindsRatingRepositoryProvider;

  /**
   * Unscoped, so each lookup through the view model map builds a new RatingsViewModel.
   */
  private Provider<RatingsViewModel> ratingsViewModelProvider;

  /**
   * Unscoped, so each lookup builds a new RatingTypeViewModel, each one holding the shared scoped
   * RatingRepository.
   */
  private Provider<RatingTypeViewModel> ratingTypeViewModelProvider;

  /**
   * A provider of the whole view model map; the map's values are providers, so holding the map
   * builds no view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped, so RatingsActivity and RatingTypeFragment share one ViewModelFactory over the same
   * two-entry map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each subcomponent factory provider from here down backs one entry of the class-keyed dispatch
   * map; a screen with no field here and no entry there cannot be injected through the dispatcher.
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
   * The only factory provider for a fragment rather than an activity; it sits in the same map, so
   * any host activity that received the dispatcher can resolve it.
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
   * Takes every module so initialize can wire them into factories, yet stores only the three
   * values read after construction: ConnectivityModule, NTPModule and the App. The stores happen
   * before initialize runs, though initialize itself uses its appParam copy of the App rather than
   * the field.
   */
  private DaggerAppComponent(ApiServiceModule apiServiceModule, NetworkModule networkModule, LogModule logModule,
      AppModule appModule, DebugModule debugModule, DataModule dataModule, PersistenceModule persistenceModule,
      ConnectivityModule connectivityModule, SkeletonModule skeletonModule, NTPModule nTPModule,
      FirebaseModule firebaseModule, WorkersModule workersModule, App seedInstance) {
    // Read later by getMerlin and getMerlinsBeard on every injectApp call, so it has to be stored
    // here and not only passed to initialize.
    this.connectivityModule = connectivityModule;
    // Read later by injectApp for the NTP helper, which is not wrapped in any provider.
    this.nTPModule = nTPModule;
    // Every subcomponent reads this field when it calls its module methods, so it must be set
    // before any screen is injected; it is set here, before initialize.
    this.seedInstance = seedInstance;
    // Must be the last step: the provider fields are null until it returns, and nothing may call
    // injectApp or the dispatcher before then.
    initialize(apiServiceModule, networkModule, logModule, appModule, debugModule, dataModule, persistenceModule,
        connectivityModule, skeletonModule, nTPModule, firebaseModule, workersModule, seedInstance);
  }

  /**
   * Entry point for construction; the returned Builder needs an App and a WorkersModule before
   * build, and creates every other module itself.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

    /**
     * Maps each injectable class to the provider of its subcomponent factory: 51 entries, 50
     * activities and RatingTypeFragment. The raw Provider casts let each typed factory provider
     * sit in a map whose value type is Provider<AndroidInjector.Factory<?>>. Adding a screen means
     * adding its field, assigning it in initialize and putting it here; a class left out cannot be
     * injected through the dispatcher. The map is rebuilt on every call, so it must not be built
     * before initialize has assigned the fields it reads.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The 51 passed here is the expected entry count and matches the puts below; it sizes the
        // map up front rather than capping it, so a mismatch only costs a resize.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(51)
                .put(
                        DeliveryAddressActivity.class,
                        (Provider) deliveryAddressActivitySubcomponentFactoryProvider)
                .put(
                        DeliveryAddressMapActivity.class,
                        (Provider) deliveryAddressMapActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                .put(LoginInitActivity.class, (Provider) loginInitActivitySubcomponentFactoryProvider)
                .put(SignupActivity.class, (Provider) signupActivitySubcomponentFactoryProvider)
                .put(
                        MobileVerificationActivity.class,
                        (Provider) mobileVerificationActivitySubcomponentFactoryProvider)
                .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider)
                .put(
                        DeliveryAddressInfoActivity.class,
                        (Provider) deliveryAddressInfoActivitySubcomponentFactoryProvider)
                .put(
                        DeliveryAddressSelectActivity.class,
                        (Provider) deliveryAddressSelectActivitySubcomponentFactoryProvider)
                .put(RestauDetailsActivity.class, (Provider) restauDetailsActivitySubcomponentFactoryProvider)
                .put(
                        CartDeliveryInfoActivity.class,
                        (Provider) cartDeliveryInfoActivitySubcomponentFactoryProvider)
                .put(OrderPlacedActivity.class, (Provider) orderPlacedActivitySubcomponentFactoryProvider)
                .put(UpdateActivity.class, (Provider) updateActivitySubcomponentFactoryProvider)
                .put(
                        LoginForgotPassword.class,
                        (Provider) loginForgotPasswordSubcomponentFactoryProvider)
                .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
                .put(SearchAllActivity.class, (Provider) searchAllActivitySubcomponentFactoryProvider)
                .put(
                        NotificationDetailActivity.class,
                        (Provider) notificationDetailActivitySubcomponentFactoryProvider)
                .put(RatingActivity.class, (Provider) ratingActivitySubcomponentFactoryProvider)
                .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
                .put(
                        CouponDetailsActivity.class,
                        (Provider) couponDetailsActivitySubcomponentFactoryProvider)
                .put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider)
                .put(
                        SocialReferralActivity.class,
                        (Provider) socialReferralActivitySubcomponentFactoryProvider)
                .put(
                        ProfileDetailsActivity.class,
                        (Provider) profileDetailsActivitySubcomponentFactoryProvider)
                .put(
                        ChangePasswordActivity.class,
                        (Provider) changePasswordActivitySubcomponentFactoryProvider)
                .put(UpdatePhoneActivity.class, (Provider) updatePhoneActivitySubcomponentFactoryProvider)
                .put(
                        OrderTrackingActivity.class,
                        (Provider) orderTrackingActivitySubcomponentFactoryProvider)
                .put(
                        EatSuggestRestauActivity.class,
                        (Provider) eatSuggestRestauActivitySubcomponentFactoryProvider)
                .put(TermsActivity.class, (Provider) termsActivitySubcomponentFactoryProvider)
                .put(CartPaymentActivity.class, (Provider) cartPaymentActivitySubcomponentFactoryProvider)
                .put(
                        LalamartVendorActivity.class,
                        (Provider) lalamartVendorActivitySubcomponentFactoryProvider)
                .put(
                        CashlessAccountInfoActivity.class,
                        (Provider) cashlessAccountInfoActivitySubcomponentFactoryProvider)
                .put(
                        SavedCashlessAccountActivity.class,
                        (Provider) savedCashlessAccountActivitySubcomponentFactoryProvider)
                .put(
                        AddPaymentMethodActivity.class,
                        (Provider) addPaymentMethodActivitySubcomponentFactoryProvider)
                .put(PaymentGatewayActivity.class, (Provider) paymentGatewayActivitySubcomponentFactoryProvider)
                .put(
                        LalmartVendorPromosActivity.class,
                        (Provider) lalmartVendorPromosActivitySubcomponentFactoryProvider)
                .put(EatPromoActivity.class, (Provider) eatPromoActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                .put(
                        VerificationBaseActivity.class,
                        (Provider) verificationBaseActivitySubcomponentFactoryProvider)
                .put(
                        TermsPrivacyActivity.class,
                        (Provider) termsPrivacyActivitySubcomponentFactoryProvider)
                .put(
                        WalletCreationLoadingActivity.class,
                        (Provider) walletCreationLoadingActivitySubcomponentFactoryProvider)
                .put(
                        WalletDashboardActivity.class,
                        (Provider) walletDashboardActivitySubcomponentFactoryProvider)
                .put(
                        WalletCreateTransactionGatewayActivity.class,
                        (Provider) walletCreateTransactionGatewayActivitySubcomponentFactoryProvider)
                .put(
                        GiftCardDashboardActivity.class,
                        (Provider) giftCardDashboardActivitySubcomponentFactoryProvider)
                .put(GiftCardInfoActivity.class, (Provider) giftCardInfoActivitySubcomponentFactoryProvider)
                .put(
                        GiftCardSuccessScreenActivity.class,
                        (Provider) giftCardSuccessScreenActivitySubcomponentFactoryProvider)
                .put(
                        SearchDashboardActivity.class,
                        (Provider) searchDashboardActivitySubcomponentFactoryProvider)
                .put(
                        SearchCategoryListActivity.class,
                        (Provider) searchCategoryListActivitySubcomponentFactoryProvider)
                .put(
                        SearchCategoryDetailActivity.class,
                        (Provider) searchCategoryDetailActivitySubcomponentFactoryProvider)
                .put(
                        WalletViewSupportedMerchants.class,
                        (Provider) walletViewSupportedMerchantsSubcomponentFactoryProvider)
                .put(RatingsActivity.class, (Provider) ratingsActivitySubcomponentFactoryProvider)
                .put(RatingTypeFragment.class, (Provider) ratingTypeFragmentSubcomponentFactoryProvider)
                .build();
    }

    /**
     * Builds a new dispatching injector on each call, over a freshly built class-keyed map and an
     * empty string-keyed map. App and every subcomponent therefore each get their own
     * DispatchingAndroidInjector object, all backed by the same factory provider fields. When
     * asked to inject an object, the dispatcher looks up its exact runtime class, takes a factory
     * from that entry, creates a subcomponent for the object and calls inject on it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.emptyMap());
    }

    /**
     * Unscoped: each call runs the connectivity module method again with the scoped context, so
     * App gets whatever that method returns at the moment injectApp runs.
     */
    private Merlin getMerlin() {
        return ConnectivityModule_GetMerlinFactory.getMerlin(connectivityModule, provideContextProvider.get());
    }

    /**
     * Same pattern as getMerlin, run once per injectApp call; the module method receives the one
     * scoped Context object.
     */
    private MerlinsBeard getMerlinsBeard() {
        return ConnectivityModule_GetMerlinsBeardFactory.getMerlinsBeard(
                connectivityModule, provideContextProvider.get());
    }

    /**
     * Constructs the helper directly rather than through configurationHelperProvider, so each call
     * yields a new ConfigurationHelper; both paths pass the same scoped ApiService and Gson. Only
     * injectApp calls it.
     */
    private ConfigurationHelper getConfigurationHelper() {
        return new ConfigurationHelper(getApiServiceProvider.get(), getGsonProvider.get());
    }

  /**
   * Assigns the provider fields in dependency order. Each create call receives the current value
   * of the fields it depends on, so a dependency must be assigned above its consumer; moving a
   * line above its inputs would capture null and fail on the first get, not here. The subcomponent
   * factory providers come first because they depend on nothing; the app-wide bindings then grow
   * outward from seedInstanceProvider. The module parameters are only captured by the factories
   * created here.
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
    // Each anonymous provider in this run returns a new factory object on every get. The factories
    // carry no state, so not caching them costs only an allocation, and as inner classes they
    // reach the component's fields through the enclosing instance.
    this.landingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory get() {
            return new LandingActivitySubcomponentFactory();
          }
        };
    // Returns a factory that pairs each LoginActivity with a new LoginActivityModule; the
    // dispatcher calls get once per injection.
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    // Backs the LoginInitActivity entry; its subcomponent supplies a login repository, an
    // observable and a view model.
    this.loginInitActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory get() {
            return new LoginInitActivitySubcomponentFactory();
          }
        };
    // Backs the SignupActivity entry; the subcomponent it leads to supplies two repositories and a
    // view model that takes none.
    this.signupActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindSignup.SignupActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindSignup.SignupActivitySubcomponent.Factory get() {
            return new SignupActivitySubcomponentFactory();
          }
        };
    // Backs the LoginForgotPassword entry; that subcomponent sets only the android injector.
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
    // Backs the MobileVerificationActivity entry; its view model receives both a verification
    // repository and a login repository.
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
    // Backs the UpdateActivity entry; that subcomponent reads the scoped context provider for its
    // SystemHelper.
    this.updateActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory get() {
            return new UpdateActivitySubcomponentFactory();
          }
        };
    // Backs the DashboardActivity entry, the subcomponent with the most injected fields in this
    // component.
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
    // Backs the DeliveryAddressMapActivity entry; its factory supplies two modules, one for
    // address objects and one for location services.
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
    // Backs the OrderPlacedActivity entry, whose subcomponent uses ShareOrderActivityModule for a
    // ShareListVM.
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
    // Backs the RatingActivity entry (the order screen), not RatingsActivity, which has its own
    // provider further down.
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
    // Backs the OrderTrackingActivity entry; that subcomponent also reads the scoped context and
    // Gson providers for its Pusher.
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
    // Backs the AddPaymentMethodActivity entry; the factory pairs it with PaymentActivityModule.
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
    // Backs the MainActivity entry; its subcomponent builds a MainActivityVM from a login
    // repository.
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
    // Backs the RatingsActivity entry; its subcomponent reads only scoped component fields and has
    // no module of its own.
    this.ratingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory>() {
          @Override
          public
              ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory
                  get() {
            return new RatingsActivitySubcomponentFactory();
          }
        };
    // Backs the fragment entry; a DaggerFragment resolves it through its host's dispatcher, which
    // holds this same provider.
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
    // Wraps the App in a provider that returns that same object on every get; it is assigned first
    // because three bindings below take it.
    this.seedInstanceProvider = InstanceFactory.create(appParam);
    // Scoped so the OkHttp builder and any later reader share one Authenticator built from the
    // App.
    this.getAuthenticatorProvider =
        DoubleCheck.provider(
            NetworkModule_GetAuthenticatorFactory.create(networkModule, seedInstanceProvider));
    // Scoped; depends on nothing but LogModule, so it only has to precede the OkHttp builder.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(LogModule_ProvideLoggingInterceptorFactory.create(logModule));
    // Scoped; it has no dependencies and is consumed only by the OkHttp builder below.
    this.getGoogleMapsApiInterceptorProvider =
        DoubleCheck.provider(NetworkModule_GetGoogleMapsApiInterceptorFactory.create(networkModule));
    // Scoped, so the cache file, interceptor, debug results, Hawk, skeleton, app logger,
    // ApiConfiguration, Merlin, MerlinsBeard, each SystemHelper and each Pusher all receive one
    // Context object. Must precede every one of those lines.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, seedInstanceProvider));
    // Placed after the context provider it receives; the cache directory is then fixed for the
    // life of the component.
    this.getCacheFileProvider =
        DoubleCheck.provider(
            NetworkModule_GetCacheFileFactory.create(networkModule, provideContextProvider));
    // Built from the scoped cache file, so the single OkHttp builder gets one Cache over one
    // directory.
    this.getCacheProvider =
        DoubleCheck.provider(
            NetworkModule_GetCacheFactory.create(networkModule, getCacheFileProvider));
    // Placed after the context provider; scoped, so the builder receives one interceptor instance.
    this.getInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_GetInterceptorFactory.create(networkModule, provideContextProvider));
    // Computed once from the context; the OkHttp builder takes this value as its sixth input.
    this.providesFlipperUtilsResultsProvider =
        DoubleCheck.provider(
            DebugModule_ProvidesFlipperUtilsResultsFactory.create(
                debugModule, provideContextProvider));
    // Collects six inputs, every one of which must be assigned above: authenticator, logging
    // interceptor, Google Maps interceptor, cache, general interceptor and debug results. Scoped,
    // so the builder object is made once and the client below reuses it.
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
    // Scoped, so exactly one OkHttpClient exists; the app and Google Retrofits below both receive
    // it.
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_GetOkHttpClientFactory.create(
                networkModule, getOkHttpClientBuilderProvider));
    // Depends on nothing, so it only has to precede the two Retrofits and the ConfigurationHelper
    // factory that take it.
    this.getGsonProvider = DoubleCheck.provider(DataModule_GetGsonFactory.create(dataModule));
    // Left unscoped: each scoped Retrofit below calls it once, so two ApiConfiguration objects
    // exist, each holding the scoped Context.
    this.apiConfigurationProvider = ApiConfiguration_Factory.create(provideContextProvider);
    // Needs the client, Gson and ApiConfiguration providers assigned above; scoped, so ApiService
    // and RatingRepositoryImpl read one Retrofit.
    this.getLalaRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetLalaRetrofitFactory.create(
                apiServiceModule,
                getOkHttpClientProvider,
                getGsonProvider,
                apiConfigurationProvider));
    // Must follow the app Retrofit it reads; scoped, so App and both ConfigurationHelper paths
    // share one ApiService.
    this.getApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetApiServiceFactory.create(apiServiceModule, getLalaRetrofitProvider));
    // Takes the same three inputs as the app Retrofit; only the module method distinguishes the
    // two, and each gets its own ApiConfiguration from the unscoped provider.
    this.getGoogleRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetGoogleRetrofitFactory.create(
                apiServiceModule,
                getOkHttpClientProvider,
                getGsonProvider,
                apiConfigurationProvider));
    // Must follow the Google Retrofit it reads; App is its only consumer here.
    this.getGoogleApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_GetGoogleApiServiceFactory.create(
                apiServiceModule, getGoogleRetrofitProvider));
    // Takes the App through the provider rather than the context binding; scoped, so App receives
    // one FirebaseAnalytics.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirebaseAnalyticsFactory.create(
                firebaseModule, seedInstanceProvider));
    // Needs the context provider; scoped, so the HawkBuilder handed to App is created once.
    this.getHawkProvider =
        DoubleCheck.provider(
            PersistenceModule_GetHawkFactory.create(persistenceModule, provideContextProvider));
    // No dependencies; scoped, so the one SimpleDateFormat App receives is the same object every
    // time.
    this.getDateFormatProvider =
        DoubleCheck.provider(DataModule_GetDateFormatFactory.create(dataModule));
    // Scoped Timber tree; App is its only reader in this component.
    this.provideLogTreeProvider =
        DoubleCheck.provider(LogModule_ProvideLogTreeFactory.create(logModule));
    // Needs the context provider; scoped, so the skeleton object is created once.
    this.getSkeletonProvider =
        DoubleCheck.provider(SkeletonModule_GetSkeletonFactory.create(skeletonModule, provideContextProvider));
    // Needs the context provider; scoped, so App receives one AppEventsLogger.
    this.provideAppLoggerProvider =
        DoubleCheck.provider(
            LogModule_ProvideAppLoggerFactory.create(logModule, provideContextProvider));
    // Depends only on the caller-supplied WorkersModule; scoped, so App and RatingsActivity share
    // the result.
    this.provideWorkManagerProvider =
        DoubleCheck.provider(WorkersModule_ProvideWorkManagerFactory.create(workersModule));
    // Depends only on the caller-supplied WorkersModule; scoped, so App and RatingsActivity share
    // the result.
    this.provideWorkProvider =
        DoubleCheck.provider(WorkersModule_ProvideWorkProviderFactory.create(workersModule));
    // Needs the scoped ApiService and Gson, so it has to follow both; its only consumer is the
    // RatingsViewModel factory.
    this.configurationHelperProvider =
        ConfigurationHelper_Factory.create(getApiServiceProvider, getGsonProvider);
    // Unscoped: every map lookup for RatingsViewModel builds a new one with a new
    // ConfigurationHelper.
    this.ratingsViewModelProvider = RatingsViewModel_Factory.create(configurationHelperProvider);
    // Reads the app Retrofit, so it must follow that assignment; unscoped by itself, it is cached
    // only by the binding below.
    this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(getLalaRetrofitProvider);
    // The raw Provider cast lets a Provider<RatingRepositoryImpl> be stored as
    // Provider<RatingRepository>; DoubleCheck makes the first implementation built the only one
    // returned afterwards.
    this.bindsRatingRepositoryProvider =
        DoubleCheck.provider((Provider) ratingRepositoryImplProvider);
    // Must follow the scoped repository binding; each RatingTypeViewModel it builds shares that
    // single repository.
    this.ratingTypeViewModelProvider =
        RatingTypeViewModel_Factory.create(bindsRatingRepositoryProvider);
    // view model classes mapped to their providers for the factory
    this.mapOfClassOfAndProviderOfViewModelProvider =
        (Provider)
            MapProviderFactory.builder(2)
                .put(RatingsViewModel.class, (Provider) ratingsViewModelProvider)
                .put(RatingTypeViewModel.class, (Provider) ratingTypeViewModelProvider)
                .build();
    // Scoped, so RatingsActivity and RatingTypeFragment get the same ViewModelFactory. The map it
    // receives holds providers, not view models, so a view model is built only when an entry is
    // asked for; only RatingsViewModel and RatingTypeViewModel have entries.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Fills the App passed in; the argument is used as given, independent of the seedInstance field
   * the graph was built with.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets sixteen members on App: the android injector, then fifteen App fields. ApiService,
   * GoogleMapsApi, analytics, Gson, Hawk, the date format, log tree, skeleton, app logger and both
   * work objects come from scoped providers, so screens and workers see the same instances.
   * Merlin, MerlinsBeard, ConfigurationHelper and the NTP helper come from unscoped calls, so a
   * second injectApp would fill those with results of fresh calls.
   */
  private App injectApp(App app) {
    // Gives App a dispatching injector over all 51 factory entries; screens that inject through
    // the application use it to find their subcomponent factories.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, getDispatchingAndroidInjectorOfObject());
    // Reading this provider builds the whole network chain on first use: OkHttp builder, client,
    // app Retrofit, then the ApiService itself.
    App_MembersInjector.injectApiService(app, getApiServiceProvider.get());
    // Builds the Google Retrofit on first use; it reuses the client already built for ApiService.
    App_MembersInjector.injectGoogleMapsApi(app, getGoogleApiServiceProvider.get());
    App_MembersInjector.injectFirebaseAnalytics(app, provideFirebaseAnalyticsProvider.get());
    App_MembersInjector.injectGson(app, getGsonProvider.get());
    App_MembersInjector.injectHawk(app, getHawkProvider.get());
    // Calls the connectivity module now, with the scoped context; no later injection reuses this
    // result.
    App_MembersInjector.injectMerlin(app, getMerlin());
    App_MembersInjector.injectMerlinsBeard(app, getMerlinsBeard());
    App_MembersInjector.injectSdf(app, getDateFormatProvider.get());
    App_MembersInjector.injectTimberDebugTree(app, provideLogTreeProvider.get());
    App_MembersInjector.injectSkeleton(app, getSkeletonProvider.get());
    // Built through getConfigurationHelper, so this helper is a separate object from any the
    // RatingsViewModel factory creates.
    App_MembersInjector.injectConfigurationHelper(app, getConfigurationHelper());
    App_MembersInjector.injectAppLogger(app, provideAppLoggerProvider.get());
    App_MembersInjector.injectWorkManager(app, provideWorkManagerProvider.get());
    App_MembersInjector.injectWorkProvider(app, provideWorkProvider.get());
    // Calls the NTP module method directly, with no provider or caching, so each injectApp call
    // asks the module again.
    App_MembersInjector.injectNtpHelper(app, NTPModule_GetNTPFactory.getNTP(nTPModule));
    return app;
  }

  /**
   * Creates one subcomponent per SearchCategoryListActivity instance; the dispatcher calls create
   * and then inject with that same instance.
   */
  private final class SearchCategoryListActivitySubcomponentFactory implements ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent create(
        SearchCategoryListActivity arg0) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(arg0);
      // The module is new for each activity, so any state a module method keeps stays with this
      // one screen instance.
      return new SearchCategoryListActivitySubcomponentImpl(new SearchCategoryListActivityModule(), arg0);
    }
  }

  private final class SearchCategoryListActivitySubcomponentImpl implements ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent {
    /**
     * Passed to every module method below; the subcomponent owns it for as long as the
     * subcomponent lives.
     */
    private final SearchCategoryListActivityModule searchCategoryListActivityModule;

    /**
     * The activity captured at create time; module methods receive this field, while inject's
     * parameter is the object whose members get set.
     */
    private final SearchCategoryListActivity arg0;

    private SearchCategoryListActivitySubcomponentImpl(
        SearchCategoryListActivityModule searchCategoryListActivityModuleParam,
        SearchCategoryListActivity arg0Param) {
      this.arg0 = arg0Param;
      this.searchCategoryListActivityModule = searchCategoryListActivityModuleParam;
    }

    /**
     * Runs the module method on every call with the App and the captured activity; nothing caches
     * the result.
     */
    private VendorRepository getVendorRepository() {
      return SearchCategoryListActivityModule_GetVendorRepositoryFactory.getVendorRepository(searchCategoryListActivityModule, seedInstance, arg0);
    }

    /**
     * Calls getVendorRepository itself, so the view model receives the result of its own module
     * call.
     */
    private SearchVM getSearchVM() {
      return SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory.getSearchCategoryListActivityVM(searchCategoryListActivityModule, arg0, seedInstance, getVendorRepository());
    }

    /**
     * The parameter shadows the arg0 field; the dispatcher passes the same instance to create and
     * inject, so the two normally refer to one activity.
     */
    @Override
    public void inject(SearchCategoryListActivity arg0) {
      injectSearchCategoryListActivity(arg0);
    }

    /**
     * Sets the android injector first, then the view model; this screen receives no repository
     * field of its own.
     */
    private SearchCategoryListActivity injectSearchCategoryListActivity(
        SearchCategoryListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchCategoryListActivity_MembersInjector.injectVm(instance, getSearchVM());
      return instance;
    }
  }

  /**
   * Creates the SearchDashboardActivity subcomponent with a new SearchDashboardActivityModule for
   * each instance.
   */
  private final class SearchDashboardActivitySubcomponentFactory implements ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent create(
        SearchDashboardActivity arg0) {
      // Rejects a null activity with a NullPointerException before the module is built.
      Preconditions.checkNotNull(arg0);
      return new SearchDashboardActivitySubcomponentImpl(new SearchDashboardActivityModule(), arg0);
    }
  }

  private final class SearchDashboardActivitySubcomponentImpl implements ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent {
    /**
     * Supplies the repository, view model and search observable for this one screen.
     */
    private final SearchDashboardActivityModule searchDashboardActivityModule;

    /**
     * Captured at create time and passed to the repository and view model module methods.
     */
    private final SearchDashboardActivity arg0;

    private SearchDashboardActivitySubcomponentImpl(
        SearchDashboardActivityModule searchDashboardActivityModuleParam,
        SearchDashboardActivity arg0Param) {
      this.arg0 = arg0Param;
      this.searchDashboardActivityModule = searchDashboardActivityModuleParam;
    }

    /**
     * Runs the module method again on every call; nothing holds the result.
     */
    private VendorRepository getVendorRepository() {
      return SearchDashboardActivityModule_GetVendorRepositoryFactory.getVendorRepository(searchDashboardActivityModule, seedInstance, arg0);
    }

    /**
     * Gets its repository from its own getVendorRepository call, separate from the one used for
     * the vendorRepository field.
     */
    private SearchVM getSearchVM() {
      return SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory.getSearchDashboardActivityVM(searchDashboardActivityModule, arg0, seedInstance, getVendorRepository());
    }

    /**
     * Delegates to the private method that sets each member.
     */
    @Override
    public void inject(SearchDashboardActivity arg0) {
      injectSearchDashboardActivity(arg0);
    }

    /**
     * Injecting one SearchDashboardActivity runs the vendor repository module method twice, once
     * inside getSearchVM and once for the vendorRepository field, so the view model and the field
     * hold the same object only if that module method returns one.
     */
    private SearchDashboardActivity injectSearchDashboardActivity(
        SearchDashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchDashboardActivity_MembersInjector.injectVm(instance, getSearchVM());
      SearchDashboardActivity_MembersInjector.injectVendorRepository(instance, getVendorRepository());
      // The observable comes straight from the module and needs neither the App nor the activity.
      SearchDashboardActivity_MembersInjector.injectSearchObservable(instance, SearchDashboardActivityModule_GetSearchObservableFactory.getSearchObservable(searchDashboardActivityModule));
      return instance;
    }
  }

  /**
   * Creates the SearchCategoryDetailActivity subcomponent with a new
   * SearchCategoryDetailActivityModule for each instance.
   */
  private final class SearchCategoryDetailActivitySubcomponentFactory implements ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent create(
        SearchCategoryDetailActivity arg0) {
      // Rejects a null activity with a NullPointerException before building anything.
      Preconditions.checkNotNull(arg0);
      return new SearchCategoryDetailActivitySubcomponentImpl(new SearchCategoryDetailActivityModule(), arg0);
    }
  }

  private final class SearchCategoryDetailActivitySubcomponentImpl implements ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent {
    /**
     * Passed to both module methods below; one module per subcomponent.
     */
    private final SearchCategoryDetailActivityModule searchCategoryDetailActivityModule;

    /**
     * Captured activity handed to the module methods; inject's parameter is the instance whose
     * members get set.
     */
    private final SearchCategoryDetailActivity arg0;

    private SearchCategoryDetailActivitySubcomponentImpl(
        SearchCategoryDetailActivityModule searchCategoryDetailActivityModuleParam,
        SearchCategoryDetailActivity arg0Param) {
      this.arg0 = arg0Param;
      this.searchCategoryDetailActivityModule = searchCategoryDetailActivityModuleParam;
    }

    /**
     * Runs the module method on each call with the App and the captured activity.
     */
    private VendorRepository getVendorRepository() {
      return SearchCategoryDetailActivityModule_GetVendorRepositoryFactory.getVendorRepository(searchCategoryDetailActivityModule, seedInstance, arg0);
    }

    /**
     * Makes its own getVendorRepository call for the view model.
     */
    private SearchVM getSearchVM() {
      return SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory.getSearchCategoryDetailActivityVM(searchCategoryDetailActivityModule, arg0, seedInstance, getVendorRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(SearchCategoryDetailActivity arg0) {
      injectSearchCategoryDetailActivity(arg0);
    }

    /**
     * Like the search dashboard, one injection runs the repository module method twice: once for
     * the view model and once for the vendorRepository field.
     */
    private SearchCategoryDetailActivity injectSearchCategoryDetailActivity(
        SearchCategoryDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchCategoryDetailActivity_MembersInjector.injectVm(instance, getSearchVM());
      SearchCategoryDetailActivity_MembersInjector.injectVendorRepository(instance, getVendorRepository());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for WalletViewSupportedMerchants; it needs no module.
   */
  private final class WalletViewSupportedMerchantsSubcomponentFactory implements ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent create(
        WalletViewSupportedMerchants arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new WalletViewSupportedMerchantsSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no fields: the only member it sets is the android injector, which comes from the
   * enclosing component.
   */
  private final class WalletViewSupportedMerchantsSubcomponentImpl implements ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent {
    private WalletViewSupportedMerchantsSubcomponentImpl(WalletViewSupportedMerchants arg0Param) {

    }

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(WalletViewSupportedMerchants arg0) {
      injectWalletViewSupportedMerchants(arg0);
    }

    /**
     * Sets only the android injector, which lets fragments hosted by this screen find their
     * factories in the shared map.
     */
    private WalletViewSupportedMerchants injectWalletViewSupportedMerchants(
        WalletViewSupportedMerchants instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates the RatingsActivity subcomponent, which needs no module because every member comes
   * from component-wide scoped providers.
   */
  private final class RatingsActivitySubcomponentFactory implements ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent create(
        RatingsActivity arg0) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new RatingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no fields; everything it injects is read from the enclosing component's scoped
   * providers.
   */
  private final class RatingsActivitySubcomponentImpl implements ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent {
    private RatingsActivitySubcomponentImpl(RatingsActivity arg0Param) {

    }

    /**
     * Delegates to the private method that sets the four members and the android injector.
     */
    @Override
    public void inject(RatingsActivity arg0) {
      injectRatingsActivity(arg0);
    }

    /**
     * Sets the android injector first, which RatingTypeFragment relies on when hosted here, then
     * the shared ViewModelFactory, Gson, WorkManager and WorkProvider. Being scoped, the last
     * three are the same objects App received.
     */
    private RatingsActivity injectRatingsActivity(RatingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RatingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RatingsActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
      RatingsActivity_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
      RatingsActivity_MembersInjector.injectWorkProvider(instance, provideWorkProvider.get());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for GiftCardSuccessScreenActivity; no module is involved.
   */
  private final class GiftCardSuccessScreenActivitySubcomponentFactory implements ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent create(
        GiftCardSuccessScreenActivity arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new GiftCardSuccessScreenActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no fields; only the android injector is set on the screen.
   */
  private final class GiftCardSuccessScreenActivitySubcomponentImpl implements ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent {
    private GiftCardSuccessScreenActivitySubcomponentImpl(
        GiftCardSuccessScreenActivity arg0Param) {

    }

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(GiftCardSuccessScreenActivity arg0) {
      injectGiftCardSuccessScreenActivity(arg0);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private GiftCardSuccessScreenActivity injectGiftCardSuccessScreenActivity(
        GiftCardSuccessScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Built only by GiftCardInfoActivitySubcomponentFactory further down; it supplies a gift card
   * view model and observable through GiftCardInfoActivityModule.
   */
  private final class GiftCardInfoActivitySubcomponentImpl implements ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent {
    /**
     * The per-screen module that all three gift card info methods are called on.
     */
    private final GiftCardInfoActivityModule giftCardInfoActivityModule;

    /**
     * Captured activity passed to the repository and view model module methods.
     */
    private final GiftCardInfoActivity arg0;

    private GiftCardInfoActivitySubcomponentImpl(
        GiftCardInfoActivityModule giftCardInfoActivityModuleParam, GiftCardInfoActivity arg0Param) {
      this.arg0 = arg0Param;
      this.giftCardInfoActivityModule = giftCardInfoActivityModuleParam;
    }

    /**
     * Runs the module's gift card repository method on each call with the App and activity.
     */
    private GiftCardRepository getGiftCardRepository() {
      return GiftCardInfoActivityModule_GetGCRepoFactory.getGCRepo(giftCardInfoActivityModule, seedInstance, arg0);
    }

    /**
     * Calls getGiftCardRepository itself, so the view model receives the result of its own module
     * call.
     */
    private GiftCardVM getGiftCardVM() {
      return GiftCardInfoActivityModule_GetGCVMFactory.getGCVM(giftCardInfoActivityModule, arg0, seedInstance, getGiftCardRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(GiftCardInfoActivity arg0) {
      injectGiftCardInfoActivity(arg0);
    }

    /**
     * Sets the android injector, then the view model (one repository call), then the observable
     * from the module.
     */
    private GiftCardInfoActivity injectGiftCardInfoActivity(GiftCardInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      GiftCardInfoActivity_MembersInjector.injectVm(instance, getGiftCardVM());
      GiftCardInfoActivity_MembersInjector.injectOb(instance, GiftCardInfoActivityModule_GetGiftCardObservableFactory.getGiftCardObservable(giftCardInfoActivityModule));
      return instance;
    }
  }

  /**
   * Creates the RatingTypeFragment subcomponent; the fragment reaches it through the dispatcher
   * its host activity received.
   */
  private final class RatingTypeFragmentSubcomponentFactory implements FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent create(
        RatingTypeFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new RatingTypeFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no fields; both members it sets come from the enclosing component's scoped providers.
   */
  private final class RatingTypeFragmentSubcomponentImpl implements FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent {
    private RatingTypeFragmentSubcomponentImpl(RatingTypeFragment arg0Param) {

    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(RatingTypeFragment arg0) {
      injectRatingTypeFragment(arg0);
    }

    /**
     * Uses the support-fragment members injector for the android injector, then sets the same
     * scoped ViewModelFactory and Gson that RatingsActivity gets, so both screens read one
     * factory.
     */
    private RatingTypeFragment injectRatingTypeFragment(RatingTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RatingTypeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RatingTypeFragment_MembersInjector.injectGson(instance, getGsonProvider.get());
      return instance;
    }
  }

  /**
   * The factory for the GiftCardInfoActivitySubcomponentImpl declared further up; it pairs each
   * activity with a new GiftCardInfoActivityModule.
   */
  private final class GiftCardInfoActivitySubcomponentFactory
      implements ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent create(GiftCardInfoActivity instance) {
      // Rejects a null activity with a NullPointerException before the module is built.
      Preconditions.checkNotNull(instance);
      return new GiftCardInfoActivitySubcomponentImpl(
          new GiftCardInfoActivityModule(), instance);
    }
  }

  /**
   * Creates the GiftCardDashboardActivity subcomponent with a new GiftCardModule, a different
   * module from the one the gift card info screen uses.
   */
  private final class GiftCardDashboardActivitySubcomponentFactory
      implements ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent create(GiftCardDashboardActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GiftCardDashboardActivitySubcomponentImpl(
          new GiftCardModule(), instance);
    }
  }

  /**
   * Supplies a gift card view model and observable for the dashboard through GiftCardModule.
   */
  private final class GiftCardDashboardActivitySubcomponentImpl
      implements ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent {
    /**
     * Captured activity passed to the repository and view model module methods.
     */
    private final GiftCardDashboardActivity giftCardDashboardActivity;

    /**
     * The per-screen module on which all three gift card methods are called.
     */
    private final GiftCardModule giftCardModule;

    private GiftCardDashboardActivitySubcomponentImpl(GiftCardModule giftCardModule,
                                                      GiftCardDashboardActivity instance) {
      this.giftCardDashboardActivity = instance;
      this.giftCardModule = giftCardModule;
    }

    /**
     * Runs the module method on each call with the App and the activity; nothing caches it.
     */
    private GiftCardRepository getGiftCardRepository() {
      return GiftCardModule_GetGiftCardRepositoryFactory.getGiftCardRepository(this.giftCardModule,
          DaggerAppComponent.this.seedInstance, this.giftCardDashboardActivity);
    }

    /**
     * Passes the activity before the App, the argument order the GiftCardModule view model method
     * takes.
     */
    private GiftCardVM getGiftCardVM() {
      return GiftCardModule_GetGiftCardVMFactory.getGiftCardVM(this.giftCardModule,
          this.giftCardDashboardActivity, DaggerAppComponent.this.seedInstance,
          getGiftCardRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(GiftCardDashboardActivity activity) {
      injectGiftCardDashboardActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the observable; each comes from a fresh
     * module call.
     */
    private GiftCardDashboardActivity injectGiftCardDashboardActivity(GiftCardDashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      GiftCardDashboardActivity_MembersInjector.injectVm(instance, getGiftCardVM());
      GiftCardDashboardActivity_MembersInjector.injectOb(instance,
          GiftCardModule_GetGiftCardObservableFactory.getGiftCardObservable(this.giftCardModule));
      return instance;
    }
  }

  /**
   * Creates the subcomponent for WalletCreateTransactionGatewayActivity; no module is involved.
   */
  private final class WalletCreateTransactionGatewayActivitySubcomponentFactory
      implements ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent create(WalletCreateTransactionGatewayActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WalletCreateTransactionGatewayActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Keeps no fields; only the android injector is set.
   */
  private final class WalletCreateTransactionGatewayActivitySubcomponentImpl
      implements ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent {
    private WalletCreateTransactionGatewayActivitySubcomponentImpl(WalletCreateTransactionGatewayActivity instance) {}

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(WalletCreateTransactionGatewayActivity activity) {
      injectWalletCreateTransactionGatewayActivity(activity);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private WalletCreateTransactionGatewayActivity injectWalletCreateTransactionGatewayActivity(WalletCreateTransactionGatewayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates the WalletDashboardActivity subcomponent with a new WalletModule.
   */
  private final class WalletDashboardActivitySubcomponentFactory
      implements ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent create(WalletDashboardActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WalletDashboardActivitySubcomponentImpl(
          new WalletModule(), instance);
    }
  }

  /**
   * Supplies the wallet view model and observable through WalletModule.
   */
  private final class WalletDashboardActivitySubcomponentImpl
      implements ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final WalletDashboardActivity walletDashboardActivity;

    /**
     * The per-screen module all three wallet methods are called on.
     */
    private final WalletModule walletModule;

    private WalletDashboardActivitySubcomponentImpl(WalletModule walletModule, WalletDashboardActivity instance) {
      this.walletDashboardActivity = instance;
      this.walletModule = walletModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private WalletRepository getWalletRepository() {
      return WalletModule_GetWalletRepoFactory.getWalletRepo(this.walletModule,
          DaggerAppComponent.this.seedInstance, this.walletDashboardActivity);
    }

    /**
     * Calls getWalletRepository itself, so each view model receives the result of its own
     * repository call.
     */
    private WalletVM getWalletVM() {
      return WalletModule_GetWalletVMFactory.getWalletVM(this.walletModule, this.walletDashboardActivity,
          DaggerAppComponent.this.seedInstance, getWalletRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(WalletDashboardActivity activity) {
      injectWalletDashboardActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the observable from the module.
     */
    private WalletDashboardActivity injectWalletDashboardActivity(WalletDashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      WalletDashboardActivity_MembersInjector.injectVm(instance, getWalletVM());
      WalletDashboardActivity_MembersInjector.injectOb(instance,
          WalletModule_GetWalletObservableFactory.getWalletObservable(this.walletModule));
      return instance;
    }
  }

  /**
   * Creates the WalletCreationLoadingActivity subcomponent with a new
   * WalletCreationLoadingActivityModule.
   */
  private final class WalletCreationLoadingActivitySubcomponentFactory
      implements ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent create(WalletCreationLoadingActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WalletCreationLoadingActivitySubcomponentImpl(
          new WalletCreationLoadingActivityModule(), instance);
    }
  }

  /**
   * Supplies a DashboardActivityVM and dashboard observable to the wallet creation loading screen,
   * built from its own module.
   */
  private final class WalletCreationLoadingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent {
    /**
     * Captured activity handed to the view model module method.
     */
    private final WalletCreationLoadingActivity walletCreationLoadingActivity;

    /**
     * The per-screen module used for the chat repository, view model and observable.
     */
    private final WalletCreationLoadingActivityModule walletCreationLoadingActivityModule;

    private WalletCreationLoadingActivitySubcomponentImpl(
        WalletCreationLoadingActivityModule walletCreationLoadingActivityModule,
        WalletCreationLoadingActivity instance) {
      this.walletCreationLoadingActivity = instance;
      this.walletCreationLoadingActivityModule = walletCreationLoadingActivityModule;
    }

    /**
     * Takes only the module and the App, with no activity, so the chat repository does not depend
     * on this screen.
     */
    private ChatRepository getChatRepository() {
      return WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory.provideChatRepository(this.walletCreationLoadingActivityModule,
          DaggerAppComponent.this.seedInstance);
    }

    /**
     * Calls getChatRepository itself, so each view model gets the result of its own chat
     * repository call.
     */
    private DashboardActivityVM getDashboardActivityVM() {
      return WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory.getDashboardActivityVM(this.walletCreationLoadingActivityModule,
          this.walletCreationLoadingActivity, DaggerAppComponent.this.seedInstance,
          getChatRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(WalletCreationLoadingActivity activity) {
      injectWalletCreationLoadingActivity(activity);
    }

    /**
     * Sets the android injector, then the observable, then the view model; the observable needs
     * only the module.
     */
    private WalletCreationLoadingActivity injectWalletCreationLoadingActivity(WalletCreationLoadingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      WalletCreationLoadingActivity_MembersInjector.injectDashboardObservable(instance,
          WalletCreationLoadingActivityModule_GetDashboardObservableFactory.getDashboardObservable(this.walletCreationLoadingActivityModule));
      WalletCreationLoadingActivity_MembersInjector.injectDashboardActivityVM(instance, getDashboardActivityVM());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for TermsPrivacyActivity; no module is involved.
   */
  private final class TermsPrivacyActivitySubcomponentFactory
      implements ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent create(TermsPrivacyActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TermsPrivacyActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Keeps no fields; only the android injector is set.
   */
  private final class TermsPrivacyActivitySubcomponentImpl
      implements ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent {
    private TermsPrivacyActivitySubcomponentImpl(TermsPrivacyActivity instance) {}

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(TermsPrivacyActivity activity) {
      injectTermsPrivacyActivity(activity);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private TermsPrivacyActivity injectTermsPrivacyActivity(TermsPrivacyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates the VerificationBaseActivity subcomponent with a new VerificationBaseActivityModule.
   */
  private final class VerificationBaseActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent create(VerificationBaseActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new VerificationBaseActivitySubcomponentImpl(
          new VerificationBaseActivityModule(), instance);
    }
  }

  /**
   * Supplies the verification observable and view model through its own module.
   */
  private final class VerificationBaseActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final VerificationBaseActivity verificationBaseActivity;

    /**
     * The per-screen module all three verification methods are called on.
     */
    private final VerificationBaseActivityModule verificationBaseActivityModule;

    private VerificationBaseActivitySubcomponentImpl(
        VerificationBaseActivityModule verificationBaseActivityModule,
        VerificationBaseActivity instance) {
      this.verificationBaseActivity = instance;
      this.verificationBaseActivityModule = verificationBaseActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VerificationRepository getVerificationRepository() {
      return VerificationBaseActivityModule_GetVerificationRepositoryFactory.getVerificationRepository(this.verificationBaseActivityModule,
          DaggerAppComponent.this.seedInstance, this.verificationBaseActivity);
    }

    /**
     * Calls getVerificationRepository itself for the view model's repository.
     */
    private VerificationBaseActivityVM getVerificationBaseActivityVM() {
      return VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory.getVerificationBaseActivityVM(this.verificationBaseActivityModule,
          this.verificationBaseActivity, DaggerAppComponent.this.seedInstance, getVerificationRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(VerificationBaseActivity activity) {
      injectVerificationBaseActivity(activity);
    }

    /**
     * Sets the android injector, then the observable, then the view model.
     */
    private VerificationBaseActivity injectVerificationBaseActivity(VerificationBaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      VerificationBaseActivity_MembersInjector.injectOb(instance,
          VerificationBaseActivityModule_GetVerificationObservableFactory.getVerificationObservable(this.verificationBaseActivityModule));
      VerificationBaseActivity_MembersInjector.injectVm(instance, getVerificationBaseActivityVM());
      return instance;
    }
  }

  /**
   * Creates the MainActivity subcomponent with a new MainActivityModule.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(new MainActivityModule(), instance);
    }
  }

  /**
   * Supplies MainActivity's view model, built from a login repository.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model module methods.
     */
    private final MainActivity mainActivity;

    /**
     * The per-screen module both methods are called on.
     */
    private final MainActivityModule mainActivityModule;

    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModule,
                                          MainActivity instance) {
      this.mainActivity = instance;
      this.mainActivityModule = mainActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private LoginRepository getLoginRepository() {
      return MainActivityModule_GetLoginRepositoryFactory.getLoginRepository(this.mainActivityModule,
          DaggerAppComponent.this.seedInstance, this.mainActivity);
    }

    /**
     * The module method's name refers to login init, but the result is the MainActivityVM this
     * screen takes, built with its own getLoginRepository call.
     */
    private MainActivityVM getMainActivityVM() {
      return MainActivityModule_GetLoginInitActivityVMFactory.getLoginInitActivityVM(this.mainActivityModule,
          this.mainActivity, DaggerAppComponent.this.seedInstance, getLoginRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the android injector, then the view model; the login repository reaches the screen only
     * through the view model.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectVm(instance, getMainActivityVM());
      return instance;
    }
  }

  /**
   * Creates the EatPromoActivity subcomponent with a new EatPromoActivityModule.
   */
  private final class EatPromoActivitySubcomponentFactory implements ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent create(EatPromoActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new EatPromoActivitySubcomponentImpl(new EatPromoActivityModule(), instance);
    }
  }

  /**
   * Supplies the EatVM for the promo screen.
   */
  private final class EatPromoActivitySubcomponentImpl implements ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model module methods.
     */
    private final EatPromoActivity eatPromoActivity;

    /**
     * The per-screen module both methods are called on.
     */
    private final EatPromoActivityModule eatPromoActivityModule;

    private EatPromoActivitySubcomponentImpl(EatPromoActivityModule eatPromoActivityModule, EatPromoActivity instance) {
      this.eatPromoActivity = instance;
      this.eatPromoActivityModule = eatPromoActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VendorRepository getVendorRepository() {
      return EatPromoActivityModule_GetVendorRepositoryFactory.getVendorRepository(eatPromoActivityModule, DaggerAppComponent.this.seedInstance,
          eatPromoActivity);
    }

    /**
     * Calls getVendorRepository itself for the view model's repository.
     */
    private EatVM getEatVM() {
      return EatPromoActivityModule_GetEatVMFactory.getEatVM(this.eatPromoActivityModule,
          this.eatPromoActivity, DaggerAppComponent.this.seedInstance, getVendorRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(EatPromoActivity activity) {
      injectEatPromoActivity(activity);
    }

    /**
     * Sets the android injector, then the EatVM; the repository is not set as a separate field.
     */
    private EatPromoActivity injectEatPromoActivity(EatPromoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      EatPromoActivity_MembersInjector.injectEatVM(instance, getEatVM());
      return instance;
    }
  }

  /**
   * Built only by LalmartVendorPromosActivitySubcomponentFactory further down; it supplies the
   * promos view model through LalamartVendorPromosActivityModule.
   */
  private final class LalmartVendorPromosActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent {
    /**
     * The per-screen module both methods are called on.
     */
    private final LalamartVendorPromosActivityModule lalamartVendorPromosActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final LalmartVendorPromosActivity activity;

    /**
     * The parameter and field share the name activity, so this.activity is what is stored.
     */
    private LalmartVendorPromosActivitySubcomponentImpl(LalamartVendorPromosActivityModule lalamartVendorPromosActivityModule, LalmartVendorPromosActivity activity) {
      this.activity = activity;
      this.lalamartVendorPromosActivityModule = lalamartVendorPromosActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VendorRepository getVendorRepository() {
      return LalamartVendorPromosActivityModule_GetVendorRepositoryFactory.getVendorRepository(lalamartVendorPromosActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * Calls getVendorRepository itself for the view model's repository.
     */
    private LalamartVendorPromosVM getLalamartVendorPromosVM() {
      return LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory.getLalamartVendorPromosVM(lalamartVendorPromosActivityModule, activity, DaggerAppComponent.this.seedInstance, getVendorRepository());
    }

    /**
     * The parameter shadows the activity field; the dispatcher passes the same instance to create
     * and inject.
     */
    @Override
    public void inject(LalmartVendorPromosActivity activity) {
      injectLalmartVendorPromosActivity(activity);
    }

    /**
     * Sets the android injector, then the view model.
     */
    private LalmartVendorPromosActivity injectLalmartVendorPromosActivity(LalmartVendorPromosActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LalmartVendorPromosActivity_MembersInjector.injectVm(instance, getLalamartVendorPromosVM());
      return instance;
    }
  }

  /**
   * Creates the CartPaymentActivity subcomponent with a new CartPaymentActivityModule.
   */
  private final class CartPaymentActivitySubcomponentFactory
      implements ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent create(CartPaymentActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new CartPaymentActivitySubcomponentImpl(new CartPaymentActivityModule(), activity);
    }
  }

  /**
   * The factory for the LalmartVendorPromos subcomponent declared further up.
   */
  private final class LalmartVendorPromosActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent create(LalmartVendorPromosActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LalmartVendorPromosActivitySubcomponentImpl(new LalamartVendorPromosActivityModule(), activity);
    }
  }

  /**
   * Creates the AddPaymentMethodActivity subcomponent with a new PaymentActivityModule.
   */
  private final class AddPaymentMethodActivitySubcomponentFactory
      implements ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent create(AddPaymentMethodActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new AddPaymentMethodActivitySubcomponentImpl(new PaymentActivityModule(), activity);
    }
  }

  /**
   * Creates the PaymentGatewayActivity subcomponent with a new
   * PaymentGatewayActivityBuilderModule.
   */
  private final class PaymentGatewayActivitySubcomponentFactory
      implements ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent create(PaymentGatewayActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new PaymentGatewayActivitySubcomponentImpl(new PaymentGatewayActivityBuilderModule(), activity);
    }
  }

  /**
   * Creates the SavedCashlessAccountActivity subcomponent with a new CashlessActivityModule.
   */
  private final class SavedCashlessAccountActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent create(SavedCashlessAccountActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SavedCashlessAccountActivitySubcomponentImpl(new CashlessActivityModule(), activity);
    }
  }

  /**
   * Creates the LalamartVendorActivity subcomponent with a new
   * LalamartVendorDetailsActivityModule.
   */
  private final class LalamartVendorActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent create(LalamartVendorActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LalamartVendorActivitySubcomponentImpl(new LalamartVendorDetailsActivityModule(), activity);
    }
  }

  /**
   * Creates the CashlessAccountInfoActivity subcomponent with a new CashlessInfoActivityModule.
   */
  private final class CashlessAccountInfoActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent create(CashlessAccountInfoActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new CashlessAccountInfoActivitySubcomponentImpl(new CashlessInfoActivityModule(), activity);
    }
  }

  /**
   * Supplies the CartVM for the cart payment screen through CartPaymentActivityModule.
   */
  private final class CartPaymentActivitySubcomponentImpl
      implements ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent {
    /**
     * The per-screen module both methods are called on.
     */
    private final CartPaymentActivityModule cartPaymentActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final CartPaymentActivity activity;

    private CartPaymentActivitySubcomponentImpl(CartPaymentActivityModule cartPaymentActivityModule, CartPaymentActivity activity) {
      this.activity = activity;
      this.cartPaymentActivityModule = cartPaymentActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private OrderRepository getOrderRepository() {
      return CartPaymentActivityModule_GetOrderRepositoryFactory.getOrderRepository(cartPaymentActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * Calls getOrderRepository itself for the view model's repository.
     */
    private CartVM getCartVM() {
      return CartPaymentActivityModule_GetCartVMFactory.getCartVM(cartPaymentActivityModule, activity, DaggerAppComponent.this.seedInstance, getOrderRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(CartPaymentActivity activity) {
      injectCartPaymentActivity(activity);
    }

    /**
     * Sets the android injector, then the CartVM; the order repository reaches the screen only
     * inside the view model.
     */
    private CartPaymentActivity injectCartPaymentActivity(CartPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CartPaymentActivity_MembersInjector.injectCartVM(instance, getCartVM());
      return instance;
    }
  }

  /**
   * Supplies the payment view model and observable for the add payment method screen.
   */
  private final class AddPaymentMethodActivitySubcomponentImpl
      implements ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent {
    /**
     * The per-screen module all three payment methods are called on.
     */
    private final PaymentActivityModule paymentActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final AddPaymentMethodActivity activity;

    private AddPaymentMethodActivitySubcomponentImpl(PaymentActivityModule paymentActivityModule, AddPaymentMethodActivity activity) {
      this.activity = activity;
      this.paymentActivityModule = paymentActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private PaymentRepository getPaymentRepository() {
      return PaymentActivityModule_GetPaymentRepositoryFactory.getPaymentRepository(paymentActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * Calls getPaymentRepository itself for the view model's repository.
     */
    private PaymentVM getPaymentVM() {
      return PaymentActivityModule_GetPaymentActivityVMFactory.getPaymentActivityVM(paymentActivityModule, activity, DaggerAppComponent.this.seedInstance, getPaymentRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(AddPaymentMethodActivity activity) {
      injectAddPaymentMethodActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the observable, which here comes from
     * the module, unlike the cashless info screen.
     */
    private AddPaymentMethodActivity injectAddPaymentMethodActivity(AddPaymentMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddPaymentMethodActivity_MembersInjector.injectPaymentVM(instance, getPaymentVM());
      AddPaymentMethodActivity_MembersInjector.injectObservable(instance, PaymentActivityModule_GetObservableFactory.getObservable(paymentActivityModule));
      return instance;
    }
  }

  /**
   * Supplies a CartVM for the payment gateway screen through PaymentGatewayActivityBuilderModule.
   */
  private final class PaymentGatewayActivitySubcomponentImpl
      implements ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent {
    /**
     * The per-screen module both methods are called on.
     */
    private final PaymentGatewayActivityBuilderModule paymentGatewayActivityBuilderModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final PaymentGatewayActivity activity;

    private PaymentGatewayActivitySubcomponentImpl(PaymentGatewayActivityBuilderModule paymentGatewayActivityBuilderModule, PaymentGatewayActivity activity) {
      this.activity = activity;
      this.paymentGatewayActivityBuilderModule = paymentGatewayActivityBuilderModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private OrderRepository getOrderRepository() {
      return PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory.getOrderRepository(paymentGatewayActivityBuilderModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * The module method is named for the payment gateway view model, but what it returns is the
     * CartVM this screen takes.
     */
    private CartVM getCartVM() {
      return PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory.getPaymentGatewayActivityVM(paymentGatewayActivityBuilderModule, activity, DaggerAppComponent.this.seedInstance, getOrderRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(PaymentGatewayActivity activity) {
      injectPaymentGatewayActivity(activity);
    }

    /**
     * Sets the android injector, then the CartVM.
     */
    private PaymentGatewayActivity injectPaymentGatewayActivity(PaymentGatewayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PaymentGatewayActivity_MembersInjector.injectCartVM(instance, getCartVM());
      return instance;
    }
  }

  /**
   * Supplies the CashlessVM for the saved cashless account screen through CashlessActivityModule.
   */
  private final class SavedCashlessAccountActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent {
    /**
     * The per-screen module both methods are called on.
     */
    private final CashlessActivityModule cashlessActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final SavedCashlessAccountActivity activity;

    private SavedCashlessAccountActivitySubcomponentImpl(CashlessActivityModule cashlessActivityModule, SavedCashlessAccountActivity activity) {
      this.activity = activity;
      this.cashlessActivityModule = cashlessActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private PaymentRepository getPaymentRepository() {
      return CashlessActivityModule_GetPaymentRepositoryFactory.getPaymentRepository(cashlessActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * Calls getPaymentRepository itself for the view model's repository.
     */
    private CashlessVM getCashlessVM() {
      return CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory.getSavedCashlessAccountActivityVM(cashlessActivityModule, activity, DaggerAppComponent.this.seedInstance, getPaymentRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(SavedCashlessAccountActivity activity) {
      injectSavedCashlessAccountActivity(activity);
    }

    /**
     * Sets the android injector, then the CashlessVM.
     */
    private SavedCashlessAccountActivity injectSavedCashlessAccountActivity(SavedCashlessAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SavedCashlessAccountActivity_MembersInjector.injectCashlessVM(instance, getCashlessVM());
      return instance;
    }
  }

  /**
   * Supplies the vendor details view model and order body for the Lalamart vendor screen.
   */
  private final class LalamartVendorActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent {
    /**
     * The per-screen module all three methods are called on.
     */
    private final LalamartVendorDetailsActivityModule lalamartVendorDetailsActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final LalamartVendorActivity activity;

    private LalamartVendorActivitySubcomponentImpl(LalamartVendorDetailsActivityModule lalamartVendorDetailsActivityModule, LalamartVendorActivity activity) {
      this.activity = activity;
      this.lalamartVendorDetailsActivityModule = lalamartVendorDetailsActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VendorRepository getVendorRepository() {
      return LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory.getVendorRepository(lalamartVendorDetailsActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * Calls getVendorRepository itself for the view model's repository.
     */
    private LalamartVendorDetailsAdapterVM getLalamartVendorDetailsAdapterVM() {
      return LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory.getLalamartVendorDetailsVM(lalamartVendorDetailsActivityModule, activity, DaggerAppComponent.this.seedInstance, getVendorRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(LalamartVendorActivity activity) {
      injectLalamartVendorActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the order body from the module, which
     * needs neither the App nor the activity.
     */
    private LalamartVendorActivity injectLalamartVendorActivity(LalamartVendorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LalamartVendorActivity_MembersInjector.injectLalamartVendorDetailsAdapterVM(instance, getLalamartVendorDetailsAdapterVM());
      LalamartVendorActivity_MembersInjector.injectBodyOrder(instance, LalamartVendorDetailsActivityModule_GetBodyOrderFactory.getBodyOrder(lalamartVendorDetailsActivityModule));
      return instance;
    }
  }

  /**
   * Supplies the CashlessVM and a payment observable for the cashless account info screen.
   */
  private final class CashlessAccountInfoActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent {
    /**
     * The per-screen module used for the repository and view model; the observable does not go
     * through it.
     */
    private final CashlessInfoActivityModule cashlessInfoActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final CashlessAccountInfoActivity activity;

    private CashlessAccountInfoActivitySubcomponentImpl(CashlessInfoActivityModule cashlessInfoActivityModule, CashlessAccountInfoActivity activity) {
      this.activity = activity;
      this.cashlessInfoActivityModule = cashlessInfoActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private PaymentRepository getPaymentRepository() {
      return CashlessInfoActivityModule_GetPaymentRepositoryFactory.getPaymentRepository(cashlessInfoActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * Calls getPaymentRepository itself for the view model's repository.
     */
    private CashlessVM getCashlessVM() {
      return CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory.getCashlessAccountInfoActivityVM(cashlessInfoActivityModule, activity, DaggerAppComponent.this.seedInstance, getPaymentRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(CashlessAccountInfoActivity activity) {
      injectCashlessAccountInfoActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then a PaymentObservable created with its
     * constructor right here, so CashlessInfoActivityModule is not consulted for it.
     */
    private CashlessAccountInfoActivity injectCashlessAccountInfoActivity(CashlessAccountInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CashlessAccountInfoActivity_MembersInjector.injectCashlessVM(instance, getCashlessVM());
      CashlessAccountInfoActivity_MembersInjector.injectObservable(instance, new PaymentObservable());
      return instance;
    }
  }

  /**
   * Built by TermsActivitySubcomponentFactory further down; keeps no fields, since only the
   * android injector is set.
   */
  private final class TermsActivitySubcomponentImpl implements ActivityBuilderModule_BindTerms.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivity activity) {
    }

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

	/**
	 * Creates the UpdatePhoneActivity subcomponent with a new UpdatePhoneModule.
	 */
	private final class UpdatePhoneActivitySubcomponentFactory implements ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent create(UpdatePhoneActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new UpdatePhoneActivitySubcomponentImpl(new UpdatePhoneModule(), arg0);
    }
  }

	/**
	 * Supplies the phone update view model, an observable and a user repository.
	 */
	private final class UpdatePhoneActivitySubcomponentImpl implements ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent {
    /**
     * The per-screen module all three methods are called on.
     */
    private final UpdatePhoneModule updatePhoneModule;
    /**
     * Captured activity handed to the view model method; the repository method does not take it.
     */
    private final UpdatePhoneActivity activity;
    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private UpdatePhoneActivitySubcomponentImpl(UpdatePhoneModule updatePhoneModule, UpdatePhoneActivity arg0) {
			this.activity = arg0;
			this.updatePhoneModule = updatePhoneModule;
		}

    /**
     * The view model takes the module, activity and App only; the repository is not passed to it.
     */
    private UpdatePhoneVM getUpdatePhoneVM() {
      return UpdatePhoneModule_GetUpdatePhoneVMFactory.getUpdatePhoneVM(updatePhoneModule, activity, seedInstance);
    }

    /**
     * Takes only the module and App, so the repository does not depend on this screen.
     */
    private UpdateUserRepository getUpdateUserRepository() {
      return UpdatePhoneModule_GetUpdateUserRepositoryFactory.getUpdateUserRepository(updatePhoneModule, seedInstance);
    }

    /**
     * The parameter shadows nothing here; the stored field is named activity.
     */
    @Override
    public void inject(UpdatePhoneActivity arg0) {
      injectUpdatePhoneActivity(arg0);
    }

    /**
     * Sets the android injector, then the view model, the observable and the repository as three
     * separate members.
     */
    private UpdatePhoneActivity injectUpdatePhoneActivity(UpdatePhoneActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UpdatePhoneActivity_MembersInjector.injectUpdatePhoneVM(instance, getUpdatePhoneVM());
      UpdatePhoneActivity_MembersInjector.injectUpdateUserObservable(instance, UpdatePhoneModule_GetUpdateUserObservableFactory.getUpdateUserObservable(updatePhoneModule));
      UpdatePhoneActivity_MembersInjector.injectUpdateUserRepository(instance, getUpdateUserRepository());
      return instance;
    }
  }

	/**
	 * Creates the ChangePasswordActivity subcomponent with a new ChangePasswordModule.
	 */
	private final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent create(ChangePasswordActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordActivitySubcomponentImpl(new ChangePasswordModule(), arg0);
    }
  }

	/**
	 * Supplies the change password view model, an observable and a user repository, following the
	 * same pattern as the phone update screen.
	 */
	private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
    /**
     * The per-screen module all three methods are called on.
     */
    private final ChangePasswordModule changePasswordModule;
    /**
     * Captured activity handed to the view model method.
     */
    private final ChangePasswordActivity activity;
    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordModule changePasswordModule, ChangePasswordActivity arg0) {
			this.activity = arg0;
			this.changePasswordModule = changePasswordModule;
		}

    /**
     * The view model is built from the module, activity and App, without a repository.
     */
    private ChangePasswordVM getChangePasswordVM() {
      return ChangePasswordModule_GetChangePasswordVMFactory.getChangePasswordVM(changePasswordModule, activity, seedInstance);
    }

    /**
     * Takes only the module and App; the result is set as its own field.
     */
    private UpdateUserRepository getUpdateUserRepository() {
      return ChangePasswordModule_GetUpdateUserRepositoryFactory.getUpdateUserRepository(changePasswordModule, seedInstance);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    /**
     * Sets the android injector, then the view model, the observable and the repository.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ChangePasswordActivity_MembersInjector.injectChangePasswordVM(instance, getChangePasswordVM());
      ChangePasswordActivity_MembersInjector.injectUpdateUserObservable(instance, ChangePasswordModule_GetUpdateUserObservableFactory.getUpdateUserObservable(changePasswordModule));
      ChangePasswordActivity_MembersInjector.injectUpdateUserRepository(instance, getUpdateUserRepository());
      return instance;
    }
  }

	/**
	 * Creates the ProfileDetailsActivity subcomponent with a new ProfileDetailsModule.
	 */
	private final class ProfileDetailsActivitySubcomponentFactory implements ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent create(ProfileDetailsActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ProfileDetailsActivitySubcomponentImpl(new ProfileDetailsModule(), arg0);
    }
  }

	/**
	 * Supplies the profile details view model and observable.
	 */
	private final class ProfileDetailsActivitySubcomponentImpl implements ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent {
    /**
     * The per-screen module all three methods are called on.
     */
    private final ProfileDetailsModule profileDetailsModule;
    /**
     * Captured activity handed to the view model method.
     */
    private final ProfileDetailsActivity activity;
    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private ProfileDetailsActivitySubcomponentImpl(ProfileDetailsModule profileDetailsModule, ProfileDetailsActivity arg0) {
			this.activity = arg0;
			this.profileDetailsModule = profileDetailsModule;
		}

    /**
     * Takes only the module and App; here the result goes into the view model rather than onto the
     * screen.
     */
    private UpdateUserRepository getUpdateUserRepository() {
      return ProfileDetailsModule_GetUpdateUserRepositoryFactory.getUpdateUserRepository(profileDetailsModule, seedInstance);
    }

    /**
     * The module method's name refers to an update user view model; the result is the
     * ProfileDetailsVM, built with a repository from getUpdateUserRepository.
     */
    private ProfileDetailsVM getProfileDetailsVM() {
      return ProfileDetailsModule_GetUpdateUserVMFactory.getUpdateUserVM(profileDetailsModule, activity, seedInstance, getUpdateUserRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(ProfileDetailsActivity arg0) {
      injectProfileDetailsActivity(arg0);
    }

    /**
     * Sets the android injector, then the view model and the observable; unlike the phone and
     * password screens, no repository field is set.
     */
    private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ProfileDetailsActivity_MembersInjector.injectProfileDetailsVM(instance, getProfileDetailsVM());
      ProfileDetailsActivity_MembersInjector.injectUpdateUserObservable(instance, ProfileDetailsModule_GetUpdateUserObservableFactory.getUpdateUserObservable(profileDetailsModule));
      return instance;
    }
  }

	/**
	 * Built by CouponDetailsActivitySubcomponentFactory further down; keeps no fields, since only
	 * the android injector is set.
	 */
	private final class CouponDetailsActivitySubcomponentImpl implements ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent {
    private CouponDetailsActivitySubcomponentImpl(CouponDetailsActivity arg0) {
		}

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(CouponDetailsActivity arg0) {
      injectCouponDetailsActivity(arg0);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

	/**
	 * Creates the OrderTrackingActivity subcomponent with two new modules: one for driver location
	 * services and one for tracking repositories.
	 */
	private final class OrderTrackingActivitySubcomponentFactory implements ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent create(OrderTrackingActivity arg0)
    {
      // Rejects a null activity with a NullPointerException before either module is built.
      Preconditions.checkNotNull(arg0);
      return new OrderTrackingActivitySubcomponentImpl(new DriverLocationServicesModule(), new TrackingModule(), arg0);
    }
  }

	/**
	 * Supplies location, repository and Pusher members to the order tracking screen, drawing on
	 * two modules and two component-wide providers.
	 */
	private final class OrderTrackingActivitySubcomponentImpl implements ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent {
    /**
     * Supplies the location client and location request that BaseMapActivity's members take.
     */
    private final DriverLocationServicesModule driverLocationServicesModule;
    /**
     * Supplies the order and chat repositories.
     */
    private final TrackingModule trackingModule;
    /**
     * Captured activity; the location client and order repository are built from it.
     */
    private final OrderTrackingActivity activity;
    /**
     * Stores the activity and both modules; nothing is built until inject runs.
     */
    private OrderTrackingActivitySubcomponentImpl(DriverLocationServicesModule driverLocationServicesModule, TrackingModule trackingModule, OrderTrackingActivity arg0) {
			this.activity = arg0;
			this.driverLocationServicesModule = driverLocationServicesModule;
			this.trackingModule = trackingModule;
		}

    /**
     * Built from the activity, so each tracking screen gets the location client for its own
     * activity.
     */
    private FusedLocationProviderClient getFusedLocationProviderClient() {
      return DriverLocationServicesModule_GetFusedProviderClientFactory.getFusedProviderClient(driverLocationServicesModule, activity);
    }

    /**
     * Passes a new MapsConfiguration on every call; the request is shaped by whatever that
     * configuration and the driver location module supply.
     */
    private LocationRequest getLocationRequest() {
      return DriverLocationServicesModule_GetLocationRequestFactory.getLocationRequest(driverLocationServicesModule, new MapsConfiguration());
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private OrderRepository getOrderRepository() {
      return TrackingModule_GetOrderRepositoryFactory.getOrderRepository(trackingModule, seedInstance, activity);
    }

    /**
     * Takes only the module and App, so the chat repository does not depend on this screen.
     */
    private ChatRepository getChatRepository() {
      return TrackingModule_ProvideChatRepositoryFactory.provideChatRepository(trackingModule, seedInstance);
    }

    /**
     * Builds a new Pusher on each call from the one scoped Context and the one scoped Gson, so
     * both providers must be assigned before the tracking screen is injected.
     */
    private Pusher getPusher() {
      return new Pusher((Context)provideContextProvider.get(), (Gson)getGsonProvider.get());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(OrderTrackingActivity arg0) {
      injectOrderTrackingActivity(arg0);
    }

    /**
     * Sets the android injector, then the two BaseMapActivity members, then the tracking members;
     * the base class members come from the driver location module.
     */
    private OrderTrackingActivity injectOrderTrackingActivity(OrderTrackingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseMapActivity_MembersInjector.injectFusedLocationProviderClient(instance, getFusedLocationProviderClient());
      BaseMapActivity_MembersInjector.injectLocationRequest(instance, getLocationRequest());
      OrderTrackingActivity_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      OrderTrackingActivity_MembersInjector.injectChatRepo(instance, getChatRepository());
      OrderTrackingActivity_MembersInjector.injectPusher(instance, getPusher());
      return instance;
    }
  }

	/**
	 * Creates the ShareActivity subcomponent with a new ShareActivityModule.
	 */
	private final class ShareActivitySubcomponentFactory implements ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent create(ShareActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ShareActivitySubcomponentImpl(new ShareActivityModule(), arg0);
    }
  }

	/**
	 * Supplies the ShareListVM for the share screen.
	 */
	private final class ShareActivitySubcomponentImpl implements ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent {
    /**
     * The per-screen module the view model method is called on.
     */
    private final ShareActivityModule shareActivityModule;
    /**
     * Captured activity handed to the view model method.
     */
    private final ShareActivity activity;
    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private ShareActivitySubcomponentImpl(ShareActivityModule shareActivityModule, ShareActivity arg0) {
			this.activity = arg0;
			this.shareActivityModule = shareActivityModule;
		}

    /**
     * Runs the module method on each call with the activity and App.
     */
    private ShareListVM getShareListVM() {
      return ShareActivityModule_ShareListVMFactory.shareListVM(shareActivityModule, activity, seedInstance);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(ShareActivity arg0) {
      injectShareActivity(arg0);
    }

    /**
     * Sets the android injector, then the ShareListVM.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ShareActivity_MembersInjector.injectShareListVM(instance, getShareListVM());
      return instance;
    }
  }

	/**
	 * Creates the subcomponent for SocialReferralActivity; no module is involved.
	 */
	private final class SocialReferralActivitySubcomponentFactory implements ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent create(SocialReferralActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SocialReferralActivitySubcomponentImpl(arg0);
    }
  }

	/**
	 * Keeps no fields; only the android injector is set.
	 */
	private final class SocialReferralActivitySubcomponentImpl implements ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent {
    private SocialReferralActivitySubcomponentImpl(SocialReferralActivity arg0) {
		}

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(SocialReferralActivity arg0) {
      injectSocialReferralActivity(arg0);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private SocialReferralActivity injectSocialReferralActivity(SocialReferralActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

	/**
	 * Creates the EatSuggestRestauActivity subcomponent with a new EatSuggestRestauActivityModule.
	 */
	private final class EatSuggestRestauActivitySubcomponentFactory implements ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent create(EatSuggestRestauActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new EatSuggestRestauActivitySubcomponentImpl(new EatSuggestRestauActivityModule(), arg0);
    }
  }

	/**
	 * Supplies the suggestion view model and observable.
	 */
	private final class EatSuggestRestauActivitySubcomponentImpl implements ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent {
    /**
     * The per-screen module both methods are called on.
     */
    private final EatSuggestRestauActivityModule eatSuggestRestauActivityModule;
    /**
     * Captured activity handed to the view model method.
     */
    private final EatSuggestRestauActivity activity;
    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private EatSuggestRestauActivitySubcomponentImpl(EatSuggestRestauActivityModule eatSuggestRestauActivityModule, EatSuggestRestauActivity arg0) {
			this.activity = arg0;
			this.eatSuggestRestauActivityModule = eatSuggestRestauActivityModule;
		}

    /**
     * Built from the module, activity and App alone, with no repository.
     */
    private EatSuggestVM getEatSuggestVM() {
      return EatSuggestRestauActivityModule_GetEatSuggestVMFactory.getEatSuggestVM(eatSuggestRestauActivityModule, activity, seedInstance);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(EatSuggestRestauActivity arg0) {
      injectEatSuggestRestauActivity(arg0);
    }

    /**
     * Sets the android injector, then the view model, then the observable from the module.
     */
    private EatSuggestRestauActivity injectEatSuggestRestauActivity(EatSuggestRestauActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EatSuggestRestauActivity_MembersInjector.injectVm(instance, getEatSuggestVM());
      EatSuggestRestauActivity_MembersInjector.injectOb(instance, EatSuggestRestauActivityModule_GetEatSuggestObservableFactory.getEatSuggestObservable(eatSuggestRestauActivityModule));
      return instance;
    }
  }

	/**
	 * The factory for the TermsActivity subcomponent declared further up; no module is involved.
	 */
	private final class TermsActivitySubcomponentFactory implements ActivityBuilderModule_BindTerms.TermsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindTerms.TermsActivitySubcomponent create(TermsActivity arg0)
    {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new TermsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The factory for the CouponDetailsActivity subcomponent declared further up; no module is
   * involved.
   */
  private final class CouponDetailsActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent create(
        CouponDetailsActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new CouponDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Supplies the coupon view model and observable, built by CouponActivitySubcomponentFactory
   * below.
   */
  private final class CouponActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final CouponActivity activity;

    /**
     * The per-screen module all three coupon methods are called on.
     */
    private final CouponActivityModule couponActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private CouponActivitySubcomponentImpl(
        CouponActivityModule couponActivityModule, CouponActivity activity) {

      this.activity = activity;
      this.couponActivityModule = couponActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private CouponRepository getCouponRepository() {
      return CouponActivityModule_GetCouponRepositoryFactory.getCouponRepository(
          couponActivityModule, seedInstance, activity);
    }

    /**
     * Calls getCouponRepository itself for the view model's repository.
     */
    private CouponActivityVM getCouponActivityVM() {
      return CouponActivityModule_GetCouponActivityVMFactory.getCouponActivityVM(
          couponActivityModule, activity, seedInstance, getCouponRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(CouponActivity activity) {
      injectCouponActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the observable from the module.
     */
    private CouponActivity injectCouponActivity(CouponActivity couponActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          couponActivity, getDispatchingAndroidInjectorOfObject());
      CouponActivity_MembersInjector.injectCouponVM(couponActivity, getCouponActivityVM());
      CouponActivity_MembersInjector.injectObservable(
          couponActivity,
          CouponActivityModule_GetCouponObservableFactory.getCouponObservable(couponActivityModule));
      return couponActivity;
    }
  }

  /**
   * Creates the CouponActivity subcomponent with a new CouponActivityModule.
   */
  private final class CouponActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent create(CouponActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new CouponActivitySubcomponentImpl(new CouponActivityModule(), activity);
    }
  }

  /**
   * Supplies only a SystemHelper to the order rating screen; keeps no fields, since the helper
   * comes from the component's context provider.
   */
  private final class RatingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindRating.RatingActivitySubcomponent {
    private RatingActivitySubcomponentImpl(RatingActivity activity) {}

    /**
     * Builds a new SystemHelper on each call from the one scoped Context.
     */
    private SystemHelper getSystemHelper() {
      return new SystemHelper((Context) provideContextProvider.get());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    /**
     * Sets the android injector, then the SystemHelper.
     */
    private RatingActivity injectRatingActivity(RatingActivity ratingActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          ratingActivity, getDispatchingAndroidInjectorOfObject());
      RatingActivity_MembersInjector.injectSystemHelper(ratingActivity, getSystemHelper());
      return ratingActivity;
    }
  }

  /**
   * Creates the RatingActivity subcomponent; no module is involved.
   */
  private final class RatingActivitySubcomponentFactory
      implements ActivityBuilderModule_BindRating.RatingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindRating.RatingActivitySubcomponent create(RatingActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no fields; only the android injector is set on the notification detail screen.
   */
  private final class NotificationDetailActivitySubcomponentImpl
      implements ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent {
    private NotificationDetailActivitySubcomponentImpl(NotificationDetailActivity activity) {}

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(NotificationDetailActivity activity) {
      injectNotificationDetailActivity(activity);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity notificationDetailActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          notificationDetailActivity, getDispatchingAndroidInjectorOfObject());
      return notificationDetailActivity;
    }
  }

  /**
   * Creates the subcomponent for NotificationDetailActivity; no module is involved.
   */
  private final class NotificationDetailActivitySubcomponentFactory
      implements ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent create(
        NotificationDetailActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new NotificationDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Supplies the search view model and vendor repository for SearchAllActivity through
   * SearchActivityModule.
   */
  private final class SearchAllActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final SearchAllActivity activity;

    /**
     * The per-screen module both methods are called on.
     */
    private final SearchActivityModule searchActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private SearchAllActivitySubcomponentImpl(
        SearchActivityModule searchActivityModule, SearchAllActivity activity) {

      this.activity = activity;
      this.searchActivityModule = searchActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VendorRepository getVendorRepository() {
      return SearchActivityModule_GetVendorRepositoryFactory.getVendorRepository(
          searchActivityModule, seedInstance, activity);
    }

    /**
     * Calls getVendorRepository itself, separately from the call made for the vendorRepository
     * field.
     */
    private SearchVM getSearchVM() {
      return SearchActivityModule_GetSearchAllActivityVMFactory.getSearchAllActivityVM(
          searchActivityModule, activity, seedInstance, getVendorRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(SearchAllActivity activity) {
      injectSearchAllActivity(activity);
    }

    /**
     * One injection runs the repository module method twice, once for the view model and once for
     * the vendorRepository field.
     */
    private SearchAllActivity injectSearchAllActivity(SearchAllActivity searchAllActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          searchAllActivity, getDispatchingAndroidInjectorOfObject());
      SearchAllActivity_MembersInjector.injectSearchVM(searchAllActivity, getSearchVM());
      SearchAllActivity_MembersInjector.injectVendorRepository(
          searchAllActivity, getVendorRepository());
      return searchAllActivity;
    }
  }

  /**
   * Creates the SearchAllActivity subcomponent with a new SearchActivityModule.
   */
  private final class SearchAllActivitySubcomponentFactory
      implements ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent create(
        SearchAllActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SearchAllActivitySubcomponentImpl(new SearchActivityModule(), activity);
    }
  }

  /**
   * Supplies a login repository and a LoginInitActivityVM to the landing screen through
   * LandingActivityModule.
   */
  private final class LandingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLanding.LandingActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final LandingActivity activity;

    /**
     * The per-screen module both methods are called on.
     */
    private final LandingActivityModule landingActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private LandingActivitySubcomponentImpl(
        LandingActivityModule landingActivityModule, LandingActivity activity) {

      this.activity = activity;
      this.landingActivityModule = landingActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private LoginRepository getLoginRepository() {
      return LandingActivityModule_GetLoginRepositoryFactory.getLoginRepository(
          landingActivityModule, seedInstance, activity);
    }

    /**
     * Built from the module, activity and App alone; the login repository is set as a separate
     * field.
     */
    private LoginInitActivityVM getLoginInitActivityVM() {
      return LandingActivityModule_GetLoginInitActivityVMFactory.getLoginInitActivityVM(
          landingActivityModule, activity, seedInstance);
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * Sets the android injector, then the repository, then the view model.
     */
    private LandingActivity injectLandingActivity(LandingActivity landingActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          landingActivity, getDispatchingAndroidInjectorOfObject());
      LandingActivity_MembersInjector.injectLoginRepository(
          landingActivity, getLoginRepository());
      LandingActivity_MembersInjector.injectLoginInitActivityVM(
          landingActivity, getLoginInitActivityVM());
      return landingActivity;
    }
  }

  /**
   * Creates the LandingActivity subcomponent with a new LandingActivityModule.
   */
  private final class LandingActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLanding.LandingActivitySubcomponent create(LandingActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LandingActivitySubcomponentImpl(new LandingActivityModule(), activity);
    }
  }

  /**
   * Keeps no fields; only the android injector is set on the forgot password screen.
   */
  private final class LoginForgotPasswordSubcomponentImpl
      implements ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent {
    private LoginForgotPasswordSubcomponentImpl(LoginForgotPassword loginForgotPassword) {}

    /**
     * Delegates to the private method, which sets only the android injector.
     */
    @Override
    public void inject(LoginForgotPassword loginForgotPassword) {
      injectLoginForgotPassword(loginForgotPassword);
    }

    /**
     * Sets the android injector and nothing else.
     */
    private LoginForgotPassword injectLoginForgotPassword(
        LoginForgotPassword loginForgotPassword) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          loginForgotPassword, getDispatchingAndroidInjectorOfObject());
      return loginForgotPassword;
    }
  }

  /**
   * Creates the subcomponent for LoginForgotPassword; no module is involved.
   */
  private final class LoginForgotPasswordSubcomponentFactory
      implements ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent create(
        LoginForgotPassword loginForgotPassword) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(loginForgotPassword);
      return new LoginForgotPasswordSubcomponentImpl(loginForgotPassword);
    }
  }

  /**
   * Supplies a SystemHelper and UpdateActivityVM to the update screen.
   */
  private final class UpdateActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent {
    /**
     * Captured activity handed to the view model method.
     */
    private final UpdateActivity activity;

    /**
     * The per-screen module the view model method is called on.
     */
    private final UpdateActivityModule updateActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private UpdateActivitySubcomponentImpl(
        UpdateActivityModule updateActivityModule, UpdateActivity activity) {

      this.activity = activity;
      this.updateActivityModule = updateActivityModule;
    }

    /**
     * Builds a new SystemHelper on each call from the one scoped Context.
     */
    private SystemHelper getSystemHelper() {
      return new SystemHelper((Context) provideContextProvider.get());
    }

    /**
     * Runs the module method on each call with the activity and App.
     */
    private UpdateActivityVM getUpdateActivityVM() {
      return UpdateActivityModule_UpdateActivityVMFactory.updateActivityVM(
          updateActivityModule, activity, seedInstance);
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Sets the android injector, then the SystemHelper, then the view model.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity updateActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          updateActivity, getDispatchingAndroidInjectorOfObject());
      UpdateActivity_MembersInjector.injectSystemHelper(updateActivity, getSystemHelper());
      UpdateActivity_MembersInjector.injectUpdateActivityVM(
          updateActivity, getUpdateActivityVM());
      return updateActivity;
    }
  }

  /**
   * Creates the UpdateActivity subcomponent with a new UpdateActivityModule.
   */
  private final class UpdateActivitySubcomponentFactory
      implements ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent create(UpdateActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(new UpdateActivityModule(), activity);
    }
  }

  /**
   * Supplies a ShareListVM to the order placed screen through ShareOrderActivityModule, not the
   * profile ShareActivityModule.
   */
  private final class OrderPlacedActivitySubcomponentImpl
      implements ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent {
    /**
     * Captured activity handed to the view model method.
     */
    private final OrderPlacedActivity activity;

    /**
     * The per-screen module the view model method is called on.
     */
    private final ShareOrderActivityModule shareOrderActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private OrderPlacedActivitySubcomponentImpl(
        ShareOrderActivityModule shareOrderActivityModule, OrderPlacedActivity activity) {

      this.activity = activity;
      this.shareOrderActivityModule = shareOrderActivityModule;
    }

    /**
     * Runs the module method on each call with the activity and App.
     */
    private ShareListVM getShareListVM() {
      return ShareOrderActivityModule_ShareListVMFactory.shareListVM(
          shareOrderActivityModule, activity, seedInstance);
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(OrderPlacedActivity activity) {
      injectOrderPlacedActivity(activity);
    }

    /**
     * Sets the android injector, then the ShareListVM.
     */
    private OrderPlacedActivity injectOrderPlacedActivity(OrderPlacedActivity orderPlacedActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          orderPlacedActivity, getDispatchingAndroidInjectorOfObject());
      OrderPlacedActivity_MembersInjector.injectShareListVM(
          orderPlacedActivity, getShareListVM());
      return orderPlacedActivity;
    }
  }

  /**
   * Creates the OrderPlacedActivity subcomponent with a new ShareOrderActivityModule.
   */
  private final class OrderPlacedActivitySubcomponentFactory
      implements ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent create(
        OrderPlacedActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new OrderPlacedActivitySubcomponentImpl(new ShareOrderActivityModule(), activity);
    }
  }

  /**
   * Supplies the CartVM for the cart delivery info screen.
   */
  private final class CartDeliveryInfoActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final CartDeliveryInfoActivity activity;

    /**
     * The per-screen module both methods are called on.
     */
    private final CartDeliveryInfoActivityModule cartDeliveryInfoActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private CartDeliveryInfoActivitySubcomponentImpl(
        CartDeliveryInfoActivityModule cartDeliveryInfoActivityModule, CartDeliveryInfoActivity activity) {

      this.activity = activity;
      this.cartDeliveryInfoActivityModule = cartDeliveryInfoActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private OrderRepository getOrderRepository() {
      return CartDeliveryInfoActivityModule_GetOrderRepositoryFactory.getOrderRepository(
          cartDeliveryInfoActivityModule, seedInstance, activity);
    }

    /**
     * Calls getOrderRepository itself for the view model's repository.
     */
    private CartVM getCartVM() {
      return CartDeliveryInfoActivityModule_GetCartVMFactory.getCartVM(
          cartDeliveryInfoActivityModule, activity, seedInstance, getOrderRepository());
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(CartDeliveryInfoActivity activity) {
      injectCartDeliveryInfoActivity(activity);
    }

    /**
     * Sets the android injector, then the CartVM.
     */
    private CartDeliveryInfoActivity injectCartDeliveryInfoActivity(
        CartDeliveryInfoActivity cartDeliveryInfoActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          cartDeliveryInfoActivity, getDispatchingAndroidInjectorOfObject());
      CartDeliveryInfoActivity_MembersInjector.injectCartVM(
          cartDeliveryInfoActivity, getCartVM());
      return cartDeliveryInfoActivity;
    }
  }

  /**
   * Creates the CartDeliveryInfoActivity subcomponent with a new CartDeliveryInfoActivityModule.
   */
  private final class CartDeliveryInfoActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent create(
        CartDeliveryInfoActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new CartDeliveryInfoActivitySubcomponentImpl(
          new CartDeliveryInfoActivityModule(), activity);
    }
  }

  /**
   * Restaurant details. It holds its own module and activity, and builds a VendorRepository
   * through the details module rather than the search module.
   *
   * The type Restau details activity subcomponentImpl.
   */
  private final class RestauDetailsActivitySubcomponentImpl
      implements ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent {
    /**
     * Captured activity passed to the repository and view model methods.
     */
    private final RestauDetailsActivity activity;
    /**
     * The per-screen module all three restaurant methods are called on.
     */
    private final RestauDetailsActivityModule restauDetailsActivityModule;

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(RestauDetailsActivity activity) {
      injectRestauDetailsActivity(activity);
    }

    /**
     * Calls getVendorRepository on each call for the view model's repository.
     */
    private RestauDetailsAdapterVM getRestauDetailsAdapterVM() {
      return RestauDetailsActivityModule_GetRestauDetailsVMFactory
          .getRestauDetailsVM(
              restauDetailsActivityModule,
              activity,
              seedInstance,
              getVendorRepository());
    }

    /**
     * Sets the android injector, then the adapter view model, then the order body from the module.
     */
    private RestauDetailsActivity injectRestauDetailsActivity(RestauDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      RestauDetailsActivity_MembersInjector.injectRestauDetailsAdapterVM(
          instance, getRestauDetailsAdapterVM());
      RestauDetailsActivity_MembersInjector.injectBodyOrder(
          instance, RestauDetailsActivityModule_GetBodyOrderFactory.getBodyOrder(
              restauDetailsActivityModule));
      return instance;
    }

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private RestauDetailsActivitySubcomponentImpl(
        RestauDetailsActivityModule restauDetailsActivityModuleParam,
        RestauDetailsActivity activityParam) {
      this.activity = activityParam;
      this.restauDetailsActivityModule = restauDetailsActivityModuleParam;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VendorRepository getVendorRepository() {
      return RestauDetailsActivityModule_GetVendorRepositoryFactory.getVendorRepository(
          restauDetailsActivityModule, seedInstance, activity);
    }
  }

  /**
   * The type Restau details activity subcomponent factory.
   */
  private final class
      RestauDetailsActivitySubcomponentFactory
      implements ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent.Factory { // NOPMD
    /**
     * Pairs each restaurant details activity with a new RestauDetailsActivityModule.
     */
    @Override
    public ActivityBuilderModule_BindRestauDetails
        .RestauDetailsActivitySubcomponent create(RestauDetailsActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new RestauDetailsActivitySubcomponentImpl(
          new RestauDetailsActivityModule(), activity);
    }
  }

  /**
   * Supplies two view models and an observable to the address selection screen.
   */
  private final class DeliveryAddressSelectActivitySubcomponentImpl implements ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent { // NOPMD
    /**
     * The per-screen module all four methods are called on.
     */
    private final DeliveryAddressSelectActivityModule deliveryAddressSelectActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final DeliveryAddressSelectActivity activity;

    /**
     * Runs the module method on each call with the App and activity.
     */
    private AddressRepository getAddressRepository() {
      return DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory.getAddressRepository(deliveryAddressSelectActivityModule, seedInstance, activity);
    }

    /**
     * The module method's name refers to the address info view model; the result is the
     * DeliveryAddressSelectActivityVM, built with its own repository call.
     */
    private DeliveryAddressSelectActivityVM getDeliveryAddressSelectActivityVM() {
      return DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory.getDeliveryAddressInfoActivityVM(deliveryAddressSelectActivityModule, activity, seedInstance, getAddressRepository());
    }

    /**
     * The adapter view model takes no repository, only the module, activity and App.
     */
    private DeliveryAddressSelectAdapterVM getDeliveryAddressSelectAdapterVM() {
      return DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory.getDeliveryAddressSelectAdapterVM(deliveryAddressSelectActivityModule, activity, seedInstance);
    }

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private DeliveryAddressSelectActivitySubcomponentImpl(DeliveryAddressSelectActivityModule deliveryAddressSelectActivityModuleParam, DeliveryAddressSelectActivity activityParam) {
      this.activity = activityParam;
      this.deliveryAddressSelectActivityModule = deliveryAddressSelectActivityModuleParam;
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(DeliveryAddressSelectActivity activity) {
      injectDeliveryAddressSelectActivity(activity);
    }

    /**
     * Sets the android injector, then the activity view model, the adapter view model and the
     * observable.
     */
    private DeliveryAddressSelectActivity injectDeliveryAddressSelectActivity(DeliveryAddressSelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DeliveryAddressSelectActivity_MembersInjector.injectDeliveryAddressSelectActivityVM(instance, getDeliveryAddressSelectActivityVM());
      DeliveryAddressSelectActivity_MembersInjector.injectDeliveryAddressSelectAdapterVM(instance, getDeliveryAddressSelectAdapterVM());
      DeliveryAddressSelectActivity_MembersInjector.injectDeliveryAddressSelectObservable(instance, DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory.getDeliveryAddressSelectObservable(deliveryAddressSelectActivityModule));
      return instance;
    }
  }

  /**
   * Creates the DeliveryAddressSelectActivity subcomponent with a new
   * DeliveryAddressSelectActivityModule.
   */
  private final class DeliveryAddressSelectActivitySubcomponentFactory implements ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent create(DeliveryAddressSelectActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressSelectActivitySubcomponentImpl(new DeliveryAddressSelectActivityModule(), activity);
    }
  }

  /**
   * Supplies the address info view model and observable.
   */
  private final class DeliveryAddressInfoActivitySubcomponentImpl implements ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent { // NOPMD
    /**
     * The per-screen module all three methods are called on.
     */
    private final DeliveryAddressInfoActivityModule deliveryAddressInfoActivityModule;

    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final DeliveryAddressInfoActivity activity;

    /**
     * Runs the module method on each call with the App and activity.
     */
    private AddressRepository getAddressRepository() {
      return DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory.getAddressRepository(deliveryAddressInfoActivityModule, seedInstance, activity);
    }

    /**
     * Calls getAddressRepository itself for the view model's repository.
     */
    private DeliveryAddressInfoActivityVM getDeliveryAddressInfoActivityVM() {
      return DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory.getDeliveryAddressInfoActivityVM(deliveryAddressInfoActivityModule, activity, seedInstance, getAddressRepository());
    }

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private DeliveryAddressInfoActivitySubcomponentImpl(DeliveryAddressInfoActivityModule deliveryAddressInfoActivityModuleParam, DeliveryAddressInfoActivity activityParam) {
      this.activity = activityParam;
      this.deliveryAddressInfoActivityModule = deliveryAddressInfoActivityModuleParam;
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(DeliveryAddressInfoActivity activity) {
      injectDeliveryAddressInfoActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the observable.
     */
    private DeliveryAddressInfoActivity injectDeliveryAddressInfoActivity(DeliveryAddressInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DeliveryAddressInfoActivity_MembersInjector.injectDeliveryAddressInfoVM(instance, getDeliveryAddressInfoActivityVM());
      DeliveryAddressInfoActivity_MembersInjector.injectDeliveryAddressInfoObservable(instance, DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory.getDeliveryAddressInfoObservable(deliveryAddressInfoActivityModule));
      return instance;
    }
  }

  /**
   * Creates the DeliveryAddressInfoActivity subcomponent with a new
   * DeliveryAddressInfoActivityModule.
   */
  private final class DeliveryAddressInfoActivitySubcomponentFactory implements ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent create(DeliveryAddressInfoActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressInfoActivitySubcomponentImpl(new DeliveryAddressInfoActivityModule(), activity);
    }
  }

  /**
   * Supplies the dashboard's observable, three view models for dashboard, search and Lalamart
   * search, a vendor repository, a SystemHelper and a CartVM.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent { // NOPMD
    /**
     * The per-screen module nearly every method below is called on.
     */
    private final DashboardActivityModule dashboardActivityModule;

    /**
     * Captured activity handed to each module method that takes one.
     */
    private final DashboardActivity activity;

    /**
     * Takes only the module and App, so the chat repository does not depend on this screen.
     */
    private ChatRepository getChatRepository() {
      return DashboardActivityModule_ProvideChatRepositoryFactory.provideChatRepository(dashboardActivityModule, seedInstance);
    }

    /**
     * Calls getChatRepository itself for the view model's chat repository.
     */
    private DashboardActivityVM getDashboardActivityVM() {
      return DashboardActivityModule_GetDashboardActivityVMFactory.getDashboardActivityVM(dashboardActivityModule, activity, seedInstance, getChatRepository());
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private VendorRepository getVendorRepository() {
      return DashboardActivityModule_GetVendorRepositoryFactory.getVendorRepository(dashboardActivityModule, seedInstance, activity);
    }

    /**
     * The module method is named for the search-all screen, but it is this dashboard's module that
     * answers, with a repository from its own getVendorRepository call.
     */
    private SearchVM getSearchVM() {
      return DashboardActivityModule_GetSearchAllActivityVMFactory.getSearchAllActivityVM(dashboardActivityModule, activity, seedInstance, getVendorRepository());
    }

    /**
     * Makes its own getVendorRepository call, separate from the search view model's and the
     * field's.
     */
    private LalamartSearchVM getLalamartSearchVM() {
      return DashboardActivityModule_GetLalamartSearchVMFactory.getLalamartSearchVM(dashboardActivityModule, activity, seedInstance, getVendorRepository());
    }

    /**
     * Builds a new SystemHelper on each call from the one scoped Context, without a cast here.
     */
    private SystemHelper getSystemHelper() {
      return new SystemHelper(provideContextProvider.get());
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private OrderRepository getOrderRepository() {
      return DashboardActivityModule_GetOrderRepositoryFactory.getOrderRepository(dashboardActivityModule, seedInstance, activity);
    }

    /**
     * Calls getOrderRepository itself for the cart view model.
     */
    private CartVM getCartVM() {
      return DashboardActivityModule_GetCartVMFactory.getCartVM(dashboardActivityModule, activity, seedInstance, getOrderRepository());
    }

    /**
     * Stores the module and the activity; nothing is built until inject runs.
     */
    private DashboardActivitySubcomponentImpl(DashboardActivityModule dashboardActivityModuleParam, DashboardActivity activityParam) {
      this.dashboardActivityModule = dashboardActivityModuleParam;
      this.activity = activityParam;
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Sets eight members. One injection runs the vendor repository module method three times, once
     * each for the search view model, the Lalamart search view model and the vendorRepository
     * field, and runs the chat and order repository methods once each.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DashboardActivity_MembersInjector.injectDashboardObservable(instance, DashboardActivityModule_GetDashboardObservableFactory.getDashboardObservable(dashboardActivityModule));
      DashboardActivity_MembersInjector.injectDashboardActivityVM(instance, getDashboardActivityVM());
      DashboardActivity_MembersInjector.injectSearchVM(instance, getSearchVM());
      DashboardActivity_MembersInjector.injectLalamartSearchVM(instance, getLalamartSearchVM());
      DashboardActivity_MembersInjector.injectVendorRepository(instance, getVendorRepository());
      DashboardActivity_MembersInjector.injectSystemHelper(instance, getSystemHelper());
      DashboardActivity_MembersInjector.injectCartVM(instance, getCartVM());
      return instance;
    }
  }

  /**
   * Creates the DashboardActivity subcomponent with a new DashboardActivityModule.
   */
  private final class DashboardActivitySubcomponentFactory implements ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent create(DashboardActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DashboardActivitySubcomponentImpl(new DashboardActivityModule(), activity);
    }
  }

  /**
   * Supplies the mobile verification view model and observable.
   */
  private final class MobileVerificationActivitySubcomponentImpl implements ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent { // NOPMD
    /**
     * The per-screen module all four methods are called on.
     */
    private final MobileVerificationActivityModule mobileVerificationActivityModule;

    /**
     * Captured activity handed to both repository methods and the view model method.
     */
    private final MobileVerificationActivity activity;

    /**
     * Runs the module method on each call with the App and activity; the name keeps the module's
     * spelling.
     */
    private MobileVerificationRepository getMobileVerificationRepository() {
      return MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory.getMobileVerficationRepository(mobileVerificationActivityModule, seedInstance, activity);
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private LoginRepository getLoginRepository() {
      return MobileVerificationActivityModule_GetLoginRepositoryFactory.getLoginRepository(mobileVerificationActivityModule, seedInstance, activity);
    }

    /**
     * The only view model in this component that takes two repositories, each from its own call.
     */
    private MobileVerificationActivityVM getMobileVerificationActivityVM() {
      return MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory.getMobileVerificationActivityVM(mobileVerificationActivityModule, activity, seedInstance, getMobileVerificationRepository(), getLoginRepository());
    }

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private MobileVerificationActivitySubcomponentImpl(MobileVerificationActivityModule mobileVerificationActivityModuleParam, MobileVerificationActivity activityParam) {
      this.activity = activityParam;
      this.mobileVerificationActivityModule = mobileVerificationActivityModuleParam;
    }

    /**
     * The parameter shadows the activity field; both normally refer to the same screen.
     */
    @Override
    public void inject(MobileVerificationActivity activity) {
      injectMobileVerificationActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, then the observable; neither repository is
     * set as a field.
     */
    private MobileVerificationActivity injectMobileVerificationActivity(MobileVerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MobileVerificationActivity_MembersInjector.injectMobileVerificationActivityVM(instance, getMobileVerificationActivityVM());
      MobileVerificationActivity_MembersInjector.injectMobileVerificationObservable(instance, MobileVerificationActivityModule_GetMobileVerificationObservableFactory.getMobileVerificationObservable(mobileVerificationActivityModule));
      return instance;
    }
  }

  private final class MobileVerificationActivitySubcomponentFactory implements ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent create(MobileVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MobileVerificationActivitySubcomponentImpl(new MobileVerificationActivityModule(), activity);
    }
  }

  /**
   * Builds the objects for one SignupActivity. Its view model needs no repository.
   *
   * Per-activity graph for SignupActivity. Nothing here is cached: each getter calls its module
   * method again on every call.
   */
  private final class SignupActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSignup.SignupActivitySubcomponent {
    /**
     * Captured activity handed to every module method below.
     */
    private final SignupActivity arg0;

    /**
     * The per-screen module all four signup methods are called on.
     */
    private final SignupActivityModule signupActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private SignupActivitySubcomponentImpl(
        SignupActivityModule signupActivityModule, SignupActivity arg0) {
      this.arg0 = arg0;
      this.signupActivityModule = signupActivityModule;
    }

    /**
     * Passes the activity before the App, the reverse of the repository methods in the other
     * subcomponents.
     */
    private SignupRepository getSignupRepository() {
      return SignupActivityModule_GetSignupRepoFactory.getSignupRepo(
          signupActivityModule, arg0, seedInstance);
    }

    /**
     * Same argument order as getSignupRepository: module, activity, then App.
     */
    private LoginRepository getLoginRepository() {
      return SignupActivityModule_GetLoginRepoFactory.getLoginRepo(
          signupActivityModule, arg0, seedInstance);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, the observable, and both repositories as
     * separate fields.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      SignupActivity_MembersInjector.injectSignupActivityVM(instance, getSignupActivityVM());
      SignupActivity_MembersInjector.injectSignupObservable(
          instance, SignupActivityModule_GetLoginObservableFactory.getLoginObservable(signupActivityModule));
      SignupActivity_MembersInjector.injectSignupRepository(instance, getSignupRepository());
      SignupActivity_MembersInjector.injectLoginRepository(instance, getLoginRepository());
      return instance;
    }

    /**
     * Takes the module, activity and App; neither repository reaches the view model.
     */
    private SignupActivityVM getSignupActivityVM() {
      return SignupActivityModule_GetSignupActivityVMFactory.getSignupActivityVM(signupActivityModule, arg0, seedInstance);
    }
  }

  /**
   * Creates the SignupActivity subcomponent with a new SignupActivityModule.
   */
  private final class SignupActivitySubcomponentFactory
      implements dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup
          .SignupActivitySubcomponent.Factory {
    @Override
    public dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup
        .SignupActivitySubcomponent create(SignupActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SignupActivitySubcomponentImpl(new SignupActivityModule(), activity);
    }
  }

  /**
   * Supplies a login repository, an observable and a view model to the login init screen.
   */
  private final class LoginInitActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent {
    /**
     * Captured activity handed to the repository and view model methods.
     */
    private final LoginInitActivity arg0;

    /**
     * The per-screen module all three methods are called on.
     */
    private final LoginInitActivityModule loginInitActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private LoginInitActivitySubcomponentImpl(
        LoginInitActivityModule loginInitActivityModule, LoginInitActivity arg0) {
      this.arg0 = arg0;
      this.loginInitActivityModule = loginInitActivityModule;
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private LoginRepository getLoginRepository() {
      return LoginInitActivityModule_GetLoginRepositoryFactory.getLoginRepository(
          loginInitActivityModule, seedInstance, arg0);
    }

    /**
     * Takes the module, activity and App; the repository is set on the screen separately.
     */
    private LoginInitActivityVM getLoginInitActivityVM() {
      return LoginInitActivityModule_GetLoginInitActivityVMFactory.getLoginInitActivityVM(
          loginInitActivityModule, arg0, seedInstance);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(LoginInitActivity activity) {
      injectLoginInitActivity(activity);
    }

    /**
     * Sets the android injector, then the repository, the observable and the view model.
     */
    private LoginInitActivity injectLoginInitActivity(LoginInitActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      LoginInitActivity_MembersInjector.injectLoginRepository(instance, getLoginRepository());
      LoginInitActivity_MembersInjector.injectLoginInitObservable(
        instance, LoginInitActivityModule_GetLoginObservableFactory.getLoginObservable(loginInitActivityModule));
      LoginInitActivity_MembersInjector.injectLoginInitActivityVM(instance, getLoginInitActivityVM());
      return instance;
    }
  }

  /**
   * Creates the LoginInitActivity subcomponent with a new LoginInitActivityModule.
   */
  private final class LoginInitActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent create(
        LoginInitActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LoginInitActivitySubcomponentImpl(new LoginInitActivityModule(), activity);
    }
  }

  /**
   * Supplies the login view model, observable and repository.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLogin.LoginActivitySubcomponent {
    /**
     * Captured activity handed to the view model and repository methods.
     */
    private final LoginActivity arg0;

    /**
     * The per-screen module all three methods are called on.
     */
    private final LoginActivityModule loginActivityModule;

    /**
     * Stores the activity and the module; nothing is built until inject runs.
     */
    private LoginActivitySubcomponentImpl(
        LoginActivityModule loginActivityModule, LoginActivity arg0) {
      this.arg0 = arg0;
      this.loginActivityModule = loginActivityModule;
    }

    /**
     * Takes the module, activity and App; no repository is passed in.
     */
    private LoginActivityVM getLoginActivityVM() {
      return LoginActivityModule_GetLoginActivityVMFactory.getLoginActivityVM(
          loginActivityModule, arg0, seedInstance);
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private LoginRepository getLoginRepository() {
      return LoginActivityModule_GetLoginRepositoryFactory.getLoginRepository(
          loginActivityModule, seedInstance, arg0);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the android injector, then the view model, the observable and the repository.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectLoginActivityVM(instance, getLoginActivityVM());
      LoginActivity_MembersInjector.injectLoginObservable(
          instance, LoginActivityModule_GetLoginObservableFactory.getLoginObservable(loginActivityModule));
      LoginActivity_MembersInjector.injectLoginRepository(instance, getLoginRepository());
      return instance;
    }
  }

  /**
   * Creates the LoginActivity subcomponent with a new LoginActivityModule.
   */
  private final class LoginActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLogin.LoginActivitySubcomponent create(LoginActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginActivityModule(), activity);
    }
  }

  /**
   * Supplies location members to BaseMapActivity and address objects to the map screen, drawing on
   * two modules.
   */
  private final class DeliveryAddressMapActivitySubcomponentImpl
      implements ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent {
    /**
     * Captured activity handed to the location client method and each address module method that
     * takes one.
     */
    private final DeliveryAddressMapActivity arg0;

    /**
     * Supplies the location client and request for BaseMapActivity's members.
     */
    private final LocationServicesModule locationServicesModule;

    /**
     * Supplies the places repository, address repository, view models, observable and both address
     * holders.
     */
    private final DeliveryAddressMapActivityModule deliveryAddressMapActivityModule;

    /**
     * Stores the activity and both modules; the order of parameters matches the factory's call.
     */
    private DeliveryAddressMapActivitySubcomponentImpl(
        DeliveryAddressMapActivityModule deliveryAddressMapActivityModule,
        LocationServicesModule locationServicesModule,
        DeliveryAddressMapActivity arg0) {
      this.arg0 = arg0;
      this.locationServicesModule = locationServicesModule;
      this.deliveryAddressMapActivityModule = deliveryAddressMapActivityModule;
    }

    /**
     * Built from the activity, so each map screen gets the location client for its own activity.
     */
    private FusedLocationProviderClient getFusedLocationProviderClient() {
      return LocationServicesModule_GetFusedProviderClientFactory.getFusedProviderClient(
          locationServicesModule, arg0);
    }

    /**
     * Passes a new MapsConfiguration on each call, the same way the order tracking subcomponent
     * does with its own location module.
     */
    private LocationRequest getLocationRequest() {
      return LocationServicesModule_GetLocationRequestFactory.getLocationRequest(
          locationServicesModule,new MapsConfiguration());
    }

    /**
     * Takes only the module and App; each call runs the module method again.
     */
    private GooglePlacesRepository getGooglePlacesRepository() {
      return DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory.getGooglePlacesRepository(deliveryAddressMapActivityModule, seedInstance);
    }

    /**
     * Calls getGooglePlacesRepository itself for its repository.
     */
    private DeliveryAddressMapActivityVM getDeliveryAddressMapActivityVM() {
      return DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory.getDeliveryMapActivityVM(
          deliveryAddressMapActivityModule, arg0,  seedInstance,getGooglePlacesRepository());
    }

    /**
     * Makes a separate getGooglePlacesRepository call, so the map view model and the adapter view
     * model each get their own call's result.
     */
    private DeliveryAddressMapAdapterVM getDeliveryAddressMapAdapterVM() {
      return DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory.getDeliveryMapAdapterVM(
          deliveryAddressMapActivityModule, arg0,  seedInstance,getGooglePlacesRepository());
    }

    /**
     * Runs the module method on each call with the App and activity.
     */
    private AddressRepository getAddressRepository() {
      return DeliveryAddressMapActivityModule_GetAddressRepositoryFactory.getAddressRepository(
          deliveryAddressMapActivityModule, seedInstance,arg0);
    }

    /**
     * The address info view model used by this map screen, built by the map module rather than
     * DeliveryAddressInfoActivityModule.
     */
    private DeliveryAddressInfoActivityVM getDeliveryAddressInfoActivityVM() {
      return DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory.getDeliveryAddressInfoActivityVM(
          deliveryAddressMapActivityModule,arg0,seedInstance,getAddressRepository());
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(DeliveryAddressMapActivity activity) {
      injectDeliveryAddressMapActivity(activity);
    }

    /**
     * Sets nine members: the android injector, the two BaseMapActivity members, then seven map
     * screen members. One injection runs the places repository method twice and the address
     * repository method once.
     */
    private DeliveryAddressMapActivity injectDeliveryAddressMapActivity(
        DeliveryAddressMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseMapActivity_MembersInjector.injectFusedLocationProviderClient(
          instance, getFusedLocationProviderClient());
      BaseMapActivity_MembersInjector.injectLocationRequest(instance, getLocationRequest());
      DeliveryAddressMapActivity_MembersInjector.injectDeliveryAddressMapVM(
          instance, getDeliveryAddressMapActivityVM());
      DeliveryAddressMapActivity_MembersInjector.injectDeliveryAddressMapAdapterVM(
          instance, getDeliveryAddressMapAdapterVM());
      DeliveryAddressMapActivity_MembersInjector.injectDeliveryAddressMapObservable(
          instance,
          DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory
              .getDeliveryMapActivityObservable(deliveryAddressMapActivityModule));
      DeliveryAddressMapActivity_MembersInjector.injectCurrentLocationAddress(
          instance,
          DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory
              .getCurrentLocationAddressHolder(deliveryAddressMapActivityModule));
      DeliveryAddressMapActivity_MembersInjector.injectDeliveryAddress(
          instance,
          DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory
              .getDeliveryAddressHolder(deliveryAddressMapActivityModule));
      DeliveryAddressMapActivity_MembersInjector.injectDeliveryAddressInfoVM(
          instance,
          getDeliveryAddressInfoActivityVM());
      return instance;
    }
  }

  /**
   * Creates the map subcomponent with a new DeliveryAddressMapActivityModule and a new
   * LocationServicesModule, in the order the constructor takes them.
   */
  private final class DeliveryAddressMapActivitySubcomponentFactory
      implements dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddressMap
          .DeliveryAddressMapActivitySubcomponent.Factory {
    @Override
    public dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddressMap
        .DeliveryAddressMapActivitySubcomponent create(
            DeliveryAddressMapActivity activity) {
      // Rejects a null activity with a NullPointerException before either module is built.
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressMapActivitySubcomponentImpl(
          new DeliveryAddressMapActivityModule(), new LocationServicesModule(), activity);
    }
  }

  /**
   * Supplies the delivery address view model and observable.
   */
  private final class DeliveryAddressActivitySubcomponentImpl
      implements ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent {
    /**
     * The per-screen module both methods are called on.
     */
    private final DeliveryAddressActivityModule deliveryAddressActivityModule;

    /**
     * Captured activity handed to the view model method.
     */
    private final DeliveryAddressActivity arg0;

    /**
     * Stores the module and the activity; nothing is built until inject runs.
     */
    private DeliveryAddressActivitySubcomponentImpl(
        DeliveryAddressActivityModule deliveryAddressActivityModule,
        DeliveryAddressActivity arg0) {
      this.deliveryAddressActivityModule = deliveryAddressActivityModule;
      this.arg0 = arg0;
    }

    /**
     * Takes the module, activity and App; no repository is involved.
     */
    private DeliveryAddressActivityVM getDeliveryAddressActivityVM() {
      return DeliveryAddressActivityModule_GetDeliveryActivityVMFactory.getDeliveryActivityVM(
          deliveryAddressActivityModule, arg0, seedInstance);
    }

    /**
     * Delegates to the private method that sets the members.
     */
    @Override
    public void inject(DeliveryAddressActivity activity) {
      injectDeliveryAddressActivity(activity);
    }

    /**
     * Sets the android injector, then the observable, then the view model.
     */
    private DeliveryAddressActivity injectDeliveryAddressActivity(
        DeliveryAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      DeliveryAddressActivity_MembersInjector.injectDeliveryAddressObservable(
          instance,
          DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory.getDeliveryAddressObservable(
              deliveryAddressActivityModule));
      DeliveryAddressActivity_MembersInjector.injectDeliveryAddressActivityVM(
          instance, getDeliveryAddressActivityVM());
      return instance;
    }
  }

  /**
   * Creates the DeliveryAddressActivity subcomponent with a new DeliveryAddressActivityModule.
   */
  private final class DeliveryAddressActivitySubcomponentFactory
      implements dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddress
          .DeliveryAddressActivitySubcomponent.Factory {
    @Override
    public dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddress
        .DeliveryAddressActivitySubcomponent create(DeliveryAddressActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressActivitySubcomponentImpl(
          new DeliveryAddressActivityModule(), activity);
    }
  }

  /**
   * Collects the two values the caller must supply and creates the eleven other modules itself in
   * build.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Required; build fails if this is still null.
     */
    private App seedInstance;

    /**
     * The only module the caller supplies, because build does not create a WorkersModule of its
     * own.
     */
    private WorkersModule workersModule;

    /**
     * Rejects a null App immediately with a NullPointerException; returns nothing, so it cannot be
     * chained like workersModule.
     */
    @Override
    public void seedInstance(App app) {
      seedInstance = Preconditions.checkNotNull(app);
    }

    /**
     * Rejects a null module with a NullPointerException and returns this builder so calls can be
     * chained.
     */
    @Override
    public DaggerAppComponent.Builder workersModule(WorkersModule workersModule) {
      this.workersModule = Preconditions.checkNotNull(workersModule);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing class if seedInstance or
     * workersModule was never set; otherwise creates the component, whose constructor runs
     * initialize.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      Preconditions.checkBuilderRequirement(workersModule, WorkersModule.class);
      // Every module except WorkersModule is created here with its no-argument constructor, so the
      // caller cannot replace them through this builder.
      return new DaggerAppComponent(
          new ApiServiceModule(),
          new NetworkModule(),
          new LogModule(),
          new AppModule(),
          new DebugModule(),
          new DataModule(),
          new PersistenceModule(),
          new ConnectivityModule(),
          new SkeletonModule(),
          new NTPModule(),
          new FirebaseModule(),
          workersModule,
          seedInstance);
    }
  }
}
