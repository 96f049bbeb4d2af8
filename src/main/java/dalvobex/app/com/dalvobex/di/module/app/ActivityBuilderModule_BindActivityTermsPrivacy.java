/*
 * Wires TermsPrivacyActivity into dagger.android injection through a per-activity subcomponent
 * whose factory is placed in the map of injector factories keyed by activity class. The
 * subcomponent lists no modules.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.verification.TermsPrivacyActivity;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindActivityTermsPrivacy.TermsPrivacyActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindActivityTermsPrivacy {
  private ActivityBuilderModule_BindActivityTermsPrivacy() {}

  /**
   * The class key is the lookup key when the activity asks to be injected; a second entry for the
   * same class would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsPrivacyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsPrivacyActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, injection sees only parent bindings plus the activity instance.
   */
  @Subcomponent
  public interface TermsPrivacyActivitySubcomponent extends AndroidInjector<TermsPrivacyActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsPrivacyActivity> {}
  }
}
