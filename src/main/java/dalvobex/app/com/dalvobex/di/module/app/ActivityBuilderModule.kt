/*
 * Registers activities with dagger.android so they can be injected. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned
 * activity type and a factory for it, and adds that factory to a map keyed by the activity class.
 * When an activity asks to be injected, the matching factory builds the subcomponent and seeds it
 * with the activity instance. It then fills the activity's @Inject members from the modules listed
 * on that method plus the bindings of the component that includes this module. Only the return
 * type matters to Dagger, and the method names are never called.
 */
package dalvobex.app.com.dalvobex.di.module.app

import dagger.Module
import dagger.android.ContributesAndroidInjector

import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule
import dalvobex.app.com.dalvobex.di.module.order.ShareOrderActivityModule
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule
import dalvobex.app.com.dalvobex.di.module.profile.ChangePasswordModule
import dalvobex.app.com.dalvobex.di.module.profile.ProfileDetailsModule
import dalvobex.app.com.dalvobex.di.module.profile.ShareActivityModule
import dalvobex.app.com.dalvobex.di.module.profile.UpdatePhoneModule
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryDetailActivityModule
import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryListActivityModule
import dalvobex.app.com.dalvobex.di.module.search.SearchDashboardActivityModule
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule
import dalvobex.app.com.dalvobex.di.module.update.UpdateActivityModule
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreateTransactionGatewayActivityModule
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.coupon.CouponDetailsActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardSuccessScreenActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity
import dalvobex.app.com.dalvobex.view.landing.LandingActivity
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.view.login.LoginForgotPassword
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.orders.RatingActivity
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity
import dalvobex.app.com.dalvobex.view.profile.ShareActivity
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.signup.SignupActivity
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity
import dalvobex.app.com.dalvobex.view.signup.TermsActivity
import dalvobex.app.com.dalvobex.view.update.UpdateActivity
import dalvobex.app.com.dalvobex.view.verification.TermsPrivacyActivity
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletViewSupportedMerchants

/**
 * Abstract because Dagger only reads the annotated signatures, so no instance of this class is
 * ever created. An activity left out of this list has no factory in the map, so injecting it fails
 * at runtime. Two methods returning the same activity type would clash on the same map key when
 * the graph is compiled.
 */
@Module
abstract class ActivityBuilderModule {


    /**
     * Modules named in the list are installed only in this activity's subcomponent, so bindings
     * from SearchActivityModule are visible to SearchAllActivity and to no other entry here. No
     * method carries a scope annotation, so every injection builds a fresh subcomponent.
     */
    @ContributesAndroidInjector(modules = [(SearchActivityModule::class)])
    abstract fun bindSearchAll(): SearchAllActivity

    /**
     * With no modules listed, NotificationDetailActivity can still receive anything the parent
     * component binds, plus the activity instance itself that the generated factory seeds.
     */
    @ContributesAndroidInjector
    abstract fun bindNotificationDetail(): NotificationDetailActivity

    @ContributesAndroidInjector
    abstract fun bindCouponDetails(): CouponDetailsActivity

    /**
     * This is RatingActivity from view.orders. RatingsActivity, registered further down, is a
     * separate class from features.ratings, and each needs its own entry to be injectable.
     */
    @ContributesAndroidInjector
    abstract fun bindRating(): RatingActivity

    /**
     * Bindings in MainActivityModule may take MainActivity itself as a parameter, because the
     * generated subcomponent binds the activity instance it was created for.
     */
    @ContributesAndroidInjector(modules = [(MainActivityModule::class)])
    abstract fun bindMainActivity(): MainActivity


    @ContributesAndroidInjector(modules = [(LoginInitActivityModule::class)])
    abstract fun bindLoginInit(): LoginInitActivity

    /**
     * Dagger keys this entry on VerificationBaseActivity; the method name plays no part in the
     * lookup.
     */
    @ContributesAndroidInjector(modules = [(VerificationBaseActivityModule::class)])
    abstract fun bindLoginBaseActivity(): VerificationBaseActivity

    /**
     * WalletModule is installed only for WalletDashboardActivity; the other wallet screens below
     * get their own modules.
     */
    @ContributesAndroidInjector(modules = [(WalletModule::class)])
    abstract fun bindWalletDashboardActivity(): WalletDashboardActivity

