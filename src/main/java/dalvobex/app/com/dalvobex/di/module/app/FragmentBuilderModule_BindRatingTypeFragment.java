/*
 * Registers an injector for RatingTypeFragment by declaring a subcomponent for it and binding that
 * subcomponent's factory into a map keyed by the fragment class.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_BindRatingTypeFragment.RatingTypeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindRatingTypeFragment {
  private FragmentBuilderModule_BindRatingTypeFragment() {}

  /**
   * The ClassKey makes RatingTypeFragment.class the map key, so a lookup by the fragment's class
   * finds this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RatingTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingTypeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RatingTypeFragmentSubcomponent extends AndroidInjector<RatingTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingTypeFragment> {}
  }
}
