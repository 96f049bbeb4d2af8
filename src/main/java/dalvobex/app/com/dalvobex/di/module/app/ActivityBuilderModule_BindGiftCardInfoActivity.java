/*
 * Connects GiftCardInfoActivity to the injector map, with a subcomponent built from
 * GiftCardInfoActivityModule that performs the member injection for each activity instance.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;

@Module(subcomponents = ActivityBuilderModule_BindGiftCardInfoActivity.GiftCardInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindGiftCardInfoActivity {

    /**
     * The private constructor keeps the class from being instantiated. Every method is abstract,
     * so Dagger reads only the annotations and never needs an instance.
     */
    private ActivityBuilderModule_BindGiftCardInfoActivity() {}

    @Binds @IntoMap
    @ClassKey(GiftCardInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCardInfoActivitySubcomponent.Factory factory);

    @Subcomponent(modules = GiftCardInfoActivityModule.class)
    public interface GiftCardInfoActivitySubcomponent extends AndroidInjector<GiftCardInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftCardInfoActivity> {
        }
    }
}
