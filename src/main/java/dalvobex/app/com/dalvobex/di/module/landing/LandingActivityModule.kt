/*
 * Supplies the landing screen with a LoginRepository bound to the App and the LandingActivity, and
 * a LoginInitActivityVM held by that activity, so the landing screen reuses the login-init view
 * model and its factory.
 */
package dalvobex.app.com.dalvobex.di.module.landing

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.landing.LandingActivity
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVMFactory

@Module
class LandingActivityModule {

    @Provides
    fun getLoginRepository(application: App, activity: LandingActivity): LoginRepository {
        return LoginRepository(application, activity)
    }

    /**
     * ViewModelProvider returns the view model already stored for this activity if there is one,
     * so the factory only runs on the first request.
     */
    @Provides
    fun getLoginInitActivityVM(
        activity: LandingActivity,
        application: App
    ): LoginInitActivityVM {
        return ViewModelProvider(
            activity,
            LoginInitActivityVMFactory(application)
        ).get(LoginInitActivityVM::class.java)
    }


}
