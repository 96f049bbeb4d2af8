/*
 * Sends login, Facebook login and registration, mobile check, password reset and profile requests
 * through the app's API service. Each request runs off the main thread, and its result is posted
 * into a LiveData field that the repository keeps and returns. Failed logins go through
 * handleFBError and oauthWrapper, which turn an HTTP error body or a network exception into a
 * title and message for app.showGeneralDialog, or open a separate locked-account dialog. A
 * Facebook token that the server answers with 409 is handed back through fbRegisterRequired, so
 * the caller can move on to registerUserViaFB. The loginObservable flag is cleared after login
 * attempts, but only if initObservable was called first.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.freshchat.consumer.sdk.Freshchat
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.observable.LoginObservable
import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.FBAuthError
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnResetPassword
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import retrofit2.HttpException
import timber.log.Timber

class LoginRepository constructor(private val app: App, private val activity: DaggerAppCompatActivity)
{
    /**
     * facebookLogin and nativeLogin share this holder, and oauthWrapper also posts null into it
     * for a disabled user, so observers see successes and that failure in one stream.
     */
    private var returnLogin: MutableLiveData<ReturnLogin> = MutableLiveData()
    private var returnFBRegister: MutableLiveData<ReturnSignup> = MutableLiveData()
    private var returnCheckMobile: MutableLiveData<CheckMobile> = MutableLiveData()
    private var returnResetPassword: MutableLiveData<ReturnResetPassword> = MutableLiveData()
    /**
     * Reading this before initObservable throws UninitializedPropertyAccessException; nativeLogin
     * and getProfile catch that case instead of crashing.
     */
    private lateinit var loginObservable: LoginObservable
    var returnProfile: MutableLiveData<ReturnSignup> = MutableLiveData()
    /**
     * Holds the Facebook access token after the server rejects it with 409. It is set with value,
     * which only works on the main thread where handleFBError runs.
     */
    var fbRegisterRequired: MutableLiveData<String> = MutableLiveData()

    fun initObservable(loginObservable: LoginObservable)
    {
        this.loginObservable = loginObservable
    }

    fun resetPassword(phone: String): MutableLiveData<ReturnResetPassword>
    {
        app.apiService.resetPassword(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnResetPassword>(app, activity)
            {
                override fun onError(t: Throwable)
                {
                    super.onError(t)
                    // Null lets observers tell a failed reset from a response; the wrapper's own
                    // error handling runs first through super.
                    returnResetPassword.postValue(null)
                }

                override fun onSuccess(t: ReturnResetPassword)
                {
                    super.onSuccess(t)
                    returnResetPassword.postValue(t)
                }
            })
        return returnResetPassword
    }

    fun checkMobile(mobile: String): MutableLiveData<CheckMobile>
    {
        app.apiService.checkMobileNumber(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                returnCheckMobile.postValue(it)
            },{
                // postValue is used even on the main thread, so the value is delivered on a later
                // main-loop pass rather than at once.
                returnCheckMobile.postValue(null)
            })

        return returnCheckMobile
    }

    fun facebookLogin(accessToken: String): MutableLiveData<ReturnLogin>
    {
        app.apiService.facebookLogin(accessToken, "apps", "dalvobex-apps")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                returnLogin.postValue(it)
            },{
                // The token is passed along so that a 409 can hand it back through
                // fbRegisterRequired for registration.
                handleFBError(it, accessToken)
        })

        return returnLogin
    }

    fun nativeLogin(username: String, password: String): MutableLiveData<ReturnLogin>
    {
        app.apiService.nativeLogin(
            username,
            password,
            "password",
            "apps",
            "dalvobex-apps")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                returnLogin.postValue(it)
            },{
                // Type 0 makes oauthWrapper read the error body as a native login error.
                oauthWrapper(it, 0)
                try
                {
                    // If initObservable was never called, this throws; the catch then posts null
                    // so the login observer still hears of the failure.
                    loginObservable.loggingIn = false
                }
                catch (e: Exception)
                {returnLogin.postValue(null)}
            })

        return returnLogin
    }

    fun registerUserViaFB(accessToken: String, number: String, observable: MobileVerificationObservable, referralCode: String?) : MutableLiveData<ReturnSignup>
    {
        app.apiService.facebookRegister(
            accessToken,
            "password",
            "apps",
            number,
            "ANDROID",
            referralCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The verifying flag is cleared on both the success and the error path, before any
                // result or dialog.
                observable.verifying = false
                returnFBRegister.postValue(it)
            },{
                observable.verifying = false
                // Type 1 makes oauthWrapper read the body as a Facebook auth error.
                oauthWrapper(it, 1)
            })

        return returnFBRegister
    }

    fun getProfile(): MutableLiveData<ReturnSignup>
    {
        app.apiService.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: CallbackWrapper<ReturnSignup>(app, activity)
            {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // returnProfile is left unchanged on error, so only the login flag and the
                    // wrapper's handling react.
                    try {
                        loginObservable.loggingIn = false
                    }
                    catch (e: UninitializedPropertyAccessException)
                    {}
                }

                override fun onSuccess(t: ReturnSignup) {
                    try {
                        loginObservable.loggingIn = false
                    }
                    catch (e: UninitializedPropertyAccessException)
                    {}
                    // The login flag is cleared before the profile is posted, so an observer of
                    // loggingIn sees it false by the time the profile arrives.
                    returnProfile.postValue(t)
                }
            })

        return returnProfile
    }

    private fun handleFBError(e: Throwable, accessToken: String)
    {
        if (e is HttpException)
        {
            // For example, 409 stores the token with no dialog, and 401 shows the permission
            // dialog. Any other status, such as 500, falls through to oauthWrapper with type 1.
            when(e.code())
            {
                409 -> fbRegisterRequired.value = accessToken
                401 -> app.showGeneralDialog(activity, app.getString(R.string.label_failed_title), app.getString(R.string.label_fb_account_permission))
                else -> oauthWrapper(e, 1)
            }
        }
        else
        {
            oauthWrapper(e, 1)
        }
    }

    // type 0 parses a native login error body, any other type a Facebook auth error body
    private fun oauthWrapper(t: Throwable, type: Int)
    {
        // Every branch assigns this once, except the locked-account branch, which returns before
        // any general dialog.
        val errorMessageContent: Pair<String, String>

        if (t is HttpException)
        {
            // errorBody can be null. The safe call then turns into the text "null", which Gson
            // parses to null, so reading error throws and the catch shows the contact-support
            // message.
            val responseBody = t.response()?.errorBody()

            if (type == 0)
            {
                errorMessageContent = try
                {
                    val errorResponse = app.gson.fromJson(responseBody?.string().toString(), ReturnError::class.java)
                    when
                    {
                        // The server's error code is compared with string resources, so the
                        // bad-credentials text is shown only on an exact match.
                        errorResponse.error == app.getString(R.string.err_bad_credentials) ->
                        {
                            setErrorTitleMessage(app.getString(R.string.error_bad_credentials))
                        }
                        errorResponse.error == app.getString(R.string.err_account_locked) ->
                        {
                            // A locked account gets its own chat dialog, and the early return
                            // skips the general dialog below.
                            handleBlockedAccount()
                            return
                        }
                        else -> setErrorTitleMessage(errorResponse.message)
                    }
                }
                catch (e: Exception)
                {
                    // Any failure while reading or parsing the body, including a missing field,
                    // falls back to the contact-support message.
                    setErrorTitleMessage(app.getString(R.string.label_contact_support))
                }
            }
            else
            {
                errorMessageContent = try
                {
                    val errorResponse = app.gson.fromJson(responseBody?.string().toString(), FBAuthError::class.java)
                    setErrorTitleMessage(errorResponse.message)
                }
                catch (e: Exception)
                {
                    setErrorTitleMessage(app.getString(R.string.label_contact_support))
                }
            }
        }
        else
        {
            when (t)
            {
                is SocketTimeoutException -> errorMessageContent = setErrorTitleMessage(app.getString(R.string.label_server_timeout))
                is IOException -> errorMessageContent = setErrorTitleMessage(app.getString(R.string.label_network_error))
                else -> errorMessageContent = setErrorTitleMessage(app.getString(R.string.label_contact_support))
            }
        }

        // The message is compared with a string resource; a match posts null to login observers in
        // addition to showing the dialog.
        if (errorMessageContent.second == activity.getString(R.string.error_user_disabled))
        {
            returnLogin.postValue(null)
        }

        app.showGeneralDialog(activity, errorMessageContent.first, errorMessageContent.second)
    }

    /**
     * The title defaults to the generic resource, so every call here supplies only the message.
     */
    private fun setErrorTitleMessage(error: String, title: String = app.getString(R.string.label_ooops)): Pair<String, String>
    {
        return Pair(title, error)
    }

    private fun handleBlockedAccount()
    {
        try
        {
            // Any exception while building or showing this dialog is logged and swallowed, so the
            // error path never throws to the caller.
            MaterialDialog.Builder(activity)
                .title(app.getString(R.string.app_name))
                .content(app.getString(R.string.label_account_locked))
                .positiveText(app.getString(R.string.label_cs_chat))
                .negativeText(app.getString(R.string.label_dismiss))
                .negativeColor(ResourcesCompat.getColor(app.resources, R.color.colorTextPrimarySemiDark, null))
                .onPositive(object: MaterialDialog.SingleButtonCallback
                {
                    override fun onClick(dialog: MaterialDialog, action: DialogAction)
                    {
                        // The positive button opens the support chat conversations using the
                        // application context.
                        Freshchat.showConversations(activity.applicationContext)
                    }
                })
                .theme(Theme.LIGHT)
                .show()
        }
        catch (e: Exception)
        {
            Timber.d("Account suspended issue: ${e.message}")
        }
    }
}
