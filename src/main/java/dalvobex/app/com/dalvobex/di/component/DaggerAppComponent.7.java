package dalvobex.app.com.dalvobex.di.component;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindChangePasswordActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindCouponDetails;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindEatSuggestActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindOrderTrackingActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindProfileDetailsActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindShareActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindSocialReferralActivity;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindTerms;
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule_BindUpdatePhoneActivity;
import dalvobex.app.com.dalvobex.di.module.app.DriverLocationServicesModule;
import dalvobex.app.com.dalvobex.di.module.app.DriverLocationServicesModule_GetFusedProviderClientFactory;
import dalvobex.app.com.dalvobex.di.module.app.DriverLocationServicesModule_GetLocationRequestFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule;
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule_GetEatSuggestObservableFactory;
import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule_GetEatSuggestVMFactory;
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule;
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule_GetOrderRepositoryFactory;
import dalvobex.app.com.dalvobex.di.module.order.TrackingModule_ProvideChatRepositoryFactory;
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
import dalvobex.app.com.dalvobex.extension.Pusher;
import dalvobex.app.com.dalvobex.model.network.MapsConfiguration;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository;
import dalvobex.app.com.dalvobex.view.coupon.CouponDetailsActivity;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity_MembersInjector;
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity;
import dalvobex.app.com.dalvobex.view.signup.TermsActivity;
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM;

