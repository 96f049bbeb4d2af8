/*
 * Wires LoginForgotPassword into injection through the class-keyed injector map and a subcomponent
 * that injects the activity's members.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.login.LoginForgotPassword;

@Module(subcomponents = ActivityBuilderModule_BindForgotPassword.LoginForgotPasswordSubcomponent.class)
public abstract class ActivityBuilderModule_BindForgotPassword {

    private ActivityBuilderModule_BindForgotPassword() {}

    @Binds @IntoMap
    @ClassKey(LoginForgotPassword.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginForgotPasswordSubcomponent.Factory factory);

    /**
     * No modules are listed, so the subcomponent can only supply bindings already reachable from
     * the component that installs this module. Anything else the activity asks for fails at build
     * time.
     */
    @Subcomponent
    public interface LoginForgotPasswordSubcomponent extends AndroidInjector<LoginForgotPassword> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginForgotPassword> {
        }
    }
}
