/*
 * Exposes login-screen events as LiveData flags and fetches Facebook login and profile results
 * from LoginRepository. initHelpers must run first, since the repository and observable are
 * lateinit and every action except onBack touches one of them.
 */
package dalvobex.app.com.dalvobex.viewmodel.login

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository

class LoginInitActivityVM(application: DaggerApplication

) : AndroidViewModel(application) {

    private lateinit var loginRepository: LoginRepository
    private lateinit var loginInitObservable: LoginInitObservable
    var nativeLogin: MutableLiveData<Boolean> = MutableLiveData()
    var onBack: MutableLiveData<Boolean> = MutableLiveData()
    var onSignUp: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var returnLogin: LiveData<ReturnLogin>
    lateinit var returnProfile: LiveData<ReturnSignup>
    var onGetProfile: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Call before any other method; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    fun initHelpers(
        loginInitObservable: LoginInitObservable,
        loginRepository: LoginRepository
    ) {
        this.loginInitObservable = loginInitObservable
        this.loginRepository = loginRepository
    }

    fun onNativeLogin() {
        nativeLogin.postValue(true)
        loginInitObservable.loggingIn = true
    }

    fun onBack() {
        onBack.postValue(true)
    }

    fun onSignUp() {
        onSignUp.postValue(true)
        loginInitObservable.signingUp = true
    }

    fun loginFacebook(accessToken: String) {
        // Replaces returnLogin with a new LiveData on every call, so observers must subscribe
        // after this call, not before.
        returnLogin = loginRepository.facebookLogin(accessToken)
    }

    fun getProfile() {
        returnProfile = loginRepository.getProfile()

        // setValue must be called on the main thread; it fires after returnProfile is assigned, so
        // onGetProfile observers can read it at once.
        onGetProfile.setValue(true)

    }
}
