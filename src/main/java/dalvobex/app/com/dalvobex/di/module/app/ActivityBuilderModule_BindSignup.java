/*
 * Registers SignupActivity for injection: its class maps to a subcomponent factory. When an
 * activity instance is injected, the subcomponent adds SignupActivityModule to the parent
 * component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.signup.SignupActivityModule;
import dalvobex.app.com.dalvobex.view.signup.SignupActivity;

@Module(subcomponents = ActivityBuilderModule_BindSignup.SignupActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSignup {
    private ActivityBuilderModule_BindSignup() {}

    /**
     * This entry sits in the same map as the other activity bindings of the installing component,
     * so the key must not repeat.
     */
    @Binds
    @IntoMap
    @ClassKey(SignupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SignupActivityModule.class)
    public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignupActivity> {}
    }
}
