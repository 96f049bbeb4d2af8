/*
 * Enables member injection for OrderPlacedActivity: the activity's class maps to a subcomponent
 * factory. The subcomponent installs ShareOrderActivityModule to provide what the activity needs
 * beyond the parent's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.order.ShareOrderActivityModule;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity;

@Module(subcomponents = ActivityBuilderModule_BindOrderPlaced.OrderPlacedActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindOrderPlaced {

    private ActivityBuilderModule_BindOrderPlaced() {}

    @Binds @IntoMap
    @ClassKey(OrderPlacedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderPlacedActivitySubcomponent.Factory factory);


    /**
     * A fresh subcomponent is built per injected activity instance, through the Factory declared
     * inside it.
     */
    @Subcomponent(modules = ShareOrderActivityModule.class)
    public interface OrderPlacedActivitySubcomponent extends AndroidInjector<OrderPlacedActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderPlacedActivity> {
        }
    }



}
