/*
 * Wires a LalmartVendorPromosActivity with two values: the Android injector for its
 * DaggerAppCompatActivity base, then a LalamartVendorPromosVM in vm. Both providers are kept from
 * create, and injectMembers reads each of them once per call, in that order.
 */
package dalvobex.app.com.dalvobex.view.lalamart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM;

public final class LalmartVendorPromosActivity_MembersInjector
    implements MembersInjector<LalmartVendorPromosActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LalamartVendorPromosVM> vmProvider;

  public LalmartVendorPromosActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LalamartVendorPromosVM> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<LalmartVendorPromosActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LalamartVendorPromosVM> vmProvider) {
    return new LalmartVendorPromosActivity_MembersInjector(androidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(LalmartVendorPromosActivity instance) {
    // If the first get() throws, vm is never set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Assigns vm directly, so it must stay visible within this package; a null argument is stored
   * unchanged.
   */
  public static void injectVm(LalmartVendorPromosActivity instance, LalamartVendorPromosVM vm) {
    instance.vm = vm;
  }
}
