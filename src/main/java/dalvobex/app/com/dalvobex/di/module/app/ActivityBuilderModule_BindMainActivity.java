/*
 * Registers MainActivity for Dagger Android injection. It declares a subcomponent using
 * MainActivityModule and puts its factory into the injector map keyed by the MainActivity class.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.main.MainActivityModule;
import dalvobex.app.com.dalvobex.view.main.MainActivity;

@Module(subcomponents = ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMainActivity {

    private ActivityBuilderModule_BindMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
