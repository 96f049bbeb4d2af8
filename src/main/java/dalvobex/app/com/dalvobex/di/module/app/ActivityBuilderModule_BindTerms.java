/*
 * Registers TermsActivity for injection by mapping its class to the factory of a module-less
 * subcomponent, which draws every dependency from the parent component.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.signup.TermsActivity;

@Module(subcomponents = ActivityBuilderModule_BindTerms.TermsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTerms {
    private ActivityBuilderModule_BindTerms() {}

    @Binds
    @IntoMap
    @ClassKey(TermsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
        /**
         * The factory's create call builds a fresh subcomponent for each activity instance it is
         * given.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsActivity> {}
    }
}
