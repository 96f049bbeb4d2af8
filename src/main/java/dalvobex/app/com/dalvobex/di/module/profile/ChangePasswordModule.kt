/*
 * Supplies the change-password screen's dependencies to Dagger. It provides an
 * UpdateUserRepository and an UpdateUserObservable, each built anew for every injection because no
 * scope is declared. It also provides a ChangePasswordVM fetched through the activity's
 * ViewModelProvider, which calls the nested factory only when the activity's store has no
 * ChangePasswordVM yet.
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
import dalvobex.app.com.dalvobex.view.profile.ChangePasswordActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM

@Module
class ChangePasswordModule {

    @Provides
    fun getUpdateUserRepository(application: App): UpdateUserRepository {
        return UpdateUserRepository(application)
    }

    @Provides
    fun getChangePasswordVM(
        activity: ChangePasswordActivity,
        application: App
    ): ChangePasswordVM {
        return ViewModelProvider(activity, ChangePasswordVMFactory(application))[ChangePasswordVM::class.java]
    }

    @Provides
    fun getUpdateUserObservable(): UpdateUserObservable {
        return UpdateUserObservable()
    }

    class ChangePasswordVMFactory(private val application: DaggerApplication) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored, and the unchecked cast holds only because getChangePasswordVM
            // requests nothing but ChangePasswordVM.
            return ChangePasswordVM(application) as T
        }
    }

}
