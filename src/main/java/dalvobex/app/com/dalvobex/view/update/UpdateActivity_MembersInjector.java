/*
 * Fills the injectable fields of an existing UpdateActivity from three providers: the Android
 * injector for its DaggerAppCompatActivity base, a SystemHelper and an UpdateActivityVM. A
 * component gets the injector through create and then calls injectMembers with the activity. The
 * static inject methods set a single field without needing any provider.
 */
package dalvobex.app.com.dalvobex.view.update;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.utils.SystemHelper;
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, not once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  private final Provider<UpdateActivityVM> updateActivityVMProvider;

  public UpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SystemHelper> systemHelperProvider,
      Provider<UpdateActivityVM> updateActivityVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.updateActivityVMProvider = updateActivityVMProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SystemHelper> systemHelperProvider,
      Provider<UpdateActivityVM> updateActivityVMProvider) {
    return new UpdateActivity_MembersInjector(
        androidInjectorProvider, systemHelperProvider, updateActivityVMProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    // The base-class field is set before the activity's own fields. This class only assigns fields
    // and never constructs the activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSystemHelper(instance, systemHelperProvider.get());
    injectUpdateActivityVM(instance, updateActivityVMProvider.get());
  }

  public static void injectSystemHelper(UpdateActivity instance, SystemHelper systemHelper) {
    // This is a plain field write, so systemHelper must not be private for this same-package class
    // to reach it.
    instance.systemHelper = systemHelper;
  }

  public static void injectUpdateActivityVM(
      UpdateActivity instance, UpdateActivityVM updateActivityVM) {
    instance.updateActivityVM = updateActivityVM;
  }
}
