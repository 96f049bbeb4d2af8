/*
 * Makes GiftCardSuccessScreenActivity injectable by mapping its class to the factory of a
 * dedicated subcomponent.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardInfoActivityModule;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardSuccessScreenActivity;

@Module(subcomponents = ActivityBuilderModule_BindGiftCardSuccessActivity.GiftCardSuccessScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindGiftCardSuccessActivity {

    private ActivityBuilderModule_BindGiftCardSuccessActivity() {}

    @Binds @IntoMap
    @ClassKey(GiftCardSuccessScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCardSuccessScreenActivitySubcomponent.Factory factory);

    /**
     * Installs GiftCardInfoActivityModule, the same module the gift card info screen's
     * subcomponent uses, so both screens draw on one set of bindings.
     */
    @Subcomponent(modules = GiftCardInfoActivityModule.class)
    public interface GiftCardSuccessScreenActivitySubcomponent extends AndroidInjector<GiftCardSuccessScreenActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftCardSuccessScreenActivity> {
        }
    }
}
