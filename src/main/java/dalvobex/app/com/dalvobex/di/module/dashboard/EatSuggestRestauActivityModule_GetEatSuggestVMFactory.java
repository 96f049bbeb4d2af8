/*
 * Supplies EatSuggestVM instances by delegating to EatSuggestRestauActivityModule.getEatSuggestVM.
 * create() builds one factory that holds the module and two providers. Each get() then resolves
 * the activity and the App from those providers. It passes them through the static
 * getEatSuggestVM, which fails with a NullPointerException carrying the quoted message if the
 * module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity;
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM;

public final class EatSuggestRestauActivityModule_GetEatSuggestVMFactory
    implements Factory<EatSuggestVM> {
  private final EatSuggestRestauActivityModule module;

  private final Provider<EatSuggestRestauActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public EatSuggestRestauActivityModule_GetEatSuggestVMFactory(
      EatSuggestRestauActivityModule module,
      Provider<EatSuggestRestauActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EatSuggestVM get() {
    // The providers are asked on every call, activity first and then App. Nothing is cached here,
    // so each get() runs the module method again and returns whatever it returns.
    return getEatSuggestVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static EatSuggestRestauActivityModule_GetEatSuggestVMFactory create(
      EatSuggestRestauActivityModule module,
      Provider<EatSuggestRestauActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new EatSuggestRestauActivityModule_GetEatSuggestVMFactory(
        module, activityProvider, applicationProvider);
  }

  /**
   * Because this method is static, code that already holds a module and both arguments can get the
   * checked result without building a factory.
   */
  public static EatSuggestVM getEatSuggestVM(
      EatSuggestRestauActivityModule instance,
      EatSuggestRestauActivity activity,
      App application) {
    return Preconditions.checkNotNull(
        instance.getEatSuggestVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
