/*
 * Runs three user-update requests (main details, password change, phone) through app.apiService on
 * the IO scheduler and delivers their results on the main thread into LiveData holders kept as
 * fields. Each request method subscribes, stores its Disposable and returns a holder that lives as
 * long as the repository. Failures go either into that same holder as null or into separate error
 * LiveData. dispose() cancels all three stored subscriptions.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.pojo.ChangePasswordError
import dalvobex.app.com.dalvobex.model.pojo.User
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent

import okhttp3.ResponseBody

import retrofit2.HttpException

class UpdateUserRepository(private val app: App) {

    /**
     * Each field keeps only the latest subscription for its request, so dispose() reaches just
     * that one.
     */
    private var updateUserDisposable: Disposable? = null
    private var changePasswordDisposable: Disposable? = null
    private var updatePhoneDisposable: Disposable? = null

    /**
     * These holders are created once and the same instance is returned on every call, so an
     * observer attached after the first call also receives later results.
     */
    private var returnUpdateUser: SingleLiveEvent<ReturnSignup> = SingleLiveEvent()
    private var returnChangePassword: SingleLiveEvent<ReturnSignup> = SingleLiveEvent()
    private var returnUpdatePhone: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var returnChangePasswordErrorMsg = MutableLiveData<String>()
    var returnUpdateMobileErrorMsg = MutableLiveData<String>()

    /**
     * Receives the raw error from the phone update; returnUpdatePhone itself is only ever posted
     * true.
     */
    var returnUpdatePhoneErr = SingleLiveEvent<Throwable>()

    fun updateUserMainDetails(id: String, body: User): MutableLiveData<ReturnSignup> {
        updateUserDisposable = app.apiService.updateUserMainDetails(id, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<ReturnSignup> {
                    if (it != null)
                        returnUpdateUser.postValue(it)
                },
                Consumer<Throwable> {
                    // A failure posts null into the success holder, so observers must read null as
                    // a failed update.
                    this.returnUpdateUser.postValue(null)
                }
            )
        return returnUpdateUser
    }

    fun updatePassword(
        id: String,
        oldPassword: String,
        newPassword: String
    ): MutableLiveData<ReturnSignup> {
        changePasswordDisposable = app.apiService.changePassword(id, oldPassword, newPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<ReturnSignup> {
                    if (it != null)
                        returnChangePassword.postValue(it)
                },
                Consumer<Throwable> {
                    // Only HTTP errors carry a response body to parse. A body that parses to
                    // ChangePasswordError supplies its message; a missing response or body, or
                    // unparsable JSON, throws and falls back to label_password_change_failed.
                    if (it is HttpException) {
                        try {
                            val errorMessage = app.gson.fromJson(
                                it.response()!!.errorBody()!!.string().toString(),
                                ChangePasswordError::class.java
                            )
                            // Setting the value directly relies on observeOn having moved this
                            // callback to the main thread.
                            returnChangePasswordErrorMsg.value = errorMessage.message
                        } catch (exception: Exception) {
                            returnChangePasswordErrorMsg.value =
                                app.getString(R.string.label_password_change_failed)
                        }
                    } else {
                        returnChangePasswordErrorMsg.value =
                            app.getString(R.string.label_password_change_failed)
                    }
                }
            )
        return returnChangePassword
    }

    fun updateMobile(id: String, phone: String): SingleLiveEvent<Boolean> {
        updatePhoneDisposable = app.apiService.updatePhone(id, phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<ResponseBody> {
                    if (it != null)
                        // The body's content is never read; any emitted body counts as success.
                        returnUpdatePhone.postValue(true)
                },
                Consumer<Throwable> {
                    returnUpdatePhoneErr.postValue(it)
                }
            )
        return returnUpdatePhone
    }

    /**
     * Each disposable may still be null if its request was never started, hence the safe calls.
     */
    fun dispose() {
        updateUserDisposable?.dispose()
        changePasswordDisposable?.dispose()
        updatePhoneDisposable?.dispose()
    }
}
