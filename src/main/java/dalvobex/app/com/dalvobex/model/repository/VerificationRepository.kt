/*
 * Wraps the app's phone-verification, signup, login, password-reset, profile and address API calls
 * for the screens that use them. Each request method starts an RxJava call on the io scheduler,
 * receives the result on the main thread, stores the subscription in its own Disposable field and
 * returns a LiveData field that later receives the outcome. Because the same LiveData instance is
 * returned on every call, repeated calls feed one stream, and observers see only the latest posted
 * value. Login and account-creation failures other than 401 also run oauthWrapper five seconds
 * later; it classifies the error, shows a dialog for a locked account, and may clear returnLogin.
 */
package dalvobex.app.com.dalvobex.model.repository

import android.os.Handler

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.freshchat.consumer.sdk.Freshchat

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.pojo.FBAuthError
import dalvobex.app.com.dalvobex.model.pojo.ReturnCodeWrap
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLoginWrap
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnResetPassword
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignupWrap

import okhttp3.ResponseBody

import retrofit2.HttpException

import timber.log.Timber

/**
 * The app supplies apiService, gson, string resources and colors. The activity hosts the
 * locked-account dialog and is also handed to each CallbackWrapper.
 */
class VerificationRepository(private val app: App, private val activity: DaggerAppCompatActivity){


    /**
     * Each field holds the subscription from the most recent call of its matching method. A
     * repeated call replaces the reference without disposing of it, so only the newest
     * subscription can be reached through these fields.
     */
    private var checkMobileDisposable: Disposable? = null
    private var resetDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null
    private var addressDisposable: Disposable? = null

    private var checkReferralCode: Disposable? = null
    private var createAccount: Disposable? = null
    private var requestCodeDisposable: Disposable? = null
    private var verifyCodeDisposable: Disposable? = null


    /**
     * Each method writes to exactly one of these fields and creates no new one, so a value posted
     * by an earlier call stays visible to a new observer until the next result arrives.
     * returnLogin and returnAccount are internal, so other code in the module can read or post to
     * them directly.
     */
    private var returnResetPassword = MutableLiveData<ReturnResetPassword?>()
    private var returnCheckMobile = MutableLiveData<CheckMobile?>()
    internal var returnLogin = MutableLiveData<ReturnLoginWrap?>()

    private var returnProfile= MutableLiveData<ReturnSignup?>()
    private var returnAddress= MutableLiveData<Int>()

    private var returnVerify = MutableLiveData<ResponseBody?>()
    private var returnReferralCode = MutableLiveData<CheckMobile?>()
    private var returnCode = MutableLiveData<ReturnCodeWrap?>()
    internal var returnAccount = MutableLiveData<ReturnSignupWrap>()



    /**
     * These getter and setter pairs give callers access to the stored subscriptions, for example
     * to dispose of them or to replace them.
     */
    fun getCheckMobileDisposable(): Disposable? {
        return checkMobileDisposable
    }
    fun setCheckMobileDisposable(checkMobileDisposable: Disposable?) {
        this.checkMobileDisposable = checkMobileDisposable
    }

    fun getLoginDisposable(): Disposable? {
        return loginDisposable
    }
    fun setLoginDisposable(loginDisposable: Disposable?) {
        this.loginDisposable = loginDisposable
    }

    fun getResetDisposable(): Disposable? {
        return resetDisposable
    }
    fun setResetDisposable(resetDisposable: Disposable?) {
        this.resetDisposable = resetDisposable
    }

    fun getProfileDisposable(): Disposable? {
        return profileDisposable
    }
    fun setProfileDisposable(profileDisposable: Disposable?) {
        this.profileDisposable = profileDisposable
    }

    fun getAddressDisposable(): Disposable? {
        return addressDisposable
    }
    fun setAddressDisposable(addressDisposable: Disposable?) {
        this.addressDisposable = addressDisposable
    }


    fun getRequestCodeDisposable(): Disposable? {
        return requestCodeDisposable
    }
    fun setRequestCodeDisposable(disposable: Disposable?) {
        requestCodeDisposable = disposable
    }

    fun getVerifyCodeDisposable(): Disposable? {
        return verifyCodeDisposable
    }
    fun setVerifyCodeDisposable(disposable: Disposable?) {
        verifyCodeDisposable = disposable
    }

    fun getCheckReferralCode(): Disposable? {
        return checkReferralCode
    }
    fun setCheckReferralCode(checkRefCodeDisposable: Disposable?) {
        checkReferralCode = checkRefCodeDisposable
    }

    fun getCreateAccount(): Disposable? {
        return createAccount
    }
    fun setCreateAccount(createAccountDisposable: Disposable?) {
        createAccount = createAccountDisposable
    }




