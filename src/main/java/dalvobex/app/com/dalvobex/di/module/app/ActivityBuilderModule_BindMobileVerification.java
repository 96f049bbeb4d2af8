/*
 * Registers MobileVerificationActivity for injection: the entry under its class yields a factory.
 * That factory's subcomponent, built with MobileVerificationActivityModule, fills the activity's
 * injected members.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.signup.MobileVerificationActivityModule;
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity;

@Module(subcomponents = ActivityBuilderModule_BindMobileVerification.MobileVerificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMobileVerification {

    private ActivityBuilderModule_BindMobileVerification() {
    }

    /**
     * Without this entry, injecting MobileVerificationActivity finds no factory for its class and
     * fails at runtime rather than at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(MobileVerificationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MobileVerificationActivitySubcomponent.Factory factory);

    /**
     * The subcomponent sees its own module plus everything the parent component exposes.
     */
    @Subcomponent(modules = {MobileVerificationActivityModule.class})
    public interface MobileVerificationActivitySubcomponent extends AndroidInjector<MobileVerificationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MobileVerificationActivity> {
        }
    }

}
