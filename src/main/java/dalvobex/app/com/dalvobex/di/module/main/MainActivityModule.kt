/*
 * Builds MainActivity's dependencies: a LoginObservable, a LoginRepository tied to MainActivity,
 * and a MainActivityVM. Dagger resolves the view model provider's LoginRepository argument through
 * getLoginRepository, and the nested factory passes it to the MainActivityVM constructor.
 */
package dalvobex.app.com.dalvobex.di.module.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.LoginObservable
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM

@Module
class MainActivityModule {

    @Provides
    fun getLoginObservable(): LoginObservable {
        return LoginObservable()
    }

    @Provides
    fun getLoginRepository(app: App, activity: MainActivity): LoginRepository {
        return LoginRepository(app, activity)
    }

    /**
     * If a MainActivityVM already exists in the activity's store, that instance is returned,
     * keeping the repository it was first built with.
     */
    @Provides
    fun getLoginInitActivityVM(
        activity: MainActivity,
        application: App,
        loginRepository: LoginRepository
    ): MainActivityVM {
        return ViewModelProvider(
            activity,
            MainActivityVMFactory(application, loginRepository)
        ).get(MainActivityVM::class.java)
    }


    class MainActivityVMFactory (private val application: DaggerApplication, private val loginRepository: LoginRepository): ViewModelProvider.NewInstanceFactory() {

        /**
         * Builds a MainActivityVM for any modelClass and casts it unchecked to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return MainActivityVM(application, loginRepository) as T
        }

    }


}
