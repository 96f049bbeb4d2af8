/*
 * Hooks DashboardActivity into dagger.android injection. A subcomponent installing
 * DashboardActivityModule is built for each activity instance through the factory this module
 * binds into the class-keyed map of injector factories.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.dashboard.DashboardActivityModule;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindDashboard.DashboardActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindDashboard {
  private ActivityBuilderModule_BindDashboard() {}

  /**
   * The factory, not the subcomponent, is placed in the map; a new subcomponent is made each time
   * injection runs.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {DashboardActivityModule.class})
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardActivity> {}
  }
}
