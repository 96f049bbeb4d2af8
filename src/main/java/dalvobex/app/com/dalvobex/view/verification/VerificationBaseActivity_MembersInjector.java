/*
 * Populates a VerificationBaseActivity after it is created. The base class receives its Android
 * injector, then the ob field gets a VerificationObservable and the vm field a
 * VerificationBaseActivityVM. Each value is drawn from its provider at call time.
 */
package dalvobex.app.com.dalvobex.view.verification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public final class VerificationBaseActivity_MembersInjector
    implements MembersInjector<VerificationBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VerificationObservable> obProvider;

  private final Provider<VerificationBaseActivityVM> vmProvider;

  public VerificationBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VerificationObservable> obProvider,
      Provider<VerificationBaseActivityVM> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.obProvider = obProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<VerificationBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VerificationObservable> obProvider,
      Provider<VerificationBaseActivityVM> vmProvider) {
    return new VerificationBaseActivity_MembersInjector(
        androidInjectorProvider, obProvider, vmProvider);
  }

  @Override
  public void injectMembers(VerificationBaseActivity instance) {
    // The order is fixed: Android injector, then ob, then vm. If a get() throws, injectMembers
    // stops there, and the fields after it stay unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectOb(instance, obProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectOb(VerificationBaseActivity instance, VerificationObservable ob) {
    // This is a direct assignment with no null check, so a null argument is stored as is. The ob
    // and vm fields must be visible within this package.
    instance.ob = ob;
  }

  public static void injectVm(VerificationBaseActivity instance, VerificationBaseActivityVM vm) {
    instance.vm = vm;
  }
}
