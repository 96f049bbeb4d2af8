package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDashboard;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliverySelect;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindMobileVerification;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindRestauDetails;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetCartVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetDashboardActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetDashboardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetLalamartSearchVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetSearchAllActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule_ProvideChatRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule_GetBodyOrderFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule_GetRestauDetailsVMFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule_GetMobileVerificationObservableFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetSignupActivityVMFactory;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.model.utils.SystemHelper;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity_MembersInjector;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM;

/**
 * The type Dagger component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() on every DashboardActivity injection, so it must hold a provider before the
   * first dashboard screen is injected. Each read feeds a new SystemHelper, so nothing here keeps
   * the context between injections.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The application instance. Every module factory below receives it next to the activity, so all
   * screens share this one object.
   */
  private final App seedInstance;

  /**
   * The type Restau details activity subcomponentImpl.
   */
  private final class RestauDetailsActivitySubcomponentImpl
      implements ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent {
    /**
     * Fixed when the factory creates this subcomponent; create() rejects null, so this is never
     * null.
     */
    private final RestauDetailsActivity activity;
    /**
     * A fresh module per subcomponent, so module state is never shared between two restaurant
     * screens.
     */
    private final RestauDetailsActivityModule restauDetailsActivityModule;

    @Override
    public void inject(RestauDetailsActivity activity) {
      // Runs the full member injection for one activity. Calling it again builds a new set of
      // objects rather than reusing the earlier ones.
      injectRestauDetailsActivity(activity);
    }

    /**
     * Builds a new adapter view model on each call. No instance is kept here.
     */
    private RestauDetailsAdapterVM getRestauDetailsAdapterVM() {
      return RestauDetailsActivityModule_GetRestauDetailsVMFactory
          .getRestauDetailsVM(
              restauDetailsActivityModule,
              activity,
              seedInstance,
              getVendorRepository());
    }

    private RestauDetailsActivity injectRestauDetailsActivity(RestauDetailsActivity instance) {
      // The base class injector is set first, and the screen's own fields after it, in every
      // inject method of this component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      RestauDetailsActivity_MembersInjector.injectRestauDetailsAdapterVM(
          instance, getRestauDetailsAdapterVM());
      // The body order comes from the module alone and needs neither the activity nor the
      // application.
      RestauDetailsActivity_MembersInjector.injectBodyOrder(
          instance, RestauDetailsActivityModule_GetBodyOrderFactory.getBodyOrder(
              restauDetailsActivityModule));
      return instance;
    }

    private RestauDetailsActivitySubcomponentImpl(
        RestauDetailsActivityModule restauDetailsActivityModuleParam,
        RestauDetailsActivity activityParam) {
      this.activity = activityParam;
      this.restauDetailsActivityModule = restauDetailsActivityModuleParam;
    }
  }

  /**
   * The type Restau details activity subcomponent factory.
   */
  private final class
      RestauDetailsActivitySubcomponentFactory
      implements ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindRestauDetails
        .RestauDetailsActivitySubcomponent create(RestauDetailsActivity activity) {
      // Throws NullPointerException on a null activity, so every subcomponent holds a real
      // activity.
      Preconditions.checkNotNull(activity);
      return new RestauDetailsActivitySubcomponentImpl(
          new RestauDetailsActivityModule(), activity);
    }
  }

  /**
   * Builds the objects for one DeliveryAddressSelectActivity from its own module instance, the
   * activity and the application.
   */
  private final class DeliveryAddressSelectActivitySubcomponentImpl implements ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent { // NOPMD
    private final DeliveryAddressSelectActivityModule deliveryAddressSelectActivityModule;

    private final DeliveryAddressSelectActivity activity;

    /**
     * Each call asks the module factory again. Nothing is cached in this subcomponent.
     */
    private AddressRepository getAddressRepository() {
      return DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory.getAddressRepository(deliveryAddressSelectActivityModule, seedInstance, activity);
    }

    /**
     * Repositories take (module, application, activity), while view models take (module, activity,
     * application). Keep that order when adding factories.
     */
    private DeliveryAddressSelectActivityVM getDeliveryAddressSelectActivityVM() {
      return DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory.getDeliveryAddressInfoActivityVM(deliveryAddressSelectActivityModule, activity, seedInstance, getAddressRepository());
    }

    /**
     * Unlike the activity view model, the adapter view model gets no repository, only the activity
     * and the application.
     */
    private DeliveryAddressSelectAdapterVM getDeliveryAddressSelectAdapterVM() {
      return DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory.getDeliveryAddressSelectAdapterVM(deliveryAddressSelectActivityModule, activity, seedInstance);
    }

    private DeliveryAddressSelectActivitySubcomponentImpl(DeliveryAddressSelectActivityModule deliveryAddressSelectActivityModuleParam, DeliveryAddressSelectActivity activityParam) {
      this.activity = activityParam;
      this.deliveryAddressSelectActivityModule = deliveryAddressSelectActivityModuleParam;
    }

    @Override
    public void inject(DeliveryAddressSelectActivity activity) {
      injectDeliveryAddressSelectActivity(activity);
    }

    /**
     * Fields are set in this order: injector, activity view model, adapter view model, observable.
     * Each view model and the observable are new objects for this injection.
     */
    private DeliveryAddressSelectActivity injectDeliveryAddressSelectActivity(DeliveryAddressSelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DeliveryAddressSelectActivity_MembersInjector.injectDeliveryAddressSelectActivityVM(instance, getDeliveryAddressSelectActivityVM());
      DeliveryAddressSelectActivity_MembersInjector.injectDeliveryAddressSelectAdapterVM(instance, getDeliveryAddressSelectAdapterVM());
      DeliveryAddressSelectActivity_MembersInjector.injectDeliveryAddressSelectObservable(instance, DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory.getDeliveryAddressSelectObservable(deliveryAddressSelectActivityModule));
      return instance;
    }
  }

  private final class DeliveryAddressSelectActivitySubcomponentFactory implements ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent create(DeliveryAddressSelectActivity activity) {
      // Throws NullPointerException on a null activity before any module is created.
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressSelectActivitySubcomponentImpl(new DeliveryAddressSelectActivityModule(), activity);
    }
  }

  /**
   * Builds the objects for one DeliveryAddressInfoActivity. Its address repository is separate
   * from the one in the select screen's subcomponent.
   */
  private final class DeliveryAddressInfoActivitySubcomponentImpl implements ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent { // NOPMD
    private final DeliveryAddressInfoActivityModule deliveryAddressInfoActivityModule;

    private final DeliveryAddressInfoActivity activity;

    private AddressRepository getAddressRepository() {
      // A new call to the module on each use, so the view model's repository comes from its own
      // call.
      return DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory.getAddressRepository(deliveryAddressInfoActivityModule, seedInstance, activity);
    }

    private DeliveryAddressInfoActivityVM getDeliveryAddressInfoActivityVM() {
      return DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory.getDeliveryAddressInfoActivityVM(deliveryAddressInfoActivityModule, activity, seedInstance, getAddressRepository());
    }

    private DeliveryAddressInfoActivitySubcomponentImpl(DeliveryAddressInfoActivityModule deliveryAddressInfoActivityModuleParam, DeliveryAddressInfoActivity activityParam) {
      this.activity = activityParam;
      this.deliveryAddressInfoActivityModule = deliveryAddressInfoActivityModuleParam;
    }

    @Override
    public void inject(DeliveryAddressInfoActivity activity) {
      injectDeliveryAddressInfoActivity(activity);
    }

    private DeliveryAddressInfoActivity injectDeliveryAddressInfoActivity(DeliveryAddressInfoActivity instance) {
      // Injector first, then the view model, then the observable, as in the other screens.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DeliveryAddressInfoActivity_MembersInjector.injectDeliveryAddressInfoVM(instance, getDeliveryAddressInfoActivityVM());
      DeliveryAddressInfoActivity_MembersInjector.injectDeliveryAddressInfoObservable(instance, DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory.getDeliveryAddressInfoObservable(deliveryAddressInfoActivityModule));
      return instance;
    }
  }

  private final class DeliveryAddressInfoActivitySubcomponentFactory implements ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent create(DeliveryAddressInfoActivity activity) {
      // Throws NullPointerException on a null activity, so later injection never sees null.
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressInfoActivitySubcomponentImpl(new DeliveryAddressInfoActivityModule(), activity);
    }
  }

  /**
   * Builds the objects for one DashboardActivity. This is the only subcomponent here that also
   * reads the context provider.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent { // NOPMD
    private final DashboardActivityModule dashboardActivityModule;

    private final DashboardActivity activity;

    /**
     * Needs only the application, not the activity, unlike the other repositories in this class.
     */
    private ChatRepository getChatRepository() {
      return DashboardActivityModule_ProvideChatRepositoryFactory.provideChatRepository(dashboardActivityModule, seedInstance);
    }

    private DashboardActivityVM getDashboardActivityVM() {
      return DashboardActivityModule_GetDashboardActivityVMFactory.getDashboardActivityVM(dashboardActivityModule, activity, seedInstance, getChatRepository());
    }

    /**
     * Called three times in one dashboard injection: once for SearchVM, once for LalamartSearchVM
     * and once for the direct field. No instance is kept here, so any sharing between them depends
     * on the module factory.
     */
    private VendorRepository getVendorRepository() {
      return DashboardActivityModule_GetVendorRepositoryFactory.getVendorRepository(dashboardActivityModule, seedInstance, activity);
    }

    private SearchVM getSearchVM() {
      return DashboardActivityModule_GetSearchAllActivityVMFactory.getSearchAllActivityVM(dashboardActivityModule, activity, seedInstance, getVendorRepository());
    }

    private LalamartSearchVM getLalamartSearchVM() {
      return DashboardActivityModule_GetLalamartSearchVMFactory.getLalamartSearchVM(dashboardActivityModule, activity, seedInstance, getVendorRepository());
    }

    /**
     * Constructed directly instead of through the module. It depends on provideContextProvider
     * being set.
     */
    private SystemHelper getSystemHelper() {
      return new SystemHelper(provideContextProvider.get());
    }

    /**
     * Used only to build CartVM. It is not injected into the activity as a field.
     */
    private OrderRepository getOrderRepository() {
      return DashboardActivityModule_GetOrderRepositoryFactory.getOrderRepository(dashboardActivityModule, seedInstance, activity);
    }

    private CartVM getCartVM() {
      return DashboardActivityModule_GetCartVMFactory.getCartVM(dashboardActivityModule, activity, seedInstance, getOrderRepository());
    }

    private DashboardActivitySubcomponentImpl(DashboardActivityModule dashboardActivityModuleParam, DashboardActivity activityParam) {
      this.dashboardActivityModule = dashboardActivityModuleParam;
      this.activity = activityParam;
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * The observable is injected before the view models. Each view model getter builds its own
     * dependencies, so one call here can construct several repositories.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DashboardActivity_MembersInjector.injectDashboardObservable(instance, DashboardActivityModule_GetDashboardObservableFactory.getDashboardObservable(dashboardActivityModule));
      DashboardActivity_MembersInjector.injectDashboardActivityVM(instance, getDashboardActivityVM());
      DashboardActivity_MembersInjector.injectSearchVM(instance, getSearchVM());
      DashboardActivity_MembersInjector.injectLalamartSearchVM(instance, getLalamartSearchVM());
      DashboardActivity_MembersInjector.injectVendorRepository(instance, getVendorRepository());
      // Reads provideContextProvider, so a null provider fails here, after the earlier fields are
      // already set.
      DashboardActivity_MembersInjector.injectSystemHelper(instance, getSystemHelper());
      DashboardActivity_MembersInjector.injectCartVM(instance, getCartVM());
      return instance;
    }
  }

  private final class DashboardActivitySubcomponentFactory implements ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent create(DashboardActivity activity) {
      // Throws NullPointerException on a null activity. A new DashboardActivityModule is made for
      // each subcomponent.
      Preconditions.checkNotNull(activity);
      return new DashboardActivitySubcomponentImpl(new DashboardActivityModule(), activity);
    }
  }

  /**
   * Builds the objects for one MobileVerificationActivity. Its view model needs two repositories.
   */
  private final class MobileVerificationActivitySubcomponentImpl implements ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent { // NOPMD
    private final MobileVerificationActivityModule mobileVerificationActivityModule;

    private final MobileVerificationActivity activity;

    private MobileVerificationRepository getMobileVerificationRepository() {
      return MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory.getMobileVerficationRepository(mobileVerificationActivityModule, seedInstance, activity);
    }

    private LoginRepository getLoginRepository() {
      return MobileVerificationActivityModule_GetLoginRepositoryFactory.getLoginRepository(mobileVerificationActivityModule, seedInstance, activity);
    }

    private MobileVerificationActivityVM getMobileVerificationActivityVM() {
      // The verification repository and the login repository are created in this order on each
      // call, both from this subcomponent's module.
      return MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory.getMobileVerificationActivityVM(mobileVerificationActivityModule, activity, seedInstance, getMobileVerificationRepository(), getLoginRepository());
    }

    private MobileVerificationActivitySubcomponentImpl(MobileVerificationActivityModule mobileVerificationActivityModuleParam, MobileVerificationActivity activityParam) {
      this.activity = activityParam;
      this.mobileVerificationActivityModule = mobileVerificationActivityModuleParam;
    }

    @Override
    public void inject(MobileVerificationActivity activity) {
      injectMobileVerificationActivity(activity);
    }

    private MobileVerificationActivity injectMobileVerificationActivity(MobileVerificationActivity instance) {
      // Injector first, then the view model, then the observable from the module.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MobileVerificationActivity_MembersInjector.injectMobileVerificationActivityVM(instance, getMobileVerificationActivityVM());
      MobileVerificationActivity_MembersInjector.injectMobileVerificationObservable(instance, MobileVerificationActivityModule_GetMobileVerificationObservableFactory.getMobileVerificationObservable(mobileVerificationActivityModule));
      return instance;
    }
  }

  private final class MobileVerificationActivitySubcomponentFactory implements ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent.Factory { // NOPMD
    @Override
    public ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent create(MobileVerificationActivity activity) {
      // Throws NullPointerException on a null activity before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MobileVerificationActivitySubcomponentImpl(new MobileVerificationActivityModule(), activity);
    }
  }

  /**
   * Builds the objects for one SignupActivity. Its view model needs no repository.
   */
  private final class SignupActivitySubcomponentImpl implements ActivityBuilderModule_BindSignup.SignupActivitySubcomponent { // NOPMD
    private final SignupActivityModule signupActivityModule;

    private final SignupActivity activity;

    private SignupActivityVM getSignupActivityVM() {
      // Takes only the module, the activity and the application.
      return SignupActivityModule_GetSignupActivityVMFactory.getSignupActivityVM(signupActivityModule, activity, seedInstance);
    }

    private SignupActivitySubcomponentImpl(SignupActivityModule signupActivityModuleParam, SignupActivity activityParam) {
      this.activity = activityParam;
      this.signupActivityModule = signupActivityModuleParam;
    }

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    private SignupActivity injectSignupActivity(SignupActivity instance) {
      // Only two fields are set for this screen: the injector, then the view model.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SignupActivity_MembersInjector.injectSignupActivityVM(instance, getSignupActivityVM());
      return instance;
    }
  }
}
