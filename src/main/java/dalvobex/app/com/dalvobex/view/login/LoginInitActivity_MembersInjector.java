/*
 * Gives a LoginInitActivity a LoginRepository, a LoginInitObservable and a LoginInitActivityVM,
 * plus the Android injector its DaggerAppCompatActivity base needs, drawing each from a provider
 * kept since construction. injectMembers calls get() once on every provider per call, always base
 * injector first, then repository, observable and view model. The three static methods bypass the
 * providers and assign a single field from the given value, leaving every other field untouched.
 */
package dalvobex.app.com.dalvobex.view.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;

public final class LoginInitActivity_MembersInjector implements MembersInjector<LoginInitActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoginInitObservable> loginInitObservableProvider;

  private final Provider<LoginInitActivityVM> loginInitActivityVMProvider;

  /**
   * The parameter order matches the field order, and create passes its arguments through unchanged
   * in that same order.
   */
  public LoginInitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginInitObservable> loginInitObservableProvider, Provider<LoginInitActivityVM> loginInitActivityVMProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginInitObservableProvider = loginInitObservableProvider;
    this.loginInitActivityVMProvider = loginInitActivityVMProvider;
  }

  public static MembersInjector<LoginInitActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginInitObservable> loginInitObservableProvider, Provider<LoginInitActivityVM> loginInitActivityVMProvider) { 
    return new LoginInitActivity_MembersInjector(androidInjectorProvider, loginRepositoryProvider, loginInitObservableProvider, loginInitActivityVMProvider);
  }

  @Override
  public void injectMembers(LoginInitActivity instance) {  
    // Filling the base class before the subclass fields follows the class hierarchy; if any get()
    // throws, the fields after it are left as they were.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.loginRepository = loginRepositoryProvider.get();
    instance.loginInitObservable = loginInitObservableProvider.get();
    instance.loginInitActivityVM = loginInitActivityVMProvider.get();
  }

  /**
   * Writes the field directly, so the activity must declare it with at least package visibility.
   */
  public static void injectLoginRepository(
      LoginInitActivity instance, LoginRepository loginRepository) {  
    instance.loginRepository = loginRepository;
  }

  public static void injectLoginInitObservable(
      LoginInitActivity instance, LoginInitObservable loginInitObservable) {  
    instance.loginInitObservable = loginInitObservable;
  }

  /**
   * Replaces only the view model; calling it after injectMembers overwrites the value that came
   * from the provider.
   */
  public static void injectLoginInitActivityVM(
      LoginInitActivity instance, LoginInitActivityVM loginInitActivityVM) {  
    instance.loginInitActivityVM = loginInitActivityVM;
  }
}
