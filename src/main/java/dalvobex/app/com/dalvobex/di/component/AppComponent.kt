/*
 * Declares the app-scoped Dagger component whose graph is built from the listed modules and which
 * injects App. Through AndroidInjector, the generated builder is seeded with the App instance and
 * injects its members. The Android injection modules let activities and fragments request
 * injection from this same graph. The Builder adds one setter so the caller can pass in a
 * WorkersModule instance rather than having Dagger construct it.
 */
package dalvobex.app.com.dalvobex.di.component

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.di.module.DebugModule
import dalvobex.app.com.dalvobex.di.module.app.ActivityBuilderModule
import dalvobex.app.com.dalvobex.di.module.app.ApiServiceModule
import dalvobex.app.com.dalvobex.di.module.app.AppModule
import dalvobex.app.com.dalvobex.di.module.app.ConnectivityModule
import dalvobex.app.com.dalvobex.di.module.app.DataModule
import dalvobex.app.com.dalvobex.di.module.app.FirebaseModule
import dalvobex.app.com.dalvobex.di.module.app.FragmentBuilderModule
import dalvobex.app.com.dalvobex.di.module.app.LogModule
import dalvobex.app.com.dalvobex.di.module.app.NTPModule
import dalvobex.app.com.dalvobex.di.module.app.NetworkModule
import dalvobex.app.com.dalvobex.di.module.app.PersistenceModule
import dalvobex.app.com.dalvobex.di.module.app.SkeletonModule
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelModule
import dalvobex.app.com.dalvobex.di.scope.AppScope

@AppScope
@Component(
    modules = [
        ViewModelModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class,
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        ApiServiceModule::class,
        AppModule::class,
        ConnectivityModule::class,
        DebugModule::class,
        DataModule::class,
        SkeletonModule::class,
        PersistenceModule::class,
        LogModule::class,
        NetworkModule::class,
        NTPModule::class,
        FirebaseModule::class,
        WorkersModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @Component.Builder

    abstract class Builder : AndroidInjector.Builder<App>() {

        /**
         * This returns the Builder so calls can be chained. If WorkersModule has no no-argument
         * constructor, Dagger requires this setter to be called before build.
         */
        abstract fun workersModule(workersModule: WorkersModule): Builder

    }
}
