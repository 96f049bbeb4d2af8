/*
 * Dagger Android module that makes LoginActivity injectable. It declares a subcomponent built with
 * LoginActivityModule and adds that subcomponent's factory to the injector map under the
 * LoginActivity class key.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.login.LoginActivityModule;
import dalvobex.app.com.dalvobex.view.login.LoginActivity;

@Module(subcomponents = ActivityBuilderModule_BindLogin.LoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLogin {

    private ActivityBuilderModule_BindLogin() {}

    /**
     * The map lookup for LoginActivity.class returns this factory, which creates the subcomponent
     * that injects the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);

    @Subcomponent(modules = LoginActivityModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
