/*
 * Fills the injectable fields of a RatingsActivity. The constructor and create only store the five
 * providers, and nothing is fetched from them until injectMembers runs. injectMembers takes one
 * value from each provider and writes it into the activity: first the Android injector through the
 * DaggerAppCompatActivity helper, then viewModelFactory, gson, workManager and workProvider. The
 * static inject methods are plain field assignments. Because they are called from another class,
 * those fields must be non-private. They can also be called on their own to set a single field.
 */
package dalvobex.app.com.dalvobex.features.ratings;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.workers.WorkProvider;

public final class RatingsActivity_MembersInjector implements MembersInjector<RatingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkProvider> workProvider;

  public RatingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<WorkProvider> workProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.workManagerProvider = workManagerProvider;
    this.workProvider = workProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<RatingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider, Provider<WorkManager> workManagerProvider,
      Provider<WorkProvider> workProvider) {
    return new RatingsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, gsonProvider, workManagerProvider, workProvider);
  }

  @Override
  public void injectMembers(RatingsActivity instance) {
    // The base-class field is set before the activity's own fields. Each get here may hand back a
    // shared object or a new one, depending on how that provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectWorkProvider(instance, workProvider.get());
  }

  public static void injectViewModelFactory(RatingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, with no null check, and the same holds for the other setters
    // below.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(RatingsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectWorkManager(RatingsActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectWorkProvider(RatingsActivity instance, WorkProvider workProvider) {
    instance.workProvider = workProvider;
  }
}
