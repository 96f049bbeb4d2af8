/*
 * Supplies the update-phone screen's dependencies: an UpdateUserRepository and an
 * UpdateUserObservable built per injection, and an UpdatePhoneVM resolved through the activity's
 * ViewModelProvider with UpdatePhoneVMFactory. The factory receives only the application, not the
 * repository provided here. The provider calls it once per activity store and returns the cached
 * view model after that.
 */
package dalvobex.app.com.dalvobex.di.module.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides
import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM

@Module
class UpdatePhoneModule {

    @Provides
    fun getUpdateUserRepository(application: App): UpdateUserRepository {
        return UpdateUserRepository(application)
    }

    @Provides
    fun getUpdatePhoneVM(activity: UpdatePhoneActivity, application: App): UpdatePhoneVM {
        return ViewModelProvider(activity, UpdatePhoneVMFactory(application))[UpdatePhoneVM::class.java]
    }

    @Provides
    fun getUpdateUserObservable(): UpdateUserObservable {
        return UpdateUserObservable()
    }

    class UpdatePhoneVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds an UpdatePhoneVM whatever modelClass is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The unchecked cast to T holds only because getUpdatePhoneVM requests nothing but
            // UpdatePhoneVM.
            return UpdatePhoneVM(application) as T
        }
    }

}