    /**
     * Any failure, whether from the network, an HTTP status or parsing, posts null, so observers
     * cannot tell which kind of failure occurred.
     */
    fun checkReferralCode(referralCode: String): MutableLiveData<CheckMobile?> {
        checkReferralCode = app.apiService.checkReferralCode(referralCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    returnReferralCode.postValue(result)
                }, {
                    returnReferralCode.postValue(null)
                })
        return returnReferralCode
    }


    /**
     * The body, the secret from phone verification and the optional referral code are passed
     * straight to verificationRegister. Observers get a ReturnSignupWrap with either the result or
     * the throwable set.
     */
    fun createAccount(body: BodySignup, verifiedPhoneSecret: String, referralCode: String?): MutableLiveData<ReturnSignupWrap> {
        createAccount = app.apiService.verificationRegister(body,verifiedPhoneSecret,referralCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    returnAccount.postValue(ReturnSignupWrap(result, null))
                }, {
                    try {
                        // For both a 401 and other errors, the wrapped throwable is posted first.
                        // Only errors that are not 401 also schedule oauthWrapper, with type 0, so
                        // the response body is parsed in the native-error branch. oauthWrapper
                        // writes only to returnLogin, not to returnAccount.
                        if (it is HttpException && it.code() == 401) {
                            returnAccount.postValue(ReturnSignupWrap(null,it))
                        } else{
                            returnAccount.postValue(ReturnSignupWrap(null,it))
                            // Handler() binds to the current thread's Looper, which is the main
                            // thread here because of observeOn. The 5000 ms delay runs
                            // oauthWrapper after observers have already received the failed wrap.
                            Handler().postDelayed({
                                oauthWrapper(it, 0)
                            }, 5000)
                        }
                    } catch (exx: Exception) {
                        // If the check or the scheduling throws, observers still get a failed
                        // wrap, so they always receive some outcome.
                        returnAccount.postValue(ReturnSignupWrap(null,it))
                    }
                })
        return returnAccount
    }

    /**
     * Posts the raw response body on success and null on any error.
     */
    fun requestVerification(phone:String): MutableLiveData<ResponseBody?> {
        requestCodeDisposable = app.apiService.requestVerification(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    returnVerify.postValue(result)
                }, {
                    returnVerify.postValue(null)
                })
        return returnVerify
    }

    /**
     * Unlike requestVerification, a failure keeps its throwable in ReturnCodeWrap, so the caller
     * can inspect it, for example an HTTP status code. A success wrap carries the result with a
     * null throwable.
     */
    fun verifyCode(phone:String, code:String): MutableLiveData<ReturnCodeWrap?> {
        verifyCodeDisposable = app.apiService.verifyCodeVerfication(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Timber.d("http:// Success hey")
                    returnCode.postValue(ReturnCodeWrap(result, null))
                }, {
                    Timber.d("http:// Throwable hey")
                    returnCode.postValue(ReturnCodeWrap(null, it))
                })
        return returnCode
    }



/**
     * Posts 0 when the user has at least one saved address, otherwise 1.
     */

fun getAddress(): MutableLiveData<Int> {
    // An error also posts 1, the same value as an empty list, so observers cannot tell a failed
    // request from a user with no addresses.
    addressDisposable = app.apiService.manageAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                if (results.size > 0) {
                    returnAddress.postValue(0)
                } else {
                    returnAddress.postValue(1)
                }

            }, {
                returnAddress.postValue(1)
            })
    return returnAddress
}


    /**
     * onError only delegates to CallbackWrapper, so returnProfile receives nothing on failure and
     * keeps whatever value it held before.
     */
    fun getProfile(): MutableLiveData<ReturnSignup?> {
        profileDisposable = app.apiService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<ReturnSignup>(app,activity) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                    override fun onSuccess(value: ReturnSignup) {
                        returnProfile.postValue(value)
                    }
                })

        return returnProfile
    }

    /**
     * CallbackWrapper's own handlers run first in both overrides, and then the outcome is posted.
     * A null value means the request failed.
     */
    fun resetPassword(phone:String): MutableLiveData<ReturnResetPassword?> {
        resetDisposable = app.apiService.resetPassword(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<ReturnResetPassword>(app,activity) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        returnResetPassword.postValue(null)
                    }
                    override fun onSuccess(value: ReturnResetPassword) {
                        super.onSuccess(value)
                        returnResetPassword.postValue(value)
                    }
                })
        return returnResetPassword
    }


    /**
     * Follows the same pattern as resetPassword: null is posted after CallbackWrapper's error
     * handling, and the value is posted after its success handling.
     */
    fun checkMobile(mobile:String): MutableLiveData<CheckMobile?> {
        checkMobileDisposable = app.apiService.checkMobileNumber(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<CheckMobile>(app,activity) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        returnCheckMobile.postValue(null)
                    }
                    override fun onSuccess(value: CheckMobile) {
                        super.onSuccess(value)
                        returnCheckMobile.postValue(value)
                    }
                })
        return returnCheckMobile
    }


