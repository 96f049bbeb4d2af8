/*
 * Gives SavedCashlessAccountActivity its own dagger.android subcomponent, which installs
 * CashlessActivityModule. The subcomponent factory is entered into the injector-factory map under
 * the activity's class and is used whenever that activity requests injection.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.cashless.CashlessActivityModule;
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindCashlessSaved.SavedCashlessAccountActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCashlessSaved {
    private ActivityBuilderModule_BindCashlessSaved() {}

    /**
     * The class key ties the map entry to SavedCashlessAccountActivity; the factory itself is
     * implemented by Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedCashlessAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedCashlessAccountActivitySubcomponent.Factory builder);

    /**
     * The activity instance passed to the factory is bound inside the subcomponent, so module
     * methods can depend on it.
     */
    @Subcomponent(modules = {CashlessActivityModule.class})
    public interface SavedCashlessAccountActivitySubcomponent extends AndroidInjector<SavedCashlessAccountActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedCashlessAccountActivity> {}
    }
}
