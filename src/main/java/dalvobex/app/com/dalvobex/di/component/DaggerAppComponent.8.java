package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCartDeliveryInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCoupon;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCouponDetails;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindForgotPassword;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLanding;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindNotificationDetail;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindOrderPlaced;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRating;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRestauDetails;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSearchAll;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindUpdate;
import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule_GetCartVMFactory;
import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule_GetCouponActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule_GetCouponObservableFactory;
import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule_GetCouponRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule;
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule_GetLoginInitActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.order.ShareOrderActivityModule;
import dalvobex.app.com.dalvobex.di.module.order.ShareOrderActivityModule_ShareListVMFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule;
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule_GetSearchAllActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.update.UpdateActivityModule;
import dalvobex.app.com.dalvobex.di.module.update.UpdateActivityModule_UpdateActivityVMFactory;
import dalvobex.app.com.dalvobex.model.repository.CouponRepository;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.model.utils.SystemHelper;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.coupon.CouponDetailsActivity;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.login.LoginForgotPassword;
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.orders.RatingActivity;
import dalvobex.app.com.dalvobex.view.orders.RatingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity_MembersInjector;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM;

/**
 * Root component. It holds the App and an application Context provider, and builds one short-lived
 * subcomponent for each activity instance. Each nested Factory is the entry point for one activity
 * type, and each SubcomponentImpl sets that activity's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the Rating and Update subcomponents on every injection, so it must be assigned before
   * either of those activities is injected. A null provider fails at inject time, not when the
   * subcomponent is created.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The App handed to every module factory method below, alongside the activity. It outlives every
   * subcomponent that reads it.
   */
  private final App seedInstance;

  private final class CouponDetailsActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent create(
        CouponDetailsActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent or module is
      // built. Every factory below follows the same rule.
      Preconditions.checkNotNull(activity);
      return new CouponDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Coupon screen. The repository and the view model are built fresh on each injection, and the
   * view model receives a repository from that same injection.
   */
  private final class CouponActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent {
    private final CouponActivity activity;

    private final CouponActivityModule couponActivityModule;

    private CouponActivitySubcomponentImpl(
        CouponActivityModule couponActivityModule, CouponActivity activity) {

      this.activity = activity;
      this.couponActivityModule = couponActivityModule;
    }

    /**
     * Not cached. Each call goes back through the module, so two callers get the same object only
     * if the module method returns one.
     */
    private CouponRepository getCouponRepository() {
      return CouponActivityModule_GetCouponRepositoryFactory.getCouponRepository(
          couponActivityModule, seedInstance, activity);
    }

    /**
     * Calls getCouponRepository itself, so the VM's repository comes from its own module call,
     * separate from any other caller.
     */
    private CouponActivityVM getCouponActivityVM() {
      return CouponActivityModule_GetCouponActivityVMFactory.getCouponActivityVM(
          couponActivityModule, activity, seedInstance, getCouponRepository());
    }

    @Override
    public void inject(CouponActivity activity) {
      injectCouponActivity(activity);
    }

    private CouponActivity injectCouponActivity(CouponActivity couponActivity) {
      // Runs first in every inject method, so the activity's fragment injector is in place before
      // the activity-specific fields are set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          couponActivity, getDispatchingAndroidInjectorOfObject());
      CouponActivity_MembersInjector.injectCouponVM(couponActivity, getCouponActivityVM());
      // The observable depends only on the module, not on the activity or the App.
      CouponActivity_MembersInjector.injectObservable(
          couponActivity,
          CouponActivityModule_GetCouponObservableFactory.getCouponObservable(couponActivityModule));
      return couponActivity;
    }
  }

  private final class CouponActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent create(CouponActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new module per create call, so no module state is shared between two CouponActivity
      // instances.
      return new CouponActivitySubcomponentImpl(new CouponActivityModule(), activity);
    }
  }

  private final class RatingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindRating.RatingActivitySubcomponent {
    /**
     * The activity argument is ignored because nothing this subcomponent provides depends on the
     * RatingActivity itself.
     */
    private RatingActivitySubcomponentImpl(RatingActivity activity) {}

    /**
     * A new SystemHelper on every injection, built from the application-level Context rather than
     * the activity.
     */
    private SystemHelper getSystemHelper() {
      return new SystemHelper((Context) provideContextProvider.get());
    }

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    private RatingActivity injectRatingActivity(RatingActivity ratingActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          ratingActivity, getDispatchingAndroidInjectorOfObject());
      RatingActivity_MembersInjector.injectSystemHelper(ratingActivity, getSystemHelper());
      return ratingActivity;
    }
  }

  private final class RatingActivitySubcomponentFactory
      implements ActivityBuilderModule_BindRating.RatingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindRating.RatingActivitySubcomponent create(RatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationDetailActivitySubcomponentImpl
      implements ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent {
    /**
     * Only the fragment injector is set here. This activity takes no other fields from the graph.
     */
    private NotificationDetailActivitySubcomponentImpl(NotificationDetailActivity activity) {}

    @Override
    public void inject(NotificationDetailActivity activity) {
      injectNotificationDetailActivity(activity);
    }

    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity notificationDetailActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          notificationDetailActivity, getDispatchingAndroidInjectorOfObject());
      return notificationDetailActivity;
    }
  }

  private final class NotificationDetailActivitySubcomponentFactory
      implements ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent create(
        NotificationDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Search screen. The view model and the activity's own repository field are both filled in one
   * injection.
   */
  private final class SearchAllActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent {
    private final SearchAllActivity activity;

    private final SearchActivityModule searchActivityModule;

    private SearchAllActivitySubcomponentImpl(
        SearchActivityModule searchActivityModule, SearchAllActivity activity) {

      this.activity = activity;
      this.searchActivityModule = searchActivityModule;
    }

    /**
     * Called twice per injection, once for the VM and once for the field. The two hold the same
     * object only if the module method returns one.
     */
    private VendorRepository getVendorRepository() {
      return SearchActivityModule_GetVendorRepositoryFactory.getVendorRepository(
          searchActivityModule, seedInstance, activity);
    }

    private SearchVM getSearchVM() {
      return SearchActivityModule_GetSearchAllActivityVMFactory.getSearchAllActivityVM(
          searchActivityModule, activity, seedInstance, getVendorRepository());
    }

    @Override
    public void inject(SearchAllActivity activity) {
      injectSearchAllActivity(activity);
    }

    private SearchAllActivity injectSearchAllActivity(SearchAllActivity searchAllActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          searchAllActivity, getDispatchingAndroidInjectorOfObject());
      SearchAllActivity_MembersInjector.injectSearchVM(searchAllActivity, getSearchVM());
      // Gets its own getVendorRepository call, separate from the one made for the VM just above.
      SearchAllActivity_MembersInjector.injectVendorRepository(
          searchAllActivity, getVendorRepository());
      return searchAllActivity;
    }
  }

  private final class SearchAllActivitySubcomponentFactory
      implements ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent create(
        SearchAllActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh SearchActivityModule per activity instance, as with the other module-backed
      // factories.
      return new SearchAllActivitySubcomponentImpl(new SearchActivityModule(), activity);
    }
  }

  private final class LandingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLanding.LandingActivitySubcomponent {
    private final LandingActivity activity;

    private final LandingActivityModule landingActivityModule;

    private LandingActivitySubcomponentImpl(
        LandingActivityModule landingActivityModule, LandingActivity activity) {

      this.activity = activity;
      this.landingActivityModule = landingActivityModule;
    }

    /**
     * Takes the module, the App and the activity, in the same argument order as the other
     * repository factories.
     */
    private LoginRepository getLoginRepository() {
      return LandingActivityModule_GetLoginRepositoryFactory.getLoginRepository(
          landingActivityModule, seedInstance, activity);
    }

    /**
     * Unlike the Coupon and Cart VMs, this VM takes no repository. The injected LoginRepository
     * and the VM are therefore built independently of each other.
     */
    private LoginInitActivityVM getLoginInitActivityVM() {
      return LandingActivityModule_GetLoginInitActivityVMFactory.getLoginInitActivityVM(
          landingActivityModule, activity, seedInstance);
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    private LandingActivity injectLandingActivity(LandingActivity landingActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          landingActivity, getDispatchingAndroidInjectorOfObject());
      // The repository field is set before the VM, but neither construction reads the other.
      LandingActivity_MembersInjector.injectLoginRepository(
          landingActivity, getLoginRepository());
      LandingActivity_MembersInjector.injectLoginInitActivityVM(
          landingActivity, getLoginInitActivityVM());
      return landingActivity;
    }
  }

  private final class LandingActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLanding.LandingActivitySubcomponent create(LandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LandingActivitySubcomponentImpl(new LandingActivityModule(), activity);
    }
  }

  private final class LoginForgotPasswordSubcomponentImpl
      implements ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent {
    /**
     * The argument is ignored. Like NotificationDetail, this screen receives only the fragment
     * injector.
     */
    private LoginForgotPasswordSubcomponentImpl(LoginForgotPassword loginForgotPassword) {}

    @Override
    public void inject(LoginForgotPassword loginForgotPassword) {
      injectLoginForgotPassword(loginForgotPassword);
    }

    private LoginForgotPassword injectLoginForgotPassword(
        LoginForgotPassword loginForgotPassword) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          loginForgotPassword, getDispatchingAndroidInjectorOfObject());
      return loginForgotPassword;
    }
  }

  private final class LoginForgotPasswordSubcomponentFactory
      implements ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent create(
        LoginForgotPassword loginForgotPassword) {
      Preconditions.checkNotNull(loginForgotPassword);
      return new LoginForgotPasswordSubcomponentImpl(loginForgotPassword);
    }
  }

  private final class UpdateActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent {
    private final UpdateActivity activity;

    private final UpdateActivityModule updateActivityModule;

    private UpdateActivitySubcomponentImpl(
        UpdateActivityModule updateActivityModule, UpdateActivity activity) {

      this.activity = activity;
      this.updateActivityModule = updateActivityModule;
    }

    /**
     * Built the same way as in RatingActivitySubcomponentImpl: a new helper per injection from the
     * application Context.
     */
    private SystemHelper getSystemHelper() {
      return new SystemHelper((Context) provideContextProvider.get());
    }

    /**
     * Built from the activity and the App only. It does not take the SystemHelper injected
     * alongside it.
     */
    private UpdateActivityVM getUpdateActivityVM() {
      return UpdateActivityModule_UpdateActivityVMFactory.updateActivityVM(
          updateActivityModule, activity, seedInstance);
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    private UpdateActivity injectUpdateActivity(UpdateActivity updateActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          updateActivity, getDispatchingAndroidInjectorOfObject());
      UpdateActivity_MembersInjector.injectSystemHelper(updateActivity, getSystemHelper());
      UpdateActivity_MembersInjector.injectUpdateActivityVM(
          updateActivity, getUpdateActivityVM());
      return updateActivity;
    }
  }

  private final class UpdateActivitySubcomponentFactory
      implements ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent create(UpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateActivitySubcomponentImpl(new UpdateActivityModule(), activity);
    }
  }

  private final class OrderPlacedActivitySubcomponentImpl
      implements ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent {
    private final OrderPlacedActivity activity;

    private final ShareOrderActivityModule shareOrderActivityModule;

    private OrderPlacedActivitySubcomponentImpl(
        ShareOrderActivityModule shareOrderActivityModule, OrderPlacedActivity activity) {

      this.activity = activity;
      this.shareOrderActivityModule = shareOrderActivityModule;
    }

    /**
     * ShareListVM needs only the activity and the App. Despite the module's name, it is injected
     * into OrderPlacedActivity.
     */
    private ShareListVM getShareListVM() {
      return ShareOrderActivityModule_ShareListVMFactory.shareListVM(
          shareOrderActivityModule, activity, seedInstance);
    }

    @Override
    public void inject(OrderPlacedActivity activity) {
      injectOrderPlacedActivity(activity);
    }

    private OrderPlacedActivity injectOrderPlacedActivity(OrderPlacedActivity orderPlacedActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          orderPlacedActivity, getDispatchingAndroidInjectorOfObject());
      OrderPlacedActivity_MembersInjector.injectShareListVM(
          orderPlacedActivity, getShareListVM());
      return orderPlacedActivity;
    }
  }

  private final class OrderPlacedActivitySubcomponentFactory
      implements ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent create(
        OrderPlacedActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ShareOrderActivityModule per create call, so each OrderPlacedActivity gets its own
      // module.
      return new OrderPlacedActivitySubcomponentImpl(new ShareOrderActivityModule(), activity);
    }
  }

  /**
   * Cart screen. CartVM receives the OrderRepository built during the same injection, while the
   * activity itself only gets the VM.
   */
  private final class CartDeliveryInfoActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent {
    private final CartDeliveryInfoActivity activity;

    private final CartDeliveryInfoActivityModule cartDeliveryInfoActivityModule;

    private CartDeliveryInfoActivitySubcomponentImpl(
        CartDeliveryInfoActivityModule cartDeliveryInfoActivityModule, CartDeliveryInfoActivity activity) {

      this.activity = activity;
      this.cartDeliveryInfoActivityModule = cartDeliveryInfoActivityModule;
    }

    /**
     * Only called from getCartVM, so each injection builds exactly one OrderRepository.
     */
    private OrderRepository getOrderRepository() {
      return CartDeliveryInfoActivityModule_GetOrderRepositoryFactory.getOrderRepository(
          cartDeliveryInfoActivityModule, seedInstance, activity);
    }

    private CartVM getCartVM() {
      return CartDeliveryInfoActivityModule_GetCartVMFactory.getCartVM(
          cartDeliveryInfoActivityModule, activity, seedInstance, getOrderRepository());
    }

    @Override
    public void inject(CartDeliveryInfoActivity activity) {
      injectCartDeliveryInfoActivity(activity);
    }

    private CartDeliveryInfoActivity injectCartDeliveryInfoActivity(
        CartDeliveryInfoActivity cartDeliveryInfoActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          cartDeliveryInfoActivity, getDispatchingAndroidInjectorOfObject());
      CartDeliveryInfoActivity_MembersInjector.injectCartVM(
          cartDeliveryInfoActivity, getCartVM());
      return cartDeliveryInfoActivity;
    }
  }

  private final class CartDeliveryInfoActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent create(
        CartDeliveryInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh module per activity instance, as in the other factories.
      return new CartDeliveryInfoActivitySubcomponentImpl(
          new CartDeliveryInfoActivityModule(), activity);
    }
  }

  /**
   * Restaurant details. It holds its own module and activity, and builds a VendorRepository
   * through the details module rather than the search module.
   */
  private final class RestauDetailsActivitySubcomponentImpl
      implements ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent {
    private final RestauDetailsActivity activity;

    private final RestauDetailsActivityModule restauDetailsActivityModule;

    private RestauDetailsActivitySubcomponentImpl(
        RestauDetailsActivityModule restauDetailsActivityModule, RestauDetailsActivity activity) {

      this.activity = activity;
      this.restauDetailsActivityModule = restauDetailsActivityModule;
    }

    /**
     * Uses RestauDetailsActivityModule, so its repository is separate from the one
     * SearchAllActivity gets, even though both are VendorRepository.
     */
    private VendorRepository getVendorRepository() {
      return RestauDetailsActivityModule_GetVendorRepositoryFactory.getVendorRepository(
          restauDetailsActivityModule, seedInstance, activity);
    }

  }
}