fun login(mobile: String, password: String): MutableLiveData<ReturnLoginWrap?> {
    // The three string literals are sent unchanged with every login request.
    loginDisposable = app.apiService.nativeLogin(mobile,password,"password",
            "apps","dalvobex-apps")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                returnLogin.postValue(ReturnLoginWrap(result, null))
            }, {
                try {
                    // The error flow is the same as in createAccount: the failed wrap is posted at
                    // once, and errors that are not 401 are shown to oauthWrapper with type 0
                    // after 5000 ms.
                    if (it is HttpException && it.code() == 401) {
                        returnLogin.postValue(ReturnLoginWrap(null,it))
                    } else{
                        returnLogin.postValue(ReturnLoginWrap(null,it))
                        Handler().postDelayed({
                            oauthWrapper(it, 0)
                        }, 5000)
                    }
                } catch (exx: Exception) {
                    returnLogin.postValue(ReturnLoginWrap(null,it))
                }
            })
    return returnLogin
}

/**
 * Builds a title and message pair from the throwable. For an HttpException, type 0 parses the body
 * as ReturnError and any other type parses it as FBAuthError; if parsing fails, the message falls
 * back to label_contact_support. SocketTimeoutException is tested before IOException because it is
 * a subclass, so swapping the two branches would report timeouts as network errors.
 */
internal fun oauthWrapper(t: Throwable, type: Int) {
    var errorTitleMessage: Pair<String, String>
    if (t is HttpException) {
        // If errorBody is null, error?.string() gives null, and toString() turns it into the text
        // "null". Gson then returns null for that text, so the later field access throws inside
        // the try block, and the catch falls back to label_contact_support. Calling string()
        // consumes the body, so it can be read only once.
        var error: ResponseBody? = t.response()?.errorBody()
        if (type != 0){ // Facebook and other errors.
            try{
                var fbAuthError = app.gson.fromJson(error?.string().toString(), FBAuthError::class.java)
                errorTitleMessage = setErrorTitleMessage(fbAuthError.message)
            } catch (e: Exception){
                errorTitleMessage = setErrorTitleMessage(app.getString(R.string.label_contact_support))
            }
        } else { // Native errors
            try {
                val returnError = app.gson.fromJson(error?.string().toString(), ReturnError::class.java)
                when{
                    // The server's error code is compared with string resources. For example, an
                    // error equal to err_account_locked shows the blocked-account dialog and
                    // returns before the disabled-user check below.
                    returnError.error == app.getString(R.string.err_bad_credentials) -> errorTitleMessage = setErrorTitleMessage(app.getString(R.string.error_bad_credentials))
                    returnError.error == app.getString(R.string.err_account_locked) -> {
                        handleBlockedAccount()
                        return
                    }
                    else -> errorTitleMessage = setErrorTitleMessage(returnError.message)
                }
            } catch (ex: Exception) {
                errorTitleMessage = setErrorTitleMessage(app.getString(R.string.label_contact_support))
            }
        }

    }
    else if (t is SocketTimeoutException) {
        errorTitleMessage = setErrorTitleMessage(app.getString(R.string.label_server_timeout))
    }
    else if (t is IOException) {
        errorTitleMessage = setErrorTitleMessage(app.getString(R.string.label_network_error))
    }
    else {
        errorTitleMessage = setErrorTitleMessage(app.getString(R.string.label_contact_support))
    }
    // Only the message, the pair's second element, is checked. When it equals error_user_disabled,
    // null is posted to returnLogin; every other message leaves returnLogin holding the failed
    // wrap.
    if (errorTitleMessage.second == activity.getString(R.string.error_user_disabled)){
        returnLogin.postValue(null)
    }
}



    /**
     * Returns the pair as (title, message). The title defaults to label_ooops, and no caller in
     * this class overrides it.
     */
    private fun setErrorTitleMessage(error: String, title:String = app.getString(R.string.label_ooops)): Pair<String, String> {
        return Pair(title,error)
    }


    /**
     * Shows the locked-account dialog on the activity. The positive button opens Freshchat
     * conversations through the application context, and the negative button only dismisses the
     * dialog. Any exception while building or showing the dialog is logged and does not propagate.
     */
    private fun handleBlockedAccount() {
        try {
            MaterialDialog.Builder(activity)
                    .title(app.getString(R.string.app_name))
                    .content(app.getString(R.string.label_account_locked))
                    .positiveText(app.getString(R.string.label_cs_chat))
                    .negativeText(app.getString(R.string.label_dismiss))
                    .negativeColor(ResourcesCompat.getColor(app.resources, R.color.colorTextPrimarySemiDark, null))
                    .onPositive(MaterialDialog.SingleButtonCallback { _: MaterialDialog, _: DialogAction ->
                        Freshchat.showConversations(activity.applicationContext)
                    })
                    .theme(Theme.LIGHT)
                    .show()
        } catch (ex: Exception) {
            Timber.d("Account suspended issue: " + ex.message)
        }
    }



}
