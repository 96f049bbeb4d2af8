package dalvobex.app.com.dalvobex.di.component;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.DebugModule;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddress;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddressMap;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLogin;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLoginInit;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup;
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule;
import dalvobex.app.com.dalvobex.di.module.app.AppModule;
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule;
import dalvobex.app.com.dalvobex.di.module.app.DataModule;
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule;
import dalvobex.app.com.dalvobex.di.module.app.LogModule;
import dalvobex.app.com.dalvobex.di.module.app.NTPModule;
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule;
import dalvobex.app.com.dalvobex.di.module.app.PersistenceModule;
import dalvobex.app.com.dalvobex.di.module.app.SkeletonModule;
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule_GetDeliveryActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetAddressRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.LocationServicesModule;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.LocationServicesModule_GetFusedProviderClientFactory;
import dalvobex.app.com.dalvobex.di.module.deliveryaddress.LocationServicesModule_GetLocationRequestFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule_GetLoginActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule_GetLoginObservableFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule_GetLoginInitActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule_GetLoginObservableFactory;
import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetLoginObservableFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetLoginRepoFactory;
import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule_GetSignupRepoFactory;
import dalvobex.app.com.dalvobex.model.network.MapsConfiguration;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.SignupRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.login.LoginActivity;
import dalvobex.app.com.dalvobex.view.login.LoginActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity_MembersInjector;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;

