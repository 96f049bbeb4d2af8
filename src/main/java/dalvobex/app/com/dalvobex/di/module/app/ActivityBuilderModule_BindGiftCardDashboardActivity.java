/*
 * Lets GiftCardDashboardActivity be injected: the entry keyed by its class maps to a factory.
 * Handed the activity instance, that factory creates a subcomponent using GiftCardModule and fills
 * the activity's injected fields.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.giftcard.GiftCardModule;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module,
 * which is what makes its Factory injectable below.
 */
@Module(subcomponents = ActivityBuilderModule_BindGiftCardDashboardActivity.GiftCardDashboardActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindGiftCardDashboardActivity {

    private ActivityBuilderModule_BindGiftCardDashboardActivity() {}

    @Binds  @IntoMap
    @ClassKey(GiftCardDashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCardDashboardActivitySubcomponent.Factory factory);

    @Subcomponent(modules = GiftCardModule.class)
    public interface GiftCardDashboardActivitySubcomponent  extends AndroidInjector<GiftCardDashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GiftCardDashboardActivity> {
        }
    }
}
