package dalvobex.app.com.dalvobex.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindActivityTermsPrivacy;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindActivityWalletCreationLoading;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindEatPromoActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardDashboardActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindGiftCardInfoActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLalamartVendorPromos;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindLoginBaseActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindMainActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindWalletCreateTransactionGateway;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindWalletDashboardActivity;
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule;
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule_GetEatVMFactory;
import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule_GetVendorRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule_GetGiftCardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule_GetGiftCardRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule_GetGiftCardVMFactory;
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule;
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule_GetLoginInitActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule_GetLoginRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule_GetVerificationObservableFactory;
import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule_GetVerificationRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule_GetDashboardObservableFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule_GetWalletObservableFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule_GetWalletRepoFactory;
import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule_GetWalletVMFactory;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.model.repository.VerificationRepository;
import dalvobex.app.com.dalvobex.model.repository.WalletRepository;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;
import dalvobex.app.com.dalvobex.view.main.MainActivity;
import dalvobex.app.com.dalvobex.view.main.MainActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.verification.TermsPrivacyActivity;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity_MembersInjector;
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

/**
 * Root injector for the app. Each activity type gets a nested factory that creates a fresh
 * subcomponent per activity instance, and that subcomponent fills the activity's fields. The
 * nested classes are inner (non-static), so they reach the shared App and the dispatching injector
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The single App instance that every subcomponent passes to its module methods. Repositories and
   * view models across all activities receive this same object.
   */
  private final App seedInstance;

  private final class GiftCardInfoActivitySubcomponentFactory
      implements ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent create(GiftCardInfoActivity instance) {
      // Rejects a null activity with a NullPointerException before any module is created, so the
      // subcomponent never holds a null instance.
      Preconditions.checkNotNull(instance);
      // A new GiftCardInfoActivityModule is built on every create call, so module state is never
      // shared between two activity instances.
      return new GiftCardInfoActivitySubcomponentImpl(
          new GiftCardInfoActivityModule(), instance);
    }
  }

  private final class GiftCardDashboardActivitySubcomponentFactory
      implements ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent create(GiftCardDashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      // One GiftCardModule per dashboard activity. Its repository, view model and observable all
      // come from this module and are never reused by another activity.
      return new GiftCardDashboardActivitySubcomponentImpl(
          new GiftCardModule(), instance);
    }
  }

  /**
   * Holds the activity and its module for the life of this subcomponent. Nothing here is cached,
   * so each getter call builds a new object.
   */
  private final class GiftCardDashboardActivitySubcomponentImpl
      implements ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent {
    private final GiftCardDashboardActivity giftCardDashboardActivity;

    private final GiftCardModule giftCardModule;

    private GiftCardDashboardActivitySubcomponentImpl(GiftCardModule giftCardModule,
                                                      GiftCardDashboardActivity instance) {
      this.giftCardDashboardActivity = instance;
      this.giftCardModule = giftCardModule;
    }

    /**
     * Builds a new repository on every call. Calling it from more than one place would give each
     * caller a different repository.
     */
    private GiftCardRepository getGiftCardRepository() {
      return GiftCardModule_GetGiftCardRepositoryFactory.getGiftCardRepository(this.giftCardModule,
          DaggerAppComponent.this.seedInstance, this.giftCardDashboardActivity);
    }

    /**
     * The view model gets its repository from getGiftCardRepository(), so each view model owns a
     * repository no other view model shares.
     */
    private GiftCardVM getGiftCardVM() {
      return GiftCardModule_GetGiftCardVMFactory.getGiftCardVM(this.giftCardModule,
          this.giftCardDashboardActivity, DaggerAppComponent.this.seedInstance,
          getGiftCardRepository());
    }

    @Override
    public void inject(GiftCardDashboardActivity activity) {
      injectGiftCardDashboardActivity(activity);
    }

    /**
     * The android injector is set first, so fragments attached later can inject through the
     * activity. The view model here is built before the observable field is assigned. Anything the
     * VM factory reads from the activity therefore does not yet see that field.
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

  private final class WalletCreateTransactionGatewayActivitySubcomponentFactory
      implements ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent create(WalletCreateTransactionGatewayActivity instance) {
      Preconditions.checkNotNull(instance);
      // Only the android injector is set for this activity, so the constructor discards the
      // instance.
      return new WalletCreateTransactionGatewayActivitySubcomponentImpl(instance);
    }
  }

  private final class WalletCreateTransactionGatewayActivitySubcomponentImpl
      implements ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent {
    /**
     * Holds no module and no state. The passed instance is only used by inject().
     */
    private WalletCreateTransactionGatewayActivitySubcomponentImpl(WalletCreateTransactionGatewayActivity instance) {}

    @Override
    public void inject(WalletCreateTransactionGatewayActivity activity) {
      injectWalletCreateTransactionGatewayActivity(activity);
    }

    private WalletCreateTransactionGatewayActivity injectWalletCreateTransactionGatewayActivity(WalletCreateTransactionGatewayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class WalletDashboardActivitySubcomponentFactory
      implements ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent create(WalletDashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      // One WalletModule per dashboard activity. A second activity instance gets its own module,
      // repository and view model.
      return new WalletDashboardActivitySubcomponentImpl(
          new WalletModule(), instance);
    }
  }

  private final class WalletDashboardActivitySubcomponentImpl
      implements ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent {
    private final WalletDashboardActivity walletDashboardActivity;

    private final WalletModule walletModule;

    private WalletDashboardActivitySubcomponentImpl(WalletModule walletModule, WalletDashboardActivity instance) {
      this.walletDashboardActivity = instance;
      this.walletModule = walletModule;
    }

    /**
     * New repository per call, built from the shared App and this activity.
     */
    private WalletRepository getWalletRepository() {
      return WalletModule_GetWalletRepoFactory.getWalletRepo(this.walletModule,
          DaggerAppComponent.this.seedInstance, this.walletDashboardActivity);
    }

    /**
     * Same pattern as the gift card dashboard: activity, App, then a repository owned by this view
     * model alone.
     */
    private WalletVM getWalletVM() {
      return WalletModule_GetWalletVMFactory.getWalletVM(this.walletModule, this.walletDashboardActivity,
          DaggerAppComponent.this.seedInstance, getWalletRepository());
    }

    @Override
    public void inject(WalletDashboardActivity activity) {
      injectWalletDashboardActivity(activity);
    }

    /**
     * The view model is assigned before the observable, so the VM factory runs while the
     * activity's observable field is still unset.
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

  private final class WalletCreationLoadingActivitySubcomponentFactory
      implements ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent create(WalletCreationLoadingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalletCreationLoadingActivitySubcomponentImpl(
          new WalletCreationLoadingActivityModule(), instance);
    }
  }

  private final class WalletCreationLoadingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent {
    private final WalletCreationLoadingActivity walletCreationLoadingActivity;

    private final WalletCreationLoadingActivityModule walletCreationLoadingActivityModule;

    private WalletCreationLoadingActivitySubcomponentImpl(
        WalletCreationLoadingActivityModule walletCreationLoadingActivityModule,
        WalletCreationLoadingActivity instance) {
      this.walletCreationLoadingActivity = instance;
      this.walletCreationLoadingActivityModule = walletCreationLoadingActivityModule;
    }

    /**
     * Unlike the other repositories, this one takes only the App, not the activity.
     */
    private ChatRepository getChatRepository() {
      return WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory.provideChatRepository(this.walletCreationLoadingActivityModule,
          DaggerAppComponent.this.seedInstance);
    }

    /**
     * The view model for this loading screen is a DashboardActivityVM backed by the chat
     * repository above, one new repository per call.
     */
    private DashboardActivityVM getDashboardActivityVM() {
      return WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory.getDashboardActivityVM(this.walletCreationLoadingActivityModule,
          this.walletCreationLoadingActivity, DaggerAppComponent.this.seedInstance,
          getChatRepository());
    }

    @Override
    public void inject(WalletCreationLoadingActivity activity) {
      injectWalletCreationLoadingActivity(activity);
    }

    /**
     * Reverse of the dashboard order: the observable is assigned before the view model is built.
     * Code in the VM factory that reads the activity can rely on the observable being set.
     * Swapping the two lines removes that guarantee.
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

  private final class TermsPrivacyActivitySubcomponentFactory
      implements ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent create(TermsPrivacyActivity instance) {
      Preconditions.checkNotNull(instance);
      // No module: this activity only needs the android injector.
      return new TermsPrivacyActivitySubcomponentImpl(instance);
    }
  }

  private final class TermsPrivacyActivitySubcomponentImpl
      implements ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent {
    /**
     * Stateless. The instance argument is unused because no module method needs the activity.
     */
    private TermsPrivacyActivitySubcomponentImpl(TermsPrivacyActivity instance) {}

    @Override
    public void inject(TermsPrivacyActivity activity) {
      injectTermsPrivacyActivity(activity);
    }

    private TermsPrivacyActivity injectTermsPrivacyActivity(TermsPrivacyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class VerificationBaseActivitySubcomponentFactory
      implements ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent create(VerificationBaseActivity instance) {
      Preconditions.checkNotNull(instance);
      // New VerificationBaseActivityModule per activity instance, bound through the
      // BindLoginBaseActivity builder entry.
      return new VerificationBaseActivitySubcomponentImpl(
          new VerificationBaseActivityModule(), instance);
    }
  }

  private final class VerificationBaseActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent {
    private final VerificationBaseActivity verificationBaseActivity;

    private final VerificationBaseActivityModule verificationBaseActivityModule;

    private VerificationBaseActivitySubcomponentImpl(
        VerificationBaseActivityModule verificationBaseActivityModule,
        VerificationBaseActivity instance) {
      this.verificationBaseActivity = instance;
      this.verificationBaseActivityModule = verificationBaseActivityModule;
    }

    /**
     * Repository built per call from the shared App and this activity.
     */
    private VerificationRepository getVerificationRepository() {
      return VerificationBaseActivityModule_GetVerificationRepositoryFactory.getVerificationRepository(this.verificationBaseActivityModule,
          DaggerAppComponent.this.seedInstance, this.verificationBaseActivity);
    }

    /**
     * The view model receives the activity, the App and a repository created just for it.
     */
    private VerificationBaseActivityVM getVerificationBaseActivityVM() {
      return VerificationBaseActivityModule_GetVerificationBaseActivityVMFactory.getVerificationBaseActivityVM(this.verificationBaseActivityModule,
          this.verificationBaseActivity, DaggerAppComponent.this.seedInstance, getVerificationRepository());
    }

    @Override
    public void inject(VerificationBaseActivity activity) {
      injectVerificationBaseActivity(activity);
    }

    /**
     * Observable first, then view model, as in the wallet loading screen, so the observable field
     * is set before the VM factory runs.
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

  private final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      // New MainActivityModule for each MainActivity instance.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivity mainActivity;

    private final MainActivityModule mainActivityModule;

    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModule,
                                          MainActivity instance) {
      this.mainActivity = instance;
      this.mainActivityModule = mainActivityModule;
    }

    /**
     * New login repository per call, tied to this MainActivity.
     */
    private LoginRepository getLoginRepository() {
      return MainActivityModule_GetLoginRepositoryFactory.getLoginRepository(this.mainActivityModule,
          DaggerAppComponent.this.seedInstance, this.mainActivity);
    }

    /**
     * The MainActivityVM comes from the module's getLoginInitActivityVM method. It receives this
     * activity, the App and its own login repository.
     */
    private MainActivityVM getMainActivityVM() {
      return MainActivityModule_GetLoginInitActivityVMFactory.getLoginInitActivityVM(this.mainActivityModule,
          this.mainActivity, DaggerAppComponent.this.seedInstance, getLoginRepository());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Only the android injector and the view model are set. MainActivity gets no observable from
     * this subcomponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectVm(instance, getMainActivityVM());
      return instance;
    }
  }

  private final class EatPromoActivitySubcomponentFactory implements ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent create(EatPromoActivity instance) {
      Preconditions.checkNotNull(instance);
      // New EatPromoActivityModule for each EatPromoActivity instance.
      return new EatPromoActivitySubcomponentImpl(new EatPromoActivityModule(), instance);
    }
  }

  private final class EatPromoActivitySubcomponentImpl implements ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent {
    private final EatPromoActivity eatPromoActivity;

    private final EatPromoActivityModule eatPromoActivityModule;

    private EatPromoActivitySubcomponentImpl(EatPromoActivityModule eatPromoActivityModule, EatPromoActivity instance) {
      this.eatPromoActivity = instance;
      this.eatPromoActivityModule = eatPromoActivityModule;
    }

    /**
     * Vendor repository built per call from the module, the App and this activity.
     */
    private VendorRepository getVendorRepository() {
      return EatPromoActivityModule_GetVendorRepositoryFactory.getVendorRepository(eatPromoActivityModule, DaggerAppComponent.this.seedInstance,
          eatPromoActivity);
    }

    /**
     * Each EatVM gets its own vendor repository from getVendorRepository().
     */
    private EatVM getEatVM() {
      return EatPromoActivityModule_GetEatVMFactory.getEatVM(this.eatPromoActivityModule,
          this.eatPromoActivity, DaggerAppComponent.this.seedInstance, getVendorRepository());
    }

    @Override
    public void inject(EatPromoActivity activity) {
      injectEatPromoActivity(activity);
    }

    /**
     * The injector is set before the view model, matching every other activity here. The return
     * value is ignored by inject().
     */
    private EatPromoActivity injectEatPromoActivity(EatPromoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      EatPromoActivity_MembersInjector.injectEatVM(instance, getEatVM());
      return instance;
    }
  }

  private final class LalmartVendorPromosActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent {
    private final LalmartVendorPromosActivity arg0;
  }
}
