/*
 * Wires a GiftCardInfoActivity with the same three kinds of value as the dashboard injector: the
 * base-class Android injector, a GiftCardVM in vm and a GiftCardObservable in ob. Each
 * injectMembers call asks every provider for a value at that moment. Whether both activities get
 * the same instances depends on the providers passed to create.
 */
package dalvobex.app.com.dalvobex.view.giftcard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public final class GiftCardInfoActivity_MembersInjector
    implements MembersInjector<GiftCardInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GiftCardVM> vmProvider;

  private final Provider<GiftCardObservable> obProvider;

  public GiftCardInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GiftCardVM> vmProvider, Provider<GiftCardObservable> obProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.obProvider = obProvider;
  }

  public static MembersInjector<GiftCardInfoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GiftCardVM> vmProvider, Provider<GiftCardObservable> obProvider) {
    return new GiftCardInfoActivity_MembersInjector(androidInjectorProvider, vmProvider, obProvider);
  }

  @Override
  public void injectMembers(GiftCardInfoActivity instance) {
    // Runs in a fixed order; if one get() throws, the assignments after it do not happen.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectOb(instance, obProvider.get());
  }

  /**
   * Sets the field directly, so vm and ob must stay visible in this package; any value, null
   * included, is stored as given.
   */
  public static void injectVm(GiftCardInfoActivity instance, GiftCardVM vm) {
    instance.vm = vm;
  }

  public static void injectOb(GiftCardInfoActivity instance, GiftCardObservable ob) {
    instance.ob = ob;
  }
}
