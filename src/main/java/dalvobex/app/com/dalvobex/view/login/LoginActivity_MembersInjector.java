/*
 * Fills a LoginActivity's three injectable fields, plus the Android injector of its
 * DaggerAppCompatActivity base, from four providers stored at construction. injectMembers reads
 * every provider once per call in a fixed order: base injector, view model, observable,
 * repository. The three static methods each assign one field from a value the caller supplies,
 * with no provider involved, so a single dependency can be set or replaced on its own.
 */
package dalvobex.app.com.dalvobex.view.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.LoginObservable;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginActivityVM> loginActivityVMProvider;

  private final Provider<LoginObservable> loginObservableProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the providers, so nothing is obtained from them until injectMembers runs.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginActivityVM> loginActivityVMProvider, Provider<LoginObservable> loginObservableProvider, Provider<LoginRepository> loginRepositoryProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginActivityVMProvider = loginActivityVMProvider;
    this.loginObservableProvider = loginObservableProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginActivityVM> loginActivityVMProvider, Provider<LoginObservable> loginObservableProvider, Provider<LoginRepository> loginRepositoryProvider) { 
    // Forwards the providers in the constructor's order; each has a different type parameter, so a
    // misplaced argument fails to compile.
    return new LoginActivity_MembersInjector(androidInjectorProvider, loginActivityVMProvider, loginObservableProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // The base-class injector goes in first; a throwing get() leaves the later fields unchanged.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.loginActivityVM = loginActivityVMProvider.get();
    instance.loginObservable = loginObservableProvider.get();
    instance.loginRepository = loginRepositoryProvider.get();
  }

  public static void injectLoginActivityVM(LoginActivity instance, LoginActivityVM loginActivityVM) {  
    instance.loginActivityVM = loginActivityVM;
  }

  /**
   * Writes straight to the activity's field, which must therefore be visible from this package.
   */
  public static void injectLoginObservable(LoginActivity instance, LoginObservable loginObservable) {  
    instance.loginObservable = loginObservable;
  }

  /**
   * Changes only the repository; the view model, observable and base injector stay as they were.
   */
  public static void injectLoginRepository(LoginActivity instance, LoginRepository loginRepository) {  
    instance.loginRepository = loginRepository;
  }
}
