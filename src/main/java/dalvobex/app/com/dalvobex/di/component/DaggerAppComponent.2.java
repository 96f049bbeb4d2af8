package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCartDeliveryInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCashlessInfo;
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
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLoginInit;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindMainActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindMobileVerification;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindNotificationDetail;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindOrderPlaced;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPayment;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPaymentMethod;
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule_GetMerlinFactory;
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule_GetMerlinsBeardFactory;
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment;
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity;
import dalvobex.app.com.dalvobex.view.coupon.CouponDetailsActivity;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardSuccessScreenActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity;
import dalvobex.app.com.dalvobex.view.login.LoginActivity;
import dalvobex.app.com.dalvobex.view.login.LoginForgotPassword;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity;
import dalvobex.app.com.dalvobex.view.main.MainActivity;
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;
import dalvobex.app.com.dalvobex.view.orders.RatingActivity;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity;
import dalvobex.app.com.dalvobex.view.signup.TermsActivity;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity;
import dalvobex.app.com.dalvobex.view.verification.TermsPrivacyActivity;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletViewSupportedMerchants;

/**
 * Application-wide injector graph. Each screen gets its own subcomponent factory, and the
 * class-keyed map below ties each screen class to that factory.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field holds a Provider rather than a factory instance. The dispatching injector calls
     * get() only when an instance of the matching class is injected, so no factory for a given
     * screen is asked for before that screen is injected.
     */
    private Provider<ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent.Factory> deliveryAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent.Factory> deliveryAddressMapActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory> loginInitActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent.Factory> mobileVerificationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent.Factory> deliveryAddressInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent.Factory> deliveryAddressSelectActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent.Factory> cartDeliveryInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.Factory> orderPlacedActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent.Factory> loginForgotPasswordSubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent.Factory> notificationDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent.Factory> eatSuggestRestauActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory> cartPaymentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory> lalamartVendorActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent.Factory> cashlessAccountInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory> addPaymentMethodActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent.Factory> lalmartVendorPromosActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory> eatPromoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent.Factory> giftCardDashboardActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent.Factory> giftCardInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent.Factory> giftCardSuccessScreenActivitySubcomponentFactoryProvider;

    /**
     * This is the only context source for both connectivity objects below. It is read on every
     * call, not captured once.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Builds the class-to-factory map that the dispatching injector looks up. Keys are concrete
     * classes: 50 activities plus RatingTypeFragment. Lookup uses the exact runtime class of the
     * object being injected. A subclass of a listed activity therefore finds no entry unless it is
     * listed itself. An object whose class has no entry makes inject throw
     * IllegalArgumentException instead of being skipped. Each class must appear only once, and
     * each key must be paired with the provider of its own subcomponent. The map does not check
     * that pairing, so a swapped entry would inject one screen with another screen's bindings.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The 51 passed here is the expected size and matches the 51 put calls below. When adding
        // or removing an entry, keep the two counts in step. The raw (Provider) casts are needed
        // because Java generics are invariant. A Provider of a specific subcomponent Factory type
        // is not a Provider<AndroidInjector.Factory<?>>, so it cannot be passed without the cast.
        // The raw cast turns off that compile-time check. A provider that does not yield an
        // AndroidInjector.Factory would only fail when its class is injected, not when this map is
        // built.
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
     * Returns a new injector and a new map on every call. Nothing here caches either one, so
     * callers that inject often pay for a 51-entry map build each time. The second argument is the
     * string-keyed map, which is looked up by class name. It is always empty here, so only the
     * class-keyed map above can ever match.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.emptyMap());
    }

    /**
     * Nothing here caches the result, so each call asks the connectivity module again with the
     * current context. Whether callers share one Merlin depends on what the module returns, not on
     * this method. Code that binds and unbinds connectivity listeners should hold on to the
     * instance it got rather than calling this again.
     */
    private Merlin getMerlin() {
        return ConnectivityModule_GetMerlinFactory.getMerlin(connectivityModule, provideContextProvider.get());
    }

    /**
     * Same pattern as getMerlin: each call fetches the context and asks the module again. No
     * instance is kept here between calls.
     */
    private MerlinsBeard getMerlinsBeard() {
        return ConnectivityModule_GetMerlinsBeardFactory.getMerlinsBeard(
                connectivityModule, provideContextProvider.get());
    }

    /**
     * Creates a new ConfigurationHelper on every call. There is no scoping here, so any state it
     * keeps lives only as long as the caller holds it. The API service and the Gson instance are
     * read from their providers at call time. Those two may be shared across helpers even though
     * the helper itself is not.
     */
    private ConfigurationHelper getConfigurationHelper() {
        return new ConfigurationHelper(getApiServiceProvider.get(), getGsonProvider.get());
    }
}
