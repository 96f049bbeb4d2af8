/*
 * Gives a RatingActivity its base Android injector and its SystemHelper from two providers kept
 * since construction. injectMembers reads each once per call, base injector first;
 * injectSystemHelper writes the helper alone from the caller's value.
 */
package dalvobex.app.com.dalvobex.view.orders;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.utils.SystemHelper;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read only in injectMembers, one get() per call.
   */
  private final Provider<SystemHelper> systemHelperProvider;

  public RatingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SystemHelper> systemHelperProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SystemHelper> systemHelperProvider) { 
    return new RatingActivity_MembersInjector(androidInjectorProvider, systemHelperProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {  
    // If this get() throws, systemHelper is never assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.systemHelper = systemHelperProvider.get();
  }

  /**
   * Leaves the Android injector untouched and does not consult the provider.
   */
  public static void injectSystemHelper(RatingActivity instance,
      SystemHelper systemHelper) {  
    instance.systemHelper = systemHelper;
  }
}
