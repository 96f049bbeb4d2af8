/*
 * Wires the login screen: each injection gets a new LoginObservable and a LoginRepository built
 * from the App and the LoginActivity, while LoginActivityVM is fetched through ViewModelProvider
 * scoped to that activity.
 */
package dalvobex.app.com.dalvobex.di.module.login

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.LoginObservable
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVMFactory

@Module
class LoginActivityModule {

    @Provides
    fun getLoginObservable(): LoginObservable {
        return LoginObservable()
    }

    @Provides
    fun getLoginRepository(app: App, activity: LoginActivity): LoginRepository {
        return LoginRepository(app, activity)
    }

    /**
     * The LoginActivityVM already stored for this activity is returned if present, so
     * LoginActivityVMFactory builds it only once and it survives configuration changes.
     */
    @Provides
    fun getLoginActivityVM(
        activity: LoginActivity,
        application: App
    ): LoginActivityVM {
        return ViewModelProvider(
            activity, LoginActivityVMFactory(application)
        ).get(LoginActivityVM::class.java)
    }


}