    @ContributesAndroidInjector(modules = [(MobileVerificationActivityModule::class)])
    abstract fun bindMobileVerification(): MobileVerificationActivity


    @ContributesAndroidInjector(modules = [(SignupActivityModule::class)])
    abstract fun bindSignup(): SignupActivity

    /**
     * No modules, so SocialReferralActivity is limited to parent-component bindings.
     */
    @ContributesAndroidInjector
    abstract fun bindSocialReferralActivity(): SocialReferralActivity

    @ContributesAndroidInjector(modules = [(LoginActivityModule::class)])
    abstract fun bindLogin(): LoginActivity

    @ContributesAndroidInjector(modules = [(LandingActivityModule::class)])
    abstract fun bindLanding(): LandingActivity

    /**
     * TermsActivity gets only parent bindings; TermsPrivacyActivity below is a different class
     * with its own entry.
     */
    @ContributesAndroidInjector
    abstract fun bindTerms(): TermsActivity

    @ContributesAndroidInjector
    abstract fun bindForgotPassword(): LoginForgotPassword


    /**
     * DashboardActivityModule bindings live and die with each DashboardActivity subcomponent.
     */
    @ContributesAndroidInjector(modules = [(DashboardActivityModule::class)])
    abstract fun bindDashboard(): DashboardActivity

    @ContributesAndroidInjector(modules = [(EatSuggestRestauActivityModule::class)])
    abstract fun bindEatSuggestActivity(): EatSuggestRestauActivity

    /**
     * RatingsActivity from features.ratings, with no extra modules.
     */
    @ContributesAndroidInjector
    abstract fun bindRatingsActivity(): RatingsActivity

    @ContributesAndroidInjector(modules = [(EatPromoActivityModule::class)])
    abstract fun bindEatPromoActivity(): EatPromoActivity

    @ContributesAndroidInjector(modules = [(CouponActivityModule::class)])
    abstract fun bindCoupon(): CouponActivity

    /**
     * Two modules are installed together here. DriverLocationServicesModule takes
     * OrderTrackingActivity as a parameter, which only this subcomponent can supply. Moving that
     * module to another entry, or into an app-wide module, would fail to compile for lack of an
     * OrderTrackingActivity binding.
     */
    @ContributesAndroidInjector(modules = [(TrackingModule::class), (DriverLocationServicesModule::class)])
    abstract fun bindOrderTrackingActivity(): OrderTrackingActivity


    /**
     * The module for RestauDetailsActivity is imported from the deliveryaddress module package,
     * not from a restau one.
     */
    @ContributesAndroidInjector(modules = [RestauDetailsActivityModule::class])
    abstract fun bindRestauDetails(): RestauDetailsActivity


    /**
     * The delivery address screens below each get their own module, so bindings are not shared
     * between them unless they come from the parent component.
     */
    @ContributesAndroidInjector(modules = [(DeliveryAddressMapActivityModule::class)])
    abstract fun bindDeliveryAddressMap(): DeliveryAddressMapActivity

    @ContributesAndroidInjector(modules = [(DeliveryAddressSelectActivityModule::class)])
    abstract fun bindDeliverySelect(): DeliveryAddressSelectActivity


    @ContributesAndroidInjector(modules = [DeliveryAddressInfoActivityModule::class])
    abstract fun bindDeliveryInfo(): DeliveryAddressInfoActivity


    @ContributesAndroidInjector(modules = [DeliveryAddressActivityModule::class])
    abstract fun bindDeliveryAddress(): DeliveryAddressActivity


    /**
     * CartDeliveryInfoActivity and CartPaymentActivity form the cart pair, each with a separate
     * module.
     */
    @ContributesAndroidInjector(modules = [CartDeliveryInfoActivityModule::class])
    abstract fun bindCartDeliveryInfo(): CartDeliveryInfoActivity

    /**
     * Returns CartPaymentActivity. It is distinct from AddPaymentMethodActivity, bound by
     * bindPaymentMethod, and from PaymentGatewayActivity, bound by bindPaymentGatewayMethod.
     */
    @ContributesAndroidInjector(modules = [(CartPaymentActivityModule::class)])
    abstract fun bindPayment(): CartPaymentActivity


    /**
     * The three search screens here, and SearchAllActivity above, each install a different search
     * module.
     */
    @ContributesAndroidInjector(modules = [(SearchDashboardActivityModule::class)])
    abstract fun bindSearchDashboardActivity(): SearchDashboardActivity

