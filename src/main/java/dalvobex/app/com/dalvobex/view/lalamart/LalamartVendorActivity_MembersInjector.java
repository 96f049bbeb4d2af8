/*
 * Wires a LalamartVendorActivity: after the DaggerAppCompatActivity base receives its Android
 * injector, a LalamartVendorDetailsAdapterVM and a BodyOrder model object are taken from their
 * providers and assigned to the activity. create holds the three providers, and injectMembers
 * reads each of them once per call. The static methods let a caller set either field alone without
 * a provider.
 */
package dalvobex.app.com.dalvobex.view.lalamart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM;

public final class LalamartVendorActivity_MembersInjector
    implements MembersInjector<LalamartVendorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LalamartVendorDetailsAdapterVM> lalamartVendorDetailsAdapterVMProvider;

  private final Provider<BodyOrder> bodyOrderProvider;

  public LalamartVendorActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LalamartVendorDetailsAdapterVM> lalamartVendorDetailsAdapterVMProvider, Provider<BodyOrder> bodyOrderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lalamartVendorDetailsAdapterVMProvider = lalamartVendorDetailsAdapterVMProvider;
    this.bodyOrderProvider = bodyOrderProvider;
  }

  public static MembersInjector<LalamartVendorActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LalamartVendorDetailsAdapterVM> lalamartVendorDetailsAdapterVMProvider, Provider<BodyOrder> bodyOrderProvider) {
    return new LalamartVendorActivity_MembersInjector(androidInjectorProvider, lalamartVendorDetailsAdapterVMProvider, bodyOrderProvider);
  }

  @Override
  public void injectMembers(LalamartVendorActivity instance) {
    // Order is base injector, adapter view model, then order; a throwing provider stops the
    // sequence there. A repeated call replaces bodyOrder with whatever the provider returns at
    // that time, discarding any state held in the previous object.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLalamartVendorDetailsAdapterVM(instance, lalamartVendorDetailsAdapterVMProvider.get());
    injectBodyOrder(instance, bodyOrderProvider.get());
  }

  /**
   * Direct field write, so the field must remain accessible from this package; no null check is
   * made.
   */
  public static void injectLalamartVendorDetailsAdapterVM(LalamartVendorActivity instance,
      LalamartVendorDetailsAdapterVM lalamartVendorDetailsAdapterVM) {
    instance.lalamartVendorDetailsAdapterVM = lalamartVendorDetailsAdapterVM;
  }

  /**
   * Same rule for bodyOrder: it is assigned as passed and must stay visible to this package.
   */
  public static void injectBodyOrder(LalamartVendorActivity instance, BodyOrder bodyOrder) {
    instance.bodyOrder = bodyOrder;
  }
}
