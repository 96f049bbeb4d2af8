/*
 * Fills a LandingActivity's injectable fields from three providers stored at construction, and
 * calls none of them until then. injectMembers first gives the DaggerAppCompatActivity base its
 * Android injector, then sets loginRepository and loginInitActivityVM, calling get() on each
 * provider once per call. The two static methods each write one field from a value the caller
 * already has.
 */
package dalvobex.app.com.dalvobex.view.landing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Read only inside injectMembers, where it feeds the base class's own member rather than a
   * LandingActivity field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoginInitActivityVM> loginInitActivityVMProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginInitActivityVM> loginInitActivityVMProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginInitActivityVMProvider = loginInitActivityVMProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as MembersInjector so callers need not
   * name this class.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginInitActivityVM> loginInitActivityVMProvider) { 
    return new LandingActivity_MembersInjector(androidInjectorProvider, loginRepositoryProvider, loginInitActivityVMProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {  
    // The base-class member is set first; if any provider's get() throws, the fields after it keep
    // their earlier values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.loginRepository = loginRepositoryProvider.get();
    instance.loginInitActivityVM = loginInitActivityVMProvider.get();
  }

  /**
   * Sets this field alone and leaves the Android injector and the view model as they were.
   */
  public static void injectLoginRepository(LandingActivity instance, LoginRepository loginRepository) {  
    instance.loginRepository = loginRepository;
  }

  public static void injectLoginInitActivityVM(LandingActivity instance, LoginInitActivityVM loginInitActivityVM) {  
    instance.loginInitActivityVM = loginInitActivityVM;
  }
}
