/*
 * Builds a MobileVerificationActivityVM from four inputs: the activity, the App, a
 * MobileVerificationRepository and a LoginRepository. All four are held as providers rather than
 * values, so none is resolved until get() runs. The static getMobileVerificationActivityVM then
 * forwards them to MobileVerificationActivityModule and checks that the view model it returns is
 * not null.
 */
package dalvobex.app.com.dalvobex.di.module.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM;

public final class MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory implements Factory<MobileVerificationActivityVM> {
  private final MobileVerificationActivityModule module;

  private final Provider<MobileVerificationActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * Both repository providers are consulted only inside get(), so building this factory creates no
   * repository.
   */
  private final Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory(
      MobileVerificationActivityModule module,
      Provider<MobileVerificationActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.mobileVerificationRepositoryProvider = mobileVerificationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * The providers are resolved in argument order: activity, application, mobile verification
   * repository, then login repository. Every call resolves all four again, since this class stores
   * no result. If any provider passed to the constructor was null, this throws a
   * NullPointerException here, not at construction.
   */
  @Override
  public MobileVerificationActivityVM get() {
    return getMobileVerificationActivityVM(module, activityProvider.get(), applicationProvider.get(), mobileVerificationRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory create(
      MobileVerificationActivityModule module,
      Provider<MobileVerificationActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new MobileVerificationActivityModule_GetMobileVerificationActivityVMFactory(module, activityProvider, applicationProvider, mobileVerificationRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * The parameter order must match the module method exactly (activity, application, verification
   * repository, login repository). Swapping the two repositories would not compile, because they
   * differ in type. A null view model from the module makes checkNotNull throw a
   * NullPointerException with this message.
   */
  public static MobileVerificationActivityVM getMobileVerificationActivityVM(
      MobileVerificationActivityModule instance, MobileVerificationActivity activity, App application,
      MobileVerificationRepository mobileVerificationRepository,
      LoginRepository loginRepository) {
    return Preconditions.checkNotNull(instance.getMobileVerificationActivityVM(activity, application, mobileVerificationRepository, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
