/*
 * Fills the Dagger-managed fields of an EatPromoActivity: it first gives the
 * DaggerAppCompatActivity base its Android injector, then sets the eatVM view model. create wraps
 * the two providers, and each injectMembers call asks both providers for a value at that moment.
 */
package dalvobex.app.com.dalvobex.view.eat;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public final class EatPromoActivity_MembersInjector
    implements MembersInjector<EatPromoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EatVM> eatVMProvider;

  public EatPromoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EatVM> eatVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eatVMProvider = eatVMProvider;
  }

  public static MembersInjector<EatPromoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EatVM> eatVMProvider) {
    return new EatPromoActivity_MembersInjector(androidInjectorProvider, eatVMProvider);
  }

  @Override
  public void injectMembers(EatPromoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEatVM(instance, eatVMProvider.get());
  }

  /**
   * Assigns the field directly, so eatVM must stay visible to this package; no null check is made,
   * so whatever is passed is stored as is.
   */
  public static void injectEatVM(EatPromoActivity instance, EatVM eatVM) {
    instance.eatVM = eatVM;
  }
}
