/*
 * Injects a CouponActivity with the Android injector, a CouponActivityVM and a CouponObservable.
 * The constructor and create only store providers. injectMembers reads the three providers in
 * order and passes each value to a static setter that assigns the matching field.
 */
package dalvobex.app.com.dalvobex.view.coupon;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.CouponObservable;
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CouponActivityVM> couponVMProvider;

  /**
   * Provider for the coupon observable. Its binding decides whether the activity gets a shared or
   * a fresh object.
   */
  private final Provider<CouponObservable> observableProvider;

  public CouponActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CouponActivityVM> couponVMProvider, Provider<CouponObservable> observableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.couponVMProvider = couponVMProvider;
    this.observableProvider = observableProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CouponActivityVM> couponVMProvider, Provider<CouponObservable> observableProvider) {
    // The arguments go in the same order as the constructor parameters. Swapping two providers of
    // different types would not compile.
    return new CouponActivity_MembersInjector(androidInjectorProvider, couponVMProvider, observableProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // The base-class injector comes first, then the view model, then the observable. A provider
    // that throws leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCouponVM(instance, couponVMProvider.get());
    injectObservable(instance, observableProvider.get());
  }

  /**
   * The method name follows the field couponVM, so a rename in the activity must also be made
   * here.
   */
  public static void injectCouponVM(CouponActivity instance, CouponActivityVM couponVM) {
    instance.couponVM = couponVM;
  }

  /**
   * Static, so the observable can be set on an activity without building this injector.
   */
  public static void injectObservable(CouponActivity instance,
      CouponObservable observable) {
    instance.observable = observable;
  }
}
