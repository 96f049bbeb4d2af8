/*
 * Wires a MobileVerificationActivity with the dispatching android injector, a
 * MobileVerificationActivityVM and a MobileVerificationObservable. The three providers are kept
 * unchanged from the constructor or create and are read only when injectMembers runs, one get()
 * each. The android injector is handed to the shared AppCompat activity helper first. The view
 * model and the observable are then written straight into the activity's fields by two public
 * static setters, which other code can also call on their own.
 */
package dalvobex.app.com.dalvobex.view.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM;

public final class MobileVerificationActivity_MembersInjector implements MembersInjector<MobileVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read only in injectMembers, where its result goes to the activity's
   * mobileVerificationActivityVM field.
   */
  private final Provider<MobileVerificationActivityVM> mobileVerificationActivityVMProvider;

  private final Provider<MobileVerificationObservable> mobileVerificationObservableProvider;

  public MobileVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MobileVerificationActivityVM> mobileVerificationActivityVMProvider,
      Provider<MobileVerificationObservable> mobileVerificationObservableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mobileVerificationActivityVMProvider = mobileVerificationActivityVMProvider;
    this.mobileVerificationObservableProvider = mobileVerificationObservableProvider;
  }

  public static MembersInjector<MobileVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MobileVerificationActivityVM> mobileVerificationActivityVMProvider,
      Provider<MobileVerificationObservable> mobileVerificationObservableProvider) {
    return new MobileVerificationActivity_MembersInjector(androidInjectorProvider, mobileVerificationActivityVMProvider, mobileVerificationObservableProvider);
  }

  @Override
  public void injectMembers(MobileVerificationActivity instance) {
    // The assignment order is base injector, view model, observable, so a throwing get() leaves
    // every later field untouched.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMobileVerificationActivityVM(instance, mobileVerificationActivityVMProvider.get());
    injectMobileVerificationObservable(instance, mobileVerificationObservableProvider.get());
  }

  public static void injectMobileVerificationActivityVM(MobileVerificationActivity instance,
      MobileVerificationActivityVM mobileVerificationActivityVM) {
    // Stores the argument as given, null included, so a provider that yields null leaves the
    // activity with a null view model.
    instance.mobileVerificationActivityVM = mobileVerificationActivityVM;
  }

  public static void injectMobileVerificationObservable(MobileVerificationActivity instance,
      MobileVerificationObservable mobileVerificationObservable) {
    instance.mobileVerificationObservable = mobileVerificationObservable;
  }
}
