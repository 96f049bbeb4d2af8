/*
 * Supplies the verification screen's objects to Dagger: a new VerificationObservable, a
 * VerificationRepository built from the App and the activity, and the activity's view model. The
 * repository is handed to the nested factory. The factory runs only when no
 * VerificationBaseActivityVM is yet stored for that activity.
 */
package dalvobex.app.com.dalvobex.di.module.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.repository.VerificationRepository
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM

@Module
class VerificationBaseActivityModule {

    @Provides
    fun getVerificationObservable() : VerificationObservable {

        return VerificationObservable();

    }

    @Provides
    fun getVerificationRepository(app : App,
                                  activity : VerificationBaseActivity) : VerificationRepository {

        return VerificationRepository(app, activity);

    }

    @Provides
    fun getVerificationBaseActivityVM(activity : VerificationBaseActivity,
                                      application : App,
                                      verificationRepository : VerificationRepository) : VerificationBaseActivityVM {

        // Later requests return the stored view model, so a repository provided at that time goes
        // unused.
        return ViewModelProvider(
            activity, VerificationBaseActivityVMFactory(application, verificationRepository)
        ).get(VerificationBaseActivityVM::class.java);

    }

    class VerificationBaseActivityVMFactory(private val application : DaggerApplication,
                                            private val verificationRepository : VerificationRepository) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is never read, so every call builds a VerificationBaseActivityVM from the
         * held application and repository. The unchecked cast to T holds because the module asks
         * only for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) : T {

            return VerificationBaseActivityVM(application, verificationRepository) as T;

        }

    }

}
