/*
 * Registers ChangePasswordActivity for dagger.android injection. A subcomponent installing
 * ChangePasswordModule is created for each activity instance through the factory placed in the
 * class-keyed injector map.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.profile.ChangePasswordModule;
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindChangePasswordActivity {
  private ActivityBuilderModule_BindChangePasswordActivity() {}

  /**
   * The wildcard map value lets factories for different activity types share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

  /**
   * The listed module's bindings are available only while injecting this activity.
   */
  @Subcomponent(modules = {ChangePasswordModule.class})
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