/**
 * Root component for the app. It holds only the App it was built with. Each activity subcomponent
 * below is an inner class, so it can read that App directly as seedInstance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once by Builder.build(), which throws before it gets here if no App was supplied. Every
   * subcomponent passes this same App to its module methods.
   */
  private final App seedInstance;

  /**
   * Per-activity graph for SignupActivity. Nothing here is cached: each getter calls its module
   * method again on every call.
   */
  private final class SignupActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSignup.SignupActivitySubcomponent {
    /**
     * The activity given to the factory's create(). Repositories and view models are built from
     * this object. The fields are set on whatever instance inject() receives.
     */
    private final SignupActivity arg0;

    private final SignupActivityModule signupActivityModule;

    private SignupActivitySubcomponentImpl(
        SignupActivityModule signupActivityModule, SignupActivity arg0) {
      this.arg0 = arg0;
      this.signupActivityModule = signupActivityModule;
    }

    private SignupRepository getSignupRepository() {
      return SignupActivityModule_GetSignupRepoFactory.getSignupRepo(
          signupActivityModule, arg0, seedInstance);
    }

    private LoginRepository getLoginRepository() {
      return SignupActivityModule_GetLoginRepoFactory.getLoginRepo(
          signupActivityModule, arg0, seedInstance);
    }

    @Override
    public void inject(SignupActivity activity) {
      // The argument here becomes the injection target. Dependencies still come from arg0, so the
      // two are expected to be the same activity.
      injectSignupActivity(activity);
    }

    /**
     * Fields are set one after another in this order. If a module method throws partway, the
     * fields before it are already set on the instance and the rest are left as they were.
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
  }

  private final class SignupActivitySubcomponentFactory
      implements dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup
          .SignupActivitySubcomponent.Factory {
    @Override
    public dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSignup
        .SignupActivitySubcomponent create(SignupActivity activity) {
      // Throws NullPointerException for a null activity, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(activity);
      // A new module object is made for each create() call. Any state a module keeps therefore
      // lives for one activity instance, not for the app.
      return new SignupActivitySubcomponentImpl(new SignupActivityModule(), activity);
    }
  }

  private final class LoginInitActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent {
    private final LoginInitActivity arg0;

    private final LoginInitActivityModule loginInitActivityModule;

    private LoginInitActivitySubcomponentImpl(
        LoginInitActivityModule loginInitActivityModule, LoginInitActivity arg0) {
      this.arg0 = arg0;
      this.loginInitActivityModule = loginInitActivityModule;
    }

    private LoginRepository getLoginRepository() {
      // Argument order follows each module method's own signature. Here the App comes before the
      // activity, while the signup module takes the activity first. Keep each call matched to its
      // module.
      return LoginInitActivityModule_GetLoginRepositoryFactory.getLoginRepository(
          loginInitActivityModule, seedInstance, arg0);
    }

    private LoginInitActivityVM getLoginInitActivityVM() {
      // Unlike the repository call above, this one passes the activity before the App.
      return LoginInitActivityModule_GetLoginInitActivityVMFactory.getLoginInitActivityVM(
          loginInitActivityModule, arg0, seedInstance);
    }

    @Override
    public void inject(LoginInitActivity activity) {
      injectLoginInitActivity(activity);
    }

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

  private final class LoginInitActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent create(
        LoginInitActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginInitActivitySubcomponentImpl(new LoginInitActivityModule(), activity);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLogin.LoginActivitySubcomponent {
    private final LoginActivity arg0;

    private final LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(
        LoginActivityModule loginActivityModule, LoginActivity arg0) {
      this.arg0 = arg0;
      this.loginActivityModule = loginActivityModule;
    }

    private LoginActivityVM getLoginActivityVM() {
      return LoginActivityModule_GetLoginActivityVMFactory.getLoginActivityVM(
          loginActivityModule, arg0, seedInstance);
    }

    private LoginRepository getLoginRepository() {
      return LoginActivityModule_GetLoginRepositoryFactory.getLoginRepository(
          loginActivityModule, seedInstance, arg0);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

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

  private final class LoginActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLogin.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for the delivery address map screen. It is the only one here that uses two
   * modules, one for location services and one for the screen itself.
   */
  private final class DeliveryAddressMapActivitySubcomponentImpl
      implements ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent {
    private final DeliveryAddressMapActivity arg0;

    private final LocationServicesModule locationServicesModule;

    private final DeliveryAddressMapActivityModule deliveryAddressMapActivityModule;

    private DeliveryAddressMapActivitySubcomponentImpl(
        DeliveryAddressMapActivityModule deliveryAddressMapActivityModule,
        LocationServicesModule locationServicesModule,
        DeliveryAddressMapActivity arg0) {
      this.arg0 = arg0;
      this.locationServicesModule = locationServicesModule;
      this.deliveryAddressMapActivityModule = deliveryAddressMapActivityModule;
    }

    private FusedLocationProviderClient getFusedLocationProviderClient() {
      return LocationServicesModule_GetFusedProviderClientFactory.getFusedProviderClient(
          locationServicesModule, arg0);
    }

    /**
     * A new MapsConfiguration is made on every call. Nothing configured on an earlier instance
     * carries over into the LocationRequest.
     */
    private LocationRequest getLocationRequest() {
      return LocationServicesModule_GetLocationRequestFactory.getLocationRequest(
          locationServicesModule,new MapsConfiguration());
    }

    private GooglePlacesRepository getGooglePlacesRepository() {
      // No repository is held here. Each caller gets the result of its own call to the module
      // method.
      return DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory.getGooglePlacesRepository(deliveryAddressMapActivityModule, seedInstance);
    }

    private DeliveryAddressMapActivityVM getDeliveryAddressMapActivityVM() {
      // This is called once for the map view model and again for the adapter view model. This
      // component does not share one repository between them; any sharing has to come from the
      // module.
      return DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory.getDeliveryMapActivityVM(
          deliveryAddressMapActivityModule, arg0,  seedInstance,getGooglePlacesRepository());
    }

    private DeliveryAddressMapAdapterVM getDeliveryAddressMapAdapterVM() {
      return DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory.getDeliveryMapAdapterVM(
          deliveryAddressMapActivityModule, arg0,  seedInstance,getGooglePlacesRepository());
    }

    private AddressRepository getAddressRepository() {
      return DeliveryAddressMapActivityModule_GetAddressRepositoryFactory.getAddressRepository(
          deliveryAddressMapActivityModule, seedInstance,arg0);
    }

    private DeliveryAddressInfoActivityVM getDeliveryAddressInfoActivityVM() {
      // The info view model gets its AddressRepository from its own fresh module call. It is never
      // handed the Places repository.
      return DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory.getDeliveryAddressInfoActivityVM(
          deliveryAddressMapActivityModule,arg0,seedInstance,getAddressRepository());
    }

    @Override
    public void inject(DeliveryAddressMapActivity activity) {
      injectDeliveryAddressMapActivity(activity);
    }

    /**
     * Base-class fields are set first: the Android injector, then the location client and request.
     * The subclass's own view models and holders come after.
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
      // The observable and both address holders need only the module, so they do not depend on the
      // activity or the App.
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

  private final class DeliveryAddressMapActivitySubcomponentFactory
      implements dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddressMap
          .DeliveryAddressMapActivitySubcomponent.Factory {
    @Override
    public dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddressMap
        .DeliveryAddressMapActivitySubcomponent create(
            DeliveryAddressMapActivity activity) {
      Preconditions.checkNotNull(activity);
      // Both modules are newly made for each map activity. Their argument order must match the
      // constructor above, which takes the screen module first.
      return new DeliveryAddressMapActivitySubcomponentImpl(
          new DeliveryAddressMapActivityModule(), new LocationServicesModule(), activity);
    }
  }

  private final class DeliveryAddressActivitySubcomponentImpl
      implements ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent {
    private final DeliveryAddressActivityModule deliveryAddressActivityModule;

    private final DeliveryAddressActivity arg0;

    private DeliveryAddressActivitySubcomponentImpl(
        DeliveryAddressActivityModule deliveryAddressActivityModule,
        DeliveryAddressActivity arg0) {
      this.deliveryAddressActivityModule = deliveryAddressActivityModule;
      this.arg0 = arg0;
    }

    private DeliveryAddressActivityVM getDeliveryAddressActivityVM() {
      // Argument order is module, activity, App, as the module method declares.
      return DeliveryAddressActivityModule_GetDeliveryActivityVMFactory.getDeliveryActivityVM(
          deliveryAddressActivityModule, arg0, seedInstance);
    }

    @Override
    public void inject(DeliveryAddressActivity activity) {
      injectDeliveryAddressActivity(activity);
    }

    private DeliveryAddressActivity injectDeliveryAddressActivity(
        DeliveryAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The observable is set before the view model. Only the injection order depends on this,
      // since neither value is built from the other here.
      DeliveryAddressActivity_MembersInjector.injectDeliveryAddressObservable(
          instance,
          DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory.getDeliveryAddressObservable(
              deliveryAddressActivityModule));
      DeliveryAddressActivity_MembersInjector.injectDeliveryAddressActivityVM(
          instance, getDeliveryAddressActivityVM());
      return instance;
    }
  }

  private final class DeliveryAddressActivitySubcomponentFactory
      implements dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddress
          .DeliveryAddressActivitySubcomponent.Factory {
    @Override
    public dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindDeliveryAddress
        .DeliveryAddressActivitySubcomponent create(DeliveryAddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeliveryAddressActivitySubcomponentImpl(
          new DeliveryAddressActivityModule(), activity);
    }
  }

  /**
   * Collects the two inputs the caller must supply. Every other module has a no-arg constructor
   * and is made inside build().
   */
  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    private WorkersModule workersModule;

    @Override
    public void seedInstance(App app) {
      // Calling this again replaces the earlier App; the last value wins. A null argument throws
      // right away, not at build().
      seedInstance = Preconditions.checkNotNull(app);
    }

    @Override
    public DaggerAppComponent.Builder workersModule(WorkersModule workersModule) {
      // Returns the builder so calls can be chained. Like seedInstance, a null argument throws
      // here and a second call overwrites the first.
      this.workersModule = Preconditions.checkNotNull(workersModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() throws IllegalStateException naming the missing class if either required input was
      // never set. Both checks run before any module is made.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      Preconditions.checkBuilderRequirement(workersModule, WorkersModule.class);
      // Each build() call makes a fresh set of the no-arg modules. Two components built from one
      // builder share only the App and the WorkersModule passed in.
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
