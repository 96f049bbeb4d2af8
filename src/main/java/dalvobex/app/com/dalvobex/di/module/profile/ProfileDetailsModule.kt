/*
 * Wires the profile-details screen for Dagger. It builds an UpdateUserRepository and passes it
 * into ProfileDetailsVMFactory so the view model is created with it. It also provides a fresh
 * UpdateUserObservable for each injection. The view model comes from the activity's
 * ViewModelProvider, so repeated requests against one activity store return the same
 * ProfileDetailsVM.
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
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM

@Module
class ProfileDetailsModule {

    @Provides
    fun getUpdateUserRepository(application: App): UpdateUserRepository {
        return UpdateUserRepository(application)
    }

    @Provides
    fun getUpdateUserVM(
        activity: ProfileDetailsActivity,
        application: App,
        updateUserRepository: UpdateUserRepository
    ): ProfileDetailsVM {
        // A repository is built on every call, but it reaches the view model only when the store
        // lacks one. Otherwise the stored view model keeps the repository it was first created
        // with.
        return ViewModelProvider(
            activity,
            ProfileDetailsVMFactory(application, updateUserRepository)
        )[ProfileDetailsVM::class.java]
    }

    @Provides
    fun getUpdateUserObservable(): UpdateUserObservable {
        return UpdateUserObservable()
    }

    class ProfileDetailsVMFactory(private val application: DaggerApplication, private val updateUserRepository: UpdateUserRepository) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not consulted, so this factory always builds a ProfileDetailsVM.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ProfileDetailsVM(application, updateUserRepository) as T
        }
    }

}
