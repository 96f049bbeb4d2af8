/*
 * Populates the injectable fields of a RatingTypeFragment. injectMembers reads one value from each
 * of its three providers and assigns them in order: first the Android injector through the
 * DaggerFragment helper, then viewModelFactory and gson. Nothing is fetched until injectMembers is
 * called. The view model factory field here is typed as the concrete ViewModelFactory, whereas the
 * ratings activity injector uses ViewModelProvider.Factory.
 */
package dalvobex.app.com.dalvobex.features.ratings.rating_type;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory;

public final class RatingTypeFragment_MembersInjector implements MembersInjector<RatingTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public RatingTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RatingTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new RatingTypeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RatingTypeFragment instance) {
    // The DaggerFragment field is set first, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which therefore cannot be private. Each call
   * replaces any earlier value.
   */
  public static void injectViewModelFactory(RatingTypeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(RatingTypeFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
