/*
 * Binds VerificationBaseActivity into the injector map and defines the subcomponent, installed
 * with VerificationBaseActivityModule, that injects it.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.verification.VerificationBaseActivityModule;
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity;

/**
 * Declaring the subcomponent on the module lets the parent component produce its Factory, which
 * the method below receives as a parameter.
 */
@Module(subcomponents = ActivityBuilderModule_BindLoginBaseActivity.VerificationBaseActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLoginBaseActivity {

    private ActivityBuilderModule_BindLoginBaseActivity() {}

    /**
     * Maps VerificationBaseActivity.class to the factory, so injecting an instance of that
     * activity builds this subcomponent.
     */
    @Binds @IntoMap
    @ClassKey(VerificationBaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationBaseActivitySubcomponent.Factory factory);

    @Subcomponent(modules = VerificationBaseActivityModule.class)
    public interface VerificationBaseActivitySubcomponent extends AndroidInjector<VerificationBaseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerificationBaseActivity> {
        }
    }
}
