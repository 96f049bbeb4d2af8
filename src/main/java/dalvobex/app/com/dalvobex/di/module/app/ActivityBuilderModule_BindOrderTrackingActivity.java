/*
 * Lets OrderTrackingActivity be injected by mapping its class to a subcomponent factory. That
 * subcomponent combines two modules, so the activity receives bindings from both.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.order.TrackingModule;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;

@Module(subcomponents = ActivityBuilderModule_BindOrderTrackingActivity.OrderTrackingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindOrderTrackingActivity {

    private ActivityBuilderModule_BindOrderTrackingActivity() {}

    @Binds @IntoMap
    @ClassKey(OrderTrackingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderTrackingActivitySubcomponent.Factory factory);


    /**
     * DriverLocationServicesModule has no import, so it resolves to this same package. A binding
     * supplied by both listed modules would be a duplicate and fail the build.
     */
    @Subcomponent(modules = {DriverLocationServicesModule.class, TrackingModule.class})
    public interface OrderTrackingActivitySubcomponent extends AndroidInjector<OrderTrackingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderTrackingActivity> {
        }
    }



}
