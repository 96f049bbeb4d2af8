/*
 * Hooks NotificationDetailActivity into class-keyed injection with a subcomponent that declares no
 * modules of its own.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity;

@Module(subcomponents = ActivityBuilderModule_BindNotificationDetail.NotificationDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindNotificationDetail {

    private ActivityBuilderModule_BindNotificationDetail() {}

    /**
     * Stores the subcomponent factory under NotificationDetailActivity.class in the map used to
     * dispatch injection by activity class.
     */
    @Binds @IntoMap
    @ClassKey(NotificationDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationDetailActivitySubcomponent.Factory factory);

    /**
     * With no modules, every dependency the activity injects must come from the parent component.
     */
    @Subcomponent
    public interface NotificationDetailActivitySubcomponent extends AndroidInjector<NotificationDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationDetailActivity> {
        }
    }
}
