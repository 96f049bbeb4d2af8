/*
 * Provides member injection for LoginInitActivity through a class-keyed map entry and a
 * subcomponent carrying LoginInitActivityModule.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.login.LoginInitActivityModule;
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity;

@Module(subcomponents = ActivityBuilderModule_BindLoginInit.LoginInitActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLoginInit {

    private ActivityBuilderModule_BindLoginInit() {}

    /**
     * The parameter type picks which subcomponent's factory is stored. Changing it to another
     * factory would send LoginInitActivity injection through that other subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginInitActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginInitActivitySubcomponent.Factory factory);

    /**
     * Bindings from LoginInitActivityModule exist only inside this subcomponent, not in the
     * parent.
     */
    @Subcomponent(modules = LoginInitActivityModule.class)
    public interface LoginInitActivitySubcomponent extends AndroidInjector<LoginInitActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginInitActivity> {
        }
    }
}