/**
 * App-level Dagger component. Each activity subcomponent below is an inner class so it can read
 * seedInstance and the app-wide Gson and Context providers directly.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Non-final, so it is set after construction. Only getPusher reads it, so it must be in place
     * before any order tracking screen is injected.
     */
    private Provider<Gson> getGsonProvider;

	private Provider<Context> provideContextProvider;

	/**
	 * The App this graph was built for. Every view model and repository below that takes an
	 * application argument receives this same instance.
	 */
	private final App seedInstance;

	/**
	 * Builds one subcomponent per UpdatePhoneActivity instance. Nothing is reused between two
	 * activities.
	 */
	private final class UpdatePhoneActivitySubcomponentFactory implements ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent create(UpdatePhoneActivity arg0)
    {
      // A null activity fails here, before any module is created.
      Preconditions.checkNotNull(arg0);
      // A fresh module per activity, so a new screen never sees module state from an earlier one.
      return new UpdatePhoneActivitySubcomponentImpl(new UpdatePhoneModule(), arg0);
    }
  }

	/**
	 * Nothing here is cached. Each getter builds a new object on every call, so calling inject
	 * twice hands the activity new view model and repository instances.
	 */
	private final class UpdatePhoneActivitySubcomponentImpl implements ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent {
    private final UpdatePhoneModule updatePhoneModule;
    private final UpdatePhoneActivity activity;
    private UpdatePhoneActivitySubcomponentImpl(UpdatePhoneModule updatePhoneModule, UpdatePhoneActivity arg0) {
			this.activity = arg0;
			this.updatePhoneModule = updatePhoneModule;
		}

    /**
     * Takes both the activity and the App. This view model is built without the repository that is
     * injected into the activity.
     */
    private UpdatePhoneVM getUpdatePhoneVM() {
      return UpdatePhoneModule_GetUpdatePhoneVMFactory.getUpdatePhoneVM(updatePhoneModule, activity, seedInstance);
    }

    private UpdateUserRepository getUpdateUserRepository() {
      return UpdatePhoneModule_GetUpdateUserRepositoryFactory.getUpdateUserRepository(updatePhoneModule, seedInstance);
    }

    @Override
    public void inject(UpdatePhoneActivity arg0) {
      injectUpdatePhoneActivity(arg0);
    }

    /**
     * The Android injector goes in first. The remaining three fields are independent of one
     * another, so their order does not matter.
     */
    private UpdatePhoneActivity injectUpdatePhoneActivity(UpdatePhoneActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UpdatePhoneActivity_MembersInjector.injectUpdatePhoneVM(instance, getUpdatePhoneVM());
      // The observable comes from the module alone, with no activity or App argument.
      UpdatePhoneActivity_MembersInjector.injectUpdateUserObservable(instance, UpdatePhoneModule_GetUpdateUserObservableFactory.getUpdateUserObservable(updatePhoneModule));
      UpdatePhoneActivity_MembersInjector.injectUpdateUserRepository(instance, getUpdateUserRepository());
      return instance;
    }
  }

	/**
	 * Same shape as the phone update factory. It rejects a null activity and gives each activity
	 * its own ChangePasswordModule.
	 */
	private final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent create(ChangePasswordActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordActivitySubcomponentImpl(new ChangePasswordModule(), arg0);
    }
  }

	private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private final ChangePasswordModule changePasswordModule;
    private final ChangePasswordActivity activity;
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordModule changePasswordModule, ChangePasswordActivity arg0) {
			this.activity = arg0;
			this.changePasswordModule = changePasswordModule;
		}

    private ChangePasswordVM getChangePasswordVM() {
      return ChangePasswordModule_GetChangePasswordVMFactory.getChangePasswordVM(changePasswordModule, activity, seedInstance);
    }

    private UpdateUserRepository getUpdateUserRepository() {
      return ChangePasswordModule_GetUpdateUserRepositoryFactory.getUpdateUserRepository(changePasswordModule, seedInstance);
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    /**
     * Mirrors the phone update flow. The repository field and the view model are built by separate
     * calls, so they are not the same repository object.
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
	 * Builds one subcomponent per ProfileDetailsActivity, with a new ProfileDetailsModule for
	 * each.
	 */
	private final class ProfileDetailsActivitySubcomponentFactory implements ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent create(ProfileDetailsActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new ProfileDetailsActivitySubcomponentImpl(new ProfileDetailsModule(), arg0);
    }
  }

	private final class ProfileDetailsActivitySubcomponentImpl implements ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent {
    private final ProfileDetailsModule profileDetailsModule;
    private final ProfileDetailsActivity activity;
    private ProfileDetailsActivitySubcomponentImpl(ProfileDetailsModule profileDetailsModule, ProfileDetailsActivity arg0) {
			this.activity = arg0;
			this.profileDetailsModule = profileDetailsModule;
		}

    private UpdateUserRepository getUpdateUserRepository() {
      return ProfileDetailsModule_GetUpdateUserRepositoryFactory.getUpdateUserRepository(profileDetailsModule, seedInstance);
    }

    /**
     * Unlike the phone and password screens, the repository goes into the view model here. It is
     * never injected into the activity as its own field.
     */
    private ProfileDetailsVM getProfileDetailsVM() {
      // The factory method is named getUpdateUserVM, but it returns the ProfileDetailsVM.
      return ProfileDetailsModule_GetUpdateUserVMFactory.getUpdateUserVM(profileDetailsModule, activity, seedInstance, getUpdateUserRepository());
    }

    @Override
    public void inject(ProfileDetailsActivity arg0) {
      injectProfileDetailsActivity(arg0);
    }

    /**
     * Only two fields beyond the Android injector. The repository reaches the activity only
     * through the view model.
     */
    private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ProfileDetailsActivity_MembersInjector.injectProfileDetailsVM(instance, getProfileDetailsVM());
      ProfileDetailsActivity_MembersInjector.injectUpdateUserObservable(instance, ProfileDetailsModule_GetUpdateUserObservableFactory.getUpdateUserObservable(profileDetailsModule));
      return instance;
    }
  }

	/**
	 * The constructor ignores the activity because no module or field here needs it.
	 */
	private final class CouponDetailsActivitySubcomponentImpl implements ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent {
    private CouponDetailsActivitySubcomponentImpl(CouponDetailsActivity arg0) {
		}

    @Override
    public void inject(CouponDetailsActivity arg0) {
      injectCouponDetailsActivity(arg0);
    }

    /**
     * This activity receives only the Android injector.
     */
    private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

	/**
	 * Order tracking is the only screen with two modules, one for location and one for tracking.
	 * Both are created fresh per activity.
	 */
	private final class OrderTrackingActivitySubcomponentFactory implements ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent create(OrderTrackingActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new OrderTrackingActivitySubcomponentImpl(new DriverLocationServicesModule(), new TrackingModule(), arg0);
    }
  }

	/**
	 * Mixes per-activity objects (location client, repositories) with objects built from app-wide
	 * providers (Pusher).
	 */
	private final class OrderTrackingActivitySubcomponentImpl implements ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent {
    private final DriverLocationServicesModule driverLocationServicesModule;
    private final TrackingModule trackingModule;
    private final OrderTrackingActivity activity;
    private OrderTrackingActivitySubcomponentImpl(DriverLocationServicesModule driverLocationServicesModule, TrackingModule trackingModule, OrderTrackingActivity arg0) {
			this.activity = arg0;
			this.driverLocationServicesModule = driverLocationServicesModule;
			this.trackingModule = trackingModule;
		}

    /**
     * The fused location client is built against the activity, not the App, so it is tied to that
     * screen.
     */
    private FusedLocationProviderClient getFusedLocationProviderClient() {
      return DriverLocationServicesModule_GetFusedProviderClientFactory.getFusedProviderClient(driverLocationServicesModule, activity);
    }

    /**
     * A new MapsConfiguration goes in on every call, so the request is always derived from a
     * default-constructed configuration.
     */
    private LocationRequest getLocationRequest() {
      return DriverLocationServicesModule_GetLocationRequestFactory.getLocationRequest(driverLocationServicesModule, new MapsConfiguration());
    }

    /**
     * The order repository receives both the App and the activity. The chat repository below
     * receives only the App.
     */
    private OrderRepository getOrderRepository() {
      return TrackingModule_GetOrderRepositoryFactory.getOrderRepository(trackingModule, seedInstance, activity);
    }

    private ChatRepository getChatRepository() {
      return TrackingModule_ProvideChatRepositoryFactory.provideChatRepository(trackingModule, seedInstance);
    }

    /**
     * Built directly rather than through a module. It pulls Context and Gson from the app-wide
     * providers on every call, so each injection creates a new Pusher.
     */
    private Pusher getPusher() {
      return new Pusher((Context)provideContextProvider.get(), (Gson)getGsonProvider.get());
    }

    @Override
    public void inject(OrderTrackingActivity arg0) {
      injectOrderTrackingActivity(arg0);
    }

    /**
     * Fields inherited from the base map activity are set before the order tracking fields. Both
     * location fields are in place before the repositories and Pusher go in.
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
	 * Builds one subcomponent per ShareActivity, with a new ShareActivityModule each time.
	 */
	private final class ShareActivitySubcomponentFactory implements ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent create(ShareActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new ShareActivitySubcomponentImpl(new ShareActivityModule(), arg0);
    }
  }

	private final class ShareActivitySubcomponentImpl implements ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent {
    private final ShareActivityModule shareActivityModule;
    private final ShareActivity activity;
    private ShareActivitySubcomponentImpl(ShareActivityModule shareActivityModule, ShareActivity arg0) {
			this.activity = arg0;
			this.shareActivityModule = shareActivityModule;
		}

    private ShareListVM getShareListVM() {
      return ShareActivityModule_ShareListVMFactory.shareListVM(shareActivityModule, activity, seedInstance);
    }

    @Override
    public void inject(ShareActivity arg0) {
      injectShareActivity(arg0);
    }

    /**
     * Only the share list view model is added on top of the Android injector.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ShareActivity_MembersInjector.injectShareListVM(instance, getShareListVM());
      return instance;
    }
  }

	/**
	 * No module is involved. The factory only checks for null before building the subcomponent.
	 */
	private final class SocialReferralActivitySubcomponentFactory implements ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent create(SocialReferralActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new SocialReferralActivitySubcomponentImpl(arg0);
    }
  }

	/**
	 * Like the coupon screen, this holds no state and injects only the Android injector.
	 */
	private final class SocialReferralActivitySubcomponentImpl implements ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent {
    private SocialReferralActivitySubcomponentImpl(SocialReferralActivity arg0) {
		}

    @Override
    public void inject(SocialReferralActivity arg0) {
      injectSocialReferralActivity(arg0);
    }

    private SocialReferralActivity injectSocialReferralActivity(SocialReferralActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

	/**
	 * Builds one subcomponent per EatSuggestRestauActivity, with a new module each time.
	 */
	private final class EatSuggestRestauActivitySubcomponentFactory implements ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent create(EatSuggestRestauActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new EatSuggestRestauActivitySubcomponentImpl(new EatSuggestRestauActivityModule(), arg0);
    }
  }

	private final class EatSuggestRestauActivitySubcomponentImpl implements ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent {
    private final EatSuggestRestauActivityModule eatSuggestRestauActivityModule;
    private final EatSuggestRestauActivity activity;
    private EatSuggestRestauActivitySubcomponentImpl(EatSuggestRestauActivityModule eatSuggestRestauActivityModule, EatSuggestRestauActivity arg0) {
			this.activity = arg0;
			this.eatSuggestRestauActivityModule = eatSuggestRestauActivityModule;
		}

    private EatSuggestVM getEatSuggestVM() {
      return EatSuggestRestauActivityModule_GetEatSuggestVMFactory.getEatSuggestVM(eatSuggestRestauActivityModule, activity, seedInstance);
    }

    @Override
    public void inject(EatSuggestRestauActivity arg0) {
      injectEatSuggestRestauActivity(arg0);
    }

    /**
     * The view model gets the activity and the App. The observable is built from the module alone,
     * and the two are obtained independently.
     */
    private EatSuggestRestauActivity injectEatSuggestRestauActivity(EatSuggestRestauActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EatSuggestRestauActivity_MembersInjector.injectVm(instance, getEatSuggestVM());
      EatSuggestRestauActivity_MembersInjector.injectOb(instance, EatSuggestRestauActivityModule_GetEatSuggestObservableFactory.getEatSuggestObservable(eatSuggestRestauActivityModule));
      return instance;
    }
  }

	/**
	 * Rejects a null activity, then hands it to the terms subcomponent, which needs no module.
	 */
	private final class TermsActivitySubcomponentFactory implements ActivityBuilderModule_BindTerms.TermsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindTerms.TermsActivitySubcomponent create(TermsActivity arg0)
    {
      Preconditions.checkNotNull(arg0);
      return new TermsActivitySubcomponentImpl(arg0);
    }
  }
}
