/*
 * Registers SocialReferralActivity for injection. Its subcomponent declares no modules, so the
 * injector built by the mapped factory can only supply what the parent component binds, plus the
 * activity instance itself.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity;

@Module(subcomponents = ActivityBuilderModule_BindSocialReferralActivity.SocialReferralActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSocialReferralActivity {
    private ActivityBuilderModule_BindSocialReferralActivity() {}

    /**
     * Without this map entry, injecting a SocialReferralActivity finds no factory for its class
     * and fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(SocialReferralActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialReferralActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SocialReferralActivitySubcomponent extends AndroidInjector<SocialReferralActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialReferralActivity> {}
    }
}
