/*
 * Registers CashlessAccountInfoActivity for dagger.android injection, using a subcomponent that
 * installs CashlessInfoActivityModule. Its factory goes into the class-keyed injector map, so
 * injecting the activity builds that subcomponent around the instance.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.cashless.CashlessInfoActivityModule;
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindCashlessInfo.CashlessAccountInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCashlessInfo {
    private ActivityBuilderModule_BindCashlessInfo() {}

    /**
     * Removing this entry leaves the activity without a factory in the map, so injecting it fails
     * at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(CashlessAccountInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashlessAccountInfoActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {CashlessInfoActivityModule.class})
    public interface CashlessAccountInfoActivitySubcomponent extends AndroidInjector<CashlessAccountInfoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashlessAccountInfoActivity> {}
    }
}
