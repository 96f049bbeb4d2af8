/*
 * Completes a SignupActivity by filling five dependencies: the dispatching android injector, a
 * SignupActivityVM, a SignupObservable, a SignupRepository and a LoginRepository. The constructor
 * and create take the providers in that order and only store them, so nothing is resolved until
 * injectMembers. That method calls get() once on each provider and assigns the results in the same
 * order, the first through the shared AppCompat activity helper and the other four through this
 * class's public static setters. Because the setters write fields directly, each of the four
 * activity fields must be visible from this package.
 */
package dalvobex.app.com.dalvobex.view.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.SignupObservable;
import dalvobex.app.com.dalvobex.model.repository.LoginRepository;
import dalvobex.app.com.dalvobex.model.repository.SignupRepository;
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SignupActivityVM> signupActivityVMProvider;

  private final Provider<SignupObservable> signupObservableProvider;

  private final Provider<SignupRepository> signupRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SignupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignupActivityVM> signupActivityVMProvider,
      Provider<SignupObservable> signupObservableProvider,
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.signupActivityVMProvider = signupActivityVMProvider;
    this.signupObservableProvider = signupObservableProvider;
    this.signupRepositoryProvider = signupRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * A static factory equal to calling the constructor, adding no checks on the providers.
   */
  public static MembersInjector<SignupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignupActivityVM> signupActivityVMProvider,
      Provider<SignupObservable> signupObservableProvider,
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SignupActivity_MembersInjector(androidInjectorProvider, signupActivityVMProvider, signupObservableProvider, signupRepositoryProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // A throwing get() at any step ends injection there, leaving later fields, such as
    // loginRepository, unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSignupActivityVM(instance, signupActivityVMProvider.get());
    injectSignupObservable(instance, signupObservableProvider.get());
    injectSignupRepository(instance, signupRepositoryProvider.get());
    // This is the last write, so calling injectMembers again on the same activity replaces all
    // five fields with what the providers return at that time.
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectSignupActivityVM(SignupActivity instance,
      SignupActivityVM signupActivityVM) {
    instance.signupActivityVM = signupActivityVM;
  }

  public static void injectSignupObservable(SignupActivity instance,
      SignupObservable signupObservable) {
    instance.signupObservable = signupObservable;
  }

  public static void injectSignupRepository(SignupActivity instance,
      SignupRepository signupRepository) {
    instance.signupRepository = signupRepository;
  }

  public static void injectLoginRepository(SignupActivity instance,
      LoginRepository loginRepository) {
    // There is no null check here, so whatever is passed is stored.
    instance.loginRepository = loginRepository;
  }
}
