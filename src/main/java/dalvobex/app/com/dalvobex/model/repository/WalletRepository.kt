/*
 * Fetches wallet data from app.apiService with RxJava and hands the results to callers through
 * three LiveData fields that live as long as the repository. Each fetch method returns the same
 * LiveData object on every call, so an observer registered once sees every later result. The
 * balance and the full history are requested together and merged into one WalletBalance. Paged
 * history and top-up responses go through CallbackWrapper, which is built with app and activity.
 * Only the combined wallet request and the latest paged history request keep a Disposable for
 * dispose() to release.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletBalance
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransactionTopUp

class WalletRepository(private val app: App, private val activity: DaggerAppCompatActivity){
    /**
     * Holds the merged balance-and-history result; on failure it receives a WalletBalance with
     * both parts null and the Throwable as its third argument.
     */
    var wallet: MutableLiveData<WalletBalance>
    var transaction: MutableLiveData<WalletTransaction>
    var transactionTopUp: MutableLiveData<Content>
    private var historyDisposable: Disposable? = null
    private var walletDisposable: Disposable? = null

    init {
        wallet = MutableLiveData()
        transaction = MutableLiveData()
        transactionTopUp = MutableLiveData()
    }

    fun getWalletData(): MutableLiveData<WalletBalance> {
        val getBalance = app.apiService.getBalance()
        val getTransaction = app.apiService.getTransactionHistory()
        // Maybe.zip emits only when both requests succeed, pairing Balance and WalletTransaction
        // into one WalletBalance; if either fails the error branch posts instead, and if either
        // completes empty nothing is posted at all.
        walletDisposable = Maybe.zip(getBalance, getTransaction, BiFunction<Balance, WalletTransaction, WalletBalance> { t1, t2 -> WalletBalance(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {t -> wallet.postValue(t)},
                        {throwable -> wallet.postValue(WalletBalance(null, null, throwable))}
                )
        // Returned before the requests finish; the value arrives later through postValue on the
        // same object.
        return wallet
    }

    fun getPagedHistory(page:Int): MutableLiveData<WalletTransaction> {
        // dispose() cancels this paged history request and the wallet data request.
        historyDisposable = app.apiService.getPagedTransactionHistory(page)
                .subscribeWith(object: CallbackWrapper<WalletTransaction>(app, activity){
                    // Only successful pages reach transaction; errors are left entirely to
                    // CallbackWrapper's own onError.
                    override fun onSuccess(t: WalletTransaction) {
                        super.onSuccess(t)
                        transaction.postValue(t)
                    }
                })

        return transaction
    }

    fun createWalletTransactionTopUp(walletTransactionTopUp: WalletTransactionTopUp): MutableLiveData<Content> {
        app.apiService.createWalletTransactionTopUp(walletTransactionTopUp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: CallbackWrapper<Content>(app, activity){
                    // Unlike getPagedHistory, super.onSuccess is not called here, so the response
                    // is posted without CallbackWrapper's success handling.
                    override fun onSuccess(t: Content) {
                        transactionTopUp.postValue(t)
                    }

                    // After CallbackWrapper handles the error, observers receive null, so a null
                    // Content means the top-up request failed.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        transactionTopUp.postValue(null)
                    }
                })

        return transactionTopUp
    }

    /**
     * A handle whose fetch never ran is still null and is skipped.
     */
    fun dispose(){
        historyDisposable?.dispose()
        walletDisposable?.dispose()
    }
}
