/*
 * Wires a GiftCardDashboardActivity: the DaggerAppCompatActivity base gets its Android injector,
 * then the gift-card view model goes to vm and the GiftCardObservable goes to ob. create keeps the
 * three providers, and injectMembers reads each one once per call in that fixed order. The static
 * inject methods let a caller set one field by hand.
 */
package dalvobex.app.com.dalvobex.view.giftcard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public final class GiftCardDashboardActivity_MembersInjector
    implements MembersInjector<GiftCardDashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GiftCardVM> vmProvider;

  private final Provider<GiftCardObservable> obProvider;

  public GiftCardDashboardActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GiftCardVM> vmProvider, Provider<GiftCardObservable> obProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.obProvider = obProvider;
  }

  public static MembersInjector<GiftCardDashboardActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GiftCardVM> vmProvider, Provider<GiftCardObservable> obProvider) {
    return new GiftCardDashboardActivity_MembersInjector(androidInjectorProvider, vmProvider, obProvider);
  }

  @Override
  public void injectMembers(GiftCardDashboardActivity instance) {
    // Base injector first, then vm, then ob; a throwing provider leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectOb(instance, obProvider.get());
  }

  /**
   * Direct assignment; vm and ob must remain accessible from this package, and nothing here checks
   * for null.
   */
  public static void injectVm(GiftCardDashboardActivity instance, GiftCardVM vm) {
    instance.vm = vm;
  }

  public static void injectOb(GiftCardDashboardActivity instance, GiftCardObservable ob) {
    instance.ob = ob;
  }
}
