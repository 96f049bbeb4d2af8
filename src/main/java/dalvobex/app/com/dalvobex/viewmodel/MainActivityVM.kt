/*
 * View model whose click methods each set one Boolean event to true, and whose loginFacebook and
 * getProfile replace LiveData fields with ones returned by LoginRepository.
 */
package dalvobex.app.com.dalvobex.viewmodel

import androidx.lifecycle.LiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent

class MainActivityVM(application: DaggerApplication, loginRepository: LoginRepository) : BaseViewModel(application) {
    var repo: LoginRepository = loginRepository
    val onSkip = SingleLiveEvent<Boolean>()
    val onLogin = SingleLiveEvent<Boolean>()
    val onFBLogin = SingleLiveEvent<Boolean>()

    /**
     * Both fields are lateinit, so reading one before loginFacebook or getProfile has run throws;
     * each call swaps in a new instance that observers must attach to again.
     */
    lateinit var returnLogin : LiveData<ReturnLogin>
    lateinit var returnProfile : LiveData<ReturnSignup>
    var onCancel = SingleLiveEvent<Boolean>()
    var onGetProfile = SingleLiveEvent<Boolean>()
    var onMobile = SingleLiveEvent<Boolean>()

    fun onCancel() {
        onCancel.value = true
    }

    fun onSkip() {
        onSkip.value = true
    }

    fun onLogin() {
        onLogin.value = true
    }

    fun onFBLogin() {
        onFBLogin.value = true
    }

    fun onMobile() {
        onMobile.value = true
    }

    fun loginFacebook(accessToken : String) {
        returnLogin = repo.facebookLogin(accessToken)
    }

    fun getProfile () {
        // Assigned before onGetProfile fires, so a handler reacting to that event reads this
        // call's LiveData, not the previous or uninitialized one.
        returnProfile = repo.getProfile()
        onGetProfile.value = true
    }
}