    @ContributesAndroidInjector(modules = [(SearchCategoryListActivityModule::class)])
    abstract fun bindSearchCategoryListActivity(): SearchCategoryListActivity

    @ContributesAndroidInjector(modules = [SearchCategoryDetailActivityModule::class])
    abstract fun bindSearchCategoryDetailActivity(): SearchCategoryDetailActivity


    @ContributesAndroidInjector(modules = [(PaymentGatewayActivityBuilderModule::class)])
    abstract fun bindPaymentGatewayMethod(): PaymentGatewayActivity


    /**
     * The return type LalmartVendorPromosActivity is the key Dagger uses, paired here with
     * LalamartVendorPromosActivityModule.
     */
    @ContributesAndroidInjector(modules = [LalamartVendorPromosActivityModule::class])
    abstract fun bindLalamartVendorPromos(): LalmartVendorPromosActivity


    @ContributesAndroidInjector(modules = [LalamartVendorDetailsActivityModule::class])
    abstract fun bindLLMVendor(): LalamartVendorActivity

    @ContributesAndroidInjector(modules = [(ShareActivityModule::class)])
    abstract fun bindShareActivity(): ShareActivity

    /**
     * The wallet creation screens each install their own module, separate from WalletModule.
     */
    @ContributesAndroidInjector(modules = [(WalletCreationLoadingActivityModule::class)])
    abstract fun bindActivityWalletCreationLoading(): WalletCreationLoadingActivity

    @ContributesAndroidInjector(modules = [(WalletCreateTransactionGatewayActivityModule::class)])
    abstract fun bindWalletCreateTransactionGateway(): WalletCreateTransactionGatewayActivity


    /**
     * The empty parentheses mean the same as no arguments: no extra modules are installed.
     */
    @ContributesAndroidInjector()
    abstract fun bindActivityViewSupportedMerchants(): WalletViewSupportedMerchants


    @ContributesAndroidInjector()
    abstract fun bindActivityTermsPrivacy(): TermsPrivacyActivity

    /**
     * The profile screens below each install a module of their own.
     */
    @ContributesAndroidInjector(modules = [(ProfileDetailsModule::class)])
    abstract fun bindProfileDetailsActivity(): ProfileDetailsActivity


    @ContributesAndroidInjector(modules = [(ChangePasswordModule::class)])
    abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector(modules = [(UpdatePhoneModule::class)])
    abstract fun bindUpdatePhoneActivity(): UpdatePhoneActivity


    /**
     * CashlessAccountInfoActivity and SavedCashlessAccountActivity use different cashless modules.
     */
    @ContributesAndroidInjector(modules = [(CashlessInfoActivityModule::class)])
    abstract fun bindCashlessInfo(): CashlessAccountInfoActivity

    @ContributesAndroidInjector(modules = [(CashlessActivityModule::class)])
    abstract fun bindCashlessSaved(): SavedCashlessAccountActivity

    @ContributesAndroidInjector(modules = [(PaymentActivityModule::class)])
    abstract fun bindPaymentMethod(): AddPaymentMethodActivity


    /**
     * GiftCardInfoActivityModule is installed here and again for GiftCardSuccessScreenActivity.
     * Each subcomponent resolves that module's bindings on its own, so nothing is shared between
     * the two screens through it.
     */
    @ContributesAndroidInjector(modules = [(GiftCardInfoActivityModule::class)])
    abstract fun bindGiftCardInfoActivity(): GiftCardInfoActivity

    /**
     * GiftCardDashboardActivity uses GiftCardModule rather than the info module.
     */
    @ContributesAndroidInjector(modules = [(GiftCardModule::class)])
    abstract fun bindGiftCardDashboardActivity(): GiftCardDashboardActivity

    @ContributesAndroidInjector(modules = [(GiftCardInfoActivityModule::class)])
    abstract fun bindGiftCardSuccessActivity(): GiftCardSuccessScreenActivity


    /**
     * UpdateActivityModule is visible only to UpdateActivity.
     */
    @ContributesAndroidInjector(modules = [(UpdateActivityModule::class)])
    abstract fun bindUpdate(): UpdateActivity

    /**
     * OrderPlacedActivity gets its bindings from ShareOrderActivityModule.
     */
    @ContributesAndroidInjector(modules = [(ShareOrderActivityModule::class)])
    abstract fun bindOrderPlaced(): OrderPlacedActivity
}
