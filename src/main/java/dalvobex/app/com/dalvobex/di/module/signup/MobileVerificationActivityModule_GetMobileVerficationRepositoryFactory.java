/*
 * Supplies a MobileVerificationRepository for the mobile verification screen by calling
 * MobileVerificationActivityModule.getMobileVerficationRepository with an App and the activity.
 * The factory keeps only the module and two providers. Each get() resolves the App, then the
 * activity, and passes both through the static helper, which throws instead of returning null.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;

public final class MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory implements Factory<MobileVerificationRepository> {
  private final MobileVerificationActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<MobileVerificationActivity> activityProvider;

  public MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory(
      MobileVerificationActivityModule module,
      Provider<App> appProvider,
      Provider<MobileVerificationActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Holds no cached result, so each call resolves both providers again and calls the module method
   * again. Whether the same repository comes back depends only on the module.
   */
  @Override
  public MobileVerificationRepository get() {
    return getMobileVerficationRepository(module, appProvider.get(), activityProvider.get());
  }

  public static MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory create(MobileVerificationActivityModule module,
      Provider<App> appProvider,
      Provider<MobileVerificationActivity> activityProvider) {
    return new MobileVerificationActivityModule_GetMobileVerficationRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * The arguments must follow the module method's order: App first, then activity. A null from the
   * module becomes a NullPointerException carrying the message below.
   */
  public static MobileVerificationRepository getMobileVerficationRepository(
      MobileVerificationActivityModule instance, App app, MobileVerificationActivity activity) {
    return Preconditions.checkNotNull(instance.getMobileVerficationRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
