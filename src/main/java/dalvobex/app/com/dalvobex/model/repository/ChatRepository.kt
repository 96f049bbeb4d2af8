/*
 * Links the app's API to the chat SDK. getCustomToken fetches a token, registerUser signs in with
 * it, sets the current user's profile and calls pushUser, and the outcome is posted to
 * registerResult. createChatSdkThread opens a private one-to-one thread, and updateWalletStatus
 * reports a wallet update. Each result is one LiveData per repository, so repeated calls return
 * the same object and observers see whichever call posted last.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData
import co.chatsdk.core.dao.User
import co.chatsdk.core.interfaces.ThreadType
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.types.AccountDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.chat.ChatThread
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletStatus
import retrofit2.HttpException

class ChatRepository constructor(private val app:App): BaseRepository() {

    private val disposables = CompositeDisposable()
    /**
     * Each holds the latest subscription of its flow, so a repeated call can dispose the previous
     * one before starting again.
     */
    private var chatDisposable: Disposable? = null
    private var registerDisposable: Disposable? = null
    private var customTokenDisposable: Disposable? = null
    private var registerResult = MutableLiveData<Boolean>()
    private var threadResult = MutableLiveData<ChatThread>()
    private var updateUserWallet = MutableLiveData<Boolean>()


    /**
     * andThen makes pushUser subscribe only after authentication completes, and updateUser runs in
     * doOnComplete on the main thread between the two. registerResult becomes true only when both
     * complete, and false if either fails.
     */
    private fun registerUser(details: AccountDetails, me: ReturnSignup): MutableLiveData<Boolean> {
        registerDisposable?.dispose()
        val disposable = ChatSDK.auth().authenticate(details)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { updateUser(me = me) }
        val pushUser = ChatSDK.core().pushUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        registerDisposable = disposable.andThen(pushUser).subscribe(
            { registerResult.postValue(true) },
            { registerResult.postValue(false) }
        )

        return registerResult
    }

    private fun updateUser(me: ReturnSignup) {
        // Sets the current SDK user's name from the signup data and a fixed avatar URL, then
        // update() applies them. This runs only after authentication has completed.
        with(ChatSDK.currentUser()) {
            name = me.name
            avatarURL = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chat%2Ficons%2Fic_chat_user_round.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
            update()
        }
    }

    /**
     * Posts false first, so observers see false until the token request and the registration it
     * triggers finish. registerUser returns this same LiveData, so its return value is not needed
     * here.
     */
    fun getCustomToken(me: ReturnSignup): MutableLiveData<Boolean> {
        customTokenDisposable?.dispose()
        resetRegisterResult()

        customTokenDisposable = app.apiService.getFirebaseAuthToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    registerUser(AccountDetails.token(result.token), me)
                }, { error ->
                    timber.log.Timber.e(error)
                    registerResult.postValue(false)
                }
            )

        return registerResult
    }

    private fun resetRegisterResult() = registerResult.postValue(false)


    /**
     * First posts a ChatThread with both fields null, which marks the pending state, then one
     * holding either the created thread or the error. The thread gets an empty name, the single
     * given user, and orderId as the last createThread argument.
     */
    fun createChatSdkThread(orderId: String, user: User): MutableLiveData<ChatThread> {
        chatDisposable?.dispose()
        resetThreadResult()

        chatDisposable = ChatSDK.thread()
            .createThread(
                "",
                listOf(user),
                ThreadType.Private1to1,
                orderId
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> threadResult.postValue(ChatThread(thread = result, error = null)) },
                { error -> threadResult.postValue(ChatThread(thread = null, error = error)) }
            )

        return threadResult
    }


    fun resetThreadResult() =
        threadResult.postValue(ChatThread(thread = null, error = null))

    /**
     * Success posts true and an error posts false. For an HTTP error the body is read and parsed
     * as ReturnError only for logging, and runCatching turns a parse failure into null so the
     * error handler cannot throw.
     */
    fun updateWalletStatus(id: Int, walletStatus: WalletStatus): MutableLiveData<Boolean>{

        app.apiService.updateWalletStatus(id, walletStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    updateUserWallet.postValue(true)
                    timber.log.Timber.e(result.toString())
                }, { error ->
                    updateUserWallet.postValue(false)
                    if (error is HttpException) {
                        timber.log.Timber.e("Henlo : "+runCatching { app.gson.fromJson(error.response()?.errorBody()?.string().toString(), ReturnError::class.java) }.getOrNull())
                    }
                }
            )

        return updateUserWallet
    }

}
