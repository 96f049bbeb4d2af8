/*
 * Validates login form input and starts native login, Facebook login and profile loading through
 * LoginRepository. Email and password text pass through separate subjects, whose streams copy the
 * text into LoginObservable and mark a field valid once it passes. onNativeLogin rechecks both
 * fields, and every change in validity is announced on dataChanged, keyed 0 for email and 1 for
 * password. initObservable must run before any input or login call.
 */
package dalvobex.app.com.dalvobex.viewmodel.login

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import io.reactivex.subjects.PublishSubject

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.LoginObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class LoginActivityVM(private var application: DaggerApplication)
    :BaseViewModel(application) {

    private lateinit var loginObservable: LoginObservable
    private lateinit var loginRepository: LoginRepository
    private val autoCompletePublishSubjectEmail: PublishSubject<String> = PublishSubject.create()
    private val autoCompletePublishSubjectPassword: PublishSubject<String> = PublishSubject.create()
    var onBack = MutableLiveData<Boolean>()
    var onLoginClicked = MutableLiveData<Boolean>()
    var onGetProfile = MutableLiveData<Boolean>()
    var dataChanged = MutableLiveData<HashMap<Int, Boolean>>()
    lateinit var returnLogin: LiveData<ReturnLogin>
    lateinit var returnProfile: LiveData<ReturnSignup>




    init{
        configureInterceptor(autoCompletePublishSubjectEmail, 0L)
            .subscribe {
                filteredEmail(it)
            }
        configureInterceptor(autoCompletePublishSubjectPassword, 0L)
            .subscribe {
                filteredPassword(it)
            }
    }

    fun initObservable(loginRepository: LoginRepository, loginObservable: LoginObservable){
        this.loginObservable = loginObservable
        this.loginRepository = loginRepository
        this.loginRepository.initObservable(this.loginObservable)
    }

    fun onEmailChange(text:CharSequence){
        autoCompletePublishSubjectEmail.onNext(text.toString())
    }

    /**
     * A matching address sets emailValid to true, but a non-match leaves the flag as it was; only
     * onNativeLogin sets it false. The text is stored either way.
     */
    private fun filteredEmail(result: String){
        if(Patterns.EMAIL_ADDRESS.matcher(result).matches()){
            updateEmail(true)
        }
        this.loginObservable.email.set(result)
    }

    fun onPasswordChange(text:CharSequence){
        autoCompletePublishSubjectPassword.onNext(text.toString())
    }

    private fun filteredPassword(result: String){
        // For example, "abc12" has length 5, so validity is left as it is while the text is still
        // saved.
        if(result.length >= 6){
            updatePassword(true)
        }
        this.loginObservable.password.set(result)
    }

    fun onNativeLogin(){
        if((application as App).networkAvailable){
            if(loginObservable.email.get().isNullOrEmpty()
                || !Patterns.EMAIL_ADDRESS.matcher(loginObservable.email.get()!!).matches()){
                updateEmail(false)
            }
            if(loginObservable.password.get().isNullOrEmpty()
                || loginObservable.password.get()!!.length < 6){
                updatePassword(false)
            }
            // The flags may already be true from the filters, and the checks above can only clear
            // them. returnLogin is assigned before onLoginClicked fires, so the observer reacting
            // to that event reads the new LiveData.
            if(loginObservable.emailValid && loginObservable.passwordValid){
                updateEmail(true)
                updatePassword(true)
                loginObservable.loggingIn = true
                returnLogin = loginRepository.nativeLogin(
                    loginObservable.email.get()!!.toString(),
                    loginObservable.password.get()!!.toString()
                )
                onLoginClicked.value = true
            }
        }else{
            // Without a network no validation runs; noNetworkObservable is set to false instead.
            noNetworkObservable.value = false
        }
    }

    private fun updateEmail(valid: Boolean){
        loginObservable.emailValid = valid
        // Each update builds a fresh one-entry map. Since value dispatches at once, the email and
        // password updates made back to back in onNativeLogin each reach active observers.
        dataChanged.value = hashMapOf(0 to valid)
    }

    private fun updatePassword(valid: Boolean){
        this.loginObservable.passwordValid = valid
        dataChanged.value = hashMapOf(1 to valid)
    }

    fun loginFacebook(accessToken: String){
        // Unlike onNativeLogin, no event is raised here, so the caller must observe returnLogin
        // itself after this call.
        returnLogin = loginRepository.facebookLogin(accessToken)
    }

    fun getProfile(){
        returnProfile = loginRepository.getProfile()
        onGetProfile.value = true
    }

    fun onBack(){
        // postValue allows this call from any thread, unlike the value setters used elsewhere
        // here.
        onBack.postValue(true)
    }
}
