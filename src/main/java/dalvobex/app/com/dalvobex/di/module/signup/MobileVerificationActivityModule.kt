/*
 * Supplies the mobile verification screen's objects to Dagger. It provides a new observable, plus
 * two repositories that are each built from the App and the activity. Both repositories go into
 * MobileVerificationVMFactory, which builds the activity's view model. None of these methods has a
 * scope annotation, so Dagger calls them again for each injection request.
 */
package dalvobex.app.com.dalvobex.di.module.signup

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationVMFactory

@Module
class MobileVerificationActivityModule {

    @Provides
    fun getMobileVerificationObservable() : MobileVerificationObservable {

        return MobileVerificationObservable();

    }

    @Provides
    fun getMobileVerficationRepository(app : App,
                                      activity : MobileVerificationActivity) : MobileVerificationRepository {

        return MobileVerificationRepository(app, activity);

    }

    @Provides
    fun getLoginRepository(app : App,
                           activity : MobileVerificationActivity) : LoginRepository {

        return LoginRepository(app, activity);

    }

    @Provides
    fun getMobileVerificationActivityVM(activity : MobileVerificationActivity,
                                        application : App,
                                        mobileVerificationRepository : MobileVerificationRepository,
                                        loginRepository: LoginRepository) : MobileVerificationActivityVM {

        // ViewModelProvider keeps the view model in the activity's store. The factory, and the
        // repositories passed to it here, are used only on the first request. Later requests, such
        // as after a configuration change, get back the kept instance.
        return ViewModelProvider(activity,
                                 MobileVerificationVMFactory(application, mobileVerificationRepository, loginRepository))
            .get(MobileVerificationActivityVM::class.java);

    }

}
