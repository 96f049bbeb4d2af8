/*
 * Wraps the phone-verification and signup API calls for a screen. Each public method starts one
 * request on the IO scheduler, handles the result on the main thread through a CallbackWrapper
 * subclass, and reports it by posting to a LiveData field that the method returns at once. The
 * same LiveData instance is returned on every call, so a caller can observe it once and see each
 * later result. Most callbacks also reset flags on the MobileVerificationObservable given to
 * initObservable, so that must be set before any of those requests finishes.
 */
package dalvobex.app.com.dalvobex.model.repository

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent

import okhttp3.ResponseBody

class MobileVerificationRepository(
    private val app: App,
    private val activity: DaggerAppCompatActivity
) {

    /**
     * Because this is lateinit, reading it before initObservable throws
     * UninitializedPropertyAccessException, and that would surface inside a verification or
     * signup-error callback.
     */
    private lateinit var mobileVerificationObservable: MobileVerificationObservable
    /**
     * These hold the running subscriptions, and each new call replaces the previous handle.
     */
    private var signupDisposable: Disposable? = null
    private var updatePhoneDisposable: Disposable? = null
    private var verifyUpdateCodeDisposable: Disposable? = null
    /**
     * Here true means the code request failed and false means it succeeded, the reverse of the
     * other Boolean result fields.
     */
    private var returnRequest = MutableLiveData<Boolean>()
    private var returnVerification = MutableLiveData<Boolean>()
    private var returnVerifyUpdateCode = SingleLiveEvent<Boolean>()
    private var returnUpdatePhone = SingleLiveEvent<Boolean>()
    private var returnSignup = MutableLiveData<ReturnSignup>()

    fun initObservable(observable: MobileVerificationObservable) {
        this.mobileVerificationObservable = observable
    }

    /**
     * The toast appears before the request is sent, so it shows even if the request later fails.
     * The shared returnRequest keeps its last value between calls.
     */
    fun requestCode(userId: String): MutableLiveData<Boolean> {
        Toast.makeText(activity, activity.getString(R.string.label_code_requested), Toast.LENGTH_SHORT)
            .show()
        app.apiService.requestCode(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ResponseBody>(app, activity) {

                override fun onError(t: Throwable) {
                    // super.onError is called before posting, so the base class handles the error
                    // before observers learn of the failure.
                    super.onError(t)
                    returnRequest.postValue(true)
                }

                override fun onSuccess(t: ResponseBody) {
                    returnRequest.postValue(false)
                }

            })
        return returnRequest
    }

    /**
     * Posts true when the server accepts the code and false on any error. Either way it clears
     * verifying and sets codeValid back to true, so a rejected code never leaves codeValid false.
     */
    fun verifyCode(userId: String, code: String): MutableLiveData<Boolean> {
        app.apiService.verifyCode(userId, code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ResponseBody>(app, activity) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnVerification.postValue(false)
                    mobileVerificationObservable.verifying = false
                    mobileVerificationObservable.codeValid = true

                }

                override fun onSuccess(t: ResponseBody) {
                    returnVerification.postValue(true)
                    mobileVerificationObservable.verifying = false
                    mobileVerificationObservable.codeValid = true
                }

            })
        return returnVerification
    }

    /**
     * Does the same as verifyCode for the updated-phone endpoint, but reports through a
     * SingleLiveEvent. The subscription is kept in verifyUpdateCodeDisposable so dispose can
     * cancel it.
     */
    fun verifyUpdateMobileCode(id: String, code: String): SingleLiveEvent<Boolean> {
        verifyUpdateCodeDisposable =
                app.apiService.verifyUpdatedPhone(id, code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : CallbackWrapper<ResponseBody>(app, activity) {

                        override fun onError(t: Throwable) {
                            super.onError(t)
                            returnVerifyUpdateCode.postValue(false)
                            mobileVerificationObservable.verifying = false
                            mobileVerificationObservable.codeValid = true

                        }

                        override fun onSuccess(t: ResponseBody) {
                            returnVerifyUpdateCode.postValue(true)
                            mobileVerificationObservable.verifying = false
                            mobileVerificationObservable.codeValid = true
                        }

                    })
        return returnVerifyUpdateCode
    }


    /**
     * Unlike requestCode, the toast is built from the application context. Both outcomes reset the
     * same observable flags as the verification calls.
     */
    fun updateMobile(id: String, phone: String): SingleLiveEvent<Boolean> {
        Toast.makeText(app, app.getString(R.string.label_code_requested), Toast.LENGTH_SHORT)
            .show()
        updatePhoneDisposable = app.apiService.updatePhone(id, phone).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ResponseBody>(app, activity) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnUpdatePhone.postValue(false)
                    mobileVerificationObservable.verifying = false
                    mobileVerificationObservable.codeValid = true

                }

                override fun onSuccess(t: ResponseBody) {
                    returnUpdatePhone.postValue(true)
                    mobileVerificationObservable.verifying = false
                    mobileVerificationObservable.codeValid = true
                }

            })
        return returnUpdatePhone
    }


    /**
     * referral may be null and is passed to registerUser unchanged. On error nothing is posted to
     * returnSignup, so observers only hear of success. On success the verifying flag is left as it
     * was.
     */
    fun signup(signupBody: BodySignup, referral: String?): MutableLiveData<ReturnSignup> {
        signupDisposable = app.apiService.registerUser(signupBody, referral)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnSignup>(app, activity) {

                override fun onError(t: Throwable) {
                    // verifying is cleared before super.onError runs, so the flag is already reset
                    // when the base error handling happens.
                    mobileVerificationObservable.verifying = false
                    super.onError(t)
                }

                override fun onSuccess(t: ReturnSignup) {
                    returnSignup.postValue(t)
                }

            })
        return returnSignup
    }

    /**
     * Cancels the phone-update and update-code verification requests if they were started. After
     * that, their callbacks no longer post results.
     */
    fun dispose() {
        updatePhoneDisposable?.dispose()
        verifyUpdateCodeDisposable?.dispose()
    }
}
