/*
 * Builds MobileVerificationActivityVM with the three injected dependencies for ViewModelProvider.
 * It ignores modelClass and casts unchecked, so requesting any other ViewModel type fails only
 * when the result is used as that type.
 */
package dalvobex.app.com.dalvobex.viewmodel.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository

class MobileVerificationVMFactory(private val application: DaggerApplication, private val mobileVerificationRepository: MobileVerificationRepository, private val loginRepository: LoginRepository): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MobileVerificationActivityVM(application, mobileVerificationRepository, loginRepository) as T
    }
}
