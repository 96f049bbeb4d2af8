/*
 * Follows the login module's pattern for LoginInitActivity: unscoped providers hand out a new
 * LoginInitObservable and LoginRepository per injection, and LoginInitActivityVM is resolved from
 * the activity's ViewModel store.
 */
package dalvobex.app.com.dalvobex.di.module.login

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVMFactory

@Module
class LoginInitActivityModule {

    @Provides
    fun getLoginObservable(): LoginInitObservable {
        return LoginInitObservable()
    }

    @Provides
    fun getLoginRepository(application: App, activity: LoginInitActivity): LoginRepository {
        return LoginRepository(application, activity)
    }

    /**
     * LoginInitActivityVMFactory receives only the App, so this module's LoginRepository is not
     * passed into the view model.
     */
    @Provides
    fun getLoginInitActivityVM(
        activity: LoginInitActivity,
        application: App
    ): LoginInitActivityVM {
        return ViewModelProvider(
            activity,
            LoginInitActivityVMFactory(application)
        ).get(LoginInitActivityVM::class.java)
    }


}
