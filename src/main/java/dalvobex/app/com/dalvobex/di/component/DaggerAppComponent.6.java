package dalvobex.app.com.dalvobex.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCashlessInfo;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCashlessSaved;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLLMVendor;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLalamartVendorPromos;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPayment;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPaymentGatewayMethod;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindPaymentMethod;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindTerms;
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule;
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule_GetCartVMFactory;
import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule_GetPaymentRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule_GetPaymentRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule_GetBodyOrderFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory;
import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule_GetObservableFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule_GetPaymentActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule_GetPaymentRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory;
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.TermsActivity;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM;
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM;

/**
 * Object graph for the App. Each activity gets its own subcomponent built from a fresh module, so
 * no activity-level object is shared between two screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The App this component was built with. Every repository and view model factory below receives
   * it next to the activity.
   */
  private final App seedInstance;

  /**
   * Builds the subcomponent for one CartPaymentActivity. A new CartPaymentActivityModule is made
   * per call, so module state never carries over between activities.
   */
  private final class CartPaymentActivitySubcomponentFactory
      implements ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent create(CartPaymentActivity activity) {
      // Rejects a null activity here, before any module or subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new CartPaymentActivitySubcomponentImpl(new CartPaymentActivityModule(), activity);
    }
  }

  private final class LalmartVendorPromosActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent create(LalmartVendorPromosActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LalmartVendorPromosActivitySubcomponentImpl(new LalamartVendorPromosActivityModule(), activity);
    }
  }

  private final class AddPaymentMethodActivitySubcomponentFactory
      implements ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent create(AddPaymentMethodActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddPaymentMethodActivitySubcomponentImpl(new PaymentActivityModule(), activity);
    }
  }

  private final class PaymentGatewayActivitySubcomponentFactory
      implements ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent create(PaymentGatewayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentGatewayActivitySubcomponentImpl(new PaymentGatewayActivityBuilderModule(), activity);
    }
  }

  private final class SavedCashlessAccountActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent create(SavedCashlessAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavedCashlessAccountActivitySubcomponentImpl(new CashlessActivityModule(), activity);
    }
  }

  private final class LalamartVendorActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent create(LalamartVendorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LalamartVendorActivitySubcomponentImpl(new LalamartVendorDetailsActivityModule(), activity);
    }
  }

  private final class CashlessAccountInfoActivitySubcomponentFactory
      implements ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent create(CashlessAccountInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CashlessAccountInfoActivitySubcomponentImpl(new CashlessInfoActivityModule(), activity);
    }
  }

  /**
   * Scope for one CartPaymentActivity. Nothing is cached, so every getter call builds new objects.
   */
  private final class CartPaymentActivitySubcomponentImpl
      implements ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent {
    private final CartPaymentActivityModule cartPaymentActivityModule;

    /**
     * The activity given to create(). The getters use this one, not the argument to inject(), so
     * both are expected to be the same object.
     */
    private final CartPaymentActivity activity;

    private CartPaymentActivitySubcomponentImpl(CartPaymentActivityModule cartPaymentActivityModule, CartPaymentActivity activity) {
      this.activity = activity;
      this.cartPaymentActivityModule = cartPaymentActivityModule;
    }

    /**
     * Returns a new OrderRepository on every call. getCartVM relies on this, so each CartVM gets
     * its own repository.
     */
    private OrderRepository getOrderRepository() {
      return CartPaymentActivityModule_GetOrderRepositoryFactory.getOrderRepository(cartPaymentActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    private CartVM getCartVM() {
      // The repository is built first because it is an argument to the view model factory.
      return CartPaymentActivityModule_GetCartVMFactory.getCartVM(cartPaymentActivityModule, activity, DaggerAppComponent.this.seedInstance, getOrderRepository());
    }

    @Override
    public void inject(CartPaymentActivity activity) {
      injectCartPaymentActivity(activity);
    }

    /**
     * The base DaggerAppCompatActivity field is filled before the screen's own fields. Only the
     * order within this method is fixed here.
     */
    private CartPaymentActivity injectCartPaymentActivity(CartPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CartPaymentActivity_MembersInjector.injectCartVM(instance, getCartVM());
      return instance;
    }
  }

  /**
   * Scope for one LalmartVendorPromosActivity. The class name keeps the activity's spelling, which
   * differs from the module's "Lalamart".
   */
  private final class LalmartVendorPromosActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent {
    private final LalamartVendorPromosActivityModule lalamartVendorPromosActivityModule;

    private final LalmartVendorPromosActivity activity;

    private LalmartVendorPromosActivitySubcomponentImpl(LalamartVendorPromosActivityModule lalamartVendorPromosActivityModule, LalmartVendorPromosActivity activity) {
      this.activity = activity;
      this.lalamartVendorPromosActivityModule = lalamartVendorPromosActivityModule;
    }

    /**
     * Returns a new VendorRepository per call, used only to build the promos view model.
     */
    private VendorRepository getVendorRepository() {
      return LalamartVendorPromosActivityModule_GetVendorRepositoryFactory.getVendorRepository(lalamartVendorPromosActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    private LalamartVendorPromosVM getLalamartVendorPromosVM() {
      return LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory.getLalamartVendorPromosVM(lalamartVendorPromosActivityModule, activity, DaggerAppComponent.this.seedInstance, getVendorRepository());
    }

    @Override
    public void inject(LalmartVendorPromosActivity activity) {
      injectLalmartVendorPromosActivity(activity);
    }

    private LalmartVendorPromosActivity injectLalmartVendorPromosActivity(LalmartVendorPromosActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LalmartVendorPromosActivity_MembersInjector.injectVm(instance, getLalamartVendorPromosVM());
      return instance;
    }
  }

  /**
   * Scope for one AddPaymentMethodActivity, backed by PaymentActivityModule.
   */
  private final class AddPaymentMethodActivitySubcomponentImpl
      implements ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent {
    private final PaymentActivityModule paymentActivityModule;

    private final AddPaymentMethodActivity activity;

    private AddPaymentMethodActivitySubcomponentImpl(PaymentActivityModule paymentActivityModule, AddPaymentMethodActivity activity) {
      this.activity = activity;
      this.paymentActivityModule = paymentActivityModule;
    }

    private PaymentRepository getPaymentRepository() {
      return PaymentActivityModule_GetPaymentRepositoryFactory.getPaymentRepository(paymentActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    /**
     * The PaymentRepository passed in is built fresh for this view model.
     */
    private PaymentVM getPaymentVM() {
      return PaymentActivityModule_GetPaymentActivityVMFactory.getPaymentActivityVM(paymentActivityModule, activity, DaggerAppComponent.this.seedInstance, getPaymentRepository());
    }

    @Override
    public void inject(AddPaymentMethodActivity activity) {
      injectAddPaymentMethodActivity(activity);
    }

    private AddPaymentMethodActivity injectAddPaymentMethodActivity(AddPaymentMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddPaymentMethodActivity_MembersInjector.injectPaymentVM(instance, getPaymentVM());
      // Unlike CashlessAccountInfoActivity, the observable here comes from the module, so changing
      // that provider changes this screen only.
      AddPaymentMethodActivity_MembersInjector.injectObservable(instance, PaymentActivityModule_GetObservableFactory.getObservable(paymentActivityModule));
      return instance;
    }
  }

  /**
   * Scope for one PaymentGatewayActivity. Its view model type is CartVM, the same type the cart
   * screen uses, but it comes from a different module and factory.
   */
  private final class PaymentGatewayActivitySubcomponentImpl
      implements ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent {
    private final PaymentGatewayActivityBuilderModule paymentGatewayActivityBuilderModule;

    private final PaymentGatewayActivity activity;

    private PaymentGatewayActivitySubcomponentImpl(PaymentGatewayActivityBuilderModule paymentGatewayActivityBuilderModule, PaymentGatewayActivity activity) {
      this.activity = activity;
      this.paymentGatewayActivityBuilderModule = paymentGatewayActivityBuilderModule;
    }

    /**
     * This repository comes from PaymentGatewayActivityBuilderModule, not
     * CartPaymentActivityModule, so the two screens never share an OrderRepository instance.
     */
    private OrderRepository getOrderRepository() {
      return PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory.getOrderRepository(paymentGatewayActivityBuilderModule, DaggerAppComponent.this.seedInstance, activity);
    }

    private CartVM getCartVM() {
      // The factory method name says "PaymentGatewayActivityVM", but it returns a CartVM, which is
      // what the activity's cartVM field takes.
      return PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory.getPaymentGatewayActivityVM(paymentGatewayActivityBuilderModule, activity, DaggerAppComponent.this.seedInstance, getOrderRepository());
    }

    @Override
    public void inject(PaymentGatewayActivity activity) {
      injectPaymentGatewayActivity(activity);
    }

    private PaymentGatewayActivity injectPaymentGatewayActivity(PaymentGatewayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PaymentGatewayActivity_MembersInjector.injectCartVM(instance, getCartVM());
      return instance;
    }
  }

  /**
   * Scope for one SavedCashlessAccountActivity. It uses CashlessActivityModule, while the info
   * screen uses CashlessInfoActivityModule, so each screen has its own repository and view model
   * wiring.
   */
  private final class SavedCashlessAccountActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent {
    private final CashlessActivityModule cashlessActivityModule;

    private final SavedCashlessAccountActivity activity;

    private SavedCashlessAccountActivitySubcomponentImpl(CashlessActivityModule cashlessActivityModule, SavedCashlessAccountActivity activity) {
      this.activity = activity;
      this.cashlessActivityModule = cashlessActivityModule;
    }

    private PaymentRepository getPaymentRepository() {
      return CashlessActivityModule_GetPaymentRepositoryFactory.getPaymentRepository(cashlessActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    private CashlessVM getCashlessVM() {
      // Each call creates a new CashlessVM with its own new PaymentRepository.
      return CashlessActivityModule_GetSavedCashlessAccountActivityVMFactory.getSavedCashlessAccountActivityVM(cashlessActivityModule, activity, DaggerAppComponent.this.seedInstance, getPaymentRepository());
    }

    @Override
    public void inject(SavedCashlessAccountActivity activity) {
      injectSavedCashlessAccountActivity(activity);
    }

    private SavedCashlessAccountActivity injectSavedCashlessAccountActivity(SavedCashlessAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SavedCashlessAccountActivity_MembersInjector.injectCashlessVM(instance, getCashlessVM());
      return instance;
    }
  }

  /**
   * Scope for one LalamartVendorActivity. Its module is LalamartVendorDetailsActivityModule, and
   * its view model is an adapter view model, not a plain screen view model.
   */
  private final class LalamartVendorActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent {
    private final LalamartVendorDetailsActivityModule lalamartVendorDetailsActivityModule;

    private final LalamartVendorActivity activity;

    private LalamartVendorActivitySubcomponentImpl(LalamartVendorDetailsActivityModule lalamartVendorDetailsActivityModule, LalamartVendorActivity activity) {
      this.activity = activity;
      this.lalamartVendorDetailsActivityModule = lalamartVendorDetailsActivityModule;
    }

    private VendorRepository getVendorRepository() {
      return LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory.getVendorRepository(lalamartVendorDetailsActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    private LalamartVendorDetailsAdapterVM getLalamartVendorDetailsAdapterVM() {
      // The factory is named "VM", but the returned type is LalamartVendorDetailsAdapterVM, which
      // matches the injected field.
      return LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory.getLalamartVendorDetailsVM(lalamartVendorDetailsActivityModule, activity, DaggerAppComponent.this.seedInstance, getVendorRepository());
    }

    @Override
    public void inject(LalamartVendorActivity activity) {
      injectLalamartVendorActivity(activity);
    }

    private LalamartVendorActivity injectLalamartVendorActivity(LalamartVendorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The view model is injected before the body order. Neither depends on the other in what is
      // shown here.
      LalamartVendorActivity_MembersInjector.injectLalamartVendorDetailsAdapterVM(instance, getLalamartVendorDetailsAdapterVM());
      // The body order comes only from the module, with no activity or App argument, and a new
      // call is made on every injection.
      LalamartVendorActivity_MembersInjector.injectBodyOrder(instance, LalamartVendorDetailsActivityModule_GetBodyOrderFactory.getBodyOrder(lalamartVendorDetailsActivityModule));
      return instance;
    }
  }

  /**
   * Scope for one CashlessAccountInfoActivity, backed by CashlessInfoActivityModule.
   */
  private final class CashlessAccountInfoActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent {
    private final CashlessInfoActivityModule cashlessInfoActivityModule;

    private final CashlessAccountInfoActivity activity;

    private CashlessAccountInfoActivitySubcomponentImpl(CashlessInfoActivityModule cashlessInfoActivityModule, CashlessAccountInfoActivity activity) {
      this.activity = activity;
      this.cashlessInfoActivityModule = cashlessInfoActivityModule;
    }

    private PaymentRepository getPaymentRepository() {
      return CashlessInfoActivityModule_GetPaymentRepositoryFactory.getPaymentRepository(cashlessInfoActivityModule, DaggerAppComponent.this.seedInstance, activity);
    }

    private CashlessVM getCashlessVM() {
      // The repository is built fresh right before the view model that wraps it.
      return CashlessInfoActivityModule_GetCashlessAccountInfoActivityVMFactory.getCashlessAccountInfoActivityVM(cashlessInfoActivityModule, activity, DaggerAppComponent.this.seedInstance, getPaymentRepository());
    }

    @Override
    public void inject(CashlessAccountInfoActivity activity) {
      injectCashlessAccountInfoActivity(activity);
    }

    private CashlessAccountInfoActivity injectCashlessAccountInfoActivity(CashlessAccountInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CashlessAccountInfoActivity_MembersInjector.injectCashlessVM(instance, getCashlessVM());
      // The observable is made directly with its constructor, not from the module. Each injection
      // gets a new PaymentObservable, never shared with the view model or any other screen.
      CashlessAccountInfoActivity_MembersInjector.injectObservable(instance, new PaymentObservable());
      return instance;
    }
  }

  /**
   * Scope for TermsActivity, which has no module and no view model. Only the base injector field
   * is set.
   */
  private final class TermsActivitySubcomponentImpl implements ActivityBuilderModule_BindTerms.TermsActivitySubcomponent {
    /**
     * The activity argument is not stored, because nothing here needs it.
     */
    private TermsActivitySubcomponentImpl(TermsActivity activity) {
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      // Terms only fills the field inherited from DaggerAppCompatActivity. Adding @Inject fields
      // to TermsActivity needs matching calls in this method.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
