/*
 * Sends a registration request with an optional referral on the IO scheduler. It reports the
 * outcome through a LiveData and through the SignupObservable stored by initObservable.
 * initObservable must run before the request finishes, because both callbacks write to the
 * lateinit signupObservable.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup

class SignupRepository (private val app: App, private val activity: DaggerAppCompatActivity){

    /**
     * Receives a value only on success; after an error it keeps whatever it last held.
     */
    private var returnSignup = MutableLiveData<ReturnSignup>()
    private var signupDisposable: Disposable? = null
    private lateinit var signupObservable: SignupObservable

    fun initObservable(signupObservable: SignupObservable){
        this.signupObservable = signupObservable
    }

    /**
     * Returns the same LiveData instance on every call and keeps the subscription's Disposable in
     * signupDisposable.
     */
    fun nativeSignup(body: BodySignup, referral: String?): MutableLiveData<ReturnSignup>{
        signupDisposable = app.apiService.registerUser(body, referral)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<ReturnSignup>(app,activity){
                    override fun onSuccess(t: ReturnSignup) {
                        // Both outcomes clear signingup and set signupValid to true; only success
                        // also posts the response.
                        signupObservable.signingup = false
                        signupObservable.signupValid = true
                        returnSignup.postValue(t)
                    }
                    override fun onError(t: Throwable) {
                        // Lets the CallbackWrapper base handle the error before the observable
                        // flags are reset.
                        super.onError(t)
                        signupObservable.signingup = false
                        signupObservable.signupValid = true
                    }
                })
        return returnSignup
    }
}
