/*
 * Supplies the signup screen's objects to Dagger. It provides a new SignupObservable, login and
 * signup repositories each built from the App and the activity, and the activity's view model.
 */
package dalvobex.app.com.dalvobex.di.module.signup

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.repository.SignupRepository
import dalvobex.app.com.dalvobex.view.signup.SignupActivity
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVMFactory

@Module
class SignupActivityModule {

    /**
     * This returns a SignupObservable, whatever the method is called. Dagger matches providers by
     * return type, so the name has no effect on wiring.
     */
    @Provides
    fun getLoginObservable() : SignupObservable {

        return SignupObservable();

    }

    @Provides
    fun getLoginRepo(activity : SignupActivity,
                      application : App) : LoginRepository {

        return LoginRepository(application, activity);

    }

    @Provides
    fun getSignupRepo(activity : SignupActivity,
                     application : App) : SignupRepository {

        return SignupRepository(application, activity);

    }

    @Provides
    fun getSignupActivityVM(activity : SignupActivity,
                            application : App) : SignupActivityVM {

        // The view model is kept in the activity's ViewModelStore. Its factory receives only the
        // application, so neither repository above is passed in here.
        return ViewModelProvider(activity,
                                 SignupActivityVMFactory(application)).get(SignupActivityVM::class.java);

    }

}
