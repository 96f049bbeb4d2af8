/*
 * Registers DeliveryAddressActivity for dagger.android injection. The subcomponent installs
 * DeliveryAddressActivityModule, and its factory is placed into the injector-factory map under the
 * activity's class so the dispatching injector can find it.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressActivityModule;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindDeliveryAddress.DeliveryAddressActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindDeliveryAddress {
  private ActivityBuilderModule_BindDeliveryAddress() {}

  /**
   * Dagger rejects a second map entry with the same class key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryAddressActivitySubcomponent.Factory builder);

  /**
   * Each created subcomponent wraps one activity instance together with the module's bindings.
   */
  @Subcomponent(modules = {DeliveryAddressActivityModule.class})
  public interface DeliveryAddressActivitySubcomponent extends AndroidInjector<DeliveryAddressActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryAddressActivity> {}
  }
}
